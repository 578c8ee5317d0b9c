/*
 * Maps one sales-return request header to the table bms_sa_doc through JPA. It holds the scalar
 * columns, plus related objects such as employees, customer, department, area, contract and
 * currency. Those objects are marked transient and sit beside the Long id columns that are
 * actually stored. Every getter and setter is plain field access with no checks, so an object and
 * its id (for example saler and salerid) change independently and callers keep them in step. The
 * detail rows live in a SalesBackDtl list that the base-class child mechanism reaches under the
 * form id "salesBackDtl". getChildsID names that id, getChildDataByFormId hands out the live list,
 * and distributeChild merges pending rows from getChilds() into it.
 */
package com.meldavan.scm.sa.order.salesback.domain;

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
import com.meldavan.scm.sa.base.saarea.domain.SaArea;
import com.meldavan.scm.tr.base.stset.domain.Stset;
import com.meldavan.scm.tr.order.check.domain.CheckDoc;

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
 * 销售退货申请单
 *
 */

@Entity
@Table(name = "bms_sa_doc")
public class SalesBack extends EOTEntity {
	/**
	 * Fixed at 1 so serialized instances keep the same class version across recompiles.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Primary key, filled from the bms_sa_doc_seq sequence generator when the provider persists
	 * the row; on a new object it stays null until then, and getEOTId passes that null on
	 * unchanged.
	 */
	@Id
	@GeneratedValue(generator="bms_sa_doc_seq", strategy = GenerationType.AUTO)
	@SequenceGenerator(name="bms_sa_doc_seq", sequenceName="bms_sa_doc_seq")
	private Long salesid;

	public Long getSalesid() {
		return salesid;
	}

	public void setSalesid(Long salesid) {
		this.salesid = salesid;
	}

	/**
	 * JPA needs a no-argument constructor to build rows loaded from the table. Every field starts
	 * null except salesBackDtls, which its initializer sets to an empty list.
	 */
	public SalesBack() {

	}

	/**
	 * Gives a new document the base-class null status constant; every other field keeps the same
	 * defaults as with the no-argument constructor.
	 */
	public SalesBack(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * 销售主管
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "approvemanid", referencedColumnName = "employeeId")
	private Employee approveMan;
	
	/**
	 * 业务区域
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "saarea", referencedColumnName = "saareaid")
	private SaArea saArea;
	/**
	 * 销售主管批复时间
	 */
	@Column(name = "APPROVEDATE")
	private Date approvedate;

	/**
	 * 销售主管批准文件
	 */
	@Column(name = "APPROVEMEMO")
	private String approvememo;

	/**
	 * 开单日期
	 */
	@Column(name = "ASSESSDATE")
	private Date assessdate;

	/**
	 * 使用状态
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;

	/**
	 * 返回货说明
	 */
	@Column(name = "RECEIVEFLAG")
	private Long receiveflag;

	/**
	 * 保密顺序号
	 */
	@Column(name = "DOCNUM")
	private Long docnum;

	/**
	 * 盖章要求
	 */
	@Column(name = "SEALREQ")
	private String sealreq;

	/**
	 * 发票要求
	 */
	@Column(name = "INVREQ")
	private String invreq;

	/**
	 * 抬头要求
	 */
	@Column(name = "HEDSREQ")
	private String hedsreq;

	/**
	 * 纸型
	 */
	@Column(name = "PAPERSIZE")
	private Long papersize;
	/**
	 * 特殊文件
	 */
	@Column(name = "SPECIALREQ")
	private Long specialreq;
	/**
	 * 检验懬类记录
	 */
	@Column(name = "CHECKRECORD")
	private String checkrecord;
	/**
	 * 纸色
	 */
	@Column(name = "PAPERCOLOR")
	private String papercolor;
	/**
	 * 销售发票号
	 */
	@Column(name = "SALESINV")
	private Long salesinv;

	/**
	 * 收货人
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "receivemanid", referencedColumnName = "employeeId")
	private Employee receiveMan;

	/**
	 * 收货时间
	 */
	@Column(name = "RECEIVEDATE")
	private Date receivedate;

	/**
	 * 打印份数
	 */
	@Column(name = "PRINTCOUNT")
	private Long printcount;

