/*
 * Edit form for one sales-return header entity under the given model id, split into the baseinfo
 * and otherinfo sections; the view and the header table form create it as the property form.
 */
package com.meldavan.scm.sa.order.sabackreturn.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.order.sabackreturn.domain.SaBackReturn;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 销售退货单编辑类。
 */
public class SaBackReturnForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	

	/**构造方法
	 * @param saBackReturn
	 * @param modelid
	 */
	public SaBackReturnForm(SaBackReturn saBackReturn, String modelid) {
		super(saBackReturn, modelid);
		setId(modelid);	
	}

	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo"};
	}

private Logger logger = LoggerFactory.getLogger(SaBackReturnForm.class);
}
