/*
 * Dagger MembersInjector for ConferenceDeActivity: create wraps a Provider of
 * ConferenceDetailPresenter in a new injector. injectMembers hands each activity, together with
 * that stored provider, to BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.home.activity;

import app.presenter.home.ConferenceDetailPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConferenceDeActivityMembersInjector implements MembersInjector<ConferenceDeActivity> {
  private final Provider<ConferenceDetailPresenter> presenterProvider;

  public ConferenceDeActivityMembersInjector(Provider<ConferenceDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConferenceDeActivity> create(Provider<ConferenceDetailPresenter> presenterProvider) {
    return new ConferenceDeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConferenceDeActivity instance) {
    // A null activity is rejected with NullPointerException before anything else runs, so
    // injectPresenter only ever sees a real instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
