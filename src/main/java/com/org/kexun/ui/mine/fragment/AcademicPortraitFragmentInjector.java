/*
 * Dagger members injector for AcademicPortraitFragment that keeps an AcademicPortraitPresenter
 * provider and hands it, together with the fragment, to BaseFragmentInjector.injectPresenter.
 */
package com.org.kexun.ui.mine.fragment;

import app.presenter.mine.AcademicPortraitPresenter;
import com.org.kexun.base.BaseFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AcademicPortraitFragmentInjector implements MembersInjector<AcademicPortraitFragment> {
  private final Provider<AcademicPortraitPresenter> presenterProvider;

  public AcademicPortraitFragmentInjector(Provider<AcademicPortraitPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor; each call builds a new injector.
   */
  public static MembersInjector<AcademicPortraitFragment> create(Provider<AcademicPortraitPresenter> presenterProvider) {
    return new AcademicPortraitFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AcademicPortraitFragment instance) {
    // A null fragment throws NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
