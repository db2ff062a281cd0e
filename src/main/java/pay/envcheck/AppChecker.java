/*
 * Checks the host app and device before a payment: declared permissions, whether optional payment
 * SDK classes are on the classpath, whether certain apps are installed, and which thread is
 * calling. The class probes use Class.forName and treat ClassNotFoundException as absence.
 * checkPayChannels and checkPayMethodUi also switch off the matching features in the shared
 * PayContext singleton when a class is missing, so they change global state as a side effect. One
 * instance is shared through getInstance.
 */
package pay.envcheck;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.ipaynow.plugin.conf.code.TRANS_TYPE;
import com.ipaynow.plugin.log.PluginLog;
import com.ipaynow.plugin.utils.AppInfoUtils;
import com.ipaynow.plugin.utils.StringUtils;

import crash.SdkConfig;
import app.pay.context.PayContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * About: 检查 App 依赖
 */
public class AppChecker {

    /**
     * The manifest permissions that hasRequiredPermissions expects; the constructor fills this
     * list.
     */
    private ArrayList<String> requiredPermissions = new ArrayList<String>();
    /**
     * Channel codes that isChannelAllowed accepts when a request carries a payChannelType.
     */
    private ArrayList<String> allowedChannels = new ArrayList<String>();

    public AppChecker() {

        this.requiredPermissions.add("android.permission.INTERNET");
        this.requiredPermissions.add("android.permission.ACCESS_NETWORK_STATE");
        this.requiredPermissions.add("android.permission.ACCESS_WIFI_STATE");

    }

    /**
     * Holder idiom: class initialization creates INSTANCE once, on the first getInstance call.
     */
    private static class SingletonHolder {
        private static final AppChecker INSTANCE = new AppChecker();
    }

    public static AppChecker getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public boolean isEnabled() {
        return true;
    }

