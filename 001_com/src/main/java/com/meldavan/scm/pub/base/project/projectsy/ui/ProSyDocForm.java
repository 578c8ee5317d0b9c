/*
 * Property form for one ProSyDoc, split into baseinfo and otherinfo sections, that limits the
 * customer picker to customers not yet used in the record's entry.
 */
package com.meldavan.scm.pub.base.project.projectsy.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.project.projectsy.domain.ProSyDoc;

import java.util.List;

public class ProSyDocForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public ProSyDocForm(ProSyDoc proSyDoc,String modelid) {
		super(proSyDoc,modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators(){
		return new String[] { "baseinfo", "otherinfo" };
	}
	
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		ProSyDoc formObject = (ProSyDoc)getTmpFormObject();
		// The entry comes from the form's own entryid property, so the filter follows the record
		// being edited rather than the logged-in user.
		Long entryid = (Long) this.getPropertyValue("entryid");
		//customopcode字段只能选择本账套下还没有使用过的客户
		if(fieldName.equals("customer.customopcode")){
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// With entryid 5, a customer is offered only if no BMS_project_sydoc row has its
			// customid together with entryid 5; {alias} is passed through unresolved.
			String wheres = "not exists (select t.customid from BMS_project_sydoc t where t.customid={alias}.customid and t.entryid="+entryid+" )";
			query.setValue1(wheres);
		    query.setType("=");
		    query.setSelect(true);
		    query.setClassType(String.class);
		    querylist.add(query);
		    return querylist;
		}
		return  querylist;
	}
}
