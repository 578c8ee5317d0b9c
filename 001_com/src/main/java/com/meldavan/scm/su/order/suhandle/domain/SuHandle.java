/*
 * Hibernate entity for a receipt document stored in bms_st_rg_doc, exposed to other code through
 * the RgDoc interface. The related company, storer, input employee, handling employee, entry and
 * agent each appear twice. One copy is a @Transient association object that the mapping ignores.
 * The other is a plain Long id column, which is what actually gets persisted. The detail list is
 * also transient; distributeChild fills it from the base-class child map under the single child
 * form id "suHandleDtl".
 */
package com.meldavan.scm.su.order.suhandle.domain;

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
@Table(name = "bms_st_rg_doc")
public class SuHandle extends EOTEntity implements RgDoc {

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 收货单ID
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_rg_doc_seq")
	@SequenceGenerator(name = "bms_st_rg_doc_seq", sequenceName = "bms_st_rg_doc_seq")
	private Long rgid;
	/**
	 * The key comes from the database sequence bms_st_rg_doc_seq declared on the field above. It
	 * stays null until Hibernate assigns it on save.
	 */
	@Override
	public Long getRgid() {
		return rgid;
	}

	@Override
	public void setRgid(Long rgid) {
		this.rgid = rgid;
	}

	public SuHandle() {
	}

	/**
	 * Starts a new document with eotstatus set to EOTSTATUS_NULL. The EOTDefObj argument is not
	 * read.
	 */
	public SuHandle(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	// 数据泛型关联
	@Transient
	@OneToMany(mappedBy = "suHandle", fetch = FetchType.LAZY)
	private List<SuHandleDtl> suHandleDtls = new ArrayList<SuHandleDtl>(); // 收货单明细

	/**
	 * 客户 单据日期 建单日期 制单日期
	 */
	@Column(name = "CREDATE")
	private Date credate;

	/**
	 * 备注
	 */
	@Column(name = "MEMO")
	private String memo;

	/**
	 * 状态
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;

	/**
	 * 业务类型
	 */
	@Column(name = "RGTYPE")
	private Long rgtype;

	/**
	 * 口岸名称
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "ENTRYID")
	private Entry entry;

	/**
	 * 运单号
	 */
	@Column(name = "FREIGHTBILLNO")
	private String freightbillno;

	/**
	 * 是否参加抽样质检
	 */
	@Column(name = "ISOFCHECKED")
	private Long isofchecked;

	/**
	 * 表示该单据收货人是否已经回贴
	 */
	@Column(name = "UPSTATUS")
	private Long upstatus;

	/**
	 * 来源
	 */
	@Column(name = "SOURCEID")
	private Long sourceid;

	/**
	 * 加工单ID
	 */
	@Column(name = "LORDERID")
	private Long lorderid;

	/**
	 * 模块标识
	 */
	@Column(name = "MODULEFLAG")
	private Long moduleflag;

	/**
	 * GSP 未确认标识
	 */
	@Column(name = "GSPUNCONFIRMFLAG")
	private Long gspunconfirmflag;

	@Column(name = "REID")
	private Long reid;

	/**
	 * 收货单明细 List
	 */
	@Deprecated
	public List<SuHandleDtl> getSuHandleDtls() {
		// Returns the live list, not a copy, so callers that add or remove entries change this
		// document's details. It is the same reference that getRgDtls returns.
		return suHandleDtls;
	}

	/**
	 * 收货单明细
	 */
	@Deprecated
	public void setSuHandleDtls(List<SuHandleDtl> suHandleDtls) {
		// Replaces the list reference, including with null. getRgDtls and distributeChild then
		// work on whatever list was set here.
		this.suHandleDtls = suHandleDtls;
	}

	@Override
	public Date getCredate() {
		return credate;
	}

	@Override
	public void setCredate(Date credate) {
		this.credate = credate;
	}

	/**
	 * 委托单位ID
	 */
	@Override
	@Deprecated
	public Company getCompany() {
		// This is only the in-memory object. Being transient, it is neither loaded nor saved
		// through COMPANYID; the persisted link is companyid.
		return company;
	}

	/**
	 * 委托单位ID
	 */
	@Override
	@Deprecated
	public void setCompany(Company company) {
		this.company = company;
	}

	/**
	 * 货主ID
	 */
	@Override
	@Deprecated
	public Storer getStorer() {
		// Transient like company; the stored value is storerid, which this setter does not change.
		return storer;
	}

	/**
	 * 货主ID
	 */
	@Override
	@Deprecated
	public void setStorer(Storer storer) {
		this.storer = storer;
	}

	/**
	 * 创建单据者
	 */
	@Override
	@Deprecated
	public Employee getInputMan() {
		// Transient; the persisted counterpart is inputmanid.
		return inputMan;
	}

	/**
	 * 创建单据者
	 */
	@Override
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	/**
	 * 备注
	 */
	@Override
	public String getMemo() {
		return memo;
	}

	@Override
	public void setMemo(String memo) {
		this.memo = memo;
	}

	@Override
	public Long getUsestatus() {
		return usestatus;
	}

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	@Override
	public Long getRgtype() {
		return rgtype;
	}

	@Override
	public void setRgtype(Long rgtype) {
		this.rgtype = rgtype;
	}

	/**
	 * 口岸名称
	 */
	@Override
	@Deprecated
	public Entry getEntry() {
		// Transient; the persisted counterpart is entryid.
		return entry;
	}

	/**
	 * 口岸名称
	 */
	@Override
	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	@Override
	public String getFreightbillno() {
		return freightbillno;
	}

	@Override
	public void setFreightbillno(String freightbillno) {
		this.freightbillno = freightbillno;
	}

	/**
	 * 经手人
	 */
	@Override
	@Deprecated
	public Employee getEmployee() {
		// Transient; the persisted counterpart is employeeid.
		return employee;
	}

	/**
	 * 经手人
	 */
	@Override
	@Deprecated
	public void setEmployee(Employee employee) {
		this.employee = employee;
	}

	/**
	 * 物流公司
	 */
	@Override
	@Deprecated
	public Agent getAgent() {
		// Transient; the persisted counterpart is agentid.
		return agent;
	}

	/**
	 * 物流公司
	 */
	@Override
	@Deprecated
	public void setAgent(Agent agent) {
		this.agent = agent;
	}

	@Override
	public Long getIsofchecked() {
		return isofchecked;
	}

	@Override
	public void setIsofchecked(Long isofchecked) {
		this.isofchecked = isofchecked;
	}

	@Override
	public Long getUpstatus() {
		return upstatus;
	}

	@Override
	public void setUpstatus(Long upstatus) {
		this.upstatus = upstatus;
	}

	@Override
	public Long getSourceid() {
		return sourceid;
	}

	@Override
	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}

