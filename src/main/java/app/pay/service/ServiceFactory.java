/*
 * Builds a FunctionExecutor for a service code; only REMOTE_SERVICE yields a FunctionService, and
 * every other code returns null.
 */
package app.pay.service;

import com.ipaynow.plugin.conf.code.SERVICE_CODE;

import pay.task.ServiceTask;
import app.pay.service.api.FunctionExecutor;

/**
 * @Description: 服务工厂
 */
public class ServiceFactory {

	public static FunctionExecutor create(ServiceTask context,SERVICE_CODE serviceCode) {
		FunctionExecutor service = null;
		switch (serviceCode) {
		case REMOTE_SERVICE:
			service = new FunctionService(context);
			break;
		default:
		}
		return service;
	}
}
