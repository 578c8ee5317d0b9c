/*
 * Edit form for one record that asks the server for data whenever the department or capital amount
 * changes. Each request builds a Courier holding deptid, sends it through EOTReqHelper to an
 * eotserver operation and reads the answer from the response param map. The department checks
 * match the exact message strings returned by the service's getonlydept, both on change and in
 * onCheck for records not yet saved.
 */
package com.meldavan.scm.pub.oa.captital.ui;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.captital.domain.OaCaptital;

import java.math.BigDecimal;

public class OaCaptitalForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public OaCaptitalForm(OaCaptital oaCaptital,String modelid) {
		super(oaCaptital,modelid);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
	
	@Override
		public void onValueChanged(String propertyName, Object value, Object oldValue) {
				// Without a deptid the amount is reset and the method returns before
				// super.onValueChanged runs. Otherwise dqcatital is the entered amount minus the
				// server's sumborrowamount, e.g. 10000 entered and 3000 returned gives 7000.
				if(propertyName.equals("catital")){
					BigDecimal catital = (BigDecimal) this.getPropertyValue("catital");
					Long deptid = (Long) this.getPropertyValue("deptid");
					if(deptid==null){ 
						showMessage("提示","请先选择部门");
						resetProperty("catital");
						return;
					}
					
					Courier reqCourier = new Courier();
					EOTReqHelper reqHelper = new EOTReqHelper();
					reqCourier.addObject("deptid", deptid);
					Courier resCourier = reqHelper.sendRequest(reqCourier,"eotserver","oaCaptital_getdqcaptital");
					BigDecimal sumborrowamount = (BigDecimal) resCourier.getParamMap().get("sumborrowamount");
					BigDecimal dqcatital = catital.subtract(sumborrowamount);
					this.setPropertyValue("dqcatital", dqcatital);
				}
				// A department that already has a temporary or formal record cannot stay selected:
				// both deptid and dept are cleared.
				if(propertyName.equals("dept.opcode")){
					Long deptid = (Long) this.getPropertyValue("deptid");
					Courier reqCourier = new Courier();
					EOTReqHelper reqHelper = new EOTReqHelper();
					reqCourier.addObject("deptid", deptid);
					Courier resCourier = reqHelper.sendRequest(reqCourier,"eotserver","oaCaptital_getonlydept");
					
					String onlydept = (String) resCourier.getParamMap().get("onlydept");
					if("此部门已有临时的周转资金记录".equals(onlydept)){
					 	showMessage("提示",onlydept);
						 this.resetProperty("deptid");
						 this.resetProperty("dept");
					}
					if("此部门已有正式的周转资金".equals(onlydept)){
						 showMessage("提示",onlydept);
						 this.resetProperty("deptid");
						 this.resetProperty("dept");
					   }
					}
				super.onValueChanged(propertyName,value,oldValue);
			
		}
	
	@Override
	public boolean onCheck() {
		//新增时校验部门是否已有周转资金记录
		Long captitalid = (Long) this.getPropertyValue("captitalid");
		// A set captitalid means the record was saved before, so the duplicate check runs only for
		// new records.
		if(captitalid !=null){
			return true;
		}
		Long deptid = (Long) this.getPropertyValue("deptid");
		Courier reqCourier = new Courier();
		EOTReqHelper reqHelper = new EOTReqHelper();
		reqCourier.addObject("deptid", deptid);
		Courier resCourier = reqHelper.sendRequest(reqCourier,"eotserver","oaCaptital_getonlydept");
		
		String onlydept = (String) resCourier.getParamMap().get("onlydept");
		if("此部门已有临时的周转资金记录".equals(onlydept)){
		 	showMessage("提示",onlydept);
			 this.resetProperty("deptid");
			 this.resetProperty("dept");
		}
		if("此部门已有正式的周转资金".equals(onlydept)){
			 showMessage("提示",onlydept);
			 this.resetProperty("deptid");
			 this.resetProperty("dept");
		   }
		// The department fields may just have been cleared above; the result still comes from
		// super.onCheck.
		return super.onCheck();
	}
}
