/*
 * Plain serializable holder that pairs two Long ids, customid and agentid, with a BigDecimal
 * saledqty. It does no checking or computation, so each value is exactly what the constructor or
 * setters were given.
 */
package com.meldavan.scm.gsp.base.gsprecover;

import java.io.Serializable;
import java.math.BigDecimal;

public class RecoverSaleInfo implements Serializable {
	
	
	private Long customid;
	private Long agentid;
	private BigDecimal saledqty;
	
	/**
	 * Leaves all three fields null until the setters are called.
	 */
	public RecoverSaleInfo() {
		
	}

	public RecoverSaleInfo(Long customid, Long agentid, BigDecimal saledqty) {
		super();
		this.customid = customid;
		this.agentid = agentid;
		this.saledqty = saledqty;
	}

	public Long getCustomid() {
		return customid;
	}

	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	public Long getAgentid() {
		return agentid;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	public BigDecimal getSaledqty() {
		return saledqty;
	}

	public void setSaledqty(BigDecimal saledqty) {
		this.saledqty = saledqty;
	}
	
}
