/*
 * Header form for a standard check, with "baseinfo" and "otherinfo" sections. When "stdname"
 * changes, it fills "stdopcode" through setFirstCodeToColumn and then passes the change on to the
 * parent handler.
 */
package com.meldavan.scm.gsp.base.quastandcheck.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.quastandcheck.domain.QuaStandCheck;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuaStandCheckForm extends EOTForm
{
	
    /**
     * default serialize version Id
     */
    private static final long serialVersionUID = 1L;

    public QuaStandCheckForm(QuaStandCheck quaStandCheck, String modelid)
    {
        super(quaStandCheck, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] {"baseinfo","otherinfo"};
    }

    @Override
    public boolean getInitFlag() {
        return false;
    }
    
    /**
     * equals is called on propertyName, so it must not be null. Only "stdname" gets extra
     * handling, and it runs before the super call so the derived column is set before the base
     * logic sees the change. Every other property goes straight to the superclass.
     */
    public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
    	if(propertyName.equals("stdname")){
    		// fill stdopcode from the chosen stdname
			setFirstCodeToColumn(value, "stdopcode");
    	} 
    	super.onValueChanged(propertyName, value, oldValue);
	}
        
    private Logger logger=LoggerFactory.getLogger(QuaStandCheckForm.class);
}
