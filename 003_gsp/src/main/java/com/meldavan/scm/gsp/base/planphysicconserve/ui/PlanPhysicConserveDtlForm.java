/*
 * Edit form for one detail line of a physical conservation plan, bound to a PlanPhysicConserveDtl
 * entity. The model id it is given is also used as the form's component id, and the form is split
 * into two separator sections.
 */
package com.meldavan.scm.gsp.base.planphysicconserve.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserveDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlanPhysicConserveDtlForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    public PlanPhysicConserveDtlForm(PlanPhysicConserveDtl planPhysicConserveDtl, String modelid) {
        super(planPhysicConserveDtl, modelid);
        setId(modelid);
     }
    
    /* (non-Javadoc)
     * @see com.meldavan.platform.gui.baseui.EOTForm#getFormSeparators()
     */
    public String[] getFormSeparators() {
        // The keys name the form's section groups in display order, so adding a key adds a
        // section.
        return new String[] { "baseinfo", "otherinfo" };
    }
    

    private Logger logger = LoggerFactory.getLogger(PlanPhysicConserveDtlForm.class);

}
