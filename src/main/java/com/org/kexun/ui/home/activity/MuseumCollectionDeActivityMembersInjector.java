/*
 * Dagger MembersInjector for MuseumCollectionDeActivity: create wraps a Provider of
 * MuseumCollectionDePresenter. injectMembers passes each activity, together with that stored
 * provider, to BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.home.activity;

import app.presenter.home.MuseumCollectionDePresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MuseumCollectionDeActivityMembersInjector implements MembersInjector<MuseumCollectionDeActivity> {
  private final Provider<MuseumCollectionDePresenter> presenterProvider;

  public MuseumCollectionDeActivityMembersInjector(Provider<MuseumCollectionDePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MuseumCollectionDeActivity> create(Provider<MuseumCollectionDePresenter> presenterProvider) {
    return new MuseumCollectionDeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MuseumCollectionDeActivity instance) {
    // A null activity is refused with NullPointerException here, so injectPresenter is only ever
    // reached with a real instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
