/*
 * Form for choosing a goods status for a recheck. Its control is built by EOTTableFormBuilder with
 * a picker on goodsstatusid followed by the goodsstatus field, and ReCheckDialog reads the result
 * from its form object.
 */
package com.meldavan.scm.gsp.base.qualityreport.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.gsp.base.qualityreport.domain.ReCheck;

import java.util.HashMap;

import javax.swing.JComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.ValidatingFormModel;
import org.springframework.binding.form.support.DefaultFormModel;

/**
 * 质量复检结果选择表单
 */
public class ReCheckForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	private Logger logger = LoggerFactory.getLogger(ReCheckForm.class);

	public ReCheckForm(ReCheck reCheck, String modelid) {
		super(reCheck, modelid);
		setId(modelid);
	}

	protected JComponent createControl() {
		// When the model is a DefaultFormModel, its id is aligned with this form's id; other model
		// types are left as they are.
		ValidatingFormModel formModel = (ValidatingFormModel) getFormModel();
		  if((formModel) instanceof DefaultFormModel)
		  { 
			  ((DefaultFormModel)formModel).setId(getId()); 
		  }
		EOTTableFormBuilder formBuilder = new EOTTableFormBuilder(getBindingFactory(), this, 1);
		formBuilder.addPicker("goodsstatusid",new HashMap());
		formBuilder.add("goodsstatus",true);
		return formBuilder.getForm();
	}
}
