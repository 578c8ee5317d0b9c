/*
 * Query form for InvnoCom lists, built on the query entity it is given; it declares an empty
 * separator list.
 */
package com.meldavan.scm.pub.base.invnocom.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class InvnoComQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public InvnoComQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators(){ 
		return new String[] {    }; //区域分隔符
	}
}
