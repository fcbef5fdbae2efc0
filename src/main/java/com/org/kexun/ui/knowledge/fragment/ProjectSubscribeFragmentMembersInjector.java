/*
 * Passes a ProjectSubscribePresenter provider to a ProjectSubscribeFragment via Dagger's
 * MembersInjector. Both create and the constructor just capture the provider, and injectMembers
 * null-checks the fragment before handing both to BaseFragmentInjector.injectPresenter.
 */
package com.org.kexun.ui.knowledge.fragment;

import com.org.kexun.base.BaseFragmentInjector;

import app.di.injectors.accounts.ProjectSubscribePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProjectSubscribeFragmentMembersInjector implements MembersInjector<ProjectSubscribeFragment> {
    /**
     * The same provider serves every injectMembers call made on this injector.
     */
    private final Provider<ProjectSubscribePresenter> provider;

    public ProjectSubscribeFragmentMembersInjector(Provider<ProjectSubscribePresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<ProjectSubscribeFragment> create(Provider<ProjectSubscribePresenter> provider) {
        return new ProjectSubscribeFragmentMembersInjector(provider);
    }

    @Override
    public void injectMembers(ProjectSubscribeFragment instance) {
        if (instance == null) {
            // Rejects null before delegation.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentInjector.injectPresenter(instance, provider);
    }
}
