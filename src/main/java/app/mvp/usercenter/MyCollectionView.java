/*
 * Receives a MyCollectionTwoBean or a raw JSONObject, plus hideLoading with no showLoading
 * declared.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.MyCollectionTwoBean;

import org.json.JSONObject;

public interface MyCollectionView extends BaseView {
    void showMyCollection(MyCollectionTwoBean myCollectionBean);
    void showMyCollectionJson(JSONObject jsonObject);
    void hideLoading();
}
