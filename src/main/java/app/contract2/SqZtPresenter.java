/*
 * Presenter contract whose three load methods take no arguments.
 */
package app.contract2;

import com.org.kexun.base.BasePresenter;

public interface SqZtPresenter extends BasePresenter<SqZtView> {
    void loadYearData();
    void loadZtData();
    void loadGjcData();
}
