/*
 * Dagger members injector for ReportSearchFragment that keeps one Provider of
 * ReportSearchPresenter from construction. injectMembers refuses a null fragment and forwards a
 * non-null one, with that provider, to BaseFragmentInjector.injectPresenter.
 */
package com.org.kexun.ui.home.fragment;

import app.presenter.home.ReportSearchPresenter;
import com.org.kexun.base.BaseFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReportSearchFragmentMembersInjector implements MembersInjector<ReportSearchFragment> {
  private final Provider<ReportSearchPresenter> presenterProvider;

  /**
   * The provider is stored as given and reused for every later injectMembers call on this
   * injector.
   */
  public ReportSearchFragmentMembersInjector(
      Provider<ReportSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReportSearchFragment> create(
      Provider<ReportSearchPresenter> presenterProvider) {
    return new ReportSearchFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReportSearchFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
