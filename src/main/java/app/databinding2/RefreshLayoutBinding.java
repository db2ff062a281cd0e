/*
 * Binds refresh_layout and carries the state a list screen feeds to it. Callers set the items, the
 * page state, the item and page-state layout ids, and four adapter callbacks through abstract
 * setters that a concrete subclass implements. The getters read the protected fields back, and the
 * object fields stay null until a subclass stores into them. The static inflate and bind overloads
 * forward through DataBindingUtil's default component to ViewDataBinding with
 * R.layout.refresh_layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.ui.adapter.CommonAdapter.OnItemClickListener;
import app.ui.adapter.CommonAdapter.OnItemLongClickListener;
import app.ui.adapter.CommonAdapter.OnConvertCallback;
import app.ui.adapter.CommonAdapter.OnItemChildClickListener;

import com.valneria.fw.base.beans.BaseBean;
import com.valneria.fw.base.beans.PageStateBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Binding for refresh_layout. It holds a SmartRefreshLayout and a RecyclerView, plus bindable
 * state for items, the page state, the two layout ids and the adapter's listeners.
 */
public abstract class RefreshLayoutBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected OnItemClickListener onItemClickListener;

  @androidx.databinding.Bindable
  protected OnItemChildClickListener onItemChildClickListener;

  @androidx.databinding.Bindable
  protected OnItemLongClickListener onItemLongClickListener;

  /**
   * Final views found in the layout and passed in by the subclass constructor.
   */
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The element type is BaseBean, so any bean subclass can appear in the list.
   */
  @androidx.databinding.Bindable
  protected List<BaseBean> items;

  /**
   * Null until set, like every object-typed bindable field here.
   */
  @androidx.databinding.Bindable
  protected PageStateBean pageState;

  @androidx.databinding.Bindable
  protected OnConvertCallback onConvertCallback;

  /**
   * Both layout ids start at 0, and that is what the layout sees until a setter runs.
   */
  @androidx.databinding.Bindable
  protected int layoutId;

  /**
   * Set through its own setter, independently of layoutId.
   */
  @androidx.databinding.Bindable
  protected int pageStateLayoutId;

  /**
   * Only the two views are constructor arguments; every bindable field keeps its default until a
   * setter fills it.
   */
  protected RefreshLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @androidx.annotation.NonNull
  public static RefreshLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view inflated from refresh_layout.
   */
  public static RefreshLayoutBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the stored reference itself; the getter does not copy the list.
   */
  @androidx.annotation.Nullable
  public List<BaseBean> getItems() {
    return this.items;
  }

  /**
   * Abstract, so storing the value and any rebinding are left to the subclass; callers change
   * state through this setter, never through the protected field.
   */
  public abstract void setItems(@androidx.annotation.Nullable List<BaseBean> items);

  /**
   * Reads the field directly, so it reflects only what a subclass has stored.
   */
  public int getLayoutId() {
    return this.layoutId;
  }

  public abstract void setLayoutId(int layoutId);

  @androidx.annotation.Nullable
  public OnConvertCallback getOnConvertCallback() {
    return this.onConvertCallback;
  }

  /**
   * Like the other object setters, accepts null, as its annotation marks.
   */
  public abstract void setOnConvertCallback(@androidx.annotation.Nullable OnConvertCallback onConvertCallback);

  @androidx.annotation.Nullable
  public OnItemChildClickListener getOnItemChildClickListener() {
    return this.onItemChildClickListener;
  }

  public abstract void setOnItemChildClickListener(@androidx.annotation.Nullable OnItemChildClickListener onItemChildClickListener);

  @androidx.annotation.Nullable
  public OnItemClickListener getOnItemClickListener() {
    return this.onItemClickListener;
  }

  public abstract void setOnItemClickListener(@androidx.annotation.Nullable OnItemClickListener onItemClickListener);

  @androidx.annotation.Nullable
  public OnItemLongClickListener getOnItemLongClickListener() {
    return this.onItemLongClickListener;
  }

  public abstract void setOnItemLongClickListener(@androidx.annotation.Nullable OnItemLongClickListener onItemLongClickListener);

  @androidx.annotation.Nullable
  public PageStateBean getPageState() {
    return this.pageState;
  }

  public abstract void setPageState(@androidx.annotation.Nullable PageStateBean pageState);

  public int getPageStateLayoutId() {
    return this.pageStateLayoutId;
  }

  public abstract void setPageStateLayoutId(int pageStateLayoutId);

  @Deprecated
  @androidx.annotation.NonNull
  public static RefreshLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (RefreshLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.refresh_layout, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static RefreshLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach under the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RefreshLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent the root is not attached and takes no parent layout params.
    return (RefreshLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.refresh_layout, null, false, component);
  }

  @Deprecated
  public static RefreshLayoutBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (RefreshLayoutBinding)ViewDataBinding.bind(component, view, R.layout.refresh_layout);
  }
}
