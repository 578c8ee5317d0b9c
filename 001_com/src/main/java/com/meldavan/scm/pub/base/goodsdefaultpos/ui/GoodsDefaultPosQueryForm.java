/*
 * Query form for master records, built on the given query entity and model id, which also becomes
 * its id; its fields are shown with no section breaks.
 */
package com.meldavan.scm.pub.base.goodsdefaultpos.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 功能: 商品拣货位默认设置.queryform
 */
public class GoodsDefaultPosQueryForm extends EOTQueryForm {

	
	private static final long serialVersionUID = 1L;
	
	public GoodsDefaultPosQueryForm(EOTEntity queryList, String modelid) {
		super(queryList,modelid);
		setId(modelid);
	}
	/**
	 * An empty array means the fields are not split into sections.
	 */
	public String[] getFormSeparators() {
		return new String[]{};
	}
	private Logger logger = LoggerFactory.getLogger(GoodsDefaultPosQueryForm.class);
	
}
