/*
 * Query-condition form for StInRecordHum, built on a query entity and a form model, that shows all
 * of its conditions without grouping.
 */
package com.meldavan.scm.gsp.base.stinrecordhum.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 仓位温湿记录单查询界面表单类
 * 仓位温湿记录单查询界面表单
 * 
 */
public class StInRecordHumQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	/**
	 * <p>
	 * 创建StInRecordHum的查询Form实例
	 * </p>
	 * 
	 * @param queryList
	 *            StInRecordHum的domain的查询对象
	 * @param modelid
	 *            Form的表单模型
	 */
	public StInRecordHumQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		// As in the entry form, the model id is also used as the form's component id.
		this.setId(modelid);
	}

	/**
	 * 获取表单分组信息
	 * 
	 * @return 分组信息数组
	 */
	@Override
	public String[] getFormSeparators() {
		// 查询条件不分组
		return new String[] {};
	}
}
