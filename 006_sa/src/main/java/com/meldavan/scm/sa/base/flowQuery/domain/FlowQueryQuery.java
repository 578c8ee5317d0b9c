/*
 * Query-form counterpart of FlowQuery. Each FlowQuery column has a HighQuery holder here, created
 * with the Java class of the value it filters on. The holders exist from construction, so a getter
 * returns null only after its setter has been given null. The class carries no JPA annotations, so
 * it maps to no table and only carries search criteria. getAllProperties returns the same names in
 * the same order as FlowQuery.getAllProperties, so the two lists line up position by position.
 */
package com.meldavan.scm.sa.base.flowQuery.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class FlowQueryQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Long matches the Long type of the entity's sequence-generated key.
	 */
	private HighQuery queryid = new HighQuery(Long.class);
	public void setQueryid(HighQuery queryid) {
	   this.queryid = queryid;
    }
	public HighQuery getQueryid() {
	   return queryid;
    }
	
	/**
	 * Date holders cover the four date columns: billingdate, importdate, productdate and
	 * validperiod.
	 */
	private HighQuery billingdate = new HighQuery(Date.class);
	public void setBillingdate(HighQuery billingdate) {
	   this.billingdate = billingdate;
    }
	public HighQuery getBillingdate() {
	   return billingdate;
    }

	private HighQuery importdate = new HighQuery(Date.class);
	public void setImportdate(HighQuery importdate) {
	   this.importdate = importdate;
    }
	public HighQuery getImportdate() {
	   return importdate;
    }
	
	/**
	 * String holders cover the free-text columns, from businesscompany through lotno, plus memo.
	 */
	private HighQuery businesscompany = new HighQuery(String.class);
	public void setBusinesscompany(HighQuery businesscompany) {
	   this.businesscompany = businesscompany;
    }
	public HighQuery getBusinesscompany() {
	   return businesscompany;
    }
	
    private HighQuery salescompany = new HighQuery(String.class);
	public void setSalescompany(HighQuery salescompany) {
	   this.salescompany = salescompany;
    }
	public HighQuery getSalescompany() {
	   return salescompany;
    }
	
	private HighQuery goodsname = new HighQuery(String.class);
	public void setGoodsname(HighQuery goodsname) {
	   this.goodsname = goodsname;
    }
	public HighQuery getGoodsname() {
	   return goodsname;
    }
	
	private HighQuery goodstype = new HighQuery(String.class);
	public void setGoodstype(HighQuery goodstype) {
	   this.goodstype = goodstype;
    }
	public HighQuery getGoodstype() {
	   return goodstype;
    }
	
	private HighQuery goodssunit = new HighQuery(String.class);
	public void setGoodssunit(HighQuery goodssunit) {
	   this.goodssunit = goodssunit;
    }
	public HighQuery getGoodssunit() {
	   return goodssunit;
    }
	
    private HighQuery prodarer = new HighQuery(String.class);
	public void setProdarer(HighQuery prodarer) {
	   this.prodarer = prodarer;
    }
	public HighQuery getProdarer() {
	   return prodarer;
    }
	
	private HighQuery lotno = new HighQuery(String.class);
	public void setLotno(HighQuery lotno) {
	   this.lotno = lotno;
    }
	public HighQuery getLotno() {
	   return lotno;
    }
	
	private HighQuery productdate = new HighQuery(Date.class);
	public void setProductdate(HighQuery productdate) {
	   this.productdate = productdate;
    }
	public HighQuery getProductdate() {
	   return productdate;
    }
	
	private HighQuery validperiod = new HighQuery(Date.class);
	public void setValidperiod(HighQuery validperiod) {
	   this.validperiod = validperiod;
    }
	public HighQuery getValidperiod() {
	   return validperiod;
    }
	
	private HighQuery goodsqty = new HighQuery(Long.class);
	public void setGoodsqty(HighQuery goodsqty) {
	   this.goodsqty = goodsqty;
    }
	public HighQuery getGoodsqty() {
	   return goodsqty;
    }
	
	/**
	 * BigDecimal holders match the entity's BigDecimal price and total columns.
	 */
	private HighQuery unitprice = new HighQuery(BigDecimal.class);
	public void setUnitprice(HighQuery unitprice) {
	   this.unitprice = unitprice;
    }
	public HighQuery getUnitprice() {
	   return unitprice;
    }
	
	private HighQuery total_line = new HighQuery(BigDecimal.class);
	public void setTotal_line(HighQuery total_line) {
	   this.total_line = total_line;
    }
	public HighQuery getTotal_line() {
	   return total_line;
    }
	
    private HighQuery flowid = new HighQuery(Long.class);
	public void setFlowid(HighQuery flowid) {
	   this.flowid = flowid;
    }
	public HighQuery getFlowid() {
	   return flowid;
    }
		
	/**
	 * The three link ids are filtered as Long, matching the stored companyid, goodsid and lotid
	 * columns rather than the transient objects.
	 */
	private HighQuery companyid = new HighQuery(Long.class);
	public void setCompanyid(HighQuery companyid) {
	   this.companyid = companyid;
    }
	public HighQuery getCompanyid() {
	   return companyid;
    }
	
	private HighQuery goodsid = new HighQuery(Long.class);
	public void setGoodsid(HighQuery goodsid) {
	   this.goodsid = goodsid;
    }
	public HighQuery getGoodsid() {
	   return goodsid;
    }
	
	private HighQuery lotid = new HighQuery(Long.class);
	public void setLotid(HighQuery lotid) {
	   this.lotid = lotid;
    }
	public HighQuery getLotid() {
	   return lotid;
    }
	
	private HighQuery memo = new HighQuery(String.class);
	public void setMemo(HighQuery memo) {
	   this.memo = memo;
    }
	public HighQuery getMemo() {
	   return memo;
    }

	/**
	 * As in FlowQuery, there is no description, and every instance compares equal to any other.
	 */
	@Override
	public String getDescription() {
		return null;
	}
	
	@Override
	public int compareTo(final Object o) {
		return 0;
	}
	
	/**
	 * Adding a column means adding a HighQuery field here and the same name at the same position
	 * in both this list and FlowQuery.getAllProperties.
	 */
	@Override
	public String[] getAllProperties() 
	{
		return new String[] { "billingdate", "importdate", "businesscompany", "salescompany", "goodsname", 
                              "goodstype", "goodssunit", "prodarer", "lotno", "productdate",               
                              "validperiod", "goodsqty", "unitprice", "total_line", "flowid", 
                              "companyid", "goodsid", "lotid", "memo", "processinstanceid", 
                              "wf_status", "queryid"};
	}
}
