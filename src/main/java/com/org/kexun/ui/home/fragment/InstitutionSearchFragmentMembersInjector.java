/*
 * Dagger members injector for InstitutionSearchFragment. It keeps the Provider of
 * InstitutionSearchPresenter from construction. After a null check on the fragment, injectMembers
 * calls BaseFragmentInjector.injectPresenter with the fragment and that provider.
 */
package com.org.kexun.ui.home.fragment;

import app.presenter.home.InstitutionSearchPresenter;
import com.org.kexun.base.BaseFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InstitutionSearchFragmentMembersInjector implements MembersInjector<InstitutionSearchFragment> {
  private final Provider<InstitutionSearchPresenter> presenterProvider;

  public InstitutionSearchFragmentMembersInjector(
      Provider<InstitutionSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InstitutionSearchFragment> create(
      Provider<InstitutionSearchPresenter> presenterProvider) {
    return new InstitutionSearchFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InstitutionSearchFragment instance) {
    // A null fragment stops here with NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
