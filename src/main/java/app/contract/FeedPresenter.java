package app.contract;

import com.org.kexun.base.BasePresenter;

public interface FeedPresenter extends BasePresenter<HomeView> {

}
