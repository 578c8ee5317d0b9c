/*
 * Advanced query dialog for this module; it binds the given query entity and uses the model id as
 * its component id.
 */
package com.meldavan.scm.gsp.base.wmsyhrecord.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/** 
 * @CLASS: WmsYhRecordQueryForm 
 * @DESCRIPTION: 优货经营记录_高级查询窗口
 */

public class WmsYhRecordQueryForm extends EOTQueryForm {

    private static final long serialVersionUID = 1L;

    public WmsYhRecordQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

    /**
     * One ungrouped set of query fields.
     */
    public String[] getFormSeparators() {
        String[] separatorNames = new String[] {};
        return separatorNames;
    }

}
