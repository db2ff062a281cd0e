package app.pay.task.dispatch;

import com.ipaynow.plugin.conf.flags.BASIC_STATUS_CODE;
import com.ipaynow.plugin.core.task.dto.TaskMessage;

import app.pay.task.dispatch.listener.TaskListener;

/**
 * @Description: 状态输出协议 父类
 */
public abstract class StatusDispatcher implements TaskListener {

	@Override
	public  void onMessage(TaskMessage tmgs) {
		// onStart always runs first; then at most one handler is chosen by status, and any other
		// status gets only onStart.
		this.onStart(tmgs);
		if (tmgs.status == BASIC_STATUS_CODE.HANDLE_NET_TIME_OUT) {
			this.onTimeout(tmgs);
		} else if (tmgs.status == BASIC_STATUS_CODE.HANDLE_ERROR) {
			this.onError(tmgs);
		} else if (tmgs.status == BASIC_STATUS_CODE.HANDLE_SUCCESS) {
			this.onSuccess(tmgs);
		}
	}
	public abstract void onError(TaskMessage tmgs);

	public abstract void onTimeout(TaskMessage tmgs);

	public void onStart(TaskMessage tmgs) {
	};

	public abstract void onSuccess(TaskMessage tmgs);
}
