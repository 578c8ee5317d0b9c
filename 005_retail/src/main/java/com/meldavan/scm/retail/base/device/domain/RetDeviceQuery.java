/*
 * Search criteria for RetDevice rows, handed to RetDeviceQueryForm by
 * RetDeviceView.createQueryForm. Each field is a HighQuery typed to match the entity column: Long
 * for deviceid and devicetype, String for devicename. All three are built when the object is
 * created, so the form starts with empty criteria rather than nulls.
 */
package com.meldavan.scm.retail.base.device.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class RetDeviceQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	private HighQuery deviceid=new HighQuery(Long.class);

 	public void setDeviceid(HighQuery deviceid) {
 	  this.deviceid = deviceid;
 	}
 	public HighQuery getDeviceid() {
 	  return deviceid;
 	}

    private HighQuery devicename=new HighQuery(String.class);

    public void setDevicename(HighQuery devicename) {
      this.devicename = devicename;
    }
    public HighQuery getDevicename() {
      return devicename;
    }

  private HighQuery devicetype=new HighQuery(Long.class);

    public void setDevicetype(HighQuery devicetype) {
      this.devicetype = devicetype;
    }
    public HighQuery getDevicetype() {
      return devicetype;
    }

	public int compareTo(Object o) {
		return 0;
	}

	public String[] getAllProperties() {
		return new String[]{"devicename","devicetype","eotstatus","processinstanceid","wf_status","deviceid"};
	}

	public String getDescription() {
		return null;
	}
}
