/*
 * Edits one GoodsQtyOtherInfo record, laid out by an EOTTableFormBuilder that is given 4 as its
 * third argument, with no form separators and an init flag of false. The constructor passes
 * modelid to the base form and also sets it as the form id. It stores a GoodsQtyPicker, but none
 * of the methods here read it.
 */
package com.meldavan.scm.retail.base.kp.otherInfo.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.retail.base.kp.otherInfo.domain.GoodsQtyOtherInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsQtyOtherInfoForm extends EOTForm {

    
    public GoodsQtyPicker getPicker() {
        return picker;
    }

    public void setPicker(GoodsQtyPicker picker) {
        this.picker = picker;
    }
    
	private GoodsQtyPicker picker;
    
	private static final long serialVersionUID = 1L;

	public GoodsQtyOtherInfoForm(GoodsQtyOtherInfo element, String modelid) {
		super(element, modelid);
		this.setId(modelid);
	}

    

    public String[] getFormSeparators() {
        return new String[]{};
    }

    public boolean getInitFlag() {

        return false;
    }

    private Logger logger = LoggerFactory.getLogger(GoodsQtyOtherInfoForm.class);
    
    protected EOTTableFormBuilder createFormBuilder() {
        return new EOTTableFormBuilder(getBindingFactory(), this, 4);
    }

}
