/*
 * Search form over an UpTaskDoc. Unlike the other forms, it passes only the entity to
 * EOTSearchForm, so modelid serves solely as the form id; it declares no groups.
 */
package com.meldavan.scm.tr.order.uptaskdoc.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.tr.order.uptaskdoc.domain.UpTaskDoc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UpTaskDocSearchForm extends EOTSearchForm {
	
	private static final long serialVersionUID = 1L;

	public UpTaskDocSearchForm(UpTaskDoc upTaskDoc, String modelid) {
		super(upTaskDoc);
		setId(modelid);
	}
	
    public String[] getFormSeparators()
    {
        return new String[] { };
    }
	
	private Logger logger = LoggerFactory.getLogger(UpTaskDocSearchForm.class);
	
}