	/**
	 * 打印人
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "printmanid", referencedColumnName = "employeeId")
	private Employee printMan;

	/**
	 * 打印时间
	 */
	@Column(name = "PRINTDATE")
	private Date printdate;

	/**
	 * 单据来源
	 */
	@Column(name = "COMEFROM")
	private Long comefrom;

	/**
	 * 退货证明ID
	 */
	@Column(name = "SACERTID")
	private Long sacertid;

	/**
	 * 关联象征流转卡
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "RGID")
	private CheckDoc checkDoc;

	/**
	 * 代销商
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "agentid")
	private Agent agent;

	/**
	 * 内部退货补单状忿
	 */
	@Column(name = "TOEDISTATUS")
	private Long toedistatus;

	/**
	 * 业务无效单状忿
	 */
	@Column(name = "INVALIDSTATUS")
	private Long invalidstatus;

	/**
	 * 结忿天数
	 */
	@Column(name = "SETDAYS")
	private Long setdays;

	/**
	 * 未返比便
	 */
	@Column(name = "AWARDRATE")
	private BigDecimal awardrate;

	/**
	 * 补差比便
	 */
	@Column(name = "PUNISHRATE")
	private BigDecimal punishrate;

	/**
	 * 执行地址ID
	 */
	@Column(name = "PLACESUPPLYID")
	private Long placesupplyid;

	/**
	 * 现场管理说明
	 */
	@Column(name = "NOWMSFLAG")
	private Long nowmsflag;

	/**
	 * 现场管理内宿
	 */
	@Column(name = "WMSDESCR")
	private String wmsdescr;

	/**
	 * 现场退货时间
	 */
	@Column(name = "WMSDATE")
	private Date wmsdate;

	/**
	 * 建单时间
	 */
	@Column(name = "CREDATE")
	private Date credate;

	/**
	 * 业务区域ID
	 */
	@Column(name = "SAAREA")
	private Long saarea;

	/**
	 * 客户编码
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "customid")
	private Customer customer;

	/**
	 * 现场/异地方式
	 */
	@Column(name = "SA_MODE")
	private Long sa_mode;

	/**
	 * 退货方式
	 */
	@Column(name = "FIX_MODE")
	private Long fix_mode;

	/**
	 * 发票状态
	 */
	@Column(name = "INVTYPE")
	private Long invtype;

	/**
	 * 物料代码id
	 */
	@Column(name = "ITEMID")
	private Long itemid;

	/**
	 * 物料名称
	 */
	@Column(name = "ITEMNO")
	private String itemno;

	/**
	 * 结算方式ID
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "settletypeid", referencedColumnName = "settletypeid")
	private SettleType settleType;

	/**
	 * 部门编号
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "salesdeptid", referencedColumnName = "companyid")
	private Dept salesDept;

	/**
	 * 经办人
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "salerid", referencedColumnName = "employeeid")
	private Employee saler;

	/**
	 * 邮递方式
	 */
	@Column(name = "DELIVERMETHOD")
	private Long delivermethod;

	/**
	 * 运输途径
	 */
	@Column(name = "TRANMETHOD")
	private Long tranmethod;

	/**
	 * 接货地址ID
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "targetposid", referencedColumnName = "tranposid")
	private CustomerTrPos targetpos;

	/**
	 * 加急
	 */
	@Column(name = "URGENTFLAG")
	private Long urgentflag;

	/**
	 * 到货时间执行结果
	 */
	@Column(name = "TRANPRIORITY")
	private Long tranpriority;

	/**
	 * 退货日期
	 */
	@Column(name = "TARGETDATE")
	private Date targetdate;

	/**
	 * 不含税总计
	 */
	@Column(name = "TOTAL")
	private BigDecimal total;


	/**
	 * 审核人
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "confirmanid", referencedColumnName = "employeeid")
	private Employee confirmMan;


	/**
	 * 审核时间
	 */
	@Column(name = "CONFIRMDATE")
	private Date confirmdate;

	/**
	 * 录入人
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;
	/**
	 * 备注
	 */
	@Column(name = "MEMO")
	private String memo;

	/**
	 * 行数
	 */
	@Column(name = "DTL_LINES")
	private Long dtl_lines;

	@Column(name = "SATYPEID")
	private Long satypeid;

