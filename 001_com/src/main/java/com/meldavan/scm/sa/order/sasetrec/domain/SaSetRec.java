/*
 * JPA entity for table bms_sa_settorec, which pairs one receive-money detail line with one sales
 * settlement detail line and stores a quantity and a line total for that pairing. Only the two raw
 * ids sarecdtlid and sasettledtlid are persisted as the link. The object references
 * saReceiveMoneyDtl and salesSettlementDtl are marked transient, so they are filled only by
 * callers. getAllProperties publishes dotted paths through those references, so the paths resolve
 * only after the references have been set.
 */
package com.meldavan.scm.sa.order.sasetrec.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoneyDtl;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl;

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
 * 
 * description 销售单回款对应表
 * 
 */
@Entity
@Table(name = "bms_sa_settorec")
public class SaSetRec extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Primary key drawn from sequence bms_sa_settorec_seq under the AUTO strategy.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="bms_sa_settorec_seq")
	@SequenceGenerator(name="bms_sa_settorec_seq", sequenceName="bms_sa_settorec_seq")
	private Long seqid;
	
	@Column(name = "TOTAL_LINE")
	private BigDecimal total_line;
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN) 
	@JoinColumn(name = "SARECDTLID")
	private SaReceiveMoneyDtl saReceiveMoneyDtl;
	/**
	 * Also transient; the persisted link to the settlement detail line is sasettledtlid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN) 	
	@JoinColumn(name = "SASETTLEDTLID")
	private SalesSettlementDtl salesSettlementDtl;
	
	/**
	 * The column name defaults to the field name; this id, not the transient object, is what gets
	 * stored.
	 */
	@Column
	private Long sarecdtlid;
	@Column
	private Long sasettledtlid;
	
	
	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public SaSetRec(){
		
	}
	/**
	 * The EOTDefObj argument is not read; the only difference from the no-arg constructor is that
	 * status starts as EOTSTATUS_NULL.
	 */
	public SaSetRec(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * Every instance compares equal to any other, so a stable sort leaves the input order
	 * unchanged.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Builds a new array on each call. Apart from seqid, every path starts at saReceiveMoneyDtl or
	 * salesSettlementDtl. The entity's own columns total_line, goodsqty, sarecdtlid and
	 * sasettledtlid are not listed.
	 */
	public String[] getAllProperties() {
		String[] propertyStrings;
		propertyStrings = new String[]{
			"seqid",
			"saReceiveMoneyDtl.sarecdtlid",
			
			"saReceiveMoneyDtl.goodsqty",
			"saReceiveMoneyDtl.unitprice",
			"saReceiveMoneyDtl.total_line",
			"saReceiveMoneyDtl.certid",
			"saReceiveMoneyDtl.correctflag",
			
			"saReceiveMoneyDtl.goods.goodsid",
			"saReceiveMoneyDtl.goods.goodsname",
			"saReceiveMoneyDtl.goods.goodsopcode",
			
			"saReceiveMoneyDtl.salesDept.deptId",
			"saReceiveMoneyDtl.salesDept.deptName",
			
			"saReceiveMoneyDtl.saler.employeeName",
			"saReceiveMoneyDtl.saler.employeeId",
		
			"saReceiveMoneyDtl.saReceiveMoney.total",
			"saReceiveMoneyDtl.saReceiveMoney.premoney",
			"saReceiveMoneyDtl.saReceiveMoney.rectypeid",
			"saReceiveMoneyDtl.saReceiveMoney.dtl_lines",
			
			"saReceiveMoneyDtl.saReceiveMoney.sarecid",
			
			"saReceiveMoneyDtl.saReceiveMoney.credate",
			"saReceiveMoneyDtl.saReceiveMoney.recmethod",
			"saReceiveMoneyDtl.saReceiveMoney.entry.entryid",
			"saReceiveMoneyDtl.saReceiveMoney.entry.entryname",
			"saReceiveMoneyDtl.saReceiveMoney.inputMan.employeeId",
			"saReceiveMoneyDtl.saReceiveMoney.inputMan.employeeName",
			"saReceiveMoneyDtl.saReceiveMoney.confirmMan.employeeId",
			"saReceiveMoneyDtl.saReceiveMoney.confirmMan.employeeName",
			"saReceiveMoneyDtl.saReceiveMoney.customer.customid",
			"saReceiveMoneyDtl.saReceiveMoney.customer.customname",
			"saReceiveMoneyDtl.saReceiveMoney.eotstatus",
			
			"salesSettlementDtl.sasettledtlid",
			
			"salesSettlementDtl.totalrecqty",
			"salesSettlementDtl.totalrecmoney",
			"salesSettlementDtl.recfinflag",
			
			
		};
		return propertyStrings;
	}
	public BigDecimal getTotal_line() {
		return total_line;
	}

	public void setTotal_line(BigDecimal totalLine) {
		total_line = totalLine;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}
	/**
	 * This getter returns only what setSaReceiveMoneyDtl put there, because persistence never
	 * fills this field.
	 */
	@Deprecated
	public SaReceiveMoneyDtl getSaReceiveMoneyDtl() {
		return saReceiveMoneyDtl;
	}
	@Deprecated
	public void setSaReceiveMoneyDtl(SaReceiveMoneyDtl saReceiveMoneyDtl) {
		this.saReceiveMoneyDtl = saReceiveMoneyDtl;
	}
	@Deprecated
	public SalesSettlementDtl getSalesSettlementDtl() {
		return salesSettlementDtl;
	}
	@Deprecated
	public void setSalesSettlementDtl(SalesSettlementDtl salesSettlementDtl) {
		this.salesSettlementDtl = salesSettlementDtl;
	}

	/**
	 * Always returns null.
	 */
	public String getDescription() {
		return null;
	}
	public void setSarecdtlid(Long sarecdtlid) {
		this.sarecdtlid = sarecdtlid;
	}

	public Long getSarecdtlid() {
		return sarecdtlid;
	}

	public void setSasettledtlid(Long sasettledtlid) {
		this.sasettledtlid = sasettledtlid;
	}

	public Long getSasettledtlid() {
		return sasettledtlid;
	}
	

}
