/*
 * Edit form for one 领料单 header, split into baseinfo and otherinfo sections. It hides the amount
 * fields total and totalcost, and the box count timeqty, from employees listed in subsystem
 * parameters.
 */
package com.meldavan.scm.product.proget.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.product.proget.domain.ProOutdoc;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

/**
 * 领料单表信息编辑框
 */
public class ProOutdocForm extends EOTForm{
	private static final long serialVersionUID = 1L;
    public ProOutdocForm(final ProOutdoc proOutdoc, String modelid){
		super(proOutdoc, modelid);
		this.setId(modelid);
    }
    
    
	public String[] getFormSeparators()
	{
		return new String[] { "baseinfo", "otherinfo" };
	}
	
	@Override
	public Boolean isHideField(String field) {
		// The employee id is compared as text with each comma-separated entry of isHidePrice or
		// isHideQty, so "12,30" hides the field for employee 30 but not for employee 3. Any
		// exception while reading or splitting a parameter is printed, and the superclass decides
		// visibility.
		Long employeeid = ErpClientUserManager.getEmployee().getEmployeeid();
		try {
			if("total".equals(field) || "totalcost".equals(field)){
				String isHidePrice = getSubSysParam(getSubsystemid(), "isHidePrice");
				String[] result = isHidePrice.split(",");
				for(int i = 0 ; i < result.length ; i++) {
					if(employeeid.toString().equals(result[i])) {
						return true;
					}
				}
			} 
			if("timeqty".equals(field)){
				String isHideQty = getSubSysParam(getSubsystemid(), "isHideQty");
				String[] result = isHideQty.split(",");
				for(int i = 0 ; i < result.length ; i++) {
					if(employeeid.toString().equals(result[i])) {
						return true;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return super.isHideField(field);
		
	}
    
    
    
}
