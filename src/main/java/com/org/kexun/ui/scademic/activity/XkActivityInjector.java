/*
 * Lets Dagger fill in the presenter of an XkActivity. It keeps a provider of MainPresenter and
 * forwards it with each non-null activity to BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.scademic.activity;

import app.di.factories.primary.MainPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class XkActivityInjector implements MembersInjector<XkActivity> {
  private final Provider<MainPresenter> presenterProvider;

  public XkActivityInjector(Provider<MainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<XkActivity> create(Provider<MainPresenter> presenterProvider) {
    return new XkActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(XkActivity instance) {
    // A null activity ends in a NullPointerException, so injectPresenter never receives null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
