package app.contract;

import com.org.kexun.base.BasePresenter;

public interface FeedDetailPresenter extends BasePresenter<MuseumCollectionView> {
}
