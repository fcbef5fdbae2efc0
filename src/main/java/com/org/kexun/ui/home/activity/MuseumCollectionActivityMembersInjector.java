/*
 * Dagger MembersInjector for MuseumCollectionActivity: create stores a Provider of
 * MuseumCollectionPresenter. injectMembers passes each activity, together with that one provider,
 * to BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.home.activity;

import app.presenter.home.MuseumCollectionPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MuseumCollectionActivityMembersInjector implements MembersInjector<MuseumCollectionActivity> {
  private final Provider<MuseumCollectionPresenter> presenterProvider;

  public MuseumCollectionActivityMembersInjector(Provider<MuseumCollectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MuseumCollectionActivity> create(Provider<MuseumCollectionPresenter> presenterProvider) {
    return new MuseumCollectionActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MuseumCollectionActivity instance) {
    // A null target stops here with NullPointerException, so injectPresenter is only ever called
    // with a real MuseumCollectionActivity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
