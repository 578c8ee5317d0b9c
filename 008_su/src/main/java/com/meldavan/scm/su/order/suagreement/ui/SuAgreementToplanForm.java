/*
 * Row editor for the plans attached to a purchase agreement. Which fields can be edited depends on
 * the agreement selected in the table form's parent. The check keeps the planned quantity within
 * the maximum single quantity times the frequency.
 */
package com.meldavan.scm.su.order.suagreement.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.constant.SuAgreementUsestatus;
import com.meldavan.scm.pub.constant.SuAgreement_plantype;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreement;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreementToplan;

import java.math.BigDecimal;

/**
 * <p>
 *
 * 采购协议单关联采购计划Tab界面设计：
 *            1、包含采购协议单关联采购计划Tab界面表体编辑框界面设计
 *
 * <p>类名：SuAgreementToplanForm</p>
 *
 *
 */
public class SuAgreementToplanForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SuAgreementToplanForm(SuAgreementToplan suAgreementToplan, String modelid) {
		super(suAgreementToplan, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
	/**
	 * 可编辑属性设置
	 */
	@Override
	protected String getEditablePropertyNames() {
		// Requires this form to sit in a SuAgreementToplanTableForm whose parent has an agreement
		// selected.
		SuAgreementToplanTableForm tableForm = (SuAgreementToplanTableForm) this.getTableForm();
		SuAgreement suAgreement = (SuAgreement)tableForm.getParentForm().getSelectData();
		Long plantype = suAgreement.getPlantype();
		Long usestatus = suAgreement.getUsestatus();
		String result = "maxsuqty,sufrequency,memo";
		Long wf_status = suAgreement.getWf_status();
		// && binds before ||, so a formal agreement, or any workflow status other than rejected,
		// limits editing to memo.
		if(usestatus!=null&&usestatus.equals(SuAgreementUsestatus.FORMAL)||wf_status!=null&&!wf_status.equals(EOTConstant.WF_STATUS_REJECTED)){
			//协议单为正式状态，或流程状态存在且不是驳回时，只能编辑备注
			result = "memo";
		}else {
			// Otherwise goodsqty is editable too, unless the plan type is missing or AVERAGE.
			if(plantype!=null&&!plantype.equals(SuAgreement_plantype.AVERAGE)){
				result = result + "," +"goodsqty";
			}
		}
		return result;
	}
	/**
	 * 校验计划数量不超过单次最大采购数量*采购频次
	 */
	@Override
	public boolean onCheck() {
		BigDecimal maxsuqty = (BigDecimal) this.getPropertyValue("maxsuqty");
		Long sufrequency = (Long) this.getPropertyValue("sufrequency");
		BigDecimal goodsqty = (BigDecimal) this.getPropertyValue("goodsqty");
		// With a maximum of 100 and a frequency of 3 the limit is 300, so a quantity of 300 passes
		// and 301 is rejected.
		BigDecimal planmaxsuqty = maxsuqty.multiply(new BigDecimal(sufrequency));
		if (goodsqty.compareTo(planmaxsuqty)>0) {
			this.showMessage("提示", "单次最大采购数量*采购频次不能小于本月计划数量！");
			return false;
		}
		return super.onCheck();
	}
}
