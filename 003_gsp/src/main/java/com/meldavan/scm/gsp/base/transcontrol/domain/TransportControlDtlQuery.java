/*
 * Pairs most TransportControlDtl columns with a HighQuery, each created with the Java type of the
 * matching detail field. That is Long for ids and counts, BigDecimal for dtlcost, recemoney and
 * boxqty, Date for receiptdate, and String for receiptman and memo. The class carries no JPA
 * annotations, so nothing in it is mapped to a table. Every field starts non-null, so a getter
 * returns null only after a setter was handed null.
 */
package com.meldavan.scm.gsp.base.transcontrol.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class TransportControlDtlQuery extends EOTEntity
{

    private static final long serialVersionUID = 1L;
    
    /**
     * Each field is assigned at declaration, so a new object already has a HighQuery for every
     * listed column and the getters can be used without any setter call first.
     */
    private HighQuery roaddtlid = new HighQuery(Long.class);
    public void setRoaddtlid(HighQuery roaddtlid) {
        this.roaddtlid = roaddtlid;
    }
    public HighQuery getRoaddtlid() {
        return roaddtlid;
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
	
	private HighQuery companyid = new HighQuery(Long.class);
	public void setCompanyid(HighQuery companyid)
	{
		this.companyid = companyid;
	}
	
	public HighQuery getCompanyid()
	{
		return this.companyid;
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
	
	private HighQuery transortno = new HighQuery(Long.class);
	public void setTransortno(HighQuery transortno)
	{
		this.transortno = transortno;
	}
	
	public HighQuery getTransortno()
	{
		return this.transortno;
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
	
	/**
	 * BigDecimal.class here, and on recemoney and boxqty, keeps the type aligned with the
	 * BigDecimal columns of TransportControlDtl. The Long and Date choices follow that class the
	 * same way.
	 */
	private HighQuery dtlcost = new HighQuery(BigDecimal.class);
	public void setDtlcost(HighQuery dtlcost)
	{
		this.dtlcost = dtlcost;
	}
	
	public HighQuery getDtlcost()
	{
		return this.dtlcost;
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
	
	private HighQuery receiptdate = new HighQuery(Date.class);
	public void setReceiptdate(HighQuery receiptdate)
	{
		this.receiptdate = receiptdate;
	}
	
	public HighQuery getReceiptdate()
	{
		return this.receiptdate;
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
	
	private HighQuery trid = new HighQuery(Long.class);
	public void setTrid(HighQuery trid)
	{
		this.trid = trid;
	}
	
	public HighQuery getTrid()
	{
		return this.trid;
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
	
	private HighQuery sourcetype = new HighQuery(Long.class);
	public void setSourcetype(HighQuery sourcetype)
	{
		this.sourcetype = sourcetype;
	}
	
	public HighQuery getSourcetype()
	{
		return this.sourcetype;
	}
	
	private HighQuery memo = new HighQuery(String.class);
	public void setMemo(HighQuery memo)
	{
		this.memo = memo;
	}
	
	public HighQuery getMemo()
	{
		return this.memo;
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
	
	private HighQuery trdtlid = new HighQuery(Long.class);
	public void setTrdtlid(HighQuery trdtlid)
	{
		this.trdtlid = trdtlid;
	}
	
	public HighQuery getTrdtlid()
	{
		return this.trdtlid;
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
	
	private HighQuery boxqty = new HighQuery(BigDecimal.class);
	public void setBoxqty(HighQuery boxqty)
	{
		this.boxqty = boxqty;
	}
	
	public HighQuery getBoxqty()
	{
		return this.boxqty;
	}
	
	/**
	 * Always 0, so no two instances order against each other.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * Returns 21 names: the 18 columns that have a HighQuery here, plus eotstatus,
	 * processinstanceid and wf_status, which have no field in this class. tranmethod, storageid,
	 * coldflag and entryid have neither a field nor an entry.
	 */
	public String[] getAllProperties() {
        String[] allpro = new String[]{"roadid","companyid","tranposid","transortno","totalpackqty","dtlcost","receiptman","receiptdate","returnflag","trid","sourceid","sourcetype","memo","recemoney","trdtlid","salesid","boxqty","eotstatus","processinstanceid","wf_status","roaddtlid"};
       return allpro;
    }
	
	/**
	 * Always null, matching the other two classes.
	 */
	public String getDescription() {
		return null;
	}

}
