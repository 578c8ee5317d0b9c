/*
 * Stand-in for the project's own exporter in JasperReports' package (not served by Maven Central):
 * the JasperReports 6 print service exporter (print status, chosen print service) as is.
 */
package net.sf.jasperreports.engine.export;

public class EOTJRPrintServiceExporter extends JRPrintServiceExporter {

	public EOTJRPrintServiceExporter() {
		super();
	}
}
