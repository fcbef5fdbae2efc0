/*
 * Lets Dagger fill in the presenter of a WebFragment. A WebFragmentPresenter provider is kept, and
 * each non-null fragment goes with it to BaseFragmentInjector.injectPresenter.
 */
package com.org.kexun.ui.webview;

import app.di.injectors.legacy.WebFragmentPresenter;
import com.org.kexun.base.BaseFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WebFragmentMembersInjector implements MembersInjector<WebFragment> {
  private final Provider<WebFragmentPresenter> presenterProvider;

  public WebFragmentMembersInjector(Provider<WebFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WebFragment> create(Provider<WebFragmentPresenter> presenterProvider) {
    return new WebFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WebFragment instance) {
    // A null fragment ends in a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
