/*
 * Query form for store settings, bound to the given entity and model id. It defines no separator
 * groups, so all of its fields share one section.
 */
package com.meldavan.scm.retail.base.placepointsetting.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Description:</p>   门店设置
 */
public class PlacepointSettingQueryForm extends EOTQueryForm {

    private static final long serialVersionUID = 1L;

    /**
     * The model id also serves as the form id.
     */
    public PlacepointSettingQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        this.setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[]{};
    }

    
    private Logger logger = LoggerFactory.getLogger(PlacepointSettingQueryForm.class);
}
