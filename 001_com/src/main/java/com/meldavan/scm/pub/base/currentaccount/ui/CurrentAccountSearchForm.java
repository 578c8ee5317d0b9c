/*
 * Search form for current accounts; unlike the query form it hands only the entity to
 * EOTSearchForm, keeps the model id solely as the form id and declares no field groups.
 */
package com.meldavan.scm.pub.base.currentaccount.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.currentaccount.domain.CurrentAccount;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CurrentAccountSearchForm extends EOTSearchForm {

    private static final long serialVersionUID = 1L;

    public CurrentAccountSearchForm(CurrentAccount currentAccount, String modelid) {
        super(currentAccount);
        this.setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] {};
    }

    private Logger logger = LoggerFactory.getLogger(CurrentAccountSearchForm.class);
}
