/*
 * Property form for editing one RetDeviceDtl. The constructor also sets the form id to the model
 * id, and getFormSeparators puts every field under the single "baseinfo" separator.
 */
package com.meldavan.scm.retail.base.device.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.device.domain.RetDeviceDtl;

public class RetDeviceDtlForm  extends EOTForm{
	private static final long serialVersionUID = 1L;

	public RetDeviceDtlForm(RetDeviceDtl retDeviceDtl, String   modelid){
		super(retDeviceDtl,modelid);
		setId(modelid);

	}

	
public String[] getFormSeparators() {

	 return new String[]{"baseinfo"}; 
  }

}
