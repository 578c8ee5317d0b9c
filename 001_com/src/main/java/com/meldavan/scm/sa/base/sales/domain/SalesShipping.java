/*
 * Maps one row of the bms_sa_doc sales order table to a JPA entity that the EOTEntity base class
 * handles as a master record with one child form of detail rows. Most linked parties and codes are
 * held twice: a Long column field that is persisted, and a @Transient object field that JPA never
 * loads or saves, filled only by callers. Several deprecated object setters copy the object's id
 * into the matching column field; the others store only the object. Detail rows live in
 * salesShippingDtls and are exposed under the form id salesShippingDtl by getChildsID and
 * getChildDataByFormId. distributeChild merges rows from the inherited getChilds() map into that
 * list before handing over to the parent class.
 */
package com.meldavan.scm.sa.base.sales.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.agent.domain.AgentToConsignee;
import com.meldavan.scm.pub.base.bank.domain.Bank;
import com.meldavan.scm.pub.base.cusOffice.domain.CusOffice;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customer.domain.CustomerTrPos;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.sa.base.saarea.domain.SaArea;
import com.meldavan.scm.tr.base.stset.domain.Stset;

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
 * The key salesid comes from the sequence bms_sa_doc_seq and is also returned by getEOTId;
 * compareTo returns 0 for every argument and getDescription returns null.
 */
@Entity
@Table(name = "bms_sa_doc")
public class SalesShipping extends EOTEntity {

