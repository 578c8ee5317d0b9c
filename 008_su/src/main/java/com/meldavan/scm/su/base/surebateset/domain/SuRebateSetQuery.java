/*
 * Criteria holder for searching rebate settings: every SuRebateSet column has a HighQuery field
 * here. Each field is created up front, so no getter returns null unless a setter was given null.
 * Criteria for ids that SuRebateSet exposes through a related object also carry that object's
 * property path, and getAllProperties names eight of the criteria by field name.
 */
package com.meldavan.scm.su.base.surebateset.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class SuRebateSetQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Long criterion on the key; it is declared ahead of the others but listed last by
	 * getAllProperties, the same place setid takes in SuRebateSet.
	 */
	private HighQuery setid = new HighQuery(Long.class);
	public HighQuery getSetid() {
		return setid;
	}

	public void setSetid(HighQuery setid) {
		this.setid = setid;
	}
	/**
	 * The criteria from here to sudtlid that carry no path are keyed only by their field name, and
	 * getAllProperties names none of them.
	 */
	private HighQuery clues = new HighQuery(Long.class);
	private HighQuery frequency = new HighQuery(Long.class);
	private HighQuery form = new HighQuery(Long.class);
	private HighQuery type = new HighQuery(Long.class);
	private HighQuery supaydtlid = new HighQuery(Long.class);
	private HighQuery sadtlid = new HighQuery(Long.class);
	private HighQuery configclass = new HighQuery(Long.class);
	/**
	 * The second argument is the dotted path that SuRebateSet.getAllProperties uses for this id,
	 * so companyid pairs with company.companyid. entryid, employeeid, inputmanid and agentmanid
	 * below follow the same pattern, and employeeid and inputmanid both land on Employee's
	 * employeeId, under saler and inputMan respectively.
	 */
	private HighQuery companyid = new HighQuery(Long.class, "company.companyid");
	private HighQuery goodsid = new HighQuery(Long.class, "goods.goodsid");
	/**
	 * The class passed to each HighQuery matches the Java type of the entity field: goodsqty,
	 * total_line and accrec take BigDecimal, credate takes Date and memo takes String.
	 */
	private HighQuery goodsqty = new HighQuery(BigDecimal.class);
	private HighQuery rebatetype = new HighQuery(Long.class);
	private HighQuery genrebatetype = new HighQuery(Long.class);
	private HighQuery genrebateid = new HighQuery(Long.class);
	private HighQuery total_line = new HighQuery(BigDecimal.class);
	private HighQuery sudtlid = new HighQuery(Long.class);
	private HighQuery entryid = new HighQuery(Long.class, "entry.entryid");
	private HighQuery employeeid = new HighQuery(Long.class, "saler.employeeId");
	private HighQuery usestatus = new HighQuery(Long.class);
	private HighQuery credate = new HighQuery(Date.class);
	private HighQuery inputmanid = new HighQuery(Long.class, "inputMan.employeeId");
	private HighQuery memo = new HighQuery(String.class);
	private HighQuery accrec = new HighQuery(BigDecimal.class);
	private HighQuery agentmanid = new HighQuery(Long.class, "agent.agentid");
	/**
	 * Static accessor for the serialVersionUID constant, which is 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

    /**
     * Each getter returns the stored HighQuery itself, so values set on the returned object change
     * this query.
     */
    public HighQuery getClues() {
		return clues;
	}

	public void setClues(HighQuery clues) {
		this.clues = clues;
	}

	public HighQuery getFrequency() {
		return frequency;
	}

	public void setFrequency(HighQuery frequency) {
		this.frequency = frequency;
	}

	public HighQuery getForm() {
		return form;
	}

	public void setForm(HighQuery form) {
		this.form = form;
	}

	public HighQuery getType() {
		return type;
	}

	public void setType(HighQuery type) {
		this.type = type;
	}

	public HighQuery getSupaydtlid() {
		return supaydtlid;
	}

	public void setSupaydtlid(HighQuery supaydtlid) {
		this.supaydtlid = supaydtlid;
	}

	public HighQuery getSadtlid() {
		return sadtlid;
	}

	public void setSadtlid(HighQuery sadtlid) {
		this.sadtlid = sadtlid;
	}

	public HighQuery getConfigclass() {
		return configclass;
	}

	public void setConfigclass(HighQuery configclass) {
		this.configclass = configclass;
	}

	public HighQuery getCompanyid() {
		return companyid;
	}

	public void setCompanyid(HighQuery companyid) {
		this.companyid = companyid;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}

	public HighQuery getRebatetype() {
		return rebatetype;
	}

	public void setRebatetype(HighQuery rebatetype) {
		this.rebatetype = rebatetype;
	}

	public HighQuery getGenrebatetype() {
		return genrebatetype;
	}

	public void setGenrebatetype(HighQuery genrebatetype) {
		this.genrebatetype = genrebatetype;
	}

	public HighQuery getGenrebateid() {
		return genrebateid;
	}

	public void setGenrebateid(HighQuery genrebateid) {
		this.genrebateid = genrebateid;
	}

	public HighQuery getTotal_line() {
		return total_line;
	}

	public void setTotal_line(HighQuery total_line) {
		this.total_line = total_line;
	}

	public HighQuery getSudtlid() {
		return sudtlid;
	}

	public void setSudtlid(HighQuery sudtlid) {
		this.sudtlid = sudtlid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getEmployeeid() {
		return employeeid;
	}

	public void setEmployeeid(HighQuery employeeid) {
		this.employeeid = employeeid;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getMemo() {
		return memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getAccrec() {
		return accrec;
	}

	public void setAccrec(HighQuery accrec) {
		this.accrec = accrec;
	}

	public HighQuery getAgentmanid() {
		return agentmanid;
	}

	public void setAgentmanid(HighQuery agentmanid) {
		this.agentmanid = agentmanid;
	}

	@Override
	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Each name is a field of this class, not an entity path: companyid resolves to the companyid
	 * criterion, which carries company.companyid. Fields not named here, such as clues, memo or
	 * accrec, still exist but are left out of this list.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "companyid", "goodsid",
				"employeeid", "usestatus",
				"credate", "inputmanid",
				"agentmanid","setid"};
	}

	@Override
	public String getDescription() {
		return null;
	}

}
