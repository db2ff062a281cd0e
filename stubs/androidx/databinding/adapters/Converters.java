/*
 * Stands in for the androidx data-binding adapters (androidx.databinding:databinding-adapters), which Maven Central
 * does not serve (it ships only as an AAR tied to the Android Gradle plugin). The colour conversion the bindings
 * call.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
