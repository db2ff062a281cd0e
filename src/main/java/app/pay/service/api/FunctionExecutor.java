package app.pay.service.api;

import com.ipaynow.plugin.conf.code.FUNCODE_CODE;
import com.ipaynow.plugin.core.task.dto.TaskMessage;

/**
 * @Description: 业务处理接口
 */
public interface FunctionExecutor {

	/**
	 * 
	 * @Description: 执行远程服务
	 */
	public TaskMessage execute(FUNCODE_CODE functionCode, String...args);
}
