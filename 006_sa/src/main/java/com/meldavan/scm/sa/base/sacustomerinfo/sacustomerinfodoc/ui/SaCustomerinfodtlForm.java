/*
 * Edit form for a detail line, split into baseinfo and otherinfo sections. Its picker lookups are
 * narrowed using the document selected in the parent grid of its table form.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodoc;
import com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodtl;

import java.util.List;

/**
 * Form层，代表一个表单
 */
public class SaCustomerinfodtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SaCustomerinfodtlForm(SaCustomerinfodtl saCustomerinfodtl, String modelid) {
		super(saCustomerinfodtl, modelid);
		this.setId(modelid);
	}
	
	@Override
	public String[] getFormSeparators() {
		return new String[] {
			"baseinfo", "otherinfo"
		};
	}
	
	/**
	 * For the goods picker, it adds a raw SQL condition that leaves out goods already on this
	 * document's detail lines. For the invoice-employee picker, it keeps only rows of the
	 * document's entry. Other columns get the inherited conditions unchanged.
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String colName) {
		List<HighQuery> querylist = super.getPickerOtherWheres(colName);
		SaCustomerinfodtl formObject = (SaCustomerinfodtl)getTmpFormObject();
		SaCustomerinfodoc saCustomerinfodoc = (SaCustomerinfodoc)getTableForm().getParentForm().getSelectData();
		Long customerinfoid = saCustomerinfodoc.getCustomerinfoid();
		Long entryid = saCustomerinfodoc.getEntryid();
		
		if(colName.equals("goods.opcode")){
			HighQuery query = new HighQuery();
	      	query.setProperties("sql_wheres");
	      	
	    	// The id is appended as text: with customerinfoid 42 the condition ends
	    	// "t.customerinfoid=42 )", and a null id appends "null".
	    	StringBuilder value1 = new StringBuilder("not exists (select t.goodsid from bms_sacustomerinfo_dtl t where t.goodsid={alias}.goodsid and t.customerinfoid=");
	    	value1.append(customerinfoid).append(" )");
	      	
	    	query.setValue1(value1.toString());
	    	query.setType("=");
	    	query.setSelect(true);
	        query.setClassType(String.class);
	        querylist.add(query);
	      
	      	return querylist;
		}
		else if(colName.equals("invnoEmp.invnoempopcode")){
			HighQuery query = new HighQuery();
	      	query.setProperties("sql_wheres");
	      	
	    	StringBuilder value1 = new StringBuilder(" exists (select 1 from bms_invno_emp t where t.invnoempid={alias}.invnoempid and t.entryid=");
	    	value1.append(entryid).append(")");
	    	
	    	query.setValue1(value1.toString());
	    	query.setType("=");
	    	query.setSelect(true);
	        query.setClassType(String.class);
	        querylist.add(query);
	      
	      	return querylist;
		}
		else{
			return querylist;
		}
	}
}
