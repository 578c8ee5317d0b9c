/*
 * Stand-in for the project's own viewer in JasperReports' package (not served by Maven Central):
 * the JasperReports 6 report viewer window as is.
 */
package net.sf.jasperreports.view;

import net.sf.jasperreports.engine.JasperPrint;

public class EOTJasperViewer extends JasperViewer {

	private static final long serialVersionUID = 1L;

	public EOTJasperViewer(JasperPrint jasperPrint, boolean isExitOnClose) {
		super(jasperPrint, isExitOnClose);
	}
}
