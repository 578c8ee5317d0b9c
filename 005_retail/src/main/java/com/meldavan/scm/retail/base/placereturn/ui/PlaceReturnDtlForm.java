/*
 * Property form that edits one return-inspection detail record, built from a PlaceReturnDtl and a
 * model id and split into two tabs.
 */
package com.meldavan.scm.retail.base.placereturn.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.placereturn.domain.PlaceReturnDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 *  退货验货明细
 */
public class PlaceReturnDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	/**
	 * 退货验货明细
	 */
	public PlaceReturnDtlForm(PlaceReturnDtl placeReturnDtl, String modelid) {
		super(placeReturnDtl, modelid);
		// The model id doubles as the form id, e.g. placeReturnDtl.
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

	private Logger logger = LoggerFactory.getLogger(PlaceReturnDtlForm.class);
}
