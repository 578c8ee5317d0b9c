/*
 * Defines the persistent record for one row of the bms_su_con_doc table and the hooks the
 * EOTEntity framework uses to treat it as a parent form with one kind of child. Most linked
 * records are held twice: once as a stored numeric id column and once as a @Transient object
 * reference, which is not persisted, so only the id columns reach the database. The detail rows
 * live in suConDtls; distributeChild merges incoming child rows into that list before handing over
 * to the superclass. getChildsID, getChildDataByFormId and distributeChild all key on the same
 * form id string, and getAllProperties names the flat and dotted property paths exposed for the
 * record.
 */
package com.meldavan.scm.su.order.sucondoc.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.base.supplyer.domain.SupplyerMans;
import com.meldavan.scm.tr.base.storer.domain.Storer;

import java.awt.Color;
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
@Table(name="bms_su_con_doc")
public class SuConDoc extends EOTEntity {

	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Primary key taken from the database sequence bms_su_con_doc_seq under the AUTO strategy; it
	 * stays null until the provider assigns it, and getEOTId returns this value.
	 */
	@Id 
	@GeneratedValue  (strategy=GenerationType.AUTO  ,generator="bms_su_con_doc_seq" ) 
	@SequenceGenerator(name="bms_su_con_doc_seq",sequenceName="bms_su_con_doc_seq")
	private Long suconid ;
	@Column(name="SUCONNO")
	private String suconno ;
	
	/**
	 * Stored supplier id; the supplyer object below joins on this same column but is transient, so
	 * this id is what is saved and loaded.
	 */
	@Column(name="supplyid")
	private Long supplyid;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="COMPANYINFOID")
	private SupplyerMans supplyerMans;
	 
	@Column(name="companyinfoid")
	private Long companyinfoid ;
	/**
	 * Transient view of the supplier named by supplyid; getAllProperties reads
	 * supplyer.supplyopcode and supplyer.supplyid through it, so those paths depend on something
	 * filling it in.
	 */
	@Transient
	@ManyToOne  
	@Fetch(FetchMode.JOIN)
	@JoinColumn (name="supplyid") 
	private Supplyer supplyer ;
	@Column(name="SUPPLYNAME")
	private String supplyname ;
	@Column(name="CONTRACTTYPE")
	private Long contracttype ;
	@Column(name="IMPORTFLAG")
	private Long importflag ;
	@Column(name="SIGNDATE")
	private Date signdate ;
	@Column(name="SIGNADDRESS")
	private String signaddress ;
	@Column(name="ARRIVEDATE")
	private Date arrivedate;
	@Column(name="PAPERNO")
	private String paperno ;
	@Column(name="SIGNMAN")
	private String signman ;
	@Column(name="VALIDBEGDATE")
	private Date validbegdate ;
	@Column(name="VALIDENDDATE")
	private Date validenddate ;
	@Column(name="SETTLETYPEID")
	private Long settletypeid;
	/**
	 * Transient settlement type for settletypeid; only the id column is persisted.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn (name="SETTLETYPEID") 
	private SettleType settletype ;
	@Column(name="PREPAY")
	private BigDecimal prepay ;
	@Column(name="OTHERMONEY")
	private BigDecimal othermoney ;
	@Column(name="AGENTFLAG")
	private Long agentflag ;
	@Column(name="CLAUSE")
	private String clause ;
	@Column(name="SWITCHMODE")
	private Long switchmode ;
	@Column(name="TRANMETHOD")
	private Long tranmethod ;
	@Column(name="DESTPOSID")
	private Long destposid ;
	@Column(name="TRANCOSTRATE")
	private BigDecimal trancostrate ;
	@Column(name="PICKADDRESS")
	private String pickaddress ;
	@Column(name="TOTAL")
	private BigDecimal total ;
	@Column(name="MEMO")
	private String memo ;
	@Column(name="WORKMEMO")
	private String workmemo ;
	@Column(name="FINDATE")
	private Date findate ;
	@Column(name="DTL_LINES")
	private Long  dtl_lines;
	@Column(name="PREPAYACC")
	private BigDecimal prepayacc ;
	@Column(name="PAYTYPE")
	private Long paytype;//付款方式
	@Column(name="SALESID")
	private Long salesid;//业务员
	@Column(name="PAYPARAMS")
	private BigDecimal payparams;
@Column(name="fmid")
 
	private Long fmid ;


    /**
     * Transient currency-like reference joined on FMID; fmid holds the stored value, and
     * getAllProperties reads fmopcode and fmname through this object.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "FMID")
	private ForMoney forMoney ;
    @Transient 
    private String isphoto; 
    
    @Column(name="CARCOMPANYID")
    private Long carcompanyid;
    
    /**
     * Joins CARCOMPANYID to the company's companyid column rather than to its primary key mapping;
     * as a transient field it carries no persisted state.
     */
    @Transient
    @ManyToOne  
