/*
 * Pairs a receive line with a supply contract document and its detail, and carries the detail id,
 * through plain accessors with no persistence mapping.
 */
package com.meldavan.scm.tr.order.receive.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtlTick;

public class BlendSuCon extends EOTEntity
{
	
	
	private static final long serialVersionUID = 1L;
	private Long sucondtlid;
	//收货单关联收货通知单
	private SuConDoc  suConDoc;
	/**
	 * Typed SuConDtlTick, although its accessors are named suConDtl.
	 */
	private SuConDtlTick  suConDtl;
	
	/**
	 * Always 0, so all instances compare equal.
	 */
	public int compareTo(Object arg0)
	{
		return 0;
	}
	public Long getSucondtlid() {
		return sucondtlid;
	}
	public void setSucondtlid(Long sucondtlid) {
		this.sucondtlid = sucondtlid;
	}
	public SuConDoc getSuConDoc() {
		return suConDoc;
	}
	public void setSuConDoc(SuConDoc suConDoc) {
		this.suConDoc = suConDoc;
	}
	public SuConDtlTick getSuConDtl() {
		return suConDtl;
	}
	public void setSuConDtl(SuConDtlTick suConDtl) {
		this.suConDtl = suConDtl;
	}
	public String getDescription()
	{
		return null;
	}
}
