/*
 * Lazily created singleton that starts ServiceTask instances and tracks them by function code so
 * they can be cancelled later. Each task is built with whichever listener was last registered, so
 * messages go to the most recently constructed PaymentRequest.
 */
package app.payment.task;

import com.ipaynow.plugin.conf.code.FUNCODE_CODE;
import com.ipaynow.plugin.conf.code.SERVICE_CODE;
import com.ipaynow.plugin.log.LogUtil;

import app.payment.listener.MessageListener;
import pay.task.ServiceTask;
import com.ipaynow.plugin.view.ProgressDialog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class TaskManager {

    private static class InstanceHolder {
        private static TaskManager instance = new TaskManager();
    }

    private TaskManager() {
    }

    public static TaskManager getInstance() {
        return TaskManager.InstanceHolder.instance;
    }

    private MessageListener listener = null;
    /**
     * Static and keyed by function code: starting a second task with the same code replaces the
     * entry, and the earlier task can then no longer be cancelled through this map.
     */
    private static HashMap<FUNCODE_CODE, ServiceTask> tasks = new HashMap<FUNCODE_CODE, ServiceTask>();

    public void setListener(MessageListener listener) {
        this.listener = listener;
    }

    public void startTask(SERVICE_CODE serviceCode, FUNCODE_CODE funCode, ProgressDialog progressDialog, String... args) {
        ServiceTask task = new ServiceTask(listener, serviceCode, funCode, progressDialog);
        task.execute(args);
        tasks.put(funCode, task);
    }

    public void cancelAll() {
        Iterator iter = tasks.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<FUNCODE_CODE, ServiceTask> entry = (Map.Entry<FUNCODE_CODE, ServiceTask>) iter.next();
            // A task that is already cancelled or cancels now is skipped; only a failed cancel is
            // logged. Entries stay in the map afterwards.
            if (entry.getValue().isCancelled() || entry.getValue().cancel(true)) {
                continue;
            } else {
                LogUtil.error(entry.getValue().getFuncCode() + "CANCEL_TASK_FAILS");
            }
        }
    }

    public boolean cancelTask(FUNCODE_CODE funcode) {
        if (tasks.containsKey(funcode)) {
            tasks.get(funcode).cancel(true);
            tasks.remove(funcode);
            return true;
        }
        return false;
    }
}
