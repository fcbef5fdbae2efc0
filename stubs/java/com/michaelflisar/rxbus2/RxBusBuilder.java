// Stand-in for RxBus2 (com.michaelflisar.rxbus2, not served): the members this app and its rxbus.core package call.
package com.michaelflisar.rxbus2;

import io.reactivex.Flowable;

import rxbus.core.EventFlowable;

/** RxBusBuilder.create(X.class).build(): the Flowable of the X events posted through rxbus.core.RxBus.poster(). */
public class RxBusBuilder<T> {

    private final Class<T> eventClass;

    private RxBusBuilder(Class<T> eventClass) {
        this.eventClass = eventClass;
    }

    public static <T> RxBusBuilder<T> create(Class<T> eventClass) {
        return new RxBusBuilder<>(eventClass);
    }

    public Flowable<T> build() {
        return EventFlowable.of(eventClass).observe();
    }
}
