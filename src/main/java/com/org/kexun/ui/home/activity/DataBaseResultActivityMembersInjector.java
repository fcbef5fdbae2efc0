/*
 * Dagger MembersInjector for DataBaseResultActivity, typed on MuseumCollectionPresenter: create
 * stores a Provider of that presenter. injectMembers passes each activity, together with the
 * provider, to BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.home.activity;

import app.presenter.home.MuseumCollectionPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DataBaseResultActivityMembersInjector implements MembersInjector<DataBaseResultActivity> {
  private final Provider<MuseumCollectionPresenter> presenterProvider;

  public DataBaseResultActivityMembersInjector(Provider<MuseumCollectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DataBaseResultActivity> create(Provider<MuseumCollectionPresenter> presenterProvider) {
    return new DataBaseResultActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DataBaseResultActivity instance) {
    // The null guard throws NullPointerException before the provider is used, so a missing
    // activity never reaches injectPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
