/*
 * Turns each TaskMessage into typed callbacks. onStart always runs first, then at most one of
 * onTimeout, onError or onSuccess is chosen by the message status. Any other status reaches only
 * onStart.
 */
package app.pay.task.dispatch;

import com.ipaynow.plugin.conf.flags.BASIC_STATUS_CODE;
import com.ipaynow.plugin.core.task.dto.TaskMessage;

import app.pay.task.dispatch.listener.TaskListener;

/**
 * @Description: 状态输出协议 父类
 */
public abstract class StatusDispatcher implements TaskListener {

	@Override
	public  void onMessage(TaskMessage message) {
		this.onStart(message);
		if (message.status == BASIC_STATUS_CODE.HANDLE_NET_TIME_OUT) {
			this.onTimeout(message);
		} else if (message.status == BASIC_STATUS_CODE.HANDLE_ERROR) {
			this.onError(message);
		} else if (message.status == BASIC_STATUS_CODE.HANDLE_SUCCESS) {
			this.onSuccess(message);
		}
	}
	public abstract void onError(TaskMessage message);

	public abstract void onTimeout(TaskMessage message);

	/**
	 * No-op by default, so subclasses override it only when they need a hook before the
	 * status-specific callback.
	 */
	public void onStart(TaskMessage message) {
	};

	public abstract void onSuccess(TaskMessage message);
}
