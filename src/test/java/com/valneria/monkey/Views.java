package com.valneria.monkey;

import android.view.View;
import android.view.ViewGroup;

/** Finds views in a screen's tree for the tests. */
public final class Views {
    private Views() {}

    /** The first view of this class in the tree under v (v included), or null. */
    public static <T> T first(View v, Class<T> cls) {
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = first(((ViewGroup) v).getChildAt(i), cls);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
