/*
 * Two-method callback for HttpClient results.
 */
package com.org.kexun.util;

/** HttpClient 的回调（在主线程调用） */
public interface HttpCallback {
    void onFailure(String message);

    void onSuccess(String message);
}
