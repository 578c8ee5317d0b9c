/*
 * Search criteria for RetDeviceDtl rows, used as the backing object of RetDeviceDtlQueryForm in
 * RetDeviceDtlView. Each criterion is a HighQuery built with the Java type of the matching
 * RetDeviceDtl field: Long for ids and String for text. Each is created up front, so a getter
 * returns a usable criterion unless a setter replaces it with null. getAllProperties repeats the
 * entity's list in the same order.
 */
package com.meldavan.scm.retail.base.device.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class RetDeviceDtlQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
    private HighQuery ctlid=new HighQuery(Long.class);

    public void setCtlid(HighQuery ctlid) {
      this.ctlid = ctlid;
    }
    public HighQuery getCtlid() {
      return ctlid;
    }

  private HighQuery controlchar=new HighQuery(String.class);

    public void setControlchar(HighQuery controlchar) {
      this.controlchar = controlchar;
    }
    public HighQuery getControlchar() {
      return controlchar;
    }

  private HighQuery command=new HighQuery(String.class);

    public void setCommand(HighQuery command) {
      this.command = command;
    }
    public HighQuery getCommand() {
      return command;
    }

  private HighQuery deviceid=new HighQuery(Long.class);

    public void setDeviceid(HighQuery deviceid) {
      this.deviceid = deviceid;
    }
    public HighQuery getDeviceid() {
      return deviceid;
    }

	public int compareTo(Object o) {
		return 0;
	}

	public String[] getAllProperties() {
		return new String[]{"wf_status","processinstanceid","eotstatus","controlchar","command","deviceid","ctlid"};
	}

	public String getDescription() {
		return null;
	}
}
