/*
 * Property form for a request detail row, laid out in two sections. When a picker is opened for
 * invnocom.invnocomopcode, it adds a raw SQL condition so that items already listed on the
 * document selected in the parent table cannot be picked again. Other pickers get only the
 * inherited conditions.
 */
package com.meldavan.scm.su.base.invreq.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.su.base.invreq.domain.InvReqDoc;
import com.meldavan.scm.su.base.invreq.domain.InvReqDtl;

import java.util.List;

public class InvReqDtlForm extends EOTForm
{
	private static final long serialVersionUID = 1L;

	public InvReqDtlForm(InvReqDtl invReqDtl, String modelid)
	{
		super(invReqDtl, modelid);
		this.setId(modelid);
	}
	
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist=super.getPickerOtherWheres(fieldName);
		InvReqDtl formObject = (InvReqDtl)this.getTmpFormObject();

		EOTTableForm parentForm  = this.getTableForm().getParentForm();
		EOTEntity selectData = parentForm.getSelectData();
		InvReqDoc invReqDoc = (InvReqDoc)selectData;
		Long docid = invReqDoc.getDocid();
		Long entryid=(Long )this.getPropertyValue("entryid");
		this.getRoleOpParams("adds");
		
		
		// 排除当前单据中已存在的记录
		if(fieldName.equals("invnocom.invnocomopcode")){
			  
			HighQuery query=new HighQuery();
			query.setProperties("sql_wheres");
			// With docid 42, any item whose invnocomid already appears in a BMS_SU_INVREQ_DTL row
			// with docid 42 is left out. The picked row is referenced through {alias}.
			String wheres="not exists (select t.dtlid from BMS_SU_INVREQ_DTL t  where t.invnocomid={alias}.invnocomid and t.docid="+docid+" )";
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		}
		return querylist;
		
		
				
	
	}

	public String[] getFormSeparators()
	{
		return new String[] {"baseinfo", "otherinfo"};
	}
	
	
	


}
