/*
 * Dagger MembersInjector for ProjectDeActivity: create stores a Provider of ProjectDePresenter.
 * injectMembers passes each activity, together with that one provider, to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.home.activity;

import com.org.kexun.base.BaseActivityMembersInjector;
import com.org.kexun.presenter.home.ProjectDePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProjectDeActivityMembersInjector implements MembersInjector<ProjectDeActivity> {
  private final Provider<ProjectDePresenter> presenterProvider;

  public ProjectDeActivityMembersInjector(Provider<ProjectDePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProjectDeActivity> create(Provider<ProjectDePresenter> presenterProvider) {
    return new ProjectDeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProjectDeActivity instance) {
    // The null check throws NullPointerException first, so injectPresenter is never called with a
    // null activity from this path.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
