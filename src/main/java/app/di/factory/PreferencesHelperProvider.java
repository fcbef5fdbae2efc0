/*
 * Supplies a PreferencesHelper by returning the ImplPreferencesHelper obtained from its provider,
 * after first calling AppModule.providePreferencesHelper with it.
 */
package app.di.factory;

import com.org.kexun.model.prefs.ImplPreferencesHelper;
import com.org.kexun.model.prefs.PreferencesHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesHelperProvider implements Factory<PreferencesHelper>{

    private final AppModule module;

    private final Provider<ImplPreferencesHelper> implPreferencesHelperProvider;

    public PreferencesHelperProvider(AppModule module, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
        this.module = module;
        this.implPreferencesHelperProvider = implPreferencesHelperProvider;
    }

    @Override
    public PreferencesHelper get() {
        ImplPreferencesHelper implPreferencesHelper = implPreferencesHelperProvider.get();
        // The module's return value is discarded, so the object handed out is
        // implPreferencesHelper itself, and any side effect of this call happens before the
        // return.
        module.providePreferencesHelper(implPreferencesHelper);
        // The null check covers implPreferencesHelper rather than anything returned by the module.
        return Preconditions.checkNotNull(implPreferencesHelper, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * 创建PreferencesHelper
     *
     * @param module 引用的模块
     * @return
     */
    public static Factory<PreferencesHelper> create(AppModule module, Provider<ImplPreferencesHelper> provider) {
        // The argument named provider here is stored as implPreferencesHelperProvider.
        return new PreferencesHelperProvider(module, provider);
    }
}
