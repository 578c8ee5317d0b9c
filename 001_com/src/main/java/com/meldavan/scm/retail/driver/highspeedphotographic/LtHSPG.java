/*
 * Implements the scan operation by forwarding the prescription, form and employee unchanged to
 * Gresa_Prescription_Util.getOpenLTWnd; HSPGFactory returns this variant.
 */
package com.meldavan.scm.retail.driver.highspeedphotographic;

import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.retail.base.prescription.domain.Prescription;
import com.meldavan.scm.retail.driver.Gresa_Prescription_Util;

public class LtHSPG extends AbstractHSPG {

	public void scanPrescription(Prescription prescription, EOTTableForm tableForm,Employee employee) {
		Gresa_Prescription_Util.getOpenLTWnd(prescription,tableForm,employee);
	}

}
