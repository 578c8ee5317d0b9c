/*
 * Search form for SuSetRelation; unlike the edit and query forms, it passes only the entity to the
 * base constructor, so the model id reaches it only through setId.
 */
package com.meldavan.scm.su.order.susetrelation.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.su.order.susetrelation.domain.SuSetRelation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuSetRelationSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;
	
    public SuSetRelationSearchForm(final SuSetRelation suSetRelation, final String modelid) {
    	
        super(suSetRelation);
        setId(modelid);
        
    }
    
   /**
    * Declares no sections, the same as the query form.
    */
   public String[] getFormSeparators() {
    	return new String[]{};
    }

    
    private Logger logger = LoggerFactory.getLogger(SuSetRelationSearchForm.class);

}
