/*
 * Maps one row of PUB_STATION as a JPA entity whose key comes from the PUB_STATION_seq sequence.
 * It carries a station's number, name, level, operation code, user state, creation date and the id
 * of the employee who entered it. The employee object itself sits in a transient field that only
 * the client fills, while inputmanid is the persisted link. The string arrays at the end name the
 * property paths the platform reads from the entity, including the nested inputMan.employeeName.
 */
package com.meldavan.scm.pub.base.Station.domain;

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
@Table(name = "PUB_STATION")
public class Station extends EOTEntity {
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PUB_STATION_seq")
	@SequenceGenerator(name = "PUB_STATION_seq", sequenceName = "PUB_STATION_seq")
	private Long stationid;

	public Long getStationid() {
		return stationid;
	}

	public void setStationid(Long stationid) {
		this.stationid = stationid;
	}

	public Station() {

	}

	/**
	 * Sets the platform status to EOTSTATUS_NULL; the eotDefObj argument is not read.
	 */
	public Station(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * Transient, so JPA neither stores nor loads it and the join column annotation has no effect
	 * here; StationTableForm.beforeNew sets it together with inputmanid so the employee name path
	 * resolves on the client.
	 */
	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;

	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	@Column(name = "MEMO")
	private String memo;

	public String getMemo() {
		return this.memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	@Column(name = "STATIONOPCODE")
	private String stationopcode;

	public void setStationopcode(String stationopcode) {
		this.stationopcode = stationopcode;
	}

	public String getStationopcode() {
		return this.stationopcode;
	}

	/**
	 * Lifecycle flag: new rows start at 1, StationService.confirm moves 1 to 2, and
	 * StationTableForm blocks edit and delete when it is 2, 0 or null.
	 */
	@Column(name = "USERSTATE")
	private Long userstate;

	public void setUserstate(Long userstate) {
		this.userstate = userstate;
	}

	public Long getUserstate() {
		return this.userstate;
	}

	@Column(name = "CREDATE")
	private Date credate;

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCredate() {
		return this.credate;
	}

	@Column(name = "INPUTMANID")
	private Long inputmanid;

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return this.inputmanid;
	}

	@Column(name = "STATIONNO")
	private String stationno;

	public void setStationno(String stationno) {
		this.stationno = stationno;
	}

	public String getStationno() {
		return this.stationno;
	}

	@Column(name = "STATIONLEVEL")
	private Long stationlevel;

	public void setStationlevel(Long stationlevel) {
		this.stationlevel = stationlevel;
	}

	public Long getStationlevel() {
		return this.stationlevel;
	}

	@Column(name = "STATIONNAME")
	private String stationname;

	public void setStationname(String stationname) {
		this.stationname = stationname;
	}

	public String getStationname() {
		return this.stationname;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {

		return new String[] {};
	}

	/**
	 * Returns 0 for any argument, so all stations compare equal.
	 */
	public int compareTo(Object o) {

		return 0;
	}

	public String[] getAllProperties() {
		return new String[] { "wf_status", "processinstanceid", "eotstatus", "stationopcode", "userstate", "credate",
				"inputmanid", "inputMan.employeeName", "stationno", "stationlevel", "stationname", "stationid" };
	}

	/**
	 * Same list as getAllProperties except that inputMan.employeeId replaces inputmanid, reading
	 * the id through the transient employee.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "wf_status", "processinstanceid", "eotstatus", "stationopcode", "userstate", "credate",
				"inputMan.employeeId", "inputMan.employeeName", "stationno", "stationlevel", "stationname", "stationid" };
	}

	public String getDescription() {
		return null;
	}

}
