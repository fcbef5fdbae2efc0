/*
 * Wires networking and preference objects into a single DataManager through Dagger providers.
 * Builder collects a required AppModule and an optional HttpModule, then the private constructor
 * hands it to initialize, which creates each provider in dependency order: OkHttp builder and
 * client, a Retrofit builder, four Retrofit instances with their API interfaces, a RetrofitHelper
 * over those APIs, then HttpHelper, PreferencesHelper and DataManager. Nothing is constructed
 * until getDataManager calls get, which pulls the chain on demand. Most providers are wrapped so
 * each component instance builds their object once and reuses it.
 */
package app.di.component;

import com.org.kexun.model.DataManager;
import com.org.kexun.model.http.HttpHelper;
import com.org.kexun.model.http.RetrofitHelper;
import com.org.kexun.model.http.RetrofitHelper_Factory;
import com.org.kexun.model.http.api.FileApi;
import com.org.kexun.model.http.api.FkApi;
import com.org.kexun.model.http.api.OfficialApi;
import com.org.kexun.model.http.api.ThirdPartyApi;
import com.org.kexun.model.prefs.ImplPreferencesHelper_Factory;
import com.org.kexun.model.prefs.PreferencesHelper;

import app.di.factory.AppModule;
import app.di.factory.AppProvider;
import app.di.factory.FileApiProvider;
import app.di.factory.FkApiProvider;
import app.di.factory.HttpHelperProvider;
import app.di.factory.HttpModule;
import app.di.factory.OfficialApiProvider;
import app.di.factory.OkHttpBuilderProvider;
import app.di.factory.OkHttpClientProvider;
import app.di.factory.PreferencesHelperProvider;
import app.di.factory.RetrofitBuilderProvider;
import app.di.factory.FileRetrofitProvider;
import app.di.factory.FkRetrofitProvider;
import app.di.factory.OfficialRetrofitProvider;
import app.di.factory.ThirdPartyRetrofitProvider;
import app.di.factory.ThirdPartyApiProvider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements DataManagerProvider {
    private javax.inject.Provider<OkHttpClient> okHttpClientProvider;
    private javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider;
    private javax.inject.Provider<OkHttpClient.Builder> okHttpBuilderProvider;
    private javax.inject.Provider<Retrofit> officialRetrofitProvider;
    private javax.inject.Provider<OfficialApi> officialApiProvider;
    private javax.inject.Provider<Retrofit> fkRetrofitProvider;
    private javax.inject.Provider<FkApi> fkApiProvider;
    private javax.inject.Provider<Retrofit> thirdPartyRetrofitProvider;
    private javax.inject.Provider<ThirdPartyApi> thirdPartyApiProvider;
    private javax.inject.Provider<Retrofit> fileRetrofitProvider;
    private javax.inject.Provider<FileApi> fileApiProvider;
    /**
     * The only provider left unwrapped, so each get makes a new RetrofitHelper; its sole consumer
     * is the cached httpHelperProvider, which keeps it to one per component.
     */
    private javax.inject.Provider<RetrofitHelper> retrofitHelperProvider;
    private javax.inject.Provider<HttpHelper> httpHelperProvider;
    private javax.inject.Provider<PreferencesHelper> preferencesHelperProvider;
    private javax.inject.Provider<DataManager> dataManagerProvider;

    /**
     * Reached only from Builder.build, after appModule has been checked and httpModule defaulted.
     */
    private DaggerAppComponent(Builder builder) {

        initialize(builder);

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each field is read as an argument by a later create call, so an assignment moved below its
     * first use would pass null into that factory.
     */
    private void initialize(final Builder builder) {

        // The application provider is built but not kept.
        dagger.internal.DoubleCheck.provider(AppProvider.create(builder.appModule));

        // DoubleCheck.provider calls the wrapped factory on the first get only, under a lock, and
        // returns that same instance on every later get.
        this.retrofitBuilderProvider =
            dagger.internal.DoubleCheck.provider(RetrofitBuilderProvider.create(builder.httpModule));


        this.okHttpBuilderProvider =
            dagger.internal.DoubleCheck.provider(OkHttpBuilderProvider.create(builder.httpModule));


        this.okHttpClientProvider =
            dagger.internal.DoubleCheck.provider(OkHttpClientProvider.create(builder.httpModule, this.okHttpBuilderProvider));


        // All four Retrofit providers receive the same cached builder and client providers, so
        // they share one OkHttpClient and one Retrofit.Builder instance.
        this.officialRetrofitProvider =
            dagger.internal.DoubleCheck.provider(
                OfficialRetrofitProvider.create(
                    builder.httpModule, this.retrofitBuilderProvider, this.okHttpClientProvider));

        this.officialApiProvider =
            dagger.internal.DoubleCheck.provider(OfficialApiProvider.create(builder.httpModule, this.officialRetrofitProvider));

        this.fkRetrofitProvider =
            dagger.internal.DoubleCheck.provider(
                FkRetrofitProvider.create(
                    builder.httpModule, this.retrofitBuilderProvider, this.okHttpClientProvider));

        this.fkApiProvider = dagger.internal.DoubleCheck.provider(FkApiProvider.create(builder.httpModule, this.fkRetrofitProvider));

        this.thirdPartyRetrofitProvider =
            dagger.internal.DoubleCheck.provider(
                ThirdPartyRetrofitProvider.create(
                    builder.httpModule, this.retrofitBuilderProvider, this.okHttpClientProvider));

        this.thirdPartyApiProvider =
            dagger.internal.DoubleCheck.provider(ThirdPartyApiProvider.create(builder.httpModule, this.thirdPartyRetrofitProvider));

        this.fileRetrofitProvider =
            dagger.internal.DoubleCheck.provider(
                FileRetrofitProvider.create(
                    builder.httpModule, this.retrofitBuilderProvider, this.okHttpClientProvider));

        this.fileApiProvider =
            dagger.internal.DoubleCheck.provider(FileApiProvider.create(builder.httpModule, this.fileRetrofitProvider));

        // Takes the four cached API providers; the helper is built only when httpHelperProvider
        // first asks for it.
        this.retrofitHelperProvider =
            RetrofitHelper_Factory.create(
                this.officialApiProvider,
                this.fkApiProvider,
                this.thirdPartyApiProvider,
                this.fileApiProvider);

        this.httpHelperProvider =
            dagger.internal.DoubleCheck.provider(HttpHelperProvider.create(builder.appModule, this.retrofitHelperProvider));

        // The ImplPreferencesHelper factory is passed inline and not kept in a field, since
        // nothing else in this component depends on it.
        this.preferencesHelperProvider =
            dagger.internal.DoubleCheck.provider(
                PreferencesHelperProvider.create(
                    builder.appModule, ImplPreferencesHelper_Factory.create()));

        this.dataManagerProvider =
            dagger.internal.DoubleCheck.provider(
                app.di.factory.DataManagerProvider.create(
                    builder.appModule, this.httpHelperProvider, this.preferencesHelperProvider));
    }

    @Override
    public DataManager getDataManager() {
        // The first call builds the whole chain, from OkHttp up to DataManager; later calls return
        // that same DataManager for this component instance.
        return dataManagerProvider.get();
    }

    public static final class Builder {
        private AppModule appModule;

        private HttpModule httpModule;

        private Builder() {
        }

        /**
         * Each call makes a new component with its own caches, so two builds yield two separate
         * DataManager instances. For example, builder().setAppModule(m).build() with no HttpModule
         * set uses a fresh default HttpModule.
         */
        public DataManagerProvider build() {
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            if (httpModule == null) {
                // The default is stored on the Builder, so a second build reuses that same
                // HttpModule.
                this.httpModule = new HttpModule();
            }
            return new DaggerAppComponent(this);
        }

        public Builder setAppModule(AppModule appModule) {
            // checkNotNull throws NullPointerException on null, so a module can't be cleared once
            // set, and a null never reaches build's own check.
            dagger.internal.Preconditions.checkNotNull(appModule);
            this.appModule = appModule;
            return this;
        }

        public Builder setHttpModule(HttpModule httpModule) {
            dagger.internal.Preconditions.checkNotNull(httpModule);
            this.httpModule = httpModule;
            return this;
        }
    }
}
