/*
 * Query form for project detail rows, bound to the given query entity, with its id set to the
 * model id and no section separators.
 */
package com.meldavan.scm.pub.base.project.projectdoc.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class ProjectDtlQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;
    public ProjectDtlQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] {};
    }
}
