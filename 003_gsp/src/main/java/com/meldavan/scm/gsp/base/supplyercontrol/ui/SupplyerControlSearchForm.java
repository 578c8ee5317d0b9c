/*
 * Search form built from a SupplyerControl entity; the model id is not passed to the parent
 * constructor and is applied only afterwards as the form id.
 */
package com.meldavan.scm.gsp.base.supplyercontrol.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.supplyercontrol.domain.SupplyerControl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 查找表单</br> 如果没有特殊 可以使用系统默认的查找表单
 */
public class SupplyerControlSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public SupplyerControlSearchForm(SupplyerControl supplyerControl ,String modelid) {
		super(supplyerControl);
		this.setId(modelid);
	}
	//模板顺序
	public String[] getFormSeparators() {
		return new String[] {};
	}
	private Logger logger = LoggerFactory.getLogger(SupplyerControlSearchForm.class);
}
