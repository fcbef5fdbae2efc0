/*
 * Produces the FkApi by passing the Retrofit obtained from retrofitProvider to
 * HttpModule.provideFkService, following the same shape as the other Retrofit-backed API factories
 * in this package.
 */
package app.di.factory;

import com.org.kexun.model.http.api.FkApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * FK平台API服务
 *
 */
public final class FkApiProvider implements Factory<FkApi> {

    private final HttpModule module;

    private final Provider<Retrofit> retrofitProvider;


    public FkApiProvider(HttpModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public FkApi get() {
        // Retrofit is fetched on each call and this class stores no result, so whether an instance
        // is shared is decided by the provider given to create().
        return Preconditions.checkNotNull(module.provideFkService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * 创建FK平台API服务
     *
     * @param module 引用的模块
     * @return
     */
    public static Factory<FkApi> create(HttpModule module, Provider<Retrofit> retrofitProvider) {
        return new FkApiProvider(module, retrofitProvider);
    }

}
