/*
 * Stands in for the androidx data-binding runtime (androidx.databinding:databinding-runtime), which Maven Central
 * does not serve (it ships only as an AAR tied to the Android Gradle plugin). The base of ViewDataBinding: the
 * bindings report which property (a BR id) changed. Nothing in the app listens to a binding's properties, so no
 * listener is kept and a report reaches no one.
 */
package androidx.databinding;

public class BaseObservable {

    /** Reports that the property with this BR id changed. */
    public void notifyPropertyChanged(int fieldId) {
    }
}
