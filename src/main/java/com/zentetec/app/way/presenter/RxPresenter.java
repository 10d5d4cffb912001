/*
 * Keeps a presenter's view and its running Rx subscriptions together, so that both end at
 * detachView. Subclasses pass each request to addSubscribe, and unSubscribe cancels them all at
 * once.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.base.BaseView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the presenters: keeps the attached view in mView and collects the presenter's requests,
 * so detachView drops the view and cancels everything still running.
 */
public abstract class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected T mView;
    private CompositeSubscription mCompositeSubscription;

    private void unSubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
    }

    /**
     * Creates the composite lazily, which also brings it back after unSubscribe set it to null, so
     * a presenter can be attached again.
     */
    protected void addSubscribe(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
        unSubscribe();
    }
}
