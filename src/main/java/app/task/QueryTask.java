/*
 * Queries a transaction's result and polls until it leaves a pending state or the retry budget
 * runs out. run posts the request once to the alternate URL and, on no reply or a pending
 * "transStatus", calls itself again. It then returns the shared TaskMessage that the innermost
 * call filled. Both kinds of retry share the retryCount field, so together they allow at most two
 * extra queries per instance, and the shown code never resets it.
 */
package app.task;

import com.ipaynow.plugin.conf.flags.BASIC_STATUS_CODE;
import com.ipaynow.plugin.conf.flags.IPAYNOW_STATUS_CODE;
import com.ipaynow.plugin.core.task.dto.TaskMessage;
import com.ipaynow.plugin.log.a;
import com.ipaynow.plugin.utils.HttpUtils;

import pay.task.ServiceTask;
import app.pay.task.api.TaskRunner;
import crash.SdkConfig.ServerUrls;
import app.pay.sdk.util.codec.ExceptionCodec;

import java.util.HashMap;

public class QueryTask implements TaskRunner {
    private ServiceTask callback = null;
    private TaskMessage message = null;
    private ExceptionCodec parser = null;

    public QueryTask(ServiceTask callback) {
        this.callback = callback;
        message = new TaskMessage();
        parser = ExceptionCodec.getInstance();
    }

    @Override
    public TaskMessage run(String... params) {
        callback.updateProgress("查询交易结果...");
        // Only params[0] is sent, and the recursive calls pass on just that value.
        String request = params[0];
        // sendWithRetry gives null for the failure text too, so a null reply triggers the retry below.
        String response = sendWithRetry(1, ServerUrls.getAltUrl(), request);

        if (response == null) {
            // Trace with no reply at all: the count goes 0→1, waits 1 s and queries again, then
            // 1→2, waits 2 s and queries again. At 2 the third miss returns a timeout. Each miss
            // also sleeps 1 s inside sendWithRetry.
            if (retryCount < 2) {
                retryCount++;
                delay(retryCount * 1000);
                // The nested call fills the shared message, so returning the field passes its
                // result up.
                run(request);
                return message;
            }
            return timeoutResult();
        }

        HashMap<String, String> map = ExceptionCodec.parseMap(response);
        // "A002", or a reply without "transStatus", is treated as an error here. Every other reply
        // goes on to the "transStatus" check.
        if ("A002".equals(map.get("responseCode")) || !map.containsKey("transStatus")) {
            return handleError(map);
        }

        HashMap<String, String> maskMap = new HashMap<>();
        maskMap.putAll(map);
        String transStatus = map.get("transStatus");
        // transaction still pending: query again after a short delay
        if (transStatus.equals("A003") || transStatus.equals("A004")) {
            // Once the budget is used up, a still-pending status is returned as a success that
            // carries that transStatus in mask.
            if (retryCount >= 2) {
                return handleSuccess(maskMap);
            }
            delay(200);
            retryCount++;
            run(request);
            return message;
        }

        return handleSuccess(maskMap);
    }

    protected boolean isFailed(HashMap<String, String> hashMap) {
        return !IPAYNOW_STATUS_CODE.SUCCESS.getCode().equals(hashMap.get("responseCode"));
    }

    protected String sendWithRetry(int retryCount, String url, String json) {
        String response = null;
        for (int i = 0; i < retryCount; i++) {
            response = HttpUtils.post(url, json);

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
        // When all attempts fail, the caller gets null rather than the failure text.
        return "中小开发者HTTPS服务通讯失败".equals(response) ? null : response;
    }

    /**
     * Copies the server "responseCode" into respCode. errorCode and respMsg from an earlier call
     * on this instance stay as they were.
     */
    protected TaskMessage handleSuccess(HashMap<String, String> hashMap) {
        String status = hashMap.get("responseCode");
        message.status = BASIC_STATUS_CODE.HANDLE_SUCCESS;
        message.respCode = status;
        message.mask = hashMap;

        return message;
    }

    /**
     * Timeouts use the status's own code as respCode and PE002 as errorCode.
     */
    private TaskMessage timeoutResult() {
        message.status = BASIC_STATUS_CODE.HANDLE_NET_TIME_OUT;
        message.respCode = message.status.getCode();
        message.errorCode = "PE002";
        message.respMsg = "网络通讯超时";
        return message;
    }

    /**
     * Error results keep the whole parsed map in mask, next to the split code and text.
     */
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
        return response;
    }

    protected void removeKeys(HashMap<String, String> map, String... keys) {
        for (String key : keys) {
            if (map.containsKey(key)) map.remove(key);
        }
    }

    /**
     * Only an "A002" reply that has "responseMsg" is split. Any other error, such as a reply with
     * no "transStatus", gets code "A002" and a fixed message. Here, unlike BaseTask, the text is
     * not URL-decoded.
     */
    private String[] extractError(String respCode, HashMap<String, String> hashMap) {
        if ("A002".equals(respCode) && hashMap.containsKey("responseMsg")) {
            String errCode = hashMap.get("responseMsg");
            return splitErrorPair(errCode);
        }
        return new String[]{"A002", "未知错误"};
    }

    /**
     * Text without '#' gives {"A002", text}. Two or more parts are returned as they are, so
     * "a#b#c" yields code "a" and message "b" in handleError.
     */
    private String[] splitErrorPair(String errCode) {
        String[] pair = errCode.split("#");
        return pair.length < 2 ? new String[]{"A002", errCode} : pair;
    }

    protected void afterParse(HashMap<String, String> hashMap) {
    }

    private int retryCount;
    /**
     * An interrupt restores the flag and is logged, and the method returns early, so run goes on
     * with the next query.
     */
    private void delay(int millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            a.e("延迟时间方法异常");
        }
    }
}
