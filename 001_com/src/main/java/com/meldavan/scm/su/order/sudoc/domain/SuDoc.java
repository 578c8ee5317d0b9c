/*
 * Maps a document header to the bms_su_doc table and carries its lines as SuDtl children for the
 * platform's form framework. Supplier, input clerk, entry, foreign currency, confirmer and agent
 * are each kept twice: as a persisted id column and as a @Transient object that JPA neither loads
 * nor saves. The getters return an id-only stub when no object is set, and the setters copy a
 * non-null id back, so the id column is what reaches the table. The platform drives the children
 * through getChildsID, getChildDataByFormId and distributeChild, all keyed by the single form id
 * "suDtl", and reads header values by the paths listed in getAllProperties.
 */
package com.meldavan.scm.su.order.sudoc.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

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

@Entity
@Table(name = "bms_su_doc")
public class SuDoc extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Delegates to the sequence-generated key so platform code working on EOTEntity sees this
	 * row's id; it is null until JPA assigns the key on first persist.
	 */
	@Override
	public Long getEOTId() {
		return getSudocid();
	}
	/**
	 * Keys come from the database sequence bms_su_doc_seq through the named generator, not from
	 * values set by callers.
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
	 * No-arg constructor used by JPA when it instantiates loaded rows.
	 */
	public SuDoc() {
	}

	/**
	 * The def argument is not read; this constructor differs from the no-arg one only by marking
	 * the entity status as EOTSTATUS_NULL.
	 */
	public SuDoc(EOTDefObj def) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	@Column(name = "WORKMEMO")
	private String workmemo;
	

	public String getWorkmemo() {
		return workmemo;
	}

	public void setWorkmemo(String workmemo) {
		this.workmemo = workmemo;
	}

	@Transient
	@OneToMany(mappedBy = "suDoc", fetch = FetchType.LAZY)
	private List<SuDtl> suDtls = new ArrayList<SuDtl>();
	
	@Deprecated
	public List<SuDtl> getSuDtls() {
		return this.suDtls;
	}
	
	@Deprecated
	public void setSuDtls(List<SuDtl> suDtls) {
		this.suDtls = suDtls;
	}
	/** 制单日期字段 */
	@Column(name = "CREDATE")
	private java.util.Date credate;

	public java.util.Date getCredate() {
		return this.credate;
	}

	public void setCredate(java.util.Date credate) {
		this.credate = credate;
	}

	/** 供应商ID字段 */
	@Column(name = "SUPPLYID")
	private Long supplyid;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "SUPPLYID")
	private Supplyer supplyer;

	/**
	 * When no supplier object is set, this builds a stub holding only supplyid and caches it.
	 * Paths such as supplyer.supplyid therefore never hit null. A later setSupplyid does not reach
	 * an already-cached stub.
	 */
	@Deprecated
	public Supplyer getSupplyer() {
		if (this.supplyer == null) {
			this.supplyer = new Supplyer();
			this.supplyer.setSupplyid(supplyid);
		}
		return this.supplyer;
	}

	/**
	 * A null supplier, or one with a null id, clears the reference but leaves supplyid as it was.
	 * The next getSupplyer then builds a fresh stub from the old id. For example, with supplyid 7,
	 * setSupplyer(null) followed by getSupplyer returns a stub with id 7.
	 */
	@Deprecated
	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
		if ((supplyer != null) && (supplyer.getSupplyid() != null))
			this.supplyid = supplyer.getSupplyid();
	}

	/** 供应商名称字段 */
	@Column(name = "SUPPLYNAME")
	private String supplyname;

	public String getSupplyname() {
		return this.supplyname;
	}

	public void setSupplyname(String supplyname) {
		this.supplyname = supplyname;
	}

	/** 总成本金额字段 */
	@Column(name = "TOTALCOST")
	private BigDecimal totalcost;

	public BigDecimal getTotalcost() {
		return this.totalcost;
	}

	public void setTotalcost(BigDecimal totalcost) {
		this.totalcost = totalcost;
	}

	/** 总金额字段 */
	@Column(name = "TOTAL")
	private BigDecimal total;

	public BigDecimal getTotal() {
		return this.total;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	/** 明细行数字段 */
	@Column(name = "DTL_LINES")
	private Long dtl_lines;

	public Long getDtl_lines() {
		return this.dtl_lines;
	}

	public void setDtl_lines(Long dtl_lines) {
		this.dtl_lines = dtl_lines;
	}

	/** 录单人ID字段 */
	@Column(name = "INPUTMANID")
	private Long inputmanid;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "INPUTMANID", referencedColumnName="employeeId")
	private Employee inputMan;

	/**
	 * Same stub rule as getSupplyer, built from inputmanid.
	 */
	@Deprecated
	public Employee getInputMan() {
		if (this.inputMan == null) {
			this.inputMan = new Employee();
			this.inputMan.setEmployeeId(inputmanid);
		}
		return this.inputMan;
	}

	/**
	 * Copies the id before storing the reference; the result matches setSupplyer, and null input
	 * leaves inputmanid unchanged.
	 */
	@Deprecated
	public void setInputMan(Employee inputMan) {
		if ((inputMan != null) && (inputMan.getEmployeeId() != null))
			this.inputmanid = inputMan.getEmployeeId();
		this.inputMan = inputMan;	
	}

	/** 预计到货日期字段 */
	@Column(name = "ARRIVEDATE")
	private java.util.Date arrivedate;

	public java.util.Date getArrivedate() {
		return this.arrivedate;
	}

	public void setArrivedate(java.util.Date arrivedate) {
		this.arrivedate = arrivedate;
	}

	/** 过账日期字段 */
	@Column(name = "DELIVERDATE")
	private java.util.Date deliverdate;

	public java.util.Date getDeliverdate() {
		return this.deliverdate;
	}

	public void setDeliverdate(java.util.Date deliverdate) {
		this.deliverdate = deliverdate;
	}

	/** 运输单号字段 */
	@Column(name = "TRANSDOCNO")
	private String transdocno;

	public String getTransdocno() {
		return this.transdocno;
	}

	public void setTransdocno(String transdocno) {
		this.transdocno = transdocno;
	}

	/** 备注字段 */
	@Column(name = "MEMO")
	private String memo;

	public String getMemo() {
		return this.memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	/** 采购类型字段 */
	@Column(name = "SUTYPEID")
	private Long sutypeid;

	public Long getSutypeid() {
		return this.sutypeid;
	}

	public void setSutypeid(Long sutypeid) {
		this.sutypeid = sutypeid;
	}

	/** 期初单据字段 */
	@Column(name = "INITFLAG")
	private Long initflag;

	public Long getInitflag() {
		return this.initflag;
	}

	public void setInitflag(Long initflag) {
		this.initflag = initflag;
	}

	/** 分录ID字段 */
	@Column(name = "ENTRYID")
	private Long entryid;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "ENTRYID")
	private Entry entry;

	/**
	 * Same stub rule, built from entryid.
	 */
	@Deprecated
	public Entry getEntry() {
		if (this.entry == null) {
			this.entry = new Entry();
			this.entry.setEntryid(entryid);
		}
		return this.entry;
	}

	@Deprecated
	public void setEntry(Entry entry) {
		if ((entry != null) && (entry.getEntryid() != null))
			this.entryid = entry.getEntryid();
		this.entry = entry;
	}

	/** 物流方式--录入字段 */
	@Column(name = "TRANMETHOD")
	private Long tranmethod;

	public Long getTranmethod() {
		return this.tranmethod;
	}

	public void setTranmethod(Long tranmethod) {
		this.tranmethod = tranmethod;
	}

	/** 规划中转库ID字段 */
	@Column(name = "MIDPOSID")
	private Long midposid;

	public Long getMidposid() {
		return this.midposid;
	}

	public void setMidposid(Long midposid) {
		this.midposid = midposid;
	}

	/** 规划目标库ID字段 */
	@Column(name = "TARGETPOSID")
	private Long targetposid;

	public Long getTargetposid() {
		return this.targetposid;
	}

	public void setTargetposid(Long targetposid) {
		this.targetposid = targetposid;
	}

	/** 紧急标志--录入字段 */
	@Column(name = "URGENFLAG")
	private Long urgenflag;

	public Long getUrgenflag() {
		return this.urgenflag;
	}

	public void setUrgenflag(Long urgenflag) {
		this.urgenflag = urgenflag;
	}

	/** 物流优先--录入字段 */
	@Column(name = "TRANPRIORITY")
	private Long tranpriority;

	public Long getTranpriority() {
		return this.tranpriority;
	}

	public void setTranpriority(Long tranpriority) {
		this.tranpriority = tranpriority;
	}

	/** 物流发货日期--录入字段 */
	@Column(name = "TARGETDATE")
	private java.util.Date targetdate;

	public java.util.Date getTargetdate() {
		return this.targetdate;
	}

	public void setTargetdate(java.util.Date targetdate) {
		this.targetdate = targetdate;
	}

	/** 送货方式--录入字段 */
	@Column(name = "DELIVERMETHOD")
	private Long delivermethod;

	public Long getDelivermethod() {
		return this.delivermethod;
	}

	public void setDelivermethod(Long delivermethod) {
		this.delivermethod = delivermethod;
	}

	/** 外币类型字段 */
	@Column(name = "FMID")
	private Long fmid;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "FMID")
	private ForMoney forMoney;

	/**
	 * Same stub rule, built from fmid.
	 */
	@Deprecated
	public ForMoney getForMoney() {
		if (this.forMoney == null) {
			this.forMoney = new ForMoney();
			this.forMoney.setFmid(fmid);
		}
		return this.forMoney;
	}

	@Deprecated
	public void setForMoney(ForMoney forMoney) {
		if ((forMoney != null) && (forMoney.getFmid() != null))
			this.fmid = forMoney.getFmid();
		this.forMoney = forMoney;
	}

	/** 外币汇率字段 */
	@Column(name = "EXCHANGE")
	private BigDecimal exchange;

	public BigDecimal getExchange() {
		return this.exchange;
	}

	public void setExchange(BigDecimal exchange) {
		this.exchange = exchange;
	}

	/** 打印次数字段 */
	@Column(name = "PRINTCOUNT")
	private Long printcount;

	public Long getPrintcount() {
		return this.printcount;
	}

	public void setPrintcount(Long printcount) {
		this.printcount = printcount;
	}

	/** 打印人ID字段 */
	@Column(name = "PRINTMANID")
	private Long printmanid;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "PRINTMANID", referencedColumnName="employeeId")
	private Employee printMan;

	/**
	 * Unlike the other related-object getters, this builds no stub and returns null when nothing
	 * is set. setPrintMan also leaves printmanid alone, so callers null-check the result and set
	 * printmanid themselves.
	 */
	@Deprecated
	public Employee getPrintMan() {
		return this.printMan;
	}

	@Deprecated
	public void setPrintMan(Employee printMan) {
		this.printMan = printMan;
	}

	/** 打印日期字段 */
	@Column(name = "PRINTDATE")
	private java.util.Date printdate;

	public java.util.Date getPrintdate() {
		return this.printdate;
	}

	public void setPrintdate(java.util.Date printdate) {
		this.printdate = printdate;
	}

	/** 确认人ID字段 */
	@Column(name = "CONFIRMMANID")
	private Long confirmmanid;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "CONFIRMMANID", referencedColumnName="employeeId")
	private Employee confirmMan;

	/**
	 * Same stub rule, built from confirmmanid.
	 */
	@Deprecated
	public Employee getConfirmMan() {
		if (this.confirmMan == null) {
			this.confirmMan = new Employee();
			this.confirmMan.setEmployeeId(confirmmanid);
		}
		return this.confirmMan;
	}

	@Deprecated
	public void setConfirmMan(Employee confirmMan) {
		this.confirmMan = confirmMan;
		if ((confirmMan != null) && (confirmMan.getEmployeeId() != null))
			this.confirmmanid = confirmMan.getEmployeeId();
	}

	/** 确认日期字段 */
	@Column(name = "CONFIRMDATE")
	private java.util.Date confirmdate;

	public java.util.Date getConfirmdate() {
		return this.confirmdate;
	}

	public void setConfirmdate(java.util.Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	/** USESTATUS字段 */
	@Column(name = "USESTATUS")
	private Long usestatus;

	public Long getUsestatus() {
		return this.usestatus;
	}

	/**
	 * Overrides the base-class setter, so the value lands in this class's USESTATUS column field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	/** 放置库ID字段 */
	@Column(name = "PLACEPOINTID")
	private Long placepointid;

	public Long getPlacepointid() {
		return this.placepointid;
	}

	public void setPlacepointid(Long placepointid) {
		this.placepointid = placepointid;
	}

	/** 工作流状态字段 */
	@Column(name = "WFUSESTATUS")
	private Long wfusestatus;

	public Long getWfusestatus() {
		return this.wfusestatus;
	}

	public void setWfusestatus(Long wfusestatus) {
		this.wfusestatus = wfusestatus;
	}

	/** 审核流程教程字段 */
	@Column(name = "WFPROCESS")
	private Long wfprocess;

	public Long getWfprocess() {
		return this.wfprocess;
	}

	public void setWfprocess(Long wfprocess) {
		this.wfprocess = wfprocess;
	}

	/** 流程备注字段 */
	@Column(name = "WFMEMO")
	private String wfmemo;

	public String getWfmemo() {
		return this.wfmemo;
	}

	public void setWfmemo(String wfmemo) {
		this.wfmemo = wfmemo;
	}

	/** 最终受理方ID字段 */
	@Column(name = "AGENTID")
	private Long agentid;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "AGENTID")
	private Agent agent;

	@Deprecated
	public Agent getAgent() {
		if (this.agent == null) {
			this.agent = new Agent();
			this.agent.setAgentid(agentid);
		}
		return this.agent;
	}

	/**
	 * Stores the reference first, then copies a non-null agent id into agentid; null input keeps
	 * the old agentid.
	 */
	@Deprecated
	public void setAgent(Agent agent) {
		this.agent = agent;
		if ((agent != null) && (agent.getAgentid() != null))
			this.agentid = agent.getAgentid();
	}

	/** 调整日期字段 */
	@Column(name = "ADJDATE")
	private java.util.Date adjdate;

	public java.util.Date getAdjdate() {
		return this.adjdate;
	}

	public void setAdjdate(java.util.Date adjdate) {
		this.adjdate = adjdate;
	}

	/** 调整仓ID字段 */
	@Column(name = "PLACESUPPLYID")
	private Long placesupplyid;

	public Long getPlacesupplyid() {
		return this.placesupplyid;
	}

	public void setPlacesupplyid(Long placesupplyid) {
		this.placesupplyid = placesupplyid;
	}

	/** 来源字段 */
	@Column(name = "COMEFROM")
	private Long comefrom;

	public Long getComefrom() {
		return this.comefrom;
	}

	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}

	/** 是否供采字段 */
	@Column(name = "NOWMSFLAG")
	private Long nowmsflag;

	public Long getNowmsflag() {
		return this.nowmsflag;
	}

	public void setNowmsflag(Long nowmsflag) {
		this.nowmsflag = nowmsflag;
	}

	/** GSPUNCONFIRMFLAG字段 */
	@Column(name = "GSPUNCONFIRMFLAG")
	private Long gspunconfirmflag;

	public Long getGspunconfirmflag() {
		return this.gspunconfirmflag;
	}

	public void setGspunconfirmflag(Long gspunconfirmflag) {
		this.gspunconfirmflag = gspunconfirmflag;
	}

	/** WMSDESCR字段 */
	@Column(name = "WMSDESCR")
	private String wmsdescr;

	public String getWmsdescr() {
		return this.wmsdescr;
	}

	public void setWmsdescr(String wmsdescr) {
		this.wmsdescr = wmsdescr;
	}

	/** WMSDATE字段 */
	@Column(name = "WMSDATE")
	private java.util.Date wmsdate;

	public java.util.Date getWmsdate() {
		return this.wmsdate;
	}

	public void setWmsdate(java.util.Date wmsdate) {
		this.wmsdate = wmsdate;
	}

	public Long getSupplyid() {
		return this.supplyid;
	}

	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}

	public Long getInputmanid() {
		return this.inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getEntryid() {
		return this.entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getFmid() {
		return this.fmid;
	}

	public void setFmid(Long fmid) {
		this.fmid = fmid;
	}

	public Long getPrintmanid() {
		return this.printmanid;
	}

	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}

	public Long getConfirmmanid() {
		return this.confirmmanid;
	}

	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	public Long getAgentid() {
		return this.agentid;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	/**
	 * Returns the live detail list for "suDtl", so changes to it change this document's children.
	 * Any other form id yields null. The raw list is returned as List<EOTEntity> through an
	 * unchecked conversion.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("suDtl".equals(childFormId)) {
			List details = this.getSuDtls();
			return details;
		}
		
		return null;
	}
	/**
	 * The only child form id, which must match the literal checked in getChildDataByFormId and
	 * distributeChild.
	 */
	public String[] getChildsID() {
		return new String[]{"suDtl"};
	}
	/**
	 * Merges the rows the base class holds under childFormId into suDtls, then lets the base class
	 * finish. A row already present, compared by equals, is replaced by a deep clone of the
	 * incoming row. Any other row is appended. For example, with suDtls [A, B] and incoming [A2
	 * equal to A, C], the list ends as [B, clone of A2, C]: a replaced row moves to the end.
	 */
	@Override
	public void distributeChild(String childFormId) {
		// Read before the form id is checked, so the base class's child map is consulted for every
		// id.
		List childs = (List) (this.getChilds().get(childFormId));
		if ("suDtl".equals(childFormId)) {
			List detailsData = this.getSuDtls();
			// Guarantees a non-null list even when there is nothing to merge, so later getSuDtls
			// callers get a list.
			if (detailsData == null) {
				detailsData = new ArrayList();
				this.setSuDtls(detailsData);
			}
			// Returning here also skips super.distributeChild, so with no incoming rows the base
			// class is not told about this form id.
			if (childs == null || childs.size() <= 0) { return; }
			for (int i = 0; i < childs.size(); i++) {
				if (detailsData.contains(childs.get(i))) {
					try {
						// The clone is taken before the old row is removed, so a clone failure
						// leaves the list untouched at this point.
						SuDtl entity = (SuDtl)((SuDtl)childs.get(i)).deepClone();
						detailsData.remove(childs.get(i));
						detailsData.add(entity);
						// Skips the plain add below, so a replaced row is never added a second
						// time.
						continue;
					} catch (Exception e) {
						// The failure is only printed. Control falls through to the append, so the
						// list then holds both the old equal row and the incoming object.
						e.printStackTrace();
					}
				}
				// new rows, and rows whose clone failed, are added as they are
				detailsData.add(childs.get(i));
			}
		}
		// Reached for non-"suDtl" ids and after a non-empty merge.
		super.distributeChild(childFormId);
	}
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * Property paths the platform reads for the header. Dotted entries such as
	 * supplyer.supplyopcode go through the deprecated getters, which mostly return an id-only
	 * stub. Such entries therefore carry only what that stub holds unless a full object was set.
	 * printMan paths go through getPrintMan, which can return null.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"credate",
				"supplyid", "supplyer.supplyid", "supplyname", "supplyer.supplyopcode",
				"totalcost", "total",
				"dtl_lines",
				"inputmanid", "inputMan.employeeId", "inputMan.employeeName", 
				"arrivedate", "deliverdate", "transdocno", "memo", "sutypeid", "initflag", "entry.entryid", "entry.entryname",
				"tranmethod", "midposid", "targetposid", "urgenflag", "tranpriority",
				"targetdate", "delivermethod",
				"fmid", "forMoney.fmid", "forMoney.fmname", "forMoney.fmopcode", "exchange",
				"printcount", "printmanid", "printMan.employeeId", "printMan.employeeName", "printdate",
				"confirmmanid", "confirmMan.employeeId", "confirmMan.employeeName",
				"confirmdate", "usestatus", "placepointid",
				"wfusestatus", "wfprocess", "wfmemo",
				"agentid", "agentid", "agent.agentname", "agent.agentopcode",
				"adjdate", "placesupplyid", "comefrom",
				"nowmsflag", "gspunconfirmflag", "wmsdescr", "wmsdate",
				"sudocid",
				"workmemo",};
	}
	public String getDescription() {
		return null;
	}

}
