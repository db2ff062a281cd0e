/*
 * Base presenter combining PresenterCallback's checks with a shared public RequestParams field.
 */
package presenter;

import com.ipaynow.plugin.manager.route.dto.RequestParams;

import presenter.callback.PresenterCallback;

public abstract class BasePresenter<T> implements PresenterCallback<T>, com.ipaynow.plugin.presenter.base.BasePresenter {
    public RequestParams requestParams;
}