    /**
     * Each has* probe returns true only when the named class can be loaded, which detects optional
     * plugins without a compile-time dependency.
     */
    private boolean hasBaiduPay() {
        try {
            Class.forName("com.baidu.paysdk.api.BaiduPay");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private boolean hasQqWap() {
        try {
            Class.forName("com.ipaynow.plugin.inner_plugin.qqwp.activity.QQWapPayActivity");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private boolean hasUnionPay() {
        try {
            Class.forName("com.unionpay.UPPayAssistEx");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private boolean hasPayMethodUi() {
        try {
            Class.forName("com.ipaynow.plugin.view.template.layout.PayMethodUI");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private boolean hasWeChatPay() {
        try {
            Class.forName("com.ipaynow.plugin.inner_plugin.wechatpg.activity.WXPayActivity");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private boolean hasEmptyPlugin() {
        try {
            Class.forName("");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    //检查权限
    public boolean hasRequiredPermissions(Context context) {
        // Any exception, such as a null requestedPermissions array when the app declares no
        // permissions, is logged and leaves the result false.
        boolean returnValue = false;
        try {
            int declaredCount = 0;
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            // 应用声明的所有权限
            String[] packagePermissions = info.requestedPermissions;
            // 需要检查的权限
            Iterator<String> iterator = requiredPermissions.iterator();
            // 遍历检查所有需要的权限
            while (iterator.hasNext()) {
                String requiredPermission = iterator.next();
                // Each required permission is counted at most once, because of the break, using a
                // case-insensitive match; the result is true only when all three are found.
                for (String declaredPermission : packagePermissions) {
                    if (declaredPermission.equalsIgnoreCase(requiredPermission)) {
                        declaredCount++;
                        break;
                    }
                }
            }
            if (declaredCount == requiredPermissions.size()) {
                returnValue = true;
            }
        } catch (Exception e) {
            PluginLog.error(e.getMessage());
        }
        return returnValue;
    }

    public boolean isQqVersionUnsupported() {
        try {
            String qqVersion = AppInfoUtils.getVersionName(SdkConfig.appContext, "com.tencent.mobileqq");
            if (qqVersion == null) {
                return false;
            }
            PluginLog.debug((Object) ("" + qqVersion));
            String[] versionArray = splitVersion(qqVersion);
            if (versionArray == null) {
                return false;
            }
            if (versionArray.length < 3) {
                return false;
            }
            // 版本号各段不是数字时视为不支持
            Integer.valueOf(versionArray[0]).intValue();
            Integer.valueOf(versionArray[1]).intValue();
            Integer.valueOf(versionArray[2]).intValue();
            return false;
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, which maps to false; the
     * null check also covers a null result.
     */
    public boolean isWeChatInstalled(Context c) {
        try {
            PackageInfo pi = c.getPackageManager().getPackageInfo("com.tencent.mm",
                    PackageManager.GET_SIGNATURES);
            if (pi == null) {
                return false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * Keeps the text up to one character past the last dot and splits it on dots, so "8.2" gives
     * ["8","2"]. A string ending in a dot makes subSequence throw, which the caller catches. No
     * dot, or a dot only at index 0, returns null.
     */
    private String[] splitVersion(String source) {
        int endIndex = source.lastIndexOf(".");
        if (endIndex <= 0) {
            return null;
        }
        return source.subSequence(0, endIndex + 2).toString().split("\\.");
    }

    /**
     * Matches every installed package name case-insensitively, and logs and returns on the first
     * hit.
     */
    public boolean isQqInstalled(Context context) {

        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);

        for (int i = 0; i < packages.size(); i++) {
            if (packages.get(i).packageName.equalsIgnoreCase("com.tencent.mobileqq")) {
                PluginLog.info("已安装QQ客户端");
                return true;
            }
        }

        return false;
    }

    /**
     * Requests without a payChannelType key are allowed. With one, its value, even a null value,
     * must be present in allowedChannels.
     */
    public boolean isChannelAllowed(HashMap<String, String> actionParams) {

        if (actionParams.containsKey("payChannelType")) {
            String channel = actionParams.get("payChannelType");
            if (allowedChannels.contains(channel)) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }


    /**
     * Each missing SDK turns off its related PayContext feature, even when payType names another
     * channel or is blank, because these side effects run before the blank check. The result is
     * true for a blank payType; otherwise it is false only when payType equals the code of a
     * channel whose class is missing, for example the UPMP code when that class cannot be loaded.
     */
    public boolean checkPayChannels(String payType) {
        PayContext payContext = PayContext.getInstance();
        boolean isBlankType = StringUtils.isBlank(payType);
        boolean isValidChannel = true;
        if (!hasBaiduPay()) {
            payContext.setCallbackEnabled(false);
            if (StringUtils.isEquals(TRANS_TYPE.BAIDU_PAY.getCode(), payType))
                isValidChannel = false;
        }
        if (!hasQqWap()) {
            payContext.setSecureInput(false);
            if (StringUtils.isEquals(TRANS_TYPE.QQ_PAY.getCode(), payType))
                isValidChannel = false;
        }

        if (!hasUnionPay()) {
            payContext.setCardEnabled(false);
            if (StringUtils.isEquals(TRANS_TYPE.UPMP.getCode(), payType))
                isValidChannel = false;
        }
        if (isBlankType) {
            return true;
        }
        return isValidChannel;
    }

    /**
     * The result depends only on whether the cashier UI class loads; when it does not, showing the
     * cashier is also disabled in PayContext.
     */
    public boolean checkPayMethodUi(String transType) {
        boolean result = true;
        if (!hasPayMethodUi()) {
            PayContext.getInstance().setShowCashier(false);
            result = false;
        }
        return result;
    }

    /**
     * True only on the main thread. A thread without a Looper gets null from myLooper, so it also
     * gets false.
     */
    public boolean isMainThread() {

        return Looper.myLooper() == Looper.getMainLooper();
    }
}
