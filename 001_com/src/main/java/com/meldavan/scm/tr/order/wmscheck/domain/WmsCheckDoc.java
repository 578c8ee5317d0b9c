/*
 * Maps one header row of wms_st_rg_doc to an entity with RgDoc accessors. Each linked party is
 * kept twice: as a persisted id column, and as a @Transient object that JPA neither loads nor
 * saves. Detail lines live only in memory in checkDtls. getChildsID names the single child form
 * "checkDtl", getChildDataByFormId hands that list out, and distributeChild merges rows from the
 * inherited getChilds() map back into it before the superclass step runs. getRgDtls and setRgDtls
 * reach the very same list, so a change made through either path is seen by the other.
 */
package com.meldavan.scm.tr.order.wmscheck.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.util.imp.RgDoc;
import com.meldavan.scm.tr.base.storer.domain.Storer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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
@Table(name = "wms_st_rg_doc")
public class WmsCheckDoc extends EOTEntity implements RgDoc {
	private static final long serialVersionUID = 1L;
	/**
	 * The key is drawn from the bms_st_rg_doc_seq sequence when the entity is persisted, so a new
	 * instance has a null rgid until then.
	 */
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

	public WmsCheckDoc() {

	}

	/**
	 * Ignores its argument and only sets eotstatus to EOTSTATUS_NULL; the no-argument constructor
	 * leaves eotstatus untouched.
	 */
	public WmsCheckDoc(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Column(name = "ALLFINISHFLAG")
	private Long allfinishflag;
	public Long getAllfinishflag() {
		return allfinishflag;
	}

	public void setAllfinishflag(Long allfinishflag) {
		this.allfinishflag = allfinishflag;
	}

	@Column(name = "dealflag")
	private Long dealflag;
	@Column(name = "dealmanid")
	private Long dealmanid;
	@Column(name = "dealdate")
	private Date dealdate;

	public Long getDealflag() {
		return dealflag;
	}

	public void setDealflag(Long dealflag) {
		this.dealflag = dealflag;
	}

	public Long getDealmanid() {
		return dealmanid;
	}

	public void setDealmanid(Long dealmanid) {
		this.dealmanid = dealmanid;
	}

	public Date getDealdate() {
		return dealdate;
	}

	public void setDealdate(Date dealdate) {
		this.dealdate = dealdate;
	}

	@Transient
	@OneToMany(mappedBy = "checkDoc", fetch = FetchType.LAZY)
	private List<WmsCheckDtl> checkDtls = new ArrayList<WmsCheckDtl>();

	@Deprecated
	public List<WmsCheckDtl> getCheckDtls() {
		return this.checkDtls;
	}

	@Deprecated
	public void setCheckDtls(List<WmsCheckDtl> checkDtls) {
		this.checkDtls = checkDtls;
	}

	@Column(name = "CREDATE")
	private Date credate;

	public Date getCredate() {
		return this.credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	/**
	 * Only this id is written to COMPANYID; the company object below is transient, so setting one
	 * never updates the other and callers must keep the pair in step.
	 */
	@Column
	private Long companyid;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "COMPANYID")
	private Company company;

	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	public Long getCompanyid() {
		return this.companyid;
	}

	@Deprecated
	public Company getCompany() {
		return this.company;
	}

	@Deprecated
	public void setCompany(Company company) {
		this.company = company;
	}

	/**
	 * Persisted storer key; the Storer object below is set separately, as with company.
	 */
	@Column
	private Long storerid;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "STORERID")
	private Storer storer;

	public void setStorerid(Long storerid) {
		this.storerid = storerid;
	}

	public Long getStorerid() {
		return this.storerid;
	}

	@Deprecated
	public Storer getStorer() {
		return this.storer;
	}

	@Deprecated
	public void setStorer(Storer storer) {
		this.storer = storer;
	}

	@Column
	private Long inputmanid;