	/**
	 * 期初标注
	 */
	@Column(name = "INITFLAG")
	private Long initflag;
	/**
	 * 合同号
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;

	/**
	 * 合同编号ID
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "stsetid")
	private Stset stset;


	/**
	 * 外币种别
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "fmid")
	private ForMoney forMoney;

	/**
	 *销售类别 替代销售方式字段
	 */
	@Column(name = "SACLASSID")
	private Long saclassid;

	/**
	 *汇率
	 */
	@Column(name = "EXCHANGE")
	private BigDecimal exchange;

	/**
	 *垫款
	 */
	@Column(name = "CREDITFLAG")
	private Long creditflag;

	/**
	 *垫款金额
	 */
	@Column(name = "CREDIT")
	private BigDecimal credit;

	/**
	 *已还金额
	 */
	@Column(name = "RECMONEY")
	private BigDecimal recmoney;

	/**垫款天数更改标志**/
	@Column(name = "CREDITDAYSFLAG")
	private Long creditdaysflag;

	/**垫款量不够扣取款点时选择；报可用天数数值**/
	@Column(name = "CREDITDAYS")
	private Long creditdays;

	@Column(name = "RECDATE")
	private Date recdate;


	/**售价低于售价审批**/
	@Column(name = "LOWPRICEFLAG")
	private Long lowpriceflag;

	/**售价审批标识**/
	@Column(name = "APPROVEFLAG")
	private Long approveflag;

	/**部门**/
	@Column
	private Long deptid;
	/**
	 * Transient Dept object for the stored deptid column; the join matches deptid against the
	 * department's companyid. setDept and setDeptid each write only their own field.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "deptid",referencedColumnName = "companyid")
	private Dept dept;
	public Long getItemid() {
		return itemid;
	}

	public void setItemid(Long itemid) {
		this.itemid = itemid;
	}

	public String getItemno() {
		return itemno;
	}

	public void setItemno(String itemno) {
		this.itemno = itemno;
	}

	public Long getApproveflag() {
		return approveflag;
	}

	public void setApproveflag(Long approveflag) {
		this.approveflag = approveflag;
	}

	/**
	 * 退货方式
	 */
	public Long getFix_mode() {
		return fix_mode;
	}

