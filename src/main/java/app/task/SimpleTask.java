/*
 * Posts params[0] once to the alternate URL and leaves parsing and result handling to
 * BaseTask.run.
 */
package app.task;

import pay.task.ServiceTask;
import crash.SdkConfig.ServerUrls;

public class SimpleTask extends BaseTask {

    public SimpleTask(ServiceTask callback) {
        super(callback);
    }

    @Override
    protected String buildRequest(String... params) {
        return sendWithRetry(1, ServerUrls.getAltUrl(), params[0]);
    }
}
