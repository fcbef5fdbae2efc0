/*
 * Dagger MembersInjector for InstitutionDeActivity: create wraps a Provider of
 * InstitutionDePresenter. injectMembers gives each activity, together with that stored provider,
 * to BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.home.activity;

import app.presenter.home.InstitutionDePresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InstitutionDeActivityMembersInjector implements MembersInjector<InstitutionDeActivity> {
  private final Provider<InstitutionDePresenter> presenterProvider;

  public InstitutionDeActivityMembersInjector(Provider<InstitutionDePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InstitutionDeActivity> create(Provider<InstitutionDePresenter> presenterProvider) {
    return new InstitutionDeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InstitutionDeActivity instance) {
    // The null check throws NullPointerException first, so a null reference never gets as far as
    // injectPresenter or the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
