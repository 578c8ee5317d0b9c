/*
 * Search form for the transfer application list that hands only the entity to the base class. The
 * model id is applied solely through setId, and the form declares no separator sections.
 */
package com.meldavan.scm.st.order.stapplyadjust.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.st.order.stapplyadjust.domain.StApplyAdjust;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 调拨申请单实体listtable搜索form
 */
public class StApplyAdjustSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public StApplyAdjustSearchForm(StApplyAdjust stApplyAdjust, String modelid) {
		super(stApplyAdjust);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(StApplyAdjustSearchForm.class);
}
