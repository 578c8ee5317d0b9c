/*
 * Detail form for a single GoodsControl record, built on EOTForm. The model id is passed to the
 * base class and also used as the form's own id, and the fields are grouped under two separators.
 */
package com.meldavan.scm.gsp.base.goodscontrol.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.goodscontrol.domain.GoodsControl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 物品管控注册表CRUD ui form
 */
public class GoodsControlForm extends EOTForm{
	
	private static final long serialVersionUID = 1L;

	public GoodsControlForm(GoodsControl goodsControl,String modelid) {
		super(goodsControl, modelid);
		// The model id also becomes the component id, so a form built with "goodsControl" carries
		// that id.
		setId(modelid);
	}

	
	public String[] getFormSeparators() {
		// The order matters: "baseinfo" comes first, then "otherinfo".
		return new String[]{"baseinfo","otherinfo"};
	}
	
	public boolean getInitFlag() {
		return false;
	}
	
	
	
	@SuppressWarnings("unused")
	private Logger logger = LoggerFactory.getLogger(GoodsControlForm.class);

}
