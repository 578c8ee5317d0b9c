/*
 * Query form for alter records, built around an entity such as EntryGoodsAlterRecordQuery. Its id
 * is set to the model id passed in, and it declares no section separators.
 */
package com.meldavan.scm.pub.base.altergoodsrecord.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * EntryGoodsAlterRecord Query Form
 *
 */
public class EntryGoodsAlterRecordQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    public EntryGoodsAlterRecordQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        return new String[] { };
    }
    
    private Logger logger = LoggerFactory.getLogger(EntryGoodsAlterRecordQueryForm.class);
    
}
