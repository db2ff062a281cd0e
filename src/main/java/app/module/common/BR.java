package app.module.common;

/**
 * Ids of the bindable variables of refresh_layout: the adapter parameters they feed, under the names this module's
 * mapper gives these ids (see app.databinding.AppDataBinderMapper).
 */
public class BR {
    public static final int onItemClickListener = 1;

    public static final int pageState = 3;

    public static final int onConvertCallback = 5;

    public static final int items = 6;

    public static final int onItemLongClickListener = 7;

    public static final int layoutId = 8;

    public static final int pageStateLayoutId = 9;

    public static final int onItemChildClickListener = 10;
}
