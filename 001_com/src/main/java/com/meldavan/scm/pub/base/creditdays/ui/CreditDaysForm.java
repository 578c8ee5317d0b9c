/*
 * An edit form for one CreditDays record. It binds the given entity under the model id, uses that
 * same id as its own, and splits its fields into the sections baseinfo and otherinfo.
 */
package com.meldavan.scm.pub.base.creditdays.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.creditdays.domain.CreditDays;

public class  CreditDaysForm  extends   EOTForm
                                        {


	
	
	
	private static final long serialVersionUID = 1L;

	public CreditDaysForm(CreditDays creditDays, String modelid) {
		super(creditDays, modelid);
		//这个id是实际操作的model的id
		 
		this.setId(modelid);  
	}
	
	@Override
	public String[] getFormSeparators() { 
		  return new String[]{"baseinfo","otherinfo"};		
	 }  

	
}
