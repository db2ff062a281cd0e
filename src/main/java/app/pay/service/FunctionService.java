/*
 * Maps a function code to a task and runs it. Each execute call builds a new task bound to the
 * shared ServiceTask context, passes the caller's string arguments to that task's run, and returns
 * its TaskMessage.
 */
package app.pay.service;

import com.ipaynow.plugin.conf.code.FUNCODE_CODE;
import com.ipaynow.plugin.core.task.dto.TaskMessage;
import com.ipaynow.plugin.log.LogUtil;

import pay.task.ServiceTask;
import app.task.QuerySk001Task;
import app.task.QueryTask;
import app.task.RequestTask;
import app.task.SecureTask;
import app.task.SimpleTask;
import app.pay.task.api.TaskRunner;

/**
 * @Description: 远程服务
 */
public class FunctionService extends BaseTaskService {


	public FunctionService(ServiceTask context) {
		super(context);
	}

	@Override
	public TaskMessage execute(FUNCODE_CODE functionCode, String...args) {
		TaskRunner task = null;
		switch (functionCode) {
		case ORDER_INIT:
			task = new SimpleTask(context);
			break;
		case VOUCHER_GET:
			task = new RequestTask(context);
			break;
		case SK001:
			task = new SecureTask(context);
			break;
		case QUERY_SK001_RESULT:
			task = new QuerySk001Task(context);
			break;
		case QUERY_TRADE_RESULT:
			task = new QueryTask(context);
			break;
		// An unmapped function code is logged and yields null, so callers must handle a null
		// result instead of a message.
		default:
			LogUtil.error("未知FUNCTION");
			return null;
		}
		return task.run(args);
	}
}
