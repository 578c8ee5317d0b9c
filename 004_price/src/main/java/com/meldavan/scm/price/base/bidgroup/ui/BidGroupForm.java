/*
 * Property form for one BidGroup, with baseinfo and otherinfo sections. When setname changes, it
 * fills opcode with the pinyin initials of the new name.
 */
package com.meldavan.scm.price.base.bidgroup.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.pinyin.EOTPinyinHelper;
import com.meldavan.scm.price.base.bidgroup.domain.BidGroup;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.value.ValueModel;

public class BidGroupForm extends EOTForm{

	private static final long serialVersionUID = 1L;


	public BidGroupForm(BidGroup bidGroup, String modelid) {
		super(bidGroup, modelid);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo"};

	}
	
	
	@Override
	public void onValueChanged(String propertyName, Object newValue,
			Object oldValue) {
		// Whenever setname changes, opcode is recomputed from the pinyin head characters of the
		// new value. It is set silently, so this form is not notified of the opcode change, and
		// the original event still goes on to the superclass afterwards.
		if(propertyName.equals("setname")){
			String opcode = EOTPinyinHelper.getPinYinHeadChar((String)newValue);
			ValueModel valueModel = getFormModel().getValueModel("opcode");
			valueModel.setValueSilently(opcode,this);
		}
		
		super.onValueChanged(propertyName, newValue, oldValue);
	}
	
	public boolean getInitFlag(){
		return false;
	}

	private Logger logger = LoggerFactory.getLogger(BidGroupForm.class);


}
