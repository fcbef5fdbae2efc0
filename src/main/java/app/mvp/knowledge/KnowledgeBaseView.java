/*
 * Empty view contract; it inherits BaseView's members and adds none of its own.
 */
package app.mvp.knowledge;

import com.org.kexun.base.BaseView;

public interface KnowledgeBaseView extends BaseView {}
