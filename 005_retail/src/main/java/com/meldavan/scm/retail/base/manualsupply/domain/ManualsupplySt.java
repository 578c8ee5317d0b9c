/*
 * Maps one row of table gpcs_placesupplydtl_st, linked to a ManualsupplyDtl through the
 * placesupplydtlid column and carrying storage, price, customer, quantity, lot, batch, position
 * and goods-status ids. Only the plain id and value columns are persisted. Every object-typed
 * association field is marked @Transient, so JPA neither loads nor stores it, and other code must
 * set it before those objects are read. getAllProperties names the properties offered as the
 * standard set, many of them dotted paths through those transient objects. Several goods fields
 * exist only in memory.
 */
package com.meldavan.scm.retail.base.manualsupply.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;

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
@Table(name="gpcs_placesupplydtl_st")
public class ManualsupplySt extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * The generator attribute names the sequence generator declared just below, so new ids come
	 * from database sequence gpcs_placesupplydtl_st_seq; the id stays null until the entity is
	 * persisted.
	 */
	@Id
    @GeneratedValue(strategy=GenerationType.AUTO,generator="gpcs_placesupplydtl_st_seq")
    @SequenceGenerator(name="gpcs_placesupplydtl_st_seq",sequenceName="gpcs_placesupplydtl_st_seq")
	private Long placesupplydtlstid;
	
	public Long getPlacesupplydtlstid() {
		return placesupplydtlstid;
	}
	public void setPlacesupplydtlstid(Long placesupplydtlstid) {
		this.placesupplydtlstid = placesupplydtlstid;
	}
	/**
	 * No-argument constructor, which JPA needs in order to instantiate the rows it loads; it
	 * leaves eotstatus at whatever the superclass sets.
	 */
	public ManualsupplySt() {
        
    }    

    /**
     * Ignores its argument and only sets eotstatus to EOTConstant.EOTSTATUS_NULL, so every field
     * declared here starts null.
     */
    public ManualsupplySt(EOTDefObj eotDefObj){
    	
          this.setEotstatus(EOTConstant.EOTSTATUS_NULL); 
    }    
    
    
    
	@Transient
    @ManyToOne  
    @Fetch(FetchMode.JOIN) 
    @JoinColumn( name="PLACESUPPLYDTLID") 
    private ManualsupplyDtl manualsupplyDtl;
	/**
	 * Setting manualsupplyDtl does not update this id, and setting this id does not fill
	 * manualsupplyDtl; callers must keep the two in step themselves.
	 */
	@Column(name = "placesupplydtlid")
    private Long placesupplydtlid;

	/**
	 * Same pattern as the detail link: storage is transient and storageid below holds the
	 * persisted value, so the storage.opcode and storage.storagename properties depend on storage
	 * having been set by hand.
	 */
	@Transient
    @ManyToOne  
    @Fetch(FetchMode.JOIN)  
    @JoinColumn( name="STORAGEID",referencedColumnName="storageid") 
    private Storage storage;
	@Column
    private Long storageid;	
	/**
	 * desttable and destdtlid are stored as bare ids with no matching object field, and neither is
	 * listed in getAllProperties.
	 */
	@Column(name = "DESTTABLE")
    private Long desttable;
	@Column(name = "DESTDTLID")
    private Long destdtlid;
	/**
	 * goodsqty, unitprice, total_line, pricemod and placeprice are stored exactly as given;
	 * nothing in this class derives total_line from goodsqty and unitprice.
	 */
	@Column(name = "GOODSQTY")
    private BigDecimal goodsqty;
	/**
	 * placepriceType would join PLACEPRICEID to the price type's priceid, but it is transient;
	 * placepriceid below is the value that is saved.
	 */
	@Transient
    @ManyToOne  
    @Fetch(FetchMode.JOIN)  
    @JoinColumn( name="PLACEPRICEID",referencedColumnName="priceid") 
    private PriceType placepriceType;
	@Column
    private Long placepriceid;
	@Column(name = "UNITPRICE")
    private BigDecimal unitprice;
	@Column(name = "TOTAL_LINE")
    private BigDecimal total_line;
	@Column(name = "PRICEMOD")
    private BigDecimal pricemod;
	@Column(name = "PLACEPRICE")
    private BigDecimal placeprice;
	@Column(name = "ENTRYID")
    private Long entryid;
	/**
	 * customer is transient like the other object links; customid carries the saved value.
	 */
	@Transient
    @ManyToOne  
    @Fetch(FetchMode.JOIN)  
    @JoinColumn( name="CUSTOMID",referencedColumnName="customid") 
    private Customer customer;
	@Column
    private Long customid;
	/**
	 * settletypeid, and every column from suprice through ecode below, is persisted but not named
	 * in getAllProperties, so these values are reachable only through their getters.
	 */
	@Column( name = "SETTLETYPEID")
    private Long settletypeid;
	@Column( name = "PLACETYPE")
    private Long placetype;
	@Column(name = "SUPRICE")
    private BigDecimal suprice;
	@Column(name = "SUBATCHID")
    private Long subatchid;
	@Column( name = "INVTYPE")
    private Long invtype;
	@Column( name = "LASTPOSTENTRYID")
    private Long lastpostentryid;
	@Column(name = "LASTPOSTSTORAGEID")
    private Long lastpoststorageid;
	@Column( name = "SENDFLAG")
    private Long sendflag;
	@Column( name = "WMSSTATUS")
    private Long wmsstatus;
	@Column( name = "ECODE")
    private String ecode;
	

	
	/**
	 * lotNumber, batchNumber, stPos and goodsStatus are transient too; their ids are saved through
	 * the lotid, batchid, posid and goodsstatusid columns declared at the end of the class.
	 */
	@Transient
    @ManyToOne  
    @Fetch(FetchMode.JOIN)  
    @JoinColumn( name="LOTID",referencedColumnName="lotid") 
    private LotNumber lotNumber;	
	
	@Transient
    @ManyToOne  
    @Fetch(FetchMode.JOIN)  
    @JoinColumn( name="BATCHID",referencedColumnName="batchid") 
    private BatchNumber batchNumber;
	@Transient
    @ManyToOne  
    @Fetch(FetchMode.JOIN)  
    @JoinColumn( name="POSID",referencedColumnName="posid") 
    private StPos stPos;
	
	@Transient
    @ManyToOne  
    @Fetch(FetchMode.JOIN)  
    @JoinColumn( name="GOODSSTATUSID",referencedColumnName="goodsstatusid") 
    private GoodsStatus goodsStatus;
	
	/**
	 * goodsid, goodsopcode and goodsname have no column at all, so their values exist only in
	 * memory and are lost when the row is reloaded.
	 */
	@Transient
	private Long goodsid;
	
	@Transient
	private String goodsopcode;
	
	@Transient
	private String goodsname;
	
	/**
	 * oldplaceprice and discount are likewise unstored, whereas placeprice above is a real column.
	 * Nothing here computes discount from the prices; callers set it.
	 */
	@Transient
	private BigDecimal oldplaceprice;
	
	@Transient
	private BigDecimal discount;
 	
	public ManualsupplyDtl getManualsupplyDtl() {
        return manualsupplyDtl;
    } 
 	public void setManualsupplyDtl(ManualsupplyDtl manualsupplyDtl) {
        this.manualsupplyDtl = manualsupplyDtl;
    } 
	
 	public Long getPlacesupplydtlid() {
        return placesupplydtlid;
    } 
 	public void setPlacesupplydtlid(Long placesupplydtlid) {
        this.placesupplydtlid = placesupplydtlid;
    } 
 	public Storage getStorage() {
        return storage;
    } 
 	public void setStorage(Storage storage) {
        this.storage = storage;
    } 
 	public Long getStorageid() {
        return storageid;
    } 
 	public void setStorageid(Long storageid) {
        this.storageid = storageid;
    } 
 	public Long getDesttable() {
        return desttable;
    } 
 	public void setDesttable(Long desttable) {
        this.desttable = desttable;
    } 
 	public Long getDestdtlid() {
        return destdtlid;
    } 
 	public void setDestdtlid(Long destdtlid) {
        this.destdtlid = destdtlid;
    } 
 	public BigDecimal getGoodsqty() {
        return goodsqty;
    } 
 	public void setGoodsqty(BigDecimal goodsqty) {
        this.goodsqty = goodsqty;
    } 
 	public PriceType getPlacepriceType() {
        return placepriceType;
    } 
 	public void setPlacepriceType(PriceType placepriceType) {
        this.placepriceType = placepriceType;
    } 
 	public Long getPlacepriceid() {
        return placepriceid;
    } 
 	public void setPlacepriceid(Long placepriceid) {
        this.placepriceid = placepriceid;
    } 	
 	
 	public BigDecimal getUnitprice() {
        return unitprice;
    } 
 	public void setUnitprice(BigDecimal unitprice) {
        this.unitprice = unitprice;
    } 
 	public BigDecimal getTotal_line() {
        return total_line;
    } 
 	public void setTotal_line(BigDecimal total_line) {
        this.total_line = total_line;
    } 
 	public BigDecimal getPricemod() {
        return pricemod;
    } 
 	public void setPricemod(BigDecimal pricemod) {
        this.pricemod = pricemod;
    } 
 	public BigDecimal getPlaceprice() {
        return placeprice;
    } 
 	public void setPlaceprice(BigDecimal placeprice) {
        this.placeprice = placeprice;
    }  
 	public Long getEntryid() {
        return entryid;
    } 
 	public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }  

 	public Customer getCustomer() {
        return customer;
    } 
 	public void setCustomer(Customer customer) {
        this.customer = customer;
    } 
 	public Long getCustomid() {
        return customid;
    } 
 	public void setCustomid(Long customid) {
        this.customid = customid;
    } 

 	public Long getSettletypeid() {
        return settletypeid;
    } 
 	public void setSettletypeid(Long settletypeid) {
        this.settletypeid = settletypeid;
    } 
 	public Long getPlacetype() {
        return placetype;
    } 
 	public void setPlacetype(Long placetype) {
        this.placetype = placetype;
    } 
 	public BigDecimal getSuprice() {
        return suprice;
    } 
 	public void setSuprice(BigDecimal suprice) {
        this.suprice = suprice;
    } 
 	public Long getSubatchid() {
        return subatchid;
    } 
 	public void setSubatchid(Long subatchid) {
        this.subatchid = subatchid;
    } 
 	public Long getInvtype() {
        return invtype;
    } 
 	public void setInvtype(Long invtype) {
        this.invtype = invtype;
    } 
 	public Long getLastpostentryid() {
        return lastpostentryid;
    } 
 	public void setLastpostentryid(Long lastpostentryid) {
        this.lastpostentryid = lastpostentryid;
    }  
 	public Long getLastpoststorageid() {
        return lastpoststorageid;
    } 
 	public void setLastpoststorageid(Long lastpoststorageid) {
        this.lastpoststorageid = lastpoststorageid;
    } 
 	public Long getSendflag() {
        return sendflag;
    } 
 	public void setSendflag(Long sendflag) {
        this.sendflag = sendflag;
    } 
 	public Long getWmsstatus() {
        return wmsstatus;
    } 
 	public void setWmsstatus(Long wmsstatus) {
        this.wmsstatus = wmsstatus;
    } 
 	public String getEcode() {
        return ecode;
    } 
 	public void setEcode(String ecode) {
        this.ecode = ecode;
    }
	
    public LotNumber getLotNumber() {
        return lotNumber;
    }
    public void setLotNumber(LotNumber lotNumber) {
        this.lotNumber = lotNumber;
    }
    public BatchNumber getBatchNumber() {
        return batchNumber;
    }
    public void setBatchNumber(BatchNumber batchNumber) {
        this.batchNumber = batchNumber;
    }
    public StPos getStPos() {
        return stPos;
    }
    public void setStPos(StPos stPos) {
        this.stPos = stPos;
    }
    public GoodsStatus getGoodsStatus() {
        return goodsStatus;
    }
    public void setGoodsStatus(GoodsStatus goodsStatus) {
        this.goodsStatus = goodsStatus;
    }
    /**
     * Returns 0 for every argument, so any ordering treats all these rows as equal.
     */
    public int compareTo(Object arg0) {
        return 0;
    }

	public Long getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public String getGoodsopcode() {
		return goodsopcode;
	}
	public void setGoodsopcode(String goodsopcode) {
		this.goodsopcode = goodsopcode;
	}
	public String getGoodsname() {
		return goodsname;
	}
	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}
	public BigDecimal getOldplaceprice() {
		return oldplaceprice;
	}
	public void setOldplaceprice(BigDecimal oldplaceprice) {
		this.oldplaceprice = oldplaceprice;
	}
	public BigDecimal getDiscount() {
		return discount;
	}
	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}
	/**
	 * Mixes plain column names with dotted paths through the transient objects. The lot id is
	 * reached through lotNumber.lotid and goods status through goodsStatus.goodsstatusid, but
	 * batch and position through the plain batchid and posid columns. Persisted fields such as
	 * desttable, destdtlid, entryid, settletypeid, suprice and the columns after it are left out.
	 * The trailing comma before the closing brace is legal and adds no element.
	 */
	@Override
	public String[] getAllProperties() {
        return new String[] { 
                "placesupplydtlstid",     "placesupplydtlid",
                "storageid",       "storage.opcode",
                "storage.storagename",
                "placepriceType.priceid",  "placepriceType.pricename",
                "placepriceType.opcode",   
         		"pricemod",         "unitprice",     "total_line",
                "goodsqty",          "placetype", 
  
                "customer.customname",   "customer.customid",        "customer.customopcode",
                "lotNumber.lotid",   "lotNumber.lotno",      "lotNumber.invaliddate",
                "lotNumber.proddate",   "lotNumber.approvedocno", "batchid",
                "batchNumber.batchno",     "posid",
                "stPos.posno",      
                "goodsStatus.goodsstatusid",    "goodsStatus.goodsstatus",   "goodsStatus.qualitystatus", 
                "goodsid",        "goodsname",    "goodsopcode",
                "oldplaceprice",  "placeprice","discount", 
        };
    }
	/**
	 * Always returns null, so no description text is supplied.
	 */
	public String getDescription() {
		return null;
	}
	/**
	 * The lotid, batchid, posid and goodsstatusid accessors work on the columns declared below
	 * them; where a field sits in the class has no effect on the mapping.
	 */
	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}
	public Long getLotid() {
		return lotid;
	}
	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}
	public Long getBatchid() {
		return batchid;
	}
	public void setPosid(Long posid) {
		this.posid = posid;
	}
	public Long getPosid() {
		return posid;
	}
	public void setGoodsstatusid(Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}
	public Long getGoodsstatusid() {
		return goodsstatusid;
	}
	@Column
	private Long lotid;
	@Column
	private Long batchid;
	@Column
	private Long posid;
	@Column
	private Long goodsstatusid;
}
