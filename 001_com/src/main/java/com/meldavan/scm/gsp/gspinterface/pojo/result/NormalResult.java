/*
 * Outcome of a GSP interface check; the same as the project's NormalResult.
 */
package com.meldavan.scm.gsp.gspinterface.pojo.result;

public class NormalResult extends com.meldavan.scm.pub.util.info.NormalResult {
	private static final long serialVersionUID = 1L;
}
