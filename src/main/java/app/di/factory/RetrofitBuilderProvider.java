/*
 * Returns the Retrofit.Builder that HttpModule.provideRetrofitBuilder creates, asking the module
 * again on each get() and keeping nothing itself.
 */
package app.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class RetrofitBuilderProvider implements Factory<Retrofit.Builder> {
    private final HttpModule module;

    public RetrofitBuilderProvider(HttpModule module) {
        this.module = module;
    }

    @Override
    public Retrofit.Builder get() {
        // A null builder from the module raises NullPointerException with the shared message.
        return Preconditions.checkNotNull(module.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * 创建RetrofitBuilder
     *
     * @param module 引用的模块
     * @return
     */
    public static Factory<Retrofit.Builder> create(HttpModule module) {
        return new RetrofitBuilderProvider(module);
    }
}
