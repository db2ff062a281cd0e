/*
 * Stands in for the androidx data-binding adapters (androidx.databinding:databinding-adapters), which Maven Central
 * does not serve (it ships only as an AAR tied to the Android Gradle plugin). The background setter the bindings
 * call.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
