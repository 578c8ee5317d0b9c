/*
 * Builds the editing form for one RfEquipCodeApp record. EOTForm binds it to the entity passed in,
 * and the form is split into two sections.
 */
package com.meldavan.scm.wms.base.rf.equipmentmac.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.wms.base.rf.equipmentmac.domain.RfEquipCodeApp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * Description: 移动设备ID编码 -【主数据单据-表单】
 * Input: N/A
 * Output: N/A
 */
public class RfEquipCodeAppForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	
	/**
	 * 功能描述： 构造函数。
	 * 参数说明： 
	 * 返回结果： N/A
	 */
	public RfEquipCodeAppForm(RfEquipCodeApp rfEquipCodeApp, String modelid) {
		super(rfEquipCodeApp,modelid);
		// The model id is also used as the form id, so the caller's id, for example
		// rfEquipCodeApp, names this form.
		this.setId(modelid);
	}
	
	/**
	 * 描述： 获取Form分割标签的key值。<br>
	 * 参数说明： N/A
	 * 返回结果： 标签值。
	 * 异常： N/A
	 */
	public String[] getFormSeparators() {
		// The form is divided at these two keys, with baseinfo first and otherinfo second.
		return new String[] { "baseinfo", "otherinfo"};
	}
	
	/**
	 * 描述： textforbinding未激活的请求。<br>
	 * 参数说明： N/A
	 * 返回结果： true = 未激活，false = 已激活。
	 * 异常： N/A
	 */
	@Override
	public boolean getInitFlag() {
		// Always false, so this form never reports the not-activated state described above.
		return false;
	}	
	
	/**日志对象。*/
	private Logger logger = LoggerFactory.getLogger(RfEquipCodeAppForm.class);
}
