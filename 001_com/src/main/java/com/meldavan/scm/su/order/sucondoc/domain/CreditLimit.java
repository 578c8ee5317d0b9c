/*
 * Groups a supplier payment header, one of its detail rows and that detail's ID into one object
 * for checking whether the available prepayment or invoice amount is enough. Nothing here sets or
 * validates the fields, so they stay null until a caller fills them.
 */
package com.meldavan.scm.su.order.sucondoc.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.scm.su.base.supropay.domain.SuProPay;
import com.meldavan.scm.su.base.supropay.domain.SuProPayDtl;

/**
 * 供应商付款单明细中预存款或者开票信息校验可用金额是否足够
 * 
 */
public class CreditLimit extends EOTEntity {
	private static final long serialVersionUID = 1L;
	private Long paydtlid;
	private SuProPay suProPay;
	private SuProPayDtl suProPayDtl;

	public Long getPaydtlid() {
		return paydtlid;
	}
	public void setPaydtlid(Long paydtlid) {
		this.paydtlid = paydtlid;
	}
	
	public SuProPay getSuProPay() {
		return suProPay;
	}
	public void setSuProPay(SuProPay suProPay) {
		this.suProPay = suProPay;
	}
	public SuProPayDtl getSuProPayDtl() {
		return suProPayDtl;
	}
	public void setSuProPayDtl(SuProPayDtl suProPayDtl) {
		this.suProPayDtl = suProPayDtl;
	}

	public int compareTo(Object o) {
		return 0;
	}
	public String getDescription() {
		return null;
	}

}
