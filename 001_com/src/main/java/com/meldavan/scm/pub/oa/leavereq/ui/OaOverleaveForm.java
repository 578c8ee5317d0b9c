/*
 * Edits one overtime-offset record that ties an overtime entry to a leave request. The overtime
 * picker is narrowed to the input person's own overtime entries not yet linked to the current
 * leave request, and choosing an entry fills offdays from the server operation
 * oaOverleave_getextraoffdays.
 */
package com.meldavan.scm.pub.oa.leavereq.ui;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.leavereq.domain.OaOverleave;

import java.math.BigDecimal;
import java.util.List;

public class OaOverleaveForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;

	public OaOverleaveForm(OaOverleave oaOverleave, String modelid) {
		super(oaOverleave, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
	
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {		
		
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		
		// Only the overworkid picker is narrowed; other fields keep the base filters.
		if("overworkid".equals(fieldName)){
			
			Long employeeid = (Long) getPropertyValue("inputmanid");
					
			Long leavereqid = (Long) getPropertyValue("leavereqid");
	
			// Without inputmanid the user is warned and the picker gets no extra condition.
			if(employeeid == null){
				showMessage("提示", "获取不到登录人ID");
			}else{
				String wheres = "model.overworkid not in (select overworkid from oa_at_overleave where leavereqid="+leavereqid
						+") and model.employeeid="+employeeid;
			
		        HighQuery query = new HighQuery();
		        query.setProperties("sql_wheres");
		        query.setValue1(wheres);
		        query.setType("in");
		        query.setClassType(Object.class);
		        query.setSelect(true);
		        querylist.add(query);
			}				
	    }
	
	    return querylist;
	}
	
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		if(propertyName.equals("overworkid")){
			
			Long overworkid = (Long) getPropertyValue("overworkid");

			Courier reqCourier = new Courier();
			EOTReqHelper reqHelper = new EOTReqHelper();
 		
			reqCourier.addObject("overworkid", overworkid);
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "oaOverleave_getextraoffdays");
			BigDecimal extraoffdays = (BigDecimal) respCourier.getParamMap().get("extraoffdays");
			
			// The server's extraoffdays value overwrites offdays each time the chosen overtime
			// entry changes.
			setPropertyValue("offdays", extraoffdays);
			
		}
		// Runs for every property, so the base form still sees each change.
		super.onValueChanged(propertyName, value, oldValue);
	}

}
