/*
 * Keeps a single shared, mutable record of the payment flow: feature and UI flags, the channel
 * choice, the hosting activity and context, the result receiver, the progress dialog and the
 * current order's data. Other code reaches it through getInstance, and PayResultNotifier reads the
 * activity and receiver from it to decide where results go. Flags keep their declared defaults
 * until a setter changes them, and some setters return the instance so calls can be chained. reset
 * and clearPayData release overlapping but different sets of references, and neither restores any
 * boolean flag or payChannel.
 */
package app.pay.context;

import android.app.Activity;
import android.content.Context;

import com.ipaynow.plugin.manager.route.dto.RequestParams;
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult;

import com.ipaynow.plugin.view.ProgressDialog;

/**
 * 支付上下文管理类
 * 单例模式，管理整个支付流程的状态和配置
 */
public class PayContext {

    // ========== 核心控制字段 ==========
    private boolean autoLaunch = false; // 自动拉起
    private boolean showLoading = false; // 加载提示
    private boolean animated = true; // 动画效果
    private boolean signRequired = false; // 签名校验

    // ========== UI 行为字段 ==========
    private boolean cancelable = false; // 可取消
    private boolean debugEnabled = false; // 调试模式
    private boolean immersive = false; // 沉浸式窗口
    private boolean backEnabled = true; // 返回键
    private boolean callbackEnabled = true; // 回调结果

    // ========== 支付通道字段 ==========
    private boolean secureInput = true; // 安全数字输入
    private boolean cardEnabled = true; // 银行卡开关
    private boolean aliEnabled = true; // 支付宝开关
    private boolean quickPay = true; // 显示收银台
    /**
     * No initializer, so it stays null until setPayChannel is called, and neither reset nor
     * clearPayData clears it.
     */
    private String payChannel; // 支付通道开关
    private boolean showCashier = true; // 收银台界面

    // ========== 重试相关字段 ==========
    private boolean retryable = false; // 重试
    /**
     * themeId, miniProgramEnv and statusCode start at 0 and are never cleared by reset or
     * clearPayData.
     */
    private int themeId; // 主题id
    private int miniProgramEnv; // 小程序环境
    private int statusCode; // 状态码

    // ========== 界面交互字段 ==========
    private boolean keepAlive = false; // 保持状态
    private boolean autoClose = false; // 自动关闭
    private boolean hasPendingResult = false; // 存在未确认的交易
    private boolean inProgress = false; // 交易处理中
    private boolean errorShown = false; // 异常提示
    private boolean paymentDone = false; // 交易完成

    // ========== 应用上下文 ==========
    private Context context; // 应用上下文
    /**
     * When non-null, each notify method in PayResultNotifier delivers the result by reflectively
     * calling this activity's onActivityResult; reset drops it, clearPayData does not.
     */
    private Activity activity; // 当前activity
    /**
     * Second, independent delivery path: when non-null the notifier also hands a ResponseParams to
     * it, so a caller that sets both an activity and a receiver gets each result once through each
     * path.
     */
    private ReceivePayResult resultReceiver; // 接收通知
    // 加载进度
    private ProgressDialog progressDialog = null;

    // ========== 业务参数字段 ==========
    private String merchantName = null; // 商户名称
    private String notifyUrl = null; // 异步通知地址
    private RequestParams requestParams = null; // 统一订单参数
    /**
     * Cleared by both reset and clearPayData, unlike merchantName and notifyUrl, which only
     * clearPayData clears.
     */
    private String orderNumber; // 订单号
    // 表现层RECEIVE 用于回调
    private com.ipaynow.plugin.presenter.a presenter = null;

    /**
     * 单例入口
     */
    public static PayContext getInstance() {
        // Returns the one instance created when InstanceHolder is first loaded, which happens on
        // the first call here; class initialization locking keeps two threads from creating
        // separate instances.
        return InstanceHolder.instance;
    }

    /**
     * 静态内部属性实例化
     */
    private static class InstanceHolder {
        private static PayContext instance = new PayContext();
    }

    /**
     * Private so that getInstance is the only way to obtain the context.
     */
    private PayContext() {
        // 私有构造函数
    }

    public boolean isPaymentDone() {
        return paymentDone;
    }

