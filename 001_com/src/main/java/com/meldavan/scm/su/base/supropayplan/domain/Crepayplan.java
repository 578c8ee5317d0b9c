/*
 * Conditions for generating supplier payment plans: the supplier, the supplier's contact
 * (supplyer) and the agent.
 */
package com.meldavan.scm.su.base.supropayplan.domain;

import com.meldavan.platform.base.EOTEntity;

/**
 * Holds the supplier and the contact each as an id, an opcode and a name, and the agent as an id
 * only. No method checks that an id and its opcode or name belong together, so callers must keep
 * them consistent.
 */
public class Crepayplan extends EOTEntity {
	/**
	 * Fixed serialization version so serialized conditions stay readable after fields are added.
	 */
	private static final long serialVersionUID = 1L;

	private Long supplyid;
	private String supplyopcode;
	private String supplyname;
	private Long supplyerid;
	private String supplyeropcode;
	/**
	 * The mixed case gives the bean property supplyerName, while the supplier's name property is
	 * supplyname.
	 */
	private String supplyerName;
	private Long agentid;

	public Long getSupplyid() {
		return supplyid;
	}

	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}

	public String getSupplyopcode() {
		return supplyopcode;
	}

	public void setSupplyopcode(String supplyopcode) {
		this.supplyopcode = supplyopcode;
	}

	public String getSupplyname() {
		return supplyname;
	}

	public void setSupplyname(String supplyname) {
		this.supplyname = supplyname;
	}

	public Long getSupplyerid() {
		return supplyerid;
	}

	public void setSupplyerid(Long supplyerid) {
		this.supplyerid = supplyerid;
	}

	public String getSupplyeropcode() {
		return supplyeropcode;
	}

	public void setSupplyeropcode(String supplyeropcode) {
		this.supplyeropcode = supplyeropcode;
	}

	public String getSupplyerName() {
		return supplyerName;
	}

	public void setSupplyerName(String supplyerName) {
		this.supplyerName = supplyerName;
	}

	public Long getAgentid() {
		return agentid;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}
}
