/*
 * Edit form for one project-member row. Its onCheck asks the server whether the chosen employee
 * already belongs to the project before the base checks run.
 */
package com.meldavan.scm.pub.oa.projectmage.ui;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.projectmage.domain.OaPjmemp;

/**
 * 项目人员
 */
public class OaPjmempForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	public OaPjmempForm(OaPjmemp oaPjmemp, String modelid) {
		super(oaPjmemp, modelid);
		setId(modelid);
	}
	public String[] getFormSeparators() {
		String[] itemArr={"baseinfo","otherinfo"};
		return itemArr;
	}
	
	@Override
	public boolean onCheck() {
		Long employeeid = (Long) this.getPropertyValue("employeeid");
		Long pjmageid = (Long) this.getPropertyValue("pjmageid");
		Courier reqCourier=new Courier();
		EOTReqHelper reqHelper = new EOTReqHelper();
		reqCourier.addObject("employeeid", employeeid);
		reqCourier.addObject("pjmageid", pjmageid);
		// The server answers under the key onlyemp, where false means the employee is already in
		// this project. In that case the employee fields are cleared and the check fails.
		Courier resCourier = reqHelper.sendRequest(reqCourier,"eotserver","trainDtl_getonlyemp");
		boolean onlyemp = (Boolean) resCourier.getParamMap().get("onlyemp");
	     if(!onlyemp){
	    	 this.showMessage("提示", "此人已参与该项目，不能重复选择");
	    	 this.resetProperty("employeeid");
	    	 this.resetProperty("employee");
	    	 return false;
	     }
		return super.onCheck();
	}
	
	
}
