/*
 * Search form for GoodsControl records. Unlike the detail and query forms, it passes only the
 * entity to EOTSearchForm, so the model id reaches the form only through setId.
 */
package com.meldavan.scm.gsp.base.goodscontrol.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.goodscontrol.domain.GoodsControl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 物品管控注册表搜索ui searchform
 */
public class GoodsControlSearchForm  extends EOTSearchForm{
	private static final long serialVersionUID = 1L;
	
	public GoodsControlSearchForm(GoodsControl goodsControl,String modelid) {
		super( goodsControl );
		setId(modelid);
	}
	
	
	public String[] getFormSeparators() {
		// There are no separator groups, so the search fields are not sectioned.
		return  new  String [] { } ;
	}

	private Logger logger = LoggerFactory.getLogger(GoodsControlSearchForm.class);
	
}
