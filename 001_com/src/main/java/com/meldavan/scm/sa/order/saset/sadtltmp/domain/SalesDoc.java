/*
 * Maps one sales order header row of table bms_sa_doc to a JPA entity built on EOTEntity. It holds
 * scalar order data, flags, amounts and dates, plus raw Long foreign-key columns for the customer,
 * staff, departments and other references. Each reference also has an object-typed field, but
 * those fields are marked @Transient, so JPA reads and writes only the Long ids, and the object
 * fields carry whatever other code puts in them. Order lines reach generic framework code through
 * getChildsID and getChildDataByFormId. getAllProperties lists the property paths that describe
 * the document, including dotted paths into the referenced objects.
 */
package com.meldavan.scm.sa.order.saset.sadtltmp.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customer.domain.CustomerTrPos;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.tr.base.stset.domain.Stset;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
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
 * 销售订单_主表实体类
 */
@Entity
@Table(name = "bms_sa_doc")
public class SalesDoc extends EOTEntity {

	/**
	 * Fixed serial version, so serialized instances stay compatible as long as this value is left
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator="bms_sa_doc_seq")  
	@SequenceGenerator(name="bms_sa_doc_seq",sequenceName="bms_sa_doc_seq")     
	private Long salesid;

	/**
	 * Flag and status columns in this class are Long codes rather than booleans, and null means
	 * the column is empty. Test them with equals, not ==, because == compares Long references and
	 * can be false for equal values outside the small cached range.
	 */
	@Column(name = "APPROVEFLAG")
	private Long approveflag;
	@Column(name = "LOWPRICEFLAG")
	private Long lowpriceflag;
	@Column(name = "RECDATE")
	private Date recdate;
	@Column(name = "CREDITDAYS")
	private Long creditdays;
	@Column(name = "CREDITDAYSFLAG")
	private Long creditdaysflag;
	/**
	 * Amounts and rates use BigDecimal to keep exact decimal values. Compare them with compareTo,
	 * because equals also compares scale, so 1.0 and 1.00 are not equal under equals.
	 */
	@Column(name = "RECMONEY")
	private java.math.BigDecimal recmoney;
	@Column(name = "CREDIT")
	private java.math.BigDecimal credit;
	@Column(name = "CREDITFLAG")
	private Long creditflag;
	@Column(name = "EXCHANGE")
	private BigDecimal exchange;
	@Column(name = "INITFLAG")
	private Long initflag;
	@Column(name = "SATYPEID")
	private Long satypeid;
	/**
	 * Stored as its own column. Nothing in this class recomputes it from salesDtls, so it changes
	 * only through setDtl_lines.
	 */
	@Column(name = "DTL_LINES")
	private Long dtl_lines;
	@Column(name = "MEMO")
	private String memo;
	@Column(name = "CONFIRMDATE")
	private Date confirmdate;
	/**
	 * Like dtl_lines, the total is stored as given and never summed from the lines here.
	 */
	@Column(name = "TOTAL")
	private java.math.BigDecimal total;
	@Column(name = "TARGETDATE")
	private Date targetdate;
	@Column(name = "TRANPRIORITY")
	private Long tranpriority;
	@Column(name = "URGENTFLAG")
	private Long urgentflag;
	@Column(name = "TRANMETHOD")
	private Long tranmethod;
	@Column(name = "DELIVERMETHOD")
	private Long delivermethod;
	@Column(name = "INVTYPE")
	private Long invtype;    
	/**
	 * The underscore names carry into the accessors (getFix_mode, getSa_mode) and into the
	 * property path strings in getAllProperties, so renaming either field means changing those
	 * strings as well.
	 */
	@Column(name = "FIX_MODE")
	private Long fix_mode;
	@Column(name = "SA_MODE")
	private Long sa_mode;
	@Column(name = "CREDATE")
	private Date credate;
	@Column(name = "WMSDATE")
	private Date wmsdate;
	@Column(name = "WMSDESCR")
	private String wmsdescr;
	@Column(name = "NOWMSFLAG")
	private Long nowmsflag;
	@Column(name = "PLACESUPPLYID")
	private Long placesupplyid;
	@Column(name = "PUNISHRATE")
	private java.math.BigDecimal punishrate;
	@Column(name = "AWARDRATE")
	private java.math.BigDecimal awardrate;
	@Column(name = "SETDAYS")
	private Long setdays;
	@Column(name = "INVALIDSTATUS")
	private Long invalidstatus;
	@Column(name = "TOEDISTATUS")
	private Long toedistatus;
	/**
	 * These ids, like satypeid and placesupplyid, have no object field alongside them. They are
	 * plain stored values.
	 */
	@Column(name = "RGID")
	private Long rgid;
	@Column(name = "SACERTID")
	private Long sacertid;
	@Column(name = "COMEFROM")
	private Long comefrom;
	@Column(name = "PRINTDATE")
	private Date printdate;
	/**
	 * A stored counter. This class never increments it, and the setter only overwrites it.
	 */
	@Column(name = "PRINTCOUNT")
	private Long printcount;
	@Column(name = "RECEIVEDATE")
	private Date receivedate;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "receivemanid", referencedColumnName = "employeeId")
	private Employee receiveMan;

	@Column(name = "RECEIVEFLAG")
	private Long receiveflag;
	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "ASSESSDATE")
	private Date assessdate;
	@Column(name = "APPROVEMEMO")
	private String approvememo;
	@Column(name = "APPROVEDATE")
	private Date approvedate;

	public Long getSalesid() {
		return salesid;
	}

	public void setSalesid(Long salesid) {
		this.salesid = salesid;
	}

	/**
	 * No-argument constructor, which JPA needs in order to create instances when reading rows.
	 */
	public SalesDoc() {
	}

	/**
	 * The EOTDefObj argument is never read. The only effect is marking the new instance with
	 * EOTConstant.EOTSTATUS_NULL through the inherited setter, which the no-argument constructor
	 * does not do.
	 */
	public SalesDoc(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	/**
	 * This and every object reference below are transient, like receiveMan. Each one is kept apart
	 * from its Long id column declared further down, and setting one never changes the other.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "customid")
	private Customer customer;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "agentid")
	private Agent agent;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "salerid", referencedColumnName = "employeeid")
	private Employee saler;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;
	/**
	 * salesDept and dept both join Dept on companyid, but they are separate references whose
	 * stored ids live in salesdeptid and deptid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "salesdeptid", referencedColumnName = "companyid")
	private Dept salesDept;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "deptid", referencedColumnName = "companyid")
	private Dept dept;
	/**
	 * The join pairs the order's targetposid with the tranposid of CustomerTrPos, and the stored
	 * value is the targetposid field.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "targetposid", referencedColumnName = "tranposid")
	private CustomerTrPos cusTrPos; 
	/**
	 * The join column is spelled confirmanid, matching the Long field of that name that actually
	 * holds the stored id.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "confirmanid", referencedColumnName = "employeeId")
	private Employee confirmman;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	private Employee inputman; 
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "settletypeid", referencedColumnName = "settletypeid")
	private SettleType settleType; 
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "fmid")
	private ForMoney forMoney;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "STSETID")
	private Stset stset;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "PRINTMANID", referencedColumnName = "employeeId")
	private Employee printMan;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "APPROVEMANID", referencedColumnName = "employeeId")
	private Employee approveMan;

	public Dept getDept() {
		return dept;
	}

	public void setDept(Dept dept) {
		this.dept = dept;
	}

	/**
	 * Deprecated like the other object-reference accessors. The persisted value is salesdeptid,
	 * read through getSalesdeptid.
	 */
	@Deprecated
	public Dept getSalesDept() {
		return salesDept;
	}

	@Deprecated
	public void setSalesDept(Dept salesDept) {
		this.salesDept = salesDept;
	}

	@Transient
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "salesDoc", fetch = FetchType.LAZY) 
	private List<SalesDtl> salesDtls = new ArrayList<SalesDtl>();

	/**
	 * Raw foreign-key columns. With no name given, each column takes the field's name. These
	 * fields are what the database stores for the references declared above.
	 */
	@Column
	private Long deptid;
	@Column
	private Long receivemanid;
	@Column
	private Long customid;
	@Column
	private Long agentid;
	@Column
	private Long salerid;
	@Column
	private Long entryid;
	@Column
	private Long salesdeptid;
	@Column
	private Long targetposid;
	@Column
	private Long confirmanid;
	@Column
	private Long inputmanid;
	@Column
	private Long settletypeid;
	@Column
	private Long fmid;
	@Column
	private Long stsetid;
	@Column
	private Long printmanid;
	@Column
	private Long approvemanid;

	/**
	 * Returns the live list, not a copy, so changes made through it are also seen by
	 * getChildDataByFormId.
	 */
	@Deprecated
	public List<SalesDtl> getSalesDtls() {
		return salesDtls;
	}

	@Deprecated
	public void setSalesDtls(List<SalesDtl> salesDtls) {
		this.salesDtls = salesDtls;
	}

	/**
	 * Only the exact, case-sensitive id "salesDtl" matches; for example, "salesDtls" returns null.
	 * A null id also falls to the else branch, because equals is called on the literal rather than
	 * on the argument. Callers must therefore handle a null result.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("salesDtl".equals(childFormId)) {
			// Going through a raw List lets the List<SalesDtl> be returned as List<EOTEntity>,
			// which the generic types would otherwise reject. The elements are not checked on the
			// way out.
			List details = getSalesDtls();
			return details;
		} else {
			return null;
		}
	}

	/**
	 * Lists the child form ids that getChildDataByFormId accepts, so adding a child collection
	 * means changing both methods together. A new array is built on every call, so a caller may
	 * modify the one it gets.
	 */
	public String[] getChildsID() {
		String[] childFormId = new String[] { "salesDtl" };
		return childFormId;
	}

	/**
	 * Returns 0 for every argument, so any two documents compare as equal. A stable sort such as
	 * Collections.sort leaves them in input order, and a TreeSet keyed on this ordering keeps only
	 * the first one added.
	 */
	public int compareTo(Object o) {

		return 0;
	}

	public Long getApproveflag() {
		return approveflag;
	}

	public void setApproveflag(Long approveflag) {
		this.approveflag = approveflag;
	}

	public Long getLowpriceflag() {
		return lowpriceflag;
	}

	public void setLowpriceflag(Long lowpriceflag) {
		this.lowpriceflag = lowpriceflag;
	}

	public Date getRecdate() {
		return recdate;
	}

	public void setRecdate(Date recdate) {
		this.recdate = recdate;
	}

	public Long getCreditdays() {
		return creditdays;
	}

	public void setCreditdays(Long creditdays) {
		this.creditdays = creditdays;
	}

	public Long getCreditdaysflag() {
		return creditdaysflag;
	}

	public void setCreditdaysflag(Long creditdaysflag) {
		this.creditdaysflag = creditdaysflag;
	}

	public java.math.BigDecimal getRecmoney() {
		return recmoney;
	}

	public void setRecmoney(java.math.BigDecimal recmoney) {
		this.recmoney = recmoney;
	}

	public java.math.BigDecimal getCredit() {
		return credit;
	}

	public void setCredit(java.math.BigDecimal credit) {
		this.credit = credit;
	}

	public Long getCreditflag() {
		return creditflag;
	}

	public void setCreditflag(Long creditflag) {
		this.creditflag = creditflag;
	}

	public BigDecimal getExchange() {
		return exchange;
	}

	public void setExchange(BigDecimal exchange) {
		this.exchange = exchange;
	}

	@Deprecated
	public ForMoney getForMoney() {
		return forMoney;
	}

	@Deprecated
	public void setForMoney(ForMoney forMoney) {
		this.forMoney = forMoney;
	}

	@Deprecated
	public Stset getStset() {
		return stset;
	}

	@Deprecated
	public void setStset(Stset stset) {
		this.stset = stset;
	}

	@Deprecated
	public Entry getEntry() {
		return entry;
	}

	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	public Long getInitflag() {
		return initflag;
	}

	public void setInitflag(Long initflag) {
		this.initflag = initflag;
	}

	public Long getSatypeid() {
		return satypeid;
	}

	public void setSatypeid(Long satypeid) {
		this.satypeid = satypeid;
	}

	public Long getDtl_lines() {
		return dtl_lines;
	}

	public void setDtl_lines(Long dtl_lines) {
		this.dtl_lines = dtl_lines;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	@Deprecated
	public Employee getInputman() {
		return inputman;
	}

	@Deprecated
	public void setInputman(Employee inputman) {
		this.inputman = inputman;
	}

	public Date getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	@Deprecated
	public Employee getConfirmman() {
		return confirmman;
	}

	@Deprecated
	public void setConfirmman(Employee confirmman) {
		this.confirmman = confirmman;
	}

	public java.math.BigDecimal getTotal() {
		return total;
	}

	public void setTotal(java.math.BigDecimal total) {
		this.total = total;
	}

	public Date getTargetdate() {
		return targetdate;
	}

	public void setTargetdate(Date targetdate) {
		this.targetdate = targetdate;
	}

	public Long getTranpriority() {
		return tranpriority;
	}

	public void setTranpriority(Long tranpriority) {
		this.tranpriority = tranpriority;
	}

	public Long getUrgentflag() {
		return urgentflag;
	}

	public void setUrgentflag(Long urgentflag) {
		this.urgentflag = urgentflag;
	}

	@Deprecated
	public CustomerTrPos getCusTrPos() {
		return cusTrPos;
	}

	@Deprecated
	public void setCusTrPos(CustomerTrPos cusTrPos) {
		this.cusTrPos = cusTrPos;
	}

	public Long getTranmethod() {
		return tranmethod;
	}

	public void setTranmethod(Long tranmethod) {
		this.tranmethod = tranmethod;
	}

	public Long getDelivermethod() {
		return delivermethod;
	}

	public void setDelivermethod(Long delivermethod) {
		this.delivermethod = delivermethod;
	}

	@Deprecated
	public Employee getSaler() {
		return saler;
	}

	@Deprecated
	public void setSaler(Employee saler) {
		this.saler = saler;
	}
    
	@Deprecated
	public SettleType getSettleType() {
		return settleType;
	}

	@Deprecated
	public void setSettleType(SettleType settleType) {
		this.settleType = settleType;
	}

	public Long getInvtype() {
		return invtype;
	}

	public void setInvtype(Long invtype) {
		this.invtype = invtype;
	}

	public Long getFix_mode() {
		return fix_mode;
	}

	public void setFix_mode(Long fix_mode) {
		this.fix_mode = fix_mode;
	}

	public Long getSa_mode() {
		return sa_mode;
	}

	public void setSa_mode(Long sa_mode) {
		this.sa_mode = sa_mode;
	}

	@Deprecated
	public Customer getCustomer() {
		return customer;
	}

	@Deprecated
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getWmsdate() {
		return wmsdate;
	}

	public void setWmsdate(Date wmsdate) {
		this.wmsdate = wmsdate;
	}

	public String getWmsdescr() {
		return wmsdescr;
	}

	public void setWmsdescr(String wmsdescr) {
		this.wmsdescr = wmsdescr;
	}

	public Long getNowmsflag() {
		return nowmsflag;
	}

	public void setNowmsflag(Long nowmsflag) {
		this.nowmsflag = nowmsflag;
	}

	public Long getPlacesupplyid() {
		return placesupplyid;
	}

	public void setPlacesupplyid(Long placesupplyid) {
		this.placesupplyid = placesupplyid;
	}

	public java.math.BigDecimal getPunishrate() {
		return punishrate;
	}

	public void setPunishrate(java.math.BigDecimal punishrate) {
		this.punishrate = punishrate;
	}

	public java.math.BigDecimal getAwardrate() {
		return awardrate;
	}

	public void setAwardrate(java.math.BigDecimal awardrate) {
		this.awardrate = awardrate;
	}

	public Long getSetdays() {
		return setdays;
	}

	public void setSetdays(Long setdays) {
		this.setdays = setdays;
	}

	public Long getInvalidstatus() {
		return invalidstatus;
	}

	public void setInvalidstatus(Long invalidstatus) {
		this.invalidstatus = invalidstatus;
	}

	public Long getToedistatus() {
		return toedistatus;
	}

	public void setToedistatus(Long toedistatus) {
		this.toedistatus = toedistatus;
	}

	public Long getRgid() {
		return rgid;
	}

	public void setRgid(Long rgid) {
		this.rgid = rgid;
	}

	public Long getSacertid() {
		return sacertid;
	}

	public void setSacertid(Long sacertid) {
		this.sacertid = sacertid;
	}

	public Long getComefrom() {
		return comefrom;
	}

	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}

	public Date getPrintdate() {
		return printdate;
	}

	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}

	public Long getPrintcount() {
		return printcount;
	}

	public void setPrintcount(Long printcount) {
		this.printcount = printcount;
	}

	public Date getReceivedate() {
		return receivedate;
	}

	public void setReceivedate(Date receivedate) {
		this.receivedate = receivedate;
	}

	@Deprecated
	public Employee getReceiveMan() {
		return receiveMan;
	}

	@Deprecated
	public void setReceiveMan(Employee receiveMan) {
		this.receiveMan = receiveMan;
	}

	public Long getReceiveflag() {
		return receiveflag;
	}

	public void setReceiveflag(Long receiveflag) {
		this.receiveflag = receiveflag;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides a setter declared on EOTEntity, so framework code calling it through the base type
	 * stores into this class's usestatus column.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Date getAssessdate() {
		return assessdate;
	}

	public void setAssessdate(Date assessdate) {
		this.assessdate = assessdate;
	}

	public String getApprovememo() {
		return approvememo;
	}

	public void setApprovememo(String approvememo) {
		this.approvememo = approvememo;
	}

	public Date getApprovedate() {
		return approvedate;
	}

	public void setApprovedate(Date approvedate) {
		this.approvedate = approvedate;
	}

	@Deprecated
	public Agent getAgent() {
		return agent;
	}

	@Deprecated
	public void setAgent(Agent agent) {
		this.agent = agent;
	}

	@Deprecated
	public Employee getPrintMan() {
		return printMan;
	}

	@Deprecated
	public void setPrintMan(Employee printMan) {
		this.printMan = printMan;
	}

	@Deprecated
	public Employee getApproveMan() {
		return approveMan;
	}

	@Deprecated
	public void setApproveMan(Employee approveMan) {
		this.approveMan = approveMan;
	}

	/**
	 * Builds a fresh array on each call. A plain name refers to a field of this class, while a
	 * dotted name such as customer.customname walks into a transient reference object and yields a
	 * value only when that reference has been set. The inline numbers match array positions, for
	 * example salesid at 76 and dept.deptid at 77. Inserting an entry therefore shifts every later
	 * position for anything that reads the array by index.
	 */
	@Override
	public String[] getAllProperties() {
		String[] szProperties = {
				"approveflag", 			/*0.是否通过 */
				"lowpriceflag", 		/*1 是否低价*/
				"recdate", 				/*2.收款日期 */
				"creditdays", 			/*3.授信天数 */
				"creditdaysflag", 		/*4. 授信天数区分*/
				"recmoney", 			/*5.收款金额 */
				"credit", 				/*6. 授信金额已占用*/
				"creditflag", 			/*7.授信额度区分  */
				"exchange", 			/*8.现金折扣率 */
				"forMoney.fmid", 		/*9.外币ID */
				"forMoney.fmname", 		/*10.外币名称   */
				"forMoney.fmopcode", 	/* 11.外币代码 */
				"stset.stsetname", 		/*12.销售结算   */
				"stset.stsetid", 		/* 13.销售结算id  */
				"entry.entryname", 		/*14.往来单位  */
				"entry.entryid",  		/* 15往来单位id */
				"confirmman.employeeName", /*16.确认人 */
				"initflag", 			/*17.是否期初  */
				"satypeid", 			/*18.订单类型 */
				"dtl_lines", 			/*19.明细行数  */
				"memo", 				/*20.备注 */
				"inputman.employeeId", 	/*21 录入人ID */
				"confirmdate", 			/* 22.确认日期*/
				"confirmman.employeeId",/*23.确认人*/
				"total", 				/* 24.合计 */
				"targetdate", 			/*25.要求到货日期  */
				"tranpriority", 		/*26. 要求运输优先级 */
				"urgentflag", 			/*27.加急 */
				"cusTrPos.tranposid", 	/*28. 目的运输点 */
				"cusTrPos.tranposname", /* 29目的运输点名称  */
				"cusTrPos.opcode", 		/*30.目的运输点编码 */
				"tranmethod", 			/*31.运输方式 */
				"delivermethod", 		/*32.发货方式 */
				"salesDept.deptName", 	/*33.销售部门 */
				"salesDept.deptId", 	/*34.销售部门id */
				"saler.employeeName", 	/*35.销售员 */
				"saler.opcode", 		/*36.销售员编码 */
				"saler.employeeId", 	/*37.销售员id */
				"settleType.settletypeid",/* 38.付款条件id */
				"settleType.settletype",/*39.付款条件   */
				"invtype", 				/*40.发票类型 */
				"fix_mode", 			/*41.变价模式 */
				"sa_mode", 				/*42.销售模式   */
				"customer.customname", 	/*43.客户名 */
				"customer.customid", 	/*44.客户ID */
				"customer.customopcode",/*45. 客户编码 */
				"credate", 				/*46. 制单日期*/
				"wmsdate", 				/*47.发货日期 */
				"wmsdescr", 			/*48.发货详情 */
				"nowmsflag", 			/*49.无需发货 */
				"placesupplyid", 		/*50.供货地 */
				"punishrate",/*51. 客户违约赔付比率 */
				"awardrate", 			/*52. 客户提前付款奖励比率 */
				"setdays", 				/*53. 条件天数*/
				"invalidstatus", 		/*54.  失效状态*/
				"toedistatus", 			/*55. 大无量状态*/
				"agent.agentname", 		/*56. 代理商名 */
				"agent.agentopcode", 	/*57.代理商代码 */
				"agent.agentid", 		/*58.代理商 */
				"rgid", 				/*59.付款申请ID */
				"sacertid", 			/*60.销售合同ID */
				"comefrom", 			/*61.销售来源   */
				"printdate", 			/*62.打印时间 */
				"printMan.employeeId", 	/*63.打印人ID */
				"printMan.employeeName",/*64.打印人姓名 */
				"printcount", 			/*65.打印次数   */
				"receivedate", 			/*66.接收时间 */
				"receiveMan.employeeId",/*67.接收人ID  */
				"receiveMan.employeeName",/*68.接收人姓名 */
				"receiveflag", 			/*69.接收标志 */
				"usestatus", 			/*70.启用标志 */
				"assessdate", 			/*71.考核日期 */
				"approvememo", 			/*72.审核反馈   */
				"approvedate", 			/*73.审核日期 */
				"approveMan.employeeId",/*74.审核人ID */
				"approveMan.employeeName",/*75.审核人 */
				"salesid", 				/*76.订单ID */
				"dept.deptid", 			/*77.制单部门*/
		};
		return szProperties;
	}

	/**
	 * Always returns null, so this document supplies no description text.
	 */
	public String getDescription() { 
		return null;
	}

	/**
	 * Accessors for the stored id columns. Setting an id here does not update the matching object
	 * reference, and setting a reference does not update the id. Keep both in step when code reads
	 * one and writes the other.
	 */
	public Long getDeptid() {
		return deptid;
	}

	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}

	public void setReceivemanid(Long receivemanid) {
		this.receivemanid = receivemanid;
	}

	public Long getReceivemanid() {
		return receivemanid;
	}

	/**
	 * customid is the stored customer key behind the customer.customid path in getAllProperties.
	 * That path reads the transient Customer object, so the two can differ.
	 */
	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	public Long getCustomid() {
		return customid;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	public Long getAgentid() {
		return agentid;
	}

	public void setSalerid(Long salerid) {
		this.salerid = salerid;
	}

	public Long getSalerid() {
		return salerid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setSalesdeptid(Long salesdeptid) {
		this.salesdeptid = salesdeptid;
	}

	public Long getSalesdeptid() {
		return salesdeptid;
	}

	public void setTargetposid(Long targetposid) {
		this.targetposid = targetposid;
	}

	public Long getTargetposid() {
		return targetposid;
	}

	/**
	 * The field keeps the confirmanid spelling of its join column, so its accessors are named
	 * getConfirmanid and setConfirmanid.
	 */
	public void setConfirmanid(Long confirmanid) {
		this.confirmanid = confirmanid;
	}

	public Long getConfirmanid() {
		return confirmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setSettletypeid(Long settletypeid) {
		this.settletypeid = settletypeid;
	}

	public Long getSettletypeid() {
		return settletypeid;
	}

	/**
	 * fmid and stsetid are the stored keys that the forMoney.fmid and stset.stsetid paths read
	 * from the transient objects instead.
	 */
	public void setFmid(Long fmid) {
		this.fmid = fmid;
	}

	public Long getFmid() {
		return fmid;
	}

	public void setStsetid(Long stsetid) {
		this.stsetid = stsetid;
	}

	public Long getStsetid() {
		return stsetid;
	}

	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}

	public Long getPrintmanid() {
		return printmanid;
	}

	/**
	 * The last of the stored id accessors. approvemanid is the persisted counterpart of the
	 * approveMan reference used by the approveMan paths in getAllProperties.
	 */
	public void setApprovemanid(Long approvemanid) {
		this.approvemanid = approvemanid;
	}

	public Long getApprovemanid() {
		return approvemanid;
	}
}
