/*
 * Implements Dagger's MembersInjector for DataShareFragment. The static create factory or the
 * constructor keeps a DataShareFgPresenter provider, and injectMembers passes the fragment with
 * that provider to BaseFragmentInjector.injectPresenter after rejecting null.
 */
package com.org.kexun.ui.scademic.fragment;

import app.presenter.scademic.DataShareFgPresenter;
import com.org.kexun.base.BaseFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DataShareFragmentInjector implements MembersInjector<DataShareFragment>{
  private final Provider<DataShareFgPresenter> presenterProvider;

  public DataShareFragmentInjector(Provider<DataShareFgPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DataShareFragment> create(Provider<DataShareFgPresenter> presenterProvider) {
    return new DataShareFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DataShareFragment instance) {
    // A null fragment throws NullPointerException before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }

}
