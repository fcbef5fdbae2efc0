/*
 * Fills the presenter of a ResearchReportActivity for Dagger: the presenter provider is held from
 * construction, and each injectMembers call passes the activity and that provider to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.home.activity;

import app.presenter.home.ReaearchReportPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResearchReportActivityMembersInjector implements MembersInjector<ResearchReportActivity> {
  private final Provider<ReaearchReportPresenter> presenterProvider;

  public ResearchReportActivityMembersInjector(Provider<ReaearchReportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResearchReportActivity> create(Provider<ReaearchReportPresenter> presenterProvider) {
    return new ResearchReportActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResearchReportActivity instance) {
    // A null activity is rejected with a NullPointerException before any injection is tried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
