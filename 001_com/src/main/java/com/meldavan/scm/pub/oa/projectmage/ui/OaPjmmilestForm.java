/*
 * Editable detail form for one OaPjmmilest record, laid out in two sections, baseinfo and
 * otherinfo.
 */
package com.meldavan.scm.pub.oa.projectmage.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.projectmage.domain.OaPjmmilest;

/**
 * OaPjmmilestForm is used to view a specify OaPjmmilest object with the editable form fields.
 */

public class OaPjmmilestForm extends EOTForm {

    private static final long serialVersionUID = 1L;



    public OaPjmmilestForm(OaPjmmilest formObject, String formId) {
        // The form id is handed to the base class and also set as the component id, so both match.
        super(formObject,formId);
        setId(formId);
    }

    @Override
    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }
}