	private static final long serialVersionUID = 1L;
	//单号
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator="bms_sa_doc_seq")
	@SequenceGenerator(name="bms_sa_doc_seq", sequenceName = "bms_sa_doc_seq")
	private Long salesid;
	//通知人
	@Column(name="ENTRUSTMANID")
	private Long entrustmanid;
	//副通知人
	@Column(name="SUENTRUSTMANID")
	private Long suentrustmanid;	
	//营运中心
	@Column(name="OFFICEID")
	private Long officeid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="SUENTRUSTMANID",referencedColumnName="employeeId")
	private Employee suentrustMan;
	//通知人
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="ENTRUSTMANID",referencedColumnName="employeeId")
	private Employee entrustMan;
	//客户下单人
	@Column(name="TAKEENTRUSTMANID")
	private Long takeentrustmanid;	
	/**
	 * Filled only by setTakeEntrustMan, which, unlike setSaler or setInputMan, leaves
	 * takeentrustmanid untouched, so the object and the id can disagree until both are set to
	 * match.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="TAKEENTRUSTMANID",referencedColumnName="employeeId")
	private Employee takeEntrustMan;
	
	

	
	/**
	 * Joins on the lowercase name officeid against CusOffice.officeid; setCusOffice never writes
	 * officeid, and getAllProperties reaches this object only through cusOffice.officename.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="officeid",referencedColumnName="officeid")
	private CusOffice cusOffice;
	
	//是否需要领导审批
	@Column(name="APPROVEFLAG")
	private Long approveflag;
	//低价标志 0非低价 1低价 2低毛利 
	@Column(name="LOWPRICEFLAG" )
	private Long lowpriceflag;
	//接单日期
	@Column(name="RECDATE")
	private Date recdate;
	//可用赊销日数（天）
	@Column(name="CREDITDAYS")
	private Long creditdays;
	//赊销日期是否控制
	@Column(name="CREDITDAYSFLAG")
	private Long creditdaysflag;
	//应收账款
	@Column(name="RECMONEY")
	private BigDecimal recmoney;
	//赊销余额起始量
	@Column(name="CREDIT")
	private BigDecimal credit;
	//赊销额是否控制
	@Column(name="CREDITFLAG")
	private Long creditflag;
	@Column(name="EXCHANGE")
	private BigDecimal exchange;
	//手工打单标志
	@Column(name="INITFLAG")
	private Long initflag;
	//订单类型：0报关出口 1出口代理/国内购销 2出口代理/国际转口 3国内购销/出口代理
	@Column(name="SATYPEID")
	private Long satypeid;
	//（产品明细栏数据条数）
	@Column(name="DTL_LINES")
	private Long dtl_lines;
	//备注
	@Column(name="MEMO")
	private String memo;
	//订舱单销售单
	@Column(name="SACLASSID")
	private Long saclassid;
	//最晚确认时间
	@Column(name="CONFIRMDATE")
	private Date confirmdate;
	//合计
	@Column(name="TOTAL")
	private BigDecimal total;
	//船期限制
	@Column(name="TARGETDATE")
	private Date targetdate;
	//优先次序
	@Column(name="TRANPRIORITY")
	private Long tranpriority;
	//紧急程度	0一般 1紧急 2特急
	@Column(name="URGENTFLAG")
	private Long urgentflag;
	//船期类别
	@Column(name="TRANMETHOD")
	private Long tranmethod;
	//保管方式
	@Column(name="DELIVERMETHOD")
	private Long delivermethod;
	//发票类别
	@Column(name="INVTYPE")
	private Long invtype;
	//业务变更类型
	@Column(name="FIX_MODE")
	private Long fix_mode;
	//销售方式
	@Column(name="SA_MODE")
	private Long sa_mode;
	//填单日期
	@Column(name="CREDATE")
	private Date credate;
	/**
	 * WMSDATE, WMSDESCR and NOWMSFLAG are plain columns with no logic in this class beyond their
	 * getters and setters; all three are listed in getAllProperties.
	 */
	@Column(name="WMSDATE")
	private Date wmsdate;
	@Column(name="WMSDESCR")
	private String wmsdescr;
	@Column(name="NOWMSFLAG")
	private Long nowmsflag;
	
	//提供货物地
	@Column(name="PLACESUPPLYID")
	private Long placesupplyid;
	//罚款比例
	@Column(name="PUNISHRATE")
	private BigDecimal punishrate;
	//奖励比例
	@Column(name="AWARDRATE")
	private BigDecimal awardrate;
	//收汇周期
	@Column(name="SETDAYS")
	private Long setdays;
	//内部开证状态	
	@Column(name="INVALIDSTATUS")
	private Long invalidstatus;
	//E单下达收取标志	
	@Column(name="TOEDISTATUS")
	private Long toedistatus;
	//releasegroupid 订单归属系统ID 
	@Column(name="RGID")
	private Long rgid;
	//业务退单申报（赔案ID）	sacertid
	@Column(name="SACERTID")
	private Long sacertid;
	//订舱来源	
	@Column(name="COMEFROM")
	private Long comefrom;
	//制单打印时间
	@Column(name="PRINTDATE")
	private Date printdate;
	//制单打印次数
	@Column(name="PRINTCOUNT")
	private Long printcount;
	//外部接单日期
	@Column(name="RECEIVEDATE")
	private Date receivedate;
	@Column(name="AUTOSTATUS")
	private Long autostatus;
	
	/**
	 * Lowercase column name; besides setReceivemanid, setReceiveMan also writes this field when
	 * the Employee passed has a non-null employeeId.
	 */
	@Column(name="receivemanid")
	private Long receivemanid;
	/**
	 * The columns from DOTWOVOTE through JHGROUPID are plain values that this class never derives
	 * or checks; each is listed by its own name in getAllProperties.
	 */
	@Column(name="DOTWOVOTE")
	private Long dotwovote;
	@Column(name="PASSFLAG")
	private Long passflag;
	@Column(name="TOTALLOTGROSS")
	private BigDecimal totallotgross;
	@Column(name="TOTALEXAMPROFIT")
	private BigDecimal totalexamprofit;
	@Column(name="JHGROUPID")
	private Long jhgroupid;
	/**
	 * Set only through setReceiveMan, which copies the employee's id into receivemanid before
	 * storing the object.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="receivemanid",referencedColumnName="employeeId")
	private Employee receiveMan;
	//外部接单标志
	@Column(name="RECEIVEFLAG")
	private Long receiveflag;
	//是否已填制收款单（1表示已填制）
	@Column(name="USESTATUS")
	private Long usestatus;
	//制单份数
	@Column(name="DOCNUM")
	private Long docnum;
	
	//印鉴要求
	@Column(name="SEALREQ")
	private String sealreq;
	//发票要求
	@Column(name="INVREQ")
	private String invreq;
	//报关要求
	@Column(name="HEDSREQ")
	private String hedsreq;
	@Column(name="ORDERNO")
	private String orderno;
	@Column(name="PAPERSIZE")
	private Long papersize;
	@Column(name="SPECIALREQ")
	private Long specialreq;
	@Column(name="CHECKRECORD")
	private String checkrecord;
	@Column(name="PAPERCOLOR")
	private String papercolor;
	@Column(name="SALESINV")
	private Long salesinv;
	/**
	 * Written only through setBankid; setBank stores the Bank object without copying its id here,
	 * so both must be set when the bank changes.
	 */
	@Column(name="BANKID")
	private Long bankid;
	@Column(name="BACKDATE")
	private Date backdate;
	@Column(name="ASSESSDATE")
	private Date assessdate;
	@Column(name="APPROVEMEMO")
	private String approvememo;
	@Column(name="APPROVEDATE")
	private Date approvedate;
	/**
	 * Holds the customer key; setCustomer overwrites it with Customer.getCustomid() when that is
	 * non-null, while setCustomer(null) leaves the old id in place.
	 */
	@Column(name="customid")
	private Long customid;   
	/**
	 * No referencedColumnName is given, so under JPA defaults the join targets the primary key of
	 * Customer; the same holds for agent, entry, forMoney, stset and bank.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="customid")
	private Customer customer;		
	
	@Column
	private Long agentid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="agentid")
	private Agent agent;
	
	@Column(name="salerid")
	private Long salerid;
	@Column(name="ITEMID")
	private Long itemid;
	@Column(name="ITEMNO")
	private String itemno;
	@Column(name="HASCONTACT")
	private Long hascontact;
	
	@Column(name="BACKMONEYDAYS")
	private Long backmoneydays;
	@Column(name="SHOPID")
	private Long shopid;
	@Column(name="SAAREA")
	private Long saarea;
	
	/**
	 * Joins salerid to the lowercase employeeid, while the other Employee links here name
	 * employeeId; setSaler keeps salerid in step with this object.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="salerid",referencedColumnName="employeeid")
	private Employee saler;
	
	/**
	 * setSaArea stores only this object; the saarea column keeps its value until setSaarea is
	 * called.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="saarea",referencedColumnName="saareaid")
	private SaArea saArea;
	
	@Column(name="entryid")
	private Long entryid;  
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="entryid")
	private Entry entry;
	
	@Column
	private Long salesdeptid;
	/**
	 * Joined on companyid, but setSalesDept copies Dept.getDeptId() into salesdeptid, so the value
	 * written is whatever getDeptId returns.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="salesdeptid",referencedColumnName="companyid")
	private Dept salesDept;
	

	@Column
	private Long deptid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="deptid",referencedColumnName="companyid")
	private Dept dept;

	/**
	 * Key of the target position; setCusTrPos does not write it, so moving an order to a new
	 * position needs setTargetposid as well.
	 */
	@Column(name="targetposid")
	private Long targetposid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="targetposid",referencedColumnName="tranposid")
	private CustomerTrPos cusTrPos;	
	
	/**
	 * Written by setConfirmanid and also by setConfirmMan when that employee has a non-null id.
	 */
	@Column(name="confirmanid")
	private Long confirmanid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="confirmanid",referencedColumnName="employeeId")
	private Employee confirmMan;
	
	@Column(name="inputmanid")
	private Long inputmanid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="inputmanid",referencedColumnName="employeeId")
	private Employee inputMan;
	
	@Column
	private Long settletypeid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="settletypeid",referencedColumnName="settletypeid")
	private SettleType settleType;
	
	/**
	 * Key for the currency object; setForMoney replaces it only with a non-null
	 * ForMoney.getFmid().
	 */
	@Column(name="fmid")
	private Long fmid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="fmid")
	private ForMoney forMoney;
		
	/**
	 * Not listed by its own name in getAllProperties; the property list reaches it only through
	 * the path stset.stsetid.
	 */
	@Column(name="stsetid")
	private Long stsetid;
	
	
	@Column(name="AUTORECEIVEMONEY")
	private Long autoreceivemoney;
	

	/**
	 * Uppercase STSETID here and lowercase stsetid on the column field name the same column in
	 * most databases, which fold unquoted identifiers to a single case.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="STSETID")
	private Stset stset;

	
	/**
	 * Persisted key of the consignee; agentToConsignee joins it to AgentToConsignee.seqid, and
	 * setAgentToConsignee never changes it.
	 */
	@Column
	private Long consigneeid;

	@Column
	private String payinstructions;
	@Column(name="customname")
	private String customname;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="CONSIGNEEID",referencedColumnName="seqid")
	private AgentToConsignee agentToConsignee;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="bankid")
	private Bank bank;
	
	@Column(name="SPECIALCONTROL")
	private Long specialcontrol;
	
	/**
	 * Listed nowhere in getAllProperties, so unlike most columns it is absent from that property
	 * list.
	 */
	@Column	
	private Long wf_busikey;
	
	
	@Column(name="printmanid")
	private Long printmanid;
	/**
	 * Set through setPrintMan, which copies the employee's id into printmanid when present.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="PRINTMANID",referencedColumnName="employeeId")
	private Employee printMan;
	
	
	@Column(name="approvemanid")
	private Long approvemanid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="APPROVEMANID",referencedColumnName="employeeId")
	private Employee approveMan;
	
	/**
	 * Also missing from getAllProperties; it is reachable only through its own getter and setter.
	 */
	@Column(name="reqprintquflag")
	private Long reqprintquflag;
	
	
	
		
	/**
	 * Null until the sequence assigns a key when the entity is persisted, so new, unsaved orders
	 * report a null id here and in getEOTId.
	 */
	public Long getSalesid() {
		return salesid;
	}
	public void setSalesid(Long salesid) {
		this.salesid = salesid;
	}

	/**
	 * JPA needs this no-argument constructor to create instances for loaded rows; every field
	 * starts null except the empty detail list.
	 */
	public SalesShipping(){
	}
	
	/**
	 * The defObj argument is never read; the only effect is the inherited setEotstatus call
	 * marking the entity with EOTConstant.EOTSTATUS_NULL.
	 */
	public SalesShipping(EOTDefObj defObj){
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Long getEntrustmanid() {
		return entrustmanid;
	}
	public void setEntrustmanid(Long entrustmanid) {
		this.entrustmanid = entrustmanid;
	}
	public Long getSpecialcontrol() {
		return specialcontrol;
	}
	public void setSpecialcontrol(Long specialcontrol) {
		this.specialcontrol = specialcontrol;
	}
	public Long getBackmoneydays() {
		return backmoneydays;
	}
	public Long getSaarea() {
		return saarea;
	}
	public void setSaarea(Long saarea) {
		this.saarea = saarea;
	}
	public String getOrderno() {
		return orderno;
	}
	public void setOrderno(String orderno) {
		this.orderno = orderno;
	}
	public void setBackmoneydays(Long backmoneydays) {
		this.backmoneydays = backmoneydays;
	}
	public Bank getBank() {
		return bank;
	}
	public void setBank(Bank bank) {
		this.bank = bank;
	}
	public SaArea getSaArea() {
		return saArea;
	}
	public void setSaArea(SaArea saArea) {
		this.saArea = saArea;
	}
	public Long getShopid() {
		return shopid;
	}
	public void setShopid(Long shopid) {
		this.shopid = shopid;
	}
	public Long getAutoreceivemoney() {
		return autoreceivemoney;
	}
	public void setAutoreceivemoney(Long autoreceivemoney) {
		this.autoreceivemoney = autoreceivemoney;
	}
	public Long getWf_busikey() {
		return wf_busikey;
	}
	public void setWf_busikey(Long wf_busikey) {
		this.wf_busikey = wf_busikey;
	}
	public Long getItemid() {
		return itemid;
	}
	public void setItemid(Long itemid) {
		this.itemid = itemid;
	}
	public Long getSaclassid() {
		return saclassid;
	}
	public void setSaclassid(Long saclassid) {
		this.saclassid = saclassid;
	}
	public Long getBankid() {
		return bankid;
	}
	public void setBankid(Long bankid) {
		this.bankid = bankid;
	}
	public Date getBackdate() {
		return backdate;
	}
	public void setBackdate(Date backdate) {
		this.backdate = backdate;
	}
	public String getItemno() {
		return itemno;
	}
	public void setItemno(String itemno) {
		this.itemno = itemno;
	}
	public Long getTakeentrustmanid() {
		return takeentrustmanid;
	}
	public void setTakeentrustmanid(Long takeentrustmanid) {
		this.takeentrustmanid = takeentrustmanid;
	}
	public Employee getTakeEntrustMan() {
		return takeEntrustMan;
	}
	public void setTakeEntrustMan(Employee takeEntrustMan) {
		this.takeEntrustMan = takeEntrustMan;
	}
	
	/**
	 * Returns the transient consignee object, which is null unless a caller set it; consigneeid
	 * remains the persisted key.
	 */
	@Deprecated
	public AgentToConsignee getAgentToConsignee() {
		return agentToConsignee;
	}
	@Deprecated
	public void setAgentToConsignee(AgentToConsignee agentToConsignee) {
		this.agentToConsignee = agentToConsignee;
	}
	@Deprecated
	public Dept getSalesDept() {
		return salesDept;
	}
	/**
	 * Copies Dept.getDeptId() into salesdeptid only when both the Dept and its id are non-null,
	 * then stores the object; setSalesDept(null) therefore clears salesDept but keeps the previous
	 * salesdeptid.
	 */
	@Deprecated
	public void setSalesDept(Dept salesDept) {
		if(salesDept != null && salesDept.getDeptId() != null){
			this.salesdeptid = salesDept.getDeptId();
		}
		this.salesDept = salesDept;
	}
	public String getPayinstructions() {
		return payinstructions;
	}
	public void setPayinstructions(String payinstructions) {
		this.payinstructions = payinstructions;
	}
	public Long getReqprintquflag() {
		return reqprintquflag;
	}
	public void setReqprintquflag(Long reqprintquflag) {
		this.reqprintquflag = reqprintquflag;
	}
	
	public Long getReceivemanid() {
		return receivemanid;
	}
	public void setReceivemanid(Long receivemanid) {
		this.receivemanid = receivemanid;
	}
	public Long getCustomid() {
		return customid;
	}
	public void setCustomid(Long customid) {
		this.customid = customid;
	}
	public String getCustomname() {
		return customname;
	}
	public void setCustomname(String customname) {
		this.customname = customname;
	}
	public Long getAgentid() {
		return agentid;
	}
	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	public Long getSalerid() {
		return salerid;
	}
	public void setSalerid(Long salerid) {
		this.salerid = salerid;
	}

	public Long getEntryid() {
		return entryid;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	public Long getSalesdeptid() {
		return salesdeptid;
	}
	public void setSalesdeptid(Long salesdeptid) {
		this.salesdeptid = salesdeptid;
	}
	public Long getDeptid() {
		return deptid;
	}
	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}
	public Long getTargetposid() {
		return targetposid;
	}
	public void setTargetposid(Long targetposid) {
		this.targetposid = targetposid;
	}
	public Long getConfirmanid() {
		return confirmanid;
	}
	public void setConfirmanid(Long confirmanid) {
		this.confirmanid = confirmanid;
	}
	public Long getInputmanid() {
		return inputmanid;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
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
	public String getCheckrecord() {
		return checkrecord;
	}
	public void setCheckrecord(String checkrecord) {
		this.checkrecord = checkrecord;
	}
	public String getPapercolor() {
		return papercolor;
	}
	public void setPapercolor(String papercolor) {
		this.papercolor = papercolor;
	}
	public Long getSettletypeid() {
		return settletypeid;
	}
	public void setSettletypeid(Long settletypeid) {
		this.settletypeid = settletypeid;
	}
	public Long getFmid() {
		return fmid;
	}
	public void setFmid(Long fmid) {
		this.fmid = fmid;
	}
	public Long getStsetid() {
		return stsetid;
	}
	public void setStsetid(Long stsetid) {
		this.stsetid = stsetid;
	}
	public Long getPrintmanid() {
		return printmanid;
	}
	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}
	public Long getApprovemanid() {
		return approvemanid;
	}
	public void setApprovemanid(Long approvemanid) {
		this.approvemanid = approvemanid;
	}
	public Long getSuentrustmanid() {
		return suentrustmanid;
	}
	public void setSuentrustmanid(Long suentrustmanid) {
		this.suentrustmanid = suentrustmanid;
	}
	public Employee getSuentrustMan() {
		return suentrustMan;
	}
	public void setSuentrustMan(Employee suentrustMan) {
		this.suentrustMan = suentrustMan;
	}
	public Employee getEntrustMan() {
		return entrustMan;
	}
	public void setEntrustMan(Employee entrustMan) {
		this.entrustMan = entrustMan;
	}
	
	@Transient
    @OneToMany(mappedBy="salesShipping", fetch=FetchType.LAZY)
    private List<SalesShippingDtl> salesShippingDtls = new ArrayList<SalesShippingDtl>();

	/**
	 * 获得SalesShippingDtls
	 * @Method: getSalesShippingDtls
	 * @return List<SalesShippingDtl>
	 */ 
	@Deprecated
    public List<SalesShippingDtl> getSalesShippingDtls() {
		// Returns the live list rather than a copy, so callers that add or remove rows change this
		// entity's details directly; it is null after setSalesShippingDtls(null).
		return salesShippingDtls;
	}
    /**
	 * 设置SalesShippingDtl
	 * @Method: setSalesShippingDtls
	 * @param salesShippingDtls
	 */ 
	@Deprecated
	public void setSalesShippingDtls(
			List<SalesShippingDtl> salesShippingDtls) {
		// Stores the reference as given, null included; distributeChild later replaces a null with
		// a new empty list.
		this.salesShippingDtls = salesShippingDtls;
	}
	/**
	 * Only the exact, case-sensitive id salesShippingDtl matches and yields the live detail list;
	 * any other id, including null, returns null because equals is called on the literal.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if("salesShippingDtl".equals(childFormId)) {
    		// The raw List cast is needed because a List<SalesShippingDtl> is not a
    		// List<EOTEntity>; it compiles with an unchecked warning and leaves the elements
    		// unchanged.
    		List<EOTEntity> details = (List) this.getSalesShippingDtls();
    		return details;
    	} 
    	return null;
	}
	/**
	 * The single id here must equal the literal tested in getChildDataByFormId and
	 * distributeChild; if one changed without the others, those methods would skip the detail
	 * rows.
	 */
	public String[] getChildsID() {
		return new String[]{"salesShippingDtl"};
	}
	/**
     * 将subForm中保存的EntityBeans数据按照配置的FormId分配到相应的属性中。
     * 在删除操作中，需要将删除的数据也分配一遍，否则不会执行delete操作
     */
	@Override
	public void distributeChild(String childFormId) {
		// The inherited getChilds() map holds the rows submitted for each child form id; with no
		// entry for this id the lookup gives null.
		List list = (List) this.getChilds().get(childFormId);
		
    	// Any other form id skips the merge and goes straight to the parent's distributeChild.
    	if("salesShippingDtl".equals(childFormId)) {
    		List<SalesShippingDtl> detailsData = (List)this.getSalesShippingDtls();
    		// The list is recreated before the empty check, so the field is non-null after this
    		// call even when nothing was submitted.
    		if(detailsData == null) {
    			detailsData = new ArrayList<SalesShippingDtl>();
    			this.setSalesShippingDtls(detailsData);
    		}
    		// Returning here also skips super.distributeChild, so the parent step runs for this
    		// form only when at least one row was submitted.
    		if(list == null || list.size() <= 0){
    			return;
    		}
    		// Matching relies on SalesShippingDtl.equals through contains and remove; with details
    		// [A, B] and submitted [B2, C] where B2 equals B, B is removed and a clone of B2
    		// appended, then C appended, giving [A, clone of B2, C], so matched rows move to the
    		// end.
    		for(int i = 0; i < list.size(); i++) {
    			//已存在的明细以深拷贝替换，拷贝失败时直接加入原对象
    			if(detailsData.contains((SalesShippingDtl)list.get(i))) {
    				try {
    					// The clone is taken from the submitted row, not the stored one, and
    					// before remove, so a deepClone failure leaves the stored row untouched.
    					EOTEntity ee = ((SalesShippingDtl)list.get(i)).deepClone();
    					detailsData.remove((SalesShippingDtl)list.get(i));
    					detailsData.add((SalesShippingDtl)ee);
    				} catch (Exception e) {
    					e.printStackTrace();
    					// If deepClone itself threw, remove never ran, so the stored equal row
    					// stays and the submitted row is appended as well, leaving two equal
    					// entries.
    					detailsData.add((SalesShippingDtl)list.get(i));
    				}
    			} else {
    				// New rows are appended without cloning, so the detail list then shares the
    				// object held in getChilds().
    				detailsData.add((SalesShippingDtl)list.get(i));
    			}
    		}
    	} 
		// Runs the inherited distribution after the merge for this form, and directly for every
		// other form id.
		super.distributeChild(childFormId);
	}
	/**
	 * Reports every pair as equal, so a stable sort keeps the input order, and a sorted set
	 * ordered by compareTo would hold only one of these entities.
	 */
	public int compareTo(Object arg0) {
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
	public BigDecimal getRecmoney() {
		return recmoney;
	}
	public void setRecmoney(BigDecimal recmoney) {
		this.recmoney = recmoney;
	}
	public BigDecimal getCredit() {
		return credit;
	}
	public void setCredit(BigDecimal credit) {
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
	/**
	 * Transient like the other object fields; getAllProperties names forMoney.fmid,
	 * forMoney.fmname and forMoney.fmopcode, paths through this object rather than through the
	 * fmid column.
	 */
	@Deprecated
	public ForMoney getForMoney() {
		return forMoney;
	}
	/**
	 * Same rule as setSalesDept: fmid changes only for a non-null ForMoney with a non-null
	 * getFmid(), and the object is stored in every case.
	 */
	@Deprecated
	public void setForMoney(ForMoney forMoney) {
		if(forMoney != null && forMoney.getFmid()!=null){
			this.fmid = forMoney.getFmid();
		}
		this.forMoney = forMoney;
	}
	@Deprecated
	public Stset getStset() {
		return stset;
	}
	/**
	 * Writes stsetid from Stset.getStsetid() when that is non-null; passing null clears stset but
	 * keeps stsetid.
	 */
	@Deprecated
	public void setStset(Stset stset) {
		if(stset != null && stset.getStsetid()!=null){
			this.stsetid = stset.getStsetid();
		}
		this.stset = stset;
	}
	@Deprecated
	public Entry getEntry() {
		return entry;
	}
	/**
	 * Keeps entryid in step with Entry.getEntryid() whenever the entry and its id are present.
	 */
	@Deprecated
	public void setEntry(Entry entry) {
		if(entry != null && entry.getEntryid()!=null){
			this.entryid = entry.getEntryid();
		}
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
	public Employee getInputMan() {
		return inputMan;
	}
	/**
	 * Copies the employee's employeeId into inputmanid, so inputmanid and inputMan agree after a
	 * call with a saved Employee.
	 */
	@Deprecated
	public void setInputMan(Employee inputMan) {
		if(inputMan != null && inputMan.getEmployeeId()!=null){
			this.inputmanid = inputMan.getEmployeeId();
		}
		this.inputMan = inputMan;
	}
	public Date getConfirmdate() {
		return confirmdate;
	}
	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	@Deprecated
	public Employee getConfirmMan() {
		return confirmMan;
	}
	/**
	 * Same pattern for the confirming employee, writing confirmanid; getAllProperties reads the
	 * confirmer through confirmMan.employeeId and confirmMan.employeeName.
	 */
	@Deprecated
	public void setConfirmMan(Employee confirmMan) {
		if(confirmMan != null && confirmMan.getEmployeeId()!=null){
			this.confirmanid = confirmMan.getEmployeeId();
		}
		this.confirmMan = confirmMan;
	}
	public BigDecimal getTotal() {
		return total;
	}
	public void setTotal(BigDecimal total) {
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
	/**
	 * Stores the object only; targetposid keeps its old value, so the two can disagree until
	 * setTargetposid is called.
	 */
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
	/**
	 * Overwrites salerid with the employee's id only when both are non-null; setSaler(null) leaves
	 * salerid as it was.
	 */
	@Deprecated
	public void setSaler(Employee saler) {
		if(saler != null && saler.getEmployeeId()!=null){
			this.salerid = saler.getEmployeeId();
		}
		this.saler = saler;
	}
	@Deprecated
	public SettleType getSettleType() {
		return settleType;
	}
	/**
	 * Replaces settletypeid with SettleType.getSettletypeid() when present, then stores the
	 * object.
	 */
	@Deprecated
	public void setSettleType(SettleType settleType) {
		if(settleType != null && settleType.getSettletypeid()!=null){
			this.settletypeid = settleType.getSettletypeid();
		}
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
	/**
	 * Keeps customid in step with Customer.getCustomid(); customname is a separate column and this
	 * setter never changes it.
	 */
	@Deprecated
	public void setCustomer(Customer customer) {
		if(customer != null && customer.getCustomid()!=null){
			this.customid = customer.getCustomid();
		}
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
	public BigDecimal getPunishrate() {
		return punishrate;
	}
	public void setPunishrate(BigDecimal punishrate) {
		this.punishrate = punishrate;
	}
	public BigDecimal getAwardrate() {
		return awardrate;
	}
	public void setAwardrate(BigDecimal awardrate) {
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
		if(receiveMan != null && receiveMan.getEmployeeId()!=null){
			this.receivemanid = receiveMan.getEmployeeId();
		}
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
	public Long getDocnum() {
		return docnum;
	}
	public void setDocnum(Long docnum) {
		this.docnum = docnum;
	}
	public Long getAutostatus() {
		return autostatus;
	}
	public void setAutostatus(Long autostatus) {
		this.autostatus = autostatus;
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
	public Long getSalesinv() {
		return salesinv;
	}
	public void setSalesinv(Long salesinv) {
		this.salesinv = salesinv;
	}
	@Deprecated
	public Agent getAgent() {
		return agent;
	}
	/**
	 * Copies Agent.getAgentid() into agentid when present; agentToConsignee and consigneeid stay
	 * unchanged.
	 */
	@Deprecated
	public void setAgent(Agent agent) {
		if(agent != null && agent.getAgentid()!=null){
			this.agentid = agent.getAgentid();
		}
		this.agent = agent;
	}

	@Deprecated
	public Employee getPrintMan() {
		return printMan;
	}
	/**
	 * Copies the printing employee's id into printmanid; printdate and printcount are separate
	 * columns this setter leaves alone.
	 */
	@Deprecated
	public void setPrintMan(Employee printMan) {
		if(printMan != null && printMan.getEmployeeId()!=null){
			this.printmanid = printMan.getEmployeeId();
		}
		this.printMan = printMan;
	}

	@Deprecated
	public Employee getApproveMan() {
		return approveMan;
	}
	/**
	 * Copies the approving employee's id into approvemanid; approvedate and approvememo are not
	 * touched.
	 */
	@Deprecated
	public void setApproveMan(Employee approveMan) {
		if(approveMan != null && approveMan.getEmployeeId()!=null){
			this.approvemanid = approveMan.getEmployeeId();
		}
		this.approveMan = approveMan;
	}
	@Deprecated
	public Dept getDept() {
		return dept;
	}
	/**
	 * Same id rule as setSalesDept, writing Dept.getDeptId() into deptid instead of salesdeptid.
	 */
	@Deprecated
	public void setDept(Dept dept) {
		if(dept != null && dept.getDeptId() != null){
			this.deptid = dept.getDeptId();
		}
		this.dept = dept;
	}

	public Long getConsigneeid() {
		return consigneeid;
	}
	public void setConsigneeid(Long consigneeid) {
		this.consigneeid = consigneeid;
	}
	
	/**
	 * Builds a new array on each call; dotted paths such as saler.employeeName reach into the
	 * transient objects, which are null unless a setter filled them. wf_status and
	 * processInstanceId are not declared in this class, and a newly added field is absent here
	 * until its name is added.
	 */
	@Override
	public String[] getAllProperties(){
		return new String[]{"approveflag","lowpriceflag","recdate","creditdays","creditdaysflag",
		"recmoney","credit","customname","creditflag",	"exchange","forMoney.fmid","forMoney.fmname","forMoney.fmopcode",
			    "stset.stsetname","stset.stsetid","entry.entryname","entry.entryid","confirmMan.employeeName",
			    "initflag","satypeid","dtl_lines","memo","inputMan.employeeId","inputMan.employeeName","confirmdate",
			    "confirmMan.employeeId","total","targetdate","tranpriority","urgentflag",	"cusTrPos.tranposid",
			    "cusTrPos.tranposname","cusTrPos.opcode","tranmethod","delivermethod","salesDept.deptName","salesDept.deptId",
			    "dept.deptName","dept.deptId","saler.employeeName","saler.opcode","saler.employeeId","settleType.settletypeid",
			    "settleType.settleopcode","settleType.settletype","invtype","fix_mode","sa_mode","customid","customer.customopcode",
			    "credate","wmsdate","wmsdescr","nowmsflag","placesupplyid","punishrate","awardrate","setdays","invalidstatus",
			    "toedistatus","agent.agentname","agent.agentopcode",  "agent.agentid",
			    "rgid","sacertid","comefrom","printdate","printMan.employeeId","printMan.employeeName","printcount","receivedate",
			    "receiveMan.employeeId","receiveMan.employeeName","receiveflag","usestatus","assessdate","approvememo",
			    "approvedate","approveMan.employeeId","approveMan.employeeName",
			    "salesid","agentToConsignee.seqid","agentToConsignee.consignee","consigneeid","agentToConsignee.address",
			    "agentToConsignee.phone","payinstructions",
			    //内部使用字段
			    "wf_status","processInstanceId",
			    "dept.opcode",
			    "entrustMan.employeeName","entrustMan.employeeId","entrustMan.opcode",
			    "suentrustMan.employeeId","suentrustMan.employeeName","suentrustMan.opcode",
			    "takeEntrustMan.employeeId","takeEntrustMan.employeeName","takeEntrustMan.opcode",
			    "autoreceivemoney","itemid","itemno","hascontact","dotwovote","passflag","totallotgross","totalexamprofit","jhgroupid","officeid",
			    "cusOffice.officename",
			    "bank.bankname","bank.bankopcode","bank.accno","docnum","sealreq","invreq",
			    "hedsreq","papersize","specialreq","checkrecord","papercolor","salesinv",
			    "bankid","backdate","backmoneydays","shopid" ,"autostatus","specialcontrol","saarea","orderno",
			    "saArea.saareaid","saArea.saareaname","saArea.saareaopcode",
			    "saclassid"
			};
	}
	/**
	 * Always null; this entity builds no description text.
	 */
	public String getDescription() {
		return null;
	}
	/**
	 * Exposes salesid as the framework id, so an entity that has not been persisted reports null.
	 */
	@Override
	public Long getEOTId() {
		return getSalesid();
	}
	public Long getHascontact() {
		return hascontact;
	}
	public void setHascontact(Long hascontact) {
		this.hascontact = hascontact;
	}
	public Long getDotwovote() {
		return dotwovote;
	}
	public void setDotwovote(Long dotwovote) {
		this.dotwovote = dotwovote;
	}
	public Long getPassflag() {
		return passflag;
	}
	public void setPassflag(Long passflag) {
		this.passflag = passflag;
	}
	public BigDecimal getTotallotgross() {
		return totallotgross;
	}
	public void setTotallotgross(BigDecimal totallotgross) {
		this.totallotgross = totallotgross;
	}
	public BigDecimal getTotalexamprofit() {
		return totalexamprofit;
	}
	public void setTotalexamprofit(BigDecimal totalexamprofit) {
		this.totalexamprofit = totalexamprofit;
	}
	public Long getJhgroupid() {
		return jhgroupid;
	}
	public void setJhgroupid(Long jhgroupid) {
		this.jhgroupid = jhgroupid;
	}

	public Long getOfficeid() {
		return officeid;
	}
	public void setOfficeid(Long officeid) {
		this.officeid = officeid;
	}
	public CusOffice getCusOffice() {
		return cusOffice;
	}
	/**
	 * Not deprecated, but like setBank and setSaArea it stores only the object and leaves officeid
	 * unchanged.
	 */
	public void setCusOffice(CusOffice cusOffice) {
		this.cusOffice = cusOffice;
	}
}
