/*
 * Edit form for a supply return header, laid out in a base-info section and an other-info section.
 * It narrows the distribution-centre picker to the centres linked to the current retail store's
 * place point. All other pickers keep the parent form's filters.
 */
package com.meldavan.scm.retail.base.supplyreturn.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.supplyreturn.domain.SupplyReturn;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyReturnForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public SupplyReturnForm(SupplyReturn domain, String formId) {
        super(domain,formId);
        this.setId(formId);
    }
    public String[] getFormSeparators() {
        return new String[] {"baseinfo","otherinfo"};
    }

    public boolean getInitFlag() {
        return false;
    }

    /**
     * Only the distribution-centre picker gets a custom list; every other field name falls through
     * to the parent form's filters.
     */
    public List<HighQuery> getPickerOtherWheres(String filedName) {
    	List<HighQuery> querylist = new ArrayList<HighQuery>();
    	HighQuery highQuery = new HighQuery();
    	ErpClientUserManager.getEmployee();
    	if(filedName.equals("distributCenter.placecenteropcode")){
    		
    		if(ErpClientUserManager.getRetailStore()!=null&&ErpClientUserManager.getRetailStore().getPlacepointid()!=null){
    			Long placepointid = ErpClientUserManager.getRetailStore().getPlacepointid();//查询当前门店所属地点
    			// The place point id is concatenated into a raw SQL fragment with an {alias}
    			// placeholder; for example, an id of 15 yields a subquery ending in
    			// PLACEPOINTID=15.
    			String str = "{alias}.placecenterid in (SELECT PLACECENTERID from gpcs_placecenter_to_point  WHERE PLACEPOINTID="+placepointid+")";
    			highQuery.setProperties("sql_wheres");
    			highQuery.setValue1(str);
    			highQuery.setType("=");
    			highQuery.setClassType(Object.class);
    			highQuery.setSelect(true);
    			querylist.add(highQuery);
        	}else{
        		highQuery = new HighQuery();
        		highQuery.setProperties("placecenterid");
        		highQuery.setValue1(false);
        		highQuery.setType("=");
        		highQuery.setSelect(true);
        		highQuery.setClassType(Long.class);
        		querylist.add(highQuery);
        	}  
    		return querylist;
        }
    	
    	return super.getPickerOtherWheres(filedName);
    }
    
    
	private Logger logger = LoggerFactory.getLogger(SupplyReturnForm.class);
}
