/*
 * Turns MarketResponse streams into streams of their data, failing with ApiException when res is
 * false, and runs upstream work on the io scheduler while delivering results on the Android main
 * thread.
 */
package app.rx

import com.org.kexun.model.http.exception.ApiException
import com.org.kexun.model.http.response.MarketResponse
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Emits the response data when the response succeeded, otherwise fails with an ApiException carrying its message
 */
fun <T> Flowable<MarketResponse<T>>.handleResult(): Flowable<T> {
    return this.flatMap {
        if (it.res)
            // Each successful response becomes a one-item stream that emits data and then
            // completes.
            Flowable.create(ResponseEmitter(it), BackpressureStrategy.BUFFER)
        else {
            Flowable.error<T>(ApiException(it.msg))
        }
    }
}

/**
 * 多线程转换
 */
fun <T> Flowable<T>.rxSchedulerChange(): Flowable<T> {
    // Subscription work runs on io, and downstream callbacks run on the main thread.
    return this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}

private class ResponseEmitter<T>(private val response: MarketResponse<T>)
    : FlowableOnSubscribe<T> {

    @Throws(Exception::class)
    override fun subscribe(emitter: FlowableEmitter<T>) {
        try {

            emitter.onNext(response.data)
            emitter.onComplete()
        } catch (e: Exception) {
            // Any exception thrown while emitting ends the stream with that error.
            emitter.onError(e)
        }
    }
}
