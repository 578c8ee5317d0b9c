/*
 * JPA entity mapped to the wms_rf_reg table, one row per registration with a sequence-generated
 * regid, a registration date, an rf_mac value and plain warehid and deviceid columns. It links to
 * its RfEquipment parent only in memory, through a @Transient field that setParentEntity fills
 * before the parent class does its own handling.
 */
package com.meldavan.scm.wms.base.rf.equipment.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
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

@Entity
@Table(name = "wms_rf_reg")
public class RfEquipmentDtl extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Filled from the wms_rf_reg_seq sequence on save, so it stays null until then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator="wms_rf_reg_seq")
    @SequenceGenerator(name="wms_rf_reg_seq",sequenceName="wms_rf_reg_seq")
	private Long regid;
    public Long getRegid() {
		return regid;
	}

	public void setRegid(Long regid) {
		this.regid = regid;
	}
	public RfEquipmentDtl() {
		super();
	}
	
	/**
	 * The EOTDefObj argument is ignored; only eotstatus is set to EOTSTATUS_NULL.
	 */
	public RfEquipmentDtl(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}

	@Column(name = "REGDATE")
	private Date regdate;

	public Date getRegdate() {
		return regdate;
	}

	public void setRegdate(Date regdate) {
		this.regdate = regdate;
	}

	@Column(name = "RF_MAC")
	private String rf_mac;

	public String getRf_mac() {
		return rf_mac;
	}

	public void setRf_mac(String rf_mac) {
		this.rf_mac = rf_mac;
	}

	
	@Transient
	@ManyToOne(cascade=CascadeType.REFRESH,optional=false,fetch=FetchType.LAZY)
	@Fetch(value=FetchMode.JOIN)
    @JoinColumn(name="deviceid",referencedColumnName="deviceid")
	private RfEquipment rfEquipment= new RfEquipment();

	@Deprecated
	public RfEquipment getRfEquipment() {
			return rfEquipment;
	}
	
	@Deprecated
	public 	void setRfEquipment(RfEquipment rfEquipment) {
		this.rfEquipment = rfEquipment;
	}
	
	

	/**
	 * Always 0: every instance compares as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public  String[] getAllProperties() {
		return new String[] { 
				"regdate", 
				"rf_mac",  
				"warehouse.warehid",
				"warehouse.warehname",
				"warehouse.warehopcode",
				"regid" };
	}

	
	public String getDescription() {

		return null;
	}
	/**
	 * The cast makes a non-RfEquipment parent fail with ClassCastException before the parent class
	 * sees it; the local link is set first.
	 */
	@Override
	public void setParentEntity(EOTEntity parentEntity){
		setRfEquipment((RfEquipment) parentEntity);
		super.setParentEntity(parentEntity);
	}

	/* warehid */
	public void setWarehid(Long warehid) {
		this.warehid = warehid;
	}
	public Long getWarehid() {
		return warehid;
	}

	@Column
	private Long warehid;
	
	/* deviceid */
	public void setDeviceid(Long deviceid) {
		this.deviceid = deviceid;
	}
	public Long getDeviceid() {
		return deviceid;
	}

	/**
	 * Kept in sync by callers only; nothing here copies the parent's deviceid into this column.
	 */
	@Column
	private Long deviceid;
	
	
}
