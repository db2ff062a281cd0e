/*
 * Sends an encrypted request and checks the signature of the reply before classifying it. run
 * replaces BaseTask.run entirely. It encodes the payload, encrypts it in chunks with the RSA
 * public key and posts it once to the default URL. It then parses the reply and verifies its
 * "signature" with the same key before choosing success or error.
 */
package app.task;

import com.ipaynow.plugin.conf.flags.IPAYNOW_ERROR_CODE;
import com.ipaynow.plugin.conf.flags.IPAYNOW_STATUS_CODE;
import com.ipaynow.plugin.core.task.dto.TaskMessage;
import com.ipaynow.plugin.log.a;
import com.ipaynow.plugin.utils.StringUtils;

import pay.crypto.RsaCipher;
import pay.crypto.RsaSigner;
import pay.task.ServiceTask;
import crash.CrashReporter;
import crash.SdkConfig.RsaKeys;
import crash.SdkConfig.ServerUrls;
import app.pay.sdk.util.codec.ExceptionCodec;

import java.util.HashMap;

public class SecureTask extends BaseTask {

    public SecureTask(ServiceTask callback) {
        super(callback);
    }

    @Override
    public TaskMessage run(String... params) {
        try {
            String payload = params[0];
            a.c("调用了SK001接口");
            payload = ExceptionCodec.encodeRequest(payload);
            a.c(payload);
            String request = RsaCipher.encryptChunked(RsaKeys.getPublicKey(), payload.getBytes());
            a.c("请求的原始报文 = " + request);

            String response = sendWithRetry(1, ServerUrls.getDefaultUrl(), request);
            // A blank reply counts as a timeout, not just a null one.
            if (StringUtils.isBlank(response)) {
                return timeoutResult();
            }

            HashMap<String, String> respMap = ExceptionCodec.parseMap(response);
            String signString = ExceptionCodec.toSignString(respMap);
            a.c("验签的报文 = " + signString);

            // A failed signature check is reported as PE011 without looking at the response code.
            if (!RsaSigner.verifyUtf8(signString, respMap.get("signature"), RsaKeys.getPublicKey())) {
                return errorResult(IPAYNOW_ERROR_CODE.PE011.name(), IPAYNOW_ERROR_CODE.PE011.getErrorMsg());
            }

            a.c("收到的报文 = " + response);
            String code = respMap.get("responseCode");
            if (StringUtils.isEquals(IPAYNOW_STATUS_CODE.SUCCESS.getCode(), code)) {
                return handleSuccess(respMap);
            }
            return handleError(respMap);
        } catch (Throwable t) {
            t.printStackTrace();
            CrashReporter.uncaughtException(Thread.currentThread(), t);
            return timeoutResult();
        }
    }

    @Override
    protected String buildRequest(String... params) {
        return null;
    }
}
