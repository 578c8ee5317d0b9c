/*
 * Query form for searching room bookings. It wraps the given query entity under the model id and
 * shows its fields with no section grouping.
 */
package com.meldavan.scm.pub.oa.roomOrder.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * OaRoomOrder查询单据
 */
public class OaRoomOrderQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;
	
	/**
	 * 构造函数
	 */
	public OaRoomOrderQueryForm(EOTEntity queryList, String modelid){
		super(queryList,modelid);	
		this.setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[] { };
	}
	
}
