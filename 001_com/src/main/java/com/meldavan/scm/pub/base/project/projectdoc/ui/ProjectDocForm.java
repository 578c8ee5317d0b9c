/*
 * Property form for one project document, laid out in the baseinfo and otherinfo sections, with
 * its form id set to the model id it was built with.
 */
package com.meldavan.scm.pub.base.project.projectdoc.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDoc;

public class ProjectDocForm extends EOTForm {
	private static final long serialVersionUID = 1L;
    
    public ProjectDocForm(ProjectDoc projectDoc, String modelid) {
        super(projectDoc, modelid);
        setId(modelid);
    }
    
    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }

}
