/*
 * Outcome of a check or interface call: whether it succeeded and the message for the user.
 */
package com.meldavan.scm.pub.util.info;

import java.io.Serializable;

public class NormalResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private boolean succeed;
	private String msg;

	public boolean isSucceed() {
		return succeed;
	}

	public void setSucceed(boolean succeed) {
		this.succeed = succeed;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