	@Override
	public Long getLorderid() {
		return lorderid;
	}

	@Override
	public void setLorderid(Long lorderid) {
		this.lorderid = lorderid;
	}

	@Override
	public Long getModuleflag() {
		return moduleflag;
	}

	@Override
	public void setModuleflag(Long moduleflag) {
		this.moduleflag = moduleflag;
	}

	@Override
	public Long getGspunconfirmflag() {
		return gspunconfirmflag;
	}

	@Override
	public void setGspunconfirmflag(Long gspunconfirmflag) {
		this.gspunconfirmflag = gspunconfirmflag;
	}

	@Override
	public Long getReid() {
		return reid;
	}

	@Override
	public void setReid(Long reid) {
		this.reid = reid;
	}

	/**
	 * 获得某个子Form ID对应的数据
	 * 
	 * @param childFormId
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// Only "suHandleDtl" is recognised, and for it the method returns the live detail list.
		// Every other id yields null, so callers must check the result.
		if ("suHandleDtl".equals(childFormId)) {
			List details = this.getSuHandleDtls();
			return details;
		}
		return null;
	}

	/**
	 * 子Form名称
	 * 
	 * @return java.lang.String[]
	 */
	public String[] getChildsID() {
		// The one child form id this document owns. It has to match the literal checked in
		// getChildDataByFormId and distributeChild.
		return new String[] { "suHandleDtl" };
	}

