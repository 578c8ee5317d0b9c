/*
 * Holds one HighQuery criterion per searchable vehicle property, each created for the Java type of
 * the matching Vehicle field, for the platform's advanced search. It carries no @Entity mapping,
 * and getAllProperties exposes only three of its eight criteria.
 */
package com.meldavan.scm.tr.base.vehicle.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

/**
 * 车辆高级查询对象
 */
public class VehicleQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	private HighQuery vehicleid;
	private HighQuery preloadnum;
	private HighQuery memo;
	private HighQuery vehiclesize;
	private HighQuery loadcapacity;
	private HighQuery driverid;
	private HighQuery vehiclemodel;
	private HighQuery vehiclenum;

	// 构造函数
	public VehicleQuery() {

		// Every criterion is created here, so the getters return non-null until a setter stores
		// null.
		this.vehicleid = new HighQuery(Long.class);
		this.preloadnum = new HighQuery(BigDecimal.class);
		this.memo = new HighQuery(String.class);
		this.vehiclesize = new HighQuery(BigDecimal.class);
		this.loadcapacity = new HighQuery(BigDecimal.class);
		// The driver criterion also carries the path driver.driver.employeeId, the same chain
		// listed in Vehicle.getAllProperties.
		this.driverid = new HighQuery(Long.class,
				"driver.driver.employeeId");
		this.vehiclemodel = new HighQuery(String.class);
		this.vehiclenum = new HighQuery(String.class);
	}

	/**
	 * Returns 0 for any argument: all query objects compare equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	public HighQuery getVehicleid() {
		return vehicleid;
	}

	public void setVehicleid(HighQuery vehicleid) {
		this.vehicleid = vehicleid;
	}

	public HighQuery getPreloadnum() {
		return preloadnum;
	}

	public void setPreloadnum(HighQuery preloadnum) {
		this.preloadnum = preloadnum;
	}

	public HighQuery getMemo() {
		return memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getVehiclesize() {
		return vehiclesize;
	}

	public void setVehiclesize(HighQuery vehiclesize) {
		this.vehiclesize = vehiclesize;
	}

	public HighQuery getLoadcapacity() {
		return loadcapacity;
	}

	public void setLoadcapacity(HighQuery loadcapacity) {
		this.loadcapacity = loadcapacity;
	}


	public HighQuery getDriverid() {
		return driverid;
	}

	public void setDriverid(HighQuery driverid) {
		this.driverid = driverid;
	}

	public HighQuery getVehiclemodel() {
		return vehiclemodel;
	}

	public void setVehiclemodel(HighQuery vehiclemodel) {
		this.vehiclemodel = vehiclemodel;
	}

	public HighQuery getVehiclenum() {
		return vehiclenum;
	}

	public void setVehiclenum(HighQuery vehiclenum) {
		this.vehiclenum = vehiclenum;
	}

	@Override
	public String[] getAllProperties() {
		// Only driverid, vehiclemodel and vehicleid are listed, though all eight criteria have
		// getters and setters.
		return new String[] { "driverid","vehiclemodel","vehicleid"  };
	}

	public String getDescription() {
		return null;
	}
}
