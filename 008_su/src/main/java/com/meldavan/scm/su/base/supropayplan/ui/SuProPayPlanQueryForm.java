/*
 * Query form for payment-plan master records that passes the query entity and model id to
 * EOTQueryForm. It returns no page separators, so its fields are not split into pages.
 */
package com.meldavan.scm.su.base.supropayplan.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

 /**
 * 付款计划主表查询Form
 */

 
public class SuProPayPlanQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;
	
	public SuProPayPlanQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		setId(modelid);
	}
	
	//请增加分页线
	@Override
	public String[] getFormSeparators(){
		return new String[] { }; // 分页的, 重写它
	}
	
	private Logger logger = LoggerFactory.getLogger(SuProPayPlanQueryForm.class);
}
