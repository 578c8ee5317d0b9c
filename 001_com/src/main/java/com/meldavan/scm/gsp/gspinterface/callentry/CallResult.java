/*
 * Simple holder that pairs a can-deal flag with a message. canDeal is false until it is set.
 */
package com.meldavan.scm.gsp.gspinterface.callentry;

public class CallResult{
	private boolean canDeal;
	private String message;
	public boolean isCanDeal() {
		return canDeal;
	}
	public void setCanDeal(boolean canDeal) {
		this.canDeal = canDeal;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
}
