/*
 * An invoice number and its date, as the settlement screens pass them on.
 */
package com.meldavan.scm.pub.util.info;

import java.io.Serializable;
import java.util.Date;

public class InvnoInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String invno;
	private Date invdate;

	public String getInvno() {
		return invno;
	}

	public void setInvno(String invno) {
		this.invno = invno;
	}

	public Date getInvdate() {
		return invdate;
	}

	public void setInvdate(Date invdate) {
		this.invdate = invdate;
	}
}
