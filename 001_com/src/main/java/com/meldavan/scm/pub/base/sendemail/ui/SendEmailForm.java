/*
 * Builds the edit form for a send-email record and narrows one of its pickers to the current
 * entry. The form is laid out in two sections. When the picker for `invnoEmp.invnoempopcode` asks
 * for extra conditions, it receives an SQL restriction built from the form's `entryid` value.
 */
package com.meldavan.scm.pub.base.sendemail.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.sendemail.domain.SendEmail;

import java.util.List;

public class SendEmailForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;

	public SendEmailForm(SendEmail formobj,
            				String webapp) {
		super(formobj,webapp);
		this.setId(webapp);
	}
	
	/**
	 * The two names mark the form's section breaks, in the order shown.
	 */
	public String[] getFormSeparators(){
		return new String[]{"baseinfo","otherinfo"};
	}
	@Override
	public List<HighQuery> getPickerOtherWheres(String formValueProperty) {
		List<HighQuery> querylist = super.getPickerOtherWheres(formValueProperty);
		
		SendEmail sendemail = (SendEmail)this.getTmpFormObject();
		
		Long entryid = (Long)this.getPropertyValue("entryid");
		if(formValueProperty.equals("invnoEmp.invnoempopcode")){
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// The picker's own row is referred to through `{alias}`. With `entryid` 5, the text
			// ends in `t.entryid=5)`, so only rows linked to entry 5 in `bms_invno_emp` are
			// offered.
			String wheres = " exists (select 1 from bms_invno_emp t where t.invnoempid={alias}.invnoempid and t.entryid="+entryid+")";
			
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			
			querylist.add(query);
			return querylist;
		}
		
		return querylist;
	}
}
