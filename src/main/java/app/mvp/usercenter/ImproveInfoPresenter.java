/*
 * Presenter contract typed to ImproveInfoView. Its map holds String values, not the Object values
 * the other presenters' maps hold.
 */
package app.mvp.usercenter;

import java.util.HashMap;
import com.org.kexun.base.BasePresenter;

public interface ImproveInfoPresenter extends BasePresenter<ImproveInfoView> {
    void getImproveInfoData(HashMap<String, String> map);
}
