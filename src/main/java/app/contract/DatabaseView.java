/*
 * Callbacks for the database detail screen: the loaded DataBaseDetailBean, loading start and end,
 * and one success hook per collect or thumbs-up change.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.DataBaseDetailBean;

public interface DatabaseView extends BaseView {

    void getDataBaseResultDetailListSuccess(DataBaseDetailBean dataBaseDetailBean);

    void showLoading();

    void hideLoading();

    void cancelCollectSuccess();

    void saveCollectSuccess();

    void saveThumbsUpSuccess();

    void cancelThumbsUpSuccess();
}
