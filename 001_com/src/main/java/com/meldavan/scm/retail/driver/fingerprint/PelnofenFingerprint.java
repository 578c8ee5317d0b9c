/*
 * Implements the fingerprint contract by handing user verification to the TrustLink library and
 * retrying it up to five times. Registration always reports false, the finger check always returns
 * 0, and prescriptions go to the shared image check.
 */
package com.meldavan.scm.retail.driver.fingerprint;

import com.pelnofen.trustlink.ITrustLink;
import com.pelnofen.trustlink.TrustLinkImp;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.prescription.domain.Prescription;
import com.meldavan.scm.retail.driver.Gresa_Prescription_Util;
import com.meldavan.scm.retail.finger.szzakj.ui.FingerUI;

/**
 * 爱瑞特指纹仪
 */
public class PelnofenFingerprint extends AbstractFingerprint {
	/**
	 * 爱瑞特指纹仪,无法注册指纹
	 */
	@Override
	public boolean registerFingerPoint(FingerUI fingerUI, String userid) throws Exception {
		//Aratek无法做到注册指纹
		return false;
	}

	/**
	 * 爱瑞特指纹仪,不提供此校验,始终返回0
	 */
	@Override
	public int checkFingerUser(FingerUI fingerUI, String userid) throws Exception {
		return 0;
	}
	
	@Override
	public void appPresription(Prescription presription,
			EOTTableForm abstractGuiForm) {
		//验证影像对象
		Gresa_Prescription_Util.CheckImage(presription, abstractGuiForm);		
	}

	/**
	 * 最多尝试5次指纹验证,返回验证结果
	 */
	@Override
	public boolean checkUser(String userid) {
		boolean status = false;  
		int i =0;
		// The post-increment allows at most five attempts: the test compares i values 0 through 4
		// and passes, then sees 5 and stops. Because !status is tested first, a success ends the
		// loop early without bumping i.
		while(!status && i++ < 5){
	        try {  
	        	// A new TrustLinkImp is built on every attempt rather than reused across retries.
	        	ITrustLink iTL=new TrustLinkImp();
	    		int iRtn =iTL.fpUserVerify(userid);	        	
	    		// Zero means verified. Any other code is a failure, and codes without a branch
	    		// below fail with no message.
	    		if (iRtn != 0) {
					if (iRtn == 14) {
						System.out.println("用户尚未注册认证信息");
					} else if (iRtn == 62) {
						System.out.println("该人员未进行指纹注册！");
					} else if (iRtn == 33) {
						System.out.println("指纹验证错误！");
					} else if (iRtn == 37) {
						System.out.println("指纹验证错误太多或被锁住！");
					}else if (iRtn == 38) {
							System.out.println("尚未注册！");
					} else if (iRtn == 39) {
						System.out.println("指纹无法识别，请重新按压！");
					} else if (iRtn == 64) {
						System.out.println("网络错误");
					}
					status = false;
	    		} else {
	    			status = true;  
				}
                 
	        } catch (Exception e) {
	        	// An exception from the library counts as one failed attempt, so the loop retries
	        	// instead of propagating it.
	        	status = false; 
	        }  
		}  
		return status;  
	}
}
