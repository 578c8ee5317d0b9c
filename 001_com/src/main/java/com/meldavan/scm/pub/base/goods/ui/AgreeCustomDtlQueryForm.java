/*
 * Query form for the agreeCustomDtl model; an empty separator list means its fields are not split
 * into groups.
 */
package com.meldavan.scm.pub.base.goods.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class AgreeCustomDtlQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	public AgreeCustomDtlQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {        
		return new String[] { } ;
    }  	
}
