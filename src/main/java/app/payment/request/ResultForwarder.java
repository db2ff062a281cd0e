/*
 * Concrete request that passes every TaskMessage it receives, including SK001 parse errors,
 * unchanged to the presenter's handleMessage.
 */
package app.payment.request;

import com.ipaynow.plugin.core.task.dto.TaskMessage;
import com.ipaynow.plugin.presenter.base.BasePresenter;

import com.ipaynow.plugin.view.ProgressDialog;

public class ResultForwarder extends PaymentRequest {

    public ResultForwarder(BasePresenter presenter, ProgressDialog progressDialog) {
        super(presenter, progressDialog);
    }

    @Override
    public void onMessage(TaskMessage message) {
        presenter.handleMessage(message);
    }

}
