package app.task;

import pay.task.ServiceTask;
import crash.SdkConfig.ServerUrls;

/**
 * QUERY_SK001_RESULT: asks the pay server once for the state of an SK001 trade; a handled answer
 * carries it as "tradeStatus".
 */
public class QuerySk001Task extends BaseTask {

    public QuerySk001Task(ServiceTask callback) {
        super(callback);
    }

    @Override
    protected String buildRequest(String... params) {
        return sendWithRetry(1, ServerUrls.getAltUrl(), params[0]);
    }

    @Override
    protected String processingMessage() {
        return "查询交易结果...";
    }
}
