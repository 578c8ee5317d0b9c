/*
 * Declares the accessors for a header document. It holds an id, a creation date, a memo and
 * several Long status and type codes, plus references to company, storer, input employee, entry,
 * employee and agent, and its detail rows as a List.
 */
package com.meldavan.scm.pub.util.imp;

import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.tr.base.storer.domain.Storer;

import java.util.Date;
import java.util.List;

public interface RgDoc{
	public  Long  getRgid();

	public  void  setRgid(Long rgid);

	public  Date  getCredate();

	public  void  setCredate(Date credate);

	public  Company  getCompany();

	public  void  setCompany(Company company);

	/**
	 * Company, storer, input man, entry, employee and agent each also have a Long id getter with
	 * no matching setter. Through this interface those ids can be read but not written; only the
	 * object form can be set.
	 */
	public Long getCompanyid();

	public  Storer  getStorer();

	public  Long  getStorerid();

	public  void  setStorer(Storer storer);

	public  Employee  getInputMan();

	public Long getInputmanid();
	
	public  void  setInputMan(Employee employee);

	public  String  getMemo();

	public  void  setMemo(String memo);

	public  Long  getUsestatus();

	public  void  setUsestatus(Long usestatus);

	public  Long  getRgtype();

	public  void  setRgtype(Long rgtype);

	public  Entry  getEntry();

	public Long getEntryid();
	
	public  void  setEntry(Entry entry);

	public  String  getFreightbillno();

	public  void  setFreightbillno(String freightbillno);

	public  Employee  getEmployee();

	public Long getEmployeeid();
	
	public  void  setEmployee(Employee employee);

	public  Agent  getAgent();

	public Long getAgentid();
	
	public  void  setAgent(Agent agent);

	public  Long  getIsofchecked();

	public  void  setIsofchecked(Long isofchecked);

	public  Long  getUpstatus();

	public  void  setUpstatus(Long upstatus);

	public  Long  getSourceid();

	public  void  setSourceid(Long sourceid);

	public  Long  getLorderid();

	public  void  setLorderid(Long lorderid);

	public  Long  getModuleflag();

	public  void  setModuleflag(Long moduleflag);

	public  Long  getGspunconfirmflag();

	public  void  setGspunconfirmflag(Long gspunconfirmflag);

	public  Long  getReid();

	public  void  setReid(Long reid);

	public  void  setEotstatus(Long eotstatus);

	public  Long  getEotstatus();

	/**
	 * This is a raw List with no enforced element type. RgDtl.getRgDoc gives the link back from a
	 * row, but neither interface ties the two sides together, so they stay consistent only if the
	 * caller sets both.
	 */
	public  List        getRgDtls();

	public  void    setRgDtls(List rgDtls);
	
	
	
	
	
}
