/*
 * Holds one HighQuery search condition per searchable Bankcard column. Each is built with that
 * column's Java type: Long for the ids and the card number, String for the bank and holder names.
 * A query form can therefore fill conditions field by field.
 */
package com.meldavan.scm.pub.oa.empbasic.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 查询Bankcard对象
 */
public class BankcardQuery extends EOTEntity
{
	private static final long serialVersionUID = 1L;
    /**
     * Every condition is created eagerly, so its getter returns a non-null HighQuery unless a
     * setter has replaced it with null.
     */
    private HighQuery bankcardid = new HighQuery(Long.class);
    
	public void setBankcardid(HighQuery bankcardid)
	{
		this.bankcardid = bankcardid;
	}
	public HighQuery getBankcardid()
	{
		return bankcardid;
	}
    private HighQuery employeeid = new HighQuery(Long.class);
    
	public void setEmployeeid(HighQuery employeeid)
	{
		this.employeeid = employeeid;
	}
	public HighQuery getEmployeeid()
	{
		return employeeid;
	}
    private HighQuery bankcardno = new HighQuery(Long.class);
    
	public void setBankcardno(HighQuery bankcardno)
	{
		this.bankcardno = bankcardno;
	}
	public HighQuery getBankcardno()
	{
		return bankcardno;
	}
    private HighQuery bankname = new HighQuery(String.class);
    
	public void setBankname(HighQuery bankname)
	{
		this.bankname = bankname;
	}
	public HighQuery getBankname()
	{
		return bankname;
	}
    private HighQuery personname = new HighQuery(String.class);
    
	public void setPersonname(HighQuery personname)
	{
		this.personname = personname;
	}
	public HighQuery getPersonname()
	{
		return personname;
	}
	public int compareTo(Object o)
	{
		return 0;
	}
	@Override
	public String[] getAllProperties()
	{
		
		// Lists the same five names as the HighQuery fields, in the same order as the first five
		// entries of Bankcard's lists.
		return new String[] { "employeeid","bankcardno","bankname","personname","bankcardid" };
	}
	public String getDescription()
	{
		return null;
	}

}
