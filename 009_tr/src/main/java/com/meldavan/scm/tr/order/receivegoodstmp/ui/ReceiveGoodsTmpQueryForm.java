/*
 * Query form that builds query conditions for receive-goods temporary records.
 */
package com.meldavan.scm.tr.order.receivegoodstmp.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReceiveGoodsTmpQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public ReceiveGoodsTmpQueryForm(EOTEntity eotEntity, String formId) {
		super(eotEntity, formId);
		// The form id doubles as the component id.
		this.setId(formId);

	}

    public String[] getFormSeparators() {
        // No separators, so the query fields are not split into sections.
        return new String[] {};// 定义单元分组
    }
    private Logger logger = LoggerFactory.getLogger(ReceiveGoodsTmpQueryForm.class);
}
