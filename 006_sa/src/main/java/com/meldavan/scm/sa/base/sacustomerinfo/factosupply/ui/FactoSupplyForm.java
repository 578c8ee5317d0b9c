/*
 * Property form for one factory-to-supply record, split into a base section and an other-info
 * section. It narrows the supplier-code picker so that only suppliers still in use for the
 * record's entry can be picked.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.factosupply.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.sa.base.sacustomerinfo.factosupply.domain.FactoSupply;

import java.util.List;

public class FactoSupplyForm extends EOTForm 
{
	private static final long serialVersionUID = 1L;
	public FactoSupplyForm(FactoSupply factoSupply,String modelid)
	{	
		super(factoSupply,modelid);
		this.setId(modelid);
	}	

	
    /**
     * For the supplier-code field, adds a raw SQL condition requiring a pub_entry_supplyer row
     * with gspusestatus 1 for the same supplyid and the form's entryid. Every other field gets the
     * base conditions unchanged.
     */
    public  List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		FactoSupply formObject = (FactoSupply)getTmpFormObject();
		Long entryid = (Long) getPropertyValue("entryid");
		//供应商编码
		if(fieldName.equals("supplyer.supplyopcode ")) {
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			//过滤只选择还在使用中的供应商编码
			String wheres = " exists (select 1 from pub_entry_supplyer t where t.gspusestatus=1 "
					+ "and t.supplyid={alias}.supplyid and t.entryid=" + entryid + " )";
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		}
		return querylist;
	}
	
	public String[] getFormSeparators(){
		return new String[] { "baseinfo", "otherinfo" };
	}

}
