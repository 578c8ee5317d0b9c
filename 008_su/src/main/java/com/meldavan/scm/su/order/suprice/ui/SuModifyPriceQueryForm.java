/*
 * Query form for price-change records that accepts any EOTEntity as the query object. It uses the
 * model id as its component id and declares no field sections.
 */
package com.meldavan.scm.su.order.suprice.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SuModifyPriceQueryForm extends EOTQueryForm{
	private static final long serialVersionUID = 1L;
	public SuModifyPriceQueryForm(EOTEntity suModifyPrice,String modelid){
		super(suModifyPrice,modelid);
	    setId(modelid);
	}
	
    public String[] getFormSeparators() {
        return new String[]{};
    }

}
