/*
 * Provides the query-condition form, bound to whatever EOTEntity the caller passes;
 * RfEquipCodeAppView passes a new RfEquipCodeAppQuery.
 */
package com.meldavan.scm.wms.base.rf.equipmentmac.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * Description: 移动设备ID编码条件-【查询主数据单据-表单】
 * Input: N/A
 * Output: N/A
 */
public class RfEquipCodeAppQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	
	/**
	 * 功能描述： 构造函数。
	 * 参数说明： 
	 * 返回结果： N/A
	 */
	public RfEquipCodeAppQueryForm(EOTEntity queryList, String modelid) {
		super(queryList,modelid);
		// The model id also becomes the form id.
		this.setId(modelid);
	}
	
	/**
	 * 描述： 获取Form分割标签的key值。<br>
	 * 参数说明： N/A
	 * 返回结果： 标签值。
	 * 异常： N/A
	 */
	public String[] getFormSeparators() {
		// An empty array, so the query fields are not split into separator sections.
		return new String[] {};
	}
	
	/**日志对象。*/
	private Logger logger = LoggerFactory.getLogger(RfEquipCodeAppQueryForm.class);
}
