/*
 * Single-record edit form for a master record, built on the given object and model id, with its
 * fields split into a baseinfo section and an otherinfo section.
 */
package com.meldavan.scm.pub.base.goodsdefaultpos.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.goodsdefaultpos.domain.GoodsDefaultPos;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 功能: 商品拣货位默认设置.form
 */
public class GoodsDefaultPosForm extends EOTForm {

	
	private static final long serialVersionUID = 1L;
	
	public GoodsDefaultPosForm(GoodsDefaultPos goodsDefaultPos, String modelid) {
		super(goodsDefaultPos,modelid);
		setId(modelid);
	}
	/**
	 * The two names mark the section breaks the base form uses to group fields.
	 */
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
	private Logger logger = LoggerFactory.getLogger(GoodsDefaultPosForm.class);
	
}
