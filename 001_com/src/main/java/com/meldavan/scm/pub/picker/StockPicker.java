/*
 * Sets up a picker of StockAccount records with a form on id, number and name, three columns, and
 * autoSelect fixed to true.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.stockaccount.domain.StockAccount;

public class StockPicker extends Picker {

    private static final long serialVersionUID = 1L;

    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {


        builder.add("stockid");
        builder.add("stockno");
        builder.add("stockname");


        return builder;
    }

    public EOTEntity createNewEOTEntity() {
        return new StockAccount();

    }

    public String[] showColumns() {

       // The order is name, number, id, which is the reverse of the form built above.
       return  new String[]{


"stockname",
"stockno",
"stockid"
};


    }

    public String title() {
        return "选择存货账";
    }

    public Class entityClass() {
        return StockAccount.class;
    }
    
	public boolean autoSelect()
	{
		return true;		
	}


}
