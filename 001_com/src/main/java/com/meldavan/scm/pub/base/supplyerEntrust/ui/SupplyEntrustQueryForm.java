/*
 * Query form that shows a query entity such as SupplyEntrustQuery under the given model id, with
 * no sections.
 */
package com.meldavan.scm.pub.base.supplyerEntrust.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SupplyEntrustQueryForm extends EOTQueryForm{
	private static final long serialVersionUID = 1L;


    public SupplyEntrustQueryForm(EOTEntity queryList, String modelid){
        super(queryList,modelid);
        setId(modelid);
    }


    public String[] getFormSeparators() {
        // An empty array means the form is not split into sections.
        return new String[]{};
    }

}
