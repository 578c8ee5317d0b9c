/*
 * Defines the query form for transaction receipts, bound to a query entity and identified by
 * formId; unlike the detail form, it declares no field groups.
 */
package com.meldavan.scm.tr.base.transrecord.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * <p>Title: 物流回执单</p>
 *
 * <p>Description: 物流回执单</p>
 *
 */
public class TransReceiptQueryForm extends EOTQueryForm
{
    private static final long serialVersionUID = 1L;

    /**
     * 构造函数
     * @param queryList EOTEntity
     * @param formId String
     */
    public TransReceiptQueryForm(EOTEntity queryList, String formId)
    {
        super(queryList, formId);
        // 控件的id,必须设置

        this.setId(formId);
    }

   	public String[] getFormSeparators() {
   		// Returns an empty array rather than null, so the query form has no groups.
   		return new String[] {};
   	}

}
