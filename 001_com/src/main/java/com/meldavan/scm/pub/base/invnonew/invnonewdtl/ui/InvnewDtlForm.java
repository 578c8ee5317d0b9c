/*
 * Property form for one InvnewDtl row, split into the "baseinfo" and "otherinfo" sections. Its two
 * overrides share one rule: "othercontent" is required only while "invcontent" holds 1.
 * onValueChanged updates the field's marking when invcontent is edited, and isFieldNecessary
 * answers the same question when the base form asks.
 */
package com.meldavan.scm.pub.base.invnonew.invnonewdtl.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.invnonew.invnonewdtl.domain.InvnewDtl;

public class InvnewDtlForm extends EOTForm{
	
	private static final long serialVersionUID = 1L;

	/** constructor  */
	public  InvnewDtlForm(InvnewDtl invnewDtl,String modelid){
		super(invnewDtl,modelid);
		setId(modelid);
	}

	public  String[] getFormSeparators( ){
		return new String[]{"baseinfo","otherinfo"}; 
	}

    @Override
    public void onValueChanged(String propertyName, Object value, Object oldValue) {
    	
    	// A null invcontent, or any value other than 1 such as 0 or 2, makes othercontent optional
    	// again.
    	if (propertyName.equals("invcontent")){
    		Long isinvflag = (Long)this.getPropertyValue("invcontent");
    		if (!ObjectHelper.isNULL(isinvflag) && isinvflag == 1){
    			this.setFieldNecessary("othercontent");
    		}else{
    			this.setFieldUnNecessary("othercontent");
    		}
    	}
    	
        // The super call comes after the marking change, so the base form's own change handling
        // still runs for every property.
        super.onValueChanged(propertyName, value, oldValue); 
    }
	
    @Override
	protected Boolean isFieldNecessary(String field) {
		Long customid = (Long)this.getPropertyValue("customid");
    	// Kept in step with onValueChanged; changing one rule without the other would let the
    	// marker and the required check disagree.
    	if (field.equals("othercontent")){
    		Long invcontent = (Long)this.getPropertyValue("invcontent");
    		if(invcontent!=null&&invcontent==1){
    			return true;	
    		}else{
    			return false;
    		}
    	}else{
    		return super.isFieldNecessary(field);
    	}
	}
}
