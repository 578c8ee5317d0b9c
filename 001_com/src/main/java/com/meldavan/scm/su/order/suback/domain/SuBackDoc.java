/*
 * Persistent entity for table bms_su_doc: a document header of dates, totals, flags and workflow
 * fields, plus Long key columns for the supplier, employees, entry, currency, agent and target
 * position. Each key column is paired with a @Transient object of the related type, which the
 * persistence provider never fills, so the ids are what gets stored. The detail rows (SuBackDtl)
 * sit in a transient list that the EOTEntity child-form hooks use. getChildsID names the one child
 * form, getChildDataByFormId hands out that list, and distributeChild merges incoming rows from
 * getChilds() into it before delegating to the base class. getAllProperties and getEOTId expose
 * the property paths and key the framework works with.
 */
package com.meldavan.scm.su.order.suback.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.base.supplyer.domain.SupplyerTrPos;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * The persistent class for the bms_su_doc database table.
 * 
 */
@Entity
@Table(name = "bms_su_doc")
public class SuBackDoc extends  EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * The key is assigned on persist from the generator bms_su_doc_seq, which is bound to the
	 * database sequence of the same name; it stays null until then, and getEOTId returns it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_su_doc_seq")
	@SequenceGenerator(name = "bms_su_doc_seq", sequenceName = "bms_su_doc_seq")
	private Long sudocid;

	public Long getSudocid() {
		return this.sudocid;
	}
	public void setSudocid(Long sudocid) {
		this.sudocid = sudocid;
	}
	
	/**
	 * JPA builds instances through this no-argument constructor when loading rows.
	 */
	public SuBackDoc() {
	}
	
	/**
	 * defObj is never read; the only effect is setting the inherited status to
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public SuBackDoc (EOTDefObj defObj){
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	@Column(name = "CREDATE")
	private Date credate;

	public Date getCredate() {
		return this.credate;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	
	/**
	 * This column alone stores the supplier link.
	 */
	@Column
	private Long supplyid;

	public Long getSupplyid() {
		return supplyid;
	}
	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "SUPPLYID")
	private Supplyer supplyer;
	
	@Deprecated
	public Supplyer getSupplyer() {
		return this.supplyer;
	}
	@Deprecated
	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
	}

	@Column(name = "SUPPLYNAME")
	private String supplyname;

	public String getSupplyname() {
		return this.supplyname;
	}
	public void setSupplyname(String supplyname) {
		this.supplyname = supplyname;
	}

	@Column(name = "TOTALCOST")
	private BigDecimal totalcost;

	public BigDecimal getTotalcost() {
		return this.totalcost;
	}
	public void setTotalcost(BigDecimal totalcost) {
		this.totalcost = totalcost;
	}

	@Column(name = "TOTAL")
	private BigDecimal total;

	public BigDecimal getTotal() {
		return this.total;
	}
	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	/**
	 * Not mapped to any column, so the value lives only in memory and is lost on reload; the same
	 * holds for totalb1.
	 */
	@Transient
	private BigDecimal totalcost1;

	@Deprecated
	public BigDecimal getTotalcost1() {
		return totalcost1;
	}
	@Deprecated
	public void setTotalcost1(BigDecimal totalcost1) {
		this.totalcost1 = totalcost1;
	}
	
	@Transient
	private BigDecimal totalb1;

	@Deprecated
	public BigDecimal getTotalb1() {
		return totalb1;
	}
	@Deprecated
	public void setTotalb1(BigDecimal totalb1) {
		this.totalb1 = totalb1;
	}
	
	/**
	 * Nothing in this class derives it from suBackDtls; callers must keep it matching the detail
	 * count.
	 */
	@Column(name = "DTL_LINES")
	private Long dtl_lines;

	public Long getDtl_lines() {
		return this.dtl_lines;
	}
	public void setDtl_lines(Long dtl_lines) {
		this.dtl_lines = dtl_lines;
	}

	@Column
	private Long inputmanid;
	
	/**
	 * The join names employeeId as the referenced column, but as a transient field the stored
	 * value is inputmanid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeId")
	private Employee inputMan;
	
	public Long getInputmanid() {
		return inputmanid;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	
	@Deprecated
	public Employee getInputMan() {
		return this.inputMan;
	}
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	@Column(name = "ARRIVEDATE")
	private Date arrivedate;

	public Date getArrivedate() {
		return this.arrivedate;
	}
	public void setArrivedate(Date arrivedate) {
		this.arrivedate = arrivedate;
	}

	@Column(name = "DELIVERDATE")
	private Date deliverdate;

	public Date getDeliverdate() {
		return this.deliverdate;
	}
	public void setDeliverdate(Date deliverdate) {
		this.deliverdate = deliverdate;
	}

	@Column(name = "TRANSDOCNO")
	private String transdocno;

	public String getTransdocno() {
		return this.transdocno;
	}
	public void setTransdocno(String transdocno) {
		this.transdocno = transdocno;
	}

	@Column(name = "MEMO")
	private String memo;

	public String getMemo() {
		return this.memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}

	@Column(name = "SUTYPEID")
	private Long sutypeid;

	public Long getSutypeid() {
		return this.sutypeid;
	}
	public void setSutypeid(Long sutypeid) {
		this.sutypeid = sutypeid;
	}

	@Column(name = "INITFLAG")
	private Long initflag;

	public Long getInitflag() {
		return this.initflag;
	}
	public void setInitflag(Long initflag) {
		this.initflag = initflag;
	}

	@Column
	private Long entryid;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "ENTRYID")
	private Entry entry;

	@Deprecated
	public Entry getEntry() {
		return this.entry;
	}
	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	public Long getEntryid() {
		return entryid;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	
	@Column(name = "TRANMETHOD")
	private Long tranmethod;

	public Long getTranmethod() {
		return this.tranmethod;
	}
	public void setTranmethod(Long tranmethod) {
		this.tranmethod = tranmethod;
	}

	@Column(name = "MIDPOSID")
	private Long midposid;

	public Long getMidposid() {
		return this.midposid;
	}
	public void setMidposid(Long midposid) {
		this.midposid = midposid;
	}

	@Column(name = "TARGETPOSID")
	private Long targetposid;
	
	public Long getTargetposid() {
		return this.targetposid;
	}
	public void setTargetposid(Long targetposid) {
		this.targetposid = targetposid;
	}	
	
	/**
	 * Joined on targetposid against tranposid rather than on a column of its own. Unlike the other
	 * association accessors, its getter and setter are not deprecated.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "targetposid" , referencedColumnName = "tranposid")
	private SupplyerTrPos supplyerTrPos;
	
	
	public SupplyerTrPos getSupplyerTrPos() {
		return supplyerTrPos;
	}
	public void setSupplyerTrPos(SupplyerTrPos supplyerTrPos) {
		this.supplyerTrPos = supplyerTrPos;
	}
	@Column(name = "URGENFLAG")
	private Long urgenflag;

	public Long getUrgenflag() {
		return this.urgenflag;
	}
	public void setUrgenflag(Long urgenflag) {
		this.urgenflag = urgenflag;
	}

	@Column(name = "TRANPRIORITY")
	private Long tranpriority;

	public Long getTranpriority() {
		return this.tranpriority;
	}
	public void setTranpriority(Long tranpriority) {
		this.tranpriority = tranpriority;
	}

	@Column(name = "TARGETDATE")
	private Date targetdate;

	public Date getTargetdate() {
		return this.targetdate;
	}
	public void setTargetdate(Date targetdate) {
		this.targetdate = targetdate;
	}

	@Column(name = "DELIVERMETHOD")
	private Long delivermethod;

	public Long getDelivermethod() {
		return this.delivermethod;
	}
	public void setDelivermethod(Long delivermethod) {
		this.delivermethod = delivermethod;
	}

	/**
	 * Stored key for the currency-type reference held in the transient forMoney.
	 */
	@Column
	private Long fmid;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "FMID")
	private ForMoney forMoney;
	
	public Long getFmid() {
		return fmid;
	}
	public void setFmid(Long fmid) {
		this.fmid = fmid;
	}
	
	@Deprecated
	public ForMoney getForMoney() {
		return this.forMoney;
	}
	@Deprecated
	public void setForMoney(ForMoney forMoney) {
		this.forMoney = forMoney;
	}

	@Column(name = "EXCHANGE")
	private BigDecimal exchange;

	public BigDecimal getExchange() {
		return this.exchange;
	}
	public void setExchange(BigDecimal exchange) {
		this.exchange = exchange;
	}

	@Column(name = "PRINTCOUNT")
	private Long printcount;

	public Long getPrintcount() {
		return this.printcount;
	}
	public void setPrintcount(Long printcount) {
		this.printcount = printcount;
	}

	@Column
	private Long printmanid;	
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "PRINTMANID", referencedColumnName = "employeeId")
	private Employee printMan;
	
	
	@Deprecated
	public Employee getPrintMan() {
		return this.printMan;
	}
	@Deprecated
	public void setPrintMan(Employee printMan) {
		this.printMan = printMan;
	}
	
	public Long getPrintmanid() {
		return printmanid;
	}
	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}

	@Column(name = "PRINTDATE")
	private Date printdate;

	public Date getPrintdate() {
		return this.printdate;
	}
	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}

	@Column
	private Long confirmmanid;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "CONFIRMMANID", referencedColumnName = "employeeId")
	private Employee confirmMan;
	
	@Deprecated
	public Employee getConfirmMan() {
		return this.confirmMan;
	}
	@Deprecated
	public void setConfirmMan(Employee confirmMan) {
		this.confirmMan = confirmMan;
	}
	
	public Long getConfirmmanid() {
		return confirmmanid;
	}
	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}
	
	@Column(name = "CONFIRMDATE")
	private Date confirmdate;

	public Date getConfirmdate() {
		return this.confirmdate;
	}
	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	@Column(name = "USESTATUS")
	private Long usestatus;
	
	public Long getUsestatus() {
		return this.usestatus;
	}
	
	/**
	 * Overrides the EOTEntity setter so the value lands in this class's USESTATUS column.
	 */
	@Override
	public void setUsestatus( Long usestatus ) {
		this.usestatus = usestatus;
	};
	
	@Column(name = "PLACEPOINTID")
	private Long placepointid;

	public Long getPlacepointid() {
		return this.placepointid;
	}
	public void setPlacepointid(Long placepointid) {
		this.placepointid = placepointid;
	}

	@Column(name = "WFUSESTATUS")
	private Long wfusestatus;

	public Long getWfusestatus() {
		return this.wfusestatus;
	}
	public void setWfusestatus(Long wfusestatus) {
		this.wfusestatus = wfusestatus;
	}

	@Column(name = "WFPROCESS")
	private Long wfprocess;

	public Long getWfprocess() {
		return this.wfprocess;
	}
	public void setWfprocess(Long wfprocess) {
		this.wfprocess = wfprocess;
	}

	@Column(name = "WFMEMO")
	private String wfmemo;

	public String getWfmemo() {
		return this.wfmemo;
	}
	public void setWfmemo(String wfmemo) {
		this.wfmemo = wfmemo;
	}

	@Column
	private Long agentid;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "AGENTID")
	private Agent agent;
	
	public Long getAgentid() {
		return agentid;
	}
	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}
	
	@Deprecated
	public Agent getAgent() {
		return this.agent;
	}
	@Deprecated
	public void setAgent(Agent agent) {
		this.agent = agent;
	}

	@Column(name = "ADJDATE")
	private Date adjdate;

	public Date getAdjdate() {
		return this.adjdate;
	}
	public void setAdjdate(Date adjdate) {
		this.adjdate = adjdate;
	}

	@Column(name = "PLACESUPPLYID")
	private Long placesupplyid;

	public Long getPlacesupplyid() {
		return this.placesupplyid;
	}
	public void setPlacesupplyid(Long placesupplyid) {
		this.placesupplyid = placesupplyid;
	}

	@Column(name = "COMEFROM")
	private Long comefrom;

	public Long getComefrom() {
		return this.comefrom;
	}
	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}

	@Column(name = "NOWMSFLAG")
	private Long nowmsflag;

	public Long getNowmsflag() {
		return this.nowmsflag;
	}
	public void setNowmsflag(Long nowmsflag) {
		this.nowmsflag = nowmsflag;
	}

	@Column(name = "GSPUNCONFIRMFLAG")
	private Long gspunconfirmflag;

	public Long getGspunconfirmflag() {
		return this.gspunconfirmflag;
	}
	public void setGspunconfirmflag(Long gspunconfirmflag) {
		this.gspunconfirmflag = gspunconfirmflag;
	}

	@Column(name = "WMSDESCR")
	private String wmsdescr;

	public String getWmsdescr() {
		return this.wmsdescr;
	}
	public void setWmsdescr(String wmsdescr) {
		this.wmsdescr = wmsdescr;
	}

	@Column(name = "WMSDATE")
	private Date wmsdate;

	public Date getWmsdate() {
		return this.wmsdate;
	}
	public void setWmsdate(Date wmsdate) {
		this.wmsdate = wmsdate;
	}

	
	/**
	 * Starts as an empty list and is never persisted through this entity. distributeChild and
	 * callers fill it, and getChildDataByFormId returns this same instance rather than a copy.
	 */
	@Transient
	@OneToMany(mappedBy="suBackDoc", fetch=FetchType.LAZY)
	private List<SuBackDtl> suBackDtls = new ArrayList<SuBackDtl>();
	
	@Deprecated
	public List<SuBackDtl> getSuBackDtls() {
		return this.suBackDtls;
	}
	@Deprecated
	public void setSuBackDtls(List<SuBackDtl> suGdExDtls) {
		this.suBackDtls = suGdExDtls;
	}
	
	/**
	 * The raw cast returns the live detail list typed as EOTEntity rows. Any other id, including
	 * null, yields null, because equals is called on the literal.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("suBackDtl".equals(childFormId)) {
			List<SuBackDtl> details = getSuBackDtls();
			return (List)details;
		}

		return null;
	}
	/**
	 * This id must match the literals checked in getChildDataByFormId and distributeChild, or the
	 * child rows are never routed to suBackDtls.
	 */
	public String[] getChildsID() {
		return new String[]{"suBackDtl"};
	}
	/**
	 * Merges incoming child rows into suBackDtls, then runs the base-class distribution. For other
	 * form ids it goes straight to super. For "suBackDtl" it first makes sure the detail list
	 * exists, then returns early when there is nothing incoming, which also skips
	 * super.distributeChild.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void distributeChild(String ChildFormID) {
		// Incoming rows come from the inherited getChilds() map, keyed by form id; the cast is
		// raw, so entries are only checked when cast to SuBackDtl below.
		List list = (List) getChilds().get(ChildFormID); 
		if ("suBackDtl".equals(ChildFormID)) {
			List<SuBackDtl> detailsData = this.getSuBackDtls();
			if (detailsData == null){
				detailsData = new ArrayList<SuBackDtl>();
				setSuBackDtls(detailsData);
			}
			
			if (list == null || list.size()<=0)
				return ;

			// Example: details [A, B] with incoming [B2, C], where B2 equals B. B is removed and a
			// deep copy of B2 appended, then C appended, giving [A, copy of B2, C]; a replaced row
			// moves to the end.
			for (int i=0;i<list.size();i++){
				// contains and remove rely on SuBackDtl's equals, and remove drops only the first
				// equal element.
				if(detailsData.contains((SuBackDtl)list.get(i))){									
					try {	
						// replace an already present detail with a deep copy of the incoming one
						EOTEntity ego = ((SuBackDtl)list.get(i)).deepClone();
						detailsData.remove((SuBackDtl)list.get(i));

						detailsData.add((SuBackDtl)ego);
						
					} catch (Exception e) {
						e.printStackTrace();
						detailsData.add((SuBackDtl)list.get(i));
					}
				}else
					detailsData.add((SuBackDtl)list.get(i));
			}
		}
		super.distributeChild(ChildFormID);
	}
	
	/**
	 * Always 0, so any ordering that uses it treats every document as equal to every other.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * Dotted paths such as supplyer.supplyid and forMoney.fmname read through the transient
	 * association objects, which are null unless set by a caller. The supplier, entry, currency
	 * and agent keys appear only through those paths, while inputmanid is listed directly.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"eotstatus", "credate","supplyer.supplyid","supplyname","supplyer.supplyopcode",
				            "totalcost", "total", "dtl_lines", "inputMan.employeeId", "inputMan.employeeName", 
				            "arrivedate", "deliverdate", "transdocno", "memo", "sutypeid", "initflag", 
				            "entry.entryname", "entry.entryid",
				            "tranmethod", "midposid", "targetposid", "urgenflag", "tranpriority", "targetdate", 
				            "delivermethod", "forMoney.fmid", "forMoney.fmname","forMoney.fmopcode", "exchange", "printcount", "printMan.employeeId", 
				            "printMan.employeeName", "printdate", "confirmMan.employeeId", 
				            "confirmMan.employeeName", "confirmdate", "usestatus", "placepointid", 
				            "wfusestatus", "wfprocess", "wfmemo", "agent.agentid","agent.agentname","agent.agentopcode", "adjdate", 
				            "placesupplyid", "comefrom", "nowmsflag", "gspunconfirmflag", "wmsdescr", "wmsdate",
				            "sudocid", "supplyerTrPos.tranposname","supplyerTrPos.opcode","wf_status", "processInstanceId","inputmanid"
							};
	}
	
	
	/**
	 * Returns null for a document not yet persisted.
	 */
	@Override
	public Long getEOTId() {
		return this.getSudocid();
	}
	/**
	 * Always null; no description text is built for this document.
	 */
	public String getDescription() {
		return null;
	}
	
}