@Fetch(FetchMode.JOIN)
@JoinColumn (name="CARCOMPANYID",referencedColumnName="companyid") 
    private Company carCompany;
    
	@Column(name="EXCHANGE")
	private BigDecimal exchange ;
	

	@Column(name="ENTRYID")
  
	private Long  entryid ;

    /**
     * Transient reference for entryid; getAllProperties exposes entry.entryid and entry.entryname
     * through it.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "ENTRYID")
	private Entry entry;
	@Column(name="SOURCETYPE")
	private Long sourcetype ;
	@Column(name="CREDATE")
	private Date credate ;
	@Column(name="INPUTMANID")
	private Long inputmanid ;

    /**
     * Employee who entered the record, matched on employeeId; the persisted value is inputmanid
     * only.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeId")
	private Employee inputMan ;
	@Column(name="PRINTCOUNT")
	private Long printcount ;

	@Column(name="printmanid")
	private Long printmanid ;

    /**
     * Employee who printed the document, matched on employeeId against printmanid; not persisted
     * itself.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "PRINTMANID", referencedColumnName = "employeeId")
	private Employee printMan ;
	@Column(name="PRINTDATE")
	private Date printdate ;
	@Column(name="ADDRESS")
	private String address;
	@Column(name="WFUSESTATUS")
	private Long wfusestatus ;
	@Column(name="WFPROCESS")
	private Long wfprocess ;
	@Column(name="WFMEMO")
	private String wfmemo ;
	@Column(name="SENDATTENTION")
	private String sendattention;
	@Column(name="agentid")
	private Long agentid ;

	/**
	 * Stored id that the transient customer field joins to the customer's customid column, so this
	 * value identifies a customer record.
	 */
	@Column(name="SALESCOM")
	private Long salescom;
	
	public Long getAutosalestatus() {
		return autosalestatus;
	}

	public void setAutosalestatus(Long autosalestatus) {
		this.autosalestatus = autosalestatus;
	}

	public Long getSalescom() {
		return salescom;
	}

	public void setSalescom(Long salescom) {
		this.salescom = salescom;
	}

	@Column(name="AUTOSALESTATUS")
	private Long autosalestatus;



    /**
     * Transient agent for agentid; getAllProperties exposes agentid, agentname and agentopcode
     * through it.
     */
    @Transient
@ManyToOne  
@Fetch(FetchMode.JOIN)
@JoinColumn (name="AGENTID") 
	private Agent agent; 
	@Column(name="SUCONNATURE")
	private Long suconnature ;
	@Column(name="RECORDNO")
	private Long recordno ;
	@Column(name="FILEGROUPID")
	private Long filegroupid; 
	@Column(name="NOWMSFLAG")
	private Long nowmsflag ;
	@Column(name="storerid")
	private Long storerid;

    /**
     * Transient storer for storerid; getAllProperties reaches storer.storeDept.deptName through
     * it, two objects deep.
     */
    @Transient
@ManyToOne  
@Fetch(FetchMode.JOIN)
@JoinColumn (name="STORERID") 
	private Storer storer; 
	@Column(name="PREPRINTCOUNT")
	private Long preprintcount ;
	@Column(name="preprintmanid")
	private Long preprintmanid ;

    /**
     * Employee behind preprintmanid, matched on employeeId; only the id is stored.
     */
    @Transient
