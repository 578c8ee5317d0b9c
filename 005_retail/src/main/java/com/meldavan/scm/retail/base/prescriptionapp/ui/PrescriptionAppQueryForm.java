/*
 * Query form for prescriptions. It binds the given query entity under the model id, uses that id
 * as its component id and returns no section separators, so the criteria are not grouped.
 */
package com.meldavan.scm.retail.base.prescriptionapp.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Query窗口
 * 
 */
public class PrescriptionAppQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	/**
	 * 构造函数
	 * 
	 */
	public PrescriptionAppQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {		
		return new String[]{};
	}

	public boolean getInitFlag() {
	   return false;
	}

	private Logger logger = LoggerFactory.getLogger(PrescriptionAppQueryForm.class);
}
