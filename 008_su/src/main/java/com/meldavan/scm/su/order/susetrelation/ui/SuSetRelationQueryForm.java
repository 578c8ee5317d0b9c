/*
 * Query form for SuSetRelation: it wraps whatever EOTEntity it is given as the query object, uses
 * the model id as its id, and declares no section separators.
 */
package com.meldavan.scm.su.order.susetrelation.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuSetRelationQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;
	
    public SuSetRelationQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }
    
    /**
     * An empty array means this form declares no sections.
     */
    public String[] getFormSeparators() {
    	return new String[]{};
    }

    
    private Logger logger = LoggerFactory.getLogger(SuSetRelationQueryForm.class);

}
