/*
 * Runs one request and reply exchange for a payment task and turns the reply into a TaskMessage.
 * run reports progress and gets the raw reply from the subclass's buildRequest. It parses the
 * reply into a map and routes it to timeoutResult, handleError or handleSuccess, calling
 * beforeHandle and then afterParse before success. Subclasses usually fetch the reply through
 * sendWithRetry or sendWithShortRetry. Every result method fills and returns the one TaskMessage
 * owned by the instance.
 */
package app.task;

import android.text.TextUtils;

import com.ipaynow.plugin.conf.flags.BASIC_STATUS_CODE;
import com.ipaynow.plugin.conf.flags.IPAYNOW_ERROR_CODE;
import com.ipaynow.plugin.conf.flags.IPAYNOW_STATUS_CODE;
import com.ipaynow.plugin.core.task.dto.TaskMessage;
import com.ipaynow.plugin.log.a;
import com.ipaynow.plugin.utils.HttpUtils;

import pay.task.ServiceTask;
import app.pay.task.api.TaskRunner;
import app.pay.sdk.util.codec.ExceptionCodec;

import java.net.URLDecoder;
import java.util.HashMap;

public abstract class BaseTask implements TaskRunner {
    protected ServiceTask callback = null;
    /**
     * One result object per task. handleSuccess sets only status, respCode and mask, so errorCode
     * and respMsg left by an earlier error call stay on it.
     */
    private TaskMessage message = null;
    protected ExceptionCodec parser = null;

    public BaseTask(ServiceTask callback) {
        this.callback = callback;
        message = new TaskMessage();
        parser = ExceptionCodec.getInstance();
    }

    @Override
    public TaskMessage run(String... params) {
        callback.updateProgress(processingMessage());
        String response = buildRequest(params);
        // A null reply means every attempt failed or was interrupted. It is reported as a network
        // timeout without parsing.
        if (response == null) {
            return timeoutResult();
        }

        HashMap<String, String> responseMap = parseResponse(response);
        // A map without "responseCode" counts as failed and goes to error handling.
        if (isFailed(responseMap)) {
            return handleError(responseMap);
        }

        beforeHandle(responseMap);
        afterParse(responseMap);
        return handleSuccess(responseMap);
    }

    protected abstract String buildRequest(String... params);

    protected void beforeHandle(HashMap<String, String> hashMap) {
    }

    protected void afterParse(HashMap<String, String> hashMap) {
    }

    protected TaskMessage handleSuccess(HashMap<String, String> hashMap) {
        String status = hashMap.get("responseCode");
        message.status = BASIC_STATUS_CODE.HANDLE_SUCCESS;
        message.respCode = status;
        message.mask = hashMap;

        return message;
    }

    protected boolean isFailed(HashMap<String, String> hashMap) {
        return !IPAYNOW_STATUS_CODE.SUCCESS.getCode().equals(hashMap.get("responseCode"));
    }

