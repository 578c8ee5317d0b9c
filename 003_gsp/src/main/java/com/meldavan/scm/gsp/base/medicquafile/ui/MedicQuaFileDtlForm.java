/*
 * Edit form for one quality file detail row, used as the property form of the detail table. The
 * model id is both its binding model and its component id.
 */
package com.meldavan.scm.gsp.base.medicquafile.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.medicquafile.domain.MedicQuaFileDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MedicQuaFileDtlForm extends EOTForm{

	private static final long serialVersionUID = 1L;
	
	public MedicQuaFileDtlForm(MedicQuaFileDtl medicQuaFileDtl, String modelid) {
		super(medicQuaFileDtl, modelid);
		setId(modelid);
	}

	/**
	 * Two sections, shown as baseinfo and then otherinfo.
	 */
	@Override
	public String[] getFormSeparators() {
		return new String[]{"baseinfo", "otherinfo"};
	}
	 private Logger logger = LoggerFactory.getLogger(MedicQuaFileDtlForm.class);
}
