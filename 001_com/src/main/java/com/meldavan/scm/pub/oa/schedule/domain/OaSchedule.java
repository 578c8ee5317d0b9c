/*
 * Maps one row of the OA_SCHEDULE table as a JPA entity on the platform's EOTEntity base. A row
 * holds a sequence-generated scheduleid, the executor and executing-department ids, start and end
 * dates, a source id and type, and entry, creation, input-man and use-status fields. getEOTId
 * exposes scheduleid as the generic id the platform works with. The Dept and Employee objects sit
 * beside their id columns as transient fields that JPA does not load. getAllProperties names both
 * the plain columns and dotted paths into those objects for the property-driven UI.
 */
package com.meldavan.scm.pub.oa.schedule.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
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

/**
 * 程序员工作流人员日程表
 * 
 */
@Entity
@Table(name = "OA_SCHEDULE")
public class OaSchedule extends EOTEntity
{
	private static final long serialVersionUID = 1L;

	/**
	 * Key drawn from the OA_SCHEDULE_seq database sequence; it stays null until the entity is
	 * persisted, so getEOTId also returns null for a new, unsaved schedule.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_SCHEDULE_seq")
	@SequenceGenerator(name = "OA_SCHEDULE_seq", sequenceName = "OA_SCHEDULE_seq")
	private Long scheduleid;

	public Long getScheduleid()
	{
		return scheduleid;
	}

	public void setScheduleid(Long scheduleid)
	{
		this.scheduleid = scheduleid;
	}

	public OaSchedule()
	{

	}

	/**
	 * Generic id accessor that delegates to scheduleid, so platform code can read the key without
	 * knowing this entity's field name.
	 */
	@Override
	public Long getEOTId()
	{
		return getScheduleid();
	}

	/**
	 * Unlike the no-argument constructor, this one sets the platform status to EOTSTATUS_NULL.
	 */
	public OaSchedule(EOTDefObj eotDefObj)
	{
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	// Fields
	@Column(name = "ENTRYID")
	private Long entryid;

	@Column(name = "CREDATE")
	private Date credate;

	@Column(name = "INPUTMANID")
	private Long inputmanid;

	@Column(name = "USESTATUS")
	private Long usestatus;

	@Column(name = "MEMO")
	private String memo;

	@Column(name = "DESCRIBE")
	private String describe;

	@Column(name = "ENDDATE")
	private Date enddate;

	@Column(name = "STARTDATE")
	private Date startdate;

	/**
	 * Stored link to the executing department; nothing in this class keeps the transient
	 * executedept object in step with this id.
	 */
	@Column(name = "EXECUTEDEPTID")
	private Long executedeptid;

	/**
	 * Stored link to the executor; as with the department, the transient executor object is set
	 * separately through setExecutor.
	 */
	@Column(name = "EXECUTORID")
	private Long executorid;

	/**
	 * Together with sourcetype, this identifies the record a schedule came from; both are plain
	 * numbers with no mapped relation.
	 */
	@Column(name = "SOURCEID")
	private Long sourceid;

	@Column(name = "SOURCETYPE")
	private Long sourcetype;

	// 附加的关联对象的属性
	@Transient
	@JoinColumn(name = "executedeptid", referencedColumnName = "companyid")
	private Dept executedept;
	@Transient
	@JoinColumn(name = "executorid", referencedColumnName = "employeeid")
	private Employee executor;

	/**
	 * @return Returns the executedept.
	 */
	public Dept getExecutedept()
	{
		return executedept;
	}

	/**
	 * @param executedept
	 *            The executedept to set.
	 */
	public void setExecutedept(Dept executedept)
	{
		this.executedept = executedept;
	}

	/**
	 * @return Returns the executor.
	 */
	public Employee getExecutor()
	{
		return executor;
	}

	/**
	 * @param executor
	 *            The executor to set.
	 */
	public void setExecutor(Employee executor)
	{
		this.executor = executor;
	}

	public void setEntryid(Long entryid)
	{
		this.entryid = entryid;
	}

	public Long getEntryid()
	{
		return entryid;
	}

	public void setCredate(Date credate)
	{
		this.credate = credate;
	}

	public Date getCredate()
	{
		return credate;
	}

	public void setInputmanid(Long inputmanid)
	{
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid()
	{
		return inputmanid;
	}

	/**
	 * Overrides the base class setter, so a call through the EOTEntity type stores into this
	 * class's usestatus column field, which getUsestatus reads.
	 */
	@Override
	public void setUsestatus(Long usestatus)
	{
		this.usestatus = usestatus;
	}

	public Long getUsestatus()
	{
		return usestatus;
	}

	public void setMemo(String memo)
	{
		this.memo = memo;
	}

	public String getMemo()
	{
		return memo;
	}

	public void setDescribe(String describe)
	{
		this.describe = describe;
	}

	public String getDescribe()
	{
		return describe;
	}

	public void setEnddate(Date enddate)
	{
		this.enddate = enddate;
	}

	public Date getEnddate()
	{
		return enddate;
	}

	public void setStartdate(Date startdate)
	{
		this.startdate = startdate;
	}

	public Date getStartdate()
	{
		return startdate;
	}

	public void setExecutedeptid(Long executedeptid)
	{
		this.executedeptid = executedeptid;
	}

	public Long getExecutedeptid()
	{
		return executedeptid;
	}

	public Long getExecutorid()
	{
		return executorid;
	}

	public void setExecutorid(Long executorid)
	{
		this.executorid = executorid;
	}

	public void setSourceid(Long sourceid)
	{
		this.sourceid = sourceid;
	}

	public Long getSourceid()
	{
		return sourceid;
	}

	public void setSourcetype(Long sourcetype)
	{
		this.sourcetype = sourcetype;
	}

	public Long getSourcetype()
	{
		return sourcetype;
	}

	public String getDescription()
	{
		return null;
	}

	/**
	 * Treats every pair of schedules as equal, so a stable sort by this ordering leaves the list
	 * in its original order.
	 */
	public int compareTo(Object o)
	{
		return 0;
	}

	/**
	 * Returns null rather than an empty list for every form id, so callers must check for null
	 * before iterating.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId)
	{
		return null;
	}

	/**
	 * No child forms: returns an empty array, never null.
	 */
	public String[] getChildsID()
	{
		return new String[] {};
	}

	/**
	 * Dotted entries such as executor.employeeName and executedept.deptName read through the
	 * transient objects, so they resolve only when those objects have been set.
	 */
	@Override
	public String[] getAllProperties()
	{
		return new String[] { "entryid", "credate", "inputmanid", "usestatus",
				"memo", "describe", "enddate", "startdate", "executedeptid",
				"executorid", "sourceid", "sourcetype", "scheduleid",
				"executor.employeeName", "executor.opcode",
				"executedept.deptName", "executedept.opcode" };
	}

	/**
	 * 返回所有属性，包括栏目列表中非实体数据的内容
	 */
	public String[] getllPropertiesNew()
	{
		// Unlike getAllProperties, this list includes the entry.*, inputMan.*, wf_status,
		// processinstanceid and eotstatus paths, and names executor as a whole rather than through
		// its employee fields.
		return new String[] { "entry.entryname", "entry.entryid", "credate",
				"inputMan.employeeId", "inputMan.employeeName", "usestatus",
				"wf_status", "processinstanceid", "eotstatus", "memo",
				"describe", "enddate", "startdate", "executedeptid",
				"executor", "sourceid", "sourcetype", "scheduleid" };
	}

}
