/*
 * Edit form for a customer-info document, split into baseinfo and otherinfo sections, that narrows
 * what its pickers may offer. For a picker field it reads the form's entryid and appends a raw SQL
 * where-clause to the inherited picker conditions. The customer picker hides customers that
 * already have a document under that entryid. Each employee picker keeps only bms_invno_emp people
 * registered under it.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodoc;

import java.util.List;

public class SaCustomerinfodocForm extends EOTForm {
private static final long serialVersionUID = 1L;
	
	public SaCustomerinfodocForm(SaCustomerinfodoc saCustomerinfodoc, String modelid) {
		super(saCustomerinfodoc, modelid);
		// The model id also becomes the form's id.
		this.setId(modelid);

	}
	
	public String[] getFormSeparators() {
		// Two section names, baseinfo then otherinfo, in that order.
		return new String[] { "baseinfo", "otherinfo" };
	}
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);

		SaCustomerinfodoc formObject = (SaCustomerinfodoc) getTmpFormObject(); 
		// entryid is pasted straight into the SQL text. If it is null the text reads entryid=null,
		// which no row satisfies, so the customer picker then hides nobody and the employee
		// pickers show nobody.
		Long entryid =(Long) this.getPropertyValue("entryid");
		//客户只能选择本entryid下尚未建档的客户
		if (fieldName.equals("customer.customopcode")) {
			// NOT EXISTS is correlated on customid: a customer already documented under this
			// entryid is dropped, so this picker offers each customer at most once per entryid.
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			String wheres = "not exists (select t.customid from bms_sacustomerinfo_doc t where t.customid={alias}.customid and t.entryid="+entryid+" )";
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class); 
			querylist.add(query);
			return querylist;
		}
		
		//以下人员只能选择本entryid下的bms_invno_emp人员
		if (fieldName.equals("invnoEmp.invnoempopcode")) {
			// The employee filter is identical for invnoEmp, yzEmp, zgyzEmp, yjkEmp, lcEmp, shEmp,
			// hkEmp and swEmp. Each field has its own copy, so a change to the rule must be made
			// in all eight blocks.
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			String wheres = " exists (select 1 from bms_invno_emp t where t.invnoempid={alias}.invnoempid and t.entryid="+entryid+")";
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class); 
			querylist.add(query);
			return querylist;
		}
		
		if (fieldName.equals("yzEmp.invnoempopcode")) {
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			String wheres = " exists (select 1 from bms_invno_emp t where t.invnoempid={alias}.invnoempid and t.entryid="+entryid+")";
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class); 
			querylist.add(query);
			return querylist;
		}
		
		if (fieldName.equals("zgyzEmp.invnoempopcode")) {
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			String wheres = " exists (select 1 from bms_invno_emp t where t.invnoempid={alias}.invnoempid and t.entryid="+entryid+")";
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class); 
			querylist.add(query);
			return querylist;
		}
		
		if (fieldName.equals("yjkEmp.invnoempopcode")) {
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			String wheres = " exists (select 1 from bms_invno_emp t where t.invnoempid={alias}.invnoempid and t.entryid="+entryid+")";
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class); 
			querylist.add(query);
			return querylist;
		}
		if (fieldName.equals("lcEmp.invnoempopcode")) {
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			String wheres = " exists (select 1 from bms_invno_emp t where t.invnoempid={alias}.invnoempid and t.entryid="+entryid+")";
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class); 
			querylist.add(query);
			return querylist;
		}
		if (fieldName.equals("shEmp.invnoempopcode")) {
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			String wheres = " exists (select 1 from bms_invno_emp t where t.invnoempid={alias}.invnoempid and t.entryid="+entryid+")";
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class); 
			querylist.add(query);
			return querylist;
		}
		
		if (fieldName.equals("hkEmp.invnoempopcode")) {
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			String wheres = " exists (select 1 from bms_invno_emp t where t.invnoempid={alias}.invnoempid and t.entryid="+entryid+")";
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class); 
			querylist.add(query);
			return querylist;
		}
		
		if (fieldName.equals("swEmp.invnoempopcode")) {
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			String wheres = " exists (select 1 from bms_invno_emp t where t.invnoempid={alias}.invnoempid and t.entryid="+entryid+")";
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class); 
			querylist.add(query);
			return querylist;
		}
		
		// Any other field returns the inherited conditions unchanged.
		return querylist;
	}
}
