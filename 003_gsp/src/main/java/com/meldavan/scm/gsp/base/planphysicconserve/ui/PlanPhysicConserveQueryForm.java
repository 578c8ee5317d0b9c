/*
 * Query form for conservation plans. It accepts any query entity, uses the model id as its
 * component id and places all query fields in one area, since it declares no separator sections.
 */
package com.meldavan.scm.gsp.base.planphysicconserve.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlanPhysicConserveQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    public PlanPhysicConserveQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
     }
    
    /* (non-Javadoc)
     * @see com.meldavan.platform.gui.baseui.EOTForm#getFormSeparators()
     */
    public String[] getFormSeparators() {
        // No separators means the query fields appear ungrouped.
        return new String[] { };
    }
    

    private Logger logger = LoggerFactory.getLogger(PlanPhysicConserveQueryForm.class);

}
