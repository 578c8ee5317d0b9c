/*
 * Property form for editing one IORecordDetail, bound to the given entity under the model id; the
 * same id also becomes the form id.
 */
package com.meldavan.scm.st.io.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.st.io.domain.IORecordDetail;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IORecordDetailForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;

	public IORecordDetailForm(IORecordDetail iORecordDetail,String modelid){
		super(iORecordDetail,modelid);
		this.setId(modelid);
	}
	
	/**
	 * A new array is built on every call, so a caller that changes it does not affect later calls.
	 */
	public String[] getFormSeparators() {
		return new String[]{"baseinfo", "otherinfo"};
	}
	
	private Logger logger = LoggerFactory.getLogger(IORecordDetailForm.class);
	
}
