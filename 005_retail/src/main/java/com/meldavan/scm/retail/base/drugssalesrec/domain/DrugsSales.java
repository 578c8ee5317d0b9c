/*
 * Data holder extending EOTEntity, made of private fields with plain getters and setters, where
 * every field except rsadtlid carries javax.persistence @Transient. getAllProperties lists exactly
 * the property names of this class's own fields. getllPropertiesNew returns a much longer list
 * that includes dotted paths through related objects and many names with no field here. The
 * EOTEntity hooks for children, ordering and description return empty, zero or null values.
 */
package com.meldavan.scm.retail.base.drugssalesrec.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Transient;

public class DrugsSales extends EOTEntity{
	private static final long serialVersionUID = 1L;	
	
	private Long rsadtlid;
	
	@Transient
	private Long rsaid;
	@Transient
	private Date credate;
	@Transient
	private Date useday;
	@Transient
	private Long placepointid;	
	@Transient
	private Long cashierid;	
	@Transient
	private String cashiername;	
	@Transient
	private Long counterid;
	@Transient
	private String countername;
	@Transient
	private Long clerkerid;
	@Transient
	private String clerkername;
	@Transient
	private Long goodsid;
	@Transient
	private String goodsname;
	@Transient
	private String goodsunit;
	@Transient
	private String goodstype;
	@Transient
	private String prodarea;
	@Transient
	private String factoryname;
	@Transient
	private String recipeno;
	@Transient
	private Date reciptdate;
	@Transient
	private String recipehospital;
	@Transient
	private String recipedoctor;
	@Transient
	private Long lotid;
	@Transient
	private String lotno;
	@Transient
	private Date invaliddate;
	@Transient
	private Long batchid;
	@Transient
	private String batchno;
	@Transient
	private Long posid;
	@Transient
	private String posno;
	/**
	 * BigDecimal keeps the quantity exact and avoids the rounding a floating-point type would
	 * introduce.
	 */
	@Transient
	private BigDecimal dtlgoodsqty;
	@Transient
	private Long peifangmanid;	
	@Transient
	private String peifangmanname;	
	@Transient
	private Long shenfangmanid;	
	@Transient
	private String shenfangmanname;
	
    /**
     * Sets nothing, so eotstatus keeps whatever default EOTEntity gives it.
     */
    public DrugsSales(){};
	
	/**
	 * The argument is never read. The only difference from the no-arg constructor is that
	 * eotstatus is set to EOTSTATUS_NULL.
	 */
	public DrugsSales(EOTDefObj eotDefObj)
	{
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	
	public Long getRsadtlid() {
		return rsadtlid;
	}


	public void setRsadtlid(Long rsadtlid) {
		this.rsadtlid = rsadtlid;
	}


	public Long getRsaid() {
		return rsaid;
	}


	public void setRsaid(Long rsaid) {
		this.rsaid = rsaid;
	}


	/**
	 * The getters and setters store and return references without copying, so a Date passed in
	 * stays shared with the caller and changes made by either side are seen by both.
	 */
	public Date getCredate() {
		return credate;
	}


	public void setCredate(Date credate) {
		this.credate = credate;
	}


	public Date getUseday() {
		return useday;
	}


	public void setUseday(Date useday) {
		this.useday = useday;
	}


	public Long getPlacepointid() {
		return placepointid;
	}


	public void setPlacepointid(Long placepointid) {
		this.placepointid = placepointid;
	}


	public Long getCashierid() {
		return cashierid;
	}


	public void setCashierid(Long cashierid) {
		this.cashierid = cashierid;
	}


	public String getCashiername() {
		return cashiername;
	}


	public void setCashiername(String cashiername) {
		this.cashiername = cashiername;
	}


	public Long getCounterid() {
		return counterid;
	}


	public void setCounterid(Long counterid) {
		this.counterid = counterid;
	}


	public String getCountername() {
		return countername;
	}


	public void setCountername(String countername) {
		this.countername = countername;
	}


	public Long getClerkerid() {
		return clerkerid;
	}


	public void setClerkerid(Long clerkerid) {
		this.clerkerid = clerkerid;
	}


	public String getClerkername() {
		return clerkername;
	}


	public void setClerkername(String clerkername) {
		this.clerkername = clerkername;
	}


	public Long getGoodsid() {
		return goodsid;
	}


	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}


