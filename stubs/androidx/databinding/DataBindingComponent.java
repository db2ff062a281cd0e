/*
 * Stands in for the androidx data-binding runtime (androidx.databinding:databinding-runtime), which Maven Central
 * does not serve (it ships only as an AAR tied to the Android Gradle plugin). The app's bindings pass this type
 * around and never call it: the app declares no binding adapters that need a component instance.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
