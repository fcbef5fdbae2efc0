/*
 * Presenter contract for ConferenceDetailView that declares nothing beyond BasePresenter.
 */
package app.contract;

import com.org.kexun.base.BasePresenter;

public interface ConferenceDetailPresenter extends BasePresenter<ConferenceDetailView> {
}
