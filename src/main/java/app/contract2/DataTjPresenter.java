package app.contract2;

import com.org.kexun.base.BasePresenter;

public interface DataTjPresenter extends BasePresenter<DataTjView> {
}
