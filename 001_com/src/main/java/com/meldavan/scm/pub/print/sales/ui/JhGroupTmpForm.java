/*
 * Defines a form bound to a JhGroup object under a model id, which also becomes its component id,
 * and which supplies a table form builder built from its own binding factory.
 */
package com.meldavan.scm.pub.print.sales.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.tr.base.jhgroup.domain.JhGroup;

/**
 * 模版录入Form
 */
public class JhGroupTmpForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	/**
     * @param formObject 模版录入对象
     * @param modelid 表单唯一标识
     */
    public JhGroupTmpForm(JhGroup formObject,String modelid) {
        super(formObject,modelid);
        // The component id is set explicitly to the same modelid passed to the parent constructor.
        super.setId(modelid);
    }

    /**
     * 创建Form上的创建器
     */
    @Override
    protected EOTTableFormBuilder createFormBuilder() {
        return new EOTTableFormBuilder(getBindingFactory(), this, 2);
    }
}
