/*
 * Holds two tax rates, supply and sales, as a plain value object with no persistence mapping, no
 * ordering and no description of its own.
 */
package com.meldavan.scm.pub.base.goods.domain;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;

public class SetTaxinfotmp extends EOTEntity
{

	private static final long serialVersionUID = 1L;
	private BigDecimal supplytaxrate;
	public BigDecimal getSupplytaxrate()
	{
		return supplytaxrate;
	}
	public void setSupplytaxrate(BigDecimal supplytaxrate)
	{
		this.supplytaxrate = supplytaxrate;
	}
	public BigDecimal getSalestaxrate()
	{
		return salestaxrate;
	}
	public void setSalestaxrate(BigDecimal salestaxrate)
	{
		this.salestaxrate = salestaxrate;
	}
	private BigDecimal salestaxrate;
	/**
	 * Treats any two instances as equal in ordering.
	 */
	public int compareTo(Object arg0)
	{
		return 0;
	}
	public String getDescription()
	{
		return null;
	}
}
