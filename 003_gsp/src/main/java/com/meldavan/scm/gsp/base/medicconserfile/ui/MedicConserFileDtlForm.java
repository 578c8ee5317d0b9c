/*
 * Property form that binds one MedicConserFileDtl entity to the form model under the given model
 * id, which also becomes its component id, and splits its fields into two sections, baseinfo and
 * otherinfo.
 */
package com.meldavan.scm.gsp.base.medicconserfile.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.medicconserfile.domain.MedicConserFileDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MedicConserFileDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;


	public MedicConserFileDtlForm(MedicConserFileDtl medicConserFileDtl, String modelid) {
		super(medicConserFileDtl, modelid);
		setId(modelid);
	}


	public String[] getFormSeparators() {
		return new String [] { "baseinfo", "otherinfo" };
	}


	public boolean getInitFlag() {
		return false;
	}


	private Logger logger = LoggerFactory.getLogger(MedicConserFileDtlForm.class);
}
