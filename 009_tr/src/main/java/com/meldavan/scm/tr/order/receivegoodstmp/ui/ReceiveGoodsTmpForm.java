/*
 * Property form that edits one ReceiveGoodsTmp.
 */
package com.meldavan.scm.tr.order.receivegoodstmp.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.order.receivegoodstmp.domain.ReceiveGoodsTmp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReceiveGoodsTmpForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public ReceiveGoodsTmpForm(ReceiveGoodsTmp receiveGoodsTmp, String modelid) {
		super(receiveGoodsTmp, modelid);
		// The model id also becomes the form's component id.
		this.setId(modelid);

	}
    /**
     * Fields are grouped into the "baseinfo" and "otherinfo" sections.
     */
    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo"};// 定义单元分组
    }
    private Logger logger = LoggerFactory.getLogger(ReceiveGoodsTmpForm.class);
}
