/*
 * Builds the pay server's form strings and reads its answers. Each request builder, instance or
 * static, passes alternating keys and values to form, which joins them and URL-encodes the values.
 * For an answer, parseMap splits it into a map, and toSignString orders that map into the text
 * that a signature covers. A single shared instance is created when the class loads.
 */
package app.pay.sdk.util.codec;

import com.ipaynow.plugin.conf.code.FUNCODE_CODE;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * The codec of the pay server's messages. A request is form fields "k=v&k=v..." (values URL-encoded),
 * led by the function code; an answer is read the same way, its values kept as sent (callers decode
 * what they need). A signature covers the answer's fields but "signature", sorted by name.
 */
public class ExceptionCodec {

    private static final ExceptionCodec instance = new ExceptionCodec();

    public static ExceptionCodec getInstance() {
        return instance;
    }

    public String buildOrderInitRequest(String params) {
        return form("funcode", FUNCODE_CODE.ORDER_INIT.getFuncode(), "params", params);
    }

    public String buildVoucherGetRequest(String appId, String voucherCode, String payParam, String voucherParam) {
        return form("funcode", FUNCODE_CODE.VOUCHER_GET.getFuncode(), "appId", appId, "voucherCode", voucherCode,
                "payParam", payParam, "voucherParam", voucherParam);
    }

    public String buildSk001QueryRequest(String appId, String mhtOrderNo) {
        return form("funcode", FUNCODE_CODE.QUERY_SK001_RESULT.getFuncode(), "appId", appId, "mhtOrderNo", mhtOrderNo);
    }

    public String buildTradeQueryRequest(String password, String tradeNo) {
        return form("funcode", FUNCODE_CODE.QUERY_TRADE_RESULT.getFuncode(), "password", password, "tradeNo", tradeNo);
    }

    /** The SK001 request: the order as JSON, before it is encrypted. */
    public static String encodeRequest(String json) {
        return form("funcode", FUNCODE_CODE.SK001.getFuncode(), "data", json);
    }

    public static String buildReport(String orderNo, String stackTrace) {
        return form("mhtOrderNo", orderNo, "exception", stackTrace);
    }

    /**
     * Splits on the ampersand, then on the first equals sign, so a value may itself contain one. A
     * pair with no equals sign, or with an empty key, is dropped, and a repeated key keeps its
     * last value. For example, "a=1&=2&b&a=3" gives {a=3}.
     */
    public static HashMap<String, String> parseMap(String text) {
        HashMap<String, String> map = new HashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return map;
    }

    /**
     * A TreeMap orders the keys naturally and values stay unencoded, so {b=2, signature=x, a=1}
     * gives "a=1&b=2".
     */
    public static String toSignString(HashMap<String, String> map) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> field : new TreeMap<>(map).entrySet()) {
            if (!field.getKey().equals("signature")) {
                // The separator is added only after something has been written, so skipping a key
                // leaves no leading ampersand.
                text.append(text.length() == 0 ? "" : "&").append(field.getKey()).append('=').append(field.getValue());
            }
        }
        return text.toString();
    }

    /**
     * Expects an even number of arguments. Keys are appended as given, and a null value becomes
     * empty. For example, ("a", "x y", "b", null) gives "a=x+y&b=".
     */
    private static String form(String... keysAndValues) {
        StringBuilder text = new StringBuilder();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                String value = keysAndValues[i + 1] == null ? "" : keysAndValues[i + 1];
                text.append(i == 0 ? "" : "&").append(keysAndValues[i]).append('=').append(URLEncoder.encode(value, "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this only rethrows the
            // checked exception as an unchecked one.
            throw new IllegalStateException(e);
        }
        return text.toString();
    }
}
