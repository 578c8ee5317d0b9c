/*
 * Edit form for one InvnoCom, split into baseinfo and otherinfo sections.
 */
package com.meldavan.scm.pub.base.invnocom.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.invnocom.domain.InvnoCom;

public class InvnoComForm extends EOTForm {
	private static final long serialVersionUID = 1L;
    public InvnoComForm(InvnoCom invnoCom, String modelid) {
		super(invnoCom,modelid);
        setId(modelid);
    }
    public String[] getFormSeparators(){
        return new String[]{"baseinfo","otherinfo"};
    }
    @Override
    public void onValueChanged(String propertyName,Object value,Object oldValue){
        // When the name changes, invnocomopcode is filled from the new value through
        // setFirstCodeToColumn before the base change handling runs.
        if(propertyName.equals("invnocomname"))
        { 
            setFirstCodeToColumn(value,"invnocomopcode");
        }
        super.onValueChanged(propertyName, value, oldValue);
    }
    
}
