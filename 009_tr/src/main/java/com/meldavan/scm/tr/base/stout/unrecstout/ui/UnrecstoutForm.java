/*
 * Property form for a single TrOrderDetail, the dispatch detail whose outbound bookkeeping is
 * undone; the model id also becomes the form id, and its fields fall into the baseinfo and
 * otherinfo sections.
 */
package com.meldavan.scm.tr.base.stout.unrecstout.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Title		: 取消出库记账Form
 */
public class UnrecstoutForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public UnrecstoutForm(TrOrderDetail unrecstout, String modelid) {
		super(unrecstout, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	private Logger logger = LoggerFactory.getLogger(UnrecstoutForm.class);

}
