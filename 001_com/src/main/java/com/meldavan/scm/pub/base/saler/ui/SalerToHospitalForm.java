/*
 * Builds the edit form for one saler-to-hospital assignment, with two separators. Its picker hook
 * keeps the superclass filters and adds one raw SQL condition, for the company.companyopcode field
 * only. That condition uses the entryid of the record being edited to narrow which companies can
 * be picked.
 */
package com.meldavan.scm.pub.base.saler.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.saler.domain.SalerToHospital;

import java.util.List;

/**
 * 业务员医院分配表单
 */
public class SalerToHospitalForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;
	
	public SalerToHospitalForm(SalerToHospital salerToHospital,final String modelid) {
		super(salerToHospital, modelid);
		setId(modelid);
	}
	
    public String[] getFormSeparators() {
        return new String[]{"baseinfo"
        	, "otherinfo"
        };
    }
    
/**
* 根据属性值返回对应的过滤条件 
* 
* @param fieldName
* @return
*/
@Override
public List<HighQuery> getPickerOtherWheres(String fieldName) {
	List<HighQuery> querylist=super.getPickerOtherWheres(fieldName);
	SalerToHospital salerToHospital = (SalerToHospital)getTmpFormObject();
	Long entryid = salerToHospital.getEntryid();
		// Unlike the goods form, this form matches the field name case-sensitively.
		if ("company.companyopcode".equals(fieldName)){
			// Keeps companies that have a pub_entry_customer row for this entryid whose customid
			// equals the company's companyid. That row's gspusestatus must equal the qualified
			// value, where a null status counts as the wait-approve value.
			String wheres = " exists (select t.customid from pub_entry_customer t where  nvl(t.gspusestatus,"+GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE+")"+
					"="+GSPConstant.GSP_GSPUSESTATUS_QUALIFIED+" and t.customid={alias}.companyid and t.entryid="+entryid+")";
			HighQuery query=new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(String.class);
			query.setSelect(true); 			
			querylist.add(query);
		
			return querylist;
		}
		return querylist;
	}
}
