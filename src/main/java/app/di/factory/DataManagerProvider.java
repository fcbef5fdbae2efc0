/*
 * Builds a DataManager by pulling an HttpHelper and a PreferencesHelper from their providers and
 * passing both to AppModule.provideDataManager.
 */
package app.di.factory;

import com.org.kexun.model.DataManager;
import com.org.kexun.model.http.HttpHelper;
import com.org.kexun.model.prefs.PreferencesHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataManagerProvider implements Factory<DataManager> {

    private final AppModule module;

    private final Provider<HttpHelper> httpHelperProvider;

    private final Provider<PreferencesHelper> preferencesHelperProvider;

    /**
     * Arguments are stored as given, and nothing is resolved until get().
     */
    public DataManagerProvider(AppModule module, Provider<HttpHelper> httpHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
        this.module = module;
        this.httpHelperProvider = httpHelperProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    @Override
    public DataManager get() {
        // Both upstream get() calls run on every get() of this class, which keeps no instance
        // itself, so any reuse depends on the providers passed in. A null result from the module
        // throws NullPointerException with the fixed message.
        return Preconditions.checkNotNull(module.provideDataManager(httpHelperProvider.get(), preferencesHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * 创建DataManager
     *
     * @param module 引用的模块
     * @param httpHelperProvider http 服务
     * @param preferencesHelperProvider 本地服务
     * @return
     */
    public static Factory<DataManager> create(AppModule module, Provider<HttpHelper> httpHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
        return new DataManagerProvider(module, httpHelperProvider, preferencesHelperProvider);
    }
}
