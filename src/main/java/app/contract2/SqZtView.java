/*
 * Callbacks for the Sq Zt screen. Tags and names arrive as plain string lists, and the main list
 * arrives as SqZtBean objects.
 */
package app.contract2;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.SqZtBean;

import java.util.List;

public interface SqZtView extends BaseView {
    void showSqZtTags(List<String> sqZtBeans);
    void showSqZtList(List<SqZtBean> sqZtBeans);
    void showSqZtNames(List<String> sqZtBeans);
}
