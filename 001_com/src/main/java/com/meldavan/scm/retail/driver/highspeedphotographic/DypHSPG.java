/*
 * Implements the scan operation by passing only the prescription to
 * Gresa_Prescription_Util.getOpenSteWnd, so the form and employee are ignored; HSPGFactory never
 * returns this variant.
 */
package com.meldavan.scm.retail.driver.highspeedphotographic;

import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.retail.base.prescription.domain.Prescription;
import com.meldavan.scm.retail.driver.Gresa_Prescription_Util;

public class DypHSPG extends AbstractHSPG {

	public void scanPrescription(Prescription prescription, EOTTableForm tableForm,Employee employee) {
		Gresa_Prescription_Util.getOpenSteWnd(prescription);
	}

}
