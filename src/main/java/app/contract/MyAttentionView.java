/*
 * Callbacks for the attention screen, which can receive both a HomeKyMoreBean and a
 * MyAttentionBean result.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.HomeKyMoreBean;
import com.org.kexun.model.bean.MyAttentionBean;

public interface MyAttentionView extends BaseView {

    void showHomeKyMore(HomeKyMoreBean homeKyMoreBean);

    void showMyAttention(MyAttentionBean myAttentionBean);

}
