/*
 * Search form for supplyerHis records, built on a SupplyerHis entity and declaring no field
 * groups.
 */
package com.meldavan.scm.pub.base.supplyerhis.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.supplyerhis.domain.SupplyerHis;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyerHisSearchForm extends EOTSearchForm {
	
	public SupplyerHisSearchForm(SupplyerHis supplyerHis, String modelid) {
		// Unlike the edit and query forms, the parent receives only the entity, so modelid is used
		// solely as the form id.
		super(supplyerHis);
		setId(modelid);
	}

	public String[] getFormSeparators(){
		return new String[]{};
	}

	private static final long serialVersionUID = 1L;

	private Logger logger = LoggerFactory.getLogger(SupplyerHisSearchForm.class);

}
