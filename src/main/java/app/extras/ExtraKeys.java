/*
 * Shared string keys for extras, so the sender and the receiver of a value use the same name.
 */
package app.extras;

/**
 * Extra 的 key
 */

public class ExtraKeys {
    /**
     * 传递数据用的 key
     */
    public static final String DATA = "data";
    /**
     * 传递列表用的 key
     */
    public static final String LIST = "list";
    public static final String BUNDLE = "bundle";
    /**
     * 传递url用的 key
     */
    public static final String URL = "url";


    public static final String TITLE = "title";

    /**
     * 类型
     */
    public static final String TYPE = "type";

    public static final String ID = "id";

    /**
     * Key under which a request code is passed as an extra.
     */
    public static final String REQUEST_CODE = "request_code";
}
