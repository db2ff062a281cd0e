/*
 * Drives a payment through a hidden WebView that follows the "tn" URL until a weixin: URI appears,
 * hands that URI to an external app, and queries the trade result when the user returns. initData
 * stores the intent extras and creates the query forwarder. readIntentParams fills the fields and
 * Referer headers from those extras, so it needs initData to have run first. setupWebView either
 * launches the URI directly or loads the page behind a client that follows redirects, enforces a
 * load timeout and fails if no redirect follows. Every final outcome notifies PayResultNotifier,
 * calls finishPayment, clears PayContext and resets weixinLaunched.
 */
package app.pay.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ipaynow.plugin.conf.flags.IPAYNOW_ERROR_CODE;
import com.ipaynow.plugin.core.task.dto.TaskMessage;
import com.ipaynow.plugin.presenter.BasePresenterActivity;
import com.ipaynow.plugin.utils.AppStatusUtils;
import com.ipaynow.plugin.utils.StringUtils;

import app.pay.context.PayContext;
import app.pay.launch.PayResultNotifier;
import app.pay.task.PayTaskForwarder;
import app.pay.task.dispatch.StatusDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;

public class PayWebActivity extends BasePresenterActivity {
    private String appId = null;
    private String mhtOrderNo = null;
    /**
     * Incremented only by onResume while the activity has not stopped or a launch is pending; each
     * even value starts a result query.
     */
    private int resumeCount = 0;
    /**
     * Set by onStop; it gates onResume and ends the package-polling loop in startWeixinCheck.
     */
    private boolean stopped = false;
    /**
     * True only after startActivity succeeds for a weixin: URI. It lets onResume count a return
     * even after onStop, and is cleared once a query starts or the payment ends.
     */
    private boolean weixinLaunched = false;
    /**
     * Holds the last polling result from AppStatusUtils; the polling loop exits once it is true.
     */
    private boolean weixinInstalled = false;
    private String tradeNo = null;
    private String respOutputType = null;
    private WebView webView = null;
    private String baseUrl = null;
    /**
     * Counts every loadPage call; it is only read in a log line.
     */
    private int loadCount = 0;
    /**
     * Starts as the tn URL and is replaced by each URL that shouldOverrideUrlLoading intercepts.
     * onPageFinished compares against it to tell whether a redirect happened.
     */
    private String currentUrl = null;
    private Map<String, String> headers = null;
    private Map<String, String> extraHeaders = null;
    /**
     * Delay before the first page-progress check scheduled in onPageStarted.
     */
    private final int timeoutMillis = 10000;
    private Bundle extras = null;
    private PayTaskForwarder queryTask = null;
    /**
     * Each onPageStarted replaces this with a new timer and cancels the previous one;
     * onPageFinished cancels it.
     */
    private Timer pageTimer;
    private TimerTask progressTask;
    private Thread checkThread = null;

    @Override
    public void onBackPressed() {
        com.ipaynow.plugin.log.LogUtil.debug("onBackPressed");
    }

    @Override
    protected void onCreate(Bundle icicle) {
        // It must be requested before super.onCreate and before any content view exists.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(icicle);
        this.initialize();
    }

    @Override
    protected void onDestroy() {
        com.ipaynow.plugin.log.LogUtil.debug("onDestroy");
        // Releases the WebView created in setupWebView before the activity is torn down.
        this.webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Returning true marks it consumed.
            case KeyEvent.KEYCODE_HOME:
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.ipaynow.plugin.log.LogUtil.debug("onResume");
        // Worked trace: the first resume after creation makes resumeCount 1, so no query runs.
        // After the external app opens, onStop sets stopped. When the user returns, weixinLaunched
        // lets the count reach 2, and the query starts. Clearing weixinLaunched at that point
        // stops later resumes from counting, because stopped stays true.
        if (!this.stopped || this.weixinLaunched) {
            ++this.resumeCount;
            // Query the trade result on every second resume (back from WeChat)
            if (this.resumeCount % 2 == 0) {
                com.ipaynow.plugin.log.LogUtil.debug("开始查询");
                this.webView.stopLoading();
                this.progressDialog.setMessage("正在查询交易结果...");
                this.progressDialog.show();
                // The answer comes back through onTaskMessage as QUERY_SK001_RESULT and is handled
                // by QueryCallback.
                queryTask.querySk001Result(this.appId, this.mhtOrderNo);
                this.weixinLaunched = false;
            }

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        com.ipaynow.plugin.log.LogUtil.debug("微信通知Activity结束");
        this.stopped = true;
        // The progress dialog is closed whenever the activity leaves the screen, so it is not left
        // showing behind the external app.
        this.dismissProgressDialog();
    }

    /**
     * Unlike dismissProgressDialog, this skips the dismiss while the activity is finishing. It is
     * used for the success signal sent from the polling thread.
     */
    private void dismissProgressIfActive() {
        if (this.progressDialog != null && !this.isFinishing()) {
            this.progressDialog.dismiss();
        }

    }

    private void dismissProgressDialog() {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
            com.ipaynow.plugin.log.LogUtil.debug("微信通知进度条结束");
        }

    }

