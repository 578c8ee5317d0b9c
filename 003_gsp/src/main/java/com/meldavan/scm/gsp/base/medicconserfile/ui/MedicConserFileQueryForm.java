/*
 * Query form built on any EOTEntity, in practice a MedicConserFileQuery from MedicConserFileView,
 * registered under the model id and laid out as one block since it declares no separators.
 */
package com.meldavan.scm.gsp.base.medicconserfile.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MedicConserFileQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public MedicConserFileQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String [] { }; 
	}


	private Logger logger = LoggerFactory.getLogger(MedicConserFileQueryForm.class);
}
