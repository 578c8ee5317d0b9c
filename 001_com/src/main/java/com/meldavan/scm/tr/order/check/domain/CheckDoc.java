/*
 * Maps one row of bms_st_rg_doc to a JPA entity whose primary key rgid comes from a sequence.
 * Plain Long columns hold the ids of related records, while the matching object references are
 * @Transient and are never loaded or saved by JPA. Detail rows sit in an in-memory CheckDtl list
 * that getCheckDtls, getRgDtls and getChildDataByFormId all return directly, so all three share
 * one list. The platform's child-form handling reaches that list under the single id checkDtl, and
 * distributeChild merges incoming detail entities into it before handing over to the superclass.
 */
package com.meldavan.scm.tr.order.check.domain;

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

/**
 * <b>验收信息</b>
 * <p>
 * 完成 Table bms_st_rg_doc的Table Entity
 * 
 * 
 */
@Entity
@Table(name = "bms_st_rg_doc")
public class CheckDoc extends EOTEntity
		implements
			RgDoc {
	/**
	 * 序列化编号
	 */

	private static final long serialVersionUID = 1L;

	/**
	 * 获取验收拣货标记
	 * 
	 * @return
	 */
	public Long getDbcheckflag() {
		// Value of the DBCHECKFLAG column; null until it is loaded or set.
		return dbcheckflag;
	}

	/**
	 * 设置验收拣货标记
	 * 
	 */
	public void setDbcheckflag(Long dbcheckflag) {
		this.dbcheckflag = dbcheckflag;
	}

	/**
	 * 验收入库信息表
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_rg_doc_seq")
	@SequenceGenerator(name = "bms_st_rg_doc_seq", sequenceName = "bms_st_rg_doc_seq")
	private Long rgid;
	/**
	 * JBO:是否生成背靠背入库
	 */
	@Column(name = "DBCHECKFLAG")
	private Long dbcheckflag;

	/**
	 * 获取验收单主键
	 *
	 * @return
	 */
	public Long getRgid() {
		// Null on an entity that has not been saved; on persist the provider fills it through the
		// generator named bms_st_rg_doc_seq.
		return rgid;
	}

	/**
	 * 设置验收单主键
	 *
	 */
	public void setRgid(Long rgid) {
		this.rgid = rgid;
	}


	/**
	 * 获取eot实体主键
	 *
	 * @return
	 */
	@Override
	public Long getEOTId() {
		// The platform's entity id is the table key rgid, so it is null until the row has been
		// saved.
		return getRgid();
	}

	/**
	 * 创建验收信息实体entity表
	 */
	public CheckDoc() {
		// JPA creates entities through this no-argument constructor when loading rows, so it must
		// stay.
		super();
	}


	/**
	 * 建档日期
	 */
	@Column(name = "CREDATE")
	private Date credate;

	/**
	 * 委托方信息
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "COMPANYID")
	private Company company;

	/**
	 * 仓库
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "STORERID")
	private Storer storer;

	/**
	 * 录入人
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeId")
	private Employee inputMan;

	/**
	 * 说明
	 */
	@Column(name = "MEMO")
	private String memo;

	/**
	 * 创建验收信息实体，状态置为空
	 *
	 * @param eotDefObj 未使用
	 */
	public CheckDoc(EOTDefObj eotDefObj) {
		// The argument is not read. The implicit superclass constructor runs first, and the status
		// is then set to EOTSTATUS_NULL.
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * 使用状态
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;

	/**
	 * 入库类型
	 */
	@Column(name = "RGTYPE")
	private Long rgtype;

	/**
	 * 流转单信息
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "ENTRYID")
	private Entry entry;

	/**
	 * 承运运单号
	 */
	@Column(name = "FREIGHTBILLNO")
	private String freightbillno;

	/**
	 * 业务员
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "EMPLOYEEID")
	private Employee employee;

	/**
	 * 供应商
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "AGENTID")
	private Agent agent;

	/**
	 * 是否GSP下架出库
	 */
	@Column(name = "ISOFCHECKED")
	private Long isofchecked;

	/**
	 * 单据上传状态
	 */
	@Column(name = "UPSTATUS")
	private Long upstatus;

	/**
	 * 来源ID
	 */
	@Column(name = "SOURCEID")
	private Long sourceid;

	/**
	 * 下架指令单号
	 */
	@Column(name = "LORDERID")
	private Long lorderid;

	/**
	 * 模块标识
	 */
	@Column(name = "MODULEFLAG")
	private Long moduleflag;

	/**
	 * GSP未确认标识
	 */
	@Column(name = "GSPUNCONFIRMFLAG")
	private Long gspunconfirmflag;

	/**
	 * 冻结解冻单主键
	 */
	@Column(name = "REID")
	private Long reid;

	/**
	 * 移库入库时来源ID
	 */
	@Column(name = "wms_iodtlid")
	private Long wms_iodtlid;

	/**
	 * GET wms_iodtlid
	 * @return
	 */
	public Long getWms_iodtlid() {
		// Maps to the lower-case column wms_iodtlid.
		return wms_iodtlid;
	}

	/**
	 * SET wms_iodtlid
	 */
	public void setWms_iodtlid(Long wms_iodtlid) {
		this.wms_iodtlid = wms_iodtlid;
	}

	/**
	 * 获取入库单明细信息集合
	 * 
	 */
	@Transient
	@OneToMany(mappedBy = "checkDoc", fetch = FetchType.LAZY)
	private java.util.List<CheckDtl> checkDtls = new java.util.ArrayList<CheckDtl>();

	@Deprecated
	public java.util.List<CheckDtl> getCheckDtls() {
		// Returns the list itself, not a copy. It starts as an empty ArrayList and is the same
		// object getRgDtls returns, so changes made through either getter are shared.
		return checkDtls;
	}
	
	/**
	 * 保存入库单明细信息集合
	 * 
	 * @param checkDtls 入库单明细信息集合
	 */
	@Deprecated
	public void setCheckDtls(java.util.List<CheckDtl> checkDtls) {
		// Replaces the shared detail list for getRgDtls and getChildDataByFormId as well; null is
		// accepted, and distributeChild swaps a null list for a new one.
		this.checkDtls =  checkDtls;
	}
	
	/**
	 * 获取建档日期
	 * 
	 */
	public java.util.Date getCredate() { 
		return credate;
	}
	
	/**
	 * 保存建档日期
	 * 
	 * @param credate 建档日期
	 */
	public void setCredate( java.util.Date credate) {
		this.credate = credate;
	}
	
	/**
	 * 获取委托方信息
	 * 
	 */
	@Deprecated
	public Company getCompany() { 
		// The field is @Transient, so JPA neither loads nor saves it; the stored COMPANYID value
		// is in companyid, and this returns only what a caller set.
		return company;
	}
	
	/**
	 * 保存委托方信息
	 * 
	 * @param company 委托方信息
	 */
	@Deprecated
	public void setCompany( Company company) {
		this.company = company;
	}
	
	/**
	 * 获取仓库
	 * 
	 */
	@Deprecated
	public Storer getStorer() { 
		// Also @Transient; the stored id is in storerid, and this class does not keep the two in
		// step.
		return storer;
	}
	
	/**
	 * 保存仓库
	 * 
	 * @param storer 仓库
	 */
	@Deprecated
	public void setStorer( Storer storer) {
		this.storer = storer;
	}
	
	/**
	 * 获取录入人
	 * 
	 */
	@Deprecated
	public Employee getInputMan() { 
		// Not filled by JPA because of @Transient; the stored id is inputmanid.
		return inputMan;
	}
	
	/**
	 * 保存录入人
	 * 
	 * @param inputMan 录入人
	 */
	@Deprecated
	public void setInputMan( Employee inputMan) {
		this.inputMan = inputMan;
	}
	
	/**
	 * 获取说明
	 * 
	 */
	public String getMemo() { 
		return memo;
	}
	
	/**
	 * 保存说明
	 * 
	 * @param memo 说明
	 */
	public void setMemo( String memo) {
		this.memo = memo;
	}
	
	/**
	 * 获取使用状态
	 * 
	 */
	public Long getUsestatus() { 
		return usestatus;
	}
	
	/**
	 * 保存使用状态
	 * 
	 * @param usestatus 使用状态
	 */
	public void setUsestatus( Long usestatus) {
		this.usestatus = usestatus;
	}
	
	/**
	 * 获取入库类型
	 * 
	 */
	public Long getRgtype() { 
		return rgtype;
	}
	
	/**
	 * 保存入库类型
	 * 
	 * @param rgtype 入库类型
	 */
	public void setRgtype( Long rgtype) {
		this.rgtype = rgtype;
	}
	
	/**
	 * 获取流转单信息
	 * 
	 */
	@Deprecated
	public Entry getEntry() { 
		// @Transient like the other references; entryid holds the stored id.
		return entry;
	}
	
	/**
	 * 保存流转单信息
	 * 
	 * @param entry 流转单信息
	 */
	@Deprecated
	public void setEntry( Entry entry) {
		this.entry = entry;
	}
	
	/**
	 * 获取承运运单号
	 * 
	 */
	public String getFreightbillno() { 
		return freightbillno;
	}
	
	/**
	 * 保存承运运单号
	 * 
	 * @param freightbillno 承运运单号
	 */
	public void setFreightbillno( String freightbillno) {
		this.freightbillno = freightbillno;
	}
	
	/**
	 * 获取业务员
	 * 
	 */
	@Deprecated
	public Employee getEmployee() { 
		// @Transient; the stored id is employeeid.
		return employee;
	}
	
	/**
	 * 保存业务员
	 * 
	 * @param employee 业务员
	 */
	@Deprecated
	public void setEmployee( Employee employee) {
		this.employee = employee;
	}
	
	/**
	 * 获取供应商
	 * 
	 */
	@Deprecated
	public Agent getAgent() { 
		// @Transient; the stored id is agentid.
		return agent;
	}
	
	/**
	 * 保存供应商
	 * 
	 * @param agent 供应商
	 */
	@Deprecated
	public void setAgent( Agent agent) {
		this.agent = agent;
	}
	
	/**
	 * 获取是否GSP下架出库
	 * 
	 */
	public Long getIsofchecked() { 
		return isofchecked;
	}
	
	/**
	 * 保存是否GSP下架出库
	 * 
	 * @param isofchecked 是否GSP下架出库
	 */
	public void setIsofchecked( Long isofchecked) {
		this.isofchecked = isofchecked;
	}
	
	/**
	 * 获取单据上传状态
	 * 
	 */
	public Long getUpstatus() { 
		return upstatus;
	}
	
	/**
	 * 保存单据上传状态
	 * 
	 * @param upstatus 单据上传状态
	 */
	public void setUpstatus( Long upstatus) {
		this.upstatus = upstatus;
	}
	
	/**
	 * 获取来源ID
	 * 
	 */
	public Long getSourceid() { 
		return sourceid;
	}
	
	/**
	 * 保存来源ID
	 * 
	 * @param sourceid 来源ID
	 */
	public void setSourceid( Long sourceid) {
		this.sourceid = sourceid;
	}
	
	/**
	 * 获取下架指令单号
	 * 
	 */
	public Long getLorderid() { 
		return lorderid;
	}
	
	/**
	 * 保存下架指令单号
	 * 
	 * @param lorderid 下架指令单号
	 */
	public void setLorderid( Long lorderid) {
		this.lorderid = lorderid;
	}
	
	/**
	 * 获取模块标识
	 * 
	 */
	public Long getModuleflag() { 
		return moduleflag;
	}
	
	/**
	 * 保存模块标识
	 * 
	 * @param moduleflag 模块标识
	 */
	public void setModuleflag( Long moduleflag) {
		this.moduleflag = moduleflag;
	}
	
	/**
	 * 获取GSP未确认标识
	 * 
	 */
	public Long getGspunconfirmflag() { 
		return gspunconfirmflag;
	}
	
	/**
	 * 保存GSP未确认标识
	 * 
	 * @param gspunconfirmflag GSP未确认标识
	 */
	public void setGspunconfirmflag( Long gspunconfirmflag) {
		this.gspunconfirmflag = gspunconfirmflag;
	}
	
	/**
	 * 获取冻结解冻单主键
	 * 
	 */
	public Long getReid() { 
		return reid;
	}
	
	/**
	 * 保存冻结解冻单主键
	 * 
	 * @param reid 冻结解冻单主键
	 */
	public void setReid( Long reid) {
		this.reid = reid;
	}
	
	

	/**
	 * 获取子表集合。
	 * 
	 * @param childFormId 子表关联上级表的字段虚拟字段名字
	 * @return
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// Only the id checkDtl is recognised, and it returns the live detail list through a raw
		// List; any other id, including null, gives null.
		if ("checkDtl".equals(childFormId)) {
			List details = getCheckDtls();
			return details;
		}
		return null;
	}
	
	/**
	 * 获取这个单表的字段相关的子表的虚拟字段名字，如果没有子表，返回null。
	 * 
	 * @return 这个单表的字段相关的子表的虚拟字段名字。
	 */
	public String[] getChildsID() {
		// Always the single id checkDtl, the same key that getChildDataByFormId and
		// distributeChild test for.
		return new String[]{"checkDtl"};
	}
	
	/**
	 * 根据子表的虚拟字段名字，将子表的数据分配到对应的子表集合中
	 * 
	 * @param childFormId 子表的虚拟字段名字。
	 */
	@Override
	public void distributeChild(String childFormId) {
		@SuppressWarnings("unchecked")
		List<EOTEntity> list = (List<EOTEntity>) getChilds().get(childFormId);
		if ("checkDtl".equals(childFormId)) {
			List<CheckDtl> detailsData = getCheckDtls();
			if (detailsData == null) {
				// A null detail list, which is possible after setCheckDtls(null), is replaced here
				// so the merge below has a list to add to.
				detailsData = new ArrayList<CheckDtl>();
				setCheckDtls(detailsData);
			}
			// When nothing arrives for checkDtl, the method returns early and
			// super.distributeChild is not called for this id.
			if(list != null && list.size() > 0) {

				for (int i = 0; i < list.size(); i++) {
					CheckDtl item = (CheckDtl) list.get(i);
					// Matching uses equals on the elements. Example: with [A, B] held and [B, C]
					// arriving, B matches and is swapped for its clone, giving [A, B'], and then C
					// is appended, giving [A, B', C].
					if (detailsData.contains(item)) {
						CheckDtl detailObj;
						try {
								// The clone replaces the held element; removing and then adding
								// moves it to the end of the list.
								detailObj = (CheckDtl) item.deepClone();
								detailsData.remove(item);
								detailsData.add(detailObj);
								continue;
							} catch (Exception e) {
								// If cloning fails, the stack trace is printed and control falls
								// through to append item itself.
								e.printStackTrace();
							}
					}
					// Items that match nothing are appended as they are, in incoming order.
					detailsData.add(item);
				}
			}
			else	{
				return;
			}
		}
	   	// Reached for every id other than checkDtl, and after a non-empty checkDtl merge.
	   	super.distributeChild(childFormId);
	}

	/**
	 * 比较
	 */
	public int compareTo(Object o) {
		// Always 0, so every CheckDoc compares equal to any object passed in.
		return 0;
	}
	
	/**
	 * 获取查询字段
	 * 
	 */
	@Override 
	public String[] getAllProperties() {
		// A new array on each call; the dotted names reach into the @Transient references such as
		// company and storer rather than the plain id columns.
		return new String[] {
							"credate",
							"company.companyid",
							"company.companyname",
							"company.companyopcode",
							"storer.storerid",
							"storer.storeropcode",
							"storer.storeDept.deptName",
							"inputMan.employeeId",
							"inputMan.employeeName",
							"memo",
							"usestatus",
							"rgtype",
							"entry.entryname",
							"entry.entryid",
							"freightbillno",
							"employee.employeeId",
							"agent.agentid",
							"agent.agentname",
							"isofchecked",
							"upstatus",	
							"sourceid",	
							"lorderid",
							"gspunconfirmflag",
							"reid",
							"rgid",
							"dbcheckflag"
		};
	}
	
	/**
	 * 获取表结构属性对应的描述
	 * 
	 */
	public String getDescription() {
		// Always null; no description text is supplied.
		return null;
	}
	
	
	
	
	
	
	
	/**
	 * 获取子表集合。验收使用。
	 * 
	 * @return 子表集合。
	 */  
	@Override
	public List getRgDtls() {
		// Returns the same list as getCheckDtls, not a copy.
		return this.checkDtls;
	}
	
	/**
	 * 设置子表集合。
	 * 
	 * @param rgDtls 子表集合。
	 */
	public void setRgDtls(List rgDtls) {
		// Takes a raw List, so element types are not checked here; the list replaces checkDtls for
		// all three getters.
		this.checkDtls = rgDtls;
	}
	
	
	
	/**
	 * 委托方ID
	 */
	@Column
	private Long companyid;
	
	/**
	 * 设置委托方ID
	 * 
	 * @param companyid 委托方ID
	 */
	public void setCompanyid( Long companyid) {
		// @Column without a name maps this field to a column named after it; this value, not the
		// company reference, is what JPA saves.
		this.companyid = companyid;
	}
	
	/**
	 * 获取委托方ID
	 * 
	 */
	public Long getCompanyid(){
		return companyid;
	}
	
	/**
	 * 仓库ID
	 */
	@Column
	private Long storerid;
	
	/**
	 * 设置仓库ID
	 * 
	 * @param storerid 仓库ID
	 */
	public void setStorerid( Long storerid) {
		// Stored column value; changing it does not update the storer reference.
		this.storerid = storerid;
	}
	
	/**
	 * 获取仓库ID
	 * 
	 */
	public Long getStorerid(){
		return storerid;
	}
	
	/**
	 * 录入人ID
	 */
	@Column
	private Long inputmanid;
	
	/**
	 * 设置录入人ID
	 * 
	 * @param inputmanid 录入人ID
	 */
	public void setInputmanid( Long inputmanid) {
		// Stored column for the inputMan reference, which JPA does not read or write.
		this.inputmanid = inputmanid;
	}
	
	/**
	 * 获取录入人ID
	 * 
	 */
	public Long getInputmanid(){
		return inputmanid;
	}
	
	/**
	 * 流转单ID
	 */
	@Column
	private Long entryid;
	
	/**
	 * 设置流转单ID
	 * 
	 * @param entryid 流转单ID
	 */
	public void setEntryid( Long entryid) {
		// Stored column behind the entry reference.
		this.entryid = entryid;
	}
	
	/**
	 * 获取流转单ID
	 * 
	 */
	public Long getEntryid(){
		return entryid;
	}
	
	/**
	 * 业务员ID
	 */
	@Column
	private Long employeeid;
	
	/**
	 * 设置业务员ID
	 * 
	 * @param employeeid 业务员ID
	 */
	public void setEmployeeid( Long employeeid) {
		// Stored column behind the employee reference.
		this.employeeid = employeeid;
	}
	
	/**
	 * 获取业务员ID
	 * 
	 */
	public Long getEmployeeid(){
		return employeeid;
	}
	
	/**
	 * 供应商ID
	 */
	@Column
	private Long agentid;
	
	/**
	 * 设置供应商ID
	 * 
	 * @param agentid 供应商ID
	 */
	public void setAgentid( Long agentid) {
		// Stored column behind the agent reference.
		this.agentid = agentid;
	}
	
	/**
	 * 获取供应商ID
	 * 
	 */
	public Long getAgentid(){
		return agentid;
	}
	
}
