/*
 * Builds the in-transit stock query layout for a QueryqtyOnRoute, binding goodsname, goodsid,
 * opcode and waitsconqty in that order through a single EOTTableFormBuilder.
 */
package com.meldavan.scm.su.base.subusiacc.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.su.base.subusiacc.domain.QueryqtyOnRoute;

import javax.swing.JComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.ValidatingFormModel;
import org.springframework.binding.form.support.DefaultFormModel;

public class QueryqtyOnRouteForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public QueryqtyOnRouteForm(QueryqtyOnRoute queryqtyOnRoute, String modelid) {
		super(queryqtyOnRoute, modelid);
		setId(modelid);
	}
	
	@Override
	protected JComponent createControl() {
		ValidatingFormModel formModel=getFormModel();
		// The model gets the id set in the constructor, but only when it is a DefaultFormModel;
		// any other model type keeps its own id.
		if(formModel instanceof DefaultFormModel){
			((DefaultFormModel) formModel).setId(getId());
		}
		EOTTableFormBuilder formBuilder = new EOTTableFormBuilder(getBindingFactory(),this,1);
		formBuilder.add("goodsname",true);
		formBuilder.add("goodsid",true);
		formBuilder.add("opcode",true);
		formBuilder.add("waitsconqty",true);
		
		return formBuilder.getForm();
	}
	
	private Logger logger =  LoggerFactory.getLogger(QueryqtyOnRouteForm.class);
}
