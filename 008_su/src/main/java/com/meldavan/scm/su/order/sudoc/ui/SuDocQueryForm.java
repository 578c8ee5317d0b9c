/*
 * Query form built from a query entity and a model id, which also becomes the form id; it declares
 * no separators, so every query field sits in one ungrouped area.
 */
package com.meldavan.scm.su.order.sudoc.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuDocQueryForm extends EOTQueryForm {


    private static final long serialVersionUID = 1L;

    /**
     * SuDocQueryForm实例化，其中传入查询实体及modelid。
     */

    public SuDocQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

    /**
     * getFormSeparators用于了解表单分组情况
     */
	public String[] getFormSeparators() {
        return new String[]{};
    }


    private Logger logger = LoggerFactory.getLogger(SuDocQueryForm.class);
}
