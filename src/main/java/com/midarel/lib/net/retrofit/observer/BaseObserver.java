/*
 * Gives subscribers empty onSubscribe and onComplete methods, so a subclass only has to write
 * onNext and onError.
 */
package com.midarel.lib.net.retrofit.observer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer base of the request subscribers.
 */
public abstract class BaseObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
