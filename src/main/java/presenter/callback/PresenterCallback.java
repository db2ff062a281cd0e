/*
 * Contract for checking typed parameters with a context and for resetting state.
 */
package presenter.callback;

import android.content.Context;

public abstract interface PresenterCallback<T> {
    public boolean checkParams(Context context, T mhtParams);

    public void reset();
}
