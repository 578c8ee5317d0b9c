/*
 * Query form built over the given query entity, using the resource name as its id, and returning
 * no separator sections.
 */
package com.meldavan.scm.pub.fr.firstsu.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class FirstSuQueryForm extends EOTQueryForm{
    private static final long serialVersionUID = 1L;
    
    public FirstSuQueryForm(EOTEntity queryList,String resourceName){
    	super(queryList,resourceName);
    	setId(resourceName);
    }
    @Override
    public String[] getFormSeparators() {
		return new String[] {};
	}
}
