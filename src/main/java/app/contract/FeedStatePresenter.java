package app.contract;

import com.org.kexun.base.BasePresenter;

public interface FeedStatePresenter extends BasePresenter<ScholarView> {
}
