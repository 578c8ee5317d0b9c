/*
 * Holds one HighQuery per searchable TransReceipt column, each built with the Java type of that
 * column (Long, BigDecimal, String or Date), so criteria can be set field by field and read back
 * by property name. It extends EOTEntity like the entity it filters but carries no table mapping.
 * Every field starts non-null, so a getter returns a HighQuery before any setter runs; a setter
 * may replace it, even with null. getAllProperties names these criteria.
 */
package com.meldavan.scm.tr.base.transrecord.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class TransReceiptQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;


	/**
	 * Built with Long to match TransReceipt.roaddtlid; if an entity field's type changes, the
	 * class passed to its HighQuery must change with it.
	 */
	private HighQuery roaddtlid = new HighQuery(Long.class);	

	public void setRoaddtlid(HighQuery roaddtlid){
		this.roaddtlid=roaddtlid;
	}

    public HighQuery getRoaddtlid(){
        return roaddtlid;
    }
	/**
	 * BigDecimal, as for recemoney and dtlcost, because the entity stores these amounts as
	 * BigDecimal.
	 */
	private HighQuery boxqty = new HighQuery(BigDecimal.class);	

	public void setBoxqty(HighQuery boxqty) 
	{
		this.boxqty = boxqty;
	}

	public HighQuery getBoxqty() 
	{
		return this.boxqty;
	}
	private HighQuery salesid = new HighQuery(Long.class);	

	public void setSalesid(HighQuery salesid) 
	{
		this.salesid = salesid;
	}

	public HighQuery getSalesid() 
	{
		return this.salesid;
	}
	private HighQuery trdtlid = new HighQuery(Long.class);	

	public void setTrdtlid(HighQuery trdtlid) 
	{
		this.trdtlid = trdtlid;
	}

	public HighQuery getTrdtlid() 
	{
		return this.trdtlid;
	}
	private HighQuery recemoney = new HighQuery(BigDecimal.class);	

	public void setRecemoney(HighQuery recemoney) 
	{
		this.recemoney = recemoney;
	}

	public HighQuery getRecemoney() 
	{
		return this.recemoney;
	}
	/**
	 * String criteria are used only for memo and receiptman, the two text columns of the entity.
	 */
	private HighQuery memo = new HighQuery(String.class);	

	public void setMemo(HighQuery memo) 
	{
		this.memo = memo;
	}

	public HighQuery getMemo() 
	{
		return this.memo;
	}
	private HighQuery sourcetype = new HighQuery(Long.class);	

	public void setSourcetype(HighQuery sourcetype) 
	{
		this.sourcetype = sourcetype;
	}

	public HighQuery getSourcetype() 
	{
		return this.sourcetype;
	}
	private HighQuery sourceid = new HighQuery(Long.class);	

	public void setSourceid(HighQuery sourceid) 
	{
		this.sourceid = sourceid;
	}

	public HighQuery getSourceid() 
	{
		return this.sourceid;
	}
	private HighQuery trid = new HighQuery(Long.class);	

	public void setTrid(HighQuery trid) 
	{
		this.trid = trid;
	}

	public HighQuery getTrid() 
	{
		return this.trid;
	}
	private HighQuery returnflag = new HighQuery(Long.class);	

	public void setReturnflag(HighQuery returnflag) 
	{
		this.returnflag = returnflag;
	}

	public HighQuery getReturnflag() 
	{
		return this.returnflag;
	}
	/**
	 * Date matches the java.util.Date type of TransReceipt.receiptdate.
	 */
	private HighQuery receiptdate = new HighQuery(Date.class);	

	public void setReceiptdate(HighQuery receiptdate) 
	{
		this.receiptdate = receiptdate;
	}

	public HighQuery getReceiptdate() 
	{
		return this.receiptdate;
	}
	private HighQuery receiptman = new HighQuery(String.class);	

	public void setReceiptman(HighQuery receiptman) 
	{
		this.receiptman = receiptman;
	}

	public HighQuery getReceiptman() 
	{
		return this.receiptman;
	}
	private HighQuery dtlcost = new HighQuery(BigDecimal.class);	

	public void setDtlcost(HighQuery dtlcost) 
	{
		this.dtlcost = dtlcost;
	}

	public HighQuery getDtlcost() 
	{
		return this.dtlcost;
	}
	private HighQuery totalpackqty = new HighQuery(Long.class);	

	public void setTotalpackqty(HighQuery totalpackqty) 
	{
		this.totalpackqty = totalpackqty;
	}

	public HighQuery getTotalpackqty() 
	{
		return this.totalpackqty;
	}
	private HighQuery transortno = new HighQuery(Long.class);	

	public void setTransortno(HighQuery transortno) 
	{
		this.transortno = transortno;
	}

	public HighQuery getTransortno() 
	{
		return this.transortno;
	}
	private HighQuery tranposid = new HighQuery(Long.class);	

	public void setTranposid(HighQuery tranposid) 
	{
		this.tranposid = tranposid;
	}

	public HighQuery getTranposid() 
	{
		return this.tranposid;
	}
	/**
	 * Filters on the stored company ID only; this class has no company.* criteria.
	 */
	private HighQuery companyid = new HighQuery(Long.class);	

	public void setCompanyid(HighQuery companyid) 
	{
		this.companyid = companyid;
	}

	public HighQuery getCompanyid() 
	{
		return this.companyid;
	}
	private HighQuery roadid = new HighQuery(Long.class);	

	public void setRoadid(HighQuery roadid) 
	{
		this.roadid = roadid;
	}

	public HighQuery getRoadid() 
	{
		return this.roadid;
	}
	
	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Same order as TransReceipt.getAllProperties without company.companyname and tranpos; this
	 * class has no tranpos criterion, so tranpos cannot be filtered through it.
	 */
	public String[] getAllProperties(){
		String[] arrs = { "wf_status","processinstanceid","eotstatus","boxqty",
			
			"salesid",
			
			"trdtlid",
			
			"recemoney",
			
			"memo",
			
			"sourcetype",
			
			"sourceid",
			
			"trid",
			
			"returnflag",
			
			"receiptdate",
			
			"receiptman",
			
			"dtlcost",
			
			"totalpackqty",
			
			"transortno",
			
			"tranposid",
			
			"companyid",
			
			"roadid",
			
			"roaddtlid"
	   };
		return arrs;
	}
	public String getDescription() {
		
		return null;
	}
}
