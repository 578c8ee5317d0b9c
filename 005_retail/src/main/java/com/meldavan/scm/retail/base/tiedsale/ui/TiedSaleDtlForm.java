/*
 * Binds one TiedSaleDtl record to an edit form whose id is the model id, with its fields grouped
 * under baseinfo and otherinfo.
 */
package com.meldavan.scm.retail.base.tiedsale.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.tiedsale.domain.TiedSaleDtl;

public class TiedSaleDtlForm extends EOTForm   {

	private static final long serialVersionUID = 1L;

	public TiedSaleDtlForm(TiedSaleDtl tiedSaleDtl,String modelid) {
		super(tiedSaleDtl,modelid);
		this.setId(modelid);

	}
	
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo"};
	}
	
	

}
