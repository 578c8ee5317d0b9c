/*
 * Edit form for one leave type, with the sections baseinfo and otherinfo. Editing reguladays keeps
 * hasreguladays in step. onCheck asks the server whether the leave name is free before the base
 * validation runs.
 */
package com.meldavan.scm.pub.oa.leavetype.ui;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.leavetype.domain.OaLeavetype;

public class OaLeavetypeForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public OaLeavetypeForm(OaLeavetype oaLeavetype, String modelid) {
		super(oaLeavetype, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		OaLeavetype oaLeavetype =new OaLeavetype();

		// Example: entering 5 sets hasreguladays to 1, and clearing the field sets it to 2. Only
		// reguladays changes are passed on to the base handler.
		if(propertyName.equals("reguladays")){
			Long reguladays = (Long)getPropertyValue("reguladays");
			if(reguladays!=null){
				setPropertyValue("hasreguladays", 1L);
			}else{
				setPropertyValue("hasreguladays", 2L);
			}
			super.onValueChanged(propertyName, value, oldValue);
		}
	}

	@Override
	public boolean onCheck() {
		//判断该请假是否重复
		String leavename = (String) getPropertyValue("leavename");
        Courier reqCourier = new Courier();
        EOTReqHelper reqHelper = new EOTReqHelper();
        reqCourier.addObject("leavename",leavename);
        // Sends leavename under the command oaLeavetype_cansaveleavetype. The reply carries a
        // Boolean under cansaveleavetype, and false stops the check with a message before the base
        // validation.
        Courier resCourier = reqHelper.sendRequest(reqCourier, "eotserver", "oaLeavetype_cansaveleavetype");
        boolean cansaveleavetype = (Boolean) resCourier.getParamMap().get("cansaveleavetype");
        if(!cansaveleavetype){
        	showMessage("错误", "该调休类型已有记录，请重新输入");
        	return false;
        }
		return super.onCheck();
	}


}
