/*
 * Query form for OaPjmmilest that wraps the given query entity under the given form id, with no
 * section separators.
 */
package com.meldavan.scm.pub.oa.projectmage.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * OaPjmmilestQueryForm is used for constructing a query of OaPjmmilest.
 */

public class OaPjmmilestQueryForm extends EOTQueryForm {

    private static final long serialVersionUID = 1L;



    public OaPjmmilestQueryForm(EOTEntity queryList, String formId) {
        super(queryList,formId);
        setId(formId);
    }

    @Override
    public String[] getFormSeparators() {
        // An empty array leaves the query fields without sections.
        return new String[] {};
    }

}
