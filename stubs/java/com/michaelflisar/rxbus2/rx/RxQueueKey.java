// Stand-in for RxBus2 (com.michaelflisar.rxbus2, not served): the members this app and its rxbus.core package call.
package com.michaelflisar.rxbus2.rx;

/** Key of a bus queue: the event class plus a String or Integer tag (a HashMap key). */
public class RxQueueKey<T> {

    private final Class<?> eventClass;
    private final Object key;

    public RxQueueKey(Class<?> eventClass, String key) {
        this.eventClass = eventClass;
        this.key = key;
    }

    public RxQueueKey(Class<?> eventClass, Integer key) {
        this.eventClass = eventClass;
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RxQueueKey)) {
            return false;
        }
        RxQueueKey<?> other = (RxQueueKey<?>) o;
        return eventClass.equals(other.eventClass) && key.equals(other.key);
    }

    @Override
    public int hashCode() {
        return 31 * eventClass.hashCode() + key.hashCode();
    }
}
