package app.mvp.usercenter;

import com.org.kexun.base.BasePresenter;

public interface MyCollectionPresenter extends BasePresenter<MyCollectionView> {}
