/*
 * Stands in for the androidx data-binding runtime (androidx.databinding:databinding-runtime), which Maven Central
 * does not serve (it ships only as an AAR tied to the Android Gradle plugin). The base of every generated binding
 * class: it finds the layout's views (mapBindings), keeps the binding on its root view, and runs executeBindings()
 * once after changes, on the main thread, while the root is attached.
 */
package androidx.databinding;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

public abstract class ViewDataBinding extends BaseObservable {

    /**
     * Key of the root view's tag that holds its binding. View.setTag(int, Object) takes any key outside the
     * framework's package ids (0x00, 0x01); this one lies outside the app's package (0x7f) too, so it never meets
     * a resource id of the app.
     */
    private static final int BINDING_TAG_KEY = 0x7e0d0b01;

    private static final String BINDING_TAG_PREFIX = "binding_";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View root;

    /** The list each local field (the index given to updateRegistration) is listening to. */
    private final ListFieldListener[] fieldListeners;

    /** Set on an included binding: its rebinds are the containing binding's. */
    private ViewDataBinding containingBinding;

    private boolean rebindPending;

    private final Runnable rebindTask = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                rebindPending = false;
            }
            if (!root.isAttachedToWindow()) {
                // Bound once the root is attached again.
                root.removeOnAttachStateChangeListener(reattachListener);
                root.addOnAttachStateChangeListener(reattachListener);
                return;
            }
            executePendingBindings();
        }
    };

    private final View.OnAttachStateChangeListener reattachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View view) {
            view.removeOnAttachStateChangeListener(this);
            executePendingBindings();
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.fieldListeners = new ListFieldListener[localFieldCount];
    }

    /** The outermost view of the layout. */
    @NonNull
    public View getRoot() {
        return root;
    }

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    /** Marks every expression dirty and schedules a rebind. */
    public abstract void invalidateAll();

    /** Whether a change is waiting to be written into the views. */
    public abstract boolean hasPendingBindings();

    /** Writes the dirty expressions into the views. */
    protected abstract void executeBindings();

    /** A listened-to list changed; the binding is run again after it. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Writes pending changes into the views now. An included binding runs its containing binding. */
    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
        } else {
            runPendingBindings();
        }
    }

    private void runPendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Runs an included binding's pending work as part of its containing binding's pass. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.runPendingBindings();
    }

    /** Schedules executePendingBindings on the main thread. */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (rebindPending) {
                return;
            }
            rebindPending = true;
        }
        MAIN.post(rebindTask);
    }

    /**
     * Only the bindings' own overrides, passing on to their included bindings, call this; the app gives no binding
     * a lifecycle owner, so none is kept.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
    }

    /** Makes an included binding part of this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        included.containingBinding = this;
    }

    /** Keeps this binding on its root view, where DataBindingUtil.getBinding finds it. */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    static ViewDataBinding getBinding(View view) {
        return (ViewDataBinding) view.getTag(BINDING_TAG_KEY);
    }

    /**
     * Listens to an observable list as local field localFieldId; every change of the list goes to onFieldChange.
     * The callers hand a field the same list on every set, so a field that listens already keeps its list. True when
     * the field starts listening.
     */
    protected boolean updateRegistration(int localFieldId, ObservableList<?> list) {
        if (fieldListeners[localFieldId] != null) {
            return false;
        }
        ListFieldListener listener = new ListFieldListener(this, localFieldId, list);
        fieldListeners[localFieldId] = listener;
        listener.attach();
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        onFieldChange(localFieldId, object, fieldId);
        requestRebind();
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static Drawable getDrawableFromResource(View view, int resourceId) {
        return view.getContext().getDrawable(resourceId);
    }

    /** The element at index, or null when the array is too short. */
    protected static <T> T getFromArray(T[] array, int index) {
        if (index >= array.length) {
            return null;
        }
        return array[index];
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    public static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    /**
     * Finds the layout's views: slot 0 is the root, a view tagged "binding_N" goes to slot N, a view whose id is in
     * viewsWithIds to that slot (the first such view), and each include of a tagged view, recognised by its root tag
     * "layout/<included name>_0", is bound through DataBindingUtil and its binding put at its slot. Views inside an
     * include belong to that binding and are not looked into.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        collectViews(bindingComponent, root, true, bindings, includes, viewsWithIds);
        return bindings;
    }

    private static void collectViews(DataBindingComponent bindingComponent, View view, boolean isRoot,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        int slot = -1;
        if (isRoot) {
            slot = 0;
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            slot = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
        }
        if (slot >= 0) {
            bindings[slot] = view;
        } else if (viewsWithIds != null) {
            int idSlot = viewsWithIds.get(view.getId(), -1);
            if (idSlot >= 0 && bindings[idSlot] == null) {
                bindings[idSlot] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedLayouts = slot >= 0 && includes != null ? includes.layouts[slot] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = includedLayouts == null ? -1 : findInclude(child, includedLayouts);
            if (include >= 0) {
                bindings[includes.indexes[slot][include]] =
                        DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[slot][include]);
            } else {
                collectViews(bindingComponent, child, false, bindings, includes, viewsWithIds);
            }
        }
    }

    /** The position in layouts of the layout whose root the child is (root tag "layout/<name>_0"), or -1. */
    private static int findInclude(View child, String[] layouts) {
        if (!(child.getTag() instanceof String)) {
            return -1;
        }
        String tag = (String) child.getTag();
        String name = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
        for (int i = 0; i < layouts.length; i++) {
            if (name.equals(layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    /** Where each tagged view's includes go: per slot of the including view, the layouts, their slots and ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** Listens to one list for one local field; holds the binding weakly so the list does not keep it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class ListFieldListener extends ObservableList.OnListChangedCallback {
        private final WeakReference<ViewDataBinding> binding;
        private final int localFieldId;
        final ObservableList list;

        ListFieldListener(ViewDataBinding binding, int localFieldId, ObservableList list) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.list = list;
        }

        void attach() {
            list.addOnListChangedCallback(this);
        }

        void detach() {
            list.removeOnListChangedCallback(this);
        }

        private void changed() {
            ViewDataBinding target = binding.get();
            if (target == null) {
                detach();
                return;
            }
            target.handleFieldChange(localFieldId, list, 0);
        }

        @Override
        public void onChanged(ObservableList sender) {
            changed();
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int start, int count) {
            changed();
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int start, int count) {
            changed();
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
            changed();
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int start, int count) {
            changed();
        }
    }
}
