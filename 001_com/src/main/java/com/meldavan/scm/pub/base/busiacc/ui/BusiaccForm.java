/*
 * Property form for one master record, laid out in baseinfo and otherinfo sections. Editing the
 * name fills opcode through setFirstCodeToColumn, and validation requires the name to be present
 * before the inherited check runs.
 */
package com.meldavan.scm.pub.base.busiacc.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.busiacc.domain.Busiacc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BusiaccForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public BusiaccForm(Busiacc busiacc, String modelid) {
		super(busiacc, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public boolean getInitFlag() {
		return false;
	}
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		if (propertyName.equals("businame")) {
			setFirstCodeToColumn(value, "opcode");
		}
		super.onValueChanged(propertyName, value, oldValue);
	}

	@Override
	public boolean onCheck() {  
		Object businameObj = getItemValue("businame"); 
		if (!ObjectHelper.isNULL(businameObj)) {
			return super.onCheck();
		}else{
			showMessage("提示", "业务库存名称不能为空！");
			return false;
		}
	}

	private Logger logger = LoggerFactory.getLogger(BusiaccForm.class);
}
