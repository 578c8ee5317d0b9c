/*
 * Edit form for one promotion shop row, used as the shop table's property form; the model id is
 * its form id, and fields fall under baseinfo and otherinfo.
 */
package com.meldavan.scm.retail.base.promsales.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesShop;

public class PromsalesShopForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public PromsalesShopForm(PromsalesShop promsalesShop,String modelid) {
		super(promsalesShop,modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { 
				"baseinfo","otherinfo"
		};
	}
}
