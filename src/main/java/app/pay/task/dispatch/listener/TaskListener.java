package app.pay.task.dispatch.listener;

import com.ipaynow.plugin.core.task.dto.TaskMessage;

/**
 * @Description: 消息监听器
 */
public interface TaskListener {

	/**
	 * 
	 * @Description: 消息监听方法
	 */
	public void onMessage(TaskMessage message);

}
