/*
 * Property form that shows a single sales shipping detail row. It is bound to the given entity,
 * uses the model id as both its model and its component id, and groups fields under the baseinfo
 * and otherinfo separators.
 */
package com.meldavan.scm.sa.base.salesreceive.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SalesReceiveDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SalesReceiveDtlForm(SalesShippingDtl salesReceiveDtl,String modelid) {
		super(salesReceiveDtl,modelid);
		this.setId(modelid);
	}
	public String[] getFormSeparators() {
		String[] sv = new String[2];
		sv[0] = "baseinfo";
        sv[1] = "otherinfo";
        return sv;
	}
	public boolean getInitFlag(){
		  return false;
	}
	private Logger logger = LoggerFactory.getLogger(SalesReceiveDtlForm.class);
}
