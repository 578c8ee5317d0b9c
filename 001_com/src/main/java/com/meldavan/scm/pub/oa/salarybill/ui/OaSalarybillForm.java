/*
 * Edit form for one OaSalarybill that calls the server in two places. When employee, year or month
 * changes and all three values are set, it fetches that employee's salary figures for the period
 * and copies basic wages, total payable and actual payable into the form. Before a bill with no
 * salarybillid yet is accepted, it asks the server whether the employee already has a bill for
 * that year and month, and it fails the check if so.
 */
package com.meldavan.scm.pub.oa.salarybill.ui;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.salarybill.domain.OaSalarybill;

public class OaSalarybillForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public OaSalarybillForm(OaSalarybill oaSalarybill, String modelid) {
        super(oaSalarybill, modelid);
        this.setId(modelid);

    }

    
    public String[] getFormSeparators() {
        return new String[] {"baseinfo", "otherinfo"};
    }

    @Override
    public void onValueChanged(String propertyName, Object value,Object oldValue) {
		// The watched key is employee.opcode, but the value read is employeeid. If any of the
		// three values is still null, the method returns before the server call and also skips the
		// superclass notification.
		if (propertyName.equals("employee.opcode") || propertyName.equals("years"
				) || propertyName.equals("months")) {
			Long employeeid = (Long) this.getPropertyValue("employeeid");
			Long years = (Long) this.getPropertyValue("years");
			Long month = (Long) this.getPropertyValue("months");
			if (employeeid == null || years == null || month == null) {
				return;
			}
			Courier reqCourier = new Courier();
			EOTReqHelper reqHelper = new EOTReqHelper(); 
			reqCourier.addObject("employeeid", employeeid);
			reqCourier.addObject("years", years);
			reqCourier.addObject("month", month);
			// The request uses the key month, not months, even though the form property is months.
			// The reply must carry an oaSalarybill, which is dereferenced without a null check.
			Courier resCourier = reqHelper.sendRequest(reqCourier, "eotserver", "oaSalarybill_getempsalarybill");
			OaSalarybill oaSalarybill = (OaSalarybill) resCourier.getParamMap().get("oaSalarybill");
			
			this.setPropertyValue("basicwages", oaSalarybill.getBasicwages());
			this.setPropertyValue("totalpayable", oaSalarybill.getTotalpayable());
			this.setPropertyValue("acpayable", oaSalarybill.getAcpayable());
			
		}
		super.onValueChanged(propertyName, value, oldValue);
	}
    
    @Override
    public boolean onCheck() {
    	Long salarybillid = (Long) this.getPropertyValue("salarybillid");
    	// Only unsaved bills, with no salarybillid yet, get the duplicate check. An existing bill
    	// goes straight to the superclass check. The message tells the user this person already
    	// has a salary bill record for the given year and month.
    	if(salarybillid==null){
    		Long employeeid = (Long) this.getPropertyValue("employeeid");
			Long years = (Long) this.getPropertyValue("years");
			Long month = (Long) this.getPropertyValue("months");
			Courier reqCourier = new Courier();
			EOTReqHelper reqHelper = new EOTReqHelper(); 
			reqCourier.addObject("employeeid", employeeid);
			reqCourier.addObject("years", years);
			reqCourier.addObject("month", month);
			Courier resCourier = reqHelper.sendRequest(reqCourier, "eotserver", "oaSalarybill_getonlysalarybill");
			boolean onlysalarybill = (Boolean) resCourier.getParamMap().get("onlysalarybill");
			if(!onlysalarybill){
				showMessage("提示", "此人有"+years+"年"+month+"月的工资条记录");
				return false;
			}
    		
    	}
		return super.onCheck();
	}
}
