/*
 * Search form built from a PhyQuaCheckRecord; the view passes it a QuaCheckGoodsSearch. Unlike the
 * record form, only the entity goes to the parent constructor, and the model id serves just as the
 * form's id. The form supplies no section separators.
 */
package com.meldavan.scm.gsp.base.quacheckgoods.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.quacheckgoods.domain.PhyQuaCheckRecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuaCheckGoodsSearchForm extends EOTSearchForm {

    private static final long serialVersionUID = 1L;

    public QuaCheckGoodsSearchForm(PhyQuaCheckRecord phyQuaCheckRecord, String modelid) {
        super(phyQuaCheckRecord);
        setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        return new String[]{};
    }

    private Logger logger = LoggerFactory.getLogger(QuaCheckGoodsSearchForm.class);

}
