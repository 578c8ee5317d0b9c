/*
 * Sets up a picker of SettleType records with a form on opcode, name and id, three columns, and
 * both autoSelect and autoReturn fixed to true.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;

public class SettleTypePicker extends Picker {

    private static final long serialVersionUID = 1L;

    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {


        builder.add("settleopcode");
        builder.add("settletype");
        builder.add("settletypeid");


        return builder;
    }

    public EOTEntity createNewEOTEntity() {
        return new SettleType();

    }

    public String[] showColumns() {

       // The columns come in a different order from the form: name, then id, then opcode.
       return  new String[]{




"settletype",
"settletypeid",
"settleopcode"
};


    }

    public String title() {
        return "选择结算方式";
    }

    public Class entityClass() {
        return SettleType.class;
    }
    
	public boolean autoSelect()
	{
		return true;		
	}

	/**
	 * Fixed at true, because the class keeps no fields that could change it.
	 */
	@Override
	public boolean autoReturn()
	{
		return true;
	}

}
