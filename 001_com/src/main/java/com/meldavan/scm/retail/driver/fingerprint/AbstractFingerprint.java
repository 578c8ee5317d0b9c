/*
 * Defines the operations every fingerprint device implementation supplies: checking or registering
 * a print for a user id through a FingerUI, a standalone user check, and applying a prescription
 * to a table form.
 */
package com.meldavan.scm.retail.driver.fingerprint;

import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.prescription.domain.Prescription;
import com.meldavan.scm.retail.finger.szzakj.ui.FingerUI;

public abstract class AbstractFingerprint {
	public abstract int checkFingerUser(FingerUI fingerUI
			, String userid)  throws Exception;
	
	public abstract boolean checkUser(String userid);
	
	public abstract boolean registerFingerPoint(FingerUI fingerUI, String userid) throws Exception;

	public abstract void appPresription(Prescription presription,
			EOTTableForm abstractGuiForm);
}
