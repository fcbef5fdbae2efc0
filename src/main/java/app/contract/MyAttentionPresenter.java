/*
 * Presenter contract for MyAttentionView: getKyxzData takes string-valued parameters, the
 * attention list Object values.
 */
package app.contract;

import com.org.kexun.base.BasePresenter;
import java.util.HashMap;

public interface MyAttentionPresenter extends BasePresenter<MyAttentionView> {
    void getKyxzData(HashMap<String, String> map);
    void getMyAttentionList(HashMap<String, Object> map);
}
