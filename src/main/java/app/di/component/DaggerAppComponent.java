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
import app.di.factory.RetrofitFourthProvider;
import app.di.factory.RetrofitProvider;
import app.di.factory.RetrofitSecondProvider;
import app.di.factory.RetrofitThirdProvider;
import app.di.factory.ThirdPartyApiProvider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements DataManagerProvider {
    private g.a.a<OkHttpClient> okHttpClientProvider;
    private g.a.a<Retrofit.Builder> retrofitBuilderProvider;
    private g.a.a<OkHttpClient.Builder> okHttpBuilderProvider;
    private g.a.a<Retrofit> officialRetrofitProvider;
    private g.a.a<OfficialApi> officialApiProvider;
    private g.a.a<Retrofit> fkRetrofitProvider;
    private g.a.a<FkApi> fkApiProvider;
    private g.a.a<Retrofit> thirdPartyRetrofitProvider;
    private g.a.a<ThirdPartyApi> thirdPartyApiProvider;
    private g.a.a<Retrofit> fileRetrofitProvider;
    private g.a.a<FileApi> fileApiProvider;
    private g.a.a<RetrofitHelper> retrofitHelperProvider;
    private g.a.a<HttpHelper> httpHelperProvider;
    private g.a.a<PreferencesHelper> preferencesHelperProvider;
    private g.a.a<DataManager> dataManagerProvider;

    private DaggerAppComponent(Builder builder) {

        initialize(builder);

    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // The application provider is built but not kept.
        dagger.internal.a.a(AppProvider.create(builder.appModule));

        this.retrofitBuilderProvider =
            dagger.internal.a.a(RetrofitBuilderProvider.create(builder.httpModule));


        this.okHttpBuilderProvider =
            dagger.internal.a.a(OkHttpBuilderProvider.create(builder.httpModule));


        this.okHttpClientProvider =
            dagger.internal.a.a(OkHttpClientProvider.create(builder.httpModule, this.okHttpBuilderProvider));


        this.officialRetrofitProvider =
            dagger.internal.a.a(
                RetrofitSecondProvider.create(
                    builder.httpModule, this.retrofitBuilderProvider, this.okHttpClientProvider));

        this.officialApiProvider =
            dagger.internal.a.a(OfficialApiProvider.create(builder.httpModule, this.officialRetrofitProvider));

        this.fkRetrofitProvider =
            dagger.internal.a.a(
                RetrofitProvider.create(
                    builder.httpModule, this.retrofitBuilderProvider, this.okHttpClientProvider));

        this.fkApiProvider = dagger.internal.a.a(FkApiProvider.create(builder.httpModule, this.fkRetrofitProvider));

        this.thirdPartyRetrofitProvider =
            dagger.internal.a.a(
                RetrofitThirdProvider.create(
                    builder.httpModule, this.retrofitBuilderProvider, this.okHttpClientProvider));

        this.thirdPartyApiProvider =
            dagger.internal.a.a(ThirdPartyApiProvider.create(builder.httpModule, this.thirdPartyRetrofitProvider));

        this.fileRetrofitProvider =
            dagger.internal.a.a(
                RetrofitFourthProvider.create(
                    builder.httpModule, this.retrofitBuilderProvider, this.okHttpClientProvider));

        this.fileApiProvider =
            dagger.internal.a.a(FileApiProvider.create(builder.httpModule, this.fileRetrofitProvider));

        this.retrofitHelperProvider =
            RetrofitHelper_Factory.create(
                this.officialApiProvider,
                this.fkApiProvider,
                this.thirdPartyApiProvider,
                this.fileApiProvider);

        this.httpHelperProvider =
            dagger.internal.a.a(HttpHelperProvider.create(builder.appModule, this.retrofitHelperProvider));

        this.preferencesHelperProvider =
            dagger.internal.a.a(
                PreferencesHelperProvider.create(
                    builder.appModule, ImplPreferencesHelper_Factory.create()));

        this.dataManagerProvider =
            dagger.internal.a.a(
                app.di.factory.DataManagerProvider.create(
                    builder.appModule, this.httpHelperProvider, this.preferencesHelperProvider));
    }

    @Override
    public DataManager getDataManager() {
        return dataManagerProvider.get();
    }

    public static final class Builder {
        private AppModule appModule;

        private HttpModule httpModule;

        private Builder() {
        }

        public DataManagerProvider build() {
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            if (httpModule == null) {
                this.httpModule = new HttpModule();
            }
            return new DaggerAppComponent(this);
        }

        public Builder setAppModule(AppModule appModule) {
            dagger.internal.c.a(appModule);
            this.appModule = appModule;
            return this;
        }

        public Builder setHttpModule(HttpModule httpModule) {
            dagger.internal.c.a(httpModule);
            this.httpModule = httpModule;
            return this;
        }
    }
}
