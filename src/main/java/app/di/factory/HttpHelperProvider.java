/*
 * Supplies an HttpHelper by returning the RetrofitHelper obtained from its provider, after first
 * calling AppModule.provideHttpHelper with it.
 */
package app.di.factory;

import com.org.kexun.model.http.HttpHelper;
import com.org.kexun.model.http.RetrofitHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HttpHelperProvider implements Factory<HttpHelper> {

    private final AppModule module;

    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public HttpHelperProvider(AppModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
        this.module = module;
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    @Override
    public HttpHelper get() {
        RetrofitHelper retrofitHelper = retrofitHelperProvider.get();
        // The value this call returns is not used. What get() hands out is the retrofitHelper
        // object itself, which the return type requires to be usable as an HttpHelper.
        module.provideHttpHelper(retrofitHelper);
        // The null check applies to retrofitHelper, not to the module's result.
        return Preconditions.checkNotNull(retrofitHelper, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * 为HttpHelper提供者
     *
     * @param module 引用的模块
     * @return
     */
    public static Factory<HttpHelper> create(AppModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
        return new HttpHelperProvider(module, retrofitHelperProvider);
    }
}
