/*
 * Edit form bound to one NewSalesRecord and keyed by modelid, which also becomes the form id; its
 * fields are grouped under the separators baseinfo and then otherinfo.
 */
package com.meldavan.scm.sa.base.newsalesrecord.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.newsalesrecord.domain.NewSalesRecord;

public class NewSalesRecordForm extends EOTForm {
    private static final long serialVersionUID = 1L;
    
    public NewSalesRecordForm(final NewSalesRecord newSalesRecord, final String modelid){
        super(newSalesRecord,modelid);
        setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        return new String[]{"baseinfo","otherinfo"};
    }
}
