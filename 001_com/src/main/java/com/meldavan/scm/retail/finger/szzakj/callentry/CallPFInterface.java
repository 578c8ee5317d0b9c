package com.meldavan.scm.retail.finger.szzakj.callentry;

import com.meldavan.scm.retail.finger.szzakj.ui.FingerUI;

/**
 * 调用指纹仪,各岗位第三方实现接口
 * 
 *
 */
public interface CallPFInterface {
	
	/**
	 * 调用指纹仪获取指纹点,并与传入点比较
	 * @param fingerUI
	 * @param aUserID
	 * @throws Exception
	 * @return 0成功,其余-1
	 */
	public 	int fpSearchAndCheck(FingerUI fingerUI,String aUserID)throws Exception;
	
	/**
	 * 调用指纹仪,录入指纹
	 * @param fingerUI
	 * @param aUserID
	 * @throws Exception
	 */
	public 	boolean fpRegister(FingerUI fingerUI,String aUserID)throws Exception;
	
}
