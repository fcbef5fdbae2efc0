/*
 * Receives an XkTypeBean and, through a separate method, a list of name strings.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.XkTypeBean;

import java.util.List;

public interface XkTypeView extends BaseView {
    void showXkType(XkTypeBean xkTypeBean);
    void showXkTypeNames(List<String> keywords);
}
