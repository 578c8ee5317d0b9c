/*
 * Form bound to a Createweekdaymage, the year and seven weekday values the service turns into a
 * calendar; the model id doubles as the form id, and its EOTTableFormBuilder is given 4.
 */
package com.meldavan.scm.pub.oa.weekdaymage.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.pub.oa.weekdaymage.domain.Createweekdaymage;

public class CreateweekdaymageForm extends  EOTForm {

	private static final long serialVersionUID = 1L;

	public CreateweekdaymageForm(Createweekdaymage createweekdaymage, String modelid) {
		super(createweekdaymage, modelid);
		setId(modelid);
	}

	@Override
	protected EOTTableFormBuilder createFormBuilder() {
		EOTTableFormBuilder builder = new EOTTableFormBuilder(getBindingFactory(), this, 4);
		return builder;
	}

}
