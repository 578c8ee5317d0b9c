/*
 * Edit form for one InvMdoc, laid out in a baseinfo and an otherinfo section. It makes
 * othercontent required exactly when invcontent is 1.
 */
package com.meldavan.scm.su.base.invmanager.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.su.base.invmanager.domain.InvMdoc;

public class InvMdocForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;

	
	public InvMdocForm(InvMdoc invMdoc, String modelid) {
		super(invMdoc, modelid);
		this.setId(modelid);
	}



	

	public String[] getFormSeparators() {  
		String s[] = {"baseinfo","otherinfo"};
		return s; 
	}
	public void onValueChanged(String propertyName, Object newValue, Object oldValue)
	{
		
		// Only a change to invcontent is handled here. The required flag is updated before the
		// base handler runs, so othercontent follows the new value at once.
		if (propertyName.equals("invcontent")){
			Long isinvflag = (Long)this.getPropertyValue("invcontent");
			if(!ObjectHelper.isNULL(isinvflag)&&(isinvflag.longValue()==1)){
				this.setFieldNecessary("othercontent");			
			}else{
				this.setFieldUnNecessary("othercontent");	
			}
		} 	
		super.onValueChanged(propertyName, newValue, oldValue);
		
	}
	protected Boolean isFieldNecessary(String field) {
		
		Long customid=(Long)this.getPropertyValue("customid");
		
		// Validation applies the same rule: null or any value other than 1 leaves othercontent
		// optional. All other fields use the base rules.
		if(field.equals("othercontent")){
			Long invcontent = (Long)this.getPropertyValue("invcontent");
			if(invcontent!=null &&invcontent==1){
				return true;	
			}
			return false;
		};
			
		return super.isFieldNecessary(field);
	}
	
}
