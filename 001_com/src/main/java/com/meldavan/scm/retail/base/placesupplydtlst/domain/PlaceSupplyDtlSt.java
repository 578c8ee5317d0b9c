/*
 * Maps one row of table gpcs_placesupplydtl_st to an entity. The row ties a place-supply detail
 * line (placesupplydtlid) to the receiving document line (desttable, destdtlid) and carries its
 * quantity, prices, amount, settlement and invoice codes, and its posting, sending and WMS state.
 * The key comes from sequence gpcs_placesupplydtl_st_seq. Storage, price type and customer are
 * persisted only through the Long fields storageid, placepriceid and customid. The matching object
 * fields are @Transient, so JPA neither loads nor saves them, and their accessors are deprecated.
 * Every setter stores its value as given, and nothing here derives one field from another.
 */
package com.meldavan.scm.retail.base.placesupplydtlst.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.retail.base.placesupplydtlstdtl.domain.PlaceSupplyDtlStDtl;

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

/**
 * 配货单入库情况 
 * <p/>
 */
@Entity
@Table(name = "gpcs_placesupplydtl_st")
public class PlaceSupplyDtlSt extends EOTEntity {
    private static final long serialVersionUID = 1L;

    /**
     * 主键标识
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "gpcs_placesupplydtl_st_seq")
    @SequenceGenerator(name = "gpcs_placesupplydtl_st_seq", sequenceName = "gpcs_placesupplydtl_st_seq")
    private Long placesupplydtlstid;
    
    /**
     * A newly constructed instance holds null here until the sequence assigns a value when the
     * entity is persisted, unless a caller sets it first.
     */
    public Long getPlacesupplydtlstid() {
		return placesupplydtlstid;
	}

	public void setPlacesupplydtlstid(Long placesupplydtlstid) {
		this.placesupplydtlstid = placesupplydtlstid;
	}

	/**
	 * JPA needs this no-argument constructor to build instances when reading rows. It sets
	 * nothing, unlike the EOTDefObj constructor.
	 */
	public PlaceSupplyDtlSt() {
    }

    /**
     * The EOTDefObj argument is never read. The only effect is to set eotstatus to
     * EOTConstant.EOTSTATUS_NULL.
     */
    public PlaceSupplyDtlSt(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    /**
     * 配货单明细标识
     */
    @Column(name = "placesupplydtlid")
    private Long placesupplydtlid;

    /**
     * 入库情况明细
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "placesupplydtlstid", referencedColumnName = "placesupplydtlstid", insertable = false, updatable = false)
    private PlaceSupplyDtlStDtl placeSupplyDtlStDtl;
    
	/**
     * 仓库
     */
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "STORAGEID", referencedColumnName = "storageid")
    @Transient
    private Storage storage;
    

    /**
     * 入库单表名
     */
    @Column(name = "DESTTABLE")
    private Long desttable;
    

    /**
     * 入库单明细标识
     */
    @Column(name = "DESTDTLID")
    private Long destdtlid;
    

    /**
     * 配货数量
     */
    @Column(name = "GOODSQTY")
    private BigDecimal goodsqty;
    
