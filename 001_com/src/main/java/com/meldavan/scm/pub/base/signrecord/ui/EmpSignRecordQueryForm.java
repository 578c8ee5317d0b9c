/*
 * Query form for sign records. The view builds it around a fresh EmpSignRecordQuery under the same
 * model id as the other sign-record forms.
 */
package com.meldavan.scm.pub.base.signrecord.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("rawtypes")
public class EmpSignRecordQueryForm extends EOTQueryForm {

	/** @Fields serialVersionUID */
	private static final long serialVersionUID = 1L;

	/**
	 * @param queryList
	 * @param modelid
	 */
	public EmpSignRecordQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		// The form id is set to the model id, just as in EmpSignRecordForm.
		this.setId(modelid);
	}

	/**
	 * No separator keys, so the criteria are not divided into groups.
	 */
	public String[] getFormSeparators() {
		return new String[] {};
	}
	
	private Logger logger = LoggerFactory.getLogger(EmpSignRecordQueryForm.class);

}
