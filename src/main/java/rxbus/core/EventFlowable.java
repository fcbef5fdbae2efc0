/*
 * Builds a Flowable of bus events for one event class, or merged across several queue keys, then
 * layers on a backpressure buffer, an optional valve and optional scheduler switching, in that
 * order. Instances come only from of(), and the setting fields are read each time observe runs.
 */
package rxbus.core;

import com.michaelflisar.rxbus2.rx.RxBusMode;
import com.michaelflisar.rxbus2.rx.RxQueueKey;
import com.michaelflisar.rxbus2.rx.RxUtil;

import hu.akarnokd.rxjava2.operators.FlowableTransformers;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

import java.util.List;

import rxbus.throttle.Throttle;

public class EventFlowable<T> {

    /**
     * When non-null, events come from the per-key subjects instead of the plain class subject.
     */
    private List<RxQueueKey<T>> keys = null;

    private Class<T> eventClass;
    private RxBusMode mode = null;
    private Throttle filter = null;
    /**
     * Buffer size handed to the valve for items it holds while closed.
     */
    private int bufferSize = 1000;
    /**
     * True by default so a lagging subscriber gets buffered events instead of a PublishProcessor
     * MissingBackpressureException.
     */
    private boolean backpressure = true;

    private EventFlowable(Class<T> eventClass) {
        this.eventClass = eventClass;
    }

    public static <T> EventFlowable<T> of(Class<T> eventClass) {
        return new EventFlowable<>(eventClass);
    }

    /**
     * A null mode, or any mode other than Background and Main, returns the flowable unchanged.
     */
    private Flowable<T> applyMode(Flowable<T> observable){
        FlowableTransformer transformer;
        if(mode == RxBusMode.Background) {
            transformer = RxUtil.applyBackgroundSchedulers();
        } else if(mode == RxBusMode.Main) {
            transformer = RxUtil.applyMainSchedulers();
        } else {
            return observable;
        }
        return observable.compose(transformer);
    }

    public Flowable<T> observe(){
        return observe(true);
    }

    /**
     * Passing false skips scheduler switching so the caller can pick its own.
     */
    public Flowable<T> observe(boolean addMode){
        Flowable<T> observable = null;
        if (keys != null) {
            for (int i = 0; i < keys.size(); i++) {
                // The first key's flowable starts the chain and each later key is merged in, so
                // two keys yield one stream carrying both.
                if (i == 0) {
                    observable = RxBus.getInstance().toObservable(keys.get(i));
                } else {
                    observable = observable.mergeWith(RxBus.getInstance().toObservable(keys.get(i)));
                }
            }
        } else {
            observable = RxBus.getInstance().toObservable(eventClass);
        }
        if(backpressure)
            observable = observable.onBackpressureBuffer();
        if (filter != null)
            observable = observable.compose(FlowableTransformers.valve(filter.observe(), filter.isEnabled(), bufferSize));
        if(addMode) {
            observable = applyMode(observable);
        }
        return observable;
    }

}
