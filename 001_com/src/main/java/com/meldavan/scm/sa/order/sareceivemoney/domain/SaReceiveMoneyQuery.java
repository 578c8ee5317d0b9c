/*
 * Carries search conditions for receipt headers. Every field is a HighQuery created with the
 * value's Java type, and where a second argument is given it is a dotted property path through a
 * related object, such as customer.customid. All conditions exist as soon as the object is built,
 * so a caller fills in only the ones it needs and the rest stay as freshly made HighQuery
 * instances. getAllProperties repeats every condition field name plus eotstatus, so the list and
 * the fields have to change together when a condition is added or renamed.
 */
package com.meldavan.scm.sa.order.sareceivemoney.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class SaReceiveMoneyQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Conditions created with one argument carry no path, unlike recmanid below, which names
	 * recMan.employeeId. The class passed (Long, String, Date or BigDecimal) sets the kind of
	 * value each condition holds.
	 */
	private HighQuery sarecid = new HighQuery(Long.class);
	private HighQuery impdtlid = new HighQuery(Long.class);
	private HighQuery notesno = new HighQuery(String.class);
	/**
	 * The path points into the recMan object instead of a plain recmanid property, so the
	 * condition's field name and the property it names differ.
	 */
	private HighQuery recmanid = new HighQuery(Long.class,"recMan.employeeId");
	private HighQuery notesid = new HighQuery(Long.class);
	private HighQuery finishflag = new HighQuery(Long.class);
	private HighQuery agentid = new HighQuery(Long.class,"agent.agentid");
	private HighQuery printdate = new HighQuery(Date.class);
	private HighQuery printmanid = new HighQuery(Long.class,"printMan.employeeId");
	private HighQuery printcount = new HighQuery(Long.class);
	private HighQuery confirmmanid = new HighQuery(Long.class,"confirmMan.employeeId");
	private HighQuery confirmdate = new HighQuery(Date.class);
	private HighQuery draftdate = new HighQuery(Date.class);
	private HighQuery exchange = new HighQuery(BigDecimal.class);
	private HighQuery fmid = new HighQuery(Long.class,"forMoney.fmid");
	private HighQuery oldprerecid = new HighQuery(Long.class);
	private HighQuery entryid = new HighQuery(Long.class,"entry.entryid");
	private HighQuery bankid = new HighQuery(Long.class,"bank.bankid");
	private HighQuery presadeptid = new HighQuery(Long.class,"presaDept.deptId");
	private HighQuery presalerid = new HighQuery(Long.class,"presaler.employeeId");
	private HighQuery initflag = new HighQuery(Long.class);
	private HighQuery recexptype = new HighQuery(Long.class);
	private HighQuery recexpmoney = new HighQuery(BigDecimal.class);
	private HighQuery premoney = new HighQuery(BigDecimal.class);
	private HighQuery usestatus = new HighQuery(Long.class);
	private HighQuery certid = new HighQuery(Long.class);
	private HighQuery bankbillno = new HighQuery(String.class);
	private HighQuery recmethod = new HighQuery(Long.class);
	/**
	 * rectypeid and the later settletypeid both use the path settleType.settletypeid, so either
	 * one selects on the same settle type.
	 */
	private HighQuery rectypeid = new HighQuery(Long.class,"settleType.settletypeid");
	private HighQuery memo = new HighQuery(String.class);
	private HighQuery dtl_lines = new HighQuery(Long.class);
	private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId");
	private HighQuery total = new HighQuery(BigDecimal.class);
	private HighQuery customname = new HighQuery(String.class);
	private HighQuery customid = new HighQuery(Long.class,"customer.customid");
	private HighQuery credate = new HighQuery(Date.class);

	
    /**
     * Declared apart from the other conditions, yet listed in getAllProperties like the rest.
     */
    private HighQuery settletypeid = new HighQuery(Long.class,"settleType.settletypeid");
	public HighQuery getSaarea() {
		return saarea;
	}
	public void setSaarea(HighQuery saarea) {
		this.saarea = saarea;
	}
	public HighQuery getSettletypeid() {
		return settletypeid;
	}
	public void setSettletypeid(HighQuery settletypeid) {
		this.settletypeid = settletypeid;
	}

    /**
     * saarea is declared after its accessors, which does no harm because all field initializers
     * run before any getter can be called.
     */
    private HighQuery saarea = new HighQuery(Long.class);
	public HighQuery getSarecid() {
		return sarecid;
	}
	/**
	 * A setter can replace a condition with null, after which the getter returns null instead of
	 * the initial HighQuery. The same holds for every setter in this class.
	 */
	public void setSarecid(HighQuery sarecid) {
		this.sarecid = sarecid;
	}
	public HighQuery getImpdtlid() {
		return impdtlid;
	}
	public void setImpdtlid(HighQuery impdtlid) {
		this.impdtlid = impdtlid;
	}
	public HighQuery getNotesno() {
		return notesno;
	}
	public void setNotesno(HighQuery notesno) {
		this.notesno = notesno;
	}
	public HighQuery getRecmanid() {
		return recmanid;
	}
	public void setRecmanid(HighQuery recmanid) {
		this.recmanid = recmanid;
	}
	public HighQuery getNotesid() {
		return notesid;
	}
	public void setNotesid(HighQuery notesid) {
		this.notesid = notesid;
	}
	public HighQuery getFinishflag() {
		return finishflag;
	}
	public void setFinishflag(HighQuery finishflag) {
		this.finishflag = finishflag;
	}
	public HighQuery getAgentid() {
		return agentid;
	}
	public void setAgentid(HighQuery agentid) {
		this.agentid = agentid;
	}
	public HighQuery getPrintdate() {
		return printdate;
	}
	public void setPrintdate(HighQuery printdate) {
		this.printdate = printdate;
	}
	public HighQuery getPrintmanid() {
		return printmanid;
	}
	public void setPrintmanid(HighQuery printmanid) {
		this.printmanid = printmanid;
	}
	public HighQuery getPrintcount() {
		return printcount;
	}
	public void setPrintcount(HighQuery printcount) {
		this.printcount = printcount;
	}
	public HighQuery getConfirmmanid() {
		return confirmmanid;
	}
	public void setConfirmmanid(HighQuery confirmmanid) {
		this.confirmmanid = confirmmanid;
	}
	public HighQuery getConfirmdate() {
		return confirmdate;
	}
	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}
	public HighQuery getDraftdate() {
		return draftdate;
	}
	public void setDraftdate(HighQuery draftdate) {
		this.draftdate = draftdate;
	}
	public HighQuery getExchange() {
		return exchange;
	}
	public void setExchange(HighQuery exchange) {
		this.exchange = exchange;
	}
	public HighQuery getFmid() {
		return fmid;
	}
	public void setFmid(HighQuery fmid) {
		this.fmid = fmid;
	}
	public HighQuery getOldprerecid() {
		return oldprerecid;
	}
	public void setOldprerecid(HighQuery oldprerecid) {
		this.oldprerecid = oldprerecid;
	}
	public HighQuery getEntryid() {
		return entryid;
	}
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	public HighQuery getBankid() {
		return bankid;
	}
	public void setBankid(HighQuery bankid) {
		this.bankid = bankid;
	}
	public HighQuery getPresadeptid() {
		return presadeptid;
	}
	public void setPresadeptid(HighQuery presadeptid) {
		this.presadeptid = presadeptid;
	}
	public HighQuery getPresalerid() {
		return presalerid;
	}
	public void setPresalerid(HighQuery presalerid) {
		this.presalerid = presalerid;
	}
	public HighQuery getInitflag() {
		return initflag;
	}
	public void setInitflag(HighQuery initflag) {
		this.initflag = initflag;
	}
	public HighQuery getRecexptype() {
		return recexptype;
	}
	public void setRecexptype(HighQuery recexptype) {
		this.recexptype = recexptype;
	}
	public HighQuery getRecexpmoney() {
		return recexpmoney;
	}
	public void setRecexpmoney(HighQuery recexpmoney) {
		this.recexpmoney = recexpmoney;
	}
	public HighQuery getPremoney() {
		return premoney;
	}
	public void setPremoney(HighQuery premoney) {
		this.premoney = premoney;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getCertid() {
		return certid;
	}
	public void setCertid(HighQuery certid) {
		this.certid = certid;
	}
	public HighQuery getBankbillno() {
		return bankbillno;
	}
	public void setBankbillno(HighQuery bankbillno) {
		this.bankbillno = bankbillno;
	}
	public HighQuery getRecmethod() {
		return recmethod;
	}
	public void setRecmethod(HighQuery recmethod) {
		this.recmethod = recmethod;
	}
	public HighQuery getRectypeid() {
		return rectypeid;
	}
	public void setRectypeid(HighQuery rectypeid) {
		this.rectypeid = rectypeid;
	}
	public HighQuery getMemo() {
		return memo;
	}
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	public HighQuery getDtl_lines() {
		return dtl_lines;
	}
	public void setDtl_lines(HighQuery dtl_lines) {
		this.dtl_lines = dtl_lines;
	}
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getTotal() {
		return total;
	}
	public void setTotal(HighQuery total) {
		this.total = total;
	}
	public HighQuery getCustomname() {
		return customname;
	}
	public void setCustomname(HighQuery customname) {
		this.customname = customname;
	}
	public HighQuery getCustomid() {
		return customid;
	}
	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}
	public HighQuery getCredate() {
		return credate;
	}
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	/**
	 * Static, so it is not a property of an instance, and it returns the fixed serial version 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	/**
	 * Reports every pair of query objects as equal, whatever the argument.
	 */
	public int compareTo(Object o) {
		
		return 0;
	}
	
	/**
	 * Lists all 38 condition fields plus eotstatus. The order differs from declaration order:
	 * sarecid, settletypeid and saarea come last, after eotstatus.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"impdtlid","notesno","recmanid",
				"notesid","finishflag","agentid","printdate", 
				"printmanid","printcount","confirmmanid","confirmdate", 
				"draftdate","exchange","fmid", 
				"oldprerecid","entryid","bankid", 
				"presadeptid", "presalerid","initflag", 
				"recexptype","recexpmoney", "premoney", 
				"usestatus","certid", "bankbillno",
				"recmethod", "rectypeid", "memo", 
				"dtl_lines", "inputmanid","total", 
				"customname","customid", "credate", 
				
				  "eotstatus", "sarecid","settletypeid","saarea"
				};
	}

	/**
	 * Always null, because no description is built from the conditions.
	 */
	public String getDescription() {
		return null;		
	}

	
}