	/**
	 * 创建主从关系
	 * 
	 * @param childFormId
	 */
	@Override
	public void distributeChild(String childFormId) {
		// Fetches the incoming rows from the base-class child map. The cast assumes the stored
		// value is a List, and a missing key gives null.
		List list = (List) this.getChilds().get(childFormId);
		if ("suHandleDtl".equals(childFormId)) {
			List<SuHandleDtl> detailsData = this.getSuHandleDtls();
			// A null detail list is replaced by an empty one before the empty-input check. After
			// any call for "suHandleDtl", getSuHandleDtls is therefore never null.
			if (detailsData == null) {
				detailsData = new ArrayList<SuHandleDtl>();
				this.setSuHandleDtls(detailsData);
			}
			// With no incoming rows the method returns here, so super.distributeChild is skipped
			// for this form.
			if (list == null || list.size() <= 0) {
				return;
			}
			for (int i = 0; i < list.size(); i++) {
				// contains and remove go through SuHandleDtl.equals. An incoming row equal to an
				// existing detail therefore replaces it with a deep clone, and remove drops only
				// the first equal element. Example: details [A] and incoming [A2, B], where A2
				// equals A, end as [clone of A2, B].
				if (detailsData.contains(((SuHandleDtl) list.get(i)))) {
					try {
						EOTEntity clonedDetail = ((SuHandleDtl) list
								.get(i)).deepClone();
						detailsData.remove(((SuHandleDtl) list.get(i)));
						detailsData.add((SuHandleDtl) clonedDetail);
						continue;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// 克隆失败或不在明细中时直接加入原对象
				detailsData.add(((SuHandleDtl) list.get(i)));
			}
		}
		// Reached for every other form id, and for "suHandleDtl" only when there were incoming
		// rows to merge.
		super.distributeChild(childFormId);
	}

	/**
	 * Every instance compares equal to any object. A stable sort therefore keeps the input order,
	 * and a sorted set holds at most one document.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Flat fields plus dotted paths into company, storer (down to storer.storeDept.deptName),
		// inputMan, entry, employee and agent, with rgid last. The dotted paths read the transient
		// association objects, not the persisted id columns.
		return new String[] { "credate", "company.companyid",
				"company.companyname", "company.companyopcode",
				"storer.storerid", "storer.storeropcode",
				"storer.storeDept.deptName", "inputMan.employeeId",
				"inputMan.employeeName", "memo", "usestatus", "rgtype",
				"entry.entryname", "entry.entryid", "freightbillno",
				"employee.employeeId", "agent.agentid", "agent.agentname",
				"isofchecked", "upstatus", "sourceid", "lorderid",
				"moduleflag", "gspunconfirmflag", "reid", "rgid" };
	}

	public String getDescription() {
		return null;
	}

	@Override
	public List getRgDtls() {
		// The RgDoc view of suHandleDtls, returning the same reference as getSuHandleDtls.
		return suHandleDtls;
	}

	@Override
	public void setRgDtls(List rgDtls) {
		// Stores the raw List as the detail list without any element type check.
		this.suHandleDtls = rgDtls;
	}

	/**
	 * This setter and the id setters below change only the persisted column. The matching
	 * transient object (company here, then storer, inputMan, entry, employee and agent) is left as
	 * it was, so the two can disagree unless both are set.
	 */
	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	@Override
	public Long getCompanyid() {
		return companyid;
	}

	public void setStorerid(Long storerid) {
		this.storerid = storerid;
	}

	@Override
	public Long getStorerid() {
		return storerid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	@Override
	public Long getInputmanid() {
		return inputmanid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	@Override
	public Long getEntryid() {
		return entryid;
	}

	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}

	@Override
	public Long getEmployeeid() {
		return employeeid;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	@Override
	public Long getAgentid() {
		return agentid;
	}

	/**
	 * 委托单位ID
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "COMPANYID")
	private Company company;

	/**
	 * 货主ID
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "STORERID")
	private Storer storer;

	/**
	 * 创建单据者 填单人
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "INPUTMANID")
	private Employee inputMan;

	/**
	 * 经手人
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "EMPLOYEEID")
	private Employee employee;

	/**
	 * 物流公司
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "AGENTID")
	private Agent agent;

	// 委托单位Id
	@Column
	private Long companyid;
	// 货主id
	@Column()
	private Long storerid;
	// 填单人id
	@Column
	private Long inputmanid;
	// 口岸名称id
	@Column
	private Long entryid;
	// 经手人id
	@Column
	private Long employeeid;
	// 物流公司id
	@Column
	private Long agentid;

}
