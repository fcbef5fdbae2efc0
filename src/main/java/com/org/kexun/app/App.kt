/*
 * Application subclass whose onCreate records the instance, builds the dependency component from
 * the app and HTTP modules, creates and registers the IWXAPI, and sets up FileDownloader. The
 * companion object exposes these as static members for Java callers, and its lateinit members
 * throw if they are read before onCreate has run.
 */
package com.org.kexun.app

import android.app.Application
import android.content.Context
import app.di.component.DaggerAppComponent
import app.di.component.DataManagerProvider
import app.di.factory.AppModule
import app.di.factory.HttpModule
import com.liulishuo.filedownloader.FileDownloader
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import okhttp3.MediaType

class App : Application() {

    companion object {
        @JvmStatic
        lateinit var instance: App
            private set

        @JvmStatic
        val context: Context
            get() = instance

        @JvmStatic
        val multipartMediaType: MediaType = MediaType.parse("multipart/form-data")!!

        @JvmStatic
        lateinit var wxApi: IWXAPI
            private set

        private lateinit var appComponent: DataManagerProvider

        @JvmStatic
        fun getAppComponent(): DataManagerProvider = appComponent
    }

    override fun onCreate() {
        super.onCreate()
        // The instance must be set before anything reads instance or context, because reading an
        // unset lateinit throws.
        instance = this
        appComponent = DaggerAppComponent.builder()
                .setAppModule(AppModule(this))
                .setHttpModule(HttpModule())
                .build()
        // The API is created and registered with the same app id, and the true argument asks the
        // SDK to check the app signature.
        wxApi = WXAPIFactory.createWXAPI(this, Constants.AppConfig.appId(), true)
        wxApi.registerApp(Constants.AppConfig.appId())
        FileDownloader.setup(this)
    }
}
