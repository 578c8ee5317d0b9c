/*
 * Search form for MedicConserFile criteria; unlike the other forms, the model id goes only to
 * setId and not to the superclass, and the empty separator array gives a single unsectioned
 * layout.
 */
package com.meldavan.scm.gsp.base.medicconserfile.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.medicconserfile.domain.MedicConserFile;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MedicConserFileSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public MedicConserFileSearchForm(MedicConserFile medicConserFile, String modelid) {
		super(medicConserFile);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String [] { }; 
	}


	private Logger logger = LoggerFactory.getLogger(MedicConserFileSearchForm.class);
}
