/*
 * Builds the single-column storage selection form shown by ChStorageDialog: a storage opcode
 * picker plus storage name and storage id fields, all bound to the ChStorage passed to the
 * constructor.
 */
package com.meldavan.scm.gsp.base.medicinepress.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.gsp.base.medicinepress.domain.ChStorage;

import java.util.HashMap;

import javax.swing.JComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.ValidatingFormModel;
import org.springframework.binding.form.support.DefaultFormModel;

public class ChStorageForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public ChStorageForm(ChStorage chStorage,String modelid) {
		super(chStorage,modelid);
		this.setId(modelid);
	}
	@Override
	protected JComponent createControl() {
		ValidatingFormModel formModel = getFormModel();
	    // Gives a DefaultFormModel the same id as the form, which the constructor set from
	    // modelid.
	    if (formModel instanceof DefaultFormModel) {
	      ((DefaultFormModel)formModel).setId(getId());
	    }
	    EOTTableFormBuilder formBuilder = new EOTTableFormBuilder(getBindingFactory(), this,1);
	    formBuilder.addPicker("storageopcode",new HashMap());
	    formBuilder.add("storagename", true);
	    formBuilder.add("storageid", true);
	    return formBuilder.getForm();
	}
	
	private Logger logger = LoggerFactory.getLogger(ChStorageForm.class);


}
