/*
 * Holds the search criteria for expense detail rows, with one typed HighQuery per column of
 * OaExpensedtl: Long for ids, type and status, BigDecimal for amount, String for memo and Date for
 * creation date. Setters swap a criterion and getters return the current one, which is never null
 * unless a setter stored null.
 */
package com.meldavan.scm.pub.oa.expense.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class OaExpensedtlQuery extends EOTEntity
{
	private static final long serialVersionUID = 1L;

	/**
	 * Created with Long.class, so conditions on the detail key are built as Long values.
	 */
	private HighQuery expensedtlid = new HighQuery(Long.class);

	public void setExpensedtlid(HighQuery expensedtlid)
	{
		this.expensedtlid = expensedtlid;
	}

	public HighQuery getExpensedtlid()
	{
		return expensedtlid;
	}

	private HighQuery expenseid = new HighQuery(Long.class);

	public void setExpenseid(HighQuery expenseid)
	{
		this.expenseid = expenseid;
	}

	public HighQuery getExpenseid()
	{
		return expenseid;
	}

	private HighQuery expensetype = new HighQuery(Long.class);

	public void setExpensetype(HighQuery expensetype)
	{
		this.expensetype = expensetype;
	}

	public HighQuery getExpensetype()
	{
		return expensetype;
	}

	private HighQuery amount = new HighQuery(BigDecimal.class);

	public void setAmount(HighQuery amount)
	{
		this.amount = amount;
	}

	public HighQuery getAmount()
	{
		return amount;
	}

	private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo)
	{
		this.memo = memo;
	}

	public HighQuery getMemo()
	{
		return memo;
	}

	private HighQuery usestatus = new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus)
	{
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus()
	{
		return usestatus;
	}

	private HighQuery inputmanid = new HighQuery(Long.class);

	public void setInputmanid(HighQuery inputmanid)
	{
		this.inputmanid = inputmanid;
	}

	public HighQuery getInputmanid()
	{
		return inputmanid;
	}

	private HighQuery credate = new HighQuery(Date.class);

	public void setCredate(HighQuery credate)
	{
		this.credate = credate;
	}

	public HighQuery getCredate()
	{
		return credate;
	}

	/**
	 * Returns 0 for any argument, so instances never order against each other.
	 */
	@Override
	public int compareTo(Object arg0)
	{
		return 0;
	}

	/**
	 * Also lists eotstatus, processinstanceid and wf_status, which have no criterion field in this
	 * class, and leaves out expenseabstract.
	 */
	@Override
	public String[] getAllProperties()
	{
		return new String[] {"expenseid","expensetype","amount","memo","eotstatus","processinstanceid","wf_status","usestatus",
				"inputmanid","credate","expensedtlid"};
	}

	/**
	 * Returns null because no description is given.
	 */
	@Override
	public String getDescription()
	{
		return null;
	}
}
