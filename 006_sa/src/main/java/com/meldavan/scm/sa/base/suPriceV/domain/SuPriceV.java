/*
 * Holds one row of price confirmation data: batch and goods ids, supplier name, costs, quantities,
 * prices, the settled amount, a price flag and an agent. Each field carries a JPA column mapping,
 * and the id comes from a database sequence. Instances arrive in the request, pass through
 * SuPriceVAction to the service, come back with result fields set, and are stored and loaded by
 * SuPriceVDao. Beyond getters and setters it answers property-name lists, child-table lookups,
 * ordering and description, each with a fixed or empty value.
 */
package com.meldavan.scm.sa.base.suPriceV.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;

public class SuPriceV extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * The id is generated from the sequence "BMS_SU_PRICE_CONFIRM_V_seq" through the named
	 * generator, with the AUTO strategy.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SU_PRICE_CONFIRM_V_seq")
	@SequenceGenerator(name = "BMS_SU_PRICE_CONFIRM_V_seq", sequenceName = "BMS_SU_PRICE_CONFIRM_V_seq")
	private Long batchid;

	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}

	public Long getBatchid() {
		return batchid;
	}

	@Column(name = "BATCHNO")
	private String batchno;

	@Column(name = "GOODSID")
	private Long goodsid;

	@Column(name = "SUPPLYNAME")
	private String supplyname;

	@Column(name = "TOTALCOST")
	private BigDecimal totalcost;

	@Column(name = "DTL_LINES")
	private Long dtl_lines;

	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;

	@Column(name = "UNITPRICE")
	private BigDecimal unitprice;

	@Column(name = "TOTAL_LINE")
	private BigDecimal total_line;

	@Column(name = "GOODSUSEQTY")
	private BigDecimal goodsuseqty;

	@Column(name = "SETTLEDMONEY")
	private BigDecimal settledmoney;

	@Column(name = "LOWESTPRICE")
	private BigDecimal lowestprice;
	
	@Column(name = "PRICEFLAG")
	private Long priceflag;
	
	@Column(name = "AGENTID")
	private Long agentid;
	
	@Column(name = "AGENTNAME")
	private String agentname;
	
	public SuPriceV() {
	}

	/**
	 * The eotDefObj argument is not used; the only effect is setting eotstatus to EOTSTATUS_NULL,
	 * which the no-argument constructor does not do.
	 */
	public SuPriceV(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Long getAgentid() {
		return agentid;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	public String getAgentname() {
		return agentname;
	}

	public void setAgentname(String agentname) {
		this.agentname = agentname;
	}

	public void setBatchno(String batchno) {
		this.batchno = batchno;
	}

	public String getBatchno() {
		return batchno;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setSupplyname(String supplyname) {
		this.supplyname = supplyname;
	}

	public String getSupplyname() {
		return supplyname;
	}

	public void setTotalcost(BigDecimal totalcost) {
		this.totalcost = totalcost;
	}

	public BigDecimal getTotalcost() {
		return totalcost;
	}

	public void setDtl_lines(Long dtl_lines) {
		this.dtl_lines = dtl_lines;
	}

	public Long getDtl_lines() {
		return dtl_lines;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}

	public BigDecimal getUnitprice() {
		return unitprice;
	}

	public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
	}

	public BigDecimal getTotal_line() {
		return total_line;
	}

	public void setGoodsuseqty(BigDecimal goodsuseqty) {
		this.goodsuseqty = goodsuseqty;
	}

	public BigDecimal getGoodsuseqty() {
		return goodsuseqty;
	}

	public void setSettledmoney(BigDecimal settledmoney) {
		this.settledmoney = settledmoney;
	}

	public BigDecimal getSettledmoney() {
		return settledmoney;
	}

	public void setLowestprice(BigDecimal lowestprice) {
		this.lowestprice = lowestprice;
	}

	public BigDecimal getLowestprice() {
		return lowestprice;
	}

	public void setPriceflag(Long priceflag) {
		this.priceflag = priceflag;
	}

	public Long getPriceflag() {
		return priceflag;
	}

	// 实现获取子表数据的方法
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// Returns null rather than an empty list for any form id, so callers must check for null.
		return null;
	}

	// 实现取得子表信息的ID信息
	public String[] getChildsID() {
		// An empty array: this entity lists no child-table ids.
		String[] ids={};
		return ids;
	}

	/**
	 * Every pair compares as equal, so a stable sort leaves instances in their input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	public String[] getAllProperties() {

		// Names all fifteen declared fields by their Java names, with batchid placed after
		// priceflag; it must be kept in step when a field is added or removed.
		return new String[] { "batchno", "goodsid", "supplyname",
				"totalcost", "dtl_lines", "goodsqty", "unitprice",
				"total_line", "goodsuseqty", "settledmoney", "lowestprice", "priceflag",
				"batchid", "agentid", "agentname"};
	}
	
	public String[] getllPropertiesNew() {
		
		// Unlike getAllProperties, this list uses dotted paths under goods and batchNumber, which
		// are not fields of this class, and leaves out agentid and agentname.
		return new String[] { "batchno", "goods.goodsid", "goods.goodsname", "goods.opcode", "supplyname",
				"totalcost", "dtl_lines", "goodsqty", "unitprice",
				"total_line", "goodsuseqty", "settledmoney", "lowestprice", "priceflag", "batchNumber.batchid", "batchNumber.batchno"
				};
	}

	public String getDescription() {
		return null;
	}
}
