/*
 * Holds one HighQuery search criterion for each BadReaction column, so a query can filter records
 * by any stored field. Each criterion is built with the Java type of the matching entity field
 * (String, Date or Long). Every field starts out non-null: badreactionid is set in the constructor
 * and the rest in field initializers, which Java runs before the constructor body wherever they
 * appear in the source. Getters and setters use the same names as the entity properties, and
 * getAllProperties lists those names. This class has no criteria for the dotted related-object
 * paths that the entity exposes.
 */
package com.meldavan.scm.gsp.report.badreaction.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class BadReactionQuery extends EOTEntity{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Unlike the other criteria, this field has no initializer; the constructor fills it, so it
	 * becomes null only if null is passed to the setter.
	 */
	private HighQuery badreactionid;
	/**
	 * A setter replaces the whole criterion object, so any condition held by the previous one is
	 * dropped; after a null argument, the field stays null for whatever reads it later.
	 */
	public void setBadreactionid(HighQuery badreactionid) {
		this.badreactionid = badreactionid;
	}
	public HighQuery getBadreactionid() {
		return badreactionid;
	}
	/**
	 * Field initializers such as the one for patient have already run when this body starts, so
	 * after construction every criterion is a fresh HighQuery that this instance alone holds.
	 */
	public BadReactionQuery(){
		badreactionid = new HighQuery(Long.class);
	}
	
	/**
	 * Each class argument follows the entity field type. For example, birthday uses Date.class
	 * because BadReaction.birthday is a Date, and goodsid uses Long.class for the Long key.
	 */
	private HighQuery patient = new HighQuery(String.class);
	public void setPatient(HighQuery patient) {
		this.patient = patient;
	}
	public HighQuery getPatient() {
		return patient;
	}
	private HighQuery birthday = new HighQuery(Date.class);
	public void setBirthday(HighQuery birthday) {
		this.birthday = birthday;
	}
	public HighQuery getBirthday() {
		return birthday;
	}
	private HighQuery connectway = new HighQuery(String.class);
	public void setConnectway(HighQuery connectway) {
		this.connectway = connectway;
	}
	public HighQuery getConnectway() {
		return connectway;
	}
	private HighQuery eventname = new HighQuery(String.class);
	public void setEventname(HighQuery eventname) {
		this.eventname = eventname;
	}
	public HighQuery getEventname() {
		return eventname;
	}
	private HighQuery eventtime = new HighQuery(Date.class);
	public void setEventtime(HighQuery eventtime) {
		this.eventtime = eventtime;
	}
	public HighQuery getEventtime() {
		return eventtime;
	}
	private HighQuery eventaddress = new HighQuery(String.class);
	public void setEventaddress(HighQuery eventaddress) {
		this.eventaddress = eventaddress;
	}
	public HighQuery getEventaddress() {
		return eventaddress;
	}
	private HighQuery eventdesc = new HighQuery(String.class);
	public void setEventdesc(HighQuery eventdesc) {
		this.eventdesc = eventdesc;
	}
	public HighQuery getEventdesc() {
		return eventdesc;
	}
	private HighQuery goodsid = new HighQuery(Long.class);
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
	public HighQuery getGoodsid() {
		return goodsid;
	}
	private HighQuery lotid = new HighQuery(Long.class);
	public void setLotid(HighQuery lotid) {
		this.lotid = lotid;
	}
	public HighQuery getLotid() {
		return lotid;
	}
	private HighQuery usemethod = new HighQuery(String.class);
	public void setUsemethod(HighQuery usemethod) {
		this.usemethod = usemethod;
	}
	public HighQuery getUsemethod() {
		return usemethod;
	}
	private HighQuery useondate = new HighQuery(Date.class);
	public void setUseondate(HighQuery useondate) {
		this.useondate = useondate;
	}
	public HighQuery getUseondate() {
		return useondate;
	}
	private HighQuery useenddate = new HighQuery(Date.class);
	public void setUseenddate(HighQuery useenddate) {
		this.useenddate = useenddate;
	}
	public HighQuery getUseenddate() {
		return useenddate;
	}
	private HighQuery usereason = new HighQuery(String.class);
	public void setUsereason(HighQuery usereason) {
		this.usereason = usereason;
	}
	public HighQuery getUsereason() {
		return usereason;
	}
	/**
	 * useresult, samebad and badanalyse1 to badanalyse5 are Long in the entity, so their criteria
	 * are built with Long.class rather than String.class.
	 */
	private HighQuery useresult = new HighQuery(Long.class);
	public void setUseresult(HighQuery useresult) {
		this.useresult = useresult;
	}
	public HighQuery getUseresult() {
		return useresult;
	}
	private HighQuery useway = new HighQuery(String.class);
	public void setUseway(HighQuery useway) {
		this.useway = useway;
	}
	public HighQuery getUseway() {
		return useway;
	}
	private HighQuery deadreason = new HighQuery(String.class);
	public void setDeadreason(HighQuery deadreason) {
		this.deadreason = deadreason;
	}
	public HighQuery getDeadreason() {
		return deadreason;
	}
	private HighQuery deadtime = new HighQuery(Date.class);
	public void setDeadtime(HighQuery deadtime) {
		this.deadtime = deadtime;
	}
	public HighQuery getDeadtime() {
		return deadtime;
	}
	private HighQuery samebad = new HighQuery(Long.class);
	public void setSamebad(HighQuery samebad) {
		this.samebad = samebad;
	}
	public HighQuery getSamebad() {
		return samebad;
	}
	private HighQuery samedesc = new HighQuery(String.class);
	public void setSamedesc(HighQuery samedesc) {
		this.samedesc = samedesc;
	}
	public HighQuery getSamedesc() {
		return samedesc;
	}
	private HighQuery badanalyse1 = new HighQuery(Long.class);
	public void setBadanalyse1(HighQuery badanalyse1) {
		this.badanalyse1 = badanalyse1;
	}
	public HighQuery getBadanalyse1() {
		return badanalyse1;
	}
	private HighQuery badanalyse2 = new HighQuery(Long.class);
	public void setBadanalyse2(HighQuery badanalyse2) {
		this.badanalyse2 = badanalyse2;
	}
	public HighQuery getBadanalyse2() {
		return badanalyse2;
	}
	private HighQuery badanalyse3 = new HighQuery(Long.class);
	public void setBadanalyse3(HighQuery badanalyse3) {
		this.badanalyse3 = badanalyse3;
	}
	public HighQuery getBadanalyse3() {
		return badanalyse3;
	}
	private HighQuery badanalyse4 = new HighQuery(Long.class);
	public void setBadanalyse4(HighQuery badanalyse4) {
		this.badanalyse4 = badanalyse4;
	}
	public HighQuery getBadanalyse4() {
		return badanalyse4;
	}
	private HighQuery badanalyse5 = new HighQuery(Long.class);
	public void setBadanalyse5(HighQuery badanalyse5) {
		this.badanalyse5 = badanalyse5;
	}
	public HighQuery getBadanalyse5() {
		return badanalyse5;
	}
	private HighQuery reportcompany = new HighQuery(String.class);
	public void setReportcompany(HighQuery reportcompany) {
		this.reportcompany = reportcompany;
	}
	public HighQuery getReportcompany() {
		return reportcompany;
	}
	private HighQuery reportman = new HighQuery(String.class);
	public void setReportman(HighQuery reportman) {
		this.reportman = reportman;
	}
	public HighQuery getReportman() {
		return reportman;
	}
	private HighQuery reportstation = new HighQuery(String.class);
	public void setReportstation(HighQuery reportstation) {
		this.reportstation = reportstation;
	}
	public HighQuery getReportstation() {
		return reportstation;
	}
	private HighQuery reportdept = new HighQuery(String.class);
	public void setReportdept(HighQuery reportdept) {
		this.reportdept = reportdept;
	}
	public HighQuery getReportdept() {
		return reportdept;
	}
	private HighQuery reporttel = new HighQuery(String.class);
	public void setReporttel(HighQuery reporttel) {
		this.reporttel = reporttel;
	}
	public HighQuery getReporttel() {
		return reporttel;
	}
	private HighQuery reportdate = new HighQuery(Date.class);
	public void setReportdate(HighQuery reportdate) {
		this.reportdate = reportdate;
	}
	public HighQuery getReportdate() {
		return reportdate;
	}
	/**
	 * Filters only on the stored employee key; the employee name that the entity reaches through
	 * inputMan has no criterion here.
	 */
	private HighQuery inputmanid = new HighQuery(Long.class);
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	private HighQuery credate = new HighQuery(Date.class);
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getCredate() {
		return credate;
	}
	private HighQuery memo = new HighQuery(String.class);
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	public HighQuery getMemo() {
		return memo;
	}
	private HighQuery printno = new HighQuery(String.class);
	public void setPrintno(HighQuery printno) {
		this.printno = printno;
	}
	public HighQuery getPrintno() {
		return printno;
	}
	private HighQuery printline = new HighQuery(Long.class);
	public void setPrintline(HighQuery printline) {
		this.printline = printline;
	}
	public HighQuery getPrintline() {
		return printline;
	}
	private HighQuery entryid = new HighQuery(Long.class);
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	public HighQuery getEntryid() {
		return entryid;
	}
	/**
	 * Every query compares equal to every other, so a stable sort of a collection of them never
	 * reorders it.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * Same names and order as the entity's flat list, and the dotted related-object paths are left
	 * out. The list ends with eotstatus, processinstanceid and wf_status, which have no criterion
	 * fields in this class, and then badreactionid.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "patient", "birthday", "connectway", "eventname", "eventtime", 
				"eventaddress", "eventdesc", "goodsid", "lotid", "usemethod", "useondate", "useenddate", 
				"usereason", "useresult", "useway", "deadreason", "deadtime", "samebad", "samedesc", "badanalyse1", 
				"badanalyse2", "badanalyse3", "badanalyse4", "badanalyse5", "reportcompany", 
				"reportman", "reportstation", "reportdept", "reporttel", "reportdate", 
				"inputmanid", "credate", "memo", "printno", "printline", "entryid", 
				"eotstatus", "processinstanceid", "wf_status",
				"badreactionid"
				};
	}
	@Override
	public String getDescription() {
		// Returns null for every instance.
		return null;
	}
}