	/**
	 * 退货方式
	 */
	public void setFix_mode(Long fix_mode) {
		this.fix_mode = fix_mode;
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

	/**
	 * 垫款天数更改标志
	 */
	public Long getCreditdaysflag() {
		return creditdaysflag;
	}

	/**
	 * 垫款天数更改标志
	 */
	public void setCreditdaysflag(Long creditdaysflag) {
		this.creditdaysflag = creditdaysflag;
	}

	/**
	 * 垫款天数
	 */
	public Long getCreditdays() {
		return creditdays;
	}

	/**
	 * 垫款天数
	 */
	public void setCreditdays(Long creditdays) {
		this.creditdays = creditdays;
	}

	/**
	 * 检验懬类记录
	 */
	public String getCheckrecord() {
		return checkrecord;
	}

	/**
	 * 检验懬类记录
	 */
	public void setCheckrecord(String checkrecord) {
		this.checkrecord = checkrecord;
	}

	/**
	 * 已还金额
	 */
	public BigDecimal getRecmoney() {
		return recmoney;
	}

	/**
	 * 已还金额
	 */
	public void setRecmoney(BigDecimal recmoney) {
		this.recmoney = recmoney;
	}

	/**
	 * 垫款金额
	 */
	public BigDecimal getCredit() {
		return credit;
	}

	/**
	 * 垫款金额
	 */
	public void setCredit(BigDecimal credit) {
		this.credit = credit;
	}

	/**
	 * 垫款
	 */
	public Long getCreditflag() {
		return creditflag;
	}

	/**
	 * 垫款
	 */
	public void setCreditflag(Long creditflag) {
		this.creditflag = creditflag;
	}

	/**
	 * 汇率
	 */
	public BigDecimal getExchange() {
		return exchange;
	}

	/**
	 * 汇率
	 */
	public void setExchange(BigDecimal exchange) {
		this.exchange = exchange;
	}

	/**
	 *销售类别 替代销售方式字段
	 */
	public Long getSaclassid() {
		return saclassid;
	}

	/**
	 *销售类别 替代销售方式字段
	 */
	public void setSaclassid(Long saclassid) {
		this.saclassid = saclassid;
	}

	/**
	 * Returns the transient SaArea object. The stored area key is the separate Long saarea (column
	 * SAAREA), which setSaArea leaves untouched.
	 */
	public SaArea getSaArea() {
		return saArea;
	}

	public void setSaArea(SaArea saArea) {
		this.saArea = saArea;
	}

	public Long getDocnum() {
		return docnum;
	}

	public void setDocnum(Long docnum) {
		this.docnum = docnum;
	}

	public String getSealreq() {
		return sealreq;
	}

	public void setSealreq(String sealreq) {
		this.sealreq = sealreq;
	}

	public String getInvreq() {
		return invreq;
	}

	public void setInvreq(String invreq) {
		this.invreq = invreq;
	}

	public String getHedsreq() {
		return hedsreq;
	}

	public void setHedsreq(String hedsreq) {
		this.hedsreq = hedsreq;
	}

	public Long getPapersize() {
		return papersize;
	}

	public void setPapersize(Long papersize) {
		this.papersize = papersize;
	}

	public Long getSpecialreq() {
		return specialreq;
	}

	public void setSpecialreq(Long specialreq) {
		this.specialreq = specialreq;
	}

	public String getPapercolor() {
		return papercolor;
	}

	public void setPapercolor(String papercolor) {
		this.papercolor = papercolor;
	}

	public Long getSalesinv() {
		return salesinv;
	}

	public void setSalesinv(Long salesinv) {
		this.salesinv = salesinv;
	}

	/**
	 * Deprecated accessor for the transient supervisor Employee. Only approvemanid reaches the
	 * table, so code that changes the supervisor also calls setApprovemanid.
	 */
	@Deprecated
	public Employee getApproveMan() {
		return approveMan;
	}
@Deprecated
	public void setApproveMan(Employee approveMan) {
		this.approveMan = approveMan;
	}

	public Date getApprovedate() {
		return approvedate;
	}

	public void setApprovedate(Date approvedate) {
		this.approvedate = approvedate;
	}

	public String getApprovememo() {
		return approvememo;
	}

	public void setApprovememo(String approvememo) {
		this.approvememo = approvememo;
	}

	public Date getAssessdate() {
		return assessdate;
	}

	public void setAssessdate(Date assessdate) {
		this.assessdate = assessdate;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the base-class setter and writes this class's own usestatus field, which
	 * getUsestatus reads back and the USESTATUS column stores.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getReceiveflag() {
		return receiveflag;
	}

	public void setReceiveflag(Long receiveflag) {
		this.receiveflag = receiveflag;
	}
	/**
	 * 收货人
	 */
	@Deprecated
	public Employee getReceiveMan() {
		return receiveMan;
	}
	/**
	 * 收货人
	 */
	@Deprecated
	public void setReceiveMan(Employee receiveMan) {
		this.receiveMan = receiveMan;
	}

	public Date getReceivedate() {
		return receivedate;
	}

	public void setReceivedate(Date receivedate) {
		this.receivedate = receivedate;
	}

	public Long getPrintcount() {
		return printcount;
	}

	public void setPrintcount(Long printcount) {
		this.printcount = printcount;
	}
/**
 * Transient printer Employee; the stored value is printmanid, set separately through
 * setPrintmanid.
 */
@Deprecated
	public Employee getPrintMan() {
		return printMan;
	}
@Deprecated
	public void setPrintMan(Employee printMan) {
		this.printMan = printMan;
	}

	public Date getPrintdate() {
		return printdate;
	}

	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}

	public Long getComefrom() {
		return comefrom;
	}

	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}

	public Long getSacertid() {
		return sacertid;
	}

	public void setSacertid(Long sacertid) {
		this.sacertid = sacertid;
	}
	/**
	 * 禁用
	 */
@Deprecated
	public CheckDoc getCheckDoc() {
		return checkDoc;
	}
	/**
	 * 禁用
	 */
@Deprecated
	public void setCheckDoc(CheckDoc checkDoc) {
		this.checkDoc = checkDoc;
	}
/**
 * 禁用
 */
@Deprecated
	public Agent getAgent() {
		return agent;
	}
/**
 * 禁用
 */
@Deprecated
	public void setAgent(Agent agent) {
		this.agent = agent;
	}

