/*
 * JPA entity for one row of RESA_GSP_QUALITY_CHECK. It keeps scalar columns for the goods, lot,
 * status, position, storage, company and checking employee, each stored as an id, plus check
 * results, source and print references, and transport data. Related objects such as Goods and
 * Company have their own fields, but those fields are @Transient, so they are filled only by
 * whoever sets them. Two property-name arrays tell the platform which attributes to read.
 * getAllProperties lists the flat columns and then dotted paths into the related objects, and
 * getllPropertiesNew reaches the ids through those objects instead.
 */
package com.meldavan.scm.retail.gsp.queryqualitycheck.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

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

@Entity
@Table(name="RESA_GSP_QUALITY_CHECK")
public class QueryQualityCheck extends EOTEntity{
private static final long serialVersionUID = 1L;
/**
 * Primary key, filled on insert from the RESA_GSP_QUALITY_CHECK_seq database sequence, so callers
 * leave it null for new rows.
 */
@Id
@GeneratedValue(strategy=GenerationType.AUTO,generator="RESA_GSP_QUALITY_CHECK_seq")
@SequenceGenerator(name="RESA_GSP_QUALITY_CHECK_seq", sequenceName="RESA_GSP_QUALITY_CHECK_seq")
private Long checkid; 
@Column(name = "CHECKDOCNO")
private String checkdocno; 
@Column(name = "GOODSID")
private Long goodsid; 
@Column(name = "CHECKDATE")
private Date checkdate; 
/**
 * Uses BigDecimal so quantities keep exact decimal digits, with no floating-point rounding.
 */
@Column(name = "GOODSQTY")
private BigDecimal goodsqty; 
@Column(name = "GOODSUNIT")
private String goodsunit; 
@Column(name = "COMPANYID")
private Long companyid; 
@Column(name = "LOTID")
private Long lotid; 
@Column(name = "GOODSSTATUSID")
private Long goodsstatusid; 
@Column(name = "POSID")
private Long posid; 
/**
 * The flag and quality fields from here on are stored as Long codes, not booleans; their code
 * values are set elsewhere.
 */
@Column(name = "CERTIFIEDFLAG")
private Long certifiedflag; 
@Column(name = "CHECKCONCLUSION")
private Long checkconclusion;  
@Column(name = "CHECKMANID")
private Long checkmanid; 
/**
 * sourcetable and sourceid together point at the record this check was made from.
 */
@Column(name = "SOURCETABLE")
private Long sourcetable; 
@Column(name = "SOURCEID")
private Long sourceid; 
@Column(name = "REFUSEFLAG")
private Long refuseflag; 
@Column(name = "PRINTNO")
private String printno; 
@Column(name = "PRINTLINE")
private Long printline; 
@Column(name = "MEMO")
private String memo; 
@Column(name = "ARRIVEDATE")
private Date arrivedate; 
@Column(name = "FACEQUALITY")
private Long facequality; 
@Column(name = "PACKQUALITY")
private Long packquality; 
@Column(name = "GSPFLAG")
private Long gspflag; 
@Column(name = "STORAGEID")
private Long storageid; 
@Column(name = "TRANSMETHOD")
private Long transmethod; 
/**
 * Transport times and temperature are kept as free text, not as numbers or dates.
 */
@Column(name = "TRANSTIMES")
private String transtimes; 
@Column(name = "TRANSTEMP")
private String transtemp;  


/** 商品信息 */
@Transient
@ManyToOne
@Fetch(FetchMode.JOIN)
@JoinColumn(name = "goodsid")
private Goods goods;

/** 批号信息 */
@Transient
@ManyToOne
@Fetch(FetchMode.JOIN)
@JoinColumn(name = "lotid")
private LotNumber lotNumber;

/** 商品状态 */
@Transient
@ManyToOne
@Fetch(FetchMode.JOIN)
@JoinColumn(name = "goodsstatusid")
private GoodsStatus goodsStatus;

/** 货区信息 */
@Transient
@ManyToOne
@Fetch(FetchMode.JOIN)
@JoinColumn(name = "storageid")
private Storage storage;

/** 货位 */
@Transient
@ManyToOne
@Fetch(FetchMode.JOIN)
@JoinColumn(name = "posid")
private StPos stPos;

/** 检查人 */
@Transient
@ManyToOne
@Fetch(FetchMode.JOIN)
@JoinColumn(name = "checkmanid", referencedColumnName = "employeeId")
private Employee checkMan;

/** 供货公司 */
@Transient
@ManyToOne
@Fetch(FetchMode.JOIN)
@JoinColumn(name = "companyid")
private Company company;

/**
 * Returns the sequence-generated key; it stays null until the row has been saved.
 */
public Long getCheckid(){
return this.checkid;
}

public void setCheckid(Long checkid){
this.checkid = checkid;
}

/**
 * No-argument constructor that JPA needs in order to build instances when it loads rows.
 */
public QueryQualityCheck(){
}

/**
 * The EOTDefObj argument is not read; the only effect is to set the inherited status to
 * EOTConstant.EOTSTATUS_NULL.
 */
public QueryQualityCheck(EOTDefObj eotDefObj){
	setEotstatus(EOTConstant.EOTSTATUS_NULL);
}

public void setCheckdocno(String checkdocno)



