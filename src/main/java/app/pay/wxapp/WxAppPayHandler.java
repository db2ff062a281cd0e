/*
 * Copies seven required fields from a JSON payment response into a string map, renaming them along
 * the way. It passes each TaskMessage to the inherited presenter and does nothing when that
 * presenter is null.
 */
package app.pay.wxapp;

import com.ipaynow.plugin.core.task.dto.TaskMessage;
import com.ipaynow.plugin.presenter.base.BasePresenter;

import app.payment.request.PaymentRequest;

import com.ipaynow.plugin.view.ProgressDialog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WxAppPayHandler extends PaymentRequest {

    public WxAppPayHandler(BasePresenter presenter, ProgressDialog progressDialog) {
        super(presenter, progressDialog);
    }

    @Override
    public void onMessage(TaskMessage message) {
        if (presenter != null) {
            presenter.handleMessage(message);
        }

    }

    /**
     * Reads lower-case JSON keys and stores them under the map's names, for example appid as appId
     * and package as packageValue, while prepayid keeps its name. Bad JSON or any missing key
     * gives null, never a partial map.
     */
    public HashMap<String, String> parsePayParams(String json) {
        try {
            JSONObject object = new JSONObject(json);
            HashMap<String, String> params = new HashMap<>(object.length());
            params.put("appId", object.getString("appid"));
            params.put("partnerId", object.getString("partnerid"));
            params.put("prepayid", object.getString("prepayid"));
            params.put("packageValue", object.getString("package"));
            params.put("nonceStr", object.getString("noncestr"));
            params.put("timeStamp", object.getString("timestamp"));
            params.put("sign", object.getString("sign"));
            return params;
        } catch (JSONException e) {
            return null;
        }
    }
}
