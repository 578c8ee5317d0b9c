/*
 * Holds one HighQuery filter criterion for each queryable column of a Tr order. Every field starts
 * as a new HighQuery tagged with the Java type of its values (Long, String or Date), so a fresh
 * instance never returns null from a getter unless a setter has been passed null. getAllProperties
 * lists the property names that go with these criteria: all the fields here plus eotstatus, which
 * is not declared in this class. No accessor reads or changes any field but its own, so they can
 * be called in any order.
 */
package com.meldavan.scm.tr.trorder.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class TrOrderQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;

	/**
	 * Fields built with a type alone, like this one, carry no path string. Those built with a
	 * second argument, such as tocompanyid, also carry a dotted path like toCompany.companyid that
	 * differs from the field name.
	 */
	private HighQuery trid=new HighQuery(Long.class);

	private HighQuery comefrom=new HighQuery(Long.class);

	/**
	 * The dotted path is fixed when the field is initialized. Replacing the criterion through
	 * setTocompanyid drops it unless the new HighQuery carries the same path.
	 */
	private HighQuery tocompanyid=new HighQuery(Long.class,"toCompany.companyid");

	private HighQuery fromcompanyid=new HighQuery(Long.class,"fromCompany.companyid");

	/**
	 * trno and address are the only String-typed criteria; every other field except the four Date
	 * ones uses Long.
	 */
	private HighQuery trno=new HighQuery(String.class);

	private HighQuery tranflag=new HighQuery(Long.class);

	/**
	 * targetdate, credate, printdate and collectdate are the only fields built with Date.class.
	 */
	private HighQuery targetdate=new HighQuery(Date.class);

	private HighQuery credate=new HighQuery(Date.class);

	private HighQuery checkstatus=new HighQuery(Long.class);

	/**
	 * printmanid, salerid and inputmanid all carry a path ending in employeeId, while collectmanid
	 * is built with a type only and no path.
	 */
	private HighQuery printmanid=new HighQuery(Long.class,"printMan.employeeId");

	private HighQuery printdate=new HighQuery(Date.class);

	private HighQuery printcount=new HighQuery(Long.class);

	private HighQuery collectdate=new HighQuery(Date.class);

	private HighQuery collectmanid=new HighQuery(Long.class);

	private HighQuery collectionflag=new HighQuery(Long.class);

	/**
	 * entryid, salesdeptid and agentid also carry paths, each naming a key inside a nested
	 * property rather than the field itself.
	 */
	private HighQuery entryid=new HighQuery(Long.class,"entry.entryid");

	private HighQuery salesdeptid=new HighQuery(Long.class,"salesDept.deptId");

	private HighQuery salerid=new HighQuery(Long.class,"saler.employeeId");

	private HighQuery address=new HighQuery(String.class);

	private HighQuery agentid=new HighQuery(Long.class,"agent.agentid");

	private HighQuery coldstorageflag=new HighQuery(Long.class);

	private HighQuery translineid=new HighQuery(Long.class);

	private HighQuery selftrantype=new HighQuery(Long.class);

	private HighQuery midposid=new HighQuery(Long.class);

	private HighQuery targetposid=new HighQuery(Long.class);

	private HighQuery inputmanid=new HighQuery(Long.class,"inputMan.employeeId");

	private HighQuery tranmethod=new HighQuery(Long.class);

	private HighQuery usestatus=new HighQuery(Long.class);

	private HighQuery urgentflag=new HighQuery(Long.class);

	private HighQuery tranpriority=new HighQuery(Long.class);

	private HighQuery sourceid=new HighQuery(Long.class);

	private HighQuery sourcetable=new HighQuery(Long.class);

	/**
	 * The constructor body is empty; every criterion comes from the field initializers, which run
	 * before it.
	 */
	public TrOrderQuery() {
	}

	/**
	 * Getters hand back the stored HighQuery reference itself, so filling in a returned criterion
	 * changes what this query holds.
	 */
	public HighQuery getTrid() {
		return trid;
	}

	/**
	 * Setters replace the criterion object outright with no null check. After setTrid(null),
	 * getTrid returns null and the type tag from the initializer is gone.
	 */
	public void setTrid(HighQuery trid) {
		this.trid = trid;
	}
	public HighQuery getComefrom() {
		return comefrom;
	}

	public void setComefrom(HighQuery comefrom) {
		this.comefrom = comefrom;
	}
	public HighQuery getTocompanyid() {
		return tocompanyid;
	}

	public void setTocompanyid(HighQuery tocompanyid) {
		this.tocompanyid = tocompanyid;
	}
	public HighQuery getFromcompanyid() {
		return fromcompanyid;
	}

	public void setFromcompanyid(HighQuery fromcompanyid) {
		this.fromcompanyid = fromcompanyid;
	}
	public HighQuery getTrno() {
		return trno;
	}

	public void setTrno(HighQuery trno) {
		this.trno = trno;
	}
	public HighQuery getTranflag() {
		return tranflag;
	}

	public void setTranflag(HighQuery tranflag) {
		this.tranflag = tranflag;
	}
	public HighQuery getTargetdate() {
		return targetdate;
	}

	public void setTargetdate(HighQuery targetdate) {
		this.targetdate = targetdate;
	}
	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getCheckstatus() {
		return checkstatus;
	}

	public void setCheckstatus(HighQuery checkstatus) {
		this.checkstatus = checkstatus;
	}
	public HighQuery getPrintmanid() {
		return printmanid;
	}

	public void setPrintmanid(HighQuery printmanid) {
		this.printmanid = printmanid;
	}
	public HighQuery getPrintdate() {
		return printdate;
	}

	public void setPrintdate(HighQuery printdate) {
		this.printdate = printdate;
	}
	public HighQuery getPrintcount() {
		return printcount;
	}

	public void setPrintcount(HighQuery printcount) {
		this.printcount = printcount;
	}
	public HighQuery getCollectdate() {
		return collectdate;
	}

	public void setCollectdate(HighQuery collectdate) {
		this.collectdate = collectdate;
	}
	public HighQuery getCollectmanid() {
		return collectmanid;
	}

	public void setCollectmanid(HighQuery collectmanid) {
		this.collectmanid = collectmanid;
	}
	public HighQuery getCollectionflag() {
		return collectionflag;
	}

	public void setCollectionflag(HighQuery collectionflag) {
		this.collectionflag = collectionflag;
	}
	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	public HighQuery getSalesdeptid() {
		return salesdeptid;
	}

	public void setSalesdeptid(HighQuery salesdeptid) {
		this.salesdeptid = salesdeptid;
	}
	public HighQuery getSalerid() {
		return salerid;
	}

	public void setSalerid(HighQuery salerid) {
		this.salerid = salerid;
	}
	public HighQuery getAddress() {
		return address;
	}

	public void setAddress(HighQuery address) {
		this.address = address;
	}
	public HighQuery getAgentid() {
		return agentid;
	}

	public void setAgentid(HighQuery agentid) {
		this.agentid = agentid;
	}
	public HighQuery getColdstorageflag() {
		return coldstorageflag;
	}

	public void setColdstorageflag(HighQuery coldstorageflag) {
		this.coldstorageflag = coldstorageflag;
	}
	public HighQuery getTranslineid() {
		return translineid;
	}

	public void setTranslineid(HighQuery translineid) {
		this.translineid = translineid;
	}
	public HighQuery getSelftrantype() {
		return selftrantype;
	}

	public void setSelftrantype(HighQuery selftrantype) {
		this.selftrantype = selftrantype;
	}
	public HighQuery getMidposid() {
		return midposid;
	}

	public void setMidposid(HighQuery midposid) {
		this.midposid = midposid;
	}
	public HighQuery getTargetposid() {
		return targetposid;
	}

	public void setTargetposid(HighQuery targetposid) {
		this.targetposid = targetposid;
	}
	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getTranmethod() {
		return tranmethod;
	}

	public void setTranmethod(HighQuery tranmethod) {
		this.tranmethod = tranmethod;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getUrgentflag() {
		return urgentflag;
	}

	public void setUrgentflag(HighQuery urgentflag) {
		this.urgentflag = urgentflag;
	}
	public HighQuery getTranpriority() {
		return tranpriority;
	}

	public void setTranpriority(HighQuery tranpriority) {
		this.tranpriority = tranpriority;
	}
	public HighQuery getSourceid() {
		return sourceid;
	}

	public void setSourceid(HighQuery sourceid) {
		this.sourceid = sourceid;
	}
	public HighQuery getSourcetable() {
		return sourcetable;
	}

	public void setSourcetable(HighQuery sourcetable) {
		this.sourcetable = sourcetable;
	}


	public String getDescription() {
		return null;
	}

	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Builds a new array on each call, so callers may modify it. Its 33 names are the 32 fields of
	 * this class in a different order, with trid last, plus eotstatus between sourcetable and
	 * trid.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"comefrom","tocompanyid","fromcompanyid","trno","tranflag","targetdate","credate","checkstatus","printmanid","printdate","printcount","collectdate","collectmanid","collectionflag","entryid","salesdeptid","salerid","address","agentid","coldstorageflag","translineid","selftrantype","midposid","targetposid","inputmanid","tranmethod","usestatus","urgentflag","tranpriority","sourceid","sourcetable","eotstatus","trid"};
	}

}