	public String getGoodsname() {
		return goodsname;
	}


	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}


	public String getGoodsunit() {
		return goodsunit;
	}


	public void setGoodsunit(String goodsunit) {
		this.goodsunit = goodsunit;
	}


	public String getGoodstype() {
		return goodstype;
	}


	public void setGoodstype(String goodstype) {
		this.goodstype = goodstype;
	}


	public String getProdarea() {
		return prodarea;
	}


	public void setProdarea(String prodarea) {
		this.prodarea = prodarea;
	}


	public String getFactoryname() {
		return factoryname;
	}


	public void setFactoryname(String factoryname) {
		this.factoryname = factoryname;
	}


	public String getRecipeno() {
		return recipeno;
	}


	public void setRecipeno(String recipeno) {
		this.recipeno = recipeno;
	}


	public Date getReciptdate() {
		return reciptdate;
	}


	public void setReciptdate(Date reciptdate) {
		this.reciptdate = reciptdate;
	}


	public String getRecipehospital() {
		return recipehospital;
	}


	public void setRecipehospital(String recipehospital) {
		this.recipehospital = recipehospital;
	}


	public String getRecipedoctor() {
		return recipedoctor;
	}


	public void setRecipedoctor(String recipedoctor) {
		this.recipedoctor = recipedoctor;
	}


	public Long getLotid() {
		return lotid;
	}


	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}


	public String getLotno() {
		return lotno;
	}


	public void setLotno(String lotno) {
		this.lotno = lotno;
	}


	public Date getInvaliddate() {
		return invaliddate;
	}


	public void setInvaliddate(Date invaliddate) {
		this.invaliddate = invaliddate;
	}


	public Long getBatchid() {
		return batchid;
	}


	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}


	public String getBatchno() {
		return batchno;
	}


	public void setBatchno(String batchno) {
		this.batchno = batchno;
	}


	public Long getPosid() {
		return posid;
	}


	public void setPosid(Long posid) {
		this.posid = posid;
	}


	public String getPosno() {
		return posno;
	}


	public void setPosno(String posno) {
		this.posno = posno;
	}


	/**
	 * Returns null until a quantity is set, because nothing initialises this field.
	 */
	public BigDecimal getDtlgoodsqty() {
		return dtlgoodsqty;
	}


	public void setDtlgoodsqty(BigDecimal dtlgoodsqty) {
		this.dtlgoodsqty = dtlgoodsqty;
	}


	public Long getPeifangmanid() {
		return peifangmanid;
	}


	public void setPeifangmanid(Long peifangmanid) {
		this.peifangmanid = peifangmanid;
	}


	public String getPeifangmanname() {
		return peifangmanname;
	}


	public void setPeifangmanname(String peifangmanname) {
		this.peifangmanname = peifangmanname;
	}


	public Long getShenfangmanid() {
		return shenfangmanid;
	}


	public void setShenfangmanid(Long shenfangmanid) {
		this.shenfangmanid = shenfangmanid;
	}


	public String getShenfangmanname() {
		return shenfangmanname;
	}


	public void setShenfangmanname(String shenfangmanname) {
		this.shenfangmanname = shenfangmanname;
	}


	


	/**
	 * Returns null rather than an empty list, so any caller that iterates the result must check
	 * for null first.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * An empty array of child ids, consistent with getChildDataByFormId having no child data to
	 * return.
	 */
	public String[] getChildsID() {
		return new String[]{};
	}	

	/**
	 * Always returns 0, so every pair of instances compares as equal, and a stable sort such as
	 * Collections.sort leaves them in their original order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Returns null, so code that displays or concatenates the description must handle a missing
	 * value.
	 */
	public String getDescription() {
		return null;
	}
	
	/**
	 * The 33 names match this class's 33 fields one for one, but not in declaration order. For
	 * example, rsadtlid is declared first and appears seventh here.
	 */
	public String[] getAllProperties() {
		
		return new String[] {"rsaid", "credate", "useday", "placepointid",
				"cashierid", "cashiername", "rsadtlid", "counterid",
				"countername", "clerkerid", "clerkername", "goodsid",
				"goodsname", "goodsunit", "goodstype", "prodarea",
				"factoryname", "recipeno", "reciptdate", "recipehospital",
				"recipedoctor", "lotid", "lotno", "invaliddate","batchid", 
				"batchno", "posid","posno",
				"dtlgoodsqty","peifangmanid","peifangmanname",
				"shenfangmanid","shenfangmanname" 
				};
	}	
	
	/**
	 * Dotted entries such as goods.goodsid or lotNumber.invaliddate name a property reached
	 * through a related object. Many plain names, for example taxrate and unitprice, have no field
	 * or getter in this class. The list ends with rsaid and rsadtlid, which are the two identifier
	 * fields this class declares.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "placepointid",
				"counterid", "clerkerid", "goods.goodsid",
				"goods.goodsname", "goods.opcode", "taxrate",
				"priceType.opcode","priceType.pricename", 
				"priceType.priceid","unitprice",
				"total_line", "useprice", "realmoney", "resaprice",
				"goodsqty", "goodsunit", "prescribeflag",
				"prescriptiondtlid", "combinesourceid", "presentflag",
				"breaksales", "orrsadtlid", "usestatus",
				"storage.storageid", "storage.storagename",
				"goodsDetail.goodsdtlid", "goodsDetail.packname",
				"goodsDetail.packsize", "batchNumber.batchid",
				"batchNumber.batchno", "stPos.posid", "stPos.posno",
				"lotNumber.lotid", "lotNumber.lotno",
				"lotNumber.invaliddate", "lotNumber.proddate",
				"lotNumber.approvedocno", "goodsStatus.goodsstatusid",
				"goodsStatus.goodsstatus", "goodsStatus.qualitystatus",
				"manualrate", "manualmoney", "manualpremoney",
				"marketrate", "marketmoney", "marketpremoney",
				"mainmanualmoney", "mainmanualpremoney",
				"mainmarketmoney", "mainmarketpremoney",
				"parentrsadtlid", "shoppeflag", "combinegoodsqty",
				"reducedprice", "reducedmoney", "combpremoney",
				"combprice", "recipeflag", "recipeno", "reciptdate",
				"recipehospital", "recipedoctor", "skcertid", "memo",
				"zxcolumn1", "zxcolumn2", "zxcolumn3", "zxcolumn4",
				"zxcolumn5", "costingprice", "costingmoney",
				"nopromflag", "groupreqdtlid", "mainintegpremoney",
				"mainvouchpremoney", "inspointsflag", "insdiscflag",
				"nousevouflag", "islimit", "dtlintegral", "examprice",
				"accflag", "ecodes", "peifangmanid", "shenfangmanid",
				"ignoremoney", "isbackflag", "sumbackqty",
				"eotstatus", "processinstanceid",
				"wf_status", "rsaid", "rsadtlid" };
	}	
    
}
