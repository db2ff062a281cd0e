/*
 * Common contract for tasks: run takes string arguments and returns a TaskMessage.
 */
package app.pay.task.api;

import com.ipaynow.plugin.core.task.dto.TaskMessage;

/**
 * @Description: 统一任务接口
 */
public interface TaskRunner {

	TaskMessage run(String... args);
}
