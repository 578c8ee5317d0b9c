/*
 * A property form for one rebate line of a supplier agreement. A change of rebate mode to vouchers
 * or cash clears the rebate goods. Editable fields depend on the parent agreement selected in
 * SingleRebateTableForm, which holds this form, and on the rebate mode.
 */
package com.meldavan.scm.su.order.suagreement.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.constant.RebateMode;
import com.meldavan.scm.pub.constant.SuAgreementUsestatus;
import com.meldavan.scm.su.order.suagreement.domain.SingleRebate;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreement;

/**
 * 返利 Form
 */
public class SingleRebateForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public SingleRebateForm(SingleRebate singleRebate, String modelid) {
        super(singleRebate, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[]{"baseinfo", "otherinfo"};
    }

    @Override
    public void onValueChanged(String propertyName, Object value, Object oldValue) {
    	if(propertyName.equals("rebatemode")){
    		//必须是有效值
    		Long rebatemode = (Long) value;
    		if(rebatemode!=null){
    			// Voucher and cash rebates carry no goods, so a previously picked rebate goods is
    			// cleared.
    			if(rebatemode.equals(RebateMode.VOUCHERS)||rebatemode.equals(RebateMode.CASH)){
        			 resetProperty("rebateGoods");//清空返利商品
        		}
    		}
    	}
        super.onValueChanged(propertyName, value, oldValue);
    }

    /**
     * Returns a comma-separated list of editable property names, derived from the parent
     * agreement's status and this line's rebate mode.
     */
    @Override
    protected String getEditablePropertyNames() {
    	//不同状态单据下，字段是否能被修改
    	SingleRebate singleRebate = (SingleRebate)getTmpFormObject();
    	SingleRebateTableForm tableForm = (SingleRebateTableForm)getTableForm();
    	SuAgreement suAgreement = (SuAgreement)tableForm.getParentForm().getSelectData();
    	//单据为正式状态，或流程状态不是退回时，只允许修改备注
    	Long usestatus = suAgreement.getUsestatus();
		Long wf_status = suAgreement.getWf_status();
		// A formal agreement, or any workflow status other than rejected, limits editing to memo.
		// A non-formal agreement with a null workflow status stays fully editable.
		if ((usestatus!=null&&usestatus.equals(SuAgreementUsestatus.FORMAL))||(wf_status!=null&&!wf_status.equals(EOTConstant.WF_STATUS_REJECTED))) {
			return "memo";//不允许修改
		}
		//默认可以修改的字段
    	String result = "rebaterules,rebatemode,tasknumber,rebatenumber,memo";
    	Long rebatemode = singleRebate.getRebatemode();
    	// The rebate goods picker is editable only for the goods and gift modes, which matches the
    	// clearing in onValueChanged for vouchers and cash.
    	if(rebatemode != null && (rebatemode.equals(RebateMode.GOODS) || rebatemode.equals(RebateMode.GIFT) ) )
    		result += ",rebateGoods.opcode";
    	return result;
    }
}
