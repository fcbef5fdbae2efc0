/*
 * Dagger MembersInjector for JournalInfoActivity: create stores a Provider of
 * JournalInfoPresenter. injectMembers passes each activity, together with that one provider, to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.home.activity;

import com.org.kexun.base.BaseActivityMembersInjector;
import com.org.kexun.presenter.home.JournalInfoPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class JournalInfoActivityMembersInjector implements MembersInjector<JournalInfoActivity> {
  private final Provider<JournalInfoPresenter> presenterProvider;

  public JournalInfoActivityMembersInjector(Provider<JournalInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JournalInfoActivity> create(Provider<JournalInfoPresenter> presenterProvider) {
    return new JournalInfoActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JournalInfoActivity instance) {
    // The null check throws NullPointerException before any injection, so injectPresenter only
    // ever sees a real activity from here.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
