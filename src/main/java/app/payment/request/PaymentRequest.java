/*
 * Builds payment requests and runs each one through the shared TaskManager as a task tagged with a
 * function code, and the results come back to this object's onMessage. Constructing any subclass
 * makes that instance the manager's single listener. SK001 parameters are parsed from a query
 * string into JSON, and a parse failure is reported straight to onMessage without starting a task.
 */
package app.payment.request;

import app.payment.listener.MessageListener;
import app.pay.sdk.util.codec.ExceptionCodec;
import app.payment.task.TaskManager;
import com.ipaynow.plugin.view.ProgressDialog;

import com.ipaynow.plugin.conf.code.FUNCODE_CODE;
import com.ipaynow.plugin.conf.code.SERVICE_CODE;
import com.ipaynow.plugin.conf.flags.BASIC_STATUS_CODE;
import com.ipaynow.plugin.conf.flags.IPAYNOW_ERROR_CODE;
import com.ipaynow.plugin.core.task.dto.TaskMessage;
import com.ipaynow.plugin.log.LogUtil;
import com.ipaynow.plugin.presenter.base.BasePresenter;
import com.ipaynow.plugin.utils.ValueDecoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class PaymentRequest implements MessageListener {

    protected ProgressDialog progressDialog = null;
    protected BasePresenter presenter = null;
    protected ExceptionCodec encoder = null;
    protected TaskManager taskManager = null;

    public PaymentRequest(BasePresenter presenter, ProgressDialog progressDialog) {
        this.presenter = presenter;
        this.progressDialog = progressDialog;
        this.taskManager = TaskManager.getInstance();
        this.encoder = ExceptionCodec.getInstance();
        // Must follow the taskManager assignment; it replaces any listener an earlier
        // PaymentRequest registered, so the newest instance receives later task messages.
        this.taskManager.setListener(this);
    }

    public void sendOrderInit(String paramsStr) {
        // The codec builds the request string, which is logged at debug level before sending.
        String temp = encoder.buildOrderInitRequest(paramsStr);
        LogUtil.debug("发送的原文:" + temp);
        taskManager.startTask(SERVICE_CODE.REMOTE_SERVICE, FUNCODE_CODE.ORDER_INIT, progressDialog, temp);
    }

    public void sendSk001(String param_str) {
        // Values stay raw since parseJson is false; "a=1&b=2" is sent as the JSON object {a=1,
        // b=2}, and a null param_str throws NullPointerException.
        HashMap<String, String> map = parseQuery(param_str, false);
        if (map == null) {
            LogUtil.debug("SK001 params could not be parsed, request not sent");
            // This HANDLE_ERROR message with PE006 reaches onMessage on the calling thread, so
            // subclasses handle a parse failure like a failed task.
            TaskMessage message = new TaskMessage();
            message.status = BASIC_STATUS_CODE.HANDLE_ERROR;
            message.respCode = message.status.getCode();
            message.funcode = FUNCODE_CODE.SK001;
            message.errorCode = IPAYNOW_ERROR_CODE.PE006.name();
            message.respMsg = IPAYNOW_ERROR_CODE.PE006.getErrorMsg();
            onMessage(message);
            return;
        }
        JSONObject object = new JSONObject(map);
        taskManager.startTask(SERVICE_CODE.REMOTE_SERVICE, FUNCODE_CODE.SK001, progressDialog, object.toString());
    }

    public void sendVoucherGet(String appId, String voucherCode, String payParam, String voucherParam) {
        String temp = encoder.buildVoucherGetRequest(appId, voucherCode, payParam, voucherParam);
        LogUtil.debug("发送的原文:" + temp);
        taskManager.startTask(SERVICE_CODE.REMOTE_SERVICE, FUNCODE_CODE.VOUCHER_GET, progressDialog, temp);
    }

    public void querySk001Result(String merchantNo, String merOrderNo) {
        String temp = encoder.buildSk001QueryRequest(merchantNo, merOrderNo);
        LogUtil.debug("发送的原文:" + temp);
        // Query calls pass no progress dialog, so they run without one.
        taskManager.startTask(SERVICE_CODE.REMOTE_SERVICE, FUNCODE_CODE.QUERY_SK001_RESULT, null, temp);
    }

    public void queryTradeResult(String password, String trade_no) {
        String temp = encoder.buildTradeQueryRequest(password, trade_no);
        LogUtil.debug("发送的原文:" + temp);
        taskManager.startTask(SERVICE_CODE.REMOTE_SERVICE, FUNCODE_CODE.QUERY_TRADE_RESULT, null, temp);
    }

    // Splits "key=value&key=value" into a map; returns null when a key is empty.
    private static HashMap<String, String> parseQuery(String query, boolean parseJson) {
        // '&' closes a pair, the first '=' in a pair ends the key, and later '=' characters stay
        // in the value. Traces: "a=x=y" gives {a=x=y}; "a&b=2" gives {a=, b=2}; "a=1&" and ""
        // return null because of the empty final key; a repeated key keeps its last value.
        HashMap<String, String> map = new HashMap<String, String>();
        int len = query.length();
        StringBuilder temp = new StringBuilder();
        char ch;
        int pos = 0;
        String key = null;
        boolean isKey = true;
        while (pos < len) {
            ch = query.charAt(pos);
            switch (ch) {
                case '&':
                    // isKey here holds appendParam's success flag; false means an empty key, so
                    // the whole parse fails.
                    isKey = appendParam(temp, isKey, key, map, parseJson);
                    if (!isKey) {
                        return null;
                    }
                    temp.setLength(0);
                    isKey = true;
                    break;

                case '=':
                    if (isKey) {
                        key = temp.toString();
                        temp.setLength(0);
                        isKey = false;
                    } else {
                        temp.append(ch);
                    }
                    break;

                default:
                    temp.append(ch);
                    break;
            }
            pos++;
        }
        // Flushes the last segment, which has no trailing '&' to trigger it.
        isKey = appendParam(temp, isKey, key, map, parseJson);
        if (!isKey) {
            return null;
        }
        return map;
    }

    /**
     * With no '=' seen, the text becomes a key with an empty value; otherwise it becomes key's
     * value, passed through ValueDecoder only when parseJson is true. Returns false and adds
     * nothing for an empty key.
     */
    private static boolean appendParam(StringBuilder temp, boolean isKey, String key, Map<String, String> map, boolean parseJson) {
        if (isKey) {
            String k = temp.toString();
            if (k.length() == 0) {
                return false;
            }
            map.put(k, "");
        } else {
            if (key.length() == 0) {
                return false;
            }
            if (parseJson) {
                map.put(key, ValueDecoder.decode(temp.toString()));
            } else {
                map.put(key, temp.toString());
            }
        }
        return true;
    }
}
