/*
 * Produces the FileApi by handing the Retrofit from retrofitProvider to
 * HttpModule.providefileService, resolving Retrofit anew on every get().
 */
package app.di.factory;

import com.org.kexun.model.http.api.FileApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * file API服务
 *
 */
public final class FileApiProvider implements Factory<FileApi>{

    private final HttpModule module;

    private final Provider<Retrofit> retrofitProvider;


    public FileApiProvider(HttpModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public FileApi get() {
        // A null service from the module fails here with NullPointerException; each factory in
        // this package uses the same message text.
        return Preconditions.checkNotNull(module.providefileService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }


    public static Factory<FileApi> create(HttpModule module, Provider<Retrofit> retrofitProvider) {
        return new FileApiProvider(module, retrofitProvider);
    }

}
