/*
 * Search form for SuDoc criteria; the model id is passed only to setId and not to the base
 * constructor, and the empty separator array leaves fields ungrouped.
 */
package com.meldavan.scm.su.order.sudoc.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuDocSearchForm extends EOTSearchForm {
    private static final long serialVersionUID = 1L;

    public SuDocSearchForm(SuDoc suDoc, String modelid) {
        super(suDoc);
        setId(modelid);
    }


    /**
     * 搜索表单不分组
     */

	public String[] getFormSeparators() {
        return new String[]{};
    }

    private Logger logger = LoggerFactory.getLogger(SuDocSearchForm.class);
}
