/*
 * Edit form for one SuSetRelation record: it binds the given entity under the model id, uses that
 * id as its own id, and sorts its fields into two named sections.
 */
package com.meldavan.scm.su.order.susetrelation.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.order.susetrelation.domain.SuSetRelation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuSetRelationForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	
    public SuSetRelationForm(final SuSetRelation suSetRelation, final String modelid) {
        super(suSetRelation, modelid);
        setId(modelid);
    }
    
   /**
    * Returns the section keys in order, "baseinfo" then "otherinfo", as a new array on each call.
    */
   public String[] getFormSeparators() {
    	return new String[]{"baseinfo","otherinfo"};
    }

    
    private Logger logger = LoggerFactory.getLogger(SuSetRelationForm.class);

}
