/*
 * Translates payment outcome codes into a result map holding respCode and, for failures, errorCode
 * and respMsg. buildResponse maps a small integer request code, and the static mapResultStatus
 * maps the resultStatus entry of an external result map; both take their values from
 * CALLMHT_STATUS_CODE and IPAYNOW_ERROR_CODE. Task messages are forwarded to the presenter
 * unchanged.
 */
package app.payment.request;

import android.text.TextUtils;

import com.ipaynow.plugin.conf.flags.CALLMHT_STATUS_CODE;
import com.ipaynow.plugin.conf.flags.IPAYNOW_ERROR_CODE;
import com.ipaynow.plugin.core.task.dto.TaskMessage;
import com.ipaynow.plugin.log.LogUtil;
import com.ipaynow.plugin.presenter.base.BasePresenter;

import com.ipaynow.plugin.view.ProgressDialog;

import java.util.HashMap;
import java.util.Map;

public class StatusMapper extends PaymentRequest {

    public StatusMapper(BasePresenter presenter, ProgressDialog progressDialog) {
        super(presenter, progressDialog);
    }

    /**
     * 0 means success; 2 and 7 mean cancel; 1, 3 and 4 are failures with PE004, PE006 and PE010;
     * any other code, such as 5 or -1, gives unknown with PE010. Success and cancel maps carry
     * only respCode.
     */
    public HashMap<String, String> buildResponse(int requestCode, String code) {
        HashMap<String, String> response = new HashMap<String, String>();
        if (requestCode == 0) {
            response.put("respCode", CALLMHT_STATUS_CODE.CALL_MHT_SUCCESS.getCode());
        } else if (requestCode == 1) {
            response.put("respCode", CALLMHT_STATUS_CODE.CALL_MHT_FAIL.getCode());
            response.put("errorCode", IPAYNOW_ERROR_CODE.PE004.name());
            response.put("respMsg", IPAYNOW_ERROR_CODE.PE004.getErrorMsg());
        } else if (requestCode == 2) {
            response.put("respCode", CALLMHT_STATUS_CODE.CALL_MHT_CANCEL.getCode());
        } else if (requestCode == 3) {
            response.put("respCode", CALLMHT_STATUS_CODE.CALL_MHT_FAIL.getCode());
            response.put("errorCode", IPAYNOW_ERROR_CODE.PE006.name());
            response.put("respMsg", IPAYNOW_ERROR_CODE.PE006.getErrorMsg());
        } else if (requestCode == 4) {
            response.put("respCode", CALLMHT_STATUS_CODE.CALL_MHT_FAIL.getCode());
            response.put("errorCode", IPAYNOW_ERROR_CODE.PE010.name());
            response.put("respMsg", IPAYNOW_ERROR_CODE.PE010.getErrorMsg());
        } else if (requestCode == 7) {
            response.put("respCode", CALLMHT_STATUS_CODE.CALL_MHT_CANCEL.getCode());
        } else {
            response.put("respCode", CALLMHT_STATUS_CODE.CALL_MHT_UNKNOWN.getCode());
            response.put("errorCode", IPAYNOW_ERROR_CODE.PE010.name());
            response.put("respMsg", IPAYNOW_ERROR_CODE.PE010.getErrorMsg());
        }
        return response;
    }

    public static HashMap<String, String> mapResultStatus(Map<String, String> result) {
        // Logs before the null check, so a null result is logged and then returned as null.
        LogUtil.debug(result);
        if (null == result) {
            return null;
        }
        HashMap<String, String> response = new HashMap<String, String>();
        // Default used when no resultStatus key exists; "0" matches no case, so such a result maps
        // to unknown with PE010.
        String resultCode = "0";
        // Only resultStatus affects the output; the result and memo values are read but not used.
        for (String key : result.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultCode = result.get(key);
            } else if (TextUtils.equals(key, "result")) {
                String resultContainer = result.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                String memoContainer = result.get(key);
            }
        }

        // resultStatus must be a decimal integer string, otherwise Integer.valueOf throws
        // NumberFormatException. Example: "6001" yields only respCode cancel, while "8000" is
        // reported as a failure with PE004, the same as "4000".
        switch (Integer.valueOf(resultCode)) {
            case 9000:
                response.put("respCode", CALLMHT_STATUS_CODE.CALL_MHT_SUCCESS.getCode());
                break;
            case 4000:
                response.put("respCode", CALLMHT_STATUS_CODE.CALL_MHT_FAIL.getCode());
                response.put("errorCode", IPAYNOW_ERROR_CODE.PE004.name());
                response.put("respMsg", IPAYNOW_ERROR_CODE.PE004.getErrorMsg());
                break;
            case 8000:
                response.put("respCode", CALLMHT_STATUS_CODE.CALL_MHT_FAIL.getCode());
                response.put("errorCode", IPAYNOW_ERROR_CODE.PE004.name());
                response.put("respMsg", IPAYNOW_ERROR_CODE.PE004.getErrorMsg());
                break;
            case 6001:
                response.put("respCode", CALLMHT_STATUS_CODE.CALL_MHT_CANCEL.getCode());
                break;
            case 6002:
                response.put("respCode", CALLMHT_STATUS_CODE.CALL_MHT_FAIL.getCode());
                response.put("errorCode", IPAYNOW_ERROR_CODE.PE002.name());
                response.put("respMsg", IPAYNOW_ERROR_CODE.PE002.getErrorMsg());
                break;
            default:
                response.put("respCode", CALLMHT_STATUS_CODE.CALL_MHT_UNKNOWN.getCode());
                response.put("errorCode", IPAYNOW_ERROR_CODE.PE010.name());
                response.put("respMsg", IPAYNOW_ERROR_CODE.PE010.getErrorMsg());
                break;
        }
        return response;
    }

    /**
     * Same forwarding as ResultForwarder: every message goes to the presenter unchanged.
     */
    @Override
    public void onMessage(TaskMessage message) {
        presenter.handleMessage(message);
    }
}
