/*
 * Dagger MembersInjector for JournalDeActivity: create wraps a Provider of JournalDePresenter.
 * injectMembers gives each activity, together with that stored provider, to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.home.activity;

import app.presenter.home.JournalDePresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class JournalDeActivityMembersInjector implements MembersInjector<JournalDeActivity> {
  private final Provider<JournalDePresenter> presenterProvider;

  public JournalDeActivityMembersInjector(Provider<JournalDePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JournalDeActivity> create(Provider<JournalDePresenter> presenterProvider) {
    return new JournalDeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JournalDeActivity instance) {
    // A null activity fails here with NullPointerException, so injectPresenter never gets a null
    // reference from this path.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
