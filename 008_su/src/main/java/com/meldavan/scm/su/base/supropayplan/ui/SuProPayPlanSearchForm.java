/*
 * Search form for payment-plan master records whose base constructor receives only the
 * SuProPayPlan, with modelid used solely as this form's id. An empty separator list keeps all
 * fields on one page.
 */
package com.meldavan.scm.su.base.supropayplan.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.su.base.supropayplan.domain.SuProPayPlan;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

 /**
 * 付款计划主表Form
 */
public class SuProPayPlanSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public SuProPayPlanSearchForm(SuProPayPlan suProPayPlan,String modelid) {
		super(suProPayPlan);
		setId(modelid);
		
	}
	//请增加分页线
	@Override
	public String[] getFormSeparators(){
		return new String[] { }; // 分页的, 重写它
	}
	
	private Logger logger = LoggerFactory.getLogger(SuProPayPlanSearchForm.class);
}
