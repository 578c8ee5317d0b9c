/*
 * Edit form for one CustomSaler record that narrows the salesperson picker. When the saler.opcode
 * picker opens, it adds an equality filter on deptid taken from the table form's deptid role
 * parameter. If the entry's isshengrong subsystem parameter is 1, it adds a second, fixed deptid
 * filter. Other fields get the base filters unchanged.
 */
package com.meldavan.scm.pub.base.entrycustomer.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.entrycustomer.domain.CustomSaler;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomSalerForm extends EOTForm {

    private static final long serialVersionUID = 1L;

	public CustomSalerForm(CustomSaler entrycustomerSaler,
			String modelid) {
		super(entrycustomerSaler,modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[] {"baseinfo", "otherinfo"};
	}

	@Override
	public boolean getInitFlag() {
		return false;
	}
	
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		Long salerdeptid = null;
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		// A missing or blank deptid leaves salerdeptid null, and so does a parse failure, which is
		// printed and ignored; in those cases no department filter is added. For example, "12"
		// becomes 12L.
		try {
			String deptid = getTableForm().getRoleOpParams("deptid");
			if (deptid!=null && !deptid.equals(""))
				salerdeptid =   Long.parseLong(deptid);
		} catch (Exception e) {
			e.printStackTrace();
		}		
		if(fieldName.equals("saler.opcode")){
			if(salerdeptid!=null ){
				HighQuery query = new HighQuery();
				query.setProperties("deptid");
				query.setValue1(salerdeptid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(String.class);
				querylist.add(query);
			}
		    
			try {
				String isSRENTRY;
				// Any failure reading the subsystem parameter is printed and swallowed, and the
				// list built so far is still returned.
				isSRENTRY = this.getSubSysParam(ErpClientUserManager.getEntry().getEntryid(),"isshengrong");
				if(!ObjectHelper.isNULL(isSRENTRY)&&isSRENTRY.equals("1")){
					 HighQuery query = new HighQuery();
					 query = new HighQuery();
					 query.setProperties("deptid");
					 query.setValue1(18L);
					 query.setType("=");
					 query.setSelect(true);
					 query.setClassType(Long.class);
					 querylist.add(query);
					
					
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			return querylist;
		}

		return super.getPickerOtherWheres(fieldName);
	}


	 //plog定义区域
	private Logger logger = LoggerFactory
			 .getLogger(CustomSalerForm.class);
	
}
