/*
 * Edit form for a single QtyAllocing record: the constructor hands the entity and model id to
 * EOTForm and reuses the model id as the component id, and getFormSeparators supplies the two
 * section keys.
 */
package com.meldavan.scm.pub.base.qtyallocing.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.qtyallocing.domain.QtyAllocing;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QtyAllocingForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public QtyAllocingForm(QtyAllocing qtyAllocing, String modelid) {
		super(qtyAllocing, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {
				"baseinfo",//基本信息
				"otherinfo" //其它信息
			};
	}

	private Logger logger = LoggerFactory
			.getLogger(QtyAllocingForm.class);
}
