/*
 * The employee who entered an invoice reference (InvnoRef.invemp, joined on inputmanid): an
 * Employee seen from the invoice screens.
 */
package com.meldavan.scm.pub.base.invnoref;

import com.meldavan.scm.pub.base.employee.domain.Employee;

public class Invemp extends Employee {
	private static final long serialVersionUID = 1L;
}
