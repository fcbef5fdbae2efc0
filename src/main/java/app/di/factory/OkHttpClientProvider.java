/*
 * Turns a builder from okHttpBuilderProvider into an OkHttpClient through
 * HttpModule.provideClient, so a builder source must be supplied to create().
 */
package app.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements Factory<OkHttpClient> {

    private final HttpModule module;

    private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

    public OkHttpClientProvider(HttpModule module, Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
        this.module = module;
        this.okHttpBuilderProvider = okHttpBuilderProvider;
    }

    @Override
    public OkHttpClient get() {
        // A builder is requested on every get(), and the client returned is whatever the module
        // builds from it; a null result throws NullPointerException.
        return Preconditions.checkNotNull(module.provideClient(okHttpBuilderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * 创建OkHttpClient
     *
     * @param module 引用的模块
     * @return
     */
    public static Factory<OkHttpClient> create(HttpModule module,Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
        return new OkHttpClientProvider(module,okHttpBuilderProvider);
    }
}
