/*
 * Query form for gift-outbound documents. It binds the query entity under the given model id and
 * shows no section separators.
 */
package com.meldavan.scm.sa.base.sapresentout.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>Title: SaPresentOutQueryForm </p>
 * <p>Description: 销售赠品出库单</p>
 *
 */
public class SaPresentOutQueryForm extends EOTQueryForm{
	private static final long serialVersionUID = 1L;
	
	/**
	 *  销售赠品出库单
	 * @param queryList
	 * @param modelid
	 */
	public SaPresentOutQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		// An empty array means the fields are not split into sections.
		return new String[]{};
	}
	
	private Logger logger = LoggerFactory.getLogger(SaPresentOutQueryForm.class);
}
