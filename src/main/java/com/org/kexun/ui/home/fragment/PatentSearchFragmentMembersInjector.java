/*
 * Dagger members injector for PatentSearchFragment that stores one Provider of
 * PatentSearchPresenter. On each injectMembers call it checks the fragment for null, then
 * delegates to BaseFragmentInjector.injectPresenter with that provider.
 */
package com.org.kexun.ui.home.fragment;

import app.presenter.home.PatentSearchPresenter;
import com.org.kexun.base.BaseFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PatentSearchFragmentMembersInjector implements MembersInjector<PatentSearchFragment> {
  private final Provider<PatentSearchPresenter> presenterProvider;

  public PatentSearchFragmentMembersInjector(
      Provider<PatentSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PatentSearchFragment> create(
      Provider<PatentSearchPresenter> presenterProvider) {
    return new PatentSearchFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PatentSearchFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helper receives the provider itself, so this class never calls get() and holds no
    // presenter of its own.
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
