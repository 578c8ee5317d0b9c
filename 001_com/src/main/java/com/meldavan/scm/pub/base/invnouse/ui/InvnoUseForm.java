/*
 * Edit form for one invoice-use record, built on the platform's EOTForm. It narrows two picker
 * lookups with extra SQL where-clauses, clears the person fields when the entry changes, and
 * controls whether the return date can be edited. Return-date editing depends on the role
 * parameter "backdaysEditable" registered by InvnoUseTableForm. It also depends on the record's
 * current backdate and, for field enabling, its usestatus.
 */
package com.meldavan.scm.pub.base.invnouse.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.invnouse.domain.InvnoUse;

import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * 发票使用
 */
public class InvnoUseForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    /**
     * The model id is also used as the form's component id, so each form built for "invnoUse"
     * carries that id.
     */
    public InvnoUseForm(InvnoUse invnoUse, String modelid) {
	super(invnoUse, modelid);
	this.setId(modelid);
    }

    /**
     * Section keys the platform uses to group the form's fields, in display order.
     */
    public String[] getFormSeparators() {
	return new String[] { "baseinfo", "otherinfo" };
    }

    /**
     * 覆盖,增加SQL筛选
     */
    @Override
    public List<HighQuery> getPickerOtherWheres(String fieldName) {
	// Conditions from the parent are kept, and at most one extra condition is appended for the two
	// pickers handled below. Any other field returns the parent list unchanged.
	List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
	InvnoUse formObject = (InvnoUse) this.getTmpFormObject();
	// Read from the live form value, so the employee picker follows the entry currently selected
	// on screen, not the saved one.
	Long entryid = (Long) this.getPropertyValue("entryid");
	if (fieldName.equals("invnoEmp.invnoempopcode")) {
	    HighQuery query = new HighQuery();
	    query.setProperties("sql_wheres");
	    // Correlated EXISTS through the {alias} placeholder, limiting the employee picker to rows
	    // in bms_invno_emp whose entryid equals the form's current entry.
	    String wheres= " exists (select 1 from bms_invno_emp t where ";
	    wheres+="t.invnoempid={alias}.invnoempid ";
		wheres+="and t.entryid="+entryid;
	    wheres+=")";
	    query.setValue1(wheres);
	    // A "sql_wheres" property with a String value marks the query as a raw SQL fragment, not a
	    // field comparison.
	    query.setType("=");
	    query.setSelect(true);
	    query.setClassType(String.class);
	    querylist.add(query);
	    return querylist;
	}
	if (fieldName.equals("entryid")) {
	    HighQuery query = new HighQuery();
	    query.setProperties("sql_wheres");
	    String wheres= " exists (select 1 from pub_entry t where ";
	    wheres+="t.entryid={alias}.entryid ";
	    // The entry picker is limited to a fixed list of entry ids written into the fragment.
	    wheres+="and t.entryid in (181,183,9008)";
	    wheres+=")";
	    query.setValue1(wheres);
	    query.setType("=");
	    query.setSelect(true);
	    query.setClassType(String.class);
	    querylist.add(query);
	    return querylist;
	}
	return querylist;
    }

    /**
     * 切换entryid时清空业务员和开票员
     */
    @Override
    public void onValueChanged(String propertyName, Object value, Object oldValue) {
	// Clearing runs before the parent handler, so anything the parent triggers already sees the
	// emptied salesman and invoicing-employee fields.
	if ((new String("entryid")).equals(propertyName)) {
	    setPropertyValue("salerid", null);
    	    setPropertyValue("invnoEmp.invnoempopcode", null);
    	    setPropertyValue("invnoEmp.invnoempname", null);
	}
	  super.onValueChanged(propertyName, value, oldValue);
    }
    
    @Override
    protected Vector<String> getCanModifiedWhenReadOnlyFields() {
	Vector<String>v=super.getCanModifiedWhenReadOnlyFields();
	// Whether return-date editing is allowed depends on the role parameter being exactly "1"; null
	// or any other value denies it.
	String backdaysEditable=this.getRoleOpParams("backdaysEditable");
	InvnoUse  invnoUse= (InvnoUse)this.getTmpFormObject();
	Date backdays=  invnoUse.getBackdate();
	// 回款日期不为空时，回款日期不允许编辑
	 if(backdaysEditable!=null&&"1".equals(backdaysEditable)&& backdays==null){
	   v.add("backdate")  ;
	}
	return v;
    };
    
    @Override
    protected Boolean isFieldEnable(String field) {
	// Only "backdate" is decided here; every other field uses the parent rule.
	if("backdate".equals(field)){
	   String backdaysEditable=this.getRoleOpParams("backdaysEditable");
	   InvnoUse  invnoUse= (InvnoUse)this.getTmpFormObject();
	   Date backdays=  invnoUse.getBackdate();
	   Long usestatus =invnoUse.getUsestatus();
	   // On top of the read-only rule, the record's usestatus must equal 1. For instance,
	   // parameter "1", backdate null and usestatus 2 gives false.
	   if(backdaysEditable!=null&&"1".equals(backdaysEditable)&&usestatus.equals(1L)&&  backdays==null){
	    return true;
	   }else {
	    return false;
	  }
	}
	return super.isFieldEnable(field);
   }

}