    /**
     * Starts a new thread on every call. The thread checks every 20 ms whether the package is
     * running, choosing the detector by API level (newer than 21 or not), until it is seen, the
     * activity stops, or the thread is interrupted. On detection it posts what=0 to uiHandler,
     * which closes the progress dialog.
     */
    private void startWeixinCheck() {
        if (Build.VERSION.SDK_INT > 21) {
            this.checkThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while(!PayWebActivity.this.weixinInstalled && PayWebActivity.this != null && !PayWebActivity.this.stopped) {
                        PayWebActivity.this.weixinInstalled = AppStatusUtils.isPackageRunning(PayWebActivity.this, "com.tencent.mm");
                        if (PayWebActivity.this.weixinInstalled) {
                            PayWebActivity.this.uiHandler.sendEmptyMessage(0);
                        } else {
                            try {
                                Thread.sleep(20L);
                            } catch (InterruptedException e) {
                                break;
                            }
                        }
                    }

                }
            });
            this.checkThread.start();
        } else {
            this.checkThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while(!PayWebActivity.this.weixinInstalled && PayWebActivity.this != null && !PayWebActivity.this.stopped) {
                        PayWebActivity.this.weixinInstalled = AppStatusUtils.isPackageRunningLegacy(PayWebActivity.this, "com.tencent.mm");
                        if (PayWebActivity.this.weixinInstalled) {
                            PayWebActivity.this.uiHandler.sendEmptyMessage(0);
                        } else {
                            try {
                                Thread.sleep(20L);
                            } catch (InterruptedException e) {
                                break;
                            }
                        }
                    }

                }
            });
            this.checkThread.start();
        }

    }

    @Override
    public void setupWebView() {
        // A zero from getThemeId falls back to Theme_Holo_InputMethod. Any other value is taken
        // as a theme resource id. setTheme runs before setContentView so that it applies to the
        // WebView.
        int theme = PayContext.getInstance().getThemeId();
        this.setTheme(theme == 0 ? android.R.style.Theme_Holo_InputMethod : theme);
        this.progressDialog.setMessage("正在加载微信支付...");
        this.progressDialog.show();
        this.webView = new WebView(this);
        this.webView.getSettings().setJavaScriptEnabled(true);
        // The page is loaded hidden and serves only to reach its redirect.
        this.webView.setVisibility(View.GONE);
        this.setContentView(this.webView);
        // If tn is already a weixin: URI, it is launched at once and no page or WebViewClient is
        // set up. Otherwise the first load carries the Referer headers.
        if (!this.launchWeixinScheme(this.tradeNo)) {
            this.loadPage(this.webView, this.tradeNo, this.headers);
            this.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, final String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    com.ipaynow.plugin.log.LogUtil.debug("pageStarted = " + url);
                    // The one-element list is a mutable holder. The timer thread cannot call the
                    // WebView itself, so it asks the UI thread to write getProgress into the list
                    // and waits on the latch until that write is done.
                    final ArrayList<Integer> progressList = new ArrayList<>(1);
                    progressList.add(0);
                    // Only the most recent page is watched; a redirect that starts a new page
                    // cancels the previous timeout.
                    if (PayWebActivity.this.pageTimer != null) {
                        PayWebActivity.this.pageTimer.cancel();
                        PayWebActivity.this.pageTimer.purge();
                    }
                    final Timer timer = new Timer();
                    PayWebActivity.this.pageTimer = timer;
                    // Report a failure if the page is still loading 10 seconds after it started
                    PayWebActivity.this.progressTask = new TimerTask() {
                        @Override
                        public void run() {
                            final CountDownLatch latch = new CountDownLatch(1);
                            PayWebActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressList.set(0, PayWebActivity.this.webView.getProgress());
                                    latch.countDown();
                                }
                            });
                            try {
                                latch.await();
                            } catch (InterruptedException e) {
                                return;
                            }
                            Integer progressNum = progressList.get(0);
                            // Example: if the page is still at 60 when the first check runs 10
                            // seconds after onPageStarted, PE002 is reported, the payment ends and
                            // the timer is cancelled.
                            if (progressNum < 100) {
                                PayWebActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        PayResultNotifier.getInstance().notifyFail(IPAYNOW_ERROR_CODE.PE002.name(), IPAYNOW_ERROR_CODE.PE002.getErrorMsg());
                                        PayWebActivity.this.finishPayment();
                                        PayContext.getInstance().clearPayData();
                                        PayWebActivity.this.weixinLaunched = false;
                                    }
                                });
                                if (timer != null) {
                                    timer.cancel();
                                    timer.purge();
                                }
                            }

                            if (progressNum == 100 && timer != null) {
                                timer.cancel();
                                timer.purge();
                            }

                        }
                    };
                    // The first run comes after timeoutMillis, then the task repeats every 1 ms.
                    // Each run blocks on the latch, so runs never overlap. The task keeps running
                    // until progress reaches 100 or a failure cancels the timer.
                    PayWebActivity.this.pageTimer.schedule(PayWebActivity.this.progressTask, PayWebActivity.this.timeoutMillis, 1L);
                }

                @Override
                public void onPageFinished(WebView view, final String url) {
                    super.onPageFinished(view, url);
                    com.ipaynow.plugin.log.LogUtil.debug("pageFinished = " + url);
                    // A finished page cancels the pending timeout so it cannot report a failure
                    // afterwards.
                    if (PayWebActivity.this.pageTimer != null) {
                        PayWebActivity.this.pageTimer.cancel();
                        PayWebActivity.this.pageTimer.purge();
                    }

                    (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            com.ipaynow.plugin.log.LogUtil.debug("开始检测是否跳转 url = " + url + "       /n " + "currentUrl = " + PayWebActivity.this.currentUrl + " /n" + "loadFlag = " + PayWebActivity.this.loadCount + "/n output = " + PayWebActivity.this.respOutputType);
                            // Compares the finished URL with currentUrl 400 ms later. Example: tn
                            // finishes and nothing redirects within 400 ms, so url and currentUrl
                            // are both tn and the payment fails. If the page redirects to a
                            // weixin: URI in that window, currentUrl changes and no failure is
                            // reported.
                            if (url.equals(PayWebActivity.this.currentUrl)) {
                                com.ipaynow.plugin.log.LogUtil.debug("未跳转到weixin://");
                                PayWebActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        PayResultNotifier.getInstance().notifyFail(IPAYNOW_ERROR_CODE.PE002.name(), "微信支付链接请求失败");
                                        PayWebActivity.this.finishPayment();
                                        PayContext.getInstance().clearPayData();
                                        PayWebActivity.this.weixinLaunched = false;
                                    }
                                });
                            }

                        }
                    }, 400L);
                }

                @Override
                public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                    // Records the target before handling it, so the check in onPageFinished sees
                    // that a redirect happened.
                    PayWebActivity.this.currentUrl = url;
                    if (!PayWebActivity.this.launchWeixinScheme(url)) {
                        // Non-weixin targets are reloaded with extraHeaders, so every hop sends
                        // the Referer as well. Returning true stops the WebView from loading the
                        // URL on its own.
                        PayWebActivity.this.loadPage(view, url, PayWebActivity.this.extraHeaders);
                    }

                    return true;
                }
            });
        }

    }

    @Override
    public void readIntentParams() {
        this.weixinLaunched = false;
        this.stopped = false;
        // Reads the extras stored by initData, so initData must run first.
        this.appId = this.extras.getString("appId");
        this.mhtOrderNo = this.extras.getString("mhtOrderNo");
        this.respOutputType = this.extras.getString("respOutputType");
        this.tradeNo = this.extras.getString("tn");
        // Starting at tn means a first page that finishes without redirecting matches currentUrl
        // and fails the payment.
        this.currentUrl = this.tradeNo;
        this.baseUrl = "https://gateway.example";
        // baseUrl is fixed just above and is not blank, so this branch runs every time. headers is
        // used for the first load, and extraHeaders is a separate map with the same Referer used
        // for redirects.
        if (!StringUtils.isBlank(this.baseUrl) || !"null".equals(this.baseUrl)) {
            this.headers = new HashMap();
            this.headers.put("Referer", this.baseUrl);
            this.extraHeaders = new HashMap(this.headers);
        }

    }

    @Override
    protected void initData() {
        this.extras = this.getIntent().getExtras();
        this.queryTask = new PayTaskForwarder(this, null);
    }

    /**
     * The no-argument Handler is bound to the looper of the thread that builds the activity, so
     * handleMessage runs on the main thread even when the polling thread posts.
     */
    Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 成功加载微信APP
            if (msg.what == 0) {
                dismissProgressIfActive();
            }

            // 失败加载微信APP
            if (msg.what == 1) {
                dismissProgressDialog();
                PayResultNotifier.getInstance().notifyFail(IPAYNOW_ERROR_CODE.PE007.name(), IPAYNOW_ERROR_CODE.PE007.getErrorMsg());
            }

        }
    };

    private void loadPage(WebView webView, String tn, Map<String, String> extraHeaders) {
        // A null header map falls back to loading the URL without extra headers.
        if (extraHeaders == null) {
            webView.loadUrl(tn);
        } else {
            webView.loadUrl(tn, extraHeaders);
        }

        ++this.loadCount;
    }

    /**
     * Returns true for any weixin: URI, whether or not the launch worked, so the caller never
     * loads it in the WebView; it returns false for everything else. Polling starts before
     * startActivity so detection can begin at once. If no activity can handle the URI, PE007 is
     * reported and the payment ends, unless the activity is already finishing.
     */
    private boolean launchWeixinScheme(String url) {
        Uri uri = Uri.parse(url);
        if (!StringUtils.isBlank(url) && "weixin".equals(uri.getScheme())) {
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            this.startWeixinCheck();

            try {
                this.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                this.weixinLaunched = false;
                if (!this.isFinishing()) {
                    this.dismissProgressDialog();
                    PayResultNotifier.getInstance().notifyFail(IPAYNOW_ERROR_CODE.PE007.name(), "微信 未安装");
                    this.finishPayment();
                    PayContext.getInstance().clearPayData();
                    this.weixinLaunched = false;
                }

                return true;
            }

            this.weixinLaunched = true;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onTaskMessage(TaskMessage message) {
        // Only QUERY_SK001_RESULT messages are acted on; each one goes to a new QueryCallback.
        switch (message.funcode) {
            case QUERY_SK001_RESULT:
                com.ipaynow.plugin.log.LogUtil.debug("message = " + message.toString());
                new QueryCallback().onMessage(message);
        }

    }

    @Override
    public void onCancel() {
    }

    /**
     * Every outcome closes the dialog, sends exactly one notification, finishes the payment,
     * clears PayContext and resets weixinLaunched.
     */
    private class QueryCallback extends StatusDispatcher {
        private QueryCallback() {
        }

        @Override
        public void onSuccess(TaskMessage message) {
            com.ipaynow.plugin.log.LogUtil.debug("handleSuccess");
            // A001 maps to success, and A003 or A004 map to cancel. Any other value, including a
            // missing tradeStatus, is reported as unknown.
            String status = message.mask.get("tradeStatus");
            if ("A001".equals(status)) {
                PayWebActivity.this.dismissProgressDialog();
                PayResultNotifier.getInstance().notifySuccess();
                PayWebActivity.this.finishPayment();
                PayContext.getInstance().clearPayData();
                PayWebActivity.this.weixinLaunched = false;
            } else if ("A003".equals(status) || "A004".equals(status)) {
                PayWebActivity.this.dismissProgressDialog();
                PayResultNotifier.getInstance().notifyCancel();
                PayWebActivity.this.finishPayment();
                PayContext.getInstance().clearPayData();
                PayWebActivity.this.weixinLaunched = false;
            } else {
                PayWebActivity.this.dismissProgressDialog();
                PayResultNotifier.getInstance().notifyUnknown("查询失败");
                PayWebActivity.this.finishPayment();
                PayContext.getInstance().clearPayData();
                PayWebActivity.this.weixinLaunched = false;
            }

        }

        @Override
        public void onError(TaskMessage message) {
            PayWebActivity.this.dismissProgressDialog();
            // Passes on the error code and message carried in the task message unchanged.
            PayResultNotifier.getInstance().notifyFail(message.errorCode, message.respMsg);
            PayWebActivity.this.finishPayment();
            PayContext.getInstance().clearPayData();
            PayWebActivity.this.weixinLaunched = false;
        }

        @Override
        public void onTimeout(TaskMessage message) {
            com.ipaynow.plugin.log.LogUtil.debug("查询超时");
            PayWebActivity.this.dismissProgressDialog();
            PayResultNotifier.getInstance().notifyFail(IPAYNOW_ERROR_CODE.PE002.name(), "微信交易查询超时");
            PayWebActivity.this.finishPayment();
            PayContext.getInstance().clearPayData();
            PayWebActivity.this.weixinLaunched = false;
        }
    }
}
