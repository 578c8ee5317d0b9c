/*
 * Query form for GoodsControl records. It passes the query entity and model id to EOTQueryForm,
 * reuses the model id as its own id and declares no field separators.
 */
package com.meldavan.scm.gsp.base.goodscontrol.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 物品管控注册表查询 ui queryform
 */
public class GoodsControlQueryForm  extends EOTQueryForm{
	
	private static final long serialVersionUID = 1L;
	
	public GoodsControlQueryForm( EOTEntity queryList , String modelid) {
		super( queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		// An empty array means no separator groups, so the fields are not split into sections.
		return  new  String [] { };
	}
	

	private Logger logger = LoggerFactory.getLogger(GoodsControlQueryForm.class);
}
