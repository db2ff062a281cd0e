/*
 * Stands in for the androidx data-binding adapters (androidx.databinding:databinding-adapters), which Maven Central
 * does not serve (it ships only as an AAR tied to the Android Gradle plugin). The image setter the bindings call.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
