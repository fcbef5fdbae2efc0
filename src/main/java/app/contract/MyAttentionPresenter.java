package app.contract;

import com.org.kexun.base.BasePresenter;

public interface MyAttentionPresenter extends BasePresenter<MyAttentionView> {
}
