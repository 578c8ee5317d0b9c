/*
 * Edit form for one development-detail record, bound to the given entity, with the model id also
 * used as the form's id.
 */
package com.meldavan.scm.pub.develop.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.develop.domain.ZsDevelopDtl;

public class ZsDevelopDtlForm extends EOTForm{

	private static final long serialVersionUID = 1L;
	
	public ZsDevelopDtlForm(ZsDevelopDtl zsDevelopDtl,String modelid){
		super(zsDevelopDtl,modelid);
		this.setId(modelid);
	}

    /**
     * Splits the form into two sections keyed by these separator names.
     */
    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }
}
