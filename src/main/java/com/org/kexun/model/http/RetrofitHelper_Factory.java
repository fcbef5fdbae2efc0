/*
 * Builds RetrofitHelper instances for dependency injection. The constructor only stores four
 * Providers; each get() asks every provider for its service and passes the four results to a new
 * RetrofitHelper in constructor order, so nothing is resolved until get() runs.
 */
package com.org.kexun.model.http;

import com.org.kexun.model.http.api.FileApi;
import com.org.kexun.model.http.api.FkApi;
import com.org.kexun.model.http.api.OfficialApi;
import com.org.kexun.model.http.api.ThirdPartyApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RetrofitHelper_Factory implements Factory<RetrofitHelper> {

    private final Provider<OfficialApi> officialApiProvider;

    private final Provider<FkApi> fkApiProvider;

    private final Provider<ThirdPartyApi> thirdPartyApiProvider;

    private final Provider<FileApi> fileApiProvider;

    public RetrofitHelper_Factory(
            Provider<OfficialApi> officialApiProvider,
            Provider<FkApi> fkApiProvider,
            Provider<ThirdPartyApi> thirdPartyApiProvider,
            Provider<FileApi> fileApiProvider) {
        this.officialApiProvider = officialApiProvider;
        this.fkApiProvider = fkApiProvider;
        this.thirdPartyApiProvider = thirdPartyApiProvider;
        this.fileApiProvider = fileApiProvider;
    }

    /**
     * Returns a new helper on every call; whether the services inside are shared depends on the
     * providers.
     */
    @Override
    public RetrofitHelper get() {
        return new RetrofitHelper(
                officialApiProvider.get(),
                fkApiProvider.get(),
                thirdPartyApiProvider.get(),
                fileApiProvider.get());
    }

    /**
     * 创建RetrofitHelper
     *
     * @return
     */
    public static Factory<RetrofitHelper> create(
            Provider<OfficialApi> officialApiProvider,
            Provider<FkApi> fkApiProvider,
            Provider<ThirdPartyApi> thirdPartyApiProvider,
            Provider<FileApi> fileApiProvider) {
        // Same effect as the constructor, exposed as a static entry point that returns the Factory
        // type.
        return new RetrofitHelper_Factory(officialApiProvider, fkApiProvider, thirdPartyApiProvider, fileApiProvider);
    }
}
