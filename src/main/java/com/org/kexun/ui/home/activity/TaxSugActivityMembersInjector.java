/*
 * Dagger members injector for TaxSugActivity that stores one Provider of TaxSugPresenter. For each
 * non-null activity passed to injectMembers, it calls BaseActivityMembersInjector.injectPresenter
 * with the activity and that provider.
 */
package com.org.kexun.ui.home.activity;

import app.presenter.home.TaxSugPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TaxSugActivityMembersInjector implements MembersInjector<TaxSugActivity> {
  /**
   * The field is final and set only in the constructor, so every injection by this object uses the
   * same provider.
   */
  private final Provider<TaxSugPresenter> presenterProvider;

  public TaxSugActivityMembersInjector(Provider<TaxSugPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaxSugActivity> create(
      Provider<TaxSugPresenter> presenterProvider) {
    return new TaxSugActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaxSugActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
