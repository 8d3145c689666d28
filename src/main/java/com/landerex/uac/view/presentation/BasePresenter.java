/*
 * Gives presenters a view reference and a lifecycle source, both set from outside before use.
 */
package com.landerex.uac.view.presentation;

import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * Holds the presenter's view and the screen's lifecycle, which ends the presenter's subscriptions.
 */
public class BasePresenter<V> {

    private V mView;
    private LifecycleProvider<?> mLifecycleProvider;

    public void setView(V view) {
        mView = view;
    }

    public V getView() {
        return mView;
    }

    public void setLifecycleProvider(LifecycleProvider<?> lifecycleProvider) {
        mLifecycleProvider = lifecycleProvider;
    }

    /**
     * Needs setLifecycleProvider first, or it throws NullPointerException. The transformer ends a
     * stream at the lifecycle event that closes the phase in which it is bound.
     */
    public <T> LifecycleTransformer<T> getLifecycleProvider() {
        return mLifecycleProvider.bindToLifecycle();
    }

    /**
     * Clears only the view; the lifecycle provider stays set, and getView returns null from then
     * on.
     */
    public void onDestroy() {
        mView = null;
    }
}
