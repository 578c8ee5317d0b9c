/*
 * Query form for the sualrefundm model, built from any entity and an id, with no separator
 * grouping.
 */
package com.meldavan.scm.su.base.sualrefundm.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

//===========================================================================
//不退款明细数据QueryForm
//===========================================================================
public class SualrefundmQueryForm extends EOTQueryForm {
		
	private static final long serialVersionUID = 1L;
	public SualrefundmQueryForm(EOTEntity entity,String id) {
		super(entity,id);
		//设置id（如tab需要）
		this.setId(id);
	}
	
	
	public String[] getFormSeparators(){
	 // Returns no separators, unlike SualrefundmForm, which defines two.
	 String[] separators = new String[]{};
	 return separators;
	}
}
