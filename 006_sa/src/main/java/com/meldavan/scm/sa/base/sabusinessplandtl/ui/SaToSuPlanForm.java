/*
 * Form for a SaToSuPlan that lays out goods name, goods id, total suggested quantity and quantity
 * to plan, one under another.
 */
package com.meldavan.scm.sa.base.sabusinessplandtl.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.sa.base.sabusinessplandtl.domain.SaToSuPlan;

import javax.swing.JComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.ValidatingFormModel;
import org.springframework.binding.form.support.DefaultFormModel;

public class SaToSuPlanForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	private Logger logger = LoggerFactory.getLogger(SaToSuPlanForm.class);
	
	/**
	 * The model id also becomes the form id, which createControl copies onto the form model.
	 */
	public SaToSuPlanForm(SaToSuPlan saToSuPlan, String modelid) {
		super(saToSuPlan,modelid);
		setId(modelid);
	}

	protected JComponent createControl() {
		ValidatingFormModel formModel = this.getFormModel();
		// Only a DefaultFormModel can take the id, so other model types keep their own.
		if (formModel instanceof DefaultFormModel) {
			((DefaultFormModel) formModel).setId(this.getId());
		}
		EOTTableFormBuilder formBuilder = new EOTTableFormBuilder(this.getBindingFactory(), this, 1);
		formBuilder.add("goodsname", true);
		formBuilder.add("goodsid", true);
		formBuilder.add("allsuggestqty", true);
		formBuilder.add("tosuplanqty", true);

		return  formBuilder.getForm();

	}

}
