/*
 * Carries one HighQuery condition holder for each column of LpSuhighprice, for use in queries on
 * that table. Each holder is created up front with the Java type of the matching entity field:
 * Long for ids and status, String for text, Date for dates and BigDecimal for prices. Every field
 * is therefore non-null on a new instance until a setter replaces the holder. getAllProperties
 * names these properties together with entries that this class does not declare.
 */
package com.meldavan.scm.pub.lp.lpsuhighprice.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * LP_SUHIGHPRICE业务实体类. 查询实体类.
 *
 * 
 */
public class LpSuhighpriceQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Built with Long.class to match the entity's Long id. Passing null to the setter removes the
	 * holder itself rather than clearing a condition on it.
	 */
	private HighQuery suhighpriceid = new HighQuery(Long.class);

	public void setSuhighpriceid(HighQuery suhighpriceid) {
		this.suhighpriceid = suhighpriceid;
	}	
	public HighQuery getSuhighpriceid() {
		return suhighpriceid;
	}
		
    /* 备注:该系统单据的备注信息 字段描述：MEMO 字段名称:memo 其它说明 */
	private HighQuery memo = new HighQuery(String.class);
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}	
	public HighQuery getMemo() {
		return memo;
	}
    /* 计算公式:逄和最高价的计算公式 字段描述：FORMULA 字段名称:formula 其它说明 */
	private HighQuery formula = new HighQuery(String.class);
	public void setFormula(HighQuery formula) {
		this.formula = formula;
	}	
	public HighQuery getFormula() {
		return formula;
	}
    /* 审核日期:当有审核日期后，则该条数据已经不允许再修改和删除 字段描述：CONFIRMDATE 字段名称:confirmdate 其它说明 */
	private HighQuery confirmdate = new HighQuery(Date.class);
	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}	
	public HighQuery getConfirmdate() {
		return confirmdate;
	}
    /* 审核人ID:当有审核人ID后，则该条数据已经不允许再修改和删除 字段描述：CONFIRMMANID 字段名称:confirmmanid 其它说明 */
	private HighQuery confirmmanid = new HighQuery(Long.class);
	public void setConfirmmanid(HighQuery confirmman) {
		this.confirmmanid = confirmman;
	}	
	public HighQuery getConfirmmanid() {
		return confirmmanid;
	}
    /* 创建日期:该表结构的保存日期 字段描述：CREDATE 字段名称:credate 其它说明 */
	private HighQuery credate = new HighQuery(Date.class);
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}	
	public HighQuery getCredate() {
		return credate;
	}
    /* 创建人ID:该表结构的创建人ID 字段描述：INPUTMANID 字段名称:inputmanid 其它说明 */
	private HighQuery inputmanid = new HighQuery(Long.class);
	public void setInputmanid(HighQuery inputman) {
		this.inputmanid = inputman;
	}	
	public HighQuery getInputmanid() {
		return inputmanid;
	}
    /* 字段描述：USESTATUS 字段名称:usestatus */
	private HighQuery usestatus = new HighQuery(Long.class);
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}	
	public HighQuery getUsestatus() {
		return usestatus;
	}
    /* 中标价:逄和最高价时的中标价 字段描述：BIDPRICE 字段名称:bidprice 其它说明 */
	private HighQuery bidprice = new HighQuery(BigDecimal.class);
	public void setBidprice(HighQuery bidprice) {
		this.bidprice = bidprice;
	}	
	public HighQuery getBidprice() {
		return bidprice;
	}
    /* 逄和最高价:该规则中逄和最高价的基本对象 字段描述：HIGHMONEY 字段名称:highmoney 其它说明 */
	private HighQuery highmoney = new HighQuery(BigDecimal.class);
	public void setHighmoney(HighQuery highmoney) {
		this.highmoney = highmoney;
	}	
	public HighQuery getHighmoney() {
		return highmoney;
	}
    /* 不含税价:没有含税的价格 字段描述：TAXPRICE 字段名称:taxprice 其它说明 */
	private HighQuery taxprice = new HighQuery(BigDecimal.class);
	public void setTaxprice(HighQuery taxprice) {
		this.taxprice = taxprice;
	}	
	public HighQuery getTaxprice() {
		return taxprice;
	}
    /* 基数单价:基数的单价，用户不需要录入 字段描述：BASEPRICE 字段名称:baseprice 其它说明 */
	private HighQuery baseprice = new HighQuery(BigDecimal.class);
	public void setBaseprice(HighQuery baseprice) {
		this.baseprice = baseprice;
	}	
	public HighQuery getBaseprice() {
		return baseprice;
	}
    /* 物料ID:该结构中的物料ID GOODS_OP_SUPPLYER中的GOODSID的表的主键ID 字段描述：GOODSID 字段名称:goodsid 其它说明 */
	private HighQuery goodsid = new HighQuery(Long.class);
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}	
	public HighQuery getGoodsid() {
		return goodsid;
	}
    /* 供应商ID:供应商的ID SUPPLYER供应商基本档案表的主键ID 字段描述：SUPPLYID 字段名称:supplyid 其它说明 */
	private HighQuery supplyid = new HighQuery(Long.class);
	public void setSupplyid(HighQuery supplyid) {
		this.supplyid = supplyid;
	}	
	public HighQuery getSupplyid() {
		return supplyid;
	}



	
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Follows the entity's column order after wf_status, processinstanceid and eotstatus. It
		// ends with the id and has no nested paths or isneedinv.
		return new String[] { "wf_status", "processinstanceid", "eotstatus", "memo", "formula", "confirmdate",
				"confirmmanid", "credate", "inputmanid", "usestatus", "bidprice", "highmoney", "taxprice", "baseprice",
				"goodsid", "supplyid", "suhighpriceid" };
	}
	public String getDescription() {
		return null;
	}
}
