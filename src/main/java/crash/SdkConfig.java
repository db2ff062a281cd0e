/*
 * Holds process-wide settings: reserved parameter keys, the log and debug switches, and the
 * environment number that selects keys and server addresses. configure writes LogUtils, DebugFlags
 * and Env. RsaKeys and ServerUrls read Env.environment on every call, so their answers follow the
 * latest configure. The values they choose from are loaded once from the native library, when each
 * nested class is first used, and stay at fallbacks if loading fails.
 */
package crash;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import com.ipaynow.plugin.log.LogUtils;
import com.ipaynow.plugin.utils.NativeUtils;

import java.util.ArrayList;

public final class SdkConfig
{
  public static final String sdkType = "agg_android";
  public static final String sdkVersion = "2.0.0";
  /**
   * Filled once by the static block below; the list is public and mutable.
   */
  public static ArrayList<String> reservedParamKeys;

  public static Context appContext = null;

  static {
    reservedParamKeys = new ArrayList<>();

    reservedParamKeys.add("$change");
    reservedParamKeys.add("payChannelType");

    reservedParamKeys.add("mhtOrderTimeOut");
    reservedParamKeys.add("outputType");

    reservedParamKeys.add("mhtOrderDetail");
    reservedParamKeys.add("mhtCharset");
    reservedParamKeys.add("mhtLimitPay");

    reservedParamKeys.add("mhtSubAppId");
    reservedParamKeys.add("mhtReserved");

    reservedParamKeys.add("consumerId");
    reservedParamKeys.add("consumerName");
  }

  /**
   * Until this runs, Env.environment is the int default 0, so key and URL lookups use environment
   * 0.
   */
  public static void configure(boolean logEnabled, boolean debugEnabled, int environment)
  {
    LogUtils.tag = "checkout";
    LogUtils.enabled = logEnabled;
    DebugFlags.debugEnabled = debugEnabled;
    Env.environment = environment;
  }

  public static final class RsaKeys {
    private static final String publicKeyDefault = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1MLevZ7IPgEcx9hQANi1s/jqAYSk//uRoXBXixhMBAj/F07g/PgvFOZ79mR0E8pT1Jhyj1WN/HlahIYenieciJ1P/L8KHZoZR0hKeZ4K8g951AaZbL5B1HnrPpggZ8rNgeo0TsoK3uaWC9eSRW6zEhSR8hE/EE7CrI+eUlji8dFm3kw6MwUfbZpfH/+fePLijTMWl9KL8Nmb+kYjYtQdjiaee/IjNdjnrxlMFJ1ymXU0v4BvCn9uc7JL0PiHDwpyjtYZPX+wtimRNzOfuyXrZr/7yElKnsO3q/OmQ6cmC9qUyf0iaIGbtnVknZtVmozvFMLjxQGUK+z/hGk09pZ0SQIDAQAB";

    private static final String mainKey;

    private static final String rsaKey;

    static {
      String rsa = "";
      String main = "";
      // Any Throwable, a missing native library included, leaves both keys as empty strings.
      try {
        System.loadLibrary("plugin_phone");
        main = NativeUtils.getContent("MK");
        rsa = NativeUtils.getContent("RSAK");
      }
      catch (Throwable localThrowable) {
        // keys stay empty when the native library is unavailable
      }
      mainKey = main;
      rsaKey = rsa;
    }

    public static String getMainKey()
    {
      return mainKey;
    }

    /**
     * Environments 1 to 3 use the built-in key literal; 0 and any other number use the key read
     * from the native library.
     */
    public static String getPublicKey()
    {
      switch (Env.environment) {
      case 0:
        return rsaKey;
      case 1:
      case 2:
      case 3:
        return "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1MLevZ7IPgEcx9hQANi1s/jqAYSk//uRoXBXixhMBAj/F07g/PgvFOZ79mR0E8pT1Jhyj1WN/HlahIYenieciJ1P/L8KHZoZR0hKeZ4K8g951AaZbL5B1HnrPpggZ8rNgeo0TsoK3uaWC9eSRW6zEhSR8hE/EE7CrI+eUlji8dFm3kw6MwUfbZpfH/+fePLijTMWl9KL8Nmb+kYjYtQdjiaee/IjNdjnrxlMFJ1ymXU0v4BvCn9uc7JL0PiHDwpyjtYZPX+wtimRNzOfuyXrZr/7yElKnsO3q/OmQ6cmC9qUyf0iaIGbtnVknZtVmozvFMLjxQGUK+z/hGk09pZ0SQIDAQAB";
      }
      return rsaKey;
    }
  }

