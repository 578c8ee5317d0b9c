/*
 * Property form for editing one RetDevice. The form id is set to the model id passed in, and every
 * field sits under the single "baseinfo" separator.
 */
package com.meldavan.scm.retail.base.device.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.device.domain.RetDevice;

public class RetDeviceForm  extends EOTForm{
	private static final long serialVersionUID = 1L;

	public RetDeviceForm(RetDevice retDevice, String   modelid){
		super(retDevice,modelid);
		setId(modelid);

	}

	
public String[] getFormSeparators() {

	 return new String[]{"baseinfo"}; 
  }

}
