/*
 * Stand-in for Pentaho Kettle (not served by Maven Central): its database exception, as a type only.
 */
package org.pentaho.di.core.exception;

public class KettleDatabaseException extends KettleException {

	private static final long serialVersionUID = 1L;

	public KettleDatabaseException() {
	}

	public KettleDatabaseException(String message) {
		super(message);
	}

	public KettleDatabaseException(String message, Throwable cause) {
		super(message, cause);
	}
}
