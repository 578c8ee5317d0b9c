/*
 * Query form for goods license records. It hands the entity and model id to the base query form,
 * uses the model id as the component id, and defines no field sections.
 */
package com.meldavan.scm.pub.base.goods.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 货品证照信息查询页面
 */
public class GoodsLicenseInfoQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public GoodsLicenseInfoQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators(){
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(GoodsLicenseInfoQueryForm.class);
}
