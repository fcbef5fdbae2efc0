/*
 * Routes wall-clock millisecond reads through one static method.
 */
package com.org.kexun.util;

public class SystemClock {

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
