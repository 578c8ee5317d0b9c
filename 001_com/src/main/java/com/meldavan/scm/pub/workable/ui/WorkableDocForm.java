/*
 * Edit form for a WorkableDoc, split into baseinfo and otherinfo sections. When a picker opens,
 * the form appends a raw SQL condition to that picker's lookup. The two employee pickers list only
 * employees whose entryid equals the form's current entryid. The entryid picker lists only a fixed
 * set of entries.
 */
package com.meldavan.scm.pub.workable.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.workable.domain.WorkableDoc;

import java.util.List;

public class WorkableDocForm extends EOTForm{
    private static final long serialVersionUID = 1L;
    
    public WorkableDocForm(WorkableDoc WorkableDoc, String modelid) {
    	super(WorkableDoc, modelid);
    	setId(modelid );
    }
    
    public String[] getFormSeparators(){
    	String[] separators=new String[]{"baseinfo","otherinfo"};
    	return separators;
    }

	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist=super.getPickerOtherWheres(fieldName);
		WorkableDoc workableDoc=(WorkableDoc)getTmpFormObject();
	 	// Read from the form's current value when the picker opens, so the employee list follows
	 	// whatever entry is chosen at that moment. A null value becomes the text null inside the
	 	// condition.
	 	Long entryid=(Long) getPropertyValue("entryid");
		if (fieldName.equals(("invnoEmp.invnoempopcode"))) {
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
		else if (fieldName.equals(("swEmp.invnoempopcode"))) {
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
		else if (fieldName.equals("entryid")) {
		   HighQuery query = new HighQuery();
		   query.setProperties("sql_wheres");
		   // The allowed entry ids are written into this string, so changing them means editing
		   // the code.
		   String wheres = " exists (select 1 from pub_entry t where t.entryid={alias}.entryid and t.entryid in (181,183,9008))";  
		   query.setValue1(wheres);
		   query.setType("=");
		   query.setSelect(true);
		   query.setClassType(String.class);
		   querylist.add(query);
		   return querylist;
		}
		else {
			// Other fields keep only the conditions returned by the parent.
			return querylist;
		}
	}
	
    
}
