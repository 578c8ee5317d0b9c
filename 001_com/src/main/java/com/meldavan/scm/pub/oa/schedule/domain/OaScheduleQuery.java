/*
 * Holds the search criteria for schedules. Each column gets a HighQuery built with the column's
 * Java type (Long, Date or String). All criteria are created on construction, so none is null
 * unless a setter passes null. Field names follow OaSchedule, so each criterion lines up with the
 * column of the same name. Extending EOTEntity lets an instance be passed where the platform
 * expects an entity, as OaScheduleView does when it builds OaScheduleQueryForm.
 */
package com.meldavan.scm.pub.oa.schedule.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 程序员工作流人员日程表
 * 
 */
public class OaScheduleQuery extends EOTEntity
{
	private static final long serialVersionUID = 1L;
	/**
	 * Built with Long.class to match the Long key in OaSchedule; each criterion's class argument
	 * matches the Java type of its column.
	 */
	private HighQuery scheduleid = new HighQuery(Long.class);

	public void setScheduleid(HighQuery scheduleid)
	{
		this.scheduleid = scheduleid;
	}

	public HighQuery getScheduleid()
	{
		return scheduleid;
	}

	private HighQuery entryid = new HighQuery(Long.class);

	public void setEntryid(HighQuery entryid)
	{
		this.entryid = entryid;
	}

	public HighQuery getEntryid()
	{
		return entryid;
	}

	/**
	 * credate, startdate and enddate are the only criteria built with Date.class.
	 */
	private HighQuery credate = new HighQuery(Date.class);

	public void setCredate(HighQuery credate)
	{
		this.credate = credate;
	}

	public HighQuery getCredate()
	{
		return credate;
	}

	private HighQuery inputmanid = new HighQuery(Long.class);

	public void setInputmanid(HighQuery inputmanid)
	{
		this.inputmanid = inputmanid;
	}

	public HighQuery getInputmanid()
	{
		return inputmanid;
	}

	private HighQuery usestatus = new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus)
	{
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus()
	{
		return usestatus;
	}

	private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo)
	{
		this.memo = memo;
	}

	public HighQuery getMemo()
	{
		return memo;
	}

	private HighQuery describe = new HighQuery(String.class);

	public void setDescribe(HighQuery describe)
	{
		this.describe = describe;
	}

	public HighQuery getDescribe()
	{
		return describe;
	}

	private HighQuery enddate = new HighQuery(Date.class);

	public void setEnddate(HighQuery enddate)
	{
		this.enddate = enddate;
	}

	public HighQuery getEnddate()
	{
		return enddate;
	}

	private HighQuery startdate = new HighQuery(Date.class);

	public void setStartdate(HighQuery startdate)
	{
		this.startdate = startdate;
	}

	public HighQuery getStartdate()
	{
		return startdate;
	}

	private HighQuery executedeptid = new HighQuery(Long.class);

	public void setExecutedeptid(HighQuery executedeptid)
	{
		this.executedeptid = executedeptid;
	}

	public HighQuery getExecutedeptid()
	{
		return executedeptid;
	}

	/**
	 * Named executor, not executorid as the entity's column field is, while still typed Long like
	 * that id.
	 */
	private HighQuery executor = new HighQuery(Long.class);

	public void setExecutor(HighQuery executor)
	{
		this.executor = executor;
	}

	public HighQuery getExecutor()
	{
		return executor;
	}

	private HighQuery sourceid = new HighQuery(Long.class);

	public void setSourceid(HighQuery sourceid)
	{
		this.sourceid = sourceid;
	}

	public HighQuery getSourceid()
	{
		return sourceid;
	}

	private HighQuery sourcetype = new HighQuery(Long.class);

	public void setSourcetype(HighQuery sourcetype)
	{
		this.sourcetype = sourcetype;
	}

	public HighQuery getSourcetype()
	{
		return sourcetype;
	}

	public String getDescription()
	{
		return null;
	}

	public int compareTo(Object o)
	{
		return 0;
	}

	/**
	 * Same names and order as the entity's getllPropertiesNew, except that plain entryid and
	 * inputmanid replace the entry.* and inputMan.* paths. wf_status, processinstanceid and
	 * eotstatus appear here although this class has no HighQuery field for them.
	 */
	@Override
	public String[] getAllProperties()
	{
		return new String[] { "entryid", "credate", "inputmanid", "usestatus",
				"wf_status", "processinstanceid", "eotstatus", "memo",
				"describe", "enddate", "startdate", "executedeptid",
				"executor", "sourceid", "sourcetype", "scheduleid" };
	}

}
