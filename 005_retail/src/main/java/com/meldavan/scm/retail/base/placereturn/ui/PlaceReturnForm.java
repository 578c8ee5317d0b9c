/*
 * Property form that edits one return-inspection master record, built from a PlaceReturn and a
 * model id and split into the baseinfo and otherinfo tabs; PlaceReturnTableForm and
 * PlaceReturnView create it with the id placeReturn.
 */
package com.meldavan.scm.retail.base.placereturn.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.placereturn.domain.PlaceReturn;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 *  退货验货
 */
public class PlaceReturnForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	/**
	 * 退货验货
	 */
	public PlaceReturnForm(PlaceReturn placeReturn, String modelid) {
		super(placeReturn, modelid);
		setId(modelid);
	}

	/**
	 * 要显示在form tab上的分页名
	 * 
	 * @return String[]
	 */
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	private Logger logger = LoggerFactory.getLogger(PlaceReturnForm.class);
}
