/*
 * JPA entity for one row of NGPCS_IODEVICE: a device with a name and a numeric type, keyed by an
 * id taken from a database sequence. It also holds an in-memory list of RetDeviceDtl rows. The
 * platform reaches that list through getChildsID and getChildDataByFormId, both keyed by the
 * string "retDeviceDtl", and RetDeviceTableForm uses the same string as the child table's model
 * id. getAllProperties and getllPropertiesNew give the property names the platform works with,
 * including eotstatus, which is set through EOTEntity.
 */
package com.meldavan.scm.retail.base.device.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name="NGPCS_IODEVICE")
public class RetDevice extends EOTEntity{
	private static final long serialVersionUID = 1L;
	/**
	 * The key comes from the sequence NGPCS_IODEVICE_seq through the named generator, so beforeNew
	 * in RetDeviceTableForm leaves it unset.
	 */
	@Id
     @GeneratedValue(strategy = GenerationType.AUTO,generator="NGPCS_IODEVICE_seq") 
     @SequenceGenerator(name="NGPCS_IODEVICE_seq",sequenceName="NGPCS_IODEVICE_seq") 
    private Long deviceid;
	@Column(name = "DEVICENAME")
    private String devicename;
	@Column(name = "DEVICETYPE")
    private Long devicetype;

    public Long getDeviceid() {
		return deviceid;
	}

	public void setDeviceid(Long deviceid) {
		this.deviceid = deviceid;
	}

	public RetDevice() {
    }

    public RetDevice(EOTDefObj eotDefObj) {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    public void setDevicename(String devicename) {
		this.devicename = devicename;
	}
    
    public String getDevicename(){
    	return devicename;
    }

    public void setDevicetype(Long devicetype) {
		this.devicetype = devicetype;
	}
    public Long getDevicetype(){
    	return devicetype;
    }

    /**
     * Returns the detail list only for "retDeviceDtl", the one id that getChildsID lists. Any
     * other id, including null, gives null. The literal is the receiver of equals, so a null id
     * cannot throw. The caller gets the same list object this entity holds, not a copy.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        if("retDeviceDtl".equals(childFormId)){
            List details = getRetDeviceDtls();

            return details;

        }

        return null;
    }

//---------child table relation---------
		@Transient
		@OneToMany(mappedBy = "RetDevice", fetch = FetchType.LAZY)
		private List<RetDeviceDtl> retDeviceDtls = new ArrayList();

		public List<RetDeviceDtl> getRetDeviceDtls() {
			return retDeviceDtls;
		}

		public void setRetDeviceDtls(List<RetDeviceDtl> retDeviceDtls) {
			this.retDeviceDtls = retDeviceDtls;
		}
//---------end child table relation---------

    public String[] getChildsID() {
        return new String[]{"retDeviceDtl"};
    }

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Must name the same properties as getllPropertiesNew. Both lists add eotstatus,
	 * processinstanceid and wf_status to this class's own fields.
	 */
	public String[] getAllProperties() {
		return new String[]{"devicename","devicetype","eotstatus","processinstanceid","wf_status","deviceid"};
	}
	public String[] getllPropertiesNew() {
 		return new String[]{"devicename","devicetype","eotstatus","processinstanceid","wf_status","deviceid"};
 	}

	public String getDescription() {
		return null;
	}
}