	public Long getToedistatus() {
		return toedistatus;
	}

	public void setToedistatus(Long toedistatus) {
		this.toedistatus = toedistatus;
	}

	public Long getInvalidstatus() {
		return invalidstatus;
	}

	public void setInvalidstatus(Long invalidstatus) {
		this.invalidstatus = invalidstatus;
	}

	public Long getSetdays() {
		return setdays;
	}

	public void setSetdays(Long setdays) {
		this.setdays = setdays;
	}

	public BigDecimal getAwardrate() {
		return awardrate;
	}

	public void setAwardrate(BigDecimal awardrate) {
		this.awardrate = awardrate;
	}

	public BigDecimal getPunishrate() {
		return punishrate;
	}

	public void setPunishrate(BigDecimal punishrate) {
		this.punishrate = punishrate;
	}

	public Long getPlacesupplyid() {
		return placesupplyid;
	}

	public void setPlacesupplyid(Long placesupplyid) {
		this.placesupplyid = placesupplyid;
	}

	public Long getNowmsflag() {
		return nowmsflag;
	}

	public void setNowmsflag(Long nowmsflag) {
		this.nowmsflag = nowmsflag;
	}

	public String getWmsdescr() {
		return wmsdescr;
	}

	public void setWmsdescr(String wmsdescr) {
		this.wmsdescr = wmsdescr;
	}

	public Date getWmsdate() {
		return wmsdate;
	}

	public void setWmsdate(Date wmsdate) {
		this.wmsdate = wmsdate;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Long getSaarea() {
		return saarea;
	}

	public void setSaarea(Long saarea) {
		this.saarea = saarea;
	}

	/**
	 * Deprecated transient Customer. The stored customer data is the separate customid and
	 * customname columns, and getAllProperties lists customname directly rather than through this
	 * object.
	 */
	@Deprecated
	public Customer getCustomer() {
		return customer;
	}

	@Deprecated
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public Long getSa_mode() {
		return sa_mode;
	}

	public void setSa_mode(Long sa_mode) {
		this.sa_mode = sa_mode;
	}

	public Long getInvtype() {
		return invtype;
	}

	public void setInvtype(Long invtype) {
		this.invtype = invtype;
	}

	@Deprecated
	public SettleType getSettleType() {
		return settleType;
	}

	@Deprecated
	public void setSettleType(SettleType settleType) {
		this.settleType = settleType;
	}


	@Deprecated
	public Dept getSalesDept() {
		return salesDept;
	}

	@Deprecated
	public void setSalesDept(Dept salesDept) {
		this.salesDept = salesDept;
	}

	/**
	 * Transient handling Employee, joined on salerid against employeeid. getAllProperties reads
	 * three paths through it (employeeName, employeeId, opcode), which are only filled when this
	 * object is set.
	 */
	@Deprecated
	public Employee getSaler() {
		return saler;
	}
	@Deprecated
	public void setSaler(Employee saler) {
		this.saler = saler;
	}

	public Long getDelivermethod() {
		return delivermethod;
	}

	public void setDelivermethod(Long delivermethod) {
		this.delivermethod = delivermethod;
	}

	public Long getTranmethod() {
		return tranmethod;
	}

	public void setTranmethod(Long tranmethod) {
		this.tranmethod = tranmethod;
	}
	/**
	 * Transient delivery position, joined by targetposid against the position's tranposid;
	 * setTargetpos does not touch targetposid.
	 */
	@Deprecated
	public CustomerTrPos getTargetpos() {
		return targetpos;
	}
	@Deprecated
	public void setTargetpos(CustomerTrPos targetpos) {
		this.targetpos = targetpos;
	}

	public Long getUrgentflag() {
		return urgentflag;
	}

	public void setUrgentflag(Long urgentflag) {
		this.urgentflag = urgentflag;
	}

	public Long getTranpriority() {
		return tranpriority;
	}

	public void setTranpriority(Long tranpriority) {
		this.tranpriority = tranpriority;
	}

	public Date getTargetdate() {
		return targetdate;
	}

	public void setTargetdate(Date targetdate) {
		this.targetdate = targetdate;
	}

	public BigDecimal getTotal() {
		return total;
	}

	/**
	 * Stores the amount as given. Nothing in this class recomputes it from salesBackDtls, so
	 * callers keep it consistent with the detail rows.
	 */
	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	/**
	 * Transient reviewer Employee; its join column confirmanid has the same spelling as the stored
	 * confirmanid field below.
	 */
	@Deprecated
	public Employee getConfirmMan() {
		return confirmMan;
	}
@Deprecated
	public void setConfirmMan(Employee confirmMan) {
		this.confirmMan = confirmMan;
	}

	public Date getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Long getDtl_lines() {
		return dtl_lines;
	}

	/**
	 * Stores the line count as given; it is not derived here from the size of salesBackDtls.
	 */
	public void setDtl_lines(Long dtl_lines) {
		this.dtl_lines = dtl_lines;
	}

	public Long getSatypeid() {
		return satypeid;
	}

	public void setSatypeid(Long satypeid) {
		this.satypeid = satypeid;
	}

	public Long getInitflag() {
		return initflag;
	}

	public void setInitflag(Long initflag) {
		this.initflag = initflag;
	}

	@Deprecated
	public Entry getEntry() {
		return entry;
	}

	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}
	/**
	 * 禁用
	 */
	@Deprecated
	public ForMoney getForMoney() {
		return forMoney;
	}
	/**
	 * 禁用
	 */
	@Deprecated
	public void setForMoney(ForMoney forMoney) {
		this.forMoney = forMoney;
	}

