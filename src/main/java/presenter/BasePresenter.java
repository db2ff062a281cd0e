package presenter;

import com.ipaynow.plugin.manager.route.dto.RequestParams;
import com.ipaynow.plugin.presenter.listener.PresenterListener;

import presenter.callback.PresenterCallback;

/**
 * Joins parameter checking and reset with listener events; requestParams is public.
 */
public abstract class BasePresenter<T> implements PresenterCallback<T>, PresenterListener {
    public RequestParams requestParams;
}
