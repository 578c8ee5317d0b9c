/*
 * Holds the search criteria for expense headers. Each field is a HighQuery bound to the Java type
 * of one column, so a query form can build typed conditions on id, creation date, input person,
 * status, memo, refund amount, travel request, pjmageid, expense type and department. Callers
 * replace a criterion through its setter, and the getters return the objects the fields currently
 * hold.
 */
package com.meldavan.scm.pub.oa.expense.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class OaExpenseQuery extends EOTEntity
{
	private static final long serialVersionUID = 1L;

	/**
	 * Every criterion starts as a non-null HighQuery, so a fresh query can be read without null
	 * checks, though a setter may still store null.
	 */
	private HighQuery expenseid = new HighQuery(Long.class);

	public void setExpenseid(HighQuery expenseid)
	{
		this.expenseid = expenseid;
	}

	public HighQuery getExpenseid()
	{
		return expenseid;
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

	private HighQuery inputmanid = new HighQuery(Long.class);

	public void setInputmanid(HighQuery inputmanid)
	{
		this.inputmanid = inputmanid;
	}

	public HighQuery getInputmanid()
	{
		return inputmanid;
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

	private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo)
	{
		this.memo = memo;
	}

	public HighQuery getMemo()
	{
		return memo;
	}

	private HighQuery refundamount = new HighQuery(BigDecimal.class);

	public void setRefundamount(HighQuery refundamount)
	{
		this.refundamount = refundamount;
	}

	public HighQuery getRefundamount()
	{
		return refundamount;
	}

	private HighQuery travelreqid = new HighQuery(Long.class);

	public void setTravelreqid(HighQuery travelreqid)
	{
		this.travelreqid = travelreqid;
	}

	public HighQuery getTravelreqid()
	{
		return travelreqid;
	}

	private HighQuery pjmageid = new HighQuery(Long.class);

	public void setPjmageid(HighQuery pjmageid)
	{
		this.pjmageid = pjmageid;
	}

	public HighQuery getPjmageid()
	{
		return pjmageid;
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

	private HighQuery deptid = new HighQuery(Long.class);

	public void setDeptid(HighQuery deptid)
	{
		this.deptid = deptid;
	}

	public HighQuery getDeptid()
	{
		return deptid;
	}

	/**
	 * Returns 0 for any argument, so all instances sort as equal.
	 */
	@Override
	public int compareTo(Object arg0)
	{
		return 0;
	}

	/**
	 * Names the criteria the platform reads. The names wf_status, processinstanceid and eotstatus
	 * appear here although this class declares no field for them.
	 */
	@Override
	public String[] getAllProperties()
	{
		return new String[] {"credate","inputmanid","usestatus","wf_status","processinstanceid","eotstatus","memo","refundamount",
				"travelreqid","pjmageid","expensetype","deptid","expenseid"};
	}

	/**
	 * Gives no description text and always returns null.
	 */
	@Override
	public String getDescription()
	{
		return null;
	}
}
