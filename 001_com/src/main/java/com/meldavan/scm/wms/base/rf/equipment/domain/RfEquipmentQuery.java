/*
 * Plain query holder, not a mapped entity, with one HighQuery condition for each RfEquipment
 * search field. Each HighQuery is created with the value type of the field it filters, Long or
 * String, and warehid is also given the dotted path "warehouse.warehid". Every condition exists
 * from construction, so the getters never return null unless a setter replaces one with null.
 */
package com.meldavan.scm.wms.base.rf.equipment.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class RfEquipmentQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	
	/**
	 * Typed as Long to match RfEquipment.deviceid.
	 */
	private HighQuery deviceid=new HighQuery(java.lang.Long.class);

	private HighQuery memo=new HighQuery(java.lang.String.class);

	private HighQuery devtype=new HighQuery(java.lang.Long.class);

	private HighQuery laddrmodel=new HighQuery(java.lang.String.class);

	private HighQuery devmod=new HighQuery(java.lang.String.class);

	private HighQuery devstandard=new HighQuery(java.lang.String.class);

	private HighQuery factroy=new HighQuery(java.lang.String.class);

	private HighQuery devname=new HighQuery(java.lang.String.class);

	/**
	 * Unlike the other conditions, this one names an explicit path, "warehouse.warehid", in place
	 * of a bare field name.
	 */
	private HighQuery warehid=new HighQuery(java.lang.Long.class,"warehouse.warehid");	

	private HighQuery usestatus=new HighQuery(java.lang.Long.class);	

	/** default constructor */
	public RfEquipmentQuery() {
	}

	
	/* deviceid */
	 public HighQuery getDeviceid() {
		return deviceid;
	}
	
	public void setDeviceid(HighQuery deviceid) {
		this.deviceid = deviceid;
	}

	/* memo */
	 public HighQuery getMemo() {
		return memo;
	}
	
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	/* devtype */
	 public HighQuery getDevtype() {
		return devtype;
	}
	
	public void setDevtype(HighQuery devtype) {
		this.devtype = devtype;
	}

	/* laddrmodel */
	 public HighQuery getLaddrmodel() {
		return laddrmodel;
	}
	
	public void setLaddrmodel(HighQuery laddrmodel) {
		this.laddrmodel = laddrmodel;
	}

	/* devmod */
	 public HighQuery getDevmod() {
		return devmod;
	}
	
	public void setDevmod(HighQuery devmod) {
		this.devmod = devmod;
	}

	/* devstandard */
	 public HighQuery getDevstandard() {
		return devstandard;
	}
	
	public void setDevstandard(HighQuery devstandard) {
		this.devstandard = devstandard;
	}

	/* factroy */
	 public HighQuery getFactroy() {
		return factroy;
	}
	
	public void setFactroy(HighQuery factroy) {
		this.factroy = factroy;
	}

	/* devname */
	 public HighQuery getDevname() {
		return devname;
	}
	
	public void setDevname(HighQuery devname) {
		this.devname = devname;
	}

	/* warehid */
	 public HighQuery getWarehid() {
		return warehid;
	}
	
	public void setWarehid(HighQuery warehid) {
		this.warehid = warehid;
	}


	/* usestatus */
	 public HighQuery getUsestatus() {
		return usestatus;
	}
	
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	/**
	 * Always 0, so all query objects compare as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Lists only five of the ten conditions; memo, laddrmodel, devmod, devstandard and warehid are
	 * not included.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { 	
				"devtype", 
				"factroy", 
				"devname", 
				"usestatus",
				"deviceid" };
	}

	public String getDescription() {

		return null;
	}

}
