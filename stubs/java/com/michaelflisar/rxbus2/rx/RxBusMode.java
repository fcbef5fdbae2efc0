// Stand-in for RxBus2 (com.michaelflisar.rxbus2, not served): the members this app and its rxbus.core package call.
package com.michaelflisar.rxbus2.rx;

/** The thread the bus delivers events on. */
public enum RxBusMode {
    Background,
    Main
}
