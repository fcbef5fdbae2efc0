/*
 * Presenter contract for BusinessView with a single no-argument data request.
 */
package app.contract;

import com.org.kexun.base.BasePresenter;

public interface BusinessPresenter extends BasePresenter<BusinessView> {

    void getBusinessData();
}
