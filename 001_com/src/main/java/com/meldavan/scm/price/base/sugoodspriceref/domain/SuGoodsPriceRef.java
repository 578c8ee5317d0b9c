/*
 * A JPA entity mapped to table BMS_GOODS_SUPRICE_CHAPP. Each row holds a lowest price and a last
 * purchase price for a goodsid and entryid pair. It also holds the lowestsucondtlid and
 * lastsucondtlid detail ids the two prices came from. The key seqid comes from a database
 * sequence. getAllProperties names the same seven fields so platform code can reach them by
 * property name.
 */
package com.meldavan.scm.price.base.sugoodspriceref.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 
 * 商品供应商最低与最后采购价参照
 */
@Entity
@Table(name="BMS_GOODS_SUPRICE_CHAPP")
public class SuGoodsPriceRef extends EOTEntity{

	private static final long serialVersionUID = 1L;
	/**
	 * Filled from the sequence BMS_GOODS_SUPRICE_CHAPP_seq when the row is persisted, so new
	 * instances start with seqid null.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_GOODS_SUPRICE_CHAPP_seq")
	@SequenceGenerator(name = "BMS_GOODS_SUPRICE_CHAPP_seq", sequenceName = "BMS_GOODS_SUPRICE_CHAPP_seq")
	private Long seqid;

	//最低价格
	@Column(name="LOWESTPRICE" )
	private BigDecimal	lowestprice;
	//最低价格采购单(导入单)
	@Column(name="LOWESTSUCONDTLID" )
	private Long 	lowestsucondtlid;
	//最后采购价
	@Column(name="LASTPRICE" )
	private BigDecimal	lastprice;
	//最后采购单(导入单)id
	@Column(name="LASTSUCONDTLID" )
	private Long 	lastsucondtlid;
	//商品
	@Column(name="GOODSID" )
	private Long 	goodsid;

	@Column(name="ENTRYID" )
	private Long 	entryid;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public SuGoodsPriceRef() {
		super();
	}

	/**
	 * Copies no field values from its argument; it only sets the platform status to
	 * EOTConstant.EOTSTATUS_NULL, leaving every price and id field null.
	 */
	public SuGoodsPriceRef(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public BigDecimal getLowestprice() {
		return lowestprice;
	}

	public void setLowestprice(BigDecimal lowestprice) {
		this.lowestprice = lowestprice;
	}

	public Long getLowestsucondtlid() {
		return lowestsucondtlid;
	}

	public void setLowestsucondtlid(Long lowestsucondtlid) {
		this.lowestsucondtlid = lowestsucondtlid;
	}

	public BigDecimal getLastprice() {
		return lastprice;
	}

	public void setLastprice(BigDecimal lastprice) {
		this.lastprice = lastprice;
	}

	public Long getLastsucondtlid() {
		return lastsucondtlid;
	}

	public void setLastsucondtlid(Long lastsucondtlid) {
		this.lastsucondtlid = lastsucondtlid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * These names must match the field and getter names above, since they are plain strings with
	 * no compile-time check; seqid comes last.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "lowestprice", "lowestsucondtlid", "lastprice", "lastsucondtlid",
				"goodsid", "entryid", "seqid"};
	}

	public String getDescription() {
		return null;
	}




}
