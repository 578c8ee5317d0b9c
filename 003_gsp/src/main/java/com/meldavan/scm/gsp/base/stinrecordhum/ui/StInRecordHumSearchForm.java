/*
 * Search form for StInRecordHum that shows its search fields without grouping.
 */
package com.meldavan.scm.gsp.base.stinrecordhum.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.stinrecordhum.domain.StInRecordHum;

/**
 * 仓位温湿记录单搜索界面表单类
 * 仓位温湿记录单搜索界面表单
 * 
 */
public class StInRecordHumSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	/**
	 * <p>
	 * 创建StInRecordHum的搜索Form实例
	 * </p>
	 * 
	 * @param stinrecordhum
	 *            StInRecordHum的domain的搜索对象
	 * @param modelid
	 *            Form的表单模型
	 */
	public StInRecordHumSearchForm(StInRecordHum stinrecordhum,String modelid) {
		// Unlike the entry and query forms, only the entity is passed up, so modelid serves only
		// as the component id.
		super(stinrecordhum);
		this.setId(modelid);
	}

	/**
	 * 获取表单分组信息
	 * 
	 * @return 分组信息数组
	 */
	@Override
	public String[] getFormSeparators() {
		// 搜索条件不分组
		return new String[] {};
	}
}
