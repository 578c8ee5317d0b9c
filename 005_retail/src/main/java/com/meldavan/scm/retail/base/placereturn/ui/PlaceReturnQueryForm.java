/*
 * Query form for return inspections that wraps the given query entity and uses the model id as its
 * form id; PlaceReturnView creates it with a PlaceReturnQuery.
 */
package com.meldavan.scm.retail.base.placereturn.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 *  退货验货
 */
public class PlaceReturnQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	/**
	 * @param queryList
	 * @param modelid
	 */
	public PlaceReturnQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	/**
	 * 要显示在form tab上的分页名
	 * 
	 * @return String[]
	 */
	public String[] getFormSeparators() {
		// An empty array defines no tabs.
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(PlaceReturnQueryForm.class);
}
