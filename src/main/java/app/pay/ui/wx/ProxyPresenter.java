/*
 * Passes task messages from the payment request layer to the view presenter. Query calls go to the
 * inherited PaymentRequest behaviour unchanged.
 */
package app.pay.ui.wx;

import com.ipaynow.plugin.core.task.dto.TaskMessage;
import com.ipaynow.plugin.presenter.base.BasePresenter;

import app.payment.request.PaymentRequest;
import com.ipaynow.plugin.view.ProgressDialog;

/**
 * 
 * Description:支付业务操作类，把任务消息转交给视图.<br>
 */
public class ProxyPresenter extends PaymentRequest {

	public ProxyPresenter(BasePresenter presenter, ProgressDialog progressDialog) {

		super(presenter, progressDialog);

	}

	@Override
	public void onMessage(TaskMessage message) {
		// With no presenter attached, messages are dropped silently.
		if (presenter != null) {
			presenter.handleMessage(message);
		}
	}
	@Override
	public void querySk001Result(String appId, String mhtOrderNo) {
		super.querySk001Result(appId, mhtOrderNo);
	}

}
