/*
 * Property form for a budget document, split into two sections ("baseinfo" and "otherinfo"). When
 * the member-code or goods-code picker opens, it adds one raw SQL condition to the inherited
 * picker conditions. Both conditions are scoped by the entryid held on the form's own record, not
 * by the logged-in user. Every other field gets the inherited conditions unchanged.
 */
package com.meldavan.scm.pub.base.project.projecthz.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.project.projecthz.domain.ProHzDoc;

import java.util.List;

/**
* 项目化协议-预算单Form
*/
public class ProHzDocForm extends EOTForm{
	private static final long serialVersionUID = 1L;

	public ProHzDocForm(ProHzDoc proHzDoc,String modelid) {
		super(proHzDoc,modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo"};
	}
	
    @Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
        List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
        ProHzDoc formObject = (ProHzDoc)this.getTmpFormObject();
        // The entryid is read from the record being edited and concatenated into the SQL text; a
        // null Long becomes the text null.
        Long entryid = (Long)this.getPropertyValue("entryid");
       
        if (fieldName.equals("invnoEmp.invnoempopcode")) {
			{
	                HighQuery query = new HighQuery();
	                // The "sql_wheres" property with the SQL string in value1 adds a raw
	                // condition; it keeps only members that have a bms_invno_emp row with the same
	                // invnoempid and this entryid.
	                query.setProperties("sql_wheres");
	                //过滤只能选择本公司成员
	                String wheres = " exists (select 1 from bms_invno_emp t where t.invnoempid={alias}.invnoempid and t.entryid="+entryid+")";
	
	                query.setValue1(wheres);
	                query.setType("=");
	                query.setSelect(true);
	                query.setClassType(String.class);
	
	                querylist.add(query);
	
	                return querylist;
	            }
		}
        if (fieldName.equals("goods.opcode")) {
			{
	                HighQuery query = new HighQuery();
	                query.setProperties("sql_wheres");
	                //过滤本公司已有预算单的商品
	                String wheres = "not exists (select 1 from bms_project_hzdoc t where  t.goodsid={alias}.goodsid and t.entryid="+entryid+")";
	
	                // Goods that already appear on any budget document of the same entryid are
	                // left out, so each goods item can be picked for at most one document per
	                // entry.
	                query.setValue1(wheres);
	                query.setType("=");
	                query.setSelect(true);
	                query.setClassType(String.class);
	
	                querylist.add(query);
	
	                return querylist;
	            }
		}
        // Fields other than the two handled pickers fall through to here and return the inherited
        // list as is.
        return querylist;
    }


}
