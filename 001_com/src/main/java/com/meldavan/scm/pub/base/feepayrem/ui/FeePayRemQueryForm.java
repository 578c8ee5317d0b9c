/*
 * Query form for fee balance records, built on the query entity it is given and identified by the
 * model id. It returns an empty separator list, so it declares no tab groups.
 */
package com.meldavan.scm.pub.base.feepayrem.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 查询界面
 */
public class FeePayRemQueryForm extends EOTQueryForm{
	private static final long serialVersionUID = 1L;
	
	public FeePayRemQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	
	/**
	 * 设置界面的分隔板组模板
	 * @return    表单标签组，表单有几个标签，就写几个break，   id 为标签组  id,eg:<br>
	*  <table><tr><td>商品基本信息</td></tr><tr><td><div><break id="basePrice" labelKey="body" /></td>
	*  <td><break id="orderprice" labelKey="subject" /></td></tr></table><br>
	*  id 必须与包含的界面 Form 对应，如orderprice取的是包含的OrderPriceForm中 function getFormSeparators返回的数组的元素
	 */
	public String[] getFormSeparators() {
		return new String[]{};
	}

}
