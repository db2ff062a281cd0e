/*
 * Callback contract through which tasks deliver their resulting TaskMessage.
 */
package app.payment.listener;

import com.ipaynow.plugin.core.task.dto.TaskMessage;

public interface MessageListener {

    void onMessage(TaskMessage message);
}
