/*
 * Maps one row of bms_sa_item_dtl, linking an item id to a sales document id and a sales line id,
 * with a creation date, use status, memo and a stored cbdj value. The id columns are plain Long
 * fields. The Item, SalesShipping, SalesShippingDtl and Goods objects are transient and hold only
 * what callers pass to their setters. getCbje multiplies cbdj by the attached SalesShippingDtl's
 * goodsqty, so it stays zero until a sales line is set. getAllProperties exposes the columns plus
 * dotted paths into goods and salesDtl, while getllPropertiesNew exposes only the stored and
 * status names.
 */
package com.meldavan.scm.pub.base.item.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;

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
@Table(name = "bms_sa_item_dtl")
public class ItemDtl extends EOTEntity {
    private static final long serialVersionUID = 1L;

    /**
     * The key comes from the bms_sa_item_dtl_seq sequence when the entity is persisted under
     * GenerationType.AUTO.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_sa_item_dtl_seq")
    @SequenceGenerator(name = "bms_sa_item_dtl_seq", sequenceName = "bms_sa_item_dtl_seq")
    private Long itemdtlid;
    public void setItemdtlid(Long itemdtlid) {
        this.itemdtlid = itemdtlid;
    }
    public Long getItemdtlid() {
        return itemdtlid;
    }
    public ItemDtl() {
    	
    }
    /**
     * The EOTDefObj argument is never read. The only effect is setting eotstatus to
     * EOTConstant.EOTSTATUS_NULL, which the no-arg constructor leaves alone.
     */
    public ItemDtl(EOTDefObj eotDefObj){
    	this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

    }
    /**
     * Related records are kept here as raw id columns. The object fields below reuse these column
     * names but are transient, so setting an object does not change these ids.
     */
    @Column(name="ITEMID")
    private Long itemid;

    @Column(name="SALESDOCID")
    private Long salesdocid;

    @Column(name="SALESDTLID")
    private Long salesdtlid;

    @Column(name="CREDATE")
    private Date credate;

    @Column(name="USESTATUS")
    private Long usestatus;
    @Column(name="MEMO")
    private String memo;

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
    
    /**
     * cbdj is persisted. The cbje field beside it is transient, and getCbje derives the amount on
     * each call instead of reading that field.
     */
    @Column(name = "cbdj")
	private BigDecimal cbdj;
    
    @Transient
	private BigDecimal cbje;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "itemid")
	private Item item;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "SALESDOCID", referencedColumnName = "employeeId")
	private SalesShipping salesDoc;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "SALESDTLID", referencedColumnName = "salesdtlid")
	private SalesShippingDtl salesDtl;
	
	/**
	 * Read through the goods.* paths in getAllProperties. Nothing in this class fills it.
	 */
	@Transient
	private Goods goods;
	
    /**
     * Returns cbdj times salesDtl.getGoodsqty(); for example, cbdj 2.50 with goodsqty 4 gives
     * 10.00. If ObjectHelper.isNULL reports either cbdj or salesDtl as null, the result is
     * BigDecimal.ZERO.
     */
    public BigDecimal getCbje() {
    	if(!ObjectHelper.isNULL(this.getCbdj())&&!ObjectHelper.isNULL(this.getSalesDtl())){
    		return this.getCbdj().multiply(this.getSalesDtl().getGoodsqty());
    	}
    	else return BigDecimal.ZERO;
	}
	public void setCbje(BigDecimal cbje) {
		this.cbje = cbje;
	}	
	public BigDecimal getCbdj() {
		return cbdj;
	}
	public void setCbdj(BigDecimal cbdj) {
		this.cbdj = cbdj;
	}
	public Item getItem() {
		return item;
	}
	public void setItem(Item item) {
		this.item = item;
	}
	public SalesShipping getSalesDoc() {
		return salesDoc;
	}
	public void setSalesDoc(SalesShipping salesDoc) {
		this.salesDoc = salesDoc;
	}
	public SalesShippingDtl getSalesDtl() {
		return salesDtl;
	}
	public void setSalesDtl(SalesShippingDtl salesDtl) {
		this.salesDtl = salesDtl;
	}
	public Goods getGoods() {
		return goods;
	}
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	public void setItemid(Long itemid) {
        this.itemid = itemid;
    }
    public Long getItemid() {
        return itemid;
    }
    public void setSalesdocid(Long salesdocid) {
        this.salesdocid = salesdocid;
    }
    public Long getSalesdocid() {
        return salesdocid;
    }
    public void setSalesdtlid(Long salesdtlid) {
        this.salesdtlid = salesdtlid;
    }
    public Long getSalesdtlid() {
        return salesdtlid;
    }
    public void setCredate(Date credate) {
        this.credate = credate;
    }
    public Date getCredate() {
        return credate;
    }
    /**
     * Overrides the inherited setter so the value is kept in this class's own usestatus field, the
     * one mapped to USESTATUS.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }
    public Long getUsestatus() {
        return usestatus;
    }
    
	/**
	 * Reports no child data: null for any form id, and getChildsID gives an empty array.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[] {};
	}

	/**
	 * Returns 0 for every argument, so all instances compare equal and a stable sort keeps the
	 * input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Names in this order, including dotted entries that reach into the transient goods,
	 * goods.factory and salesDtl objects.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "itemid",
"salesdocid",
"salesdtlid",
"credate",
"usestatus" ,
"eotstatus",
"processinstanceid",
"wf_status",
"itemdtlid",
"memo",
"cbdj",
"cbje",
"goods.goodsid",
"goods.goodsname",
"goods.opcode",
"goods.prodarea",
"goods.factory.factoryid",
"goods.factory.factoryname",
"salesDtl.total_line",
"salesDtl.unitprice",
"salesDtl.goodsqty"
};}
	
	/**
	 * A shorter list with only the id, date, status and workflow names, none reaching into related
	 * objects.
	 */
	public String[] getllPropertiesNew() {
		return new String[] {
"itemid",
"salesdocid",
"salesdtlid",
"credate",
"usestatus",
"eotstatus",
"processinstanceid",
"wf_status",
"itemdtlid"
};}
    	/**
    	 * Always null; no description is built.
    	 */
    	public String getDescription() {
		
		return null;
	}
}
