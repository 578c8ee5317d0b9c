/*
 * Defines the detail form for a TransReceipt record, bound to the given entity and identified by
 * formId, with its fields split into the two groups baseinfo and otherinfo.
 */
package com.meldavan.scm.tr.base.transrecord.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.base.transrecord.domain.TransReceipt;

/**
 * <p>Title: 物流回执单</p>
 *
 * <p>Description: 物流回执单</p>
 *
 */
public class TransReceiptForm extends EOTForm
{

    private static final long serialVersionUID = 1L;

    /**
     * 构造函数
     * @param formObjectHolder TransReceipt
     * @param formId String
     */
    public TransReceiptForm(TransReceipt formObjectHolder, String formId)
    {
        super(formObjectHolder, formId);

        // The form id is also set as the component id, so one string names both.
        this.setId(formId);
    }

    /**
     * 描述：表单分组
     */
    public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
}
