/*
 * Edit form for one sales-return detail entity under the given model id, laid out in the baseinfo
 * and otherinfo sections; both table forms in this package create it as the detail property form.
 */
package com.meldavan.scm.sa.order.sabackreturn.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.order.sabackreturn.domain.SaBackReturnDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 销售退货细单编辑类。
 */
public class SaBackReturnDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	

	/**构造方法
	 * @param saBackReturnDtl
	 * @param modelid
	 */
	public SaBackReturnDtlForm(SaBackReturnDtl saBackReturnDtl, String modelid) {
		super(saBackReturnDtl, modelid);
		setId(modelid);	
	}

	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo"};
	}

	public boolean getInitFlag(){
		return false;
	}

private Logger logger = LoggerFactory.getLogger(SaBackReturnDtlForm.class);
}
