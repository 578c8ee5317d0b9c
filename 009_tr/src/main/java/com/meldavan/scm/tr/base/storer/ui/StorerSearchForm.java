/*
 * Search form for a Storer: the superclass gets only the entity, and the model id is applied
 * afterwards through setId; no field groups are declared.
 */
package com.meldavan.scm.tr.base.storer.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.tr.base.storer.domain.Storer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StorerSearchForm extends EOTSearchForm {
	
	private static final long serialVersionUID = 1L;

	public StorerSearchForm(Storer storer, String modelid) {

		super(storer);
		this.setId(modelid);
	}
	
	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}
	private Logger logger = LoggerFactory.getLogger(StorerSearchForm.class);
}
