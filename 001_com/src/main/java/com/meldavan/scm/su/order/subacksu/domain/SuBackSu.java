/*
 * Persists one link row in table bms_su_to_su. Each row ties a negotiated-return document detail
 * (sudtlid1) to a supplier outbound document detail (sudtlid2), together with the goods quantity.
 * The primary key comes from the database sequence bms_su_to_su_seq. getAllProperties lists the
 * four mapped fields for the platform.
 */
package com.meldavan.scm.su.order.subacksu.domain;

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

@Entity
@Table(name = "bms_su_to_su")
/**
 * 采退的退供应商
 * 
 */
public class SuBackSu extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The persistence provider assigns this through the generator declared below, so callers leave
	 * it null on new rows.
	 */
	@Id
	@GeneratedValue(generator = "bms_su_to_su_seq",strategy = GenerationType.AUTO)
    @SequenceGenerator(name = "bms_su_to_su_seq", sequenceName = "bms_su_to_su_seq")
	private Long seqid;
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	@Column(name = "SUDTLID1")
	private Long sudtlid1;
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty; 
	@Column(name = "SUDTLID2")
	private Long sudtlid2;
	
	public SuBackSu (){
		
	}
	
	/**
	 * The definition object is ignored, and only the platform status is set to EOTSTATUS_NULL. The
	 * no-argument constructor leaves the status untouched.
	 */
	public SuBackSu(EOTDefObj eotDefObj){
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	/**
	 * 供应商出库的单据明细ID
	 * @return
	 */
	public Long getSudtlid2() {
		return sudtlid2;
	}
	/**
	 * 供应商出库的单据明细ID
	 */
	public void setSudtlid2(Long sudtlid2) {
		this.sudtlid2 = sudtlid2;
	}
	/**
	 * 协商返厂的单据明细ID
	 * @return
	 */
	public Long getSudtlid1() {
		return sudtlid1;
	}
	/**
	 * 协商返厂的单据明细ID
	 */
	public void setSudtlid1(Long sudtlid1) {
		this.sudtlid1 = sudtlid1;
	}
	/**
	 * 商品数量
	 * @return
	 */
	public BigDecimal getGoodsqty() {
		return goodsqty;
	}
	/**
	 * 商品数量
	 */
	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Every instance compares equal, so a stable sort of these rows keeps their existing order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] {"seqid","sudtlid1","goodsqty","sudtlid2"};
	}
	
}