    /**
     * Posts up to retryCount times and stops at the first reply that is neither null nor the
     * failure text. After each failed post it sleeps 1 s, including after the last one. With
     * retryCount 3 and no answer, that is 3 posts and about 3 s of sleep before null. With 0 it
     * posts nothing. An interrupt restores the flag and ends the loop.
     */
    protected String sendWithRetry(int retryCount, String url, String json) {
        String response = null;
        for (int i = 0; i < retryCount; i++) {
            a.c("url = " + url + "     data = " + json);
            response = HttpUtils.post(url, json);

            // the failure text counts as no answer and is retried
            if (response == null || response.equals("中小开发者HTTPS服务通讯失败")) {
                a.c("重发消息次数:" + (i+1));
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ignored) {
                    Thread.currentThread().interrupt();
                    break;
                }
            } else {
                a.c("接收到原报文: " + response);
                break;
            }
        }
        // A last reply that is null or the failure text comes back as null, so callers only test
        // for null.
        return "中小开发者HTTPS服务通讯失败".equals(response) ? null : response;
    }

    protected HashMap<String, String> parseResponse(String response) {
        return ExceptionCodec.parseMap(response);
    }

    protected TaskMessage timeoutResult() {
        message.status = BASIC_STATUS_CODE.HANDLE_NET_TIME_OUT;
        message.respCode = message.status.getCode();
        message.errorCode = "PE002";
        message.respMsg = "网络通讯超时";
        return message;
    }

    protected TaskMessage handleError(HashMap<String, String> hashMap) {
        String respCode = hashMap.get("responseCode");
        String[] error = extractError(respCode, hashMap);

        message.status = BASIC_STATUS_CODE.HANDLE_ERROR;
        message.respCode = respCode;
        message.errorCode = error[0];
        message.respMsg = error[1];
        message.mask = hashMap;
        
        return message;
    }

    /**
     * The parameter named message hides the field, hence this.message. respCode is set to the
     * HANDLE_ERROR status code, not to a server code.
     */
    protected TaskMessage errorResult(String errorCode, String message) {
        TaskMessage msg = this.message;
        msg.status = BASIC_STATUS_CODE.HANDLE_ERROR;
        msg.respCode = msg.status.getCode();
        msg.errorCode = errorCode;
        msg.respMsg = message;
        return msg;
    }

    /**
     * Same loop and the same null result as sendWithRetry, but it pauses 200 ms after each failed
     * attempt.
     */
    protected String sendWithShortRetry(int retryCount, String url, String json) {
        String response = null;
        for (int i = 0; i < retryCount; i++) {
            response = HttpUtils.post(url, json);
            if (response == null || response.equals("中小开发者HTTPS服务通讯失败")) {
                a.a((Object) ("重发消息次数:" + (i + 1)));
                try {
                    Thread.sleep(200);
                } catch (InterruptedException ignored) {
                    Thread.currentThread().interrupt();
                    break;
                }
            } else {
                a.c("接收到原报文: " + response);
                break;
            }
        }
        return "中小开发者HTTPS服务通讯失败".equals(response) ? null : response;
    }

    /**
     * Keys not in the map are skipped, and the map is changed in place.
     */
    protected void removeKeys(HashMap<String, String> map, String... keys) {
        for (String key : keys) {
            if (map.containsKey(key)) map.remove(key);
        }
    }

    /**
     * For any response code, a present "responseMsg" is URL-decoded with the platform default
     * charset and split by splitErrorPair. Without it the result is PE011 with a fixed message.
     */
    private String[] extractError(String respCode, HashMap<String, String> hashMap) {
        if ("A002".equals(respCode)) {
            if (hashMap.containsKey("responseMsg")) {
                String raw = hashMap.get("responseMsg");
                String decoded = URLDecoder.decode(raw);
                return splitErrorPair(respCode, decoded);
            }
        } else {
            if (hashMap.containsKey("responseMsg")) {
                String raw = hashMap.get("responseMsg");
                String decoded = URLDecoder.decode(raw);
                return splitErrorPair(respCode, decoded);
            }
        }
        return new String[]{IPAYNOW_ERROR_CODE.PE011.name(), "未知错误"};
    }

    // splits "code#message"; a message without '#' gets the response code as its code
    private String[] splitErrorPair(String prefix, String errCode) {
        if (!errCode.contains("#") && !TextUtils.isEmpty(prefix)) {
            errCode = prefix + "#" + errCode;
        }
        // With prefix "A002", "E1#bad" gives {"E1","bad"}, and "bad" becomes "A002#bad" and gives
        // {"A002","bad"}. "a#b#c" gives three parts, and "x#" gives one because split drops the
        // trailing empty part. Both fall back to PE011 with the whole text, as does text without
        // '#' when the prefix is empty.
        String[] parts = errCode.split("#");

        if (parts.length == 2) {
            return parts;
        }
        return new String[]{IPAYNOW_ERROR_CODE.PE011.name(), errCode};
    }

    /**
     * Text passed to callback.updateProgress at the start of run. Subclasses may override it.
     */
    protected String processingMessage() {
        return "订单处理中...";
    }
}
