/*
 * Dagger members injector for JournalSearchFragment that holds one Provider of
 * JournalSearchPresenter, set by create or the constructor. injectMembers forwards each non-null
 * fragment with it to BaseFragmentInjector.injectPresenter.
 */
package com.org.kexun.ui.home.fragment;

import app.presenter.home.JournalSearchPresenter;
import com.org.kexun.base.BaseFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class JournalSearchFragmentMembersInjector implements MembersInjector<JournalSearchFragment> {
  private final Provider<JournalSearchPresenter> presenterProvider;

  public JournalSearchFragmentMembersInjector(
      Provider<JournalSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JournalSearchFragment> create(
      Provider<JournalSearchPresenter> presenterProvider) {
    return new JournalSearchFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JournalSearchFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the provider is passed, not a presenter, so getting the presenter instance is left to
    // BaseFragmentInjector.
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
