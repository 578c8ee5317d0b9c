/*
 * JPA entity for rows of bms_sk_costingprice_def_lst, holding a costprice for each stock account
 * and goods pair. The keys are stored in the plain stockid and goodsid columns. The stock and
 * goods objects are transient and exist only in memory, where they back the nested property paths
 * listed in getAllProperties.
 */
package com.meldavan.scm.zw.base.costingpricedef.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.stockaccount.domain.StockAccount;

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
@Table(name = "bms_sk_costingprice_def_lst")
public class CostingPriceDef extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * The key comes from the bms_sk_col_seq database sequence when the row is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_sk_col_seq")
	@SequenceGenerator(name = "bms_sk_col_seq", sequenceName = "bms_sk_col_seq")
	private Long seqid;
	
	@Column(name = "COSTPRICE")
	private BigDecimal costprice;// 成本单价
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "STOCKID")
	private StockAccount stock;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSID")
	private Goods goods;
	
	@Column
	private Long stockid;
	@Column
	private Long goodsid;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public CostingPriceDef() {
	
	}
	
	/**
	 * The argument is never read; the only effect is setting eotstatus to EOTSTATUS_NULL.
	 */
	public CostingPriceDef(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public BigDecimal getCostprice() {
		return costprice;
	}

	public void setCostprice(BigDecimal costprice) {
		this.costprice = costprice;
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

	/**
	 * Returns 0 for every argument, so all instances compare equal and a stable sort keeps their
	 * input order.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// The stock.* and goods.* paths read through the transient stock and goods objects, not
		// through the stockid and goodsid columns.
		return  new String[] {"costprice",
				"stock.stockid","stock.stockname","stock.stockno",
				"goods.goodsid","goods.goodsname","goods.opcode",
				"goods.prodarea","goods.goodstype","goods.goodsunit",
				"goods.factory.factoryname", "eotstatus","seqid" };
	}

	@Override
	public String getDescription() {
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
	
}
