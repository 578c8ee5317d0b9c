/*
 * Edit form for a customer first-operation record that only changes whether the quaperson field is
 * shown, based on the client-side cached system type.
 */
package com.meldavan.scm.gsp.base.customerfirstop.ui;

import com.meldavan.platform.cache.EOTCacheOnClient;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.customerfirstop.domain.CustomerFirstOp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomerFirstOpForm extends EOTForm  {
	
	private static final long serialVersionUID = 1L;

	public CustomerFirstOpForm(CustomerFirstOp customerFirstOp,String modelid) {
		super(customerFirstOp,modelid);
		setId(modelid);
	}
	@Override
	public Boolean isHideField(String fieldName) {
		// 系统类型为"2"时隐藏quaperson字段，其余情况显示
		if (fieldName.equals("quaperson") && EOTCacheOnClient.systemType != null && EOTCacheOnClient.systemType.equals("2"))
			return true;
		if (fieldName.equals("quaperson"))
			return false;
		return super.isHideField(fieldName);
	}
	public boolean getInitFlag() {
		// Always reports false.
		return false;
	}
	private Logger logger = LoggerFactory.getLogger(CustomerFirstOpForm.class);
}
