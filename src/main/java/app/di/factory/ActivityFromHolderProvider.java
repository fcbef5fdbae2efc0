/*
 * Supplies the Activity held by a FragmentModule, reading module.getActivity() on every get() and
 * throwing NullPointerException through Preconditions.checkNotNull if it is null; create() wraps a
 * module in a new provider.
 */
package app.di.factory;

import android.app.Activity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Activity 对象提供者
 *
 */
public final class ActivityFromHolderProvider implements Factory<Activity> {

    private final FragmentModule module;

    public ActivityFromHolderProvider(FragmentModule module) {
        this.module = module;
    }

    @Override
    public Activity get() {
        return Preconditions.checkNotNull(module.getActivity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * 创建Activity
     *
     * @param module 引用的模块
     * @return
     */
    public static Factory<Activity> create(FragmentModule module) {
        return new ActivityFromHolderProvider(module);
    }

}
