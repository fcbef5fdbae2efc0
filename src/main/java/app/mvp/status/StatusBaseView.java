/*
 * Empty view contract that adds nothing to what it inherits from BaseView.
 */
package app.mvp.status;

import com.org.kexun.base.BaseView;

public interface StatusBaseView extends BaseView {}
