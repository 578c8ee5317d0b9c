/*
 * Query form over the EOTEntity passed in, registered under the caller's model id; StsetView
 * builds it with a StsetQuery.
 */
package com.meldavan.scm.tr.base.stset.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StsetQueryForm extends EOTQueryForm {

    private static final long serialVersionUID = 1L;

    public StsetQueryForm(EOTEntity queryList, String modelid) {
        super(queryList,modelid);
        setId(modelid);
	}

	public String[] getFormSeparators(){
	    // An empty array: this form declares no sections.
	    String[] seps = new String[] { };
	    
	    return seps;
	}    
	    
		private Logger logger = LoggerFactory.getLogger(StsetQueryForm.class);

}
