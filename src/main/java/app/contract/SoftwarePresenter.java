package app.contract;

import com.org.kexun.base.BasePresenter;

public interface SoftwarePresenter extends BasePresenter<SoftwareView> {
}
