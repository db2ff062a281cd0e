/*
 * Runs one service function off the UI thread and reports its TaskMessage to a listener. The
 * constructor picks a FunctionExecutor from ServiceFactory for the service code and passes the
 * task itself, so the executor can call updateProgress. doInBackground runs that executor with the
 * function code, while the optional progress dialog is shown before the run and updated during it.
 * onPostExecute fills in any codes the executor left unknown and hands the message to the
 * callback.
 */
package pay.task;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.ipaynow.plugin.conf.code.FUNCODE_CODE;
import com.ipaynow.plugin.conf.code.SERVICE_CODE;
import com.ipaynow.plugin.core.task.dto.TaskMessage;

import app.pay.service.ServiceFactory;
import app.pay.service.api.FunctionExecutor;
import app.payment.listener.MessageListener;
import com.ipaynow.plugin.view.ProgressDialog;

/**
 * About: AsyncTask 异步任务处理，包括加载进度条展示
 */
public class ServiceTask extends AsyncTask<String, String, TaskMessage> {

    private MessageListener callback = null;

    private SERVICE_CODE serviceCode;

    private FUNCODE_CODE funcCode;

    private ProgressDialog dialog = null;

    private FunctionExecutor taskExecutor = null;

    public ServiceTask(
            MessageListener callback,
            SERVICE_CODE serviceCode,
            FUNCODE_CODE funcode,
            ProgressDialog progressDialog) {

        this.callback = callback;
        this.serviceCode = serviceCode;
        this.funcCode = funcode;
        this.dialog = progressDialog;

        // Passing this lets the executor publish progress through updateProgress while
        // doInBackground runs.
        this.taskExecutor = ServiceFactory.create(this, serviceCode);
    }

    @Override
    protected void onProgressUpdate(final String... values) {

        if (dialog != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // values[0] is the message passed to updateProgress. AsyncTask already calls
                    // onProgressUpdate on the main thread, so the post only defers the dialog
                    // update to a later turn of that thread.
                    dialog.setMessage(values[0]);
                }
            });
        }

        super.onProgressUpdate(values);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    protected TaskMessage doInBackground(String... params) {
        return taskExecutor.execute(funcCode, params);
    }

    public void updateProgress(String msg) {
        publishProgress(msg);
    }

    @Override
    protected void onPostExecute(TaskMessage msg) {
        super.onPostExecute(msg);
        // A message the executor left with UNKNOWN_FUNCODE is stamped with this task's service and
        // function codes, so the listener can tell which call it answers; msg must not be null
        // here.
        if( msg.funcode == FUNCODE_CODE.UNKNOWN_FUNCODE){
            msg.service_code = this.serviceCode;
            msg.funcode = this.funcCode;
        }
        callback.onMessage(msg);
    }

    public String getFuncCode(){
        return this.funcCode.getFuncode();
    }

}
