/*
 * Dagger members injector for StandardDeActivity, built through create or its constructor around
 * one Provider of StandardDePresenter. injectMembers checks the activity for null, then delegates
 * presenter injection to BaseActivityMembersInjector.injectPresenter with that provider.
 */
package com.org.kexun.ui.home.activity;

import app.presenter.home.StandardDePresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class StandardDeActivityMembersInjector implements MembersInjector<StandardDeActivity> {
  private final Provider<StandardDePresenter> presenterProvider;

  public StandardDeActivityMembersInjector(
      Provider<StandardDePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StandardDeActivity> create(
      Provider<StandardDePresenter> presenterProvider) {
    return new StandardDeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StandardDeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The same stored provider is passed on every call, so repeated injections all draw on one
    // source of presenters.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
