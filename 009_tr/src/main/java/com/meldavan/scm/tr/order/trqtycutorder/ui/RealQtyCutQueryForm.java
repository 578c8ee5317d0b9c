/*
 * Query form for real-count rows; the model id also becomes the form id, and no separators are
 * shown.
 */
package com.meldavan.scm.tr.order.trqtycutorder.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 实盘表体表单查询界面
 * 
 */
public class RealQtyCutQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	/**
	 * * 构造函数
	 * 
	 * @param queryList
	 *            表单值对象的动态集合
	 * @param modelid
	 *            模型ID
	 */

	public RealQtyCutQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	/*
	 * 去掉主界面选择条下的控件
	 */
	public String[] getFormSeparators() {
		// Returns an empty array rather than null, so the base form gets no separator entries.
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(RealQtyCutQueryForm.class);

}
