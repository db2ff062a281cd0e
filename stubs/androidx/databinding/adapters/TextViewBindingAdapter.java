/*
 * Stands in for the androidx data-binding adapters (androidx.databinding:databinding-adapters), which Maven Central
 * does not serve (it ships only as an AAR tied to the Android Gradle plugin). The text setter the bindings call.
 */
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {

    /**
     * Sets the text only when it differs from what the view shows, so an unchanged value does not move the cursor
     * or restart text watchers. Null counts as empty.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        if (text == null ? current.length() == 0 : text.toString().contentEquals(current)) {
            return;
        }
        view.setText(text);
    }
}
