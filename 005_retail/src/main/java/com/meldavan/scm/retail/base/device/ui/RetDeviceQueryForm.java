/*
 * Query form for RetDevice searches. Its form id is set to the model id it is given, and it
 * declares no separators.
 */
package com.meldavan.scm.retail.base.device.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class RetDeviceQueryForm  extends EOTQueryForm{
	private static final long serialVersionUID = 1L;

	public RetDeviceQueryForm(EOTEntity domain, String   modelid){
		super(domain,modelid);
		setId(modelid);

	}

	
public String[] getFormSeparators() {

	 return new String[]{};
  }

}
