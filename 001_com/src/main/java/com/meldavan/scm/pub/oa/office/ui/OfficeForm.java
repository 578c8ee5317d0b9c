/*
 * Property form for one office record. Changing the name regenerates the opcode from it. Once a
 * saved office is in userstate 2, its descriptive and stock fields are locked.
 */
package com.meldavan.scm.pub.oa.office.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.office.domain.Office;

public class OfficeForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	public OfficeForm(Office office,String modelid) {
		super(office,modelid);
		setId(modelid);
	}
	public String[] getFormSeparators(){
		// Fields are split into a "baseinfo" section and an "otherinfo" section.
		return new String[]{"baseinfo","otherinfo"};
	}
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue){
		if(propertyName.equals("officename")){
			// Reads the name back from the form rather than from the value argument, then writes
			// the derived code into officeopcode.
			String officename=(String)this.getPropertyValue("officename");
			setFirstCodeToColumn(officename, "officeopcode");

		}
		// Called last so the base change handling still runs after the opcode is set.
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	@Override
	protected Boolean isFieldEnable(String field) {
	    // Only saved records, meaning ones with an officeid, in state 2 are locked. For example,
	    // with officeid 5, userstate 2 and field "quantity" the result is false, while an unlisted
	    // field or a state-1 record falls through to the base rule.
	    if(this.getPropertyValue("officeid")!=null)
	    {
	        if(this.getPropertyValue("userstate").equals(2L))
	    	{	
	        	if(field.equals("officemodel")||
		                field.equals("officename")||	             
		                field.equals("officetype")||
		                field.equals("officeformat") ||
		                field.equals("manufacturer")||
		                field.equals("manufman")||
		                field.equals("manufphone")||
		                field.equals("maxlimite")||
		                field.equals("minlimite")||
		                field.equals("quantity")||
		                field.equals("officeopcode") ||
		                field.equals("officevld") ||
		                field.equals("suitablerange")
		                )return false;
	    	}
	    	
	    }
	    
	    return super.isFieldEnable(field);
	}
}
