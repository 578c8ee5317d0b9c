/*
 * Is the edit form for one ToZwConfig header, identified by the model id it is given.
 */
package com.meldavan.scm.zw.tozwconfig.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.zw.tozwconfig.domain.ToZwConfig;

public class ToZwConfigForm extends EOTForm {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	/** 标准的构造方法 **/
	public ToZwConfigForm(ToZwConfig toZwConfig, String modelid) {
		super(toZwConfig, modelid);

		// 取得模板
		this.setId(modelid);
	}

	/** 设置表单标签名称 **/
	public String[] getFormSeparators() {
		// Returns the two section labels, the same ones the detail edit form uses.
		return new String[] { "baseinfo", "otherinfo" };
	}

}
