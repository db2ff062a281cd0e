/*
 * Abstract base for function executors; it keeps the ServiceTask context passed at construction so
 * subclasses can hand it to their tasks.
 */
package app.pay.service;

import pay.task.ServiceTask;
import app.pay.service.api.FunctionExecutor;

/**
 * @Description: 服务抽象类 <br>
 */
public abstract class BaseTaskService implements FunctionExecutor {

	protected ServiceTask context = null;

	public BaseTaskService(ServiceTask context) {

		this.context = context;
	}

}
