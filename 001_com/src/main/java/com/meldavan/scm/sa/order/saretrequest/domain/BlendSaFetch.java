/*
 * Plain data holder for customer, saler, department, agent, entry, area and storage ids, with name
 * and opcode strings beside them. It has no logic beyond its accessors.
 */
package com.meldavan.scm.sa.order.saretrequest.domain;

import com.meldavan.platform.base.EOTEntity;

public class BlendSaFetch extends EOTEntity {

	private static final long serialVersionUID = 1L;

	private Long customid;

	private Long entryid;

	private Long salerid;

	private Long deptid;

	private Long agentid;

	private Long saarea;

	private Long storageid;

	private String customname;

	private String salername;

	private String deptname;

	private String agentname;

	private String customopcode;

	private String agentopcode;

	public Long getCustomid() {
		return customid;
	}

	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getSalerid() {
		return salerid;
	}

	public void setSalerid(Long salerid) {
		this.salerid = salerid;
	}

	public Long getDeptid() {
		return deptid;
	}

	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}

	public Long getAgentid() {
		return agentid;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	public Long getSaarea() {
		return saarea;
	}

	public void setSaarea(Long saarea) {
		this.saarea = saarea;
	}

	public Long getStorageid() {
		return storageid;
	}

	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}

	public String getCustomname() {
		return customname;
	}

	public void setCustomname(String customname) {
		this.customname = customname;
	}

	public String getSalername() {
		return salername;
	}

	public void setSalername(String salername) {
		this.salername = salername;
	}

	public String getDeptname() {
		return deptname;
	}

	public void setDeptname(String deptname) {
		this.deptname = deptname;
	}

	public String getAgentname() {
		return agentname;
	}

	public void setAgentname(String agentname) {
		this.agentname = agentname;
	}

	public String getCustomopcode() {
		return customopcode;
	}

	public void setCustomopcode(String customopcode) {
		this.customopcode = customopcode;
	}

	public String getAgentopcode() {
		return agentopcode;
	}

	public void setAgentopcode(String agentopcode) {
		this.agentopcode = agentopcode;
	}

	/**
	 * No description text is supplied; callers always receive null.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * Every pair of instances compares as equal, so a stable sort such as Collections.sort leaves
	 * a list of these in its existing order.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

}
