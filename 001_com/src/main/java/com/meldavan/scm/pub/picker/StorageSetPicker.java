/*
 * Sets up a picker of storage sets with a form and columns on stsetid and stsetname, and
 * autoSelect fixed to true.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.tr.base.stset.domain.Stset;
import com.meldavan.scm.tr.base.stset.domain.StsetSearch;

public class StorageSetPicker extends Picker {

    private static final long serialVersionUID = 1L;

    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {


        builder.add("stsetid");
        builder.add("stsetname");


        return builder;
    }

    /**
     * The new entity is a StsetSearch while entityClass reports Stset, so these two hooks give
     * different types.
     */
    public EOTEntity createNewEOTEntity() {
        return new StsetSearch();

    }

    public String[] showColumns() {

       return  new String[]{



"stsetname",
"stsetid"
};


    }

    public String title() {
        return "选择保管帐集合";
    }

    public Class entityClass() {
        return Stset.class;
    }
    
	public boolean autoSelect()
	{
		return true;		
	}


}
