/*
 * Query-criteria counterpart of GoodsAccount. Each property is a HighQuery typed like the matching
 * entity field, so a query form can bind one criterion per column. It covers the key, company,
 * goods, date, summary, quantity and source fields, but not the settlement, price or total ones.
 * GoodsStAccountTableForm and GoodsStAccountView both create it as the backing object of their
 * query forms.
 */
package com.meldavan.scm.st.base.goodsaccount.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class GoodsAccountQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Every criterion starts as a non-null HighQuery that carries its value type. The key uses
	 * Long here, and the fields below use Date, BigDecimal or String to match GoodsAccount.
	 */
	private HighQuery iodtlid=new HighQuery(Long.class);
	/**
	 * Setters replace the whole criterion object, not just its values.
	 */
	public void setIodtlid(HighQuery iodtlid) {
		this.iodtlid = iodtlid;
	}
	public HighQuery getIodtlid() {
		return iodtlid;
	}
	
    private HighQuery companyid=new HighQuery(String.class);
    public void setCompanyid(HighQuery companyid) {
    	this.companyid = companyid;
    }
    public HighQuery getCompanyid() {
    	return companyid;
    }
    
    private HighQuery companyname=new HighQuery(String.class);
    public void setCompanyname(HighQuery companyname) {
    	this.companyname = companyname;
    }
    public HighQuery getCompanyname() {
    	return companyname;
    }
    
    /**
     * Date-typed criterion: its value1 is what GoodsStAccountTableForm.doQuery casts to Date and
     * formats as the start date.
     */
    private HighQuery confirmdate=new HighQuery(Date.class);
    public void setConfirmdate(HighQuery confirmdate) {
    	this.confirmdate = confirmdate;
    }
    public HighQuery getConfirmdate() {
    	return confirmdate;
    }
    
    /**
     * For this criterion, GoodsStAccountTableForm.doQuery strips brackets from the text of value1,
     * so several ids arrive as one comma-separated string.
     */
    private HighQuery goodsid=new HighQuery(Long.class);
    public void setGoodsid(HighQuery goodsid) {
    	this.goodsid = goodsid;
    }
    public HighQuery getGoodsid() {
    	return goodsid;
    }
    
    private HighQuery goodsname=new HighQuery(String.class);
    public void setGoodsname(HighQuery goodsname) {
    	this.goodsname = goodsname;
    }
    public HighQuery getGoodsname() {
    	return goodsname;
    }
    
    private HighQuery goodstype=new HighQuery(String.class);
    public void setGoodstype(HighQuery goodstype) {
    	this.goodstype = goodstype;
    }
    public HighQuery getGoodstype() {
    	return goodstype;
    }
    
    private HighQuery summary=new HighQuery(String.class);
    public void setSummary(HighQuery summary) {
    	this.summary = summary;
    }
    public HighQuery getSummary() {
    	return summary;
    }
    
    /**
     * Quantity criteria use BigDecimal to match the entity's column types.
     */
    private HighQuery goodsqty=new HighQuery(BigDecimal.class);
    public void setGoodsqty(HighQuery goodsqty) {
    	this.goodsqty = goodsqty;
    }
    public HighQuery getGoodsqty() {
    	return goodsqty;
    }
    
    private HighQuery inqty=new HighQuery(BigDecimal.class);
    public void setInqty(HighQuery inqty) {
    	this.inqty = inqty;
    }
    public HighQuery getInqty() {
    	return inqty;
    }

    private HighQuery outqty=new HighQuery(BigDecimal.class);
    public void setOutqty(HighQuery outqty) {
    	this.outqty = outqty;
    }
    public HighQuery getOutqty() {
    	return outqty;
    }
    
    private HighQuery lsqty=new HighQuery(BigDecimal.class);
    public void setLsqty(HighQuery lsqty) {
    	this.lsqty = lsqty;
    }
    public HighQuery getLsqty() {
    	return lsqty;
    }
    
    private HighQuery finalgoodsqty=new HighQuery(BigDecimal.class);
    public void setFinalgoodsqty(HighQuery finalgoodsqty) {
    	this.finalgoodsqty = finalgoodsqty;
    }
    public HighQuery getFinalgoodsqty() {
    	return finalgoodsqty;
    }
    
    private HighQuery sourceid=new HighQuery(Long.class);
    public void setSourceid(HighQuery sourceid) {
    	this.sourceid = sourceid;
    }
    public HighQuery getSourceid() {
    	return sourceid;
    }
    
    private HighQuery sourcedocid=new HighQuery(Long.class);
    public void setSourcedocid(HighQuery sourcedocid) {
    	this.sourcedocid = sourcedocid;
    }
    public HighQuery getSourcedocid() {
    	return sourcedocid;
    }
    
    private HighQuery comefrom=new HighQuery(Long.class);
    public void setComefrom(HighQuery comefrom) {
    	this.comefrom = comefrom;
    }
    public HighQuery getComefrom() {
    	return comefrom;
    }
    
	@Override
	public int compareTo(Object obj) {
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		// Same names, in the same order, as GoodsAccount.getAllProperties, minus sasettleqty,
		// finalsettlegoodsqty, unitprice, finaltotal and finalsettletatle, which this class has no
		// fields for.
		return new String[] {	"companyid",
													"companyname",
													"confirmdate",
													"goodsid",
													"goodsname",
													"goodstype",
													"summary",
													"goodsqty",
													"inqty",
													"outqty",
													"lsqty",
													"finalgoodsqty",
													"sourceid",
													"sourcedocid",
													"comefrom",
													"iodtlid",
		};
	}
	
	@Override
	public String getDescription() {
		// The query object supplies no description and returns null.
		return null;
	}
}
