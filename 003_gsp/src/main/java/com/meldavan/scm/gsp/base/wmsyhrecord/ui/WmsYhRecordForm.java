/*
 * Edit popup for one WmsYhRecord, bound to the given record, with the model id used for setup and
 * as its component id.
 */
package com.meldavan.scm.gsp.base.wmsyhrecord.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.wmsyhrecord.domain.WmsYhRecord;

/** 
 * @CLASS: WmsYhRecordForm 
 * @DESCRIPTION: 优货经营记录_编辑浮出窗口
 */

public class WmsYhRecordForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public WmsYhRecordForm(WmsYhRecord wmsYhRecord, String modelid) {
        super(wmsYhRecord, modelid);
        setId(modelid);
    }

    /**
     * Three field groups, with goods information first.
     */
    public String[] getFormSeparators() {
        String[] separatorNames = new String[] { "goodsinfo", "baseinfo", "otherinfo" };
        return separatorNames;
    }

}
