/*
 * Maps a header row of bms_st_rg_doc, keyed by rgid from bms_st_rg_doc_seq, and carries its
 * SaBackDisposeDtl lines under the child form id "saBackDisposeDtl". Related records are stored as
 * plain id columns: companyid, storerid, inputmanid, entryid and agentid. The matching Company,
 * Storer, Employee, Entry and Agent references are @Transient and hold only what their setters put
 * there. Child rows reach the detail list through distributeChild, which merges the list
 * registered in getChilds() for a form name and then hands on to the base class.
 * getChildDataByFormId and getChildsID expose that same list and form id.
 */
package com.meldavan.scm.sa.order.sabackdispose.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.tr.base.storer.domain.Storer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "bms_st_rg_doc")
public class SaBackDispose extends EOTEntity
{
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_rg_doc_seq")
	@SequenceGenerator(name = "bms_st_rg_doc_seq", sequenceName = "bms_st_rg_doc_seq")
	private Long rgid;

	public Long getRgid() {
		return rgid;
	}

	public void setRgid(Long rgid) {
		this.rgid = rgid;
	}

	public SaBackDispose() {

	}

	/**
	 * Sets eotstatus to EOTSTATUS_NULL for a new header built from an EOTDefObj.
	 */
	public SaBackDispose(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Column(name = "CREDATE")
	private Date credate;

	public Date getCredate() {
		return this.credate;
	}

	public void setCredate(Date obj) {
		this.credate = obj;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "companyid")
	private Company company;

	@Deprecated
	public Company getCompany() {
		return this.company;
	}

	@Deprecated
	public void setCompany(Company obj) {
		this.company = obj;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "storerid")
	private Storer storer;

	@Deprecated
	public Storer getStorer() {
		return this.storer;
	}

	@Deprecated
	public void setStorer(Storer obj) {
		this.storer = obj;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	private Employee inputMan;

	@Deprecated
	public Employee getInputMan() {
		return this.inputMan;
	}

	@Deprecated
	public void setInputMan(Employee obj) {
		this.inputMan = obj;
	}

	@Column(name = "MEMO")
	private String memo;

	public String getMemo() {
		return this.memo;
	}

	public void setMemo(String obj) {
		this.memo = obj;
	}

	@Column(name = "USESTATUS")
	private Long usestatus;

	public Long getUsestatus() {
		return this.usestatus;
	}

	/**
	 * Overrides a base-class setter, so calls made through the base type store into this class's
	 * own mapped usestatus field.
	 */
	@Override
	public void setUsestatus(Long obj) {
		this.usestatus = obj;
	}

	@Column(name = "RGTYPE")
	private Long rgtype;

	public Long getRgtype() {
		return this.rgtype;
	}

	public void setRgtype(Long obj) {
		this.rgtype = obj;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;

	@Deprecated
	public Entry getEntry() {
		return this.entry;
	}

	@Deprecated
	public void setEntry(Entry obj) {
		this.entry = obj;
	}

	@Column(name = "FREIGHTBILLNO")
	private String freightbillno;

	public String getFreightbillno() {
		return this.freightbillno;
	}

	public void setFreightbillno(String obj) {
		this.freightbillno = obj;
	}

	@Column(name = "EMPLOYEEID")
	private Long employeeid;

	public Long getEmployeeid() {
		return this.employeeid;
	}

	public void setEmployeeid(Long obj) {
		this.employeeid = obj;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "agentid")
	private Agent agent;

	@Deprecated
	public Agent getAgent() {
		return this.agent;
	}

	@Deprecated
	public void setAgent(Agent obj) {
		this.agent = obj;
	}

	@Column(name = "ISOFCHECKED")
	private Long isofchecked;

	public Long getIsofchecked() {
		return this.isofchecked;
	}

	public void setIsofchecked(Long obj) {
		this.isofchecked = obj;
	}

	@Column(name = "UPSTATUS")
	private Long upstatus;

	public Long getUpstatus() {
		return this.upstatus;
	}

	public void setUpstatus(Long obj) {
		this.upstatus = obj;
	}

	@Column(name = "SOURCEID")
	private Long sourceid;

	public Long getSourceid() {
		return this.sourceid;
	}

	public void setSourceid(Long obj) {
		this.sourceid = obj;
	}

	@Column(name = "LORDERID")
	private Long lorderid;

	public Long getLorderid() {
		return this.lorderid;
	}

	public void setLorderid(Long obj) {
		this.lorderid = obj;
	}

	@Column(name = "MODULEFLAG")
	private Long moduleflag;

	public Long getModuleflag() {
		return this.moduleflag;
	}

	public void setModuleflag(Long obj) {
		this.moduleflag = obj;
	}

	@Column(name = "GSPUNCONFIRMFLAG")
	private Long gspunconfirmflag;

	public Long getGspunconfirmflag() {
		return this.gspunconfirmflag;
	}

	public void setGspunconfirmflag(Long obj) {
		this.gspunconfirmflag = obj;
	}

	@Column(name = "REID")
	private Long reid;

	public Long getReid() {
		return this.reid;
	}

	public void setReid(Long obj) {
		this.reid = obj;
	}

	@Transient
	@OneToMany(cascade = { CascadeType.ALL }, mappedBy = "saBackDispose", fetch = FetchType.LAZY)
	private List<SaBackDisposeDtl> saBackDisposeDtls = new ArrayList<SaBackDisposeDtl>();

	@Deprecated
	public List<SaBackDisposeDtl> getSaBackDisposeDtls() {
		return this.saBackDisposeDtls;
	}

	@Deprecated
	public void setSaBackDisposeDtls(List<SaBackDisposeDtl> obj) {
		this.saBackDisposeDtls = obj;
	}

	/**
	 * Returns the live detail list itself for "saBackDisposeDtl" and null for any other name,
	 * including null. The cast goes through a raw List because List<SaBackDisposeDtl> cannot be
	 * cast directly to List<EOTEntity>.
	 */
	public List<EOTEntity> getChildDataByFormId(String formName) {
		List<EOTEntity> childList = null;
		if ("saBackDisposeDtl".equals(formName)) {
			childList = (List<EOTEntity>) (List) this.getSaBackDisposeDtls();
		}

		return childList;
	}

	/**
	 * Must stay in step with the form id checked in getChildDataByFormId and distributeChild.
	 */
	public String[] getChildsID() {
		return new String[] { "saBackDisposeDtl" };
	}

	@Override
	public void distributeChild(String formName) {
		// The child rows registered under formName, which may be null when nothing was registered.
		List childList = (List) this.getChilds().get(formName);
		// Other form names skip the merge and go straight to the base implementation.
		if ("saBackDisposeDtl".equals(formName)) {
			List<SaBackDisposeDtl> tempObjsList = this.getSaBackDisposeDtls();
			// Guarantees a list to merge into even if setSaBackDisposeDtls was given null.
			if (tempObjsList == null) {
				tempObjsList = new ArrayList<SaBackDisposeDtl>();
				this.setSaBackDisposeDtls(tempObjsList);
			}
			// nothing to distribute: leave without calling the base implementation
			if ((childList == null) || (childList.size() <= 0)) {
				return;
			}
			// Merge rule, decided by equals: a child already present is removed and a deep clone
			// of it appended, and a new child is appended as is. Example: the list [A, B] and
			// children [B2, C], with B2 equal to B, give [A, clone of B2, C].
			for (int i = 0; i < childList.size(); i++) {
				if (tempObjsList.contains((SaBackDisposeDtl) childList.get(i))) {
					try {
						// deepClone runs before the remove. If it throws, the list is left
						// untouched and the loop falls through to append the child as given.
						EOTEntity entity = ((SaBackDisposeDtl) childList.get(i)).deepClone();
						tempObjsList.remove((SaBackDisposeDtl) childList.get(i));
						tempObjsList.add((SaBackDisposeDtl) entity);
						continue;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				tempObjsList.add((SaBackDisposeDtl) childList.get(i));
			}
		}
		super.distributeChild(formName);
	}

	/**
	 * Returns 0 for any argument, so all headers compare equal.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Dotted names read through the transient references and yield values only when those
	 * references were set. For example, storer.storeDept.deptName walks two levels.
	 */
	public String[] getAllProperties() {
		return new String[] { "rgid",
				"eotstatus",
				"credate",
				"company.companyid",
				"company.companyname",
				"company.companyopcode",
				"storer.storerid",
				"storer.storeDept.deptName",
				"inputMan.employeeId",
				"inputMan.employeeName",
				"memo",
				"usestatus",
				"rgtype",
				"entry.entryname",
				"entry.entryid",
				"freightbillno",
				"employeeid",
				"agent.agentid",
				"agent.agentname",
				"isofchecked",
				"upstatus",
				"sourceid",
				"lorderid",
				"moduleflag",
				"gspunconfirmflag",
				"reid", };
	}

	public String getDescription() {
		return null;
	}

	@Column
	private Long companyid;

	public void setCompanyid(Long obj) {
		this.companyid = obj;
	}

	public Long getCompanyid() {
		return this.companyid;
	}

	@Column
	private Long storerid;

	public void setStorerid(Long obj) {
		this.storerid = obj;
	}

	public Long getStorerid() {
		return this.storerid;
	}

	@Column
	private Long inputmanid;

	public void setInputmanid(Long obj) {
		this.inputmanid = obj;
	}

	public Long getInputmanid() {
		return this.inputmanid;
	}

	@Column
	private Long entryid;

	public void setEntryid(Long obj) {
		this.entryid = obj;
	}

	public Long getEntryid() {
		return this.entryid;
	}

	@Column
	private Long agentid;

	public void setAgentid(Long obj) {
		this.agentid = obj;
	}

	public Long getAgentid() {
		return this.agentid;
	}
	/**
	 * Reports rgid as the platform-level id of this entity.
	 */
	@Override
	public Long getEOTId() {
		return this.getRgid();
	}
}