  public static final class Env
  {
    /**
     * Written by configure and read by RsaKeys and ServerUrls on each lookup.
     */
    public static int environment;
  }

  public static class ServerUrls
  {
    private static final String urlDefault;
    private static final String urlTest;

    private static final String urlPreProd;

    private static final String urlTest2;

    private static final String urlAlt;

    private static final String urlAltTest;

    private static final String urlRelease = "https://api.service.example/sdk/syncException";

    private static final String urlProd = "https://api.service.example/api_release/sdk/syncException";

    private static final String urlDev = "https://sandbox.service.example/api/payment/sdk/syncException";

    static {
      // without the native library the pay server's address is the setting pay.serverUrl
      String defaultUrl = System.getProperty("pay.serverUrl", "");
      String preProdUrl = "";
      String testUrl = "";
      String test2Url = "";
      String altUrl = defaultUrl;
      String altTestUrl = "";
      // Values are replaced in order, so a lookup that throws partway keeps the native values
      // already read and the fallbacks for the rest.
      try {
        System.loadLibrary("plugin_phone");
        defaultUrl = NativeUtils.getContent("ISU");
        preProdUrl = NativeUtils.getContent("ISPU");
        testUrl = NativeUtils.getContent("ISTU");
        test2Url = NativeUtils.getContent("ISVZTU");
        altUrl = NativeUtils.getContent("IU");
        altTestUrl = NativeUtils.getContent("ITU");
      }
      catch (Throwable localThrowable) {
        Log.e("checkout error", "\u83b7\u53d6\u670d\u52a1\u5668\u5730\u5740\u5931\u8d25");
      }
      urlDefault = defaultUrl;
      urlTest = testUrl;
      urlPreProd = preProdUrl;
      urlTest2 = test2Url;
      urlAlt = altUrl;
      urlAltTest = altTestUrl;
    }

    /**
     * Uses fixed literals instead of the native addresses: 1 has its own, 2 and 3 share one, and 0
     * or any other number get the same one.
     */
    public static String getSyncExceptionUrl()
    {
      switch (Env.environment) {
      case 0:
        return "https://api.service.example/sdk/syncException";
      case 1:
        return "https://api.service.example/api_release/sdk/syncException";
      case 2:
      case 3:
        return "https://sandbox.service.example/api/payment/sdk/syncException";
      }
      return "https://api.service.example/sdk/syncException";
    }

    /**
     * 0, 1 and unknown numbers get urlAlt; 2 and 3 get urlAltTest.
     */
    public static String getAltUrl()
    {
      switch (Env.environment) {
      case 0:
      case 1:
        return urlAlt;
      case 2:
      case 3:
        return urlAltTest;
      }
      return urlAlt;
    }

    /**
     * Each of 0 to 3 maps to its own address. For example, 3 misses every case, reaches the
     * explicit check and returns urlTest2; other numbers fall back to urlDefault.
     */
    public static String getDefaultUrl()
    {
      switch (Env.environment) {
      case 0:
        return urlDefault;
      case 1:
        return urlPreProd;
      case 2:
        return urlTest; }
      if (Env.environment == 3)
        return urlTest2;
      return urlDefault;
    }
  }

  public static class ColorTheme
  {
    public static final int colorNone = -1;
    /**
     * Each color is parsed once, when the class is first used.
     */
    public static final int colorDark = Color.parseColor("#1E2130");
    public static final int colorDarkAlt = Color.parseColor("#2E3A4B");
    public static final int colorLight = Color.parseColor("#F5F7F9");
    public static final int colorDivider = Color.parseColor("#D8D8D8");
  }

  public static class RetryLimit
  {
    public static final int maxRetries = 3;
  }

  public static final class ChannelPackages
  {
    public static final String wechatPackage = "com.tencent.mm";

    public static final String qqPackage = "com.tencent.mobileqq";

    public static final String payTypeCode = "01";

    public static final String protocolVersion = "1.0";
  }

  public static class DebugFlags
  {
    public static boolean debugEnabled;
  }
}
