/*
 * Detail form for one TotalRebate record, identified by the given model id and laid out in two
 * sections, baseinfo and otherinfo.
 */
package com.meldavan.scm.su.order.suagreement.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.order.suagreement.domain.TotalRebate;

public class TotalRebateForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public TotalRebateForm(TotalRebate totalRebate, String modelid) {
		super(totalRebate, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	} 

}
