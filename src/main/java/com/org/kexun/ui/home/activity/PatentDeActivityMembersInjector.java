/*
 * Dagger MembersInjector for PatentDeActivity: create wraps a Provider of PatentDePresenter.
 * injectMembers gives each activity, together with that stored provider, to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.home.activity;

import app.presenter.home.PatentDePresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PatentDeActivityMembersInjector implements MembersInjector<PatentDeActivity> {
  private final Provider<PatentDePresenter> presenterProvider;

  public PatentDeActivityMembersInjector(Provider<PatentDePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PatentDeActivity> create(Provider<PatentDePresenter> presenterProvider) {
    return new PatentDeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PatentDeActivity instance) {
    // A null activity fails here with NullPointerException, so injectPresenter and the provider
    // are only used with a real instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
