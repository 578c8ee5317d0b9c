/*
 * Search form over the entity passed in; StsetView passes a StsetSearch here, so that type must be
 * a Stset.
 */
package com.meldavan.scm.tr.base.stset.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.tr.base.stset.domain.Stset;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StsetSearchForm extends EOTSearchForm {

    private static final long serialVersionUID = 1L;

    public StsetSearchForm(Stset stset,String modelid) {
        // Only the entity reaches the parent constructor; the model id is applied afterwards
        // through setId alone.
        super(stset);
        setId(modelid);
	}

	public String[] getFormSeparators(){
	    String[] seps = new String[] { };
	    
	    return seps;
	}    
	
	    private Logger logger = LoggerFactory.getLogger(StsetSearchForm.class);
    
}
