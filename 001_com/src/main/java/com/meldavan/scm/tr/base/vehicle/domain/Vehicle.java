/*
 * Maps one row of pub_vehicle_def: a vehicle's number, model, size, load capacities, use status
 * and memo, plus its driver's key held as the plain Long driverid. The Driver object beside that
 * key is transient, so only driverid is stored, and getAllProperties gives the platform dotted
 * paths, some of which read through that object.
 */
package com.meldavan.scm.tr.base.vehicle.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.tr.base.driver.domain.Driver;

import java.math.BigDecimal;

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

/**
 * 车辆DO
 */
@Entity
@Table(name = "pub_vehicle_def")
public class Vehicle extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The key comes from sequence pub_vehicle_def_seq through the named generator and stays null
	 * until the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_vehicle_def_seq")
	@SequenceGenerator(name = "pub_vehicle_def_seq", sequenceName = "pub_vehicle_def_seq")
	private Long vehicleid;

	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "PRELOADNUM")
	private BigDecimal preloadnum;
	@Column(name = "MEMO")
	private String memo;
	@Column(name = "VEHICLESIZE")
	private BigDecimal vehiclesize;
	@Column(name = "LOADCAPACITY")
	private BigDecimal loadcapacity;
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "driverid")
	private Driver driver;
	@Column(name = "VEHICLEMODEL")
	private String vehiclemodel;
	@Column(name = "VEHICLENUM")
	private String vehiclenum;
	@Column
	private Long driverid;

	public Long getVehicleid() {
		return this.vehicleid;
	}

	public void setVehicleid(Long vehicleid) {
		this.vehicleid = vehicleid;
	}

	// 构造函数
	public Vehicle() {

	}

	// 构造函数
	public Vehicle(EOTDefObj eotDefObj) {
		// The argument is ignored; unlike the no-argument constructor, this one sets eotstatus to
		// EOTSTATUS_NULL.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the EOTEntity setter so the value is kept in this class's mapped usestatus field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public BigDecimal getPreloadnum() {
		return preloadnum;
	}

	public void setPreloadnum(BigDecimal preloadnum) {
		this.preloadnum = preloadnum;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public BigDecimal getVehiclesize() {
		return vehiclesize;
	}

	public void setVehiclesize(BigDecimal vehiclesize) {
		this.vehiclesize = vehiclesize;
	}

	public BigDecimal getLoadcapacity() {
		return loadcapacity;
	}

	public void setLoadcapacity(BigDecimal loadcapacity) {
		this.loadcapacity = loadcapacity;
	}


	@Deprecated
	public Driver getDriver() {
		return this.driver;
	}

	@Deprecated
	public void setDriver(Driver driver) {
		this.driver = driver;
	}

	public String getVehiclemodel() {
		return vehiclemodel;
	}

	public void setVehiclemodel(String vehiclemodel) {
		this.vehiclemodel = vehiclemodel;
	}

	public String getVehiclenum() {
		return vehiclenum;
	}

	public void setVehiclenum(String vehiclenum) {
		this.vehiclenum = vehiclenum;
	}

	/**
	 * Always returns 0, so every pair compares equal and a stable sort keeps the incoming order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Entries are dotted paths; the driver ones pass through the transient driver field, so
		// they reflect whatever Driver a caller set, not driverid.
		return new String[] { "preloadnum", "memo", "vehiclesize", "loadcapacity","driver.driver.employeeId","driver.driver.opcode","driver.driver.employeeName", "vehiclemodel","vehiclenum","vehicleid","usestatus" };
	}

	/**
	 * Not an override; returns a separate path list.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "preloadnum", "memo", "vehiclesize", "loadcapacity","driver.driverid","driver.drivername","driver.opcode", "vehiclemodel","vehiclenum","vehicle.vehicleid","vehicle.vehicleno" };
	}

	public String getDescription() {
		return null;
	}

	public void setDriverid(Long driverid) {
		this.driverid = driverid;
	}

	public Long getDriverid() {
		return driverid;
	}

}