 {
this.checkdocno = checkdocno; 
} 

public String getCheckdocno()



 {
return this.checkdocno; 
} 
public void setGoodsid(Long goodsid)



 {
this.goodsid = goodsid; 
} 

public Long getGoodsid()



 {
return this.goodsid; 
} 
public void setCheckdate(Date checkdate)



 {
this.checkdate = checkdate; 
} 

public Date getCheckdate()



 {
return this.checkdate; 
} 
public void setGoodsqty(BigDecimal goodsqty)



 {
this.goodsqty = goodsqty; 
} 

public BigDecimal getGoodsqty()



 {
return this.goodsqty; 
} 
public void setGoodsunit(String goodsunit)



 {
this.goodsunit = goodsunit; 
} 

public String getGoodsunit()



 {
return this.goodsunit; 
} 
public void setCompanyid(Long companyid)



 {
this.companyid = companyid; 
} 

public Long getCompanyid()



 {
return this.companyid; 
} 
public void setLotid(Long lotid)



 {
this.lotid = lotid; 
} 

public Long getLotid()



 {
return this.lotid; 
} 
public void setGoodsstatusid(Long goodsstatusid)



 {
this.goodsstatusid = goodsstatusid; 
} 

public Long getGoodsstatusid()



 {
return this.goodsstatusid; 
} 
public void setPosid(Long posid)



 {
this.posid = posid; 
} 

public Long getPosid()



 {
return this.posid; 
} 
public void setCertifiedflag(Long certifiedflag)



 {
this.certifiedflag = certifiedflag; 
} 

public Long getCertifiedflag()



 {
return this.certifiedflag; 
} 
public void setCheckconclusion(Long checkconclusion)



 {
this.checkconclusion = checkconclusion; 
} 

public Long getCheckconclusion()



 {
return this.checkconclusion; 
} 
public void setCheckmanid(Long checkmanid)



 {
this.checkmanid = checkmanid; 
} 

public Long getCheckmanid()



 {
return this.checkmanid; 
} 
public void setSourcetable(Long sourcetable)



 {
this.sourcetable = sourcetable; 
} 

public Long getSourcetable()



 {
return this.sourcetable; 
} 
public void setSourceid(Long sourceid)



 {
this.sourceid = sourceid; 
} 

public Long getSourceid()



 {
return this.sourceid; 
} 
public void setRefuseflag(Long refuseflag)



 {
this.refuseflag = refuseflag; 
} 

public Long getRefuseflag()



 {
return this.refuseflag; 
} 
public void setPrintno(String printno)



 {
this.printno = printno; 
} 

public String getPrintno()



 {
return this.printno; 
} 
public void setPrintline(Long printline)



 {
this.printline = printline; 
} 

public Long getPrintline()



 {
return this.printline; 
} 
public void setMemo(String memo)



 {
this.memo = memo; 
} 

public String getMemo()



 {
return this.memo; 
} 
public void setArrivedate(Date arrivedate)



 {
this.arrivedate = arrivedate; 
} 

public Date getArrivedate()



 {
return this.arrivedate; 
} 
public void setFacequality(Long facequality)



 {
this.facequality = facequality; 
} 

public Long getFacequality()



 {
return this.facequality; 
} 
public void setPackquality(Long packquality)



 {
this.packquality = packquality; 
} 

public Long getPackquality()



 {
return this.packquality; 
} 
public void setGspflag(Long gspflag)



 {
this.gspflag = gspflag; 
} 

public Long getGspflag()



 {
return this.gspflag; 
} 
public void setStorageid(Long storageid)



 {
this.storageid = storageid; 
} 

public Long getStorageid()



 {
return this.storageid; 
} 
public void setTransmethod(Long transmethod)



 {
this.transmethod = transmethod; 
} 

public Long getTransmethod()



 {
return this.transmethod; 
} 
public void setTranstimes(String transtimes)



 {
this.transtimes = transtimes; 
} 

public String getTranstimes()



 {
return this.transtimes; 
} 
public void setTranstemp(String transtemp)



 {
this.transtemp = transtemp; 
} 

public String getTranstemp()



