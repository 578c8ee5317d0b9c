/*
 * Query form over any EOTEntity, which the view builds from a PhyQuaCheckRecordQuery. The model id
 * goes to the parent and is reused as the form's own id, and the form supplies no section
 * separators.
 */
package com.meldavan.scm.gsp.base.quacheckgoods.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PhyQuaCheckRecordQueryForm extends EOTQueryForm {

    private static final long serialVersionUID = 1L;

    public PhyQuaCheckRecordQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        return new String[]{};
    }

    private Logger logger = LoggerFactory.getLogger(PhyQuaCheckRecordQueryForm.class);
}
