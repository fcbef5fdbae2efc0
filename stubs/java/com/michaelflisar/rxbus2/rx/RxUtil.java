// Stand-in for RxBus2 (com.michaelflisar.rxbus2, not served): the members this app and its rxbus.core package call.
package com.michaelflisar.rxbus2.rx;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The transformers of RxBusMode: deliver on a background thread or on the main thread. */
public class RxUtil {

    public static <T> FlowableTransformer<T, T> applyBackgroundSchedulers() {
        return flowable -> flowable.observeOn(Schedulers.io());
    }

    public static <T> FlowableTransformer<T, T> applyMainSchedulers() {
        return flowable -> flowable.observeOn(AndroidSchedulers.mainThread());
    }
}
