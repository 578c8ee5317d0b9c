/*
 * JPA entity mapped to table mpcs_gmp_askcheck, with a sequence-generated key. Scalar fields such
 * as quantities, units, dates, status codes and document numbers are stored as columns. Each
 * linked record appears twice: once as a @Transient association object, which JPA neither loads
 * nor saves, and once as a plain Long id column (entryid, lotid and so on), which is what actually
 * reaches the table. Accessors of the association objects are @Deprecated. getAllProperties lists
 * the property paths for display, and it reaches linked data through the association objects, not
 * through the id columns.
 */
package com.meldavan.scm.gsp.base.askcheck.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.gsp.base.quastandcheck.domain.QuaStandCheck;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * A AskCheck entity
 */
@Entity
@Table(name = "mpcs_gmp_askcheck")
public class AskCheck extends EOTEntity {
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "mpcs_gmp_askcheck_seq")
	@SequenceGenerator(name = "mpcs_gmp_askcheck_seq", sequenceName = "mpcs_gmp_askcheck_seq")
	private Long askcheckid;
	 /**
     * 报检单号
     */
 	 @Column(name="CHECKDOCNO")
 	 private String checkdocno;
	 /**
     * 入库单
     */
 	 @Transient
 	 @ManyToOne
 	 @Fetch(FetchMode.JOIN)
 	 @JoinColumn(name="entryid" )
 	 private Entry entry;
	 /**
     * 报检通知单号
     */
 	 @Column(name="ASKCHECKNO")
 	 private String askcheckno;
	 /**
     * 报检类型
     */
 	 @Column(name="CHECKTYPE")
 	 private Long checktype;
	 /**
     * 批号
     */
 	 @Transient
 	 @ManyToOne
 	 @Fetch(FetchMode.JOIN)
 	 @JoinColumn(name="lotid" )
 	 private LotNumber lotNumber;
	 /**
     * 批次号
     */
 	 @Transient
 	 @ManyToOne
 	 @Fetch(FetchMode.JOIN)
 	 @JoinColumn(name="batchid" )
 	 private BatchNumber batchNumber;
	 /**
     * 货物数量
     */
 	 @Column(name="GOODSQTY")
 	 private BigDecimal goodsqty;
	 /**
     * 货物包装单位
     */
 	 @Column(name="GOODSUNIT")
 	 private String goodsunit;
 	 /**
     * 件数
     */
 	 @Column(name="STATQTY")
 	 private BigDecimal statqty;
	 /**
     * 件数单位
     */
 	 @Column(name="STATUNIT")
 	 private String statunit;
	 /**
     * 班次
     */
 	 @Column(name="WORKSHIFT")
 	 private String workshift;
	 /**
     * 生产日期
     */
 	 @Column(name="PRODATE")
 	 private Date prodate;
	 /**
     * 仓位
     */
 	 @Transient
 	 @ManyToOne
 	 @Fetch(FetchMode.JOIN)
 	 @JoinColumn(name="posid" )
 	 private StPos stPos;
	 /**
     * 抽样数量
     */
 	 @Column(name="SAMPLEQTY")
 	 private BigDecimal sampleqty;
	 /**
     * 抽样单位
     */
 	 @Column(name="SAMPLEUNIT")
 	 private String sampleunit;
	 /**
     * 报检日期
     */
 	 @Column(name="ASKDATE")
 	 private Date askdate;
	 /**
     * 请检部门
     */
 	 @Transient
 	 @ManyToOne
 	 @Fetch(FetchMode.JOIN)
 	 @JoinColumn(name="askdeptid" ,referencedColumnName = "companyid")
 	 private Dept askdept;
	 /**
     * 请检人
     */
 	 @Transient
 	 @ManyToOne
 	 @Fetch(FetchMode.JOIN)
 	 @JoinColumn(name="askerid" ,referencedColumnName = "employeeId" )
 	 private Employee askerMan;
	 /**
     * 使用状态
     */
 	 @Column(name="USESTATUS")
 	 private Long usestatus;
	 /**
     * 创建方式
     */
 	 @Column(name="CREATETYPE")
 	 private Long createtype;
	 /**
     * 制单人
     */
 	 @Transient
 	 @ManyToOne
 	 @Fetch(FetchMode.JOIN)
 	 @JoinColumn(name="inputmanid" ,referencedColumnName = "employeeId" )
 	 private Employee inputMan;
	 /**
     * 制单日期
     */
 	 @Column(name="INPUTDATE")
 	 private Date inputdate;
	 /**
     * 备注
     */
 	 @Column(name="MEMO")
 	 private String memo;
	 /**
     * 质量标准
     */
 	 @Transient
 	 @ManyToOne
 	 @Fetch(FetchMode.JOIN)
 	 @JoinColumn(name="stdid" )
 	 private QuaStandCheck quaStandCheck;
	 /**
     * 来源表
     */
 	 @Column(name="SOURCETABLE")
 	 private Long sourcetable;
	 /**
     * 来源单据
     */
 	 @Column(name="SOURCEID")
 	 private Long sourceid;
	 /**
     * 请检货物
     */
 	 @Transient
 	 @ManyToOne
 	 @Fetch(FetchMode.JOIN)
 	 @JoinColumn(name="askgoodsid" ,referencedColumnName = "goodsid" )
 	 private Goods askgoods;
	 /**
     * 货品包装
     */
 	 @Transient
 	 @ManyToOne
 	 @Fetch(FetchMode.JOIN)
 	 @JoinColumn(name="goodsdtlid" )
 	 private GoodsDetail goodsDetail;
	 /**
     * 请检单位
     */
 	 @Transient
 	 @ManyToOne
 	 @Fetch(FetchMode.JOIN)
 	 @JoinColumn(name="companyid" )
 	 private Company company;
	 /**
     * 原使用状态
     */
 	 @Column(name="ORIUSESTATUS")
 	 private Long oriusestatus;
	 /**
     * 仓库
     */
 	 @Transient
 	 @ManyToOne
 	 @Fetch(FetchMode.JOIN)
 	 @JoinColumn(name="storageid" )
 	 private Storage storageAccountDtl;
	 /**
     * 货品状态
     */
 	 @Transient
 	 @ManyToOne
 	 @Fetch(FetchMode.JOIN)
 	 @JoinColumn(name="goodsstatusid" )
 	 private GoodsStatus goodsStatus;
	 /**
     * 统计标志
     */
 	 @Column(name="STATFLAG")
 	 private Long statflag;
	 /**
     * 厂家
     */
 	 @Transient
 	 @ManyToOne
 	 @Fetch(FetchMode.JOIN)
 	 @JoinColumn(name="factid" ,referencedColumnName = "factoryid" )
 	 private Factory factory;
	 /**
     * 整件数量
     */
 	 @Column(name="PACKQTY")
 	 private BigDecimal packqty;
	 /**
     * 报检控制号
     */
 	 @Column(name="CHECKCONTROLNO")
 	 private String checkcontrolno;
	 /**
     * 报检项目
     */
 	 @Column(name="ASKCHECKPRJ")
 	 private String askcheckprj;
	 /**
     * 剩余数量
     */
 	 @Column(name="REMAINQTY")
 	 private BigDecimal remainqty;
	 /**
     * 包装方法
     */
 	 @Column(name="PACKMODE")
 	 private String packmode;
	 /**
     * 挂签批号
     */
 	 @Column(name="RGLOTNO")
 	 private String rglotno;
	 /**
     * 复制标志
     */
 	 @Column(name="RECHECKFLAG")
 	 private Long recheckflag;
	 /**
     * 使用部门ID
     */
 	 @Column(name="USEDEPTID")
 	 private Long usedeptid;
	@Column
	private Long entryid;
	    
	/**
	 * Persisted lot link. getAllProperties reads lotNumber.lotid through the transient object
	 * instead, so the listed value stays null when only this column is filled.
	 */
	@Column
	private Long lotid;
	    
	/**
	 * Persisted batch link; it pairs with the transient batchNumber, whose batchid appears in
	 * getAllProperties.
	 */
	@Column
	private Long batchid;
	    
	/**
	 * Persisted position link; it pairs with the transient stPos.
	 */
	@Column
	private Long posid;
	    
	/**
	 * Persisted link for the requesting department; it pairs with askdept, whose
	 * referencedColumnName has no effect because that field is transient.
	 */
	@Column
	private Long askdeptid;
	    
	/**
	 * Persisted link to the requesting employee; it pairs with askerMan, just as inputmanid pairs
	 * with inputMan.
	 */
	@Column
	private Long askerid;
	    
	@Column
	private Long inputmanid;
	    
	/**
	 * Persisted quality standard link; it pairs with the transient quaStandCheck.
	 */
	@Column
	private Long stdid;
	    
	/**
	 * Persisted goods link; it pairs with askgoods, which getAllProperties reads as
	 * askgoods.goodsid.
	 */
	@Column
	private Long askgoodsid;
	    
	@Column
	private Long goodsdtlid;
	    
	@Column
	private Long companyid;
	    
	@Column
	private Long storageid;
	    
	@Column
	private Long goodsstatusid;
	    
	/**
	 * Persisted factory link, stored in column factid; getAllProperties reads factory.factoryid
	 * from the object instead.
	 */
	@Column
	private Long factid;
	
	/**
	 * Stays null on a new instance until the provider assigns the sequence value when the entity
	 * is persisted.
	 */
	public Long getAskcheckid() {
		return this.askcheckid;
	}

	public void setAskcheckid(Long askcheckid) {
		this.askcheckid = askcheckid;
	}

	/**
	 * JPA needs this no-argument constructor to create instances when loading rows.
	 */
	public AskCheck() {
	}

	/**
	 * Sets only eotstatus, to EOTSTATUS_NULL; every field declared here stays null, whatever the
	 * argument holds.
	 */
	public AskCheck(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);	
	}

	public int compareTo(Object other) {
		// Every pair of instances compares equal, so a stable sort such as Collections.sort by
		// natural order leaves the list in its input order.
		return 0;
	}

	/**
	 * checkdocno is a stored column but is missing from getAllProperties, so it never appears
	 * among the listed properties.
	 */
	public String getCheckdocno() {
	    return checkdocno;
	}
	
	public void setCheckdocno(String checkdocno) {
	    this.checkdocno = checkdocno;
	}
	
	@Deprecated
	public Entry getEntry() {
	    return entry;
	}
	
	@Deprecated
	public void setEntry(Entry entry) {
	    this.entry = entry;
	}
	
	public String getAskcheckno() {
	    return askcheckno;
	}
	
	public void setAskcheckno(String askcheckno) {
	    this.askcheckno = askcheckno;
	}
	
	public Long getChecktype() {
	    return checktype;
	}
	
	public void setChecktype(Long checktype) {
	    this.checktype = checktype;
	}
	
	@Deprecated
	public LotNumber getLotNumber() {
	    return lotNumber;
	}
	
	@Deprecated
	public void setLotNumber(LotNumber lotNumber) {
	    this.lotNumber = lotNumber;
	}
	
	@Deprecated
	public BatchNumber getBatchNumber() {
	    return batchNumber;
	}
	
	@Deprecated
	public void setBatchNumber(BatchNumber batchNumber) {
	    this.batchNumber = batchNumber;
	}
	
	public BigDecimal getGoodsqty() {
	    return goodsqty;
	}
	
	public void setGoodsqty(BigDecimal goodsqty) {
	    this.goodsqty = goodsqty;
	}
	
	public String getGoodsunit() {
	    return goodsunit;
	}
	
	public void setGoodsunit(String goodsunit) {
	    this.goodsunit = goodsunit;
	}
	
	public BigDecimal getStatqty() {
	    return statqty;
	}
	
	public void setStatqty(BigDecimal statqty) {
	    this.statqty = statqty;
	}
	
	public String getStatunit() {
	    return statunit;
	}
	
	public void setStatunit(String statunit) {
	    this.statunit = statunit;
	}
	
	public String getWorkshift() {
	    return workshift;
	}
	
	public void setWorkshift(String workshift) {
	    this.workshift = workshift;
	}
	
	public Date getProdate() {
	    return prodate;
	}
	
	public void setProdate(Date prodate) {
	    this.prodate = prodate;
	}
	
	@Deprecated
	public StPos getStPos() {
	    return stPos;
	}
	
	@Deprecated
	public void setStPos(StPos stPos) {
	    this.stPos = stPos;
	}
	
	/**
	 * Sample quantity and unit are stored columns that getAllProperties leaves out.
	 */
	public BigDecimal getSampleqty() {
	    return sampleqty;
	}
	
	public void setSampleqty(BigDecimal sampleqty) {
	    this.sampleqty = sampleqty;
	}
	
	public String getSampleunit() {
	    return sampleunit;
	}
	
	public void setSampleunit(String sampleunit) {
	    this.sampleunit = sampleunit;
	}
	
	public Date getAskdate() {
	    return askdate;
	}
	
	public void setAskdate(Date askdate) {
	    this.askdate = askdate;
	}
	
	@Deprecated
	public Dept getAskdept() {
	    return askdept;
	}
	
	@Deprecated
	public void setAskdept(Dept askdept) {
	    this.askdept = askdept;
	}
	
	@Deprecated
	public Employee getAskerMan() {
	    return askerMan;
	}
	
	@Deprecated
	public void setAskerMan(Employee askerMan) {
	    this.askerMan = askerMan;
	}
	
	public Long getUsestatus() {
	    return usestatus;
	}
	
	/**
	 * Overrides the base setter so the value lands in this class's field, which is mapped to
	 * column USESTATUS and listed as usestatus.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
	    this.usestatus = usestatus;
	}
	
	public Long getCreatetype() {
	    return createtype;
	}
	
	public void setCreatetype(Long createtype) {
	    this.createtype = createtype;
	}
	
	@Deprecated
	public Employee getInputMan() {
	    return inputMan;
	}
	
	@Deprecated
	public void setInputMan(Employee inputMan) {
	    this.inputMan = inputMan;
	}
	
	public Date getInputdate() {
	    return inputdate;
	}
	
	public void setInputdate(Date inputdate) {
	    this.inputdate = inputdate;
	}
	
	public String getMemo() {
	    return memo;
	}
	
	public void setMemo(String memo) {
	    this.memo = memo;
	}
	
	@Deprecated
	public QuaStandCheck getQuaStandCheck() {
	    return quaStandCheck;
	}
	
	@Deprecated
	public void setQuaStandCheck(QuaStandCheck quaStandCheck) {
	    this.quaStandCheck = quaStandCheck;
	}
	
	public Long getSourcetable() {
	    return sourcetable;
	}
	
	public void setSourcetable(Long sourcetable) {
	    this.sourcetable = sourcetable;
	}
	
	public Long getSourceid() {
	    return sourceid;
	}
	
	public void setSourceid(Long sourceid) {
	    this.sourceid = sourceid;
	}
	
	@Deprecated
	public Goods getAskgoods() {
	    return askgoods;
	}
	
	@Deprecated
	public void setAskgoods(Goods askgoods) {
	    this.askgoods = askgoods;
	}
	
	@Deprecated
	public GoodsDetail getGoodsDetail() {
	    return goodsDetail;
	}
	
	@Deprecated
	public void setGoodsDetail(GoodsDetail goodsDetail) {
	    this.goodsDetail = goodsDetail;
	}
	
	@Deprecated
	public Company getCompany() {
	    return company;
	}
	
	@Deprecated
	public void setCompany(Company company) {
	    this.company = company;
	}
	
	/**
	 * Kept apart from usestatus in column ORIUSESTATUS and left out of getAllProperties.
	 */
	public Long getOriusestatus() {
	    return oriusestatus;
	}
	
	public void setOriusestatus(Long oriusestatus) {
	    this.oriusestatus = oriusestatus;
	}
	
	@Deprecated
	public Storage getStorageAccountDtl() {
	    return storageAccountDtl;
	}
	
	@Deprecated
	public void setStorageAccountDtl(Storage storageAccountDtl) {
	    this.storageAccountDtl = storageAccountDtl;
	}
	
	@Deprecated
	public GoodsStatus getGoodsStatus() {
	    return goodsStatus;
	}
	
	@Deprecated
	public void setGoodsStatus(GoodsStatus goodsStatus) {
	    this.goodsStatus = goodsStatus;
	}
	
	public Long getStatflag() {
	    return statflag;
	}
	
	public void setStatflag(Long statflag) {
	    this.statflag = statflag;
	}
	
	@Deprecated
	public Factory getFactory() {
	    return factory;
	}
	
	@Deprecated
	public void setFactory(Factory factory) {
	    this.factory = factory;
	}
	
	public BigDecimal getPackqty() {
	    return packqty;
	}
	
	public void setPackqty(BigDecimal packqty) {
	    this.packqty = packqty;
	}
	
	/**
	 * checkcontrolno is persisted but not listed in getAllProperties.
	 */
	public String getCheckcontrolno() {
	    return checkcontrolno;
	}
	
	public void setCheckcontrolno(String checkcontrolno) {
	    this.checkcontrolno = checkcontrolno;
	}
	
	public String getAskcheckprj() {
	    return askcheckprj;
	}
	
	public void setAskcheckprj(String askcheckprj) {
	    this.askcheckprj = askcheckprj;
	}
	
	/**
	 * remainqty is persisted but not listed in getAllProperties.
	 */
	public BigDecimal getRemainqty() {
	    return remainqty;
	}
	
	public void setRemainqty(BigDecimal remainqty) {
	    this.remainqty = remainqty;
	}
	
	public String getPackmode() {
	    return packmode;
	}
	
	public void setPackmode(String packmode) {
	    this.packmode = packmode;
	}
	
	public String getRglotno() {
	    return rglotno;
	}
	
	public void setRglotno(String rglotno) {
	    this.rglotno = rglotno;
	}
	
	public Long getRecheckflag() {
	    return recheckflag;
	}
	
	public void setRecheckflag(Long recheckflag) {
	    this.recheckflag = recheckflag;
	}
	
	public Long getUsedeptid() {
	    return usedeptid;
	}
	
	public void setUsedeptid(Long usedeptid) {
	    this.usedeptid = usedeptid;
	}
	
	/**
	 * Builds a new array on each call, so callers may change it freely. Direct properties
	 * (eotstatus, which this class doesn't declare, askcheckno, quantities) are mixed with dotted
	 * paths into the transient objects, such as askgoods.goodsname. Left out are checkdocno,
	 * sampleqty, sampleunit, oriusestatus, checkcontrolno, remainqty and all the plain Long link
	 * fields, while askcheckid comes last.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"eotstatus", "askcheckno", "checktype", "lotNumber.lotid", "lotNumber.lotno",
		"lotNumber.invaliddate", "lotNumber.proddate", "lotNumber.approvedocno", "batchNumber.batchid",
		"batchNumber.batchno", "goodsqty", "goodsunit", "statqty", "statunit", "workshift", "prodate",
		"stPos.posid", "stPos.posno", "askdate", "askdept.deptId", "askdept.deptName", "askdept.opcode",
		"askerMan.employeeId", "askerMan.employeeName", "usestatus", "createtype", "inputMan.employeeId",
		"inputMan.employeeName", "inputdate", "memo", "quaStandCheck.stdid", "quaStandCheck.stdname",
		"sourcetable", "sourceid", "askgoods.goodsid", "askgoods.goodsname", "askgoods.opcode",
		"goodsDetail.goodsdtlid", "goodsDetail.packname", "goodsDetail.packsize", "company.companyid",
		"company.companyname", "company.companyopcode", "storageAccountDtl.storageid",
		"storageAccountDtl.storagename", "goodsStatus.goodsstatusid", "goodsStatus.goodsstatus",
		"goodsStatus.qualitystatus", "statflag", "factory.factoryid", "factory.factoryname", "packqty",
		"askcheckprj", "entry.entryid", "entry.entryname", "packmode", "rglotno", "recheckflag", "usedeptid",
		"askcheckid"};
	}
	
	public String getDescription() {
		// Always null; no field feeds a description.
		return null;
	}

		
	/**
	 * Writes only the persisted column; the transient entry object and the entry.* paths in
	 * getAllProperties stay as they were.
	 */
	public void setEntryid(Long entryid)
	{
		this.entryid = entryid;
	}
	
	public Long getEntryid()
	{
		return this.entryid;
	}
		
	/**
	 * Changes only the stored lotid; lotNumber keeps whatever object it held.
	 */
	public void setLotid(Long lotid)
	{
		this.lotid = lotid;
	}
	
	public Long getLotid()
	{
		return this.lotid;
	}
		
	public void setBatchid(Long batchid)
	{
		this.batchid = batchid;
	}
	
	public Long getBatchid()
	{
		return this.batchid;
	}
		
	/**
	 * Changes only the stored posid; stPos keeps its own value.
	 */
	public void setPosid(Long posid)
	{
		this.posid = posid;
	}
	
	public Long getPosid()
	{
		return this.posid;
	}
		
	/**
	 * Changes only askdeptid, leaving the askdept object as it was.
	 */
	public void setAskdeptid(Long askdeptid)
	{
		this.askdeptid = askdeptid;
	}
	
	public Long getAskdeptid()
	{
		return this.askdeptid;
	}
		
	public void setAskerid(Long askerid)
	{
		this.askerid = askerid;
	}
	
	public Long getAskerid()
	{
		return this.askerid;
	}
		
	/**
	 * Changes only inputmanid, leaving inputMan as it was.
	 */
	public void setInputmanid(Long inputmanid)
	{
		this.inputmanid = inputmanid;
	}
	
	public Long getInputmanid()
	{
		return this.inputmanid;
	}
		
	public void setStdid(Long stdid)
	{
		this.stdid = stdid;
	}
	
	public Long getStdid()
	{
		return this.stdid;
	}
		
	/**
	 * Changes only askgoodsid, leaving the askgoods object as it was.
	 */
	public void setAskgoodsid(Long askgoodsid)
	{
		this.askgoodsid = askgoodsid;
	}
	
	public Long getAskgoodsid()
	{
		return this.askgoodsid;
	}
		
	public void setGoodsdtlid(Long goodsdtlid)
	{
		this.goodsdtlid = goodsdtlid;
	}
	
	public Long getGoodsdtlid()
	{
		return this.goodsdtlid;
	}
		
	/**
	 * Changes only the stored companyid; the company object stays apart from it.
	 */
	public void setCompanyid(Long companyid)
	{
		this.companyid = companyid;
	}
	
	public Long getCompanyid()
	{
		return this.companyid;
	}
		
	public void setStorageid(Long storageid)
	{
		this.storageid = storageid;
	}
	
	public Long getStorageid()
	{
		return this.storageid;
	}
		
	public void setGoodsstatusid(Long goodsstatusid)
	{
		this.goodsstatusid = goodsstatusid;
	}
	
	public Long getGoodsstatusid()
	{
		return this.goodsstatusid;
	}
		
	/**
	 * Changes only the stored factid; factory, and so factory.factoryid in getAllProperties, stays
	 * as it was.
	 */
	public void setFactid(Long factid)
	{
		this.factid = factid;
	}
	
	public Long getFactid()
	{
		return this.factid;
	}
	
					
}
