/*
 * Hands out the OkHttpClient.Builder from HttpModule.provideOkHttpBuilder; OkHttpClientProvider
 * takes this builder type through its builder provider.
 */
package app.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class OkHttpBuilderProvider implements Factory<OkHttpClient.Builder> {

    private final HttpModule module;

    public OkHttpBuilderProvider(HttpModule module) {
        this.module = module;
    }

    @Override
    public OkHttpClient.Builder get() {
        // A null builder throws NullPointerException here instead of failing later inside client
        // creation.
        return Preconditions.checkNotNull(module.provideOkHttpBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * 创建OkHttpClientBuilder
     *
     * @param module 引用的模块
     * @return
     */
    public static Factory<OkHttpClient.Builder> create(HttpModule module) {
        return new OkHttpBuilderProvider(module);
    }
}
