/*
 * Is the query form for detail rows, built over a ToZwConfigDtlQuery and identified by the model
 * id.
 */
package com.meldavan.scm.zw.tozwconfig.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class ToZwConfigDtlQueryForm extends EOTQueryForm {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	/** 标准的构造方法 **/
	public ToZwConfigDtlQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);

		// 取得模板
		this.setId(modelid);
	}

	/** 设置表单标签名称 **/
	public String[] getFormSeparators() {
		// Returns no separator labels, unlike the edit forms, which return baseinfo and otherinfo.
		return new String[] {};
	}

}
