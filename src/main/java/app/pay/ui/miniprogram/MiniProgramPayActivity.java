/*
 * Launches a WeChat mini program to pay and reports the outcome through PayResultNotifier. After
 * launchMiniProgram sends the request, the result comes either from WeChat's launch response in
 * onResp or from a server query started by onResp or by the onResume polling thread. The finished
 * flag, changed under the activity's lock, lets only one of these paths act. Query results return
 * through handleMessage to MiniProgramResultHandler, which notifies, finishes and clears the pay
 * data.
 */
package app.pay.ui.miniprogram;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.ipaynow.plugin.conf.flags.IPAYNOW_ERROR_CODE;
import com.ipaynow.plugin.core.task.dto.TaskMessage;
import com.ipaynow.plugin.log.LogUtil;
import com.ipaynow.plugin.utils.StringUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.pay.task.dispatch.StatusDispatcher;
import app.pay.context.PayContext;
import app.pay.launch.PayResultNotifier;
import app.pay.miniprogram.MiniProgramPayHandler;

/**
 * 微信小程序拉起Activity
 */
public class MiniProgramPayActivity extends com.ipaynow.plugin.presenter.BasePayActivity implements IWXAPIEventHandler {

    /**
     * 腾讯微信客户端API
     */
    private IWXAPI api = null;

    /**
     * 业务操作类
     */
    private MiniProgramPayHandler presenter = null;

    /**
     * 调用方携带参数
     */
    private Bundle extras = null;
    /**
     * 调用方appId
     */
    private String payAppId = null;

    private String mhtOrderNo = null;

    private HashMap<String, String> payVoucher = null;

    private String miniAppId = null;

    /**
     * 准备完毕
     */
    private Boolean ready;

    /**
     * 微信回调完毕
     */
    private Boolean finished;

    private int resumeCount = 0;

