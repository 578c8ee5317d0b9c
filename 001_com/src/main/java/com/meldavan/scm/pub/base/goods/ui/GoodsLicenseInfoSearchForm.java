/*
 * Simple search form for goods license records. Only the entity goes to the base search form. The
 * model id is applied solely as the component id, and the form has no field sections.
 */
package com.meldavan.scm.pub.base.goods.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.goods.domain.GoodsLicenseInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 货品证照信息简单查询页面
 */
public class GoodsLicenseInfoSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public GoodsLicenseInfoSearchForm(GoodsLicenseInfo goodsLicenseInfo, String modelid) {
		super(goodsLicenseInfo);
		this.setId(modelid);
	}

	public String[] getFormSeparators(){
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(GoodsLicenseInfoSearchForm.class);
}
