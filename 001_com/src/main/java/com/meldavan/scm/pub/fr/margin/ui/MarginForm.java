/*
 * Edit form for one margin record. It makes other_info required when paytype is 3 and djmans
 * required when djflag is 1, and it allows marginmoney to be edited only while applymanid is 0.
 */
package com.meldavan.scm.pub.fr.margin.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.fr.margin.domain.Margin;

public class MarginForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public MarginForm(Margin margin,String modelid) {
		super(margin,modelid);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] { 
				"baseinfo","otherinfo"};
	}
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue){
	       // On a live change the new value is cast to String and compared with "3" or "1". Then
	       // the parent handler still runs.
	       if(propertyName.equals("paytype")) {
			   String paytype = (String) value;
			   if (paytype.equals("3")){
				   setFieldNecessary("other_info");
			   } else {
				   setFieldUnNecessary("other_info");
			   }
		   }else if(propertyName.equals("djflag")){
			   String paytype = (String) value;
			   if (paytype.equals("1")){
				   setFieldNecessary("djmans");
			   } else {
				   setFieldUnNecessary("djmans");
			   }
		   }
		super.onValueChanged(propertyName, value, oldValue);
	}
	@Override
	protected  Boolean isFieldNecessary(String field){
		   if(field.equals("other_info")) {
			   // Here the stored value is read as a Long, and null counts as 0, so a missing
			   // paytype leaves other_info optional.
			   Long paytype = getPropertyValue("paytype")==null?0L:(Long)getPropertyValue("paytype");
			   if (paytype.equals(3L))
				   return true;
			   else
				   return false;
		   } else if(field.equals("djmans")) {
			   Long djflag = getPropertyValue("djflag")==null?0L:(Long)getPropertyValue("djflag");
			   if (djflag.equals(1L))
				   return true;
			   else
				   return false;
		   }

		return super.isFieldNecessary(field);
	}

	@Override
	protected Boolean isFieldEnable(String field) {
		if("marginmoney".equals(field)) {
			Margin ec = ((Margin) getTmpFormObject());
			// New records get applymanid 0 from MarginTableForm.beforeNew, so they can edit the
			// amount; a null also counts as 0.
			Long applymanid = ec.getApplymanid()==null?0L:ec.getApplymanid();
			if (applymanid.equals(0L))
				return true;
			else
				return false;
		}
		return super.isFieldEnable(field);
	}
	
}
