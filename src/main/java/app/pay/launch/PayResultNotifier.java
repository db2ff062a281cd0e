/*
 * Reports the outcome of a payment (cancel, success, fail or unknown) to whichever targets are
 * registered in the shared PayContext. Each notify method builds the result twice: as Intent
 * extras passed to the stored activity's onActivityResult through reflection, and as a
 * ResponseParams handed to the stored ReceivePayResult. The two paths are checked separately, so
 * both, one or neither may fire; with neither set, a call does nothing. The reflective call logs
 * the exceptions it catches instead of rethrowing them.
 */
package app.pay.launch;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.ipaynow.plugin.conf.flags.CALLMHT_STATUS_CODE;
import com.ipaynow.plugin.manager.route.dto.ResponseParams;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.pay.context.PayContext;

/**
 * 支付结果通知器
 * 统一管理支付结果通知逻辑
 */
public class PayResultNotifier {

    // 上下文
    PayContext session = PayContext.getInstance();

    /**
     * 单例入口
     */
    public static PayResultNotifier getInstance() {
        // Created lazily through the holder class on first call, the same pattern PayContext uses.
        return InstanceHolder.instance;
    }

    /**
     * 静态内部属性实例化
     */
    private static class InstanceHolder {
        private static PayResultNotifier instance = new PayResultNotifier();
    }

    private PayResultNotifier() {
        // 私有构造函数
    }

    /**
     * 交易取消通知
     */
    public void notifyCancel() {

        // activityForResult 通知接口
        if (session.getActivity() != null) {
            // Cancel puts only respCode in the extras, whereas the receiver path also gets respMsg
            // "cancel".
            Intent data = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("respCode", CALLMHT_STATUS_CODE.CALL_MHT_CANCEL.getCode());
            data.putExtras(bundle);

            // requestCode 0 and resultCode 1 (the value of Activity.RESULT_FIRST_USER) are the
            // same for every outcome, so the activity tells outcomes apart by the respCode extra,
            // not by these codes.
            dispatchActivityResult(0, 1, data);
        }

        // ReceivePayResult 通知接口
        if (session.getResultReceiver() != null) {
            ResponseParams responseParams = new ResponseParams();
            responseParams.respCode = CALLMHT_STATUS_CODE.CALL_MHT_CANCEL.getCode();
            responseParams.respMsg = "cancel";
            // Runs after the activity path when both are set, so the activity is notified first.
            session.getResultReceiver().onIpaynowTransResult(responseParams);
        }
    }

    /**
     * 交易成功通知
     */
    public void notifySuccess() {

        // activityForResult 通知接口
        if (session.getActivity() != null) {
            Intent data = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("respCode", CALLMHT_STATUS_CODE.CALL_MHT_SUCCESS.getCode());
            data.putExtras(bundle);
            dispatchActivityResult(0, 1, data);
        }

        // ReceivePayResult 通知接口
        if (session.getResultReceiver() != null) {
            ResponseParams responseParams = new ResponseParams();
            responseParams.respCode = CALLMHT_STATUS_CODE.CALL_MHT_SUCCESS.getCode();
            responseParams.respMsg = "success";
            session.getResultReceiver().onIpaynowTransResult(responseParams);
        }
    }

    /**
     * 交易失败通知
     */
    public void notifyFail(String errorCode, String errorMsg) {

        // activityForResult 通知接口
        if (session.getActivity() != null) {
            Intent data = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("respCode", CALLMHT_STATUS_CODE.CALL_MHT_FAIL.getCode());
            // Failure is the only outcome that adds errorCode; null arguments are stored as null
            // extras.
            bundle.putString("errorCode", errorCode);
            bundle.putString("respMsg", errorMsg);
            data.putExtras(bundle);
            dispatchActivityResult(0, 1, data);
        }

        // ReceivePayResult 通知接口
        if (session.getResultReceiver() != null) {
            ResponseParams responseParams = new ResponseParams();
            responseParams.respCode = CALLMHT_STATUS_CODE.CALL_MHT_FAIL.getCode();
            responseParams.errorCode = errorCode;
            responseParams.respMsg = errorMsg;
            session.getResultReceiver().onIpaynowTransResult(responseParams);
        }
    }

    /**
     * 交易状态未知通知
     */
    public void notifyUnknown(String message) {

        // activityForResult 通知接口
        if (session.getActivity() != null) {
            Intent data = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("respCode", CALLMHT_STATUS_CODE.CALL_MHT_UNKNOWN.getCode());
            bundle.putString("respMsg", message);
            data.putExtras(bundle);
            dispatchActivityResult(0, 1, data);
        }

        // ReceivePayResult 通知接口
        if (session.getResultReceiver() != null) {
            ResponseParams responseParams = new ResponseParams();
            responseParams.respCode = CALLMHT_STATUS_CODE.CALL_MHT_UNKNOWN.getCode();
            responseParams.respMsg = message;
            session.getResultReceiver().onIpaynowTransResult(responseParams);
        }
    }

    /**
     * 通过反射分发 activityForResult
     */
    private void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        // Every caller checks session.getActivity() for null first, because the lookup below
        // dereferences it.
        try {
            // Searches the activity's class and then its superclasses, so an inherited
            // onActivityResult is found as well.
            Method onActivityResult = findOnActivityResult(session.getActivity().getClass());
            // Needed because Activity declares onActivityResult as protected, so invoking it from
            // this class would otherwise fail with IllegalAccessException.
            onActivityResult.setAccessible(true);
            // The int arguments are boxed to Integer for invoke and unboxed again to match the int
            // parameters.
            onActivityResult.invoke(session.getActivity(), requestCode, resultCode, data);
        } catch (NoSuchMethodException e) {
            Log.e("ipaynow", "未实现通知接口");
        } catch (InvocationTargetException e) {
            // Logs the exception thrown inside the activity's own onActivityResult rather than the
            // reflection wrapper around it.
            Log.e("ipaynow", "通知接口处理异常", e.getCause());
        } catch (IllegalAccessException | IllegalArgumentException e) {
            com.ipaynow.plugin.log.a.b("通知接口:非法参数");
        }
    }

    private static Method findOnActivityResult(Class<?> clazz) throws NoSuchMethodException {
        // Stops at the first class that declares the method, so the most-derived override wins: an
        // activity that overrides it gets its own version, otherwise the nearest ancestor's is
        // used.
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredMethod("onActivityResult", Integer.TYPE, Integer.TYPE, Intent.class);
            } catch (NoSuchMethodException ignored) {
                // continue with the superclass
            }
        }
        // Reached only when no class up to the top of the hierarchy declares the method;
        // dispatchActivityResult catches it and logs.
        throw new NoSuchMethodException("onActivityResult");
    }
}
