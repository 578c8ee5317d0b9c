/*
 * Edit form bound to an IORecordDetailTmp. It is the property form for pick-order detail rows, and
 * its fields are grouped under the baseinfo and otherinfo separators.
 */
package com.meldavan.scm.tr.base.stout.pick.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PickOrderDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	private Logger logger= LoggerFactory.getLogger(PickOrderDtlForm.class);
	
	public PickOrderDtlForm(IORecordDetailTmp formObject, String formId) {
		super(formObject,formId);
		setId(formId);
	}
	
	public String[] getFormSeparators() 
	{
		return new String[]{"baseinfo","otherinfo"};
	}

}
