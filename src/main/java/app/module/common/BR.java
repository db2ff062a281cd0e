package app.module.common;

/**
 * Ids of the bindable variables of refresh_layout, under the names its binding gives them. The values are this
 * module's ids of the adapter parameters they feed (see app.databinding.AppDataBinderMapper): pageSize is the item
 * layout id, pageNumber the page-state layout id, and the three states and loadMoreState are the item click, child
 * click, long click and convert listeners.
 */
public class BR {
    public static final int errorState = 1;

    public static final int pageState = 3;

    public static final int loadMoreState = 5;

    public static final int items = 6;

    public static final int contentState = 7;

    public static final int pageSize = 8;

    public static final int pageNumber = 9;

    public static final int emptyState = 10;
}
