/*
 * Edit form for one payment-plan detail row, split into two pages and with the workflow flag
 * switched off. Its save check keeps this run's execution amount within what is still unexecuted.
 */
package com.meldavan.scm.su.base.supropayplan.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.base.supropayplan.domain.SuProPayPlanDtl;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

 /**
 * 付款计划子表Form
 */

public class SuProPayPlanDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SuProPayPlanDtlForm(SuProPayPlanDtl suProPayPlanDtl, String modelid) {
		super(suProPayPlanDtl, modelid);
		setId(modelid);
	}
	
	//定义分页
	@Override
	public String[] getFormSeparators(){
		return new String[] {"baseinfo","otherinfo" };// 分页的, 重写它
	}
	
	/**
	 * 定义单据是否该实现流程配件，默认为是
	 * @return
	 */
	@Override
	public boolean getInitFlag(){
		return false;
	}

	@Override
	public boolean onCheck(){
		BigDecimal thisexecamt = (BigDecimal) this.getPropertyValue("thisexecamt");//本次执行金额
		BigDecimal payamt = (BigDecimal) this.getPropertyValue("payamt");//付款金额
		BigDecimal total_line = (BigDecimal) this.getPropertyValue("total_line");//已执行金额
		if(total_line==null){
			total_line=BigDecimal.ZERO;
		}
		
		// Rejects only when thisexecamt exceeds payamt minus total_line. With payamt 1000 and
		// total_line 600, 400 passes and 500 is refused; an amount exactly equal to the remainder
		// is allowed.
		if(thisexecamt.compareTo(payamt.subtract(total_line))==1){
			this.showMessage("提示", "本次执行金额不能大于未执行的金额");
			return false;
		}
		
		return super.onCheck();
	}
	
	private Logger logger = LoggerFactory.getLogger(SuProPayPlanDtlForm.class);
}
