/*
 * Edits a supplier transport location and keeps opcode derived from tranposname. Both the
 * adapted-value hook and onValueChanged regenerate the code whenever the name changes.
 */
package com.meldavan.scm.pub.base.supplyer.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.supplyer.domain.SupplyerTrPos;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 运输地点类型
 */
public class SupplyerTrPosForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;
	public SupplyerTrPosForm(SupplyerTrPos tranposdef, String modelid) {
		super(tranposdef, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		String tabs[]={"baseinfo","otherinfo"};
		return tabs;
	}
	
	@Override
	protected void adaptedValueChanged(String fieldName, Object newValue)
	{
		// The code is regenerated here, and the base handler still runs afterwards.
		if(fieldName.equals("tranposname")){//运输地点名字改变则运输地点编码改变
			this.setFirstCodeToColumn(newValue, "opcode");
		}
		super.adaptedValueChanged(fieldName, newValue);
	}
	
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue)
	{
		// For tranposname the method returns early, so super.onValueChanged never sees that field;
		// every other property goes to the base handler.
		if(propertyName.equals("tranposname")){
			this.setFirstCodeToColumn(value, "opcode");
			return;
		}
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	@Override
	public boolean getInitFlag() 
	{
		return false;
	}
	
	private Logger logger = LoggerFactory.getLogger(SupplyerTrPosForm.class);
}
