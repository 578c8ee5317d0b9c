/*
 * Search form for quality files. The EOTSearchForm constructor takes only the entity, so the model
 * id reaches the form solely as its component id through setId.
 */
package com.meldavan.scm.gsp.base.medicquafile.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.medicquafile.domain.MedicQuaFile;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MedicQuaFileSearchForm extends EOTSearchForm{

	private static final long serialVersionUID = 1L;
	
	public MedicQuaFileSearchForm(MedicQuaFile medicQuaFile, String modelid) {
		super(medicQuaFile);
		setId(modelid);
	}

	/**
	 * An empty array, so the form has no separators.
	 */
	@Override
	public String[] getFormSeparators() {
		return new String[]{};
	}
	 private Logger logger = LoggerFactory.getLogger(MedicQuaFileSearchForm.class);
}
