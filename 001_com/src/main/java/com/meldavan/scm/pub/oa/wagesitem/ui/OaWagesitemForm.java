/*
 * Edit form for a wage item that locks itemname once the record is saved. While wagesitemid is
 * still empty, onCheck asks the server whether the itemname is already used. It rejects the check
 * with a notice if a temporary or formal record already exists.
 */
package com.meldavan.scm.pub.oa.wagesitem.ui;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.wagesitem.domain.OaWagesitem;

public class OaWagesitemForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	
	public OaWagesitemForm(OaWagesitem oaWagesitem, String modelid) {
        super(oaWagesitem, modelid);
        setId(modelid);
	}
	
    public String[] getFormSeparators() {
    	 return new String[]{"baseinfo","otherinfo"};
    }

    @Override
    public boolean onCheck(){
		// The cast requires the bound itemname value to be a Long or null.
		Long itemname = (Long) getPropertyValue("itemname");
		Long wagesitemid = (Long) getPropertyValue("wagesitemid");
		//修改无需校验 新增和复制都要校验itemname
		if (null != wagesitemid){
			return true;
		}
		Courier reqCourier = new Courier();
		EOTReqHelper reqHelper = new EOTReqHelper();
		reqCourier.addObject("itemname", itemname);
		// Sends itemname to the eotserver service oaWagesitem_getonlyitemname and reads back the
		// onlyitemname string. Any reply other than the two texts below falls through to the base
		// check.
		Courier resCourier = reqHelper.sendRequest(reqCourier, "eotserver", "oaWagesitem_getonlyitemname");
		String onlyitemname = (String) resCourier.getParamMap().get("onlyitemname");
		//校验总单名称是否存在
		if ("该基本工资项已经存在临时记录".equals(onlyitemname)) {
			showMessage("提示", onlyitemname);
			// Clears itemname so the duplicate value has to be entered again.
			resetProperty("itemname");
			return false;
		} else if ("该基本工资项已经存在正式记录".equals(onlyitemname)) {
			showMessage("提示", onlyitemname);
			resetProperty("itemname");
			return false;
		}
    	return  super.onCheck();
	}

    @Override
    protected Boolean isFieldEnable(String fieldName) {
		// 已保存的记录不可修改itemname
		if (this.getPropertyValue("wagesitemid") != null && fieldName.equals("itemname")  ) {
			return false;
		}
			return super.isFieldEnable(fieldName);
	}
}
