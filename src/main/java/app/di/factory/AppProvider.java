/*
 * Returns the App instance that an AppModule exposes through getApp(), checking it against null on
 * each get() call so that a null fails immediately with a NullPointerException instead of
 * spreading.
 */
package app.di.factory;

import com.org.kexun.app.App;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * App 实例对象提供者
 */
public final class AppProvider implements Factory<App> {

    private final AppModule module;

    public AppProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public App get() {
        return Preconditions.checkNotNull(module.getApp(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * 创建App
     *
     * @param module 引用的模块
     * @return
     */
    public static Factory<App> create(AppModule module) {
        return new AppProvider(module);
    }
}
