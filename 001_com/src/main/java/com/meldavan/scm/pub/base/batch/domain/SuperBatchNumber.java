/*
 * Holds the persistent columns shared by batch-number entities: a sequence-generated id, batch and
 * sort numbers, prices and tax rate, certificate numbers, and ids that link a batch to goods,
 * staff, a company and customer restriction records. As a mapped superclass it has no table of its
 * own, and subclasses inherit these column mappings. Two values are never stored: usestatus, and
 * stqtydays, which is worked out from credate on every read. getAllProperties returns the property
 * paths for the entity, including dotted paths into related objects.
 */
package com.meldavan.scm.pub.base.batch.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.SequenceGenerator;
import javax.persistence.Transient;

@MappedSuperclass
public class SuperBatchNumber extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Primary key, filled from the bms_batch_def_seq sequence when a new row is persisted. The
	 * one-argument constructor sets it directly instead, which gives an instance that points at a
	 * known id.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_batch_def_seq")
    @SequenceGenerator(name = "bms_batch_def_seq", sequenceName = "bms_batch_def_seq")
	private Long batchid;	
	@Column(name ="QUALITYINFO")
	private String qualityinfo;
	@Column(name ="TAXRATE")
	private BigDecimal taxrate;
	@Column(name ="OLDBATCHID")
	private Long oldbatchid;
	@Column(name ="BATCHMEMO")
	private String batchmemo;
	@Column(name ="UNITPRICE")
	private BigDecimal unitprice;
	/**
	 * The tax-free price, unit price and tax rate are three independent columns; nothing in this
	 * class works one out from the others, so callers must keep them consistent.
	 */
	@Column(name ="NOTAXSUPRICE")
	private BigDecimal notaxsuprice;
	@Column(name ="MEMO")
	private String memo;
	@Column(name ="CREDATE")
	private Date credate;
	@Column(name ="SOURCEID")
	private Long sourceid;
	@Column(name ="CREATEFROM")
	private Long createfrom;
	@Column(name ="BATCHSORTNO")
	private String batchsortno;
	@Column(name ="BATCHNO")
	private String batchno;
	/**
	 * Not mapped to a column, so a value set here is lost when the entity is reloaded. Its
	 * accessors are marked deprecated, but it is still listed in getAllProperties.
	 */
	@Transient
	private java.lang.Long usestatus;
	
	@Column(name ="approvedocno")
	private String approvedocno;
	@Column(name ="registcertnum")
	private String registcertnum;
	@Column(name ="filingcertnum")
	private String filingcertnum;
	@Column(name ="businesscertificate")
	private String businesscertificate;
	@Column(name ="BANNEDCUSTOMERID")
	private Long bannedcustomerid;
	@Column(name ="limitid")
	private Long limitid;
	@Column(name ="limitcustomsetid")
	private Long limitcustomsetid;
	@Column(name ="bannedcustomersetid")
	private Long bannedcustomersetid;
	@Column(name ="deputyid")
	private Long deputyid;
	@Column(name ="EMPID")
	private Long empid;
	@Column(name ="companyid")
	private Long companyid;
	@Column(name ="INPUTMANID")
	private Long inputmanid;
	@Column(name ="GOODSDTLID")
	private Long goodsdtlid;
	@Column(name ="goodsid")
	private Long goodsid;
	
	@Column(name ="PRICEFLAG")
	private Long priceflag;
	/**
	 * Not mapped to a column. getStqtydays recomputes its value from credate and never reads this
	 * field, so setStqtydays has no effect on what the getter returns.
	 */
	@Transient
	private String stqtydays;
	
	
	
	public Long getBatchid() {
		return batchid;
	}



	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}


	/**
	 * No-argument constructor that leaves every field null, including the id, so a sequence value
	 * is assigned on persist.
	 */
	public SuperBatchNumber (){}

	public SuperBatchNumber (Long batchid) {
		this.batchid=batchid;
	}
	
	/**
	 * The EOTDefObj argument is not read. The constructor only marks the entity with the
	 * platform's null status and leaves the id and all columns unset.
	 */
	public SuperBatchNumber(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

   
	/**
	 * Returns the whole days between credate and now as a string. credate must be non-null;
	 * otherwise the call throws a NullPointerException.
	 */
	public String getStqtydays() {
		Date dateNow = new Date();
		 // The millisecond gap is divided by 86,400,000 with long division, which truncates. For
		 // example, a gap of 216,000,000 ms (2.5 days) gives "2", and a credate in the future
		 // gives zero or a negative count.
		 int days=(int)((dateNow.getTime()-credate.getTime())/(1000*60*60*24));//得到两个日期相差的天数
		 return String.valueOf(days);
	}

	

	public void setStqtydays(String stqtydays) {
		this.stqtydays = stqtydays;
	}

	

	public Long getBannedcustomerid() {
		return bannedcustomerid;
	}



	
	public void setBannedcustomerid(Long bannedcustomerid) {
		this.bannedcustomerid = bannedcustomerid;
	}

	public Long getLimitid() {
		return limitid;
	}

	public void setLimitid(Long limitid) {
		this.limitid = limitid;
	}



	public Long getLimitcustomsetid() {
		return limitcustomsetid;
	}



	public void setLimitcustomsetid(Long limitcustomsetid) {
		this.limitcustomsetid = limitcustomsetid;
	}



	public Long getBannedcustomersetid() {
		return bannedcustomersetid;
	}



	public void setBannedcustomersetid(Long bannedcustomersetid) {
		this.bannedcustomersetid = bannedcustomersetid;
	}



	public Long getDeputyid() {
		return deputyid;
	}



	public void setDeputyid(Long deputyid) {
		this.deputyid = deputyid;
	}




	public Long getEmpid() {
		return empid;
	}


	public void setEmpid(Long empid) {
		this.empid = empid;
	}


	public Long getCompanyid() {
		return companyid;
	}


	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}


	public Long getInputmanid() {
		return inputmanid;
	}


	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}


	public Long getGoodsdtlid() {
		return goodsdtlid;
	}


	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	


	public Long getGoodsid() {
		return goodsid;
	}



	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}



	public int compareTo(Object o) {
		return 0;
	}
	
	@Deprecated
	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides a setter inherited from EOTEntity, so platform code that sets usestatus through
	 * the base type writes to this transient field.
	 */
	@Override
	@Deprecated
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	



	public String getQualityinfo() {
		return qualityinfo;
	}



	public void setQualityinfo(String qualityinfo) {
		this.qualityinfo = qualityinfo;
	}



	public BigDecimal getTaxrate() {
		return taxrate;
	}



	public void setTaxrate(BigDecimal taxrate) {
		this.taxrate = taxrate;
	}



	public Long getOldbatchid() {
		return oldbatchid;
	}



	public void setOldbatchid(Long oldbatchid) {
		this.oldbatchid = oldbatchid;
	}



	public BigDecimal getUnitprice() {
		return unitprice;
	}



	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}



	public BigDecimal getNotaxsuprice() {
		return notaxsuprice;
	}



	public void setNotaxsuprice(BigDecimal notaxsuprice) {
		this.notaxsuprice = notaxsuprice;
	}



	public String getMemo() {
		return memo;
	}



	public void setMemo(String memo) {
		this.memo = memo;
	}



	public Date getCredate() {
		return credate;
	}



	public void setCredate(Date credate) {
		this.credate = credate;
	}



	public Long getSourceid() {
		return sourceid;
	}



	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}



	public Long getCreatefrom() {
		return createfrom;
	}



	public void setCreatefrom(Long createfrom) {
		this.createfrom = createfrom;
	}



	public String getBatchsortno() {
		return batchsortno;
	}



	public void setBatchsortno(String batchsortno) {
		this.batchsortno = batchsortno;
	}



	public String getBatchno() {
		return batchno;
	}



	public void setBatchno(String batchno) {
		this.batchno = batchno;
	}



	public String getApprovedocno() {
		return approvedocno;
	}



	public void setApprovedocno(String approvedocno) {
		this.approvedocno = approvedocno;
	}



	public String getRegistcertnum() {
		return registcertnum;
	}



	public void setRegistcertnum(String registcertnum) {
		this.registcertnum = registcertnum;
	}



	public String getFilingcertnum() {
		return filingcertnum;
	}



	public void setFilingcertnum(String filingcertnum) {
		this.filingcertnum = filingcertnum;
	}



	public String getBusinesscertificate() {
		return businesscertificate;
	}



	public void setBusinesscertificate(String businesscertificate) {
		this.businesscertificate = businesscertificate;
	}



	/**
	 * The entries are plain property names or dotted paths. Dotted entries such as
	 * limitCustomer.customid or goods.goodsname point to related objects that this class does not
	 * declare. The list also takes in the transient usestatus and stqtydays and the inherited
	 * eotstatus, so removing or renaming any of these affects every consumer of this list.
	 */
	@Override
	public String[] getAllProperties() {
		return new String []{
	            "qualityinfo","taxrate","limitcustomsetid",  
	            "limitCustomer.customid","limitCustomer.customname","limitCustomer.customopcode",
				"bannedCustomer.customname","bannedCustomer.customid","bannedCustomer.customopcode",
				"limitCustomSet.setid","limitCustomSet.setname","limitCustomSet.setopcode",
				"bannedcustomerSet.setid","bannedcustomerSet.setname","bannedcustomerSet.setopcode",
				"deputyid",
	            "empMan.employeeId","empMan.employeeName",
				"company.companyid","company.companyname","company.companyopcode",
				"oldbatchid",
				 "unitprice","notaxsuprice", 
				"memo",
				"credate",
				"inputMan.employeeId","inputMan.employeeName",
				"goodsDetail.goodsdtlid","goodsDetail.packname","goodsDetail.packsize",
				"goods.goodsid","goods.goodsname","goods.opcode",
				"sourceid",  "createfrom",
				"batchsortno",  "batchno", "batchid",
				"usestatus", "eotstatus",
				"approvedocno",   "registcertnum",    "filingcertnum",       "businesscertificate","stqtydays","priceflag","batchmemo"
	            };
	}
	




	public String getDescription() {
		return null;
	}
   
	

	public Long getPriceflag() {
		return priceflag;
	}



	public void setPriceflag(Long priceflag) {
		this.priceflag = priceflag;
	}

	


	public String getBatchmemo() {
		return batchmemo;
	}



	public void setBatchmemo(String batchmemo) {
		this.batchmemo = batchmemo;
	}

}
