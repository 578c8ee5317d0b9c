/*
 * Edits one CdSadoc header. The customer-code picker opens only once a document type (satypeid) is
 * set; otherwise a prompt asks for the type first. Choosing a customer looks up that customer's
 * name in pub_customer and writes it to customname, or blanks customname when no row comes back.
 * Both overrides then defer to the base form.
 */
package com.meldavan.scm.pub.cd.cdsadoc.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadoc;

import java.util.List;
import java.util.Map;

public class CdSadocForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public CdSadocForm(CdSadoc cdSadoc, String modelid) {
		super(cdSadoc, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public boolean canInvokePicker(String fieldName) {
		// Only this field is guarded; every other picker goes straight to the base check.
		if (fieldName.equals("customer.customopcode")) {
			Object satypeidobj = this.getPropertyValue("satypeid");
			if(ObjectHelper.isNULL(satypeidobj)){
				this.showMessage("提示", "请先选择单据类型！");
				return false;
			}
		}
		return super.canInvokePicker(fieldName);
	}
	
	@Override
	public void onValueChanged(String propertyName,Object value,Object oldValue){		
		if ("customer".equals(propertyName)) {
			Customer customer = (Customer)value;
			// Clearing the customer returns early, so the base onValueChanged call at the end is
			// also skipped.
			if(customer==null){
				return;
			}
			Long customid = customer.getCustomid();
			String sql="select customname from pub_customer doc where customid="+customid;
			List<Map> suhighList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,null,null);					
			if(suhighList!=null && suhighList.size()>0){
				EOTMap map = (EOTMap) suhighList.get(0);			
				String customname  = map.getString("customname");				
				this.setPropertyValue("customname", customname);
			}else{
				this.setPropertyValue("customname", "");				
			}
		}		
		super.onValueChanged(propertyName, value, oldValue);		
	}
}