    public MiniProgramPayActivity() {

        // Both flags start false; ready turns true only after launchMiniProgram has sent its
        // request, and finished marks that one result path has claimed the outcome.
        ready = finished = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        extras = getIntent().getExtras();
        // The API is created without an app id; registerApp in launchMiniProgram supplies the
        // voucher's wxAppId before the request is sent.
        api = WXAPIFactory.createWXAPI(this, null);
        // The same "appId" extra is later read into payAppId and written into the voucher as
        // "appId".
        this.miniAppId = extras.getString("appId");
        // Routes any WeChat callback carried by the starting intent to onReq or onResp.
        api.handleIntent(getIntent(), this);
        LogUtil.log("ipaynow", "MiniProgramPayActivity准备拉起小程序(appid:" + this.miniAppId);
        startPay();
    }

    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see this one and not the launch
        // intent.
        setIntent(intent);
        // 通过onReq()和onResp()回调来接收微信发送的请求和结果
        api.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.logResp(resp);
        // Response types other than a mini-program launch skip the parsing below and go straight
        // to clearing the data and finishing.
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {

            LogUtil.log("ipaynow", "MiniProgramPayActivity接收小程序回调信息");
            // Shares the lock with the polling thread in onResume; whichever sets finished first
            // owns the result, so the outcome is never reported twice.
            synchronized (this) {
                if (finished) {
                    // The polling thread already queried; its result handler notifies and finishes.
                    return;
                }
                finished = true;
            }
            String ext = ((WXLaunchMiniProgram.Resp) resp).extMsg;
            try {
                JSONObject extJson = new JSONObject(ext);
                String payResult = extJson.getString("payResult");
                // A payResult of "fail" reports PE015 with the mini program's errorMsg; "success"
                // defers to a server query; any other value is reported as a cancel.
                if (StringUtils.isEquals(payResult, "fail")) {
                    String errorMsg = extJson.getString("errorMsg");
                    PayResultNotifier.getInstance().notifyFail(IPAYNOW_ERROR_CODE.PE015.name(), errorMsg);
                }
                else if (StringUtils.isEquals(payResult, "success")) {
                    // 以服务端交易状态为准，由查询结果通知支付结果
                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                            // The query runs on a new thread, and its reply is handled later by
                            // handleMessage.
                            presenter.querySk001Result(payAppId, mhtOrderNo);
                        }
                    }).start();
                    // Returning here skips clearing and finishing, because
                    // MiniProgramResultHandler does both when the query message arrives.
                    return;
                }
                else {
                    PayResultNotifier.getInstance().notifyCancel();
                }
            }
            catch (JSONException e) {
                // Malformed extMsg notifies an unknown result, then falls through to clearing and
                // finishing.
                e.printStackTrace();
                PayResultNotifier.getInstance().notifyUnknown(e.getMessage());
            }
        }
        LogUtil.log("ipaynow", "MiniProgramPayActivity接收微信响应完毕");
        PayContext.getInstance().clearPayData();
        finishPay();
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    protected void onResume() {

        super.onResume();
        // 准备完毕后，每双数次resume时，若300毫秒内未收到微信回调则调用查询
        this.resumeCount++;
        // Example: with ready true, resumes number 2 and 4 start a poller, while resumes 1 and 3
        // do nothing.
        if (this.ready && (resumeCount % 2) == 0) {

            // The 300 ms window is measured from this moment, taken on the calling thread before
            // the poller starts.
            final Date startTime = new Date(System.currentTimeMillis());
            new Thread(new Runnable() {
                @Override
                public void run() {

                    boolean flag = true;
                    // The loop spins until 300 ms have passed or finished turns true. If onResp
                    // claims the result at 120 ms, the loop exits without querying; otherwise at
                    // 300 ms the thread claims it and queries.
                    while (flag) {

                        Date timeRecord = new Date(System.currentTimeMillis());
                        if (timeRecord.getTime() - startTime.getTime() >= 300) {
                            boolean query;
                            synchronized (MiniProgramPayActivity.this) {
                                query = !finished;
                                finished = true;
                            }
                            // Only the path that found finished false queries, so a late onResp
                            // sees finished and returns.
                            if (query) {
                                presenter.querySk001Result(payAppId, mhtOrderNo);
                            }
                            break;
                        }
                        if (finished) {
                            flag = false;
                        }
                    }

                }
            }).start();
        }
    }

    /**
     * 准备拉起小程序
     */
    @Override
    public void launchMiniProgram() {

        // Without WeChat installed, PE007 is reported and the activity clears the data and
        // finishes before anything is registered or sent.
        if (!api.isWXAppInstalled()) {
            PayResultNotifier.getInstance().notifyFail(IPAYNOW_ERROR_CODE.PE007.name(),"微信 未安装");
            PayContext.getInstance().clearPayData();
            finishPay();
            return;
        }
        // Android requires window features to be requested before content is added, and the theme
        // is set next to the same rule.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int id = PayContext.getInstance().getThemeId();
        // A theme id of 0 falls back to Theme_Holo_InputMethod.
        id = id == 0 ? android.R.style.Theme_Holo_InputMethod : id;
        setTheme(id);

        // Relies on payVoucher already being filled by readPayParams, which rejects a voucher that
        // lacks wxAppId.
        api.registerApp(payVoucher.get("wxAppId"));
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // 填小程序原始id
        req.userName = payVoucher.get("miniOriginalId");
        // 移除不必要的字段
        payVoucher.remove("wxAppId");
        // Both routing fields are dropped so that only business parameters, plus appId and an
        // optional non-blank pay channel as version, go into the query string.
        payVoucher.remove("miniOriginalId");
        payVoucher.put("appId", this.miniAppId);
        if (!StringUtils.isBlank(PayContext.getInstance().getPayChannel())) {
            payVoucher.put("version", PayContext.getInstance().getPayChannel());
        }
        // 设置小程序版本
        if (PayContext.getInstance().getMiniProgramEnv() == 2) {
            // An env of 2 or 1 is passed through as the mini program type; any other value
            // becomes 0.
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
        }
        else if (PayContext.getInstance().getMiniProgramEnv() == 1) {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_TEST;
        }
        else {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        }
        LogUtil.log("ipaynow", "MiniProgramPayActivity准备拉起小程序(MiniProgramEnvFlag:" + PayContext.getInstance().getMiniProgramEnv());
        // 拼接queryString
        String queryString = this.presenter.buildQueryString(payVoucher);
        LogUtil.log("ipaynow", "MiniProgramPayActivity准备拉起小程序(reqForm:" + queryString);
        // The request path is the fixed mini-program page followed by the voucher encoded by the
        // presenter.
        req.path = "pages/ipaynowpay/ipaynowpay-hike/hike" + "?" + queryString;
        // The progress dialog is dismissed before control passes to WeChat.
        progressDialog.dismiss();
        boolean sendResult = api.sendReq(req);
        LogUtil.log("ipaynow", "MiniProgramPayActivity准备拉起小程序(sendResult:" + sendResult);
        // ready is set even when sendResult is false, so a later even resume can still poll and
        // query.
        this.ready = true;
    }

    /**
     * 处理小程序支付返回的结果
     */
    private class MiniProgramResultHandler extends StatusDispatcher {

        /**
         * Each handler method dismisses progress, notifies once, finishes and clears the pay data,
         * closing the flow that onResp or the poller left open.
         */
        @Override
        public void onError(TaskMessage message) {
            dismissProgress();
            PayResultNotifier.getInstance().notifyFail(message.errorCode,message.respMsg);
            finishPay();
            PayContext.getInstance().clearPayData();
        }

        @Override
        public void onTimeout(TaskMessage message) {
            LogUtil.debug("查询超时");
            dismissProgress();
            PayResultNotifier.getInstance().notifyFail(IPAYNOW_ERROR_CODE.PE002.name(), "微信交易查询超时");
            finishPay();
            PayContext.getInstance().clearPayData();
        }

        @Override
        public void onSuccess(TaskMessage message) {

            LogUtil.debug("handleSuccess");
            // tradeStatus A001 is reported as success, A003 or A004 as cancel, and any other value
            // or a missing value as unknown.
            String tradeStatus = message.mask.get("tradeStatus");
            if ("A001".equals(tradeStatus)) {
                dismissProgress();
                PayResultNotifier.getInstance().notifySuccess();
                finishPay();
                PayContext.getInstance().clearPayData();
            }
            else if ("A003".equals(tradeStatus) || "A004".equals(tradeStatus)) {
                dismissProgress();
                PayResultNotifier.getInstance().notifyCancel();
                finishPay();
                PayContext.getInstance().clearPayData();
            }
            else {
                dismissProgress();
                PayResultNotifier.getInstance().notifyUnknown("查询失败");
                finishPay();
                PayContext.getInstance().clearPayData();
            }
        }
    }

    @Override
    public void readPayParams() {

        // payAppId and mhtOrderNo identify the order in both query calls.
        this.payAppId = extras.getString("appId");
        this.mhtOrderNo = extras.getString("mhtOrderNo");
        // The voucher is parsed only when the extra is present. A failed parse reports PE005 and a
        // missing wxAppId reports PE011; each of these clears the data, finishes and returns.
        if (extras.containsKey("payVoucher")) {
            payVoucher = this.presenter.parsePayParams(extras.getString("payVoucher"));
            LogUtil.log("ipaynow", "MiniProgramPayActivity准备拉起小程序(payVoucher:" + payVoucher);
            if (payVoucher == null) {
                PayResultNotifier.getInstance().notifyFail(IPAYNOW_ERROR_CODE.PE005.name(), IPAYNOW_ERROR_CODE.PE005.getErrorMsg());
                PayContext.getInstance().clearPayData();
                finishPay();
                return;
            }
            if (!payVoucher.containsKey("wxAppId")) {
                PayResultNotifier.getInstance().notifyFail(IPAYNOW_ERROR_CODE.PE011.name(),IPAYNOW_ERROR_CODE.PE011.getErrorMsg());
                PayContext.getInstance().clearPayData();
                finishPay();
                return;
            }
        }
    }

    @Override
    protected void initPresenter() {

        // Both readPayParams and launchMiniProgram use the presenter, as do both query calls, so
        // it must exist before any of them run.
        this.presenter = new MiniProgramPayHandler(this, progressDialog);
    }

    @Override
    public void handleMessage(TaskMessage message) {

        // Only QUERY_SK001_RESULT messages are acted on, each through a new handler, and all other
        // function codes are ignored.
        switch (message.funcode) {
        case QUERY_SK001_RESULT:
            LogUtil.debug("message = " + message.toString());
            new MiniProgramResultHandler().onMessage(message);
            break;
        default:
            break;
        }
    }

    private void dismissProgress() {

        // Guards the handler paths, which may run when no progress dialog exists.
        if (progressDialog != null) {
            progressDialog.dismiss();
            LogUtil.debug("微信通知进度条结束");
        }
    }
}
