/*
 * Entry form for one StInRecordHum record, bound to the given domain object and form model, with
 * its fields split into two groups.
 */
package com.meldavan.scm.gsp.base.stinrecordhum.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.stinrecordhum.domain.StInRecordHum;

/**
 * 仓位温湿记录单录入界面表单类
 * 仓位温湿记录单录入界面表单
 * 
 */
public class StInRecordHumForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	/**
	 * <p>
	 * 创建StInRecordHum的Form实例
	 * </p>
	 * 
	 * @param stinrecordhum
	 *            StInRecordHum的domain
	 * @param modelid
	 *            Form的表单模型
	 */
	public StInRecordHumForm(StInRecordHum stinrecordhum, String modelid) {
		super(stinrecordhum, modelid);
		// The model id is also used as the component id, so two forms built on the same model
		// share one id.
		this.setId(modelid);
	}

	/**
	 * 获取表单分组信息
	 * 
	 * @return 分组信息数组
	 */
	@Override
	public String[] getFormSeparators() {
		// The two group keys are returned in this fixed order.
		return new String[] { "baseinfo", "otherinfo"};
	}
}
