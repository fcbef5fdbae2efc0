package app.contract;

import com.org.kexun.base.BasePresenter;

public interface MuseumPresenter extends BasePresenter<MuseumView> {
}