	public Long getDeptid() {
		return deptid;
	}

	/**
	 * Only writes the stored key; the transient dept object keeps whatever was set before.
	 */
	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}

	public Dept getDept() {
		return dept;
	}

	public void setDept(Dept dept) {
		this.dept = dept;
	}

	/**
	 * Static accessor that returns the constant 1 from serialVersionUID.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
@Deprecated
	public Stset getStset() {
		return stset;
	}
@Deprecated
	public void setStset(Stset stset) {
		this.stset = stset;
	}

	/**
	 * Detail rows of the document. mappedBy "salesBack" means each SalesBackDtl carries the link
	 * back to this header, and rows load lazily. The field starts as an empty list, so a fresh
	 * object never returns null here unless a caller sets one.
	 */
	@Transient
	@OneToMany(mappedBy = "salesBack", fetch = FetchType.LAZY)
	private List<SalesBackDtl> salesBackDtls = new ArrayList<SalesBackDtl>();
/**
 * Returns the live list, not a copy, so changes made through it are seen by getChildDataByFormId
 * and distributeChild.
 */
@Deprecated
	public List<SalesBackDtl> getSalesBackDtls() {
		return salesBackDtls;
	}
/**
 * Accepts any list, including null; distributeChild replaces a null list with a new empty one
 * before merging.
 */
