/*
 * Writes the string as a debug log line, null as empty text.
 */
package lib.log.json

import android.util.Log

object JsonLogger {

    private const val TAG = "JsonLogger"

    @JvmStatic
    fun log(json: String?) {
        Log.d(TAG, json ?: "")
    }
}
