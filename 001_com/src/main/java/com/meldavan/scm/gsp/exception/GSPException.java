/*
 * Plain checked exception for GSP code. Each constructor passes its arguments to Exception without
 * changing the message or adding any fields.
 */
package com.meldavan.scm.gsp.exception;

public class GSPException extends Exception {

	private static final long serialVersionUID = 5677049980299863865L;
	
	public GSPException(){
		
	}
	
	public GSPException(String message, Throwable cause) {
		
		super(message, cause);
	}
	
	public GSPException(String message){
		
		super(message);
	}
	
	public GSPException(Throwable cause) {
		super(cause);
	}

}
