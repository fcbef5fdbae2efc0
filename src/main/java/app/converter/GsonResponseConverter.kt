/*
 * Turns a Retrofit response body into a MarketResponse in two passes: the JSON text is read once,
 * logged, and parsed for its res and msg fields. Only when res is true is it parsed again in full
 * by the supplied adapter.
 */
package app.converter

import android.util.Log
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.org.kexun.model.http.response.MarketResponse
import com.org.kexun.model.http.response.MarketResponsePathfinder
import lib.log.json.JsonLogger
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.IOException

/**
 * 先解析 res、msg，成功时再用 adapter 解析为 MarketResponse，
 * 失败时直接返回只带 res、msg 的 MarketResponse
 */
class GsonResponseConverter(
    private val gson: Gson,
    private val adapter: TypeAdapter<*>
) :
    Converter<ResponseBody, Any> {

    @Throws(IOException::class)
    override fun convert(value: ResponseBody?): Any {

        //获取json字符串
        val jsonString = (value?.string())

        Log.d("原始数据----->", jsonString)

        JsonLogger.log(jsonString)

        //管理器 解析 res msg
        val pathfinder = gson.fromJson(
            jsonString, MarketResponsePathfinder::class.java
        )


        val response = if (pathfinder.res) {
            // The same JSON string is reused here because the body stream was already consumed
            // above.
            adapter.fromJson(jsonString) as MarketResponse<*>
        } else {
            MarketResponse(pathfinder.res, null, pathfinder.msg)
        }

        return response
    }
}
