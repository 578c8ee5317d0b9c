/*
 * Binds AddTmsinfotmp to a table layout with three fields: tmsno, tmsmemo and tmsdate.
 * isFieldEnable locks each of these fields whenever the temporary form object already holds a
 * non-null value for it. So only values that started out null can be typed in, and prefilled ones
 * are shown read-only. Every other field name falls through to EOTForm's own rule.
 */
package com.meldavan.scm.su.order.sucondoc.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.su.order.sucondoc.domain.AddTmsinfotmp;

import java.util.Date;

import javax.swing.JComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.ValidatingFormModel;
import org.springframework.binding.form.support.DefaultFormModel;

public class AddTmsinfotmpForm extends EOTForm{

	private static final long serialVersionUID = 1L;
	
	public AddTmsinfotmpForm(AddTmsinfotmp addTmsinfotmp,String modelid) {
		super(addTmsinfotmp,modelid);
		// The id is stored on the form so that createControl can give the same id to a
		// DefaultFormModel.
		setId(modelid);
	}

	
	@Override
	protected JComponent createControl() {
		ValidatingFormModel formModel = getFormModel();
		if (formModel instanceof DefaultFormModel) {
			((DefaultFormModel) formModel).setId(getId());
		}
		EOTTableFormBuilder formBuilder = new EOTTableFormBuilder(getBindingFactory(), this,1);
		formBuilder.add("tmsno",true);
		formBuilder.add("tmsmemo",true);
		formBuilder.add("tmsdate",true);
		
		return formBuilder.getForm();
	}

	@Override
	public boolean onCheck() {
		return super.onCheck();
	}
	
	@Override
	protected Boolean isFieldEnable(String field) {
		// A non-null tmsno such as "A1" returns false and the field is disabled; null returns
		// true. An empty string is still non-null, so it also disables the field.
		if("tmsno".equals(field)){
			AddTmsinfotmp ec = (AddTmsinfotmp)getTmpFormObject();
			String tmsno = ec.getTmsno();
			if(tmsno!=null)
				return false;
			else
				return true;
		}
		// Same rule for the memo: any non-null value, including "", locks the field.
		if("tmsmemo".equals(field)){
			AddTmsinfotmp ec = (AddTmsinfotmp)getTmpFormObject();
			String tmsmemo = ec.getTmsmemo();
			if(tmsmemo!=null)
				return false;
			else
				return true;
		}
		// Same rule for the date: a Date that is already set makes the field read-only.
		if("tmsdate".equals(field)){
			AddTmsinfotmp ec = (AddTmsinfotmp)getTmpFormObject();
			Date tmsdate = ec.getTmsdate();
			if(tmsdate!=null)
				return false;
			else
				return true;
		}
		return super.isFieldEnable(field);
	}


	
	private Logger logger = LoggerFactory.getLogger(AddTmsinfotmpForm.class);
}
