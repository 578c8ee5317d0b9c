/*
 * Holds search conditions for repair requests, with one HighQuery per filterable column. Each
 * HighQuery is built with the Java type of its value. Every field starts as a non-null HighQuery,
 * so a new instance can be filled field by field without null checks. getAllProperties lists the
 * names offered to the platform, including wf_status, processinstanceid and eotstatus, which have
 * no field in this class. Unlike the entity, it carries no persistence annotations.
 */
package com.meldavan.scm.pub.oa.repairreq.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * Model - 报修单表 查询条件
 * 
 */
public class OaRepairreqQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;

	/**
	 * Built with Long.class, the type of the entity's repairreqid key.
	 */
	private HighQuery repairreqid = new HighQuery(Long.class);
	public void setRepairreqid(HighQuery repairreqid){
		this.repairreqid = repairreqid;
	}
	public HighQuery getRepairreqid(){
		return this.repairreqid;
	}

	private HighQuery entryid = new HighQuery(java.lang.Long.class);
	public void setEntryid( HighQuery entryid){
		this.entryid=entryid;
	}

	public HighQuery getEntryid(){
		return this.entryid;
	};

	/**
	 * Built with Date.class, matching the entity's java.util.Date creation column.
	 */
	private HighQuery credate = new HighQuery(Date.class);
	public void setCredate( HighQuery credate){
		this.credate=credate;
	}

	public HighQuery getCredate(){
		return this.credate;
	};

	private HighQuery inputmanid = new HighQuery(java.lang.Long.class);
	public void setInputmanid( HighQuery inputmanid){
		this.inputmanid=inputmanid;
	}

	public HighQuery getInputmanid(){
		return this.inputmanid;
	};

	private HighQuery usestatus = new HighQuery(java.lang.Long.class);
	public void setUsestatus( HighQuery usestatus){
		this.usestatus=usestatus;
	}

	public HighQuery getUsestatus(){
		return this.usestatus;
	};

	private HighQuery memo = new HighQuery(java.lang.String.class);
	public void setMemo( HighQuery memo){
		this.memo=memo;
	}

	public HighQuery getMemo(){
		return this.memo;
	};

	private HighQuery evaluate = new HighQuery(java.lang.String.class);
	public void setEvaluate( HighQuery evaluate){
		this.evaluate=evaluate;
	}

	public HighQuery getEvaluate(){
		return this.evaluate;
	};

	private HighQuery repairdate = new HighQuery(Date.class);
	public void setRepairdate( HighQuery repairdate){
		this.repairdate=repairdate;
	}

	public HighQuery getRepairdate(){
		return this.repairdate;
	};

	private HighQuery descripe = new HighQuery(java.lang.String.class);
	public void setDescripe( HighQuery descripe){
		this.descripe=descripe;
	}

	public HighQuery getDescripe(){
		return this.descripe;
	};

	private HighQuery roomid = new HighQuery(java.lang.Long.class);
	public void setRoomid( HighQuery roomid){
		this.roomid=roomid;
	}

	public HighQuery getRoomid(){
		return this.roomid;
	};

	private HighQuery deptid = new HighQuery(java.lang.Long.class);
	public void setDeptid( HighQuery deptid){
		this.deptid=deptid;
	}

	public HighQuery getDeptid(){
		return this.deptid;
	};

	private HighQuery phonenumber = new HighQuery(java.lang.Long.class);
	public void setPhonenumber( HighQuery phonenumber){
		this.phonenumber=phonenumber;
	}

	public HighQuery getPhonenumber(){
		return this.phonenumber;
	};

	private HighQuery assetsid = new HighQuery(java.lang.Long.class);
	public void setAssetsid( HighQuery assetsid){
		this.assetsid=assetsid;
	}

	public HighQuery getAssetsid(){
		return this.assetsid;
	};

	private HighQuery employeeid = new HighQuery(java.lang.Long.class);
	public void setEmployeeid( HighQuery employeeid){
		this.employeeid=employeeid;
	}

	public HighQuery getEmployeeid(){
		return this.employeeid;
	};

	/**
	 * All instances compare equal, so sorting leaves their order unchanged.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Names returned to the platform for this query type. Some of them, such as wf_status, are
		// not declared in this class.
		return new String[]{"entryid","credate","inputmanid","usestatus","wf_status","processinstanceid","eotstatus","memo","evaluate","repairdate","descripe","roomid","deptid","phonenumber","assetsid","employeeid","repairreqid"
		};
	}
	public String getDescription() {
		return null;
	}
}
