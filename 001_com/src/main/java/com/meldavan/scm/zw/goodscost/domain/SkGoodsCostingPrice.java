/*
 * Stores one cost price for each combination of stock location, goods and batch, as a JPA entity
 * on table Bms_sk_costingprice_lst. The link to each of these is kept only as a plain Long id
 * column (stockid, goodsid, batchid). The related StockAccount, Goods and BatchNumber objects are
 * declared but transient, so they are never loaded or saved, and their accessors are deprecated.
 * getAllProperties names the flat columns, while getllPropertiesNew swaps in dotted paths into the
 * related objects. The child hooks return null or empty, so the record never carries child
 * collections.
 */
package com.meldavan.scm.zw.goodscost.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.stockaccount.domain.StockAccount;

import java.math.BigDecimal;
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

/**
 * 物料成本 领域对象
 */

@Entity
@Table(name="Bms_sk_costingprice_lst")
public class SkGoodsCostingPrice extends EOTEntity {
    private static final long serialVersionUID = 1L;

	/**
	 * Primary key, drawn from database sequence Bms_sk_costingprice_lst_seq through the named
	 * generator when the row is first persisted.
	 */
	@Id 
	@GeneratedValue(strategy=GenerationType.AUTO,generator="Bms_sk_costingprice_lst_seq")
	@SequenceGenerator(name="Bms_sk_costingprice_lst_seq",sequenceName="Bms_sk_costingprice_lst_seq")
	private Long seqid;
	public void setSeqid(Long seqid) {
	     this.seqid = seqid;
	}
	public Long getSeqid(){
	return seqid;
	}
	@Column(name="COSTPRICE")
	private BigDecimal costprice 	;//成本价
	

	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="stockid")
	private StockAccount stock;//库存地点
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="goodsid")
	private Goods goods;//商品
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="batchid")
	private BatchNumber batch;//批次号

	
	/**
	 * 构造方法
	 */
	public SkGoodsCostingPrice() {
	}
	/**
	 * The EOTDefObj argument is never read; this constructor only sets the status to
	 * EOTSTATUS_NULL.
	 */
	public SkGoodsCostingPrice(EOTDefObj eotDefObj) {
	    setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Deprecated
	public StockAccount getStock() {
		return stock;
	}
	@Deprecated
	public void setStock(StockAccount stock) {
		this.stock = stock;
	}
	@Deprecated
	public Goods getGoods() {
		return goods;
	}
	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	@Deprecated
	public BatchNumber getBatch() {
		return batch;
	}
	@Deprecated
	public void setBatch(BatchNumber batch) {
		this.batch = batch;
	}

	public BigDecimal getCostprice() {
		return costprice;
	}

	public void setCostprice(BigDecimal costprice) {
		this.costprice = costprice;
	}


    /**
     * Returns null for every form id group because the record owns no child data.
     */
    public List<EOTEntity> getChildDataByFormId(String formIdGroupName)
    {
        return null;
    }

    /**
     * An empty array, so there are no child keys to distribute.
     */
    public String[] getChildsID()
    {
        String[] s = new String[] {};
	return s;
    }

    @Override
    public void distributeChild(String key)
    {
        List list = (List) this.getChilds().get(key);
        super.distributeChild(key);
    }

    /**
     * Always returns 0, so every pair of records compares as equal and a stable sort keeps the
     * incoming order.
     */
    public int compareTo(Object obj)
    {
        return 0;

    }

    /**
     * One flat name for each persisted column, plus eotstatus. SkGoodsCostingPriceQuery returns
     * the same names in the same order.
     */
    @Override
    public String[] getAllProperties()
    {
        return new String[] { "eotstatus","stockid"
		,"goodsid"
		,"batchid"
		,"costprice"
		,"seqid"
		};
    }

    /**
     * Same shape as getAllProperties, but goods and batch are read through dotted paths to their
     * id, name and code, while stockid stays flat.
     */
    public String[] getllPropertiesNew()
    {
	return new String[] { "eotstatus","stockid"
		,"goods.goodsid"
		,"goods.goodsname"
		,"goods.opcode"
		,"batchNumber.batchid"
		,"batchNumber.batchno"
		,"costprice"
		,"seqid"
		};
    }

	public String getDescription() {
		return null;
	}
	
	
	/**
	 * No name is given, so the column takes the field's name. Together with goodsid and batchid it
	 * says which stock, goods and batch the costprice applies to.
	 */
	@Column
	private Long stockid;
	
	public void setStockid(Long stockid) {
		this.stockid = stockid;
	}
	public Long getStockid() {
		return stockid;
	}
	
	@Column
	private Long goodsid;
	
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public Long getGoodsid() {
		return goodsid;
	}
	
	@Column
	private Long batchid;
	
	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}
	public Long getBatchid() {
		return batchid;
	}
}
