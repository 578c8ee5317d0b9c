/*
 * Search form over a TranslineSearch-style query object for the transline module. It declares no
 * sections.
 */
package com.meldavan.scm.tr.base.transline.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.tr.base.transline.domain.Transline;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TranslineSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;
	
	public TranslineSearchForm(Transline query, String modelid) {
		// Only the query object reaches the superclass; modelid is used solely as the component
		// id.
		super(query);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		String[] formXml = {};
		return formXml;
	}
	
	private Logger logger = LoggerFactory.getLogger(TranslineSearchForm.class);
}
