/*
 * Dagger factory producing a Retrofit through HttpModule.provideFkRetrofit, feeding it a
 * Retrofit.Builder and an OkHttpClient drawn from injected providers. Instances come from create,
 * and get performs the actual construction.
 */
package app.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class FkRetrofitProvider implements Factory<Retrofit> {

    private final HttpModule module;

    private final Provider<Retrofit.Builder> retrofitBuilderProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public FkRetrofitProvider(HttpModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        // The builder provider is queried before the client provider, and the module runs on every
        // call; returning null makes get throw NullPointerException.
        return Preconditions.checkNotNull(module.provideFkRetrofit(retrofitBuilderProvider.get(), okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Wraps the module and both providers without calling any of them yet.
     */
    public static Factory<Retrofit> create(HttpModule module,Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new FkRetrofitProvider(module,retrofitBuilderProvider, okHttpClientProvider);
    }
}
