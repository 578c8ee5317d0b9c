package com.meldavan.platform.base;

/**
 * Failure of an interface (WMS/ERP inf) exchange.
 */
public class EOTInfException extends EOTException {

	private static final long serialVersionUID = 1L;

	public EOTInfException(String message) {
		super(message);
	}

	public EOTInfException(Throwable cause) {
		super(cause == null ? null : cause.getMessage(), cause);
	}
}
