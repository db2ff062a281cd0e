// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served by Maven Central: only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** What the layout needs of a header or footer: its view, its colours and its busy state. */
public interface RefreshInternal {
    View getView();

    /** [0] background colour, [1] accent colour. */
    void setPrimaryColors(int... colors);

    /** Shown and animated while busy, hidden otherwise. */
    void setBusy(boolean busy);
}
