/*
 * Holds a receive line's link to a sales return request: the request header and detail, the fetch
 * detail id, the receiveqty and cantickqty quantities and an agent name. It has plain getters and
 * setters and no persistence mapping of its own.
 */
package com.meldavan.scm.tr.order.receive.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequest;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequestDtl;

import java.math.BigDecimal;

public class BlendSaReq extends EOTEntity
{
	private static final long serialVersionUID = 1L;
	//收货单关联退货通知单属性
	Long fetchdtlid;
	/**
	 * BigDecimal keeps the quantities exact. Both start null, so callers must check them before
	 * doing arithmetic.
	 */
	BigDecimal  receiveqty,cantickqty;
	String agentname;
	
	
	/**
	 * Always 0, so every BlendSaReq compares equal and Collections.sort leaves a list's order
	 * unchanged.
	 */
	public int compareTo(Object arg0)
	{
		return 0;
	}

	public String getDescription()
	{
		return null;
	}
	public String getAgentname() {
		return agentname;
	}

	public void setAgentname(String agentname) {
		this.agentname = agentname;
	}

	public BigDecimal getReceiveqty() {
		return receiveqty;
	}

	public void setReceiveqty(BigDecimal receiveqty) {
		this.receiveqty = receiveqty;
	}

	public BigDecimal getCantickqty() {
		return cantickqty;
	}

	public void setCantickqty(BigDecimal cantickqty) {
		this.cantickqty = cantickqty;
	}
	
	public Long getFetchdtlid() {
		return fetchdtlid;
	}

	public void setFetchdtlid(Long fetchdtlid) {
		this.fetchdtlid = fetchdtlid;
	}



	private SaRetRequest saRetRequest;
	private SaRetRequestDtl saRetRequestDtl;
	public SaRetRequest getSaRetRequest() {
		return saRetRequest;
	}
	public void setSaRetRequest(SaRetRequest saRetRequest) {
		this.saRetRequest = saRetRequest;
	}
	public SaRetRequestDtl getSaRetRequestDtl() {
		return saRetRequestDtl;
	}
	public void setSaRetRequestDtl(SaRetRequestDtl saRetRequestDtl) {
		this.saRetRequestDtl = saRetRequestDtl;
	}
	
}
