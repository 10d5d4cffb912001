package com.zentetec.app.way.utils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Rx helpers for the presenters' requests.
 */
public class RxUtil {

    /**
     * Runs the upstream (the request) on the io scheduler and delivers its results on the main
     * thread, where the presenters touch their views. Used as
     * {@code .compose(RxUtil.<X>rxSchedulerHelper())}.
     */
    public static <T> Observable.Transformer<T, T> rxSchedulerHelper() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
