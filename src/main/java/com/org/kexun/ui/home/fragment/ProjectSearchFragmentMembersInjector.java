/*
 * Dagger members injector for ProjectSearchFragment. The constructor or create stores a Provider
 * of ProjectSearchPresenter. injectMembers rejects a null fragment, then passes the fragment and
 * that provider to BaseFragmentInjector.injectPresenter.
 */
package com.org.kexun.ui.home.fragment;

import app.presenter.home.ProjectSearchPresenter;
import com.org.kexun.base.BaseFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProjectSearchFragmentMembersInjector implements MembersInjector<ProjectSearchFragment> {
    /**
     * The field is final and set once, so every fragment injected by this object gets its
     * presenter through the same provider.
     */
    private final Provider<ProjectSearchPresenter> presenterProvider;

    public ProjectSearchFragmentMembersInjector(
            Provider<ProjectSearchPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ProjectSearchFragment> create(
            Provider<ProjectSearchPresenter> presenterProvider) {
        return new ProjectSearchFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ProjectSearchFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentInjector.injectPresenter(instance, presenterProvider);
    }
}
