/*
 * Query form bound to a query entity under a model id that it also uses as its form id; it
 * declares no separator groups and returns an empty array rather than null.
 */
package com.meldavan.scm.sa.base.salerRange.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SalerRangeQueryForm extends EOTQueryForm
{
	

	private static final long serialVersionUID = 1L;

	/**
	 * 构造方法
	 * @param queryList
	 * @param modelid
	 */
	public SalerRangeQueryForm(EOTEntity queryList,String modelid) {
		super(queryList, modelid);
		this.setId(modelid);

	}

	/**
	 * 返回表单分隔区数组
	 */
	public String[] getFormSeparators() {
		String[] baseProperty = new String[] {
		};
		return baseProperty;
	}

}
