/*
 * Callbacks receiving TaxNumberBean lists in four forms, full list, page, history and summary,
 * each through its own method.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.TaxNumberBean;

import java.util.List;

public interface TaxNumberView extends BaseView {

    void showTaxNumberList(List<TaxNumberBean> list);

    void showTaxNumberPage(List<TaxNumberBean> list);

    void showTaxNumberHistory(List<TaxNumberBean> list);

    void showTaxNumberSummary(List<TaxNumberBean> list);
}
