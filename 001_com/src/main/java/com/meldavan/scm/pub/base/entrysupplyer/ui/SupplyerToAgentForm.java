/*
 * Edit form for one supplier agent row, split into "baseinfo" and "otherinfo" sections. The model
 * id passed in serves as both the binding model id and the form id.
 */
package com.meldavan.scm.pub.base.entrysupplyer.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.entrysupplyer.domain.SupplyerToAgent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyerToAgentForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SupplyerToAgentForm(SupplyerToAgent supplyerToAgent,String modelid) {
		super(supplyerToAgent,modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{"baseinfo", "otherinfo"};
	}

	private Logger logger = LoggerFactory.getLogger(SupplyerToAgentForm.class);
}
