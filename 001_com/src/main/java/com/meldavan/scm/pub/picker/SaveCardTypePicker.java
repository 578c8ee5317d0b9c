/*
 * Sets up a picker of CardType records with a form on svcardtypeid and typename, four columns, and
 * the named query selectCardTypeByExample.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.retail.base.cardtype.domain.CardType;

public class SaveCardTypePicker extends Picker {

    private static final long serialVersionUID = 1L;

    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {


        builder.add("svcardtypeid");
        builder.add("typename");


        return builder;
    }

    public EOTEntity createNewEOTEntity() {
        return new CardType();

    }

    public String[] showColumns() {

       // periodunit and validperiod appear only as columns, because the form built above holds
       // just the id and the name.
       return  new String[]{

"svcardtypeid",
"typename",
"periodunit",
"validperiod"
};


    }

    public String title() {
        return "选择储值卡类型";
    }

    public Class entityClass() {
        return CardType.class;
    }

	public boolean autoSelect()
	{
		return true;		
	}
	
	public String queryRequestName() { 
		return "selectCardTypeByExample";
	}

}
