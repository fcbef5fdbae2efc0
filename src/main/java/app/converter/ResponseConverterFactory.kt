/*
 * Retrofit converter factory that claims a response type only when its raw class is MarketResponse
 * and builds a Gson-backed converter for it.
 */
package app.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.org.kexun.model.http.response.MarketResponse
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * 把接口返回的 MarketResponse 交给 GsonResponseConverter 解析
 */
class ResponseConverterFactory(private val gson: Gson = Gson()) : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        // Comparing the raw type ignores any type arguments; returning null tells Retrofit to ask
        // the next registered converter factory.
        if (TypeToken.get(type).rawType != MarketResponse::class.java) {
            return null
        }
        // The adapter is looked up for the full type, so any type arguments reach the converter.
        return GsonResponseConverter(gson, gson.getAdapter(TypeToken.get(type)))
    }
}
