/*
 * Property form for one OaWages record that fetches an employee's wage figures when the employee,
 * year or month changes. Before a new record is saved, it asks the server whether that employee
 * already has a record for that year and month. Both paths read employeeid, years and month from
 * the form and send them in a Courier to eotserver under different request names.
 */
package com.meldavan.scm.pub.oa.wages.ui;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.wages.domain.OaWages;

/**
 * 人事－员工－员工基本工资
 * 
 */

public class OaWagesForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	
	public OaWagesForm(OaWages aOaWages, String modelid) {
		super(aOaWages, modelid);
		setId(modelid);
	}

	/**
	 * Splits the form into the baseinfo and otherinfo sections.
	 */
	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo"};
	}
	
	public void onValueChanged(String propertyName, Object newValue, Object oldValue){
		// The request uses the employeeid property, not the changed employee.opcode value.
		if (propertyName.equals("employee.opcode") ||propertyName.equals("years") || propertyName.equals("month") ) {
			Long employeeid = (Long) getPropertyValue("employeeid");
			Long years = (Long) getPropertyValue("years");
			Long month = (Long) getPropertyValue("month");
			// No request is sent until all three values are set; for example, picking an employee
			// before the month is entered changes nothing.
			if(employeeid==null||years==null||month==null){
				return;
			}
			
			Courier reqCourier = new Courier();
			EOTReqHelper reqHelper = new EOTReqHelper();	
			reqCourier.addObject("employeeid", employeeid);
			reqCourier.addObject("years", years);
			reqCourier.addObject("month", month);
			Courier resCourier = reqHelper.sendRequest(reqCourier, "eotserver", "oaWages_getempwages");
			OaWages oaWages = (OaWages) resCourier.getParamMap().get("oaWages");
			
			// Copies the seven wage and subsidy amounts from the server's OaWages into the form,
			// replacing any values already there.
			setPropertyValue("deptwage", oaWages.getDeptwage());
			setPropertyValue("meritpay", oaWages.getMeritpay());
			setPropertyValue("titlesubsidy", oaWages.getTitlesubsidy());
			setPropertyValue("edusubsidy", oaWages.getEdusubsidy());
			setPropertyValue("ouragesubsidy", oaWages.getOuragesubsidy());
			setPropertyValue("phonesubsidy", oaWages.getPhonesubsidy());
			setPropertyValue("gpsubsidy", oaWages.getGpsubsidy());

		}
		super.onValueChanged(propertyName, newValue, oldValue);	
	}
	
	public boolean onCheck() {
		Long wageid = (Long) getPropertyValue("wageid");
		// Only records without a wageid are checked for duplicates.
		if(wageid==null) {
			Long employeeid = (Long) getPropertyValue("employeeid");
			Long years = (Long) getPropertyValue("years");
			Long month = (Long) getPropertyValue("month");
			Courier reqCourier = new Courier();
			EOTReqHelper reqHelper = new EOTReqHelper();	
			reqCourier.addObject("employeeid", employeeid);
			reqCourier.addObject("years", years);
			reqCourier.addObject("month", month);
			Courier resCourier = reqHelper.sendRequest(reqCourier, "eotserver", "oaWages_getonlywages");
			String onlywages = (String) resCourier.getParamMap().get("onlywages");
			String ls = "此人有" + years + "年" + month + "月的临时记录";
			String zs = "此人有" + years + "年" + month + "月的正式记录";
			// The server replies with text. Saving is blocked only when that text equals one of
			// the two messages built above for this year and month, for a temporary or a formal
			// record, and the text is then shown to the user.
			if(ls.equals(onlywages)) {
				this.showMessage("提示", onlywages);
				return false;
			} else if (zs.equals(onlywages)){
				this.showMessage("提示", onlywages);
				return false;
			}
		}
		return super.onCheck();
	
	}

}
