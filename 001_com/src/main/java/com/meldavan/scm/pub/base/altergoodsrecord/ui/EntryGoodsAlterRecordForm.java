/*
 * Property form that edits one EntryGoodsAlterRecord, split into sections by the separator keys
 * baseinfo and otherinfo. The modelid goes both to the EOTForm constructor and to setId, so the
 * form's id equals the model id, for example entryGoodsAlterRecord when the view or the table form
 * builds it.
 */
package com.meldavan.scm.pub.base.altergoodsrecord.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.altergoodsrecord.domain.EntryGoodsAlterRecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * EntryGoodsAlterRecord Form
 *
 */
public class EntryGoodsAlterRecordForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    public EntryGoodsAlterRecordForm(EntryGoodsAlterRecord entryGoodsAlterRecord, String modelid) {
        super(entryGoodsAlterRecord, modelid);
        setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }
    
    private Logger logger = LoggerFactory.getLogger(EntryGoodsAlterRecordForm.class);
    
}
