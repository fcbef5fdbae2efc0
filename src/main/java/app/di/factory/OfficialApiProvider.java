/*
 * Creates the OfficialApi by fetching a Retrofit from retrofitProvider and passing it to
 * HttpModule.provideOfficialService.
 */
package app.di.factory;

import com.org.kexun.model.http.api.OfficialApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * official API服务
 *
 */
public final class OfficialApiProvider implements Factory<OfficialApi> {

    private final HttpModule module;

    private final Provider<Retrofit> retrofitProvider;


    /**
     * Both collaborators are only stored here, so construction never touches Retrofit; that
     * happens on the first get().
     */
    public OfficialApiProvider(HttpModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;

    }

    @Override
    public OfficialApi get() {
        // Each get() asks the module again and this class caches nothing; a null from the module
        // throws NullPointerException.
        return Preconditions.checkNotNull(module.provideOfficialService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * 创建官方API 服务
     *
     * @param module 引用的模块
     * @return
     */
    public static Factory<OfficialApi> create(HttpModule module,
                                              Provider<Retrofit> retrofitProvider) {
        return new OfficialApiProvider(module, retrofitProvider);
    }

}
