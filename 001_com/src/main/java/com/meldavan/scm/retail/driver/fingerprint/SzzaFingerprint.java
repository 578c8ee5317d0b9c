/*
 * Implements the fingerprint contract through CallPFInterfaceImp, which either searches for and
 * checks the print shown in a FingerUI or registers one for a user id. The standalone checkUser
 * always returns false.
 */
package com.meldavan.scm.retail.driver.fingerprint;

import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.retail.base.prescription.domain.Prescription;
import com.meldavan.scm.retail.driver.Gresa_Prescription_Util;
import com.meldavan.scm.retail.finger.szzakj.callentry.CallPFInterface;
import com.meldavan.scm.retail.finger.szzakj.callentry.CallPFInterfaceImp;
import com.meldavan.scm.retail.finger.szzakj.ui.FingerUI;

public class SzzaFingerprint extends AbstractFingerprint {

	@Override
	public int checkFingerUser(FingerUI fingerUI, String userid)throws Exception {
			int iRtn = 0;
			try {
				CallPFInterface callPFInterface = new CallPFInterfaceImp();
				// The interface's return code is passed back unchanged. Zero counts as a match and
				// any other value as a failure, and the two cases differ only in the console
				// message.
				iRtn = callPFInterface.fpSearchAndCheck(fingerUI, userid);
				if (iRtn == 0) {				
					System.out.println("用户指纹存在，校验通过！");
				} else {
					System.out.println("用户指纹不存在，校验失败！");
				}
			} catch (Exception e) {
				throw e;
			}
			return iRtn;
	}

	@Override
	public boolean registerFingerPoint(FingerUI fingerUI, String userid)
			throws Exception {
		// When ObjectHelper.isNULL flags either argument, false is returned before any device
		// interface is created.
		if (ObjectHelper.isNULL(fingerUI) || ObjectHelper.isNULL(userid)) {
			return false;
		}
			
		CallPFInterface callPFInterface = new CallPFInterfaceImp();
		return callPFInterface.fpRegister(fingerUI, userid);
	}

	@Override
	public void appPresription(Prescription presription,
			EOTTableForm abstractGuiForm) {
		Gresa_Prescription_Util.CheckImage(presription, abstractGuiForm);
	}

	@Override
	public boolean checkUser(String userid) {
		// This path never verifies anything; verification for this device goes through
		// checkFingerUser.
		return false;
	}
}
