/*
 * Static entry points for prescription viewers. One builds an OpenWnd for a prescription, one
 * creates an OpenLTWnd and calls its same-named method with the form and employee, and CheckImage
 * builds a DisplayImageIcon.
 */
package com.meldavan.scm.retail.driver;

import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.retail.base.prescription.domain.Prescription;
import com.meldavan.scm.retail.driver.lt_highspeedphotographic.OpenLTWnd;

public class Gresa_Prescription_Util {

    public static OpenWnd getOpenSteWnd(Prescription prescription) {
        return new OpenWnd(prescription);
    }

    public static void getOpenLTWnd(Prescription prescription, EOTTableForm form, Employee employee) {
        OpenLTWnd thisClass = new OpenLTWnd();
        thisClass.OpenLTWnd(prescription, form, employee);
    }

    public static DisplayImageIcon CheckImage(Prescription prescription, EOTTableForm tableForm) {
        return new DisplayImageIcon(prescription, tableForm);
    }

    public static String getServerDate() throws Exception {
        // Always returns null.
        return null;
    }

}
