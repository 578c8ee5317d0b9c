/*
 * Search form for gift-outbound documents. It binds the search entity, takes its id from the model
 * id and has no section separators.
 */
package com.meldavan.scm.sa.base.sapresentout.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.sa.base.sapresentout.domain.SaPresentOut;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Title: SaPresentOutSearchForm
 * </p>
 * <p>
 * Description: 销售赠品出库单
 * </p>
 * 
 */

public class SaPresentOutSearchForm
		extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	
	public SaPresentOutSearchForm(SaPresentOut saPresentOut,
			String modelid) {
		// Super takes only the entity; the model id is applied afterwards through setId.
		super(saPresentOut);
		setId(modelid);
	}
	
	
	public String[] getFormSeparators() {
		return new String[] {};
	}
	

	private Logger logger = LoggerFactory.getLogger(SaPresentOutSearchForm.class);
}
