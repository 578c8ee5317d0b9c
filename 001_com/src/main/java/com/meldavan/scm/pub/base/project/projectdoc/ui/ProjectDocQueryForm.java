/*
 * Query form for project documents, bound to the given query entity, with its id set to the model
 * id and no section separators.
 */
package com.meldavan.scm.pub.base.project.projectdoc.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class ProjectDocQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;
    public ProjectDocQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] {};
    }
}
