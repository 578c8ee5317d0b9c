/*
 * Query form for prescription detail lines, bound to the given query entity and model id, with an
 * empty list of form separators.
 */
package com.meldavan.scm.retail.base.prescription.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PrescriptionDtlQueryForm extends EOTQueryForm{
	private static final long serialVersionUID = 1L;
    public PrescriptionDtlQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		setId(modelid);
    }

	public String[] getFormSeparators() {
		return new String[]{};
	}
	private Logger logger = LoggerFactory.getLogger(PrescriptionDtlQueryForm.class);

}
