/*
 * Search form built over an EntryGoodsAlterRecord, normally the EntryGoodsAlterRecordSearch
 * subclass. Unlike the property and query forms, it does not pass modelid to the superclass
 * constructor; the model id becomes the form id only through setId. It declares no separators.
 */
package com.meldavan.scm.pub.base.altergoodsrecord.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.altergoodsrecord.domain.EntryGoodsAlterRecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * EntryGoodsAlterRecord Search Form
 *
 */
public class EntryGoodsAlterRecordSearchForm extends EOTSearchForm {

    private static final long serialVersionUID = 1L;

    public EntryGoodsAlterRecordSearchForm(EntryGoodsAlterRecord entryGoodsAlterRecord, String modelid) {
        super(entryGoodsAlterRecord);
        setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        return new String[] {};
    }

    private Logger logger = LoggerFactory.getLogger(EntryGoodsAlterRecordSearchForm.class);

}
