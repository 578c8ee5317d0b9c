/*
 * Maps one row of BMS_PICK_AREAS_GROUP, which links a group id to a pick area id and also holds a
 * use status, an input person id and a creation date. The primary key areasgroupid is drawn from
 * the BMS_PICK_AREAS_GROUP_seq sequence when a row is first saved. The workGroup and pickAreas
 * references are @Transient, so JPA neither loads nor stores them. The groupid and pickareasid
 * columns hold the actual link values, and the object references stay null until code sets them.
 */
package com.meldavan.scm.tr.base.pkareagroup.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.tr.base.pickareas.domain.PickAreas;
import com.meldavan.scm.wms.base.workgroup.domain.WorkGroup;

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
@Table(name = "BMS_PICK_AREAS_GROUP")
public class PkareaGroup extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_PICK_AREAS_GROUP_seq")
	@SequenceGenerator(name = "BMS_PICK_AREAS_GROUP_seq", sequenceName = "BMS_PICK_AREAS_GROUP_seq")
	private Long areasgroupid;
	public void setAreasgroupid(Long areasgroupid){
		this.areasgroupid=areasgroupid;
	}
	public  Long getAreasgroupid(){
		return areasgroupid;
	}
	@Column(name = "GROUPID")
	private Long groupid;
	@Column(name = "PICKAREASID")
	private Long pickareasid;
	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	@Column(name = "CREDATE")
	private Date credate;
	public PkareaGroup() {
		
	}
	/**
	 * The argument is ignored; the constructor only marks eotstatus as EOTSTATUS_NULL.
	 */
	public PkareaGroup(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	 }
 	//组定义
		@Transient
		@JoinColumn(name = "groupid",referencedColumnName="groupid")
		private WorkGroup workGroup;
		public WorkGroup getWorkGroup(){
			return workGroup;
		}
		public void setWorkGroup(WorkGroup workGroup){
			 this.workGroup=workGroup;
		}
		//拣货区定义表
		@Transient
		@JoinColumn(name = "pickareasid",referencedColumnName="pickareasid")
		private PickAreas pickAreas;
		public PickAreas getPickAreas(){
			return pickAreas;
		}
		public void setPickAreas(PickAreas pickAreas){
			 this.pickAreas=pickAreas;
		}
	public void setGroupid(Long groupid) {
		this.groupid = groupid;
	}
	public Long getGroupid() {
		return groupid;
	}
	public void setPickareasid(Long pickareasid) {
		this.pickareasid = pickareasid;
	}
	public Long getPickareasid() {
		return pickareasid;
	}
	/**
	 * Overrides a setter declared on EOTEntity, so base-class code that sets the use status writes
	 * this mapped column.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	public Long getUsestatus() {
		return usestatus;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Long getInputmanid() {
		return inputmanid;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	public Date getCredate() {
		return credate;
	}
	/**
	 * Returns null because this entity declares no child forms, which matches the empty array from
	 * getChildsID.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}
	public String[] getChildsID() {
		return new String[] {};
	}
	/**
	 * Always returns 0, so every instance compares equal to any other object.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * Property paths exposed for this entity, including the nested workGroup.groupname and
	 * workGroup.groupno, which only resolve when workGroup has been set.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {"groupid",
			 "pickareasid",
			 "usestatus",
			 "inputmanid",
			 "credate",
			 "areasgroupid",
			 "workGroup.groupname",
			 "workGroup.groupno"
 
		};
	}
	/**
	 * A second property list that puts wf_status and processinstanceid first and areasgroupid
	 * last.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "wf_status",
				"processinstanceid",
				"groupid",
				"pickareasid",
				"usestatus",
				"inputMan.employeeId",
				"inputMan.employeeName",
				"credate",
				"eotstatus",
			 	"areasgroupid"
		};
	}
 	public String getDescription() {
		return null;
	}


}