	/**
	 * Unlike the other relations this one joins on employeeId, but being transient it is never
	 * loaded; inputmanid holds the stored value.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeId")
	private Employee inputMan;
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return this.inputmanid;
	}

	@Deprecated
	public Employee getInputMan() {
		return this.inputMan;
	}

	@Deprecated
	public void setInputMan(Employee employee) {
		this.inputMan = employee;
	}

	@Column(name = "MEMO")
	private String memo;

	public String getMemo() {
		return this.memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	@Column(name = "USESTATUS")
	private Long usestatus;

	public Long getUsestatus() {
		return this.usestatus;
	}

	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	@Column(name = "RGTYPE")
	private Long rgtype;

	public Long getRgtype() {
		return this.rgtype;
	}

	public void setRgtype(Long rgtype) {
		this.rgtype = rgtype;
	}

	@Column
	private Long entryid;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "ENTRYID")
	private Entry entry;

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return this.entryid;
	}

	@Deprecated
	public Entry getEntry() {
		return this.entry;
	}

	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	@Column(name = "FREIGHTBILLNO")
	private String freightbillno;

	public String getFreightbillno() {
		return this.freightbillno;
	}

	public void setFreightbillno(String freightbillno) {
		this.freightbillno = freightbillno;
	}

	/**
	 * Independent of inputmanid: both refer to Employee, but through two separate id and object
	 * pairs.
	 */
	@Column
	private Long employeeid;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "EMPLOYEEID")
	private Employee employee;

	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}

	public Long getEmployeeid() {
		return this.employeeid;
	}

	@Deprecated
	public Employee getEmployee() {
		return this.employee;
	}

	@Deprecated
	public void setEmployee(Employee employee) {
		this.employee = employee;
	}

	@Column
	private Long agentid;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "AGENTID")
	private Agent agent;

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	public Long getAgentid() {
		return this.agentid;
	}

	@Deprecated
	public Agent getAgent() {
		return this.agent;
	}

	@Deprecated
	public void setAgent(Agent agent) {
		this.agent = agent;
	}

	/**
	 * These two accessors override a supertype declaration, unlike the other column accessors
	 * here.
	 */
	@Column(name = "ISOFCHECKED")
	private Long isofchecked;

	@Override
	public Long getIsofchecked() {
		return this.isofchecked;
	}

	@Override
	public void setIsofchecked(Long isofchecked) {
		this.isofchecked = isofchecked;
	}

	@Column(name = "UPSTATUS")
	private Long upstatus;

	public Long getUpstatus() {
		return this.upstatus;
	}

	public void setUpstatus(Long upstatus) {
		this.upstatus = upstatus;
	}

	@Column(name = "SOURCEID")
	private Long sourceid;

	public Long getSourceid() {
		return this.sourceid;
	}

	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}

	@Column(name = "LORDERID")
	private Long lorderid;

	public Long getLorderid() {
		return this.lorderid;
	}

	public void setLorderid(Long lorderid) {
		this.lorderid = lorderid;
	}

	@Column(name = "MODULEFLAG")
	private Long moduleflag;

	public Long getModuleflag() {
		return this.moduleflag;
	}

	public void setModuleflag(Long moduleflag) {
		this.moduleflag = moduleflag;
	}

	@Column(name = "GSPUNCONFIRMFLAG")
	private Long gspunconfirmflag;

	public Long getGspunconfirmflag() {
		return this.gspunconfirmflag;
	}

	public void setGspunconfirmflag(Long gspunconfirmflag) {
		this.gspunconfirmflag = gspunconfirmflag;
	}

	@Column(name = "REID")
	private Long reid;

	public Long getReid() {
		return this.reid;
	}

	public void setReid(Long reid) {
		this.reid = reid;
	}

	/**
	 * The field name keeps its underscore, so the bean property is wms_iodtlid as written.
	 */
	@Column(name = "wms_iodtlid")
	private Long wms_iodtlid;

	public Long getWms_iodtlid() {
		return this.wms_iodtlid;
	}

	public void setWms_iodtlid(Long wms_iodtlid) {
		this.wms_iodtlid = wms_iodtlid;
	}

	/**
	 * Only the "checkDtl" form id is served, and any other id yields null. The raw cast exposes
	 * the live checkDtls list rather than a copy.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("checkDtl".equals(childFormId)) {
			List<EOTEntity> details = (List) this.getCheckDtls();
			return details;
		}
		return null;
	}

	/**
	 * Names the one child form id that getChildDataByFormId and distributeChild recognise.
	 */
	public String[] getChildsID() {
		return new String[] { "checkDtl" };
	}

	/**
	 * Merges rows for childFormId from the inherited getChilds() map into checkDtls; ids other
	 * than "checkDtl" go straight to the superclass.
	 */
	public void distributeChild(String childFormId) {
		@SuppressWarnings("rawtypes")
		List list = ((List) this.getChilds().get(childFormId));
		if ("checkDtl".equals(childFormId)) {
			List<WmsCheckDtl> detailsData = this.getCheckDtls();
			// Guarantees a non-null list even after setCheckDtls(null) or setRgDtls(null), and
			// does so before the empty-input check.
			if (detailsData == null) {
				detailsData = new ArrayList<WmsCheckDtl>();
				this.setCheckDtls(detailsData);
			}
			// Returning here also skips super.distributeChild, so an absent or empty child list
			// leaves the superclass step unrun.
			if (list == null || list.size() <= 0) {
				return;
			}
			for (int i = 0; i < list.size(); i++) {
				// contains relies on WmsCheckDtl equality. For a match, the clone replaces the old
				// row but is appended at the end: with [A, B] and an incoming row equal to A, the
				// result is [B, A']. If cloning throws, nothing has been removed yet, so the old
				// row stays and the incoming one is added as well.
				if (detailsData.contains((WmsCheckDtl) list.get(i))) {
					// replace the existing detail with a deep copy; if cloning fails the original is added below
					try {
						EOTEntity entity = ((WmsCheckDtl) list.get(i)).deepClone();
						detailsData.remove((WmsCheckDtl) list.get(i));
						detailsData.add((WmsCheckDtl) entity);
						continue;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				detailsData.add((WmsCheckDtl) list.get(i));
			}
		}
		super.distributeChild(childFormId);
	}

	/**
	 * Every instance compares equal to any object, so a stable sort leaves the order unchanged.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Dotted paths such as storer.storeDept.deptName step through the transient relation objects
	 * rather than the id columns. allfinishflag, dealmanid, dealdate and wms_iodtlid are not
	 * listed.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "credate", "company.companyid", "company.companyname", "company.companyopcode",
				"storer.storerid", "storer.storeropcode", "storer.storeDept.deptName", "inputMan.employeeId",
				"inputMan.employeeName", "memo", "usestatus", "rgtype", "entry.entryname", "entry.entryid",
				"freightbillno", "employee.employeeId", "agent.agentid", "agent.agentname", "isofchecked", "upstatus",
				"sourceid", "lorderid", "moduleflag", "gspunconfirmflag", "reid", "rgid", "dealflag" };
	}

	public String getDescription() {
		return null;
	}

	/**
	 * RgDoc view of checkDtls; returns the same raw list instance.
	 */
	public List getRgDtls() {
		return this.checkDtls;
	}

	/**
	 * Stores the raw list unchecked into checkDtls, replacing the list that getCheckDtls and
	 * distributeChild work on.
	 */
	public void setRgDtls(List rgDtls) {
		this.checkDtls = rgDtls;
	}
}
