/*
 * Property form for a SuDoc record. It uses the model id as its component id, groups fields into
 * baseinfo and otherinfo, and passes every value change straight to the base handler.
 */
package com.meldavan.scm.su.order.supriceconfirm.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuDocForm extends EOTForm{
	private static final long serialVersionUID = 1L;
	public SuDocForm(SuDoc suDoc, String modelid) {
		super(suDoc, modelid);
		setId(modelid);
	}
	 public String[] getFormSeparators() {
        return new String[]{"baseinfo","otherinfo"};
    }
	 @Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
		super.onValueChanged(propertyName, value, oldValue);
	}
	private Logger logger =LoggerFactory.getLogger(SuDocForm.class);
}
