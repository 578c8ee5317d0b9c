/*
 * Maps one row of OA_EMPBANKCARD to a bank card record tied to an employee. The record holds the
 * card number, bank name, holder name, memo, the id of whoever entered it, a creation date and a
 * state. Ids come from the OA_EMPBANKCARD_seq sequence. The two Employee objects are not persisted
 * and are filled only through their setters. getAllProperties names stored columns and dotted
 * paths through those objects, and getEOTId hands the platform the primary key as the record's id.
 */
package com.meldavan.scm.pub.oa.empbasic.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "OA_EMPBANKCARD")
public class Bankcard extends EOTEntity
{
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key drawn from the OA_EMPBANKCARD_seq database sequence on insert; it is null until
	 * the entity is saved or setBankcardid is called.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_EMPBANKCARD_seq")
	@SequenceGenerator(name = "OA_EMPBANKCARD_seq", sequenceName = "OA_EMPBANKCARD_seq")
	private Long bankcardid;

	
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	
	@Column(name = "CREDATE")
	private Date credate;
	
	@Column(name = "USERSTATE")
	private Long userstate;

	@Column(name = "EMPLOYEEID")
	private Long employeeid;

	/**
	 * 银行卡卡号
	 */
	@Column(name = "BANKCARDNO")
	private Long bankcardno;

	/**
	 * 银行名称
	 */
	@Column(name = "BANKNAME")
	private String bankname;

	/**
	 * 持卡人姓名
	 */
	@Column(name = "PERSONNAME")
	private String personname;

	/**
	 * 备注
	 */
	@Column(name = "MEMO")
	private String memo;
	
	

	@Transient
	@JoinColumn(name = "employeeid", referencedColumnName = "employeeid")
	private Employee employee;
	
	
	/**
	 * Plays the same role as employee, but for the person whose id is in inputmanid; it is also
	 * transient and is filled only by setInputMan.
	 */
	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;

	
	public Long getBankcardid()
	{
		return bankcardid;
	}
	
	

	public void setBankcardid(Long bankcardid)
	{
		this.bankcardid = bankcardid;
	}

	/**
	 * 默认构造器
	 */
	public Bankcard()
	{
	}

	/**
	 * 带缺省信息流程实体初始化构造器
	 * 
	 * @param eotDefObj
	 */
	public Bankcard(EOTDefObj eotDefObj)
	{
		// Marks the new record's platform status as EOTSTATUS_NULL; the no-argument constructor
		// leaves eotstatus as EOTEntity sets it.
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}


	public Employee getInputMan() {
		return inputMan;
	}



	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}



	public Employee getEmployee() {
		return employee;
	}

	public void setEmployee(Employee employee) {
		this.employee = employee;
	}

	/**
	 * desc:得到备注
	 * 
	 * @return
	 */
	public String getMemo()
	{
		return memo;
	}

	/**
	 * desc:设置备注
	 * 
	 * @param memo
	 */
	public void setMemo(String memo)
	{

		this.memo = memo;
	}

	/**
	 * desc:设置员工id
	 * 
	 * @param employeeid
	 */
	public void setEmployeeid(Long employeeid)
	{

		this.employeeid = employeeid;
	}

	/**
	 * desc:获取员工id
	 * 
	 * @return
	 */
	public Long getEmployeeid()
	{
		return employeeid;
	}

	/**
	 * desc:设置银行卡卡号
	 * 
	 * @param bankcardno
	 */
	public void setBankcardno(Long bankcardno)
	{

		this.bankcardno = bankcardno;
	}

	/**
	 * desc:获取银行卡卡号
	 * 
	 * @return
	 */
	public Long getBankcardno()
	{
		return bankcardno;
	}

	/**
	 * desc:设置银行名称
	 * 
	 * @param bankname
	 */
	public void setBankname(String bankname)
	{

		this.bankname = bankname;
	}

	/**
	 * desc:获取银行名称
	 * 
	 * @return
	 */
	public String getBankname()
	{
		return bankname;
	}

	/**
	 * desc:设置持卡人姓名
	 * 
	 * @param personname
	 */
	public void setPersonname(String personname)
	{

		this.personname = personname;
	}

	/**
	 * desc:获取持卡人姓名
	 * 
	 * @return
	 */
	public String getPersonname()
	{
		return personname;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId)
	{
		// Bank cards have no child forms: this returns null for any form id, and getChildsID
		// returns an empty array.
		return null;
	}

	public String[] getChildsID()
	{
		return new String[] {};
	}

	public int compareTo(Object o)
	{
		// Every pair compares equal, so this gives no ordering at all.
		return 0;
	}

	@Override
	public String[] getAllProperties()
	{

		// Dotted entries such as inputMan.employeeName and employee.opcode reach through the
		// transient Employee fields, so they have values only when those fields were set. memo is
		// absent here but present in getllPropertiesNew.
		return new String[] { "employeeid", "bankcardno", "bankname",
				"personname", "bankcardid","inputmanid","inputMan.employeeName","employee.employeeName",
                "employee.opcode","credate","userstate" };

	}

	
	
	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Long getUserstate() {
		return userstate;
	}

	public void setUserstate(Long userstate) {
		this.userstate = userstate;
	}

	public String[] getllPropertiesNew() {
		// A different list from getAllProperties: it adds memo and drops inputmanid, credate and
		// every dotted path.
		return new String[] { "employeeid", "bankcardno", "bankname",
				"personname","bankcardid" ,"memo","userstate"  };
	}

	public String getDescription()
	{
		return null;
	}

	/**
	 * 流程对象id
	 * 
	 * @see com.meldavan.platform.base.EOTEntity#getEOTId
	 */
	@Override
	public Long getEOTId()
	{
		// A card's platform id is its primary key, so it is null before the first save.
		return getBankcardid();
	}
}
