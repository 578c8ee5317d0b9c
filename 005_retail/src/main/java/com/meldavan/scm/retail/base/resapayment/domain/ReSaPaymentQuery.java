/*
 * Holds filter criteria for searching payment lines, one HighQuery per filterable field, each
 * created with the Java type of its value. Three criteria also carry a dotted path under
 * retailSalesOrder, and only those three are named by getAllProperties.
 */
package com.meldavan.scm.retail.base.resapayment.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class ReSaPaymentQuery extends EOTEntity
{
	private static final long serialVersionUID = 1L;
	/**
	 * Built with only a value type, unlike the three criteria below, which also pass a path
	 * string.
	 */
	private HighQuery rsalstid = new HighQuery(Long.class);
	private HighQuery rsaid = new HighQuery(Long.class);
	private HighQuery gathertype = new HighQuery(Long.class);
	private HighQuery recmoney = new HighQuery(BigDecimal.class);
	private HighQuery realmoney = new HighQuery(BigDecimal.class);
	private HighQuery changemoney = new HighQuery(BigDecimal.class);
	/**
	 * Carries the path retailSalesOrder.useday alongside its type.
	 */
	private HighQuery useday = new HighQuery(Long.class, "retailSalesOrder.useday");
	private HighQuery cashierid = new HighQuery(Long.class, "retailSalesOrder.cashierid");
	private HighQuery rsaclass = new HighQuery(Long.class, "retailSalesOrder.rsaclass");
	
	public HighQuery getRsalstid()
	{
		return this.rsalstid;
	}
	
	public void setRsalstid(HighQuery rsalstid)
	{
		this.rsalstid = rsalstid;
	}
	
	public HighQuery getRsaid()
	{
		return this.rsaid;
	}
	
	public void setRsaid(HighQuery rsaid)
	{
		this.rsaid = rsaid;
	}
	
	public HighQuery getGathertype()
	{
		return this.gathertype;
	}
	
	public void setGathertype(HighQuery gathertype)
	{
		this.gathertype = gathertype;
	}
	
	public HighQuery getRecmoney()
	{
		return this.recmoney;
	}
	
	public void setRecmoney(HighQuery recmoney)
	{
		this.recmoney = recmoney;
	}
	
	public HighQuery getRealmoney()
	{
		return this.realmoney;
	}
	
	public void setRealmoney(HighQuery realmoney)
	{
		this.realmoney = realmoney;
	}
	
	public HighQuery getChangemoney()
	{
		return this.changemoney;
	}
	
	public void setChangemoney(HighQuery changemoney)
	{
		this.changemoney = changemoney;
	}
	
	
	
	public HighQuery getUseday()
	{
		return this.useday;
	}
	
	public void setUseday(HighQuery useday)
	{
		this.useday = useday;
	}
	
	
	public HighQuery getCashierid()
	{
		return this.cashierid;
	}
	
	public void setCashierid(HighQuery cashierid)
	{
		this.cashierid = cashierid;
	}

	public HighQuery getRsaclass() {
		return rsaclass;
	}

	public void setRsaclass(HighQuery rsaclass) {
		this.rsaclass = rsaclass;
	}
	
	
	/**
	 * Returns 0 for any argument, so all instances compare equal.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Names only useday, rsaclass and cashierid; the other six criteria have getters and
		// setters but are absent from this array.
		return new String[] { "useday", "rsaclass", "cashierid" };
	}

	/**
	 * Returns null, so no description text is supplied.
	 */
	public String getDescription() {
		return null;
	}
	
}
