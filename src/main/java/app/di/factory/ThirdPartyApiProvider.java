/*
 * Obtains the ThirdPartyApi by taking a Retrofit from retrofitProvider and passing it to
 * HttpModule.provideThirdPartyService.
 */
package app.di.factory;

import com.org.kexun.model.http.api.ThirdPartyApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * 第三方 API服务
 *
 */
public final class ThirdPartyApiProvider implements Factory<ThirdPartyApi> {

    private final HttpModule module;

    private final Provider<Retrofit> retrofitProvider;


    /**
     * The constructor only stores its arguments; Retrofit is resolved on each get().
     */
    public ThirdPartyApiProvider(HttpModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;

    }

    @Override
    public ThirdPartyApi get() {
        // This class holds no result, so whether callers share one service depends on the module
        // and the provider; a null result throws NullPointerException.
        return Preconditions.checkNotNull(module.provideThirdPartyService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }


    public static Factory<ThirdPartyApi> create(HttpModule module,
                                                Provider<Retrofit> retrofitProvider) {
        return new ThirdPartyApiProvider(module, retrofitProvider);
    }

}
