/*
 * Property form for a single SupplyerControl record, bound to the given model id, which also
 * becomes the form id; its sections are laid out in the order given by getFormSeparators.
 */
package com.meldavan.scm.gsp.base.supplyercontrol.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.supplyercontrol.domain.SupplyerControl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 主界面多表单模板</br> 如果仅仅是单表单      不需要在form里面设置pannels
 */
public class SupplyerControlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SupplyerControlForm(SupplyerControl supplyerControl, String modelid) {
		super(supplyerControl, modelid);
		this.setId(modelid);
	}

	//模板顺序
	public String[] getFormSeparators() {
		// The order of these keys is the order in which the two sections appear.
		return new String[] { "baseinfo" ,"otherinfo"};
	}

	//是否需要实时初始化值
	@Override
	public boolean getInitFlag() {
		// Returning false turns off real-time value initialisation for this form.
		return false;
	}
	private Logger logger = LoggerFactory.getLogger(SupplyerControlForm.class);
}
