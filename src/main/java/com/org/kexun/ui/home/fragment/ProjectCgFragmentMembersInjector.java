/*
 * Dagger members injector for ProjectCgFragment with a single Provider of CgPresenter.
 * injectMembers throws on a null fragment and otherwise hands the fragment and provider to
 * BaseFragmentInjector.injectPresenter.
 */
package com.org.kexun.ui.home.fragment;

import app.presenter.home.CgPresenter;
import com.org.kexun.base.BaseFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProjectCgFragmentMembersInjector implements MembersInjector<ProjectCgFragment> {
  private final Provider<CgPresenter> presenterProvider;

  public ProjectCgFragmentMembersInjector(Provider<CgPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * create only calls the constructor and returns the injector as a MembersInjector of
   * ProjectCgFragment.
   */
  public static MembersInjector<ProjectCgFragment> create(Provider<CgPresenter> presenterProvider) {
    return new ProjectCgFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProjectCgFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
