/*
 * Lets Dagger fill in the presenter of a ZtActivity. A ZtPresenter provider is stored at
 * construction, and each injectMembers call hands it with the activity to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.scademic.activity;

import app.presenter.scademic.ZtPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ZtActivityInjector implements MembersInjector<ZtActivity> {
  private final Provider<ZtPresenter> presenterProvider;

  public ZtActivityInjector(Provider<ZtPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ZtActivity> create(Provider<ZtPresenter> presenterProvider) {
    return new ZtActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ZtActivity instance) {
    // Refuses null with a NullPointerException before anything is forwarded.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
