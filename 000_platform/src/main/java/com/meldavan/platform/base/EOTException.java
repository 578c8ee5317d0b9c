package com.meldavan.platform.base;

/**
 * Business exception: its message is meant for the user and is passed to the client as is.
 */
public class EOTException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public EOTException() {
		super();
	}

	public EOTException(String message) {
		super(message);
	}

	public EOTException(Throwable cause) {
		super(cause);
	}

	public EOTException(String message, Throwable cause) {
		super(message, cause);
	}
}
