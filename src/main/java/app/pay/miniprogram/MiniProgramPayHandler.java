/*
 * Converts payment data between formats and passes task results on. parsePayParams copies four
 * required string fields from a JSON response into a map. buildQueryString joins a string map into
 * a key=value&key=value string. onMessage passes each TaskMessage to the inherited presenter, and
 * does nothing when that presenter is null.
 */
package app.pay.miniprogram;

import com.ipaynow.plugin.core.task.dto.TaskMessage;
import com.ipaynow.plugin.presenter.base.BasePresenter;

import app.payment.request.PaymentRequest;

import com.ipaynow.plugin.view.ProgressDialog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MiniProgramPayHandler extends PaymentRequest {

    public MiniProgramPayHandler(BasePresenter presenter, ProgressDialog progressDialog) {
        super(presenter, progressDialog);
    }

    /**
     * Entries come out in HashMap iteration order, which is not fixed. Keys and values are
     * appended without encoding, and a null value becomes the text null.
     */
    public String buildQueryString(HashMap<String, String> params) {
        StringBuilder tempBuilder = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, String> kv = iterator.next();
            String k = kv.getKey();
            String v = kv.getValue();
            tempBuilder.append(k).append("=").append(v).append("&");
        }

        // Drops the trailing '&': {a=1, b=2} builds a=1&b=2& and returns a=1&b=2. An empty map
        // would need substring(0, -1), which throws StringIndexOutOfBoundsException, so callers
        // must pass at least one entry.
        return tempBuilder.substring(0, tempBuilder.length() - 1);
    }

    /**
     * Malformed JSON or any missing key makes getString throw JSONException, so the result is
     * either all four entries or null, never a partial map.
     */
    public HashMap<String, String> parsePayParams(String json) {
        try {
            JSONObject object = new JSONObject(json);
            HashMap<String, String> params = new HashMap<>(object.length());
            params.put("wxAppId", object.getString("wxAppId"));
            params.put("prepayId", object.getString("prepayId"));
            params.put("sign", object.getString("sign"));
            params.put("miniOriginalId", object.getString("miniOriginalId"));
            return params;
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public void onMessage(TaskMessage message) {
        if (presenter != null) {
            presenter.handleMessage(message);
        }

    }
}