    public boolean isCardEnabled() {
        return cardEnabled;
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    public boolean isShowCashier() {
        return showCashier;
    }

    public boolean isAutoClose() {
        return autoClose;
    }

    public boolean isKeepAlive() {
        return keepAlive;
    }

    public boolean isErrorShown() {
        return errorShown;
    }

    public boolean isQuickPay() {
        return quickPay;
    }

    public boolean isAliEnabled() {
        return aliEnabled;
    }

    /**
     * 清理 session
     */
    public void reset() {
        // Ends a session by dropping the activity, context, dialog, order number, receiver and
        // request params; merchantName, notifyUrl, presenter, payChannel and every boolean flag
        // keep their values, so a following payment inherits them unless they are set again.
        activity = null;
        context = null;
        progressDialog = null;

        orderNumber = null;
        resultReceiver = null;
        requestParams = null;
        // Only a hint to the runtime, which may skip the collection; nothing here depends on it
        // having run.
        System.gc();
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public Context getContext() {
        return context;
    }

    public void setCallbackEnabled(boolean callbackEnabled) {
        this.callbackEnabled = callbackEnabled;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public Activity getActivity() {
        return activity;
    }

    public ReceivePayResult getResultReceiver() {
        return resultReceiver;
    }

    /**
     * Returns this for chaining, e.g. getInstance().setAutoLaunch(true).setKeepAlive(false); only
     * some setters return the instance, the rest are void and end a chain.
     */
    public PayContext setAutoLaunch(boolean autoLaunch) {
        this.autoLaunch = autoLaunch;
        return this;
    }

    public int getMiniProgramEnv() {
        return miniProgramEnv;
    }

    public void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }

    public void setSecureInput(boolean secureInput) {
        this.secureInput = secureInput;
    }

    public void setHasPendingResult(boolean hasPendingResult) {
        this.hasPendingResult = hasPendingResult;
    }

    public com.ipaynow.plugin.presenter.a getPresenter() {
        return presenter;
    }

    public void setCardEnabled(boolean cardEnabled) {
        this.cardEnabled = cardEnabled;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public void setBackEnabled(boolean backEnabled) {this.backEnabled = backEnabled;}

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean isBackEnabled() {
        return backEnabled;
    }

    public boolean isCallbackEnabled() {
        return callbackEnabled;
    }

    public void setShowCashier(boolean showCashier) {
        this.showCashier = showCashier;
    }

    public void setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
    }

    public PayContext setKeepAlive(boolean keepAlive) {
        this.keepAlive = keepAlive;
        return this;
    }

    public boolean isAnimated() {
        return animated;
    }

    public void setErrorShown(boolean errorShown) {
        this.errorShown = errorShown;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public void setQuickPay(boolean quickPay) {
        this.quickPay = quickPay;
    }

    public boolean isImmersive() {
        return immersive;
    }

    public void setAliEnabled(boolean aliEnabled) {
        this.aliEnabled = aliEnabled;
    }

    public boolean isAutoLaunch() {
        return autoLaunch;
    }

    public boolean isRetryable() {
        return retryable;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public boolean isSecureInput() {
        return secureInput;
    }

    public boolean hasPendingResult() {
        return hasPendingResult;
    }

    public void setPresenter(com.ipaynow.plugin.presenter.a presenter) {
        this.presenter = presenter;
    }

    public PayContext setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public PayContext setMerchantName(String merchantName) {
        this.merchantName = merchantName;
        return this;
    }

    public PayContext setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
        return this;
    }

    public PayContext setImmersive(boolean immersive) {
        this.immersive = immersive;
        return this;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }


    public int getStatusCode() {
        return statusCode;
    }

    public RequestParams getRequestParams() {
        return requestParams;
    }

    public boolean isSignRequired() {
        return signRequired;
    }

    public void setPaymentDone(boolean paymentDone) {
        this.paymentDone = paymentDone;
    }


    public void setRetryable(boolean retryable) {
        this.retryable = retryable;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }


    public void setContext(Context context) {
        this.context = context;
    }

    public void setMiniProgramEnv(int miniProgramEnv) {
        this.miniProgramEnv = miniProgramEnv;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public PayContext setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
        return this;
    }

    public int getThemeId() {
        return themeId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public PayContext setSignRequired(boolean signRequired) {
        this.signRequired = signRequired;
        return this;
    }

    /**
     * The dialog stays referenced until reset sets it to null; clearPayData leaves it in place.
     */
    public void setProgressDialog(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    public ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    /**
     * Returning this lets the activity be set in the same chain as other setters; the notifier
     * looks up onActivityResult on this object's runtime class.
     */
    public PayContext setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public void setRequestParams(RequestParams requestParams) {
        this.requestParams = requestParams;
    }

    /**
     * 重置参数
     */
    public void clearPayData() {
        // Clears the order-level data, including presenter, but keeps activity, context,
        // progressDialog and resultReceiver, so a later notification still reaches the same
        // targets; requestParams and orderNumber are cleared here as in reset.
        merchantName = null;
        notifyUrl = null;
        requestParams = null;
        orderNumber = null;
        presenter = null;
        System.gc();
    }

    /**
     * Replaces any earlier receiver, since only one is held; passing null turns off that delivery
     * path.
     */
    public PayContext setResultReceiver(ReceivePayResult resultReceiver) {
        this.resultReceiver = resultReceiver;
        return this;
    }
}
