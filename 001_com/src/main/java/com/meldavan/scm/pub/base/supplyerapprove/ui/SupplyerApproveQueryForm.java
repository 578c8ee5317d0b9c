/*
 * Builds the advanced-query form for supplier approvals from a query entity and a model id. It
 * returns an empty separator list, so no separators are added to the layout.
 */
package com.meldavan.scm.pub.base.supplyerapprove.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyerApproveQueryForm extends EOTQueryForm {
  private static final long serialVersionUID = 1L;

  public SupplyerApproveQueryForm(EOTEntity queryList, String modelid){
    super(queryList,modelid);
	setId(modelid);
  }
	
	/**
	 * A new empty array is returned on every call.
	 */
	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(SupplyerApproveQueryForm.class);
}
