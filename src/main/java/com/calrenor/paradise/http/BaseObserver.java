package com.calrenor.paradise.http;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Splits a call's outcome: the value goes to onCustomNext, a failure to reach the server
 * (an IOException) to onCustomNetError, any other error to onCustomError.
 */
public abstract class BaseObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onCustomNext(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof IOException) {
            onCustomNetError();
        } else {
            onCustomError(e);
        }
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onCustomNext(T t);

    public void onCustomNetError() {
    }

    protected void onCustomError(Throwable throwable) {
        throwable.printStackTrace();
    }
}
