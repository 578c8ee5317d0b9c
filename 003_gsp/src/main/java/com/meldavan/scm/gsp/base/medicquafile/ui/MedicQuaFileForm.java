/*
 * Edit form for a single quality file record, bound to the given MedicQuaFile under the model id,
 * which it also takes as its component id.
 */
package com.meldavan.scm.gsp.base.medicquafile.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.medicquafile.domain.MedicQuaFile;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MedicQuaFileForm extends EOTForm{

	private static final long serialVersionUID = 1L;
	
	public MedicQuaFileForm(MedicQuaFile medicQuaFile, String modelid) {
		super(medicQuaFile, modelid);
		setId(modelid);
	}

	/**
	 * Sections appear in this order: baseinfo, then otherinfo.
	 */
	@Override
	public String[] getFormSeparators() {
		return new String[]{"baseinfo", "otherinfo"};
	}
	 private Logger logger = LoggerFactory.getLogger(MedicQuaFileForm.class);
}
