package app.di.factory

import app.converter.ResponseConverterFactory
import app.converter.fallback.FallbackConverterFactory
import com.org.kexun.app.Constants
import com.org.kexun.model.http.api.FileApi
import com.org.kexun.model.http.api.FkApi
import com.org.kexun.model.http.api.OfficialApi
import com.org.kexun.model.http.api.ThirdPartyApi
import com.org.kexun.model.http.interceptor.HttpBaseParamsInterceptor
import com.org.kexun.model.http.interceptor.MyCacheInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 本类进行 Retrofit 网络层初始化
 */
class HttpModule {

    private fun createRetrofit(builder: Retrofit.Builder, client: OkHttpClient, url: String): Retrofit {
        builder.baseUrl(url)
        builder.client(client)
        builder.addConverterFactory(ResponseConverterFactory())
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.a())
        builder.addConverterFactory(FallbackConverterFactory.create())
        builder.addConverterFactory(retrofit2.p.a.a.a())
        return builder.build()
    }

    //----------------------------飞控---------------------------------

    internal fun provideRetrofitBuilder(): Retrofit.Builder {
        return Retrofit.Builder()
    }

    internal fun provideFkRetrofit(builder: Retrofit.Builder, client: OkHttpClient): Retrofit {
        return createRetrofit(builder, client, FkApi.HOST_TEST)
    }

    internal fun provideFkService(retrofit: Retrofit): FkApi {
        return retrofit.create(FkApi::class.java)
    }

    //---------------------------官网----------------------------------

    internal fun provideOfficialRetrofit(builder: Retrofit.Builder, client: OkHttpClient): Retrofit {
        return createRetrofit(builder, client, OfficialApi.HOST_TEST)
    }

    internal fun provideOfficialService(retrofit: Retrofit): OfficialApi {
        return retrofit.create(OfficialApi::class.java)
    }

    //     --------------------------第三方请求----------------------------------
    internal fun provideThirdPartyRetrofit(builder: Retrofit.Builder, client: OkHttpClient): Retrofit {
        return createRetrofit(builder, client, ThirdPartyApi.HOST_TEST)
    }

    internal fun provideThirdPartyService(retrofit: Retrofit): ThirdPartyApi {
        return retrofit.create(ThirdPartyApi::class.java)
    }

    //---------------------------其他-----------------------------------

    internal fun providefileRetrofit(builder: Retrofit.Builder, client: OkHttpClient): Retrofit {
        return createRetrofit(builder, client, FileApi.HOST_TEST)
    }


    internal fun providefileService(retrofit: Retrofit): FileApi {
        return retrofit.create(FileApi::class.java)
    }

    internal fun provideOkHttpBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
    }

    internal fun provideClient(builder: OkHttpClient.Builder): OkHttpClient {
        // 缓存目录与缓存拦截器创建后未被使用
        val file = File(Constants.NET_CACHE_PATH)
        builder.a(AuthSignInterceptor())
        val mCacheInterceptor = MyCacheInterceptor()

        val interceptor = HttpLoggingInterceptor(OkHttpLogger)
        interceptor.level = HttpLoggingInterceptor.Level.BODY

        builder.apply {
            //公共参数
            a(HttpBaseParamsInterceptor())
            a(interceptor)
            //设置超时
            a(30, TimeUnit.SECONDS)
            b(20, TimeUnit.SECONDS)
            c(20, TimeUnit.SECONDS)
            a(true)
        }

        return builder.build()
    }


}
