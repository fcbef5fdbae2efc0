/*
 * View contract with two data callbacks, for a DataBaseResultBean and a MuseumCollectionResponse.
 * It also has loading show and hide, empty and retry states, and a notice that a thumbs-up was
 * cancelled. It is not the view type MuseumPresenter is bound to.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.DataBaseResultBean;
import com.org.kexun.model.bean.MuseumCollectionResponse;

public interface MuseumCollectionView extends BaseView {

   void showDataBaseResult(DataBaseResultBean result);
   void showCollectionResponse(MuseumCollectionResponse collectionResponse);
   void showLoading();
   void hideLoading();
   void showEmpty();
   void showRetry();
    void showThumbsUpCancelled();
}
