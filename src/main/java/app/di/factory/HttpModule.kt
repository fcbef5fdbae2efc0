/*
 * Builds the networking stack. provideClient sets up one OkHttpClient with interceptors and
 * timeouts, and each provide*Retrofit joins a Retrofit.Builder and that client to one API host
 * through createRetrofit. The matching provide*Service then turns that Retrofit into its API
 * interface, so the client comes first, then the Retrofit, then the service.
 */
package app.di.factory

import app.converter.ResponseConverterFactory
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
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 本类进行 Retrofit 网络层初始化
 */
class HttpModule {

    /**
     * Mutates the given builder, so each host needs its own builder, since reuse would overwrite
     * the base URL and append the converters again. Retrofit asks converters in the order added:
     * ResponseConverterFactory first, then scalars, then Gson, which accepts any type.
     */
    private fun createRetrofit(builder: Retrofit.Builder, client: OkHttpClient, url: String): Retrofit {
        builder.baseUrl(url)
        builder.client(client)
        builder.addConverterFactory(ResponseConverterFactory())
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        builder.addConverterFactory(ScalarsConverterFactory.create())
        builder.addConverterFactory(GsonConverterFactory.create())
        return builder.build()
    }

    //----------------------------飞控---------------------------------

    fun provideRetrofitBuilder(): Retrofit.Builder {
        // Returns a new builder on each call, so every host can get one of its own.
        return Retrofit.Builder()
    }

    fun provideFkRetrofit(builder: Retrofit.Builder, client: OkHttpClient): Retrofit {
        return createRetrofit(builder, client, FkApi.HOST_TEST)
    }

    fun provideFkService(retrofit: Retrofit): FkApi {
        return retrofit.create(FkApi::class.java)
    }

    //---------------------------官网----------------------------------

    fun provideOfficialRetrofit(builder: Retrofit.Builder, client: OkHttpClient): Retrofit {
        return createRetrofit(builder, client, OfficialApi.HOST_TEST)
    }

    fun provideOfficialService(retrofit: Retrofit): OfficialApi {
        return retrofit.create(OfficialApi::class.java)
    }

    //     --------------------------第三方请求----------------------------------
    fun provideThirdPartyRetrofit(builder: Retrofit.Builder, client: OkHttpClient): Retrofit {
        return createRetrofit(builder, client, ThirdPartyApi.HOST_TEST)
    }

    fun provideThirdPartyService(retrofit: Retrofit): ThirdPartyApi {
        return retrofit.create(ThirdPartyApi::class.java)
    }

    //---------------------------其他-----------------------------------

    fun providefileRetrofit(builder: Retrofit.Builder, client: OkHttpClient): Retrofit {
        return createRetrofit(builder, client, FileApi.HOST_TEST)
    }


    fun providefileService(retrofit: Retrofit): FileApi {
        return retrofit.create(FileApi::class.java)
    }

    fun provideOkHttpBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
    }

    fun provideClient(builder: OkHttpClient.Builder): OkHttpClient {
        // 缓存目录与缓存拦截器创建后未被使用
        val file = File(Constants.NET_CACHE_PATH)
        // Application interceptors run in the order added: AuthSignInterceptor, then
        // HttpBaseParamsInterceptor, then the logger, which sees the request as both earlier ones
        // left it.
        builder.addInterceptor(AuthSignInterceptor())
        val mCacheInterceptor = MyCacheInterceptor()

        val interceptor = HttpLoggingInterceptor(OkHttpLogger)
        // BODY logs headers and full bodies through OkHttpLogger.
        interceptor.level = HttpLoggingInterceptor.Level.BODY

        builder.apply {
            //公共参数
            addInterceptor(HttpBaseParamsInterceptor())
            addInterceptor(interceptor)
            //设置超时
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(20, TimeUnit.SECONDS)
            writeTimeout(20, TimeUnit.SECONDS)
            retryOnConnectionFailure(true)
        }

        // Calling provideClient twice with one builder would add each interceptor again.
        return builder.build()
    }


}
