/*
 * Empty view contract that adds nothing beyond BaseView.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BaseView;

public interface SoftwareBaseView extends BaseView {}
