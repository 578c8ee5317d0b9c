/*
 * Search form for store settings. Unlike the query form, it passes only the entity to the parent,
 * and the model id is set afterwards as the form id. No separator groups are defined.
 */
package com.meldavan.scm.retail.base.placepointsetting.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.retail.base.placepointsetting.domain.PlacepointSetting;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Description:</p>   门店设置
 */
public class PlacepointSettingSearchForm extends EOTSearchForm {

    private static final long serialVersionUID = 1L;

    public PlacepointSettingSearchForm(PlacepointSetting placepointSetting, String modelid) {
        super(placepointSetting);
        this.setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[]{};
    }

   
    private Logger logger = LoggerFactory.getLogger(PlacepointSettingSearchForm.class);
}
