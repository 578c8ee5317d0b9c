/*
 * Defines the one operation every scanner variant implements; it takes the prescription, the
 * target form and the employee, and HSPGFactory supplies the instance.
 */
package com.meldavan.scm.retail.driver.highspeedphotographic;

import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.retail.base.prescription.domain.Prescription;

public abstract class AbstractHSPG {
	/**
	 * 打开高拍仪
	 * @param prescription
	 * @param tableForm
	 * @param employee
	 */
	abstract public void scanPrescription(Prescription prescription,EOTTableForm tableForm,Employee employee);
}
