/*
 * Property form that binds a single MedicConserFile to the form model under the given model id,
 * also used as its component id, with fields split into baseinfo and otherinfo sections.
 */
package com.meldavan.scm.gsp.base.medicconserfile.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.medicconserfile.domain.MedicConserFile;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MedicConserFileForm extends EOTForm {

	private static final long serialVersionUID = 1L;


	public MedicConserFileForm(MedicConserFile medicConserFile, String modelid) {
		super(medicConserFile, modelid);
		setId(modelid);
	}


	public String[] getFormSeparators() {
		return new String [] { "baseinfo", "otherinfo" };
	}


	public boolean getInitFlag() {
		return false;
	}


	private Logger logger = LoggerFactory.getLogger(MedicConserFileForm.class);
}
