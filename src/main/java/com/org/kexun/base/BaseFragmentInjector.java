/*
 * Static helper that assigns a fragment's mPresenter from a provider, and cannot be instantiated.
 */
package com.org.kexun.base;

import javax.inject.Provider;

/**
 * 为 BaseFragment 注入 Presenter
 */
public final class BaseFragmentInjector {

    private BaseFragmentInjector() {
    }

    public static <T extends BasePresenter<?>> void injectPresenter(BaseFragment<T> instance, Provider<T> provider) {
        // Replaces any presenter previously assigned.
        instance.mPresenter = provider.get();
    }
}