 {
return this.transtemp; 
} 


/**
 * Returns null for every form id, so this entity gives no child rows to the platform.
 */
@SuppressWarnings( { "unchecked", "rawtypes" })
public List<EOTEntity> getChildDataByFormId(String childFormId) {
return null;
}

/**
 * An empty array tells the caller that there are no child ids to walk.
 */
@SuppressWarnings("unchecked")
public String[] getChildsID() {
String[] childIDs = {};
return childIDs;
}

/**
 * Returns 0 for any argument, so every pair of instances compares equal and sorting by this order
 * leaves them as they are.
 */
@SuppressWarnings("unchecked")
public int compareTo(Object o) {
return 0;
}

/**
 * Returns the transient Goods, which is null unless setGoods was called; the persisted link is
 * goodsid.
 */
public Goods getGoods() {
	return goods;
}

public void setGoods(Goods goods) {
	this.goods = goods;
}

/**
 * Transient, like goods; the stored link is lotid.
 */
public LotNumber getLotNumber() {
	return lotNumber;
}

public void setLotNumber(LotNumber lotNumber) {
	this.lotNumber = lotNumber;
}

/**
 * Transient; the stored link is goodsstatusid.
 */
public GoodsStatus getGoodsStatus() {
	return goodsStatus;
}

public void setGoodsStatus(GoodsStatus goodsStatus) {
	this.goodsStatus = goodsStatus;
}

/**
 * Transient; the stored link is storageid.
 */
public Storage getStorage() {
	return storage;
}

public void setStorage(Storage storage) {
	this.storage = storage;
}

/**
 * Transient; the stored link is posid.
 */
public StPos getStPos() {
	return stPos;
}

public void setStPos(StPos stPos) {
	this.stPos = stPos;
}

/**
 * Transient; the join would match checkmanid against Employee.employeeId, not Employee's primary
 * key.
 */
public Employee getCheckMan() {
	return checkMan;
}

public void setCheckMan(Employee checkMan) {
	this.checkMan = checkMan;
}

/**
 * Transient; the stored link is companyid.
 */
public Company getCompany() {
	return company;
}

public void setCompany(Company company) {
	this.company = company;
}

/**
 * Starts with the entity's own columns, adds the inherited eotstatus, processinstanceid and
 * wf_status, and ends with dotted paths such as "goods.factory.factoryname". Those paths read
 * through the transient objects, so the matching setters must be called first or the values come
 * back empty.
 */
@Override
public String[] getAllProperties() {
	return new String[] { "checkdocno", "goodsid", "checkdate", "goodsqty",
			"goodsunit", "companyid", "lotid", "goodsstatusid", "posid",
			"certifiedflag", "checkconclusion", "checkmanid", "sourcetable",
			"sourceid", "refuseflag", "printno", "printline", "memo",
			"arrivedate", "facequality", "packquality", "gspflag",
			"storageid", "transmethod", "transtimes", "transtemp", "eotstatus",
			"processinstanceid", "wf_status", "checkid", "checkid",
			"goodsStatus.qualitystatus", "stPos.posno", "lotNumber.lotno",
			"lotNumber.invaliddate", "lotNumber.proddate",
			"lotNumber.approvedocno", "goodsStatus.goodsstatus",
			"goods.currencyname", "goods.goodsname", "goods.prodarea",
			"goods.goodstype", "goods.factory.factoryid",
			"goods.factory.factoryname", "company.companyname",
			"storage.storagename", "checkMan.employeeName" };
}

/**
 * Differs from getAllProperties by reading ids through the related objects, for example
 * "goods.goodsid" and "company.companyid" in place of goodsid and companyid. It also adds opcode
 * fields and leaves out checkid. Callers using this list therefore need the related objects set.
 */
public String[] getllPropertiesNew(){
	String[] properties = { "checkdocno", "goods.goodsid", "goods.goodsname",
			"goods.opcode", "checkdate", "goodsqty", "goodsunit",
			"company.companyid", "company.companyname",
			"company.companyopcode", "lotNumber.lotid", "lotNumber.lotno",
			"lotNumber.invaliddate", "lotNumber.proddate",
			"lotNumber.approvedocno", "goodsStatus.goodsstatusid",
			"goodsStatus.goodsstatus", "goodsStatus.qualitystatus",
			"stPos.posid", "stPos.posno", "certifiedflag", "checkconclusion",
			"checkMan.employeeId", "checkMan.employeeName", "sourcetable",
			"sourceid", "refuseflag", "printno", "printline", "memo",
			"arrivedate", "facequality", "packquality", "gspflag",
			"storage.storageid", "storage.storagename", "transmethod",
			"transtimes", "transtemp",

			"eotstatus", "processinstanceid", "wf_status" };
	
	// A new array is built on each call, so a caller that changes the result does not affect other
	// callers.
	return properties;
}

/**
 * Returns null for every instance; callers must handle a missing description.
 */
public String getDescription() {
	return null;
}

}
