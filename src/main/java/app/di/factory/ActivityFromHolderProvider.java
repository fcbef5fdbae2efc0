package app.di.factory;

import android.app.Activity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Activity 对象提供者
 *
 */
public final class ActivityFromHolderProvider implements Factory<Activity> {

    private final AppModule2 module;

    public ActivityFromHolderProvider(AppModule2 module) {
        this.module = module;
    }

    @Override
    public Activity get() {
        return Preconditions.checkNotNull(module.provideActivity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * 创建Activity
     *
     * @param module 引用的模块
     * @return
     */
    public static Factory<Activity> create(AppModule2 module) {
        return new ActivityFromHolderProvider(module);
    }

}
