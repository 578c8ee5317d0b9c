/*
 * Property form for a single SuDoc record. It is bound to the given model id and groups its fields
 * under two separators. Value changes go straight to the base form, so no field is derived from
 * another here.
 */
package com.meldavan.scm.su.order.sudoc.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * 应付单表单类
 * </p>
 *
 */
public class SuDocForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    /**
     * SuDocForm实例化，其中传入SuDoc对象及modelid。
     */
    public SuDocForm(SuDoc suDoc, String modelid) {
        super(suDoc, modelid);
        // The model id also becomes the form id, so one string names both the model and the form.
        setId(modelid);
    }

    /**
     * getFormSeparators用于了解表单分组情况
     */
	public String[] getFormSeparators() {
        return new String[]{"baseinfo", "otherinfo"};
    }


    /**
     * onValueChanged当字段中所设置的值发生改变后，可以利用此方法进行相关的计算。
     */

    @Override
    public void onValueChanged(String propertyName, Object value, Object oldValue) {
        super.onValueChanged(propertyName, value, oldValue);
    }

    private Logger logger = LoggerFactory.getLogger(SuDocForm.class);
}
