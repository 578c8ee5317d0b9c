/*
 * Query form bound to a query entity and keyed by modelid, which also becomes the form id; it
 * returns an empty separator array, so no section headings divide its fields.
 */
package com.meldavan.scm.sa.base.newsalesrecord.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class NewSalesRecordQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    public NewSalesRecordQueryForm(final EOTEntity queryList, final String modelid){
        super(queryList,modelid);
        setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        return new String[]{};
    }
   
}
