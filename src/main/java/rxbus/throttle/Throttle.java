/*
 * Pairs an enabled flag with a Reactive Streams Publisher of Boolean values.
 */
package rxbus.throttle;

import org.reactivestreams.Publisher;

public interface Throttle {

    Publisher<Boolean> observe();

    boolean isEnabled();

}
