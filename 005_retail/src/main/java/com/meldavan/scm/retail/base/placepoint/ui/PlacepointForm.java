/*
 * Edit form for a place point, with baseinfo and otherinfo sections. It limits three pickers with
 * raw SQL filters, each passed as a HighQuery on sql_wheres; other fields keep the base filters.
 */
package com.meldavan.scm.retail.base.placepoint.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.retail.base.placepoint.domain.Placepoint;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlacepointForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    public PlacepointForm(Placepoint placepoint, String modelid) {
        super(placepoint, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }

    public boolean getInitFlag() {
        return false;
    }
    
    @Override
    public List<HighQuery> getPickerOtherWheres(String fieldName) {
  	List<HighQuery> querylist = new ArrayList<HighQuery>();
    	// The retail center picker keeps companies with selfflag 1 that are not yet in
    	// RESA_RETAILCENTER, so each company can be chosen as a retail center only once.
    	if(fieldName.equals("retailcenteropcode")){
    		String wheres = "{alias}.companyid not in (select RETAILCENTERID from RESA_RETAILCENTER) and {alias}.selfflag = 1";
    		HighQuery query = new HighQuery();
    		query.setProperties("sql_wheres");
    		query.setValue1(wheres);
    		query.setType("=");
    		query.setClassType(java.lang.Object.class);
    		query.setSelect(true);
    		querylist.add(query);
    		return querylist;
    	}
    	else if(fieldName.equals("storage.opcode")||fieldName.equals("direct_storage.opcode")){
    		String wheres = "{alias}.procflag = 2 and {alias}.storageid not in ( "
	    				  + " select storageid from gpcs_placepoint b where b.storageid in (select storageid from bms_st_def)"
	    				  + ")";
    		HighQuery query = new HighQuery();
    		query.setProperties("sql_wheres");
    		query.setValue1(wheres);
    		query.setType("=");
    		query.setClassType(java.lang.Object.class);
    		query.setSelect(true);
    		querylist.add(query);
    		return querylist;
    	}
    	return super.getPickerOtherWheres(fieldName);
    }
    
    private Logger logger = LoggerFactory.getLogger(PlacepointForm.class);
}
