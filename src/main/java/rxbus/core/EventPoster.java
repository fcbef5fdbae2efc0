/*
 * Sends one event to the bus's existing subjects: the subject for its class, the subject for a
 * class-plus-tag queue key, or both. Posting never creates a subject, so an event whose class or
 * key nobody has subscribed to is dropped and post returns false.
 */
package rxbus.core;

import com.michaelflisar.rxbus2.exceptions.RxBusEventCastException;
import com.michaelflisar.rxbus2.exceptions.RxBusEventIsNullException;
import com.michaelflisar.rxbus2.rx.RxQueueKey;

import org.reactivestreams.Subscriber;

public class EventPoster {

    private Class<?> eventClass = null;
    private Object tag = null;
    private boolean sticky = false;

    EventPoster() {}

    /**
     * Example: tag "news", sticky false, key subject present, so the class step is skipped, the
     * key subject gets the event and the result is true.
     */
    public synchronized boolean post(Object event) {
        RxBusEventIsNullException.checkEvent(event);
        if (eventClass != null)
            RxBusEventCastException.checkEvent(event, eventClass);

        boolean postedAny = false;

        // Post to subject
        if (tag == null || sticky) {
            // Lookup is by exact class, so with no eventClass a subclass event reaches only
            // subscribers of its runtime class.
            Subscriber subject = RxBus.getInstance().getSubject(eventClass != null ? eventClass : event.getClass(), false);
            if (subject != null) {
                if (eventClass == null)
                    subject.onNext(event);
                else
                    subject.onNext(eventClass.cast(event));
                postedAny = true;
            }
        }

        // Post to key subject
        if (tag != null) {
            Subscriber keySubject = null;
            // Tags other than String or Integer build no key, so nothing is posted to a key
            // subject.
            if (tag instanceof String)
                keySubject = RxBus.getInstance().getSubject(new RxQueueKey<>(eventClass != null ? eventClass : event.getClass(), (String) tag), false);
            else if (tag instanceof Integer)
                keySubject = RxBus.getInstance().getSubject(new RxQueueKey<>(eventClass != null ? eventClass : event.getClass(), (Integer) tag), false);


            if (keySubject != null) {
                if (eventClass != null)
                    keySubject.onNext(eventClass.cast(event));
                else
                    keySubject.onNext(event);;
                postedAny = true;
            }
        }

        return postedAny;
    }

}
