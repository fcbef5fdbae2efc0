/*
 * Dagger members injector for ReportSearchDeActivity. It holds a provider of
 * ReportSearchDePresenter, taken from com.org.kexun.presenter.home rather than app.presenter.home,
 * and injectMembers passes it with the activity to BaseActivityMembersInjector.injectPresenter.
 * The static create factory only calls the constructor.
 */
package com.org.kexun.ui.home.activity;

import com.org.kexun.base.BaseActivityMembersInjector;
import com.org.kexun.presenter.home.ReportSearchDePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReportSearchDeActivityMembersInjector implements MembersInjector<ReportSearchDeActivity> {
  private final Provider<ReportSearchDePresenter> presenterProvider;

  public ReportSearchDeActivityMembersInjector(Provider<ReportSearchDePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReportSearchDeActivity> create(Provider<ReportSearchDePresenter> presenterProvider) {
    return new ReportSearchDeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReportSearchDeActivity instance) {
    // A null activity throws here, so the shared injector is never called with a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