@Deprecated
	public void setSalesBackDtls(List<SalesBackDtl> salesBackDtls) {
		this.salesBackDtls = salesBackDtls;
	}

	//-----------------------------{子表结构}--------------------------------------
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// The literal comes first in equals, so a null form id returns null without an exception;
		// only "salesBackDtl" yields data.
		if("salesBackDtl".equals(childFormId)) {
			List<SalesBackDtl> details = getSalesBackDtls();
			// The double cast through List<?> retypes the same list without copying, which erasure
			// allows at run time; anything a caller adds through the returned list lands in
			// salesBackDtls.
			return (List<EOTEntity>)(List<?>)details;
		}
		else return null;
	}

	/**
	 * Builds a new one-element array on each call; the id here must match the string tested in
	 * getChildDataByFormId and distributeChild.
	 */
	public String[] getChildsID() {
		return new String[]{"salesBackDtl"};

	}

	/**
	 * Merges pending rows for a form id into the detail list. A pending row equal to an existing
	 * one replaces it with a deep clone appended at the end; other rows are appended. Example:
	 * details [A, B] and pending [B2, C], where B2 equals B, give [A, clone of B2, C].
	 */
	@Override
	public void distributeChild(String childFormId) {
		// Reads the pending rows for the id from the base-class getChilds() map before the id is
		// checked; the map values are untyped, hence the raw List.
		List data = (List)getChilds().get(childFormId);
		
		if("salesBackDtl".equals(childFormId)) {
			List<SalesBackDtl> detailsData = getSalesBackDtls();
			// The null check runs before the empty check below, so after any call with this id the
			// detail list exists and is stored on the entity.
			if(detailsData == null) {
				detailsData = new ArrayList<SalesBackDtl>();
				setSalesBackDtls(detailsData);
			}
			// This return leaves the whole method, so when nothing is pending for salesBackDtl,
			// super.distributeChild at the end is not reached.
			if(data == null || data.size() <= 0) return;
			for(int i = 0; i < data.size(); i++) {
				//已经存在数据以后，替换
				if((detailsData.contains((SalesBackDtl)data.get(i)))) {
					// contains and remove use SalesBackDtl equality, not identity. The deep clone
					// is appended after removal, so a replaced row moves to the tail of the list.
					try {
						EOTEntity replaceData = (EOTEntity)((SalesBackDtl)data.get(i)).deepClone();
						detailsData.remove((SalesBackDtl)data.get(i));
						detailsData.add((SalesBackDtl)replaceData);
					}
					catch (Exception e) {
						// If cloning throws, the trace is printed and not rethrown. The remove
						// above never ran, and the incoming object itself is appended.
						e.printStackTrace();
						detailsData.add((SalesBackDtl)data.get(i));
					}
					// Skips the plain append below, so a matched row is added only once in this
					// pass.
					continue;
				}
				//不存在则直接在尾部添加
				detailsData.add((SalesBackDtl)data.get(i));
			}

		}
		// Runs for every other form id as well; this class merges only salesBackDtl itself.
		super.distributeChild(childFormId);
	}

	public int compareTo(Object other) {
		return 0;
	}
	/**
	 * Returns a new array of property paths. Plain names are fields of this entity or its base
	 * class, such as eotstatus. Dotted names such as approveMan.employeeName go through a
	 * transient related object, so they have values only when that object is set, not merely its
	 * id.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public String[] getAllProperties() {
		return new String[] { "salesid",
				"approveMan.employeeId","approveMan.employeeName",
				"approvedate","approvememo",
				"assessdate","usestatus",
				"receiveflag","receiveMan.employeeId","receiveMan.employeeName",
				"receivedate","printcount",
				"printMan.employeeId","printMan.employeeName",
				"printdate","comefrom",
				"sacertid",
				"checkDoc.rgid",
				//代销商
				"agent.agentid","agent.agentname",
				"toedistatus","invalidstatus",
				"setdays","awardrate",
				"punishrate","placesupplyid",
				"nowmsflag","wmsdescr",
				"wmsdate","credate",
				//客户
				"customer.customopcode","customname","customer.customid",
				"sa_mode","fix_mode",
				"invtype","settleType.settletypeid","settleType.settletype",
				"saler.employeeName","saler.employeeId",
				"salesDept.deptId","salesDept.deptName",
				"delivermethod","saler.opcode",
				"tranmethod","targetpos.tranposid",
				"targetpos.tranposname","urgentflag",
				"tranpriority","targetdate",
				"total","confirmMan.employeeId",
				"confirmMan.employeeName","confirmdate",
				"inputMan.employeeId","inputMan.employeeName",
				"memo","dtl_lines",
				"satypeid","initflag",
				"entry.entryname","forMoney.fmopcode",
				"entry.entryid","stset.stsetid",
				"forMoney.fmid","forMoney.fmname",
				"exchange","creditflag",
				"credit","recmoney",
				"creditdaysflag","creditdays",
				"recdate","lowpriceflag",
				"approveflag","eotstatus",
				"agent.agentopcode","dept.deptId","dept.opcode","dept.deptName",
				"saArea.saareaname","saArea.saareaopcode",
				"docnum","sealreq","invreq","hedsreq","papersize","specialreq","checkrecord","papercolor","salesinv","saarea","saclassid"
		};
	}

	public String getDescription() {
		return null;
	}


	public void setApprovemanid(Long approvemanid) {
		this.approvemanid = approvemanid;
	}

	public Long getApprovemanid() {
		return this.approvemanid;
	}


	/**
	 * 销售主管编号
	 */
	@Column
	private Long approvemanid;


	/**
	 * Stored receiver key, the join column of the transient receiveMan; the two are set
	 * separately.
	 */
	public void setReceivemanid(Long receivemanid) {
		this.receivemanid = receivemanid;
	}

	public Long getReceivemanid() {
		return this.receivemanid;
	}


	/**
	 * 收货人编号
	 */
	@Column
	private Long receivemanid;


	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}

	public Long getPrintmanid() {
		return this.printmanid;
	}


	/**
	 * 打印人编号
	 */
	@Column
	private Long printmanid;


	/**
	 * Stored key of the linked check document, in the RGID column the transient checkDoc joins on;
	 * setCheckDoc does not change this value.
	 */
	public void setRgid(Long rgid) {
		this.rgid = rgid;
	}

	public Long getRgid() {
		return this.rgid;
	}


	/**
	 * 关联流转卡编号
	 */
	@Column
	private Long rgid;


	/**
	 * Stored agent key, the agentid join column of the transient agent; getAllProperties reads
	 * agent names only through that object.
	 */
	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	public Long getAgentid() {
		return this.agentid;
	}


	/**
	 * 代销商编号
	 */
	@Column
	private Long agentid;


	public String getCustomname() {
		return customname;
	}

	/**
	 * Stored customer name, listed by getAllProperties as the plain property customname and kept
	 * apart from the customer object.
	 */
	public void setCustomname(String customname) {
		this.customname = customname;
	}

	/**
	 * 客户名称
	  */
	@Column
	private String customname;

	/**
	 * Stored customer key, the customid join column of the transient customer object.
	 */
	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	public Long getCustomid() {
		return this.customid;
	}


	/**
	 * 客户编码
	  */
	@Column
	private Long customid;


	/**
	 * Stored settlement key; settleType joins on this column against its own settletypeid.
	 */
	public void setSettletypeid(Long settletypeid) {
		this.settletypeid = settletypeid;
	}

	public Long getSettletypeid() {
		return this.settletypeid;
	}


	/**
	 * 结算方式ID
	 */
	@Column
	private Long settletypeid;


	/**
	 * Stored department key for salesDept, matched against the department's companyid, like deptid
	 * for dept.
	 */
	public void setSalesdeptid(Long salesdeptid) {
		this.salesdeptid = salesdeptid;
	}

	public Long getSalesdeptid() {
		return this.salesdeptid;
	}


	/**
	 * 部门
	 */
	@Column
	private Long salesdeptid;


	public void setSalerid(Long salerid) {
		this.salerid = salerid;
	}

	public Long getSalerid() {
		return this.salerid;
	}


	/**
	 * 经办人编号
	 */
	@Column
	private Long salerid;


	/**
	 * Stored delivery position key; targetpos joins on it against tranposid.
	 */
	public void setTargetposid(Long targetposid) {
		this.targetposid = targetposid;
	}

	public Long getTargetposid() {
		return this.targetposid;
	}


	/**
	 * 接货地址
	 */
	@Column
	private Long targetposid;


	/**
	 * Stored reviewer key, the column confirmMan joins on.
	 */
	public void setConfirmanid(Long confirmanid) {
		this.confirmanid = confirmanid;
	}

	public Long getConfirmanid() {
		return this.confirmanid;
	}


	/**
	 * 复核人
	 */
	@Column
	private Long confirmanid;


	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return this.inputmanid;
	}


	/**
	 * 开单人
	 */
	@Column
	private Long inputmanid;


	/**
	 * Stored key for the transient entry object, whose join column is entryid.
	 */
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return this.entryid;
	}


	/**
	 * 编号
	 */
	@Column
	private Long entryid;


	/**
	 * Stored key for the transient stset object, whose join column is stsetid.
	 */
	public void setStsetid(Long stsetid) {
		this.stsetid = stsetid;
	}

	public Long getStsetid() {
		return this.stsetid;
	}


	/**
	 * 外销销售合同编号
	 */
	@Column
	private Long stsetid;


	/**
	 * Stored currency key for the transient forMoney object, whose join column is fmid.
	 */
	public void setFmid(Long fmid) {
		this.fmid = fmid;
	}

	public Long getFmid() {
		return this.fmid;
	}


	/**
	 * 外币种别编号
	 */
	@Column
	private Long fmid;

	/**
	 * Exposes salesid as the entity id for the base class; it is null until the sequence assigns
	 * the key on persist.
	 */
	@Override
	public Long getEOTId() {
		return this.getSalesid();
	}

}
