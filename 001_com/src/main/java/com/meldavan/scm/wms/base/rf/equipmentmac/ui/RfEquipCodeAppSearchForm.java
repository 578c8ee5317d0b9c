/*
 * Provides the search form, bound to a RfEquipCodeApp; the view passes a RfEquipCodeAppSearch,
 * which this constructor accepts as a RfEquipCodeApp.
 */
package com.meldavan.scm.wms.base.rf.equipmentmac.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.wms.base.rf.equipmentmac.domain.RfEquipCodeApp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RfEquipCodeAppSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	/**构造函数*/
	public RfEquipCodeAppSearchForm(RfEquipCodeApp rfEquipCodeApp, String modelid) {
		super(rfEquipCodeApp, modelid);
		setId(modelid);
	}
	
	/**
	 * 描述： 获取Form分割标签的key值。<br>
	 * 参数说明： N/A
	 * 返回结果： 标签值。
	 * 异常： N/A
	 */
	public String[] getFormSeparators() {
		// An empty array, so the search fields are not split into sections.
		return new String[] {};
	}
	
	/**日志对象。*/
	private Logger logger = LoggerFactory.getLogger(RfEquipCodeAppSearchForm.class);
}
