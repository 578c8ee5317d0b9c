/*
 * Checked exception that mirrors Exception's four constructor forms and passes their arguments
 * through unchanged. It carries no extra state, so callers can tell it apart only by its type.
 */
package com.meldavan.scm.gsp.exception;

public class NeedGspUnconfirmApproveException extends Exception {

	private static final long serialVersionUID = 449988934270816894L;
	
	public NeedGspUnconfirmApproveException(){
		super();
	}
	
	public NeedGspUnconfirmApproveException(String message, Throwable cause) {
		
		super(message, cause);
	}
	
	public NeedGspUnconfirmApproveException(String message){
		
		super(message);
	}
	
	public NeedGspUnconfirmApproveException(Throwable cause){
		super(cause);
	}

}
