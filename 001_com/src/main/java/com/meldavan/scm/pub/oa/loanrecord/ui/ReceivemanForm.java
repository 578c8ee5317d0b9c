/*
 * Binds a Receiveman to an EOTForm used as the content of the receive dialog. The form id is set
 * to the model id, and layout uses a table builder over the form's binding factory.
 */
package com.meldavan.scm.pub.oa.loanrecord.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.pub.oa.loanrecord.domain.Receiveman;

public class ReceivemanForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	public ReceivemanForm(Receiveman  receiveman,String modelid) { 
		super(receiveman, modelid);   
		this.setId(modelid);    
	}  
	protected EOTTableFormBuilder createFormBuilder() {
		return new EOTTableFormBuilder(this.getBindingFactory(), this,2);
	}

	
}
