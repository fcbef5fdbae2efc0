// Stand-in for RxBus2 (com.michaelflisar.rxbus2, not served): the members this app and its rxbus.core package call.
package com.michaelflisar.rxbus2.exceptions;

public class RxBusEventCastException extends RuntimeException {

    public RxBusEventCastException(Object event, Class<?> eventClass) {
        super("Event of type " + event.getClass().getName() + " can't be cast to " + eventClass.getName());
    }

    public static void checkEvent(Object event, Class<?> eventClass) {
        if (!eventClass.isInstance(event)) {
            throw new RxBusEventCastException(event, eventClass);
        }
    }
}
