/*
 * Persists one current cost price per stock account, goods and batch row, keyed by a
 * sequence-generated seqid. The three references are stored as plain Long id columns. The matching
 * StockAccount, Goods and BatchNumber objects are marked @Transient, so JPA neither loads nor
 * saves them. They only carry display data for the dotted property paths in getAllProperties. The
 * entity declares no child collections, and every instance compares equal to every other.
 */
package com.meldavan.scm.zw.costingprice.domain;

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
 * 库存批次平均值表(CostingPrice)
 */
@Entity
@Table(name = "Bms_sk_costingprice_lst")
public class CostingPrice extends EOTEntity {
	private static final long serialVersionUID = 1L;

	//列定义部分

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "Bms_sk_costingprice_lst_seq")
	@SequenceGenerator(name = "Bms_sk_costingprice_lst_seq", sequenceName = "Bms_sk_costingprice_lst_seq")
	private Long seqid;																//序号(seqid)

	@Fetch(value = FetchMode.JOIN)
	@ManyToOne
	@JoinColumn(name = "stockid")
	@Transient
	private StockAccount stockAccount;                                        //仓库(stockAccount)

	@Fetch(value = FetchMode.JOIN)
	@ManyToOne
	@JoinColumn(name = "goodsid")
	@Transient
	private Goods goods;                                        //货品(goods)

	@Fetch(value = FetchMode.JOIN)
	@ManyToOne
	@JoinColumn(name = "batchid")
	@Transient
	private BatchNumber batchNumber;                                        //批次(batchNumber)

	/**
	 * A null costprice is stored as a SQL NULL, since the field has no default value.
	 */
	@Column(name = "COSTPRICE")
	private java.math.BigDecimal costprice;                                    //当前成本单价(costprice)

	/**
	 * These three id columns hold the real foreign keys; setting stockAccount, goods or
	 * batchNumber alone leaves them unchanged.
	 */
	@Column
	private Long stockid;

	@Column
	private Long goodsid;

	@Column
	private Long batchid;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public CostingPrice() {

	}

	/**
	 * The EOTDefObj argument is not read; only the status is set, to EOTSTATUS_NULL rather than
	 * the EOTSTATUS_NEW used when the table form creates a row.
	 */
	public CostingPrice(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}


	/**
	 * These accessors only hold the transient objects used for display; code that must persist a
	 * link sets the matching id instead.
	 */
	@Deprecated()
	public StockAccount getStockAccount() {
		return stockAccount;
	}

	@Deprecated()
	public void setStockAccount(StockAccount stockAccount) {
		this.stockAccount = stockAccount;
	}

	@Deprecated()
	public Goods getGoods() {
		return goods;
	}

	@Deprecated()
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	@Deprecated()
	public BatchNumber getBatchNumber() {
		return batchNumber;
	}

	@Deprecated()
	public void setBatchNumber(BatchNumber batchNumber) {
		this.batchNumber = batchNumber;
	}

	public java.math.BigDecimal getCostprice() {
		return costprice;
	}

	public void setCostprice(java.math.BigDecimal costprice) {
		this.costprice = costprice;
	}

	@Override
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	@Override
	public String[] getChildsID() {
		// An empty array means no child form ids are declared, which matches getChildDataByFormId
		// returning null.
		return new String[0];
	}

	@Override
	public void distributeChild(String formId) {
		List details = (List) this.getChilds().get(formId);
		// The child list is looked up by formId, but distribution is left entirely to the base
		// class.
		super.distributeChild(formId);
	}

	@Override
	public int compareTo(Object o) {
		// Returning 0 makes all instances equal under sorting, so sorted collections keep their
		// insertion order.
		return 0;
	}

	public String[] getAllProperties() {
		// The paths reach into the transient objects, for example goods.goodsname. The entries
		// diff1 and diff2 match the diff prefix that CostingPriceForm lays out across three
		// columns.
		return new String[]{"goods.goodsid", "goods.goodsname", "goods.opcode", "costprice", "batchNumber.batchid", "batchNumber.batchno", "stockAccount.stockid", "stockAccount.stockname", "seqid", "diff1", "diff2"};
	}

	@Override
	public String getDescription() {
		//ToDo 说明，业务主键，数据提示
		return null;
	}

	public void setStockid(Long stockid) {
		this.stockid = stockid;
	}

	public Long getStockid() {
		return stockid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}

	public Long getBatchid() {
		return batchid;
	}
}
