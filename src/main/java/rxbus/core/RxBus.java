/*
 * Keeps one shared bus holding a publish processor per event class and per queue key; the
 * subscribe side creates them lazily and the post side only looks them up. All map access goes
 * through synchronized methods on the single instance.
 */
package rxbus.core;

import com.michaelflisar.rxbus2.exceptions.RxBusEventIsNullException;
import com.michaelflisar.rxbus2.rx.RxQueueKey;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

import java.util.HashMap;

import org.reactivestreams.Processor;

/**
 * Main class for subscribing and publishing events
 */
public class RxBus {

    private static RxBus instance;

    private HashMap<Class<?>, Processor> classSubjects = new HashMap<>();
    private HashMap<RxQueueKey, Processor> keySubjects = new HashMap<>();

    /**
     * Each call returns a fresh EventPoster; posters reach the shared bus through getInstance.
     */
    public static synchronized EventPoster poster() {
        return new EventPoster();
    }

    static RxBus getInstance() {
        if (instance == null) {
            instance = new RxBus();
        }
        return instance;
    }

    /**
     * Returns the stored subject, else creates and stores one when createIfEmpty is true, else
     * null; matching depends on RxQueueKey's equals and hashCode.
     */
    synchronized Processor getSubject(RxQueueKey key, boolean createIfEmpty) {
        if (keySubjects.containsKey(key)) {
            return keySubjects.get(key);
        } else if (createIfEmpty) {
            // Serialized so posts from several threads are delivered one at a time; a
            // PublishProcessor only hands subscribers events emitted after they subscribe.
            FlowableProcessor<Object> subject = PublishProcessor.create().toSerialized();
            keySubjects.put(key, subject);
            return subject;
        }
        return null;
    }

    synchronized Processor getSubject(Class<?> cls, boolean createIfEmpty) {
        if (classSubjects.containsKey(cls)) {
            return classSubjects.get(cls);
        } else if (createIfEmpty) {
            FlowableProcessor<Object> subject = PublishProcessor.create().toSerialized();
            classSubjects.put(cls, subject);
            return subject;
        }
        return null;
    }

    synchronized <T> Flowable<T> toObservable(RxQueueKey<T> key) {
        if (key == null)
            throw new RuntimeException("You can't use a null withKey");

        return (Flowable<T>) getSubject(key, true);
    }

    synchronized <T> Flowable<T> toObservable(Class<T> eventClass) {
        RxBusEventIsNullException.checkEvent(eventClass);
        return (Flowable<T>) getSubject(eventClass, true);
    }
}
