/*
 * Static helper that sets an activity's mPresenter from a provider, and its private constructor
 * prevents instantiation.
 */
package com.org.kexun.base;

import javax.inject.Provider;

/**
 * 为 BaseActivity 注入 Presenter
 */
public final class BaseActivityMembersInjector {

    private BaseActivityMembersInjector() {
    }

    public static <T extends BasePresenter<?>> void injectPresenter(BaseActivity<T> instance, Provider<T> provider) {
        // Overwrites any presenter the activity already held.
        instance.mPresenter = provider.get();
    }
}
