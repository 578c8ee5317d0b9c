/*
 * Query form for NewgoodsRec lists, identified by the model id and laid out without separator
 * groups.
 */
package com.meldavan.scm.pub.base.newgoodsrec.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class NewgoodsRecQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    public NewgoodsRecQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        // An empty array means no separator groups.
        return new String[]{};
    }
}
