/*
 * Stores historical cost prices for a batch, goods and stock location as a JPA entity on table
 * Bms_Sk_Costingprice_His_Lst. It extends the current-cost record with usemm. As there, the
 * related objects are transient and the links live only in the Long id columns batchid, goodsid
 * and stockid. getAllProperties lists the flat names with costprice first and seqid last.
 * getllPropertiesNew replaces batch and goods with dotted paths to their id, number or name, and
 * code. The child hooks return null or empty.
 */
package com.meldavan.scm.zw.goodshiscost.domain;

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
 *物料历史成本 领域对象
 */

@Entity
@Table(name="Bms_Sk_Costingprice_His_Lst")
public class SkGoodsHisCostingPrice extends EOTEntity {
    private static final long serialVersionUID = 1L;

	

	/**
	 * Primary key, drawn from sequence Bms_Sk_Costingprice_Lst_seq through the named generator on
	 * first persist.
	 */
	@Id 
	@GeneratedValue(strategy=GenerationType.AUTO,generator="Bms_Sk_Costingprice_Lst_seq")
	@SequenceGenerator(name="Bms_Sk_Costingprice_Lst_seq",sequenceName="Bms_Sk_Costingprice_Lst_seq")
	private Long seqid;	
	public void setSeqid(Long seqid){
	    this.seqid = seqid;
	}
	public Long getSeqid(){
	return seqid;
	}
	@Column(name="COSTPRICE")
	private BigDecimal costprice;//成本价	
	

	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="batchid")
	private BatchNumber batch;//批次号
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="goodsid")
	private Goods goods;//商品
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="stockid")
	private StockAccount stock;//库存地点
		
	/**
	 * Held as a Long column, so the 0 and 1 codes are stored as numbers; the code here does not
	 * enforce any other value range.
	 */
	@Column(name="USEMM")
	private Long usemm;	//0: 自建,1：母版
	
	
	/**
	 * 构造方法
	 */
	public SkGoodsHisCostingPrice() {
	}
	/**
	 * The definition object is ignored; only the status is set to EOTSTATUS_NULL.
	 */
	public SkGoodsHisCostingPrice(EOTDefObj eotDefObj) {
	    setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public BigDecimal getCostprice() {
		return costprice;
	}

	public void setCostprice(BigDecimal costprice) {
		this.costprice = costprice;
	}
	@Deprecated
	public BatchNumber getBatch() {
		return batch;
	}
	@Deprecated
	public void setBatch(BatchNumber batch) {
		this.batch = batch;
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
	public StockAccount getStock() {
		return stock;
	}
	@Deprecated
	public void setStock(StockAccount stock) {
		this.stock = stock;
	}

	public Long getUsemm() {
	    return usemm;
	}
	
	public void setUsemm(Long usemm) {
	    this.usemm = usemm;
	}
	
	public List<EOTEntity> getChildDataByFormId(String formIdGroupName)
	{
	    return null;
	}
	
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
	 * Always returns 0, so no history record sorts before another.
	 */
	public int compareTo(Object obj)
	{
	    return 0;
	
	}
	
	/**
	 * Starts with costprice and ends with eotstatus and seqid. SkGoodsHisCostingPriceQuery returns
	 * the identical list.
	 */
	@Override
	public String[] getAllProperties()
	{
	    return new String[] { "costprice","batchid"
		,"goodsid"
		,"stockid"
		,"usemm"
		,"eotstatus"
		,"seqid"
		};
	}
	
	/**
	 * Dotted paths read batch number and goods fields from the related objects. stockid and usemm
	 * stay flat.
	 */
	public String[] getllPropertiesNew()
	{
	    return new String[] { "costprice","batchNumber.batchid"
		,"batchNumber.batchno"
		,"goods.goodsid"
		,"goods.goodsname"
		,"goods.opcode"
		,"stockid"
		,"usemm"
		,"eotstatus"
		,"seqid"
		};
	}
	
	public String getDescription() {
		return null;
	}
	
	/**
	 * Column named after the field, holding the batch id that the transient batch field would
	 * otherwise describe.
	 */
	@Column
	private Long batchid;
	
	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}
	public Long getBatchid() {
		return batchid;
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
	private Long stockid;
	
	public void setStockid(Long stockid) {
		this.stockid = stockid;
	}
	public Long getStockid() {
		return stockid;
	}
}
