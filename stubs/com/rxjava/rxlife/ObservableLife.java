package com.rxjava.rxlife;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

// Stand-in for the RxLife library (not served on Maven Central): only the members this app calls, written from its callers.
public class ObservableLife<T> {
    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    /** Delivers to observer on the main thread; the subscription is disposed on ON_DESTROY. */
    public void subscribe(Observer<? super T> observer) {
        upstream.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<T>() {
            Disposable d;
            final LifecycleEventObserver watch = (src, e) -> {
                if (e == Lifecycle.Event.ON_DESTROY) {
                    d.dispose();
                    unwatch();
                }
            };

            void unwatch() {
                owner.getLifecycle().removeObserver(watch);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                d = disposable;
                Runnable bind = () -> {
                    if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) d.dispose();
                    else owner.getLifecycle().addObserver(watch);
                };
                if (Looper.myLooper() == Looper.getMainLooper()) bind.run();
                else AndroidSchedulers.mainThread().scheduleDirect(bind);
                observer.onSubscribe(disposable);
            }

            @Override
            public void onNext(T t) {
                observer.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                unwatch();
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                unwatch();
                observer.onComplete();
            }
        });
    }
}
