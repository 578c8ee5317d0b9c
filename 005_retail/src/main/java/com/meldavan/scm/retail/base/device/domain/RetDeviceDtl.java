/*
 * JPA entity for one row of ngpcs_iodevice_control: one control entry with a controlchar string
 * and a command string, for the device whose id is stored in deviceid. It is a leaf record:
 * getChildsID is empty and getChildDataByFormId always returns null, so the platform finds no
 * child tables under it. RetDeviceDtlTableForm names deviceid as its parent relation, which ties
 * each row to a RetDevice.
 */
package com.meldavan.scm.retail.base.device.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name="ngpcs_iodevice_control")
public class RetDeviceDtl extends EOTEntity{
	private static final long serialVersionUID = 1L;
	/**
	 * Keyed by the sequence ngpcs_iodevice_control_seq through the named generator.
	 */
	@Id
     @GeneratedValue(strategy = GenerationType.AUTO,generator="ngpcs_iodevice_control_seq") 
     @SequenceGenerator(name="ngpcs_iodevice_control_seq",sequenceName="ngpcs_iodevice_control_seq") 
    private Long ctlid;
	@Column(name = "CONTROLCHAR")
    private String controlchar;
	@Column(name = "COMMAND")
    private String command;
	/**
	 * A plain numeric column, not a mapped relation. It holds the owning RetDevice's deviceid.
	 */
	@Column(name = "DEVICEID")
    private Long deviceid;

    public Long getCtlid() {
		return ctlid;
	}

	public void setCtlid(Long ctlid) {
		this.ctlid = ctlid;
	}

	public RetDeviceDtl() {
    }

    public RetDeviceDtl(EOTDefObj eotDefObj) {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    public void setControlchar(String controlchar) {
		this.controlchar = controlchar;
	}
    
    public String getControlchar(){
    	return controlchar;
    }

    public void setCommand(String command) {
		this.command = command;
	}
    
    public String getCommand(){
    	return command;
    }

    public void setDeviceid(Long deviceid) {
		this.deviceid = deviceid;
	}
    
    public Long getDeviceid(){
    	return deviceid;
    }

    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        return null;
    }

    public String[] getChildsID() {
        return new String[]{};
    }

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Kept identical to getllPropertiesNew. The order differs from RetDevice's list but matches
	 * RetDeviceDtlQuery.getAllProperties.
	 */
	public String[] getAllProperties() {
		return new String[]{"wf_status","processinstanceid","eotstatus","controlchar","command","deviceid","ctlid"};
	}
	public String[] getllPropertiesNew() {
 		return new String[]{"wf_status","processinstanceid","eotstatus","controlchar","command","deviceid","ctlid"};
 	}

	public String getDescription() {
		return null;
	}
}
