/*
 * Edit form for a single SupplyEntrust, laid out in two sections, baseinfo and otherinfo.
 */
package com.meldavan.scm.pub.base.supplyerEntrust.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.supplyerEntrust.domain.SupplyEntrust;

public class SupplyEntrustForm extends EOTForm{
	private static final long serialVersionUID = 1L;

	

    public SupplyEntrustForm(SupplyEntrust entityData,String modelid){
        super(entityData,modelid);
        // The model id is also used as the form's own id.
        setId(modelid);
    }

    public String[] getFormSeparators(){
        return new String[]{"baseinfo","otherinfo"};
    }

	

}
