/*
 * Stand-in for Pentaho Kettle (not served by Maven Central): its checked exception, as a type only.
 */
package org.pentaho.di.core.exception;

public class KettleException extends Exception {

	private static final long serialVersionUID = 1L;

	public KettleException() {
	}

	public KettleException(String message) {
		super(message);
	}

	public KettleException(String message, Throwable cause) {
		super(message, cause);
	}
}
