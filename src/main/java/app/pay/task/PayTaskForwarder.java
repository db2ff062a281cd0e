/*
 * A PaymentRequest subclass that hands each task message to the inherited presenter and otherwise
 * keeps the parent's behavior; querySk001Result only delegates to super.
 */
package app.pay.task;

import com.ipaynow.plugin.core.task.dto.TaskMessage;

import app.payment.request.PaymentRequest;
import com.ipaynow.plugin.view.ProgressDialog;

public class PayTaskForwarder extends PaymentRequest {

    public PayTaskForwarder(com.ipaynow.plugin.presenter.base.BasePresenter listener, ProgressDialog progressDialog) {
        super(listener, progressDialog);
    }

    @Override
    public void onMessage(TaskMessage message) {
        // Messages are dropped without notice while presenter is null.
        if (presenter != null) {
            presenter.handleMessage(message);
        }
    }

    @Override
    public void querySk001Result(String resPrintInfo, String trxResponseInfo) {
        super.querySk001Result(resPrintInfo, trxResponseInfo);
    }
}
