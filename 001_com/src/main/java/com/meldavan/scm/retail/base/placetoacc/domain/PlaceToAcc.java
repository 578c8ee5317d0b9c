/*
 * Maps rows of gpcs_placesupplydtl to a flat record of one supply line: header and line ids, place
 * center, point and counter, goods and packing, price, lot, batch, quantities, dates, position and
 * transport details. Because the @Id annotation sits on a field, JPA uses field access, and each
 * unannotated scalar field below becomes a column of the same name. Apart from the id generator
 * the class holds no logic. getAllProperties names the fields exposed as properties, and two
 * object references at the end let a caller attach the related PlaceSupply and PlaceSupplyDtl.
 */
package com.meldavan.scm.retail.base.placetoacc.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.retail.base.placesupply.domain.PlaceSupply;
import com.meldavan.scm.retail.base.placesupply.domain.PlaceSupplyDtl;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name ="gpcs_placesupplydtl")
public class PlaceToAcc extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Primary key, filled on insert from the sequence gpcs_placesupplydtl_seq; getAllProperties
	 * lists it second, after placesupplyid.
	 */
	@Id    
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gpcs_placesupplydtl_seq")
	@SequenceGenerator(name="gpcs_placesupplydtl_seq", sequenceName="gpcs_placesupplydtl_seq")
	private Long placesupplydtlid;
	
	/**
	 * Ids of related rows are bare Long columns rather than relations, so loading this row never
	 * joins the referenced tables; placesupplydtlstid carries the same name as the field in
	 * PlaceSupplyDtlStDtl.
	 */
	private Long placesupplyid;
	private Long placesupplydtlstid;
	private Long placesupplytinyid;
	/**
	 * Each id here is stored beside a copied name string, for example placecenterid with
	 * placecentername, and the class does not check that a name matches its id.
	 */
	private Long placecenterid;
	private String placecentername;
	private Long placepointid;
	private String placepointname;
	private Long counterid;
	private String countername;
	private String counteropcode;
	private Long placemethod;
	/**
	 * Goods fields are stored flat beside goodsid, so a read of this row carries them without
	 * touching any goods table.
	 */
	private Long goodsid;
	private String goodsname;
	private String goodstype;
	private String prodarea;
	private String factoryname;	
	private Long goodsdtlid;
	/**
	 * packsize is a BigDecimal like the quantities and prices, which keeps decimal values exact
	 * instead of rounding them as a double would.
	 */
	private String packname;
	private BigDecimal packsize;
	private String goodsunit;
	/**
	 * A price type id and name plus three BigDecimal amounts; no method here derives one amount
	 * from another, so each must be set by the caller.
	 */
	private Long placepriceid;
	private String pricename;
	private BigDecimal placeprice;
	private BigDecimal unitprice;
	private BigDecimal pricemod;
	/**
	 * Lot and batch are copied as id plus number text, with the lot's invaliddate, whereas
	 * PlaceSupplyDtlStDtl keeps only the ids and reaches the text through transient objects.
	 */
	private Long lotid;
	private String lotno;
	private Date invaliddate;
	private Long batchid;
	private String batchno;
	/**
	 * goodsqty and accqty are independent fields; nothing in this class limits one by the other or
	 * keeps them consistent.
	 */
	private BigDecimal goodsqty;
	private Long desttable;
	private Date placedate;
	private BigDecimal accqty;
	private Long placeentryid;
	private String memo;
	/**
	 * posid has a getter and setter but is absent from getAllProperties, while posno is listed.
	 */
	private Long posid;
	private String posno;
	private String accmemo;
	private String ecode;  
	private String transmethod;
	private String transtimes;
	private String transtemp;  
	private Long storagecondition;
	
	/**
	 * References to the related header and detail objects; setting them does not update
	 * placesupplyid or placesupplydtlid, and nothing here loads them.
	 */
	private PlaceSupply placeSupply;
	private PlaceSupplyDtl placeSupplyDtl;
	
	public Long getPlacesupplydtlid() {
		return placesupplydtlid;
	}

	public void setPlacesupplydtlid(Long placesupplydtlid) {
		this.placesupplydtlid = placesupplydtlid;
	}
	public PlaceToAcc() {
		super();
	}
	
	/**
	 * Ignores its argument and marks the new instance with EOTSTATUS_NULL; the no-argument
	 * constructor leaves that status as EOTEntity sets it.
	 */
	public PlaceToAcc(EOTDefObj eotDefObj) {
		super();
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	
	public Long getPlacesupplyid() {
		return placesupplyid;
	}
	public void setPlacesupplyid(Long placesupplyid) {
		this.placesupplyid = placesupplyid;
	}
	public Long getPlacesupplydtlstid() {
		return placesupplydtlstid;
	}
	public void setPlacesupplydtlstid(Long placesupplydtlstid) {
		this.placesupplydtlstid = placesupplydtlstid;
	}
	public Long getPlacesupplytinyid() {
		return placesupplytinyid;
	}
	public void setPlacesupplytinyid(Long placesupplytinyid) {
		this.placesupplytinyid = placesupplytinyid;
	}
	public Long getPlaceentryid() {
		return placeentryid;
	}
	public void setPlaceentryid(Long placeentryid) {
		this.placeentryid = placeentryid;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getPosno() {
		return posno;
	}
	public void setPosno(String posno) {
		this.posno = posno;
	}
	public String getAccmemo() {
		return accmemo;
	}
	public void setAccmemo(String accmemo) {
		this.accmemo = accmemo;
	}
	public String getEcode() {
		return ecode;
	}
	public void setEcode(String ecode) {
		this.ecode = ecode;
	}
	public Long getPosid() {
		return posid;
	}
	public void setPosid(Long posid) {
		this.posid = posid;
	}
	public String getTransmethod() {
		return transmethod;
	}
	public void setTransmethod(String transmethod) {
		this.transmethod = transmethod;
	}
	public String getTranstimes() {
		return transtimes;
	}
	public void setTranstimes(String transtimes) {
		this.transtimes = transtimes;
	}
	public String getTranstemp() {
		return transtemp;
	}
	public void setTranstemp(String transtemp) {
		this.transtemp = transtemp;
	}
		
	public Long getPlacecenterid() {
		return placecenterid;
	}
	public void setPlacecenterid(Long placecenterid) {
		this.placecenterid = placecenterid;
	}
	public String getPlacecentername() {
		return placecentername;
	}
	public void setPlacecentername(String placecentername) {
		this.placecentername = placecentername;
	}
	public Long getPlacepointid() {
		return placepointid;
	}
	public void setPlacepointid(Long placepointid) {
		this.placepointid = placepointid;
	}
	public String getPlacepointname() {
		return placepointname;
	}
	public void setPlacepointname(String placepointname) {
		this.placepointname = placepointname;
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
	public String getCounteropcode() {
		return counteropcode;
	}
	public void setCounteropcode(String counteropcode) {
		this.counteropcode = counteropcode;
	}
	public Long getPlacemethod() {
		return placemethod;
	}
	public void setPlacemethod(Long placemethod) {
		this.placemethod = placemethod;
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
	public Long getGoodsdtlid() {
		return goodsdtlid;
	}
	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}
	public String getPackname() {
		return packname;
	}
	public void setPackname(String packname) {
		this.packname = packname;
	}
	public BigDecimal getPacksize() {
		return packsize;
	}
	public void setPacksize(BigDecimal packsize) {
		this.packsize = packsize;
	}
	public String getGoodsunit() {
		return goodsunit;
	}
	public void setGoodsunit(String goodsunit) {
		this.goodsunit = goodsunit;
	}
	
	public Long getPlacepriceid() {
		return placepriceid;
	}
	public void setPlacepriceid(Long placepriceid) {
		this.placepriceid = placepriceid;
	}
	public String getPricename() {
		return pricename;
	}
	public void setPricename(String pricename) {
		this.pricename = pricename;
	}
	public BigDecimal getPlaceprice() {
		return placeprice;
	}
	public void setPlaceprice(BigDecimal placeprice) {
		this.placeprice = placeprice;
	}
	public BigDecimal getUnitprice() {
		return unitprice;
	}
	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}
	public BigDecimal getPricemod() {
		return pricemod;
	}
	public void setPricemod(BigDecimal pricemod) {
		this.pricemod = pricemod;
	}
	public Long getStoragecondition() {
		return storagecondition;
	}
	public void setStoragecondition(Long storagecondition) {
		this.storagecondition = storagecondition;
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
	public BigDecimal getGoodsqty() {
		return goodsqty;
	}
	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}
	public Long getDesttable() {
		return desttable;
	}
	public void setDesttable(Long desttable) {
		this.desttable = desttable;
	}
	public Date getPlacedate() {
		return placedate;
	}
	public void setPlacedate(Date placedate) {
		this.placedate = placedate;
	}
	public BigDecimal getAccqty() {
		return accqty;
	}
	public void setAccqty(BigDecimal accqty) {
		this.accqty = accqty;
	}
	
	/**
	 * Reports every pair of instances as equal, so an ordering built on it never reorders
	 * anything.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * Returns forty-four field names in a fixed order. placesupplyid comes before the key, posid
	 * and the two object references are left out, and the trailing comma after the last name adds
	 * no element.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {  
				"placesupplyid",
				"placesupplydtlid",      
				"placesupplydtlstid",      
				"placesupplytinyid",      
				"placecenterid",      
				"placecentername",      
				"placepointid",      
				"placepointname",      
				"counterid",      
				"countername",      
				"counteropcode",      
				"placemethod",      
				"goodsid",      
				"goodsname",      
				"goodstype",      
				"prodarea",      
				"factoryname",      
				"goodsdtlid",      
				"packname",      
				"packsize",      
				"goodsunit",      
				"placepriceid",      
				"pricename",      
				"placeprice",      
				"unitprice",      
				"pricemod",      
				"lotid",      
				"lotno",      
				"invaliddate",      
				"batchid",      
				"batchno", 
				"goodsqty", 
				"desttable", 
				"placedate", 
				"accqty", 
				"placeentryid", 
				"memo", 
				"posno", 
				"accmemo", 
				"ecode", 
				"transmethod", 
				"transtimes", 
				"transtemp", 
				"storagecondition", };
	}

	/**
	 * Always null; no description text is built.
	 */
	public String getDescription() {
		return null;
	}
	
	/**
	 * Plain accessor pair; these objects and the scalar ids above are set separately.
	 */
	public PlaceSupply getPlaceSupply() {
		return placeSupply;
	}

	public void setPlaceSupply(PlaceSupply placeSupply) {
		this.placeSupply = placeSupply;
	}

	public PlaceSupplyDtl getPlaceSupplyDtl() {
		return placeSupplyDtl;
	}

	public void setPlaceSupplyDtl(PlaceSupplyDtl placeSupplyDtl) {
		this.placeSupplyDtl = placeSupplyDtl;
	}
}
