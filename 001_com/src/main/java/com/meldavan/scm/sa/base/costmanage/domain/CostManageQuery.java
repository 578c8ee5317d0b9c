/*
 * Holds the search criteria for cost manage rows, with one HighQuery per searchable column, each
 * built with the Java type of its value. Most criteria are bound to the like-named column. Two of
 * them carry their own parameter name and query fragment: costname filters on the linked cost
 * setting detail, and isbuscustomer uses an exists subquery over sales details. getAllProperties
 * names the criteria on offer, including status and workflow names that this class does not
 * declare.
 */
package com.meldavan.scm.sa.base.costmanage.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class CostManageQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * The class given to HighQuery sets the value type for the criterion: Long here, BigDecimal
	 * for amounts and Date for sadate and credate.
	 */
	private HighQuery costmanageid = new HighQuery(Long.class);/*费用核算表*/
	public void setCostmanageid(HighQuery argCostmanageid){		costmanageid = argCostmanageid;	}
	public HighQuery getCostmanageid(){		return costmanageid;	}
	
	/**
	 * Unlike the plain criteria, this one gives the :costname parameter and its own clause. It
	 * matches rows whose linked costSetDtl has a Costname among the bound values, since the clause
	 * uses in (:costname).
	 */
	private HighQuery costname = new HighQuery(Long.class, ":costname", "  costSetDtl.Costname in (:costname)");
	public HighQuery getCostname() {
		return costname;
	}
	public void setCostname(HighQuery costname) {
		this.costname = costname;
	}

	private HighQuery customid = new HighQuery(Long.class);/*客户*/
	public void setCustomid(HighQuery argCustomid){		customid = argCustomid;	}
	public HighQuery getCustomid(){		return customid;	}
	private HighQuery goodsid = new HighQuery(Long.class);/*品种*/
	public void setGoodsid(HighQuery argGoodsid){		goodsid = argGoodsid;	}
	public HighQuery getGoodsid(){		return goodsid;	}
	private HighQuery area = new HighQuery(Long.class);/*地区*/
	public void setArea(HighQuery argArea){		area = argArea;	}
	public HighQuery getArea(){		return area;	}
	private HighQuery salername = new HighQuery(String.class);/*业务员*/
	public void setSalername(HighQuery argSalername){		salername = argSalername;	}
	public HighQuery getSalername(){		return salername;	}
	private HighQuery saledtlid = new HighQuery(Long.class);/*出库通知明细*/
	public void setSaledtlid(HighQuery argSaledtlid){		saledtlid = argSaledtlid;	}
	public HighQuery getSaledtlid(){		return saledtlid;	}
	private HighQuery unitprice = new HighQuery(BigDecimal.class);/*RMB单价*/
	public void setUnitprice(HighQuery argUnitprice){		unitprice = argUnitprice;	}
	public HighQuery getUnitprice(){		return unitprice;	}
	private HighQuery goodsuseqty = new HighQuery(BigDecimal.class);/*重量*/
	public void setGoodsuseqty(HighQuery argGoodsuseqty){		goodsuseqty = argGoodsuseqty;	}
	public HighQuery getGoodsuseqty(){		return goodsuseqty;	}
	private HighQuery sadate = new HighQuery(Date.class);/*销售日期*/
	public void setSadate(HighQuery argSadate){		sadate = argSadate;	}
	public HighQuery getSadate(){		return sadate;	}
	private HighQuery credate = new HighQuery(Date.class);/*核算日期*/
	public void setCredate(HighQuery argCredate){		credate = argCredate;	}
	public HighQuery getCredate(){		return credate;	}
	private HighQuery costsetdelid = new HighQuery(Long.class);/*核算费用设定明细*/
	public void setCostsetdelid(HighQuery argCostsetdelid){		costsetdelid = argCostsetdelid;	}
	public HighQuery getCostsetdelid(){		return costsetdelid;	}
	private HighQuery costvalue = new HighQuery(BigDecimal.class);
	public void setCostvalue(HighQuery argCostvalue){		costvalue = argCostvalue;	}
	public HighQuery getCostvalue(){		return costvalue;	}
	private HighQuery usestatus = new HighQuery(Long.class);/*使用状态*/
	public void setUsestatus(HighQuery argUsestatus){		usestatus = argUsestatus;	}
	public HighQuery getUsestatus(){		return usestatus;	}
	private HighQuery entryid = new HighQuery(Long.class);/*科目*/
	public void setEntryid(HighQuery argEntryid){		entryid = argEntryid;	}
	public HighQuery getEntryid(){		return entryid;	}
	private HighQuery costtotal = new HighQuery(BigDecimal.class);/*核算分摊*/
	public void setCosttotal(HighQuery argCosttotal){		costtotal = argCosttotal;	}
	public HighQuery getCosttotal(){		return costtotal;	}
	/**
	 * Custom exists clause: a row matches when at least one bms_sa_dtl row has salesdtlid equal to
	 * the outer row's saledtlid (alias model) and isbuscustomer equal to the bound :isbuscustomer.
	 * If no sales detail row matches, the cost row is left out.
	 */
	private HighQuery isbuscustomer = new HighQuery(Long.class, ":isbuscustomer", " exists (select 1 from bms_sa_dtl t where t.isbuscustomer=:isbuscustomer  and model.saledtlid=t.salesdtlid)");
	public HighQuery getIsbuscustomer() {
		return isbuscustomer;
	}
	public void setIsbuscustomer(HighQuery isbuscustomer) {
		this.isbuscustomer = isbuscustomer;
	}
	
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * Names offered as query properties, in display order. eotstatus, processinstanceid and
	 * wf_status have no HighQuery field in this class. isbuscustomer and costname are the
	 * custom-clause criteria declared above.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{
				"customid" ,
				"goodsid" ,
				"area" ,
				"salername" ,
				"saledtlid" ,
				"unitprice" ,
				"goodsuseqty" ,
				"sadate" ,
				"credate" ,
				"costsetdelid" ,
				"costvalue" ,
				"usestatus" , 
				"eotstatus",
				"processinstanceid",
				"wf_status",
				"entryid" ,
				"costtotal" ,
				"costmanageid" ,
				"isbuscustomer",
				"costname"
				};
	}

	public String getDescription() {
		return null;
	}
}
