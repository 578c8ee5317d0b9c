/*
 * Implements the fingerprint check and enrollment calls on top of a FingerUI window. The user ID
 * is parsed into the device slot number and fP_search is run. The slot that the search reports is
 * then compared back to the ID. It also asks the eotserver service which device slot belongs to an
 * employee.
 */
package com.meldavan.scm.retail.finger.szzakj.callentry;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.retail.finger.szzakj.ui.FingerUI;
import com.meldavan.scm.retail.finger.szzakj.util.FingerPubUtil;

import java.util.ArrayList;

/**
 * 指纹仪接口实例
 * 
 *
 */
public class CallPFInterfaceImp implements CallPFInterface {

	@Override
	public 	int fpSearchAndCheck(FingerUI fingerUI,String aUserID)throws Exception
	{
		if(ObjectHelper.isNULL(aUserID)){
			throw new RuntimeException("用户ID不存在，非法用户！");
		}
		
		int ret=-1;
		try {
			fingerUI.setM_Fpid(Integer.valueOf(aUserID));
			int fpId=fingerUI.fP_search();
			// The window is closed on both the success path and the failure path before the search
			// result is used.
			setUnVisableOfFingerUI(fingerUI);
			// This is a string comparison: aUserID "12" with slot 12 gives 0, but "012" parses to
			// 12 and still yields -1.
			if(Integer.toString(fpId).equals(aUserID)){
				ret=0;
			}
		} catch (Exception e) {
			setUnVisableOfFingerUI(fingerUI);
			e.printStackTrace();
			throw e;
		}

		return ret;
	}
	
	private void setUnVisableOfFingerUI(FingerUI fingerUI){
		fingerUI.dispose();
		fingerUI.setVisible(false);
	}
	
	@Override
	public boolean fpRegister(FingerUI fingerUI,String aUserID)throws Exception{
		fingerUI.setM_Fpid(Integer.valueOf(aUserID));
		int fpId=fingerUI.fP_search();
		// An existing template at this slot is deleted first, so registration writes a fresh one.
		if(Integer.toString(fpId).equals(aUserID))
		{
			fingerUI.fP_delete();
		}
		return fingerUI.fP_register();
	}
	
	
	/**
	 * 根据用户（员工）id,获取指纹仪存储地址
	 * @param employeeId
	 * @return
	 * @throws Exception
	 */
	public int genFingerPointIdByEmployeeId(Long employeeId) throws Exception{
		int retFpId=-1;
		Courier reqCourier=new Courier();
		reqCourier.addObject("entitys",new ArrayList());
		reqCourier.addObject("employeeid",employeeId);
		EOTReqHelper reqHelper = new EOTReqHelper();
		Courier respCourier = reqHelper.sendRequest(reqCourier,"eotserver","employee_genFingerPointIdByEmployeeId"); 
		if(!ObjectHelper.isNULL(respCourier)){
			Object fpIdObj=respCourier.getParamMap().get("fpId");
			if(!ObjectHelper.isNULL(fpIdObj)){
				// Concatenating with "" lets an Integer, Long or numeric String value parse alike.
				retFpId=Integer.valueOf(fpIdObj+"");
			}
		}
		// The -1 sentinel covers a null response, a missing fpId and a server-sent -1 the same
		// way.
		if(retFpId==-1){
			throw new RuntimeException("没有获取到指纹仪存储地址！");
		}
		return retFpId;
	}
	
	public static void main(String [] args) throws Exception{
		int fpId=FingerPubUtil.genRandomNum(1, 999);
		System.out.println(fpId);
		
	}
	

}
