package com.org.kexun.ui.home.fragment;

import app.presenter.home.InstitutionSearchFactory;
import com.org.kexun.base.BaseFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InstitutionSearchFragmentMembersInjector implements MembersInjector<InstitutionSearchFragment> {
  private final Provider<InstitutionSearchFactory> presenterProvider;

  public InstitutionSearchFragmentMembersInjector(
      Provider<InstitutionSearchFactory> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InstitutionSearchFragment> create(
      Provider<InstitutionSearchFactory> presenterProvider) {
    return new InstitutionSearchFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InstitutionSearchFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
