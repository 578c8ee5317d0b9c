/*
 * Edit form for one sales-return detail row, bound to a SaBackDisposeDtl with the model id reused
 * as the component id; it lays out six named sections in a fixed order and returns false for the
 * init flag.
 */
package com.meldavan.scm.sa.order.sabackdispose.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.order.sabackdispose.domain.SaBackDisposeDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaBackDisposeDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	//logger组件
	private Logger logger = LoggerFactory.getLogger(SaBackDisposeDtlForm.class);

	public SaBackDisposeDtlForm(SaBackDisposeDtl saBackDisposeDtl, String modelid) {
		super(saBackDisposeDtl, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[]{"baseinfo",    // 基本信息
			"eligib",
			"uneligib",
			"unintrust",
			"saBack",
			"otherinfo"       // 其他信息
		};
	}

	@Override
	public boolean getInitFlag() {
		return false;
	}

}