@ManyToOne  
@Fetch(FetchMode.JOIN)  
@JoinColumn (name="PREPRINTMANID",referencedColumnName="employeeId") 
	private Employee preprintMan; 
	/**
	 * Backs the overriding setUsestatus and getUsestatus, so framework code working through the
	 * base type reads and writes this column.
	 */
	@Column(name="usestatus")
	private Long usestatus;//记录当前记录所处的状态
	@Column(name="PREPRINTDATE")
	private Date preprintdate ;
	
	@Column(name="TMSNO")
	private String tmsno;//TMS订单号
	
	@Column(name="TMSMEMO")
	private String tmsmemo;//TMS订单备注
	
	@Column(name="TMSDATE")
	private Date tmsdate;//TMS订单日期
	
	
	@Column(name="towmsflag")
	private Long towmsflag;
	
	
	
	public String getTmsno() {
		return tmsno;
	}

	public void setTmsno(String tmsno) {
		this.tmsno = tmsno;
	}

	public String getTmsmemo() {
		return tmsmemo;
	}

	public void setTmsmemo(String tmsmemo) {
		this.tmsmemo = tmsmemo;
	}

	public Date getTmsdate() {
		return tmsdate;
	}

	public void setTmsdate(Date tmsdate) {
		this.tmsdate = tmsdate;
	}

	public Long getPaytype() {
		return paytype;
	}

	public void setPaytype(Long paytype) {
		this.paytype = paytype;
	}

	public BigDecimal getPayparams() {
		return payparams;
	}

	public void setPayparams(BigDecimal payparams) {
		this.payparams = payparams;
	}

	public Long getTowmsflag() {
		return towmsflag;
	}

	public Long getCarcompanyid() {
		return carcompanyid;
	}

	public void setCarcompanyid(Long carcompanyid) {
		this.carcompanyid = carcompanyid;
	}

	public Company getCarCompany() {
		return carCompany;
	}

	public void setCarCompany(Company carCompany) {
		this.carCompany = carCompany;
	}

	public void setTowmsflag(Long towmsflag) {
		this.towmsflag = towmsflag;
	}

	public Long getEntrustmanid() {
		return entrustmanid;
	}

	public void setEntrustmanid(Long entrustmanid) {
		this.entrustmanid = entrustmanid;
	}

	public Employee getEntrustman() {
		return entrustman;
	}

	public void setEntrustman(Employee entrustman) {
		this.entrustman = entrustman;
	}

	@Column(name="ENTRUSTMANID")
	private Long entrustmanid;//委托人
	
	@Transient
	@JoinColumn(name="ENTRUSTMANID",referencedColumnName = "employeeId")
	private Employee entrustman;//委托人
	
	
	public Long getSuconid() {
		return suconid;
	}

	public void setSuconid(Long suconid) {
		this.suconid = suconid;
	}
 

    /**
     * No-argument constructor required by JPA for the provider to instantiate rows it loads.
     */
    public SuConDoc() {
    }
    /**
     * The EOTDefObj argument is not used; this constructor only sets the framework status to
     * EOTSTATUS_NULL.
     */
    public SuConDoc(EOTDefObj eotDefObj) {  
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    };
    
	public Long getDelivery() {
		return delivery;
	}

	public void setDelivery(Long delivery) {
		this.delivery = delivery;
	}

	@Column(name="DELIVERY") 
	private Long delivery;
	
	
	public String getIsphoto() {
		return isphoto;
	}

	public void setIsphoto(String isphoto) {
		this.isphoto = isphoto;
	}
	  
	/**
	 * Child detail rows; initialised to an empty list so a new document starts with no details
	 * rather than null, though setSuConDtls can still store null, which distributeChild handles.
	 */
	@Transient
	@OneToMany(mappedBy = "suConDoc", fetch = FetchType.LAZY)
	private List<SuConDtl> suConDtls = new ArrayList<SuConDtl>(); 

	/**
	 * @return the suConDtls
	 */
	@Deprecated
	public List<SuConDtl> getSuConDtls() {
		return suConDtls;
	}

	/**
	 * @param suConDtls
	 *            the suConDtls to set
	 */
	@Deprecated
	public void setSuConDtls(List<SuConDtl> suConDtls) {
		this.suConDtls = suConDtls;
	}

	public String getWorkmemo() {
		return workmemo;
	}

	public void setWorkmemo(String workmemo) {
		this.workmemo = workmemo;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the base entity's setter so that status writes made through EOTEntity land in this
	 * class's usestatus column.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public String getSuconno() {
		return suconno;
	}
	public void setSuconno(String suconno) {
		this.suconno = suconno;
	}

	/**
	 * @return the supplyer
	 */
	@Deprecated
	public Supplyer getSupplyer() {
		return supplyer;
	}

	/**
	 * @param supplyer
	 *            the supplyer to set
	 */
	@Deprecated
	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
	}

	public String getSupplyname() {
		return supplyname;
	}

	public void setSupplyname(String supplyname) {
		this.supplyname = supplyname;
	}

	public Long getContracttype() {
		return contracttype;
	}

	public void setContracttype(Long contracttype) {
		this.contracttype = contracttype;
	}

	public Long getImportflag() {
		return importflag;
	}

	public void setImportflag(Long importflag) {
		this.importflag = importflag;
	}

	public Date getSigndate() {
		return signdate;
	}

	public void setSigndate(Date signdate) {
		this.signdate = signdate;
	}

	public String getSignaddress() {
		return signaddress;
	}

	public void setSignaddress(String signaddress) {
		this.signaddress = signaddress;
	}

	/**
	 * @return the supplyerMans
	 */
	public SupplyerMans getSupplyerMans() {
		return supplyerMans;
	}

	/**
	 * @param supplyerMans
	 *            the supplyerMans to set
	 */
	public void setSupplyerMans(SupplyerMans supplyerMans) {
		this.supplyerMans = supplyerMans;
	}

	public Long getCompanyinfoid() {
		return companyinfoid;
	}

	public void setCompanyinfoid(Long companyinfoid) {
		this.companyinfoid = companyinfoid;
	}

	public String getPaperno() {
		return paperno;
	}

	public void setPaperno(String paperno) {
		this.paperno = paperno;
	}

	public String getSignman() {
		return signman;
	}

	public void setSignman(String signman) {
		this.signman = signman;
	}

	public Date getValidbegdate() {
		return validbegdate;
	}

	public void setValidbegdate(Date validbegdate) {
		this.validbegdate = validbegdate;
	}

	public Date getValidenddate() {
		return validenddate;
	}

	public void setValidenddate(Date validenddate) {
		this.validenddate = validenddate;
	}

	/**
	 * @return the settletype
	 */
	@Deprecated
	public SettleType getSettletype() {
		return settletype;
	}

	/**
	 * @param settletype
	 *            the settletype to set
	 */
	@Deprecated
	public void setSettletype(SettleType settletype) {
		this.settletype = settletype;
	}

	public BigDecimal getPrepay() {
		return prepay;
	}

	public void setPrepay(BigDecimal prepay) {
		this.prepay = prepay;
	}

	public BigDecimal getOthermoney() {
		return othermoney;
	}

	public void setOthermoney(BigDecimal othermoney) {
		this.othermoney = othermoney;
	}

	public Long getAgentflag() {
		return agentflag;
	}

	public void setAgentflag(Long agentflag) {
		this.agentflag = agentflag;
	}

	public String getClause() {
		return clause;
	}

	public void setClause(String clause) {
		this.clause = clause;
	}

	public Long getSwitchmode() {
		return switchmode;
	}

	public void setSwitchmode(Long switchmode) {
		this.switchmode = switchmode;
	}

	public Long getTranmethod() {
		return tranmethod;
	}

	public void setTranmethod(Long tranmethod) {
		this.tranmethod = tranmethod;
	}

	public Long getDestposid() {
		return destposid;
	}

	public void setDestposid(Long destposid) {
		this.destposid = destposid;
	}

	public BigDecimal getTrancostrate() {
		return trancostrate;
	}

	public void setTrancostrate(BigDecimal trancostrate) {
		this.trancostrate = trancostrate;
	}

	public String getPickaddress() {
		return pickaddress;
	}

	public void setPickaddress(String pickaddress) {
		this.pickaddress = pickaddress;
	}

	public BigDecimal getTotal() {
		return total;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Date getFindate() {
		return findate;
	}

	public void setFindate(Date findate) {
		this.findate = findate;
	}

	public Long getDtl_lines() {
		return dtl_lines;
	}

	public void setDtl_lines(Long dtl_lines) {
		this.dtl_lines = dtl_lines;
	}

	public BigDecimal getPrepayacc() {
		return prepayacc;
	}

	public void setPrepayacc(BigDecimal prepayacc) {
		this.prepayacc = prepayacc;
	}

	/**
	 * @return the forMoney
	 */
	@Deprecated
	public ForMoney getForMoney() {
		return forMoney;
	}

	/**
	 * @param forMoney
	 *            the forMoney to set
	 */
	@Deprecated
	public void setForMoney(ForMoney forMoney) {
		this.forMoney = forMoney;
	}

	public BigDecimal getExchange() {
		return exchange;
	}

	public void setExchange(BigDecimal exchange) {
		this.exchange = exchange;
	}

	/**
	 * @return the entry
	 */
	@Deprecated
	public Entry getEntry() {
		return entry;
	}

	/**
	 * @param entry
	 *            the entry to set
	 */
	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	public Long getSourcetype() {
		return sourcetype;
	}

	public void setSourcetype(Long sourcetype) {
		this.sourcetype = sourcetype;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	/**
	 * @return the inputMan
	 */
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}

	/**
	 * @param inputMan
	 *            the inputMan to set
	 */
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public Long getPrintcount() {
		return printcount;
	}

	public void setPrintcount(Long printcount) {
		this.printcount = printcount;
	}

	/**
	 * @return the printMan
	 */
	@Deprecated
	public Employee getPrintMan() {
		return printMan;
	}

	/**
	 * @param printMan
	 *            the printMan to set
	 */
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

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public Long getWfusestatus() {
		return wfusestatus;
	}

	public void setWfusestatus(Long wfusestatus) {
		this.wfusestatus = wfusestatus;
	}

	public Long getWfprocess() {
		return wfprocess;
	}

	public void setWfprocess(Long wfprocess) {
		this.wfprocess = wfprocess;
	}

	public String getWfmemo() {
		return wfmemo;
	}

	public void setWfmemo(String wfmemo) {
		this.wfmemo = wfmemo;
	}

	/**
	 * @return the agent
	 */
	@Deprecated
	public Agent getAgent() {
		return agent;
	}

	/**
	 * @param agent
	 *            the agent to set
	 */
	@Deprecated
	public void setAgent(Agent agent) {
		this.agent = agent;
	}

	public Long getSuconnature() {
		return suconnature;
	}

	public void setSuconnature(Long suconnature) {
		this.suconnature = suconnature;
	}

	public Long getRecordno() {
		return recordno;
	}

	public void setRecordno(Long recordno) {
		this.recordno = recordno;
	}

	public Long getFilegroupid() {
		return filegroupid;
	}

	public void setFilegroupid(Long filegroupid) {
		this.filegroupid = filegroupid;
	}

	public Long getNowmsflag() {
		return nowmsflag;
	}

	public void setNowmsflag(Long nowmsflag) {
		this.nowmsflag = nowmsflag;
	}

	/**
	 * @return the storer
	 */
	@Deprecated
	public Storer getStorer() {
		return storer;
	}

	/**
	 * @param storer
	 *            the storer to set
	 */
	@Deprecated
	public void setStorer(Storer storer) {
		this.storer = storer;
	}

	public Long getPreprintcount() {
		return preprintcount;
	}

	public void setPreprintcount(Long preprintcount) {
		this.preprintcount = preprintcount;
	}

	/**
	 * @return the preprintMan
	 */
	@Deprecated
	public Employee getPreprintMan() {
		return preprintMan;
	}

	/**
	 * @param preprintMan
	 *            the preprintMan to set
	 */
	@Deprecated
	public void setPreprintMan(Employee preprintMan) {
		this.preprintMan = preprintMan;
	}

	public Date getPreprintdate() {
		return preprintdate;
	}

	public void setPreprintdate(Date preprintdate) {
		this.preprintdate = preprintdate;
	}

	public Date getArrivedate() {
		return arrivedate;
	}

	public void setArrivedate(Date arrivedate) {
		this.arrivedate = arrivedate;
	}

	public Long getSupplyid() {
		return supplyid;
	}

	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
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

	public Long getEntryid() {
		return entryid;
	}
	public Long getSalesid() {
		return salesid;
	}

	public void setSalesid(Long salesid) {
		this.salesid = salesid;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getPrintmanid() {
		return printmanid;
	}

	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}

	public Long getAgentid() {
		return agentid;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	public Long getStorerid() {
		return storerid;
	}

	public void setStorerid(Long storerid) {
		this.storerid = storerid;
	}

	public Long getPreprintmanid() {
		return preprintmanid;
	}

	public void setPreprintmanid(Long preprintmanid) {
		this.preprintmanid = preprintmanid;
	}
public Customer getCustomer() {
	return customer;
}

public void setCustomer(Customer customer) {
	this.customer = customer;
}


/**
 * Transient customer joined from salescom to customid; getAllProperties reads customopcode and
 * customname through it.
 */
@Transient
@ManyToOne  
@Fetch(FetchMode.JOIN)
@JoinColumn (name="salescom",referencedColumnName="customid") 
	private Customer customer; 

  /**
	 * @return the sendattention
	 */
	public String getSendattention() {
		return sendattention;
	}

	/**
	 * @param sendattention
	 *            the sendattention to set
	 */
	public void setSendattention(String sendattention) {
		this.sendattention = sendattention;
	}

	/**
	 * Returns the detail list itself, cast through a raw List to List<EOTEntity>, when asked for
	 * the suConDtl form; any other id, including null, yields null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("suConDtl".equals(childFormId)) {
			List<EOTEntity> ieSuConDtls = (List) getSuConDtls();
			return ieSuConDtls;
		}
		return null;
	}

	/**
	 * Single child form id; it must match the string tested in getChildDataByFormId and
	 * distributeChild, or those methods return null or skip their merge.
	 */
	public String[] getChildsID() {
		return new String[] { "suConDtl" };
	}

	/**
	 * Merges the incoming rows for a child form into suConDtls, then defers to the superclass.
	 * Rows already present are replaced by a deep clone and moved to the end. For example, with
	 * details [A, B] and incoming [B, C] where B is already held: B is cloned to B', B is removed
	 * giving [A], B' is added giving [A, B'], then C is appended giving [A, B', C].
	 */
	@Override
	public void distributeChild(String childFormId) {
		// The incoming rows come from the framework's child map; the list may be null or empty, in
		// which case no rows are merged but the superclass is still called.
		List list = (List) getChilds().get(childFormId);
		if ("suConDtl".equals(childFormId)) {
			List<SuConDtl> detailsData = getSuConDtls();
			// Guards against a null detail list left by setSuConDtls, creating and storing an
			// empty one so the additions below have a target.
			if (detailsData == null) {
				detailsData = new ArrayList<SuConDtl>();
				setSuConDtls(detailsData);
			}
			if ((list != null) && (list.size() > 0)) {
				for (int i = 0; i < list.size(); i++) {
					// Membership and the removal below rely on the detail row's equals, so
					// matching is only as precise as that method.
					if (detailsData.contains((SuConDtl) list.get(i))) {
						try {
							// The clone is made before the removal, so an exception from deepClone
							// leaves detailsData unchanged when control reaches the catch.
							EOTEntity entity = ((SuConDtl) list.get(i))
									.deepClone();
							detailsData.remove((SuConDtl) list.get(i));
							detailsData.add((SuConDtl) entity);
							continue;
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					// new entries, or entries whose clone failed, are added as they are
					detailsData.add((SuConDtl) list.get(i));
				}
			}
		}
		// Called for every form id, after the local merge, so the superclass sees suConDtls
		// already updated.
		super.distributeChild(childFormId);
	}

	/**
	 * Returns 0 for every argument, so all documents compare as equal and a stable sort leaves
	 * their order unchanged.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * Builds a new array on each call listing flat field names and dotted paths into the transient
	 * references; a new field appears here only if its name is added to this list.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "suconno", "supplyid", "supplyer.supplyopcode",
				"supplyname", "supplyer.supplyid", "contracttype",
				"importflag", "signdate", "signaddress", "paperno", "signman",
				"validbegdate", "validenddate", "settletype.settletypeid",
				"settletype.settletype", "prepay", "othermoney", "agentflag",
				"clause", "switchmode", "tranmethod", "destposid",
				"trancostrate", "pickaddress", "total", "memo", "findate",
				"dtl_lines", "prepayacc", "fmid", "forMoney.fmid",
				"forMoney.fmopcode", "forMoney.fmname", "exchange", "entryid",
				"entry.entryid", "entry.entryname", "sourcetype", "credate",
				"inputmanid", "inputMan.employeeId", "inputMan.employeeName",
				"printcount", "printmanid", "printMan.employeeId",
				"printMan.employeeName", "printdate", "address",
				"wfusestatus", "wfprocess", "wfmemo", "agentid", "agent.agentid",
				"agent.agentname", "agent.agentopcode", "suconnature",
				"recordno", "filegroupid", "nowmsflag", "storerid",
				"storer.storeropcode", "storer.storerid",
				"storer.storeDept.deptName", "preprintcount",
				"preprintMan.employeeId", "preprintdate", "suconid",
				"usestatus", "arrivedate","inputmanid","wf_status","sendattention", "entrustmanid", "entrustman.employeeName","carCompany.companyopcode", "entrustman.opcode",
				"carCompany.companyid","carCompany.companyname","workmemo","supplyerMans.contactman","companyinfoid","payparams","paytype","delivery","salescom","autosalestatus","customer.customopcode","customer.customname",
				"tmsno","tmsdate","tmsmemo","salesid","isphoto"
		};
	}

	/**
	 * Always returns null, so no description text is supplied for this record.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * Uses the sequence-generated suconid as the framework identity, which is null for a document
	 * not yet saved.
	 */
	@Override
	public Long getEOTId() {
		return this.getSuconid();
	}

	/**
	 * Always returns red, whatever the record's state.
	 */
	public Color getEot_color() {
		return Color.red;
	}

 
}
