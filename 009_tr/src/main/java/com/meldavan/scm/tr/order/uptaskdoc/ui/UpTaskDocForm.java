/*
 * Edit form for one UpTaskDoc. The constructor binds the entity to EOTForm under modelid and
 * reuses modelid as the form id. getFormSeparators names two field groups.
 */
package com.meldavan.scm.tr.order.uptaskdoc.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.order.uptaskdoc.domain.UpTaskDoc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UpTaskDocForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public UpTaskDocForm(UpTaskDoc upTaskDoc, String modelid) {
		super(upTaskDoc, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	private Logger logger = LoggerFactory.getLogger(UpTaskDocForm.class);

}
