/*
 * Quick search form for this module.
 */
package com.meldavan.scm.gsp.base.wmsyhrecord.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.wmsyhrecord.domain.WmsYhRecord;

/** 
 * @CLASS: WmsYhRecordSearchForm 
 * @DESCRIPTION: 优货经营记录_查找窗口
 */

public class WmsYhRecordSearchForm extends EOTSearchForm {

    private static final long serialVersionUID = 1L;

    /**
     * The parent receives only the entity, so the model id is applied afterwards, solely as the
     * component id.
     */
    public WmsYhRecordSearchForm(WmsYhRecord wmsYhRecord, String modelid) {
        super(wmsYhRecord);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        String[] separatorNames = new String[] {};
        return separatorNames;
    }

}
