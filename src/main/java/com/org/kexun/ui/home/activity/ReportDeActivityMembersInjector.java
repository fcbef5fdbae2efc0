/*
 * Dagger members injector for ReportDeActivity. It holds a provider of ReportDetailPresenter, and
 * injectMembers passes the activity and that provider to
 * BaseActivityMembersInjector.injectPresenter. The static create factory only wraps the
 * constructor.
 */
package com.org.kexun.ui.home.activity;

import app.presenter.home.ReportDetailPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReportDeActivityMembersInjector implements MembersInjector<ReportDeActivity> {
  private final Provider<ReportDetailPresenter> presenterProvider;

  public ReportDeActivityMembersInjector(Provider<ReportDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReportDeActivity> create(Provider<ReportDetailPresenter> presenterProvider) {
    return new ReportDeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReportDeActivity instance) {
    // A null target is rejected with an exception before the provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
