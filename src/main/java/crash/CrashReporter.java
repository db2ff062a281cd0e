/*
 * Turns a fatal throwable into an encrypted report, posts it in the background, and then tears
 * down the current payment. uncaughtException calls reportException, which formats the stack with
 * buildStackTrace and wraps it with the current order number. It then encrypts the result with the
 * configured public key and hands it to postException on a thread named ExceptionPost.
 * postException retries on a blank reply, or on any verified response code other than A001,
 * sharing one static retry counter. After reporting, the pay result listener is told of a cancel,
 * and the pay context is released and cleared.
 */
package crash;

import android.os.Looper;

import com.ipaynow.plugin.log.LogUtils;
import com.ipaynow.plugin.utils.HttpUtils;
import com.ipaynow.plugin.utils.StringUtils;

import app.pay.context.PayContext;
import app.pay.sdk.util.codec.ExceptionCodec;
import app.pay.launch.PayResultNotifier;
import pay.crypto.RsaCipher;
import pay.crypto.RsaSigner;

import java.util.HashMap;

public class CrashReporter
{
  private static CrashReporter instance = null;
  private static int retryCount = 0;
  private Thread.UncaughtExceptionHandler defaultHandler;

  private CrashReporter()
  {
  }

  public static CrashReporter getInstance()
  {
    if (instance == null)
    {
      instance = new CrashReporter();
    }
    return instance;
  }

  private static boolean reportException(Throwable throwable)
  {
    // Only a null throwable returns false; any failure while building or starting the post is
    // swallowed and still yields true, so the payment teardown still runs.
    if (throwable == null)
      return false;
    try
    {
      LogUtils.d("deviceInfo:" + PayContext.getInstance().getOrderNumber());
      String stackTrace = "";
      if (throwable != null)
      {
        throwable.printStackTrace();
        stackTrace = buildStackTrace(throwable);
      }
      LogUtils.d("exception:" + stackTrace);
      final String report = ExceptionCodec.buildReport(PayContext.getInstance().getOrderNumber(), stackTrace);
      LogUtils.d(report);
      // The network post runs off the calling thread, so this method returns before the server has
      // replied.
      new Thread(new Runnable()
      {
        @Override
        public void run()
        {
          CrashReporter.postException(RsaCipher.encryptChunked(SdkConfig.RsaKeys.getPublicKey(), report.getBytes()));
        }
      }
      , "ExceptionPost").start();
    } catch (Exception e) {
      // reporting failures are ignored
    }
    return true;
  }

  public static void uncaughtException(Thread thread, Throwable throwable)
  {
    if (reportException(throwable))
    {
      // Gives the crashing thread a looper if it has none before the cancel and release steps run.
      if (Looper.myLooper() == null)
      {
        Looper.prepare();
      }
      // Listeners are told of the cancel before the presenter is released and the pay data is
      // cleared.
      PayResultNotifier.getInstance().notifyCancel();
      PayContext.getInstance().getPresenter().release();
      PayContext.getInstance().clearPayData();
      if (Looper.myLooper() == null)
      {
        Looper.loop();
      }
      return;
    }
  }

  public static void postException(String data)
  {
    LogUtils.d("post exception = " + data);
    String response = HttpUtils.post(SdkConfig.ServerUrls.getSyncExceptionUrl(), data);
    LogUtils.d(response);

    // A blank reply counts as a failed attempt; the counter is checked and bumped under the class
    // lock, so two concurrent posts can't both pass the limit.
    if (StringUtils.isBlank(response))
    {
      synchronized (CrashReporter.class)
      {
        // retryCount is static and never reset, so at most two retries happen across all reports
        // in the process, not two per report.
        if (retryCount >= 2)
          return;
        retryCount++;
      }
      postException(data);
      return;
    }

    HashMap<String, String> respMap = ExceptionCodec.parseMap(response);
    LogUtils.d("Exception resp = " + respMap);
    String signString = ExceptionCodec.toSignString(respMap);
    // A reply whose signature does not verify against the configured public key ends the attempt
    // with no retry.
    if (!RsaSigner.verifyUtf8(signString, respMap.get("signature"), SdkConfig.RsaKeys.getPublicKey()))
    {
      return;
    }

    // A001 ends the reporting; any other verified code falls through to a retry.
    if (StringUtils.isEquals("A001", respMap.get("responseCode")))
    {
      return;
    }
    synchronized (CrashReporter.class)
    {
      if (retryCount >= 2)
        return;
      retryCount++;
    }
    // Retries recurse on the same thread with the same encrypted payload.
    postException(data);
  }

  private void sleepQuietly(int millis)
  {
    try
    {
      Thread.sleep(millis);
    } catch (InterruptedException e) {
      LogUtils.e("延迟时间方法异常");
    }
  }

  /**
   * Writes the throwable's line, then its direct cause's line and frames, then the throwable's own
   * frames. Frames whose class begins with the plugin prefix are wrapped in brackets. With no
   * cause, only the first line is returned, with no frames at all.
   */
  private static String buildStackTrace(Throwable throwable)
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append(throwable.toString() + "\n");
    Throwable cause = throwable.getCause();
    if (cause == null)
    {
      return buffer.toString();
    }
    buffer.append(throwable.getCause().toString() + "\n");
    StackTraceElement[] causeTrace = cause.getStackTrace();
    if (causeTrace == null)
    {
      return buffer.toString();
    }
    for (int i = 0; i < causeTrace.length; i++) {
      StackTraceElement causeElement = causeTrace[i];
      // A null frame stops the trace here, skipping the remaining cause frames and all top-level
      // frames.
      if (causeElement == null)
      {
        return buffer.toString();
      }
      // frames from the plugin package are wrapped in brackets
      if (causeElement.getClassName().startsWith("cn.ipaynow.plugin.alipayisv"))
      {
        buffer.append("[" + causeElement.toString() + "]\n");
      }
      else
      {
        buffer.append(causeElement.toString() + "\n");
      }
    }
    StackTraceElement[] trace = throwable.getStackTrace();
    if (trace == null)
    {
      return buffer.toString();
    }
    for (int j = 0; j < trace.length; j++) {
      StackTraceElement element = trace[j];
      if (element == null)
      {
        return buffer.toString();
      }
      if (element.getClassName().startsWith("cn.ipaynow.plugin.alipayisv"))
      {
        buffer.append("[" + element.toString() + "]\n");
      }
      else
      {
        buffer.append(element.toString() + "\n");
      }
    }
    return buffer.toString();
  }
}
