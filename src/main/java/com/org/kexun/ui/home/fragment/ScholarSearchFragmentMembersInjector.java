/*
 * Dagger members injector for ScholarSearchFragment. A final field holds the Provider of
 * ScholarSearchPresenter given to create or the constructor, and injectMembers sends each non-null
 * fragment with it to BaseFragmentInjector.injectPresenter.
 */
package com.org.kexun.ui.home.fragment;

import app.presenter.home.ScholarSearchPresenter;
import com.org.kexun.base.BaseFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScholarSearchFragmentMembersInjector implements MembersInjector<ScholarSearchFragment> {
  private final Provider<ScholarSearchPresenter> presenterProvider;

  public ScholarSearchFragmentMembersInjector(
      Provider<ScholarSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScholarSearchFragment> create(
      Provider<ScholarSearchPresenter> presenterProvider) {
    return new ScholarSearchFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScholarSearchFragment instance) {
    // This guard is the only check in this class; the fragment and provider go on to
    // BaseFragmentInjector unchanged.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
