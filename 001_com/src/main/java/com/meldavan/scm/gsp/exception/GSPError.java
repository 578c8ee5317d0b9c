/*
 * Checked exception for GSP service errors. The constructors that take a message prefix it with
 * "GSP服务.", while the no-arg and cause-only forms add no prefix.
 */
package com.meldavan.scm.gsp.exception;

public class GSPError extends Exception {

	private static final long serialVersionUID = 5648245708083560667L;
	
	public GSPError(){
		
	}
	
	public GSPError(String message, Throwable cause) {
		
		super("GSP服务."+message, cause);
	}
	
	public GSPError(String message){
		
		super("GSP服务."+message);
	}
	
	public GSPError(Throwable cause) {
		super(cause);
	}

}
