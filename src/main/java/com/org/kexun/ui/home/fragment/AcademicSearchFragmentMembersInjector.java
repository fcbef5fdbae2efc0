/*
 * Dagger members injector for AcademicSearchFragment. The constructor or create stores a Provider
 * of AcademicSearchPresenter, and injectMembers rejects a null fragment before passing the
 * fragment and provider to BaseFragmentInjector.injectPresenter.
 */
package com.org.kexun.ui.home.fragment;

import app.presenter.home.AcademicSearchPresenter;
import com.org.kexun.base.BaseFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AcademicSearchFragmentMembersInjector implements MembersInjector<AcademicSearchFragment> {
  private final Provider<AcademicSearchPresenter> presenterProvider;

  public AcademicSearchFragmentMembersInjector(
      Provider<AcademicSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AcademicSearchFragment> create(
      Provider<AcademicSearchPresenter> presenterProvider) {
    return new AcademicSearchFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AcademicSearchFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fragments go through BaseFragmentInjector, not the BaseActivityMembersInjector helper the
    // activity injectors use; the provider is handed over without calling get().
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
