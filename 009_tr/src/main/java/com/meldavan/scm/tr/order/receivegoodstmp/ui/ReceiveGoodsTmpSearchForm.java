/*
 * Search form for receive-goods temporary records.
 */
package com.meldavan.scm.tr.order.receivegoodstmp.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.tr.order.receivegoodstmp.domain.ReceiveGoodsTmp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReceiveGoodsTmpSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public ReceiveGoodsTmpSearchForm(ReceiveGoodsTmp receiveGoodsTmp, String modelid) {
		// Only the entity goes to the base class; the model id is applied afterwards as the
		// component id.
		super(receiveGoodsTmp);
		this.setId(modelid);

	}
    public String[] getFormSeparators() {
        // Empty separator list, so search fields are not grouped.
        return new String[] { };// 定义单元分组
    }
    private Logger logger = LoggerFactory.getLogger(ReceiveGoodsTmpSearchForm.class);
}
