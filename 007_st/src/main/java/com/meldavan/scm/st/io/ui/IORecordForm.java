/*
 * Property form for editing one IORecord, bound to the given entity under the model id; the same
 * id is also set as the form id.
 */
package com.meldavan.scm.st.io.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.st.io.domain.IORecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IORecordForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;

	public IORecordForm(IORecord iORecord,String modelid){
		super(iORecord,modelid);
		this.setId(modelid);
	}
	
	/**
	 * Returns a newly allocated array on each call, so callers may change it without side effects
	 * on the form.
	 */
	public String[] getFormSeparators() {
		return new String[]{"baseinfo", "otherinfo"};
	}
	
	private Logger logger = LoggerFactory.getLogger(IORecordForm.class);
	
}
