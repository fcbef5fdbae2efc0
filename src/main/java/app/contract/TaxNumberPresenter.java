package app.contract;

import com.org.kexun.base.BasePresenter;

public interface TaxNumberPresenter extends BasePresenter<TaxNumberView> {
}
