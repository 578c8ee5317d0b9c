/*
 * Search form for return inspections, created by PlaceReturnView with a PlaceReturnSearch; it
 * declares no tabs.
 */
package com.meldavan.scm.retail.base.placereturn.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.retail.base.placereturn.domain.PlaceReturn;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 *  退货验货
 */
public class PlaceReturnSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	/**
	 * 退货验货
	 */
	public PlaceReturnSearchForm(PlaceReturn placeReturn, String modelid) {
		// Only the entity goes to super; the model id is applied solely through setId.
		super(placeReturn);
		setId(modelid);
	}

	/**
	 * 要显示在form tab上的分页名
	 * 
	 * @return String[]
	 */
	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(PlaceReturnSearchForm.class);
}
