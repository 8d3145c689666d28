/*
 * Rx observer whose callbacks do nothing by default. Subclasses may override onNext and onError,
 * but onCompleted is final and always ignored.
 */
package com.landerex.uac.helper;

import rx.Observer;

public class LifecycleObserver<T> implements Observer<T> {

    @Override
    public final void onCompleted() {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
    }
}
