/*
 * Gives a ThemeManagementFragment the same ProjectSubscribePresenter provider type used for
 * ProjectSubscribeFragment, with the same flow. It captures the provider, rejects a null fragment,
 * then forwards to BaseFragmentInjector.injectPresenter.
 */
package com.org.kexun.ui.knowledge.fragment;

import com.org.kexun.base.BaseFragmentInjector;

import app.di.injectors.accounts.ProjectSubscribePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ThemeManagementFragmentMembersInjector implements MembersInjector<ThemeManagementFragment> {
    private final Provider<ProjectSubscribePresenter> provider;

    public ThemeManagementFragmentMembersInjector(Provider<ProjectSubscribePresenter> provider) {
        this.provider = provider;
    }

    /**
     * Static factory typed as MembersInjector that behaves like the constructor.
     */
    public static MembersInjector<ThemeManagementFragment> create(Provider<ProjectSubscribePresenter> provider) {
        return new ThemeManagementFragmentMembersInjector(provider);
    }

    @Override
    public void injectMembers(ThemeManagementFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentInjector.injectPresenter(instance, provider);
    }
}