    /**
     * 配货价格类型
     */
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "PLACEPRICEID", referencedColumnName = "priceid")
    @Transient
    private PriceType placepriceType;
    

    /**
     * 单价
     */
    @Column(name = "UNITPRICE")
    private BigDecimal unitprice;
    

    /**
     * 金额
     */
    @Column(name = "TOTAL_LINE")
    private BigDecimal total_line;
    

    /**
     * 调价系数
     */
    @Column(name = "PRICEMOD")
    private BigDecimal pricemod;
    

    /**
     * 进货价格
     */
    @Column(name = "PLACEPRICE")
    private BigDecimal placeprice;
    

    /**
     * 分录标识
     */
    @Column(name = "ENTRYID")
    private Long entryid;
    
    /**
     * 客户
     */
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "CUSTOMID", referencedColumnName = "customid")
    @Transient
    private Customer customer;
    

    /**
     * 结算方式
     */
    @Column(name = "SETTLETYPEID")
    private Long settletypeid;
    

    /**
     * 进货方式
     */
    @Column(name = "PLACETYPE")
    private Long placetype;
    

    /**
     * 供货价
     */
    @Column(name = "SUPRICE")
    private BigDecimal suprice;
    

    /**
     * 批次标识
     */
    @Column(name = "SUBATCHID")
    private Long subatchid;
    

    /**
     * 发票类型
     */
    @Column(name = "INVTYPE")
    private Long invtype;
    

    /**
     * 最后一次过账的分录标识
     */
    @Column(name = "LASTPOSTENTRYID")
    private Long lastpostentryid;
    

    /**
     * 最后一次过账的库存标识
     */
    @Column(name = "LASTPOSTSTORAGEID")
    private Long lastpoststorageid;
    

    /**
     * 发送标志
     */
    @Column(name = "SENDFLAG")
    private Long sendflag;
    

    /**
     * WMS状态
     */
    @Column(name = "WMSSTATUS")
    private Long wmsstatus;
    

    /**
     * 商品条码
     */
    @Column(name = "ECODE")
    private String ecode;
    
    /**
     * 仓库ID
     */
    @Column
    private Long storageid;
    
    /**
     * 配货价格类型ID
     */
    @Column
    private Long placepriceid;

    /**
     * 客户ID
     */
    @Column
    private Long customid;


    @Deprecated
    public PlaceSupplyDtlStDtl getPlaceSupplyDtlStDtl() {
        return this.placeSupplyDtlStDtl;
    }

    @Deprecated
    public void setPlaceSupplyDtlStDtl(PlaceSupplyDtlStDtl placeSupplyDtlStDtl) {
        this.placeSupplyDtlStDtl = placeSupplyDtlStDtl;
    }

    public void setPlacesupplydtlid(Long placesupplydtlid) {
    	this.placesupplydtlid = placesupplydtlid;
    }

    public Long getPlacesupplydtlid() {
         return this.placesupplydtlid;
    }

    /**
     * 获取仓库
     *
     * @return 仓库
     */
    @Deprecated
    public Storage getStorage() {
        // After a row is loaded this is null unless set by hand. The warehouse value read from and
        // written to the table is storageid, exposed by getStorageid.
        return this.storage;
    }

    /**
     * 设置仓库
     *
     * @param storage 仓库
     */
    @Deprecated
    public void setStorage(Storage storage) {
        // Setting a Storage does not change storageid. The two fields are independent, so the
        // column keeps whatever setStorageid last stored.
        this.storage = storage;
    }

    public void setDesttable(Long desttable) {
    	this.desttable = desttable;
    }

    public Long getDesttable() {
         return this.desttable;
    }

    public void setDestdtlid(Long destdtlid) {
    	this.destdtlid = destdtlid;
    }

    public Long getDestdtlid() {
         return this.destdtlid;
    }

    public void setGoodsqty(BigDecimal goodsqty) {
    	this.goodsqty = goodsqty;
    }

    public BigDecimal getGoodsqty() {
         return this.goodsqty;
    }

    /**
     * 获取配货价格类型
     *
     * @return 配货价格类型
     */
		@Deprecated
    public PriceType getPlacepriceType() {
        // Like storage, this @Transient object is not loaded from PLACEPRICEID. The persisted
        // value is placepriceid.
        return this.placepriceType;
    }

    /**
     * 设置配货价格类型
     *
     * @param placepriceType 配货价格类型
     */
		@Deprecated
    public void setPlacepriceType(PriceType placepriceType) {
        // Does not update placepriceid, so the stored price-type id is unaffected.
        this.placepriceType = placepriceType;
    }

    public void setUnitprice(BigDecimal unitprice) {
    	this.unitprice = unitprice;
    }

    public BigDecimal getUnitprice() {
         return this.unitprice;
    }

    /**
     * Stored as given. Nothing in this class recomputes it from goodsqty, unitprice or pricemod,
     * so keeping them consistent is up to the caller.
     */
    public void setTotal_line(BigDecimal total_line) {
    	this.total_line = total_line;
    }

    public BigDecimal getTotal_line() {
         return this.total_line;
    }

    public void setPricemod(BigDecimal pricemod) {
    	this.pricemod = pricemod;
    }

    public BigDecimal getPricemod() {
         return this.pricemod;
    }

    public void setPlaceprice(BigDecimal placeprice) {
    	this.placeprice = placeprice;
    }

    public BigDecimal getPlaceprice() {
         return this.placeprice;
    }

    public void setEntryid(Long entryid) {
    	this.entryid = entryid;
    }

    public Long getEntryid() {
         return this.entryid;
    }

    /**
     * 获取客户
     *
     * @return 客户
     */
    @Deprecated
    public Customer getCustomer() {
        // @Transient, so this is null after a load unless a caller sets it. The persisted customer
        // value is customid.
        return this.customer;
    }

    /**
     * 设置客户
     *
     * @param customer 客户
     */
    @Deprecated
    public void setCustomer(Customer customer) {
        // Does not update customid, so the customer written to the table is unchanged by this
        // call.
        this.customer = customer;
    }

    public void setSettletypeid(Long settletypeid) {
    	this.settletypeid = settletypeid;
    }

    public Long getSettletypeid() {
         return this.settletypeid;
    }

    public void setPlacetype(Long placetype) {
    	
    	this.placetype = placetype;
    }

    public Long getPlacetype() {
         return this.placetype;
    }

    public void setSuprice(BigDecimal suprice) {
    	this.suprice = suprice;
    }

    public BigDecimal getSuprice() {
         return this.suprice;
    }

    public void setSubatchid(Long subatchid) {
    	this.subatchid = subatchid;
    }

    public Long getSubatchid() {
         return this.subatchid;
    }

    public void setInvtype(Long invtype) {
    	
    	this.invtype = invtype;
    }

    public Long getInvtype() {
         return this.invtype;
    }

    public void setLastpostentryid(Long lastpostentryid) {
    	this.lastpostentryid = lastpostentryid;
    }

    public Long getLastpostentryid() {
         return this.lastpostentryid;
    }

    public void setLastpoststorageid(Long lastpoststorageid) {
    	this.lastpoststorageid = lastpoststorageid;
    }

    public Long getLastpoststorageid() {
         return this.lastpoststorageid;
    }

    public void setSendflag(Long sendflag) {
    	
    	this.sendflag = sendflag;
    }

    public Long getSendflag() {
         return this.sendflag;
    }

    public void setWmsstatus(Long wmsstatus) {
    	
    	this.wmsstatus = wmsstatus;
    }

    public Long getWmsstatus() {
         return this.wmsstatus;
    }

    public void setEcode(String ecode) {
    	this.ecode = ecode;
    }

    public String getEcode() {
         return this.ecode;
    }

    /**
     * Returns 0 for any argument, so all instances compare as equal.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * 得到实体的描述属性内容，内容形式比如：
     * <code>StringBuffer{propertiesValues}</code>或
     * <code>propertiesValue0-propertiesValue1-propertiesValue2</code>
     * 等便于表达具体的实体描述内容
     */
    public String getDescription() {
        // Returns null on every call.
        return null;
    }

    /**
     * 得到实体的所有属性列表，属性名称使用JAVA规范，比如fatherEntity.childEntity.name
     *
     * @return 实体的所有属性，属性名称使用JAVA规范，比如fatherEntity.childEntity.name
     */
    @Override
    public String[] getAllProperties() {
        // Names related objects through dotted paths such as storage.storageid,
        // placepriceType.pricename and customer.customname. The persisted Long fields storageid,
        // placepriceid and customid are not in the list, and the key placesupplydtlstid comes
        // last.
        String[] s = {"placesupplydtlid", "storage.storageid", "storage.opcode", "storage.storagename",
                "desttable", "destdtlid", "goodsqty", "placepriceType.priceid",
                "placepriceType.pricename", "placepriceType.opcode", "unitprice",
                "total_line", "pricemod", "placeprice", "entry.entryname",
                "entry.entryid", "customer.customopcode", "customer.customname",
                "customer.customid", "settletypeid", "placetype", "suprice", "subatchid",
                "invtype", "lastpostentryid", "lastpoststorageid", "sendflag",
                "wmsstatus", "ecode", "placesupplydtlstid"};
        // A fresh array is created on each call, so a caller may change it without affecting later
        // calls.
        return s;
    }

	/**
	 * Persisted under the default column name storageid. The transient storage object is left
	 * untouched.
	 */
	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}

	public Long getStorageid() {
		return storageid;
	}

	/**
	 * This is the persisted price-type reference. placepriceType is not refreshed when it changes.
	 */
	public void setPlacepriceid(Long placepriceid) {
		this.placepriceid = placepriceid;
	}

	public Long getPlacepriceid() {
		return placepriceid;
	}

	/**
	 * Stored in the column of the same name. The transient customer field is a separate value that
	 * this does not update.
	 */
	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	public Long getCustomid() {
		return customid;
	}


}
