/*
 * Property form for one price-change record. It uses the model id as both its binding and its
 * component id, and groups its fields into baseinfo and otherinfo sections.
 */
package com.meldavan.scm.su.order.suprice.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.order.suprice.domain.SuModifyPrice;

public class SuModifyPriceForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	public SuModifyPriceForm(SuModifyPrice suModifyPrice,String modelid){
		super(suModifyPrice,modelid);
	    setId(modelid);
	}
	 public String[] getFormSeparators() {
        return new String[]{"baseinfo","otherinfo"};
    }

}
