/*
 * Dagger members injector for TaxNumQueryActivity. It keeps the Provider of TaxNumQueryPresenter
 * received at construction. On each injectMembers call it refuses a null activity and forwards a
 * non-null one to BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.home.activity;

import app.presenter.home.TaxNumQueryPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TaxNumQueryActivityMembersInjector implements MembersInjector<TaxNumQueryActivity> {
  private final Provider<TaxNumQueryPresenter> presenterProvider;

  public TaxNumQueryActivityMembersInjector(
      Provider<TaxNumQueryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaxNumQueryActivity> create(
      Provider<TaxNumQueryPresenter> presenterProvider) {
    return new TaxNumQueryActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaxNumQueryActivity instance) {
    // Failing fast with NullPointerException stops a null activity from reaching the shared
    // helper, so nothing is injected in that case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
