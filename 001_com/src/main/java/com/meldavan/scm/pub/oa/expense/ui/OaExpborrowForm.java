/*
 * Edits one repayment record that offsets a loan against an expense claim. When the borrow
 * reference changes, onValueChanged proposes a repayment amount equal to the smaller of the loan's
 * unpaid balance and the claim's refund amount. onCheck rejects a saved amount larger than either
 * limit before handing over to the base check. Both methods read the same related values
 * "oaBorrow.amount", "oaBorrow.repayamount" and "oaExpense", and count a missing repaid or refund
 * amount as zero.
 */
package com.meldavan.scm.pub.oa.expense.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.expense.domain.OaExpborrow;
import com.meldavan.scm.pub.oa.expense.domain.OaExpense;

import java.math.BigDecimal;

public class OaExpborrowForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	
	 public OaExpborrowForm(OaExpborrow oaExpborrow, String modelid) {
		super(oaExpborrow, modelid);
		setId(modelid);
	 }
	 @Override
	 public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	
	 }
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		OaExpborrow oaEbr = new OaExpborrow();
		if (propertyName.equals("borrowid")) {
			BigDecimal amount = (BigDecimal) getPropertyValue("oaBorrow.amount");//借款总金额
			BigDecimal repayamount =(BigDecimal) getPropertyValue("oaBorrow.repayamount");//已还金额
			if(repayamount==null){
				repayamount=BigDecimal.ZERO;
			}
			BigDecimal subamount = amount.subtract(repayamount);//差额
			OaExpense oaExpense=(OaExpense) getPropertyValue("oaExpense");
			BigDecimal sumaount=oaExpense.getRefundamount();//总报销纳税金额
			if(sumaount==null){
				sumaount=BigDecimal.ZERO;
			}
			// Example: a loan of 1000 with 300 repaid leaves a balance of 700; a refund of 500
			// proposes 500, while a refund of 900 proposes 700; on a tie the else branch sets the
			// same value.
			if(subamount.compareTo(sumaount)==1){
				 this.setPropertyValue("repayamount", sumaount);
			}else{
				 this.setPropertyValue("repayamount", subamount);
			}
		}
		// Runs for every property, and for borrowid only after the proposed amount has been set.
		super.onValueChanged(propertyName, value, oldValue);
	}

	public boolean onCheck(){
		BigDecimal repayamount=(BigDecimal) getPropertyValue("repayamount");
		BigDecimal amount = (BigDecimal) getPropertyValue("oaBorrow.amount");
		BigDecimal oaborrowrepayamount =(BigDecimal) getPropertyValue("oaBorrow.repayamount");//已还金额
		if(oaborrowrepayamount==null){
			oaborrowrepayamount=BigDecimal.ZERO;
		}
		BigDecimal subamount = amount.subtract(oaborrowrepayamount);//差额
		OaExpense oaExpense=(OaExpense) getPropertyValue("oaExpense");
		BigDecimal sumaount=oaExpense.getRefundamount();//总报销纳税金额
		if(sumaount==null){
			sumaount=BigDecimal.ZERO;
		}
		// The refund limit is tested first, so with a balance of 700, a refund of 500 and an entry
		// of 800 only the first message appears.
		if(repayamount.compareTo(sumaount)==1){
			 this.showMessage("提示", "还款金额已经超出报销总金额  请增加报销项目或重新选择还款金额");
			 return false;
		}
		if(repayamount.compareTo(subamount)==1){
			this.showMessage("提示", "友情提示：您的钱还多了，请重新输入还款金额");
			return false;
		}
		return super.onCheck();
	}
	
}
