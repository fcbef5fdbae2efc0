/*
 * Callbacks for MuseumPresenter's view type. They take typed beans for collection and Zy data, raw
 * JSONObject variants for detail and list, loading show and hide, and confirmations when a
 * thumbs-up is saved or cancelled.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.MuseumCollectionBean;
import com.org.kexun.model.bean.MuseumZyBean;

import org.json.JSONObject;

public interface MuseumView extends BaseView {

    void showCollection(MuseumCollectionBean bean);
    void showZy(MuseumZyBean bean);
    void showLoading();
    void hideLoading();
    void showDetailJson(JSONObject jsonObject);
    void showListJson(JSONObject jsonObject);
    void onThumbsUpSaved();
    void onThumbsUpCancelled();
}
