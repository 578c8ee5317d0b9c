/*
 * Search form for master records, built on a search object and showing its fields in a single
 * section with no breaks.
 */
package com.meldavan.scm.pub.base.goodsdefaultpos.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.goodsdefaultpos.domain.GoodsDefaultPos;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 功能: 商品拣货位默认设置.searchform
 */
public class GoodsDefaultPosSearchForm extends EOTSearchForm {
	
	private static final long serialVersionUID = 1L;
	
	public GoodsDefaultPosSearchForm(GoodsDefaultPos goodsDefaultPos, String modelid) {
		// Only the entity goes to the base constructor, and the model id is used just as the
		// component id.
		super(goodsDefaultPos);
		setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[]{};
	}
	private Logger logger = LoggerFactory.getLogger(GoodsDefaultPosSearchForm.class);
	
}
