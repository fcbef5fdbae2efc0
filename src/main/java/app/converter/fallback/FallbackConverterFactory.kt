package app.converter.fallback

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * 非 MarketResponse 的 String 返回值：直接取响应文本
 */
class FallbackConverterFactory private constructor() : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        return if (type == String::class.java) Converter<ResponseBody, String> { it.string() } else null
    }

    companion object {
        @JvmStatic
        fun create(): FallbackConverterFactory = FallbackConverterFactory()
    }
}
