/*
 * JPA entity for one row of table bms_acc_def, keyed by accid, with plain columns for number,
 * name, type, flags and cond. The linked Entry, ForMoney and Agent are held two ways. As objects
 * they are marked @Transient, so the persistence provider neither loads nor writes them. As the
 * raw id columns entryid, fmid and agentid, they are what is stored. getAllProperties lists nested
 * paths through the object links, while getllPropertiesNew uses the raw fmid and agentid.
 */
package com.meldavan.scm.pub.base.currentaccount.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "bms_acc_def")
public class CurrentAccount extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Leave accid null on a new object; an id is assigned from the named sequence generator when
	 * the object is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_acc_def_seq")
	@SequenceGenerator(name = "bms_acc_def_seq", sequenceName = "bms_acc_def_seq")
	private Long accid;
	@Column(name = "ACCNO")
	private String accno;
	@Column(name = "ACCNAME")
	private String accname;
	@Column(name = "ACCTYPE")
	private Long acctype;
	@Column(name = "COMPANYFLAG")
	private Long companyflag;
	@Column(name = "GOODSFLAG")
	private Long goodsflag;
	@Column(name = "DEPTFLAG")
	private Long deptflag;
	@Column(name = "EMPLOYEEFLAG")

	private Long employeeflag;
	@Column(name = "COND")
	private String cond;

	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "fmid")
	private ForMoney forMoney;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "agentid")
	private Agent agent;
	
	/**
	 * These are the persisted forms of the three links. With no name given, each maps to a column
	 * named like its field.
	 */
	@Column
	private Long entryid;
	@Column
	private Long fmid;
	@Column
	private Long agentid;

	public Long getAccid() {
		return accid;
	}

	public void setAccid(Long accid) {
		this.accid = accid;
	}

	public CurrentAccount() {
	}

	/**
	 * The argument is not read; the constructor only sets the status to EOTSTATUS_NULL and leaves
	 * every field null.
	 */
	public CurrentAccount(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public String getAccno() {
		return accno;
	}

	public void setAccno(String accno) {
		this.accno = accno;
	}

	public String getAccname() {
		return accname;
	}

	public void setAccname(String accname) {
		this.accname = accname;
	}

	public Long getAcctype() {
		return acctype;
	}

	public void setAcctype(Long acctype) {
		this.acctype = acctype;
	}

	public Long getCompanyflag() {
		return companyflag;
	}

	public void setCompanyflag(Long companyflag) {
		this.companyflag = companyflag;
	}

	public Long getGoodsflag() {
		return goodsflag;
	}

	public void setGoodsflag(Long goodsflag) {
		this.goodsflag = goodsflag;
	}

	public Long getDeptflag() {
		return deptflag;
	}

	public void setDeptflag(Long deptflag) {
		this.deptflag = deptflag;
	}

	public Long getEmployeeflag() {
		return employeeflag;
	}

	public void setEmployeeflag(Long employeeflag) {
		this.employeeflag = employeeflag;
	}

	public String getCond() {
		return cond;
	}

	public void setCond(String cond) {
		this.cond = cond;
	}

	
	/**
	 * Returns only what was set in code, since the object is transient; getEntryid holds the
	 * stored link.
	 */
	@Deprecated
	public Entry getEntry() {
		return entry;
	}

	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	@Deprecated
	public ForMoney getForMoney() {
		return forMoney;
	}

	@Deprecated
	public void setForMoney(ForMoney forMoney) {
		this.forMoney = forMoney;
	}

	
	@Deprecated
	public Agent getAgent() {
		return agent;
	}

	@Deprecated
	public void setAgent(Agent agent) {
		this.agent = agent;
	}

	/**
	 * Every pair compares as equal, so a stable sort on this order keeps the input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Paths such as entry.entryname read through the transient link objects, so their values
	 * depend on those objects having been set in code.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "accid", "accno", "accname",
				"acctype", "companyflag", "goodsflag", "deptflag",
				"employeeflag", "cond", "entry.entryname", "entry.entryid",
				"forMoney.fmname", "forMoney.fmopcode", "forMoney.fmid",
				"agent.agentid", "agent.agentname", "agent.agentopcode"
				};
	}
	/**
	 * Same columns as getAllProperties, but uses fmid and agentid in place of the forMoney and
	 * agent paths and moves accid to the end; entry still goes through the object link.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "accno", "accname",
				"acctype", "companyflag", "goodsflag", "deptflag",
				"employeeflag", "cond", "entry.entryname", "entry.entryid",
				"fmid", "agentid", "accid"

		};
	}

	public String getDescription() {
		return null;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setFmid(Long fmid) {
		this.fmid = fmid;
	}

	public Long getFmid() {
		return fmid;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	public Long getAgentid() {
		return agentid;
	}
}
