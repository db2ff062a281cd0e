package app.databinding;

/**
 * Ids of the bindable variables of this module's layouts, as the bindings and the adapters name them. A
 * list or banner row takes its model under item; model and data are the names the adapters use for it.
 */
public class BR {
    public static final int _all = 0;

    public static final int item = 2;

    public static final int model = item;

    public static final int data = item;
}
