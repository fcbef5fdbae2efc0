/*
 * Wires the data layer: each provide method returns its argument as the wanted interface.
 * DataManager is built from the HTTP and preferences helpers.
 */
package app.di.factory

import com.org.kexun.app.App
import com.org.kexun.model.DataManager
import com.org.kexun.model.http.HttpHelper
import com.org.kexun.model.http.RetrofitHelper
import com.org.kexun.model.prefs.ImplPreferencesHelper
import com.org.kexun.model.prefs.PreferencesHelper

/**
 * 提供App及数据层依赖
 */
class AppModule(private val application: App) {

    fun getApp(): App = application

    fun provideHttpHelper(retrofitHelper: RetrofitHelper): HttpHelper = retrofitHelper

    fun providePreferencesHelper(implPreferencesHelper: ImplPreferencesHelper): PreferencesHelper =
        implPreferencesHelper

    /**
     * Callers must first obtain both helpers from the two methods above.
     */
    fun provideDataManager(
        httpHelper: HttpHelper,
        preferencesHelper: PreferencesHelper
    ): DataManager =
        DataManager(httpHelper, preferencesHelper)

}
