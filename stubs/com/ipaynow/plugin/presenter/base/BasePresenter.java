/*
 * Stand-in for the payment plug-in's task-message receiver (com.ipaynow.plugin.presenter.base.BasePresenter),
 * a part of the plug-in that is not in the tree; the request classes also named it TaskMessageListener,
 * TaskView, b.a and PresenterListener. PaymentRequest hands each pay-server result to it.
 */
package com.ipaynow.plugin.presenter.base;

import com.ipaynow.plugin.core.task.dto.TaskMessage;

public interface BasePresenter {

    void handleMessage(TaskMessage message);
}
