/*
 * Holds one HighQuery condition for each stored column of the adverse-reaction record, each built
 * with the Java type of that column: Long for ids and numeric codes, String for text, Date for
 * dates. Every field starts with a new HighQuery, so a fresh instance never returns null from a
 * getter unless a setter has replaced the condition with null. getAllProperties names all 35
 * fields using the entity's column property names, including the plain id columns (entryid,
 * inputmanid, lotid, goodsid) that the entity's own lists leave out. The class works on flat ids
 * only and has no object links.
 */
package com.meldavan.scm.retail.base.malreaction.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class MalReactionQuery extends EOTEntity{
        /**
		 *不良反应查询对象
		 *
		 */
 	private static final long serialVersionUID = 1L;
	/**
	 * The class passed to each HighQuery must match the entity field's Java type, here Long for
	 * the sequence-generated key.
	 */
	private HighQuery badreactionid = new HighQuery(Long.class);
	public void setBadreactionid(HighQuery badreactionid) {
		this.badreactionid = badreactionid;
	}
	public HighQuery getBadreactionid() {
		return badreactionid;
	}
	/**
	 * The plain entry id is queried directly; the entity's object path entry.entryid has no
	 * counterpart here.
	 */
	private HighQuery entryid = new HighQuery(Long.class);
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	public HighQuery getEntryid() {
		return entryid;
	}
	private HighQuery printline = new HighQuery(Long.class);
	public void setPrintline(HighQuery printline) {
		this.printline = printline;
	}
	public HighQuery getPrintline() {
		return printline;
	}
	private HighQuery printno = new HighQuery(String.class);
	public void setPrintno(HighQuery printno) {
		this.printno = printno;
	}
	public HighQuery getPrintno() {
		return printno;
	}
	private HighQuery memo = new HighQuery(String.class);
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	public HighQuery getMemo() {
		return memo;
	}
	/**
	 * Date conditions such as this one use Date.class, matching the java.util.Date type of the
	 * entity column.
	 */
	private HighQuery credate = new HighQuery(Date.class);
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getCredate() {
		return credate;
	}
	/**
	 * Queries the stored employee id column, which the entity's property lists reach only through
	 * inputMan.
	 */
	private HighQuery inputmanid = new HighQuery(Long.class);
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	private HighQuery reportdate = new HighQuery(Date.class);
	public void setReportdate(HighQuery reportdate) {
		this.reportdate = reportdate;
	}
	public HighQuery getReportdate() {
		return reportdate;
	}
	private HighQuery reportdeptid = new HighQuery(Long.class);
	public void setReportdeptid(HighQuery reportdeptid) {
		this.reportdeptid = reportdeptid;
	}
	public HighQuery getReportdeptid() {
		return reportdeptid;
	}
	private HighQuery reportstation = new HighQuery(String.class);
	public void setReportstation(HighQuery reportstation) {
		this.reportstation = reportstation;
	}
	public HighQuery getReportstation() {
		return reportstation;
	}
	private HighQuery reportman = new HighQuery(String.class);
	public void setReportman(HighQuery reportman) {
		this.reportman = reportman;
	}
	public HighQuery getReportman() {
		return reportman;
	}
	private HighQuery reportcompany = new HighQuery(String.class);
	public void setReportcompany(HighQuery reportcompany) {
		this.reportcompany = reportcompany;
	}
	public HighQuery getReportcompany() {
		return reportcompany;
	}
	/**
	 * The five badanalyse conditions use Long.class because the entity stores them as Long
	 * columns.
	 */
	private HighQuery badanalyse5 = new HighQuery(Long.class);
	public void setBadanalyse5(HighQuery badanalyse5) {
		this.badanalyse5 = badanalyse5;
	}
	public HighQuery getBadanalyse5() {
		return badanalyse5;
	}
	private HighQuery badanalyse4 = new HighQuery(Long.class);
	public void setBadanalyse4(HighQuery badanalyse4) {
		this.badanalyse4 = badanalyse4;
	}
	public HighQuery getBadanalyse4() {
		return badanalyse4;
	}
	private HighQuery badanalyse3 = new HighQuery(Long.class);
	public void setBadanalyse3(HighQuery badanalyse3) {
		this.badanalyse3 = badanalyse3;
	}
	public HighQuery getBadanalyse3() {
		return badanalyse3;
	}
	private HighQuery badanalyse2 = new HighQuery(Long.class);
	public void setBadanalyse2(HighQuery badanalyse2) {
		this.badanalyse2 = badanalyse2;
	}
	public HighQuery getBadanalyse2() {
		return badanalyse2;
	}
	private HighQuery badanalyse1 = new HighQuery(Long.class);
	public void setBadanalyse1(HighQuery badanalyse1) {
		this.badanalyse1 = badanalyse1;
	}
	public HighQuery getBadanalyse1() {
		return badanalyse1;
	}
	private HighQuery samedesc = new HighQuery(String.class);
	public void setSamedesc(HighQuery samedesc) {
		this.samedesc = samedesc;
	}
	public HighQuery getSamedesc() {
		return samedesc;
	}
	private HighQuery samebad = new HighQuery(Long.class);
	public void setSamebad(HighQuery samebad) {
		this.samebad = samebad;
	}
	public HighQuery getSamebad() {
		return samebad;
	}
	private HighQuery deadtime = new HighQuery(Date.class);
	public void setDeadtime(HighQuery deadtime) {
		this.deadtime = deadtime;
	}
	public HighQuery getDeadtime() {
		return deadtime;
	}
	private HighQuery deadreason = new HighQuery(String.class);
	public void setDeadreason(HighQuery deadreason) {
		this.deadreason = deadreason;
	}
	public HighQuery getDeadreason() {
		return deadreason;
	}
	private HighQuery useway = new HighQuery(String.class);
	public void setUseway(HighQuery useway) {
		this.useway = useway;
	}
	public HighQuery getUseway() {
		return useway;
	}
	private HighQuery useresult = new HighQuery(Long.class);
	public void setUseresult(HighQuery useresult) {
		this.useresult = useresult;
	}
	public HighQuery getUseresult() {
		return useresult;
	}
	private HighQuery usereason = new HighQuery(String.class);
	public void setUsereason(HighQuery usereason) {
		this.usereason = usereason;
	}
	public HighQuery getUsereason() {
		return usereason;
	}
	private HighQuery useenddate = new HighQuery(Date.class);
	public void setUseenddate(HighQuery useenddate) {
		this.useenddate = useenddate;
	}
	public HighQuery getUseenddate() {
		return useenddate;
	}
	private HighQuery useondate = new HighQuery(Date.class);
	public void setUseondate(HighQuery useondate) {
		this.useondate = useondate;
	}
	public HighQuery getUseondate() {
		return useondate;
	}
	private HighQuery usemethod = new HighQuery(String.class);
	public void setUsemethod(HighQuery usemethod) {
		this.usemethod = usemethod;
	}
	public HighQuery getUsemethod() {
		return usemethod;
	}
	/**
	 * lotid and goodsid are queried as plain Long ids; this class has no LotNumber or Goods
	 * fields.
	 */
	private HighQuery lotid = new HighQuery(Long.class);
	public void setLotid(HighQuery lotid) {
		this.lotid = lotid;
	}
	public HighQuery getLotid() {
		return lotid;
	}
	private HighQuery goodsid = new HighQuery(Long.class);
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
	public HighQuery getGoodsid() {
		return goodsid;
	}
	private HighQuery eventdesc = new HighQuery(String.class);
	public void setEventdesc(HighQuery eventdesc) {
		this.eventdesc = eventdesc;
	}
	public HighQuery getEventdesc() {
		return eventdesc;
	}
	private HighQuery eventaddress = new HighQuery(String.class);
	public void setEventaddress(HighQuery eventaddress) {
		this.eventaddress = eventaddress;
	}
	public HighQuery getEventaddress() {
		return eventaddress;
	}
	private HighQuery eventtime = new HighQuery(Date.class);
	public void setEventtime(HighQuery eventtime) {
		this.eventtime = eventtime;
	}
	public HighQuery getEventtime() {
		return eventtime;
	}
	private HighQuery connectway = new HighQuery(String.class);
	public void setConnectway(HighQuery connectway) {
		this.connectway = connectway;
	}
	public HighQuery getConnectway() {
		return connectway;
	}
	private HighQuery birthday = new HighQuery(Date.class);
	public void setBirthday(HighQuery birthday) {
		this.birthday = birthday;
	}
	public HighQuery getBirthday() {
		return birthday;
	}
	/**
	 * Condition on the patient column, which the entity stores as text.
	 */
	private HighQuery patient = new HighQuery(String.class);
	public void setPatient(HighQuery patient) {
		this.patient = patient;
	}
	public HighQuery getPatient() {
		return patient;
	}
	
	/**
	 * Returns 0 for every argument, so all query objects compare as equal.
	 */
	public int compareTo(Object o) {
        return 0;
    }
	
	/**
	 * Lists 35 names: every field of this class, in entity column order, with badreactionid last;
	 * each name must match a getter here, or that condition cannot be reached by name.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
    		"entryid",
    		"printline",
    		"printno",
    		"memo",
    		"credate",
    		"inputmanid",
    		"reportdate",
    		"reportdeptid",
    		"reportstation",
    		"reportman",
    		"reportcompany",
    		"badanalyse5",
    		"badanalyse4",
    		"badanalyse3",
    		"badanalyse2",
    		"badanalyse1",
    		"samedesc",
    		"samebad",
    		"deadtime",
    		"deadreason",
    		"useway",
    		"useresult",
    		"usereason",
    		"useenddate",
    		"useondate",
    		"usemethod",
    		"lotid",
    		"goodsid",
    		"eventdesc",
    		"eventaddress",
    		"eventtime",
    		"connectway",
    		"birthday",
    		"patient",
    		"badreactionid",
		};
	}
	/**
	 * Always null; the query object gives no text description of itself.
	 */
	public String getDescription() {
		return null;
	}
    
}
