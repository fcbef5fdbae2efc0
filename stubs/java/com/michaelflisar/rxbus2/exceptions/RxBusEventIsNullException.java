// Stand-in for RxBus2 (com.michaelflisar.rxbus2, not served): the members this app and its rxbus.core package call.
package com.michaelflisar.rxbus2.exceptions;

public class RxBusEventIsNullException extends RuntimeException {

    public RxBusEventIsNullException() {
        super("Event must not be null!");
    }

    public static void checkEvent(Object event) {
        if (event == null) {
            throw new RxBusEventIsNullException();
        }
    }
}
