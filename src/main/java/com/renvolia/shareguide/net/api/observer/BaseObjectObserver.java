package com.renvolia.shareguide.net.api.observer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one request: the answer goes to onSuccess, any error to onFailure.
 */
public abstract class BaseObjectObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        // Each emitted answer goes to onSuccess; a Retrofit call emits one.
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    /**
     * Nothing to do here, because onNext has already delivered the answer.
     */
    @Override
    public void onComplete() {
    }

    protected abstract void onSuccess(T t);

    protected abstract void onFailure(Throwable e);
}
