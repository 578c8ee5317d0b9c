/*
 * Header form that limits the destination place point picker to points linked to the chosen source
 * point. The filter is built from the placepointdtl currently on the form, so the source must be
 * chosen before the destination list is narrowed by it.
 */
package com.meldavan.scm.retail.base.placeandsupply.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.retail.base.placeandsupply.domain.Placeandsupply;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("rawtypes")
public class PlaceandsupplyForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public PlaceandsupplyForm(Placeandsupply placeandsupplys, String modelid) {
		super(placeandsupplys, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] separators = { "baseinfo", "otherinfo" };
		return separators;
	}

	public boolean getInitFlag() {
		return false;
	}

	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist=new ArrayList<HighQuery>();
    	HighQuery query=new HighQuery();
        PlacepointDtl placepointdtl = (PlacepointDtl)getPropertyValue("placepointdtl");
        if (placepointdtl != null) placepointdtl.getRetailcenterid();
    	// Only the toplacepointopcode picker is narrowed here; other fields use the parent's
    	// filters.
    	if(fieldName.equals("toplacepointdtl.placepointopcode")){
    		if(placepointdtl != null && placepointdtl.getPlacepointid() != null){
    			Long placepointid = placepointdtl.getPlacepointid();
    			// The raw SQL condition keeps points listed in GPCS_PLACECENTER_TO_POINT for a
    			// place center whose id equals the source placepointid, and excludes the source
    			// itself. The {alias} placeholder is passed through unchanged to the query layer.
    			String wheres = "{alias}.placepointid "
    					+ " in (select a.PLACEPOINTID "
    						+" from GPCS_PLACECENTER_TO_POINT  a,gpcs_placecenter   b"
    						+" where a.placecenterid = "+placepointid
    						+" and a.placecenterid = b.placecenterid"
    						+" and a.PLACEPOINTID <> "+placepointid+" )";
            	query.setProperties("sql_wheres");
	    		query.setValue1(wheres);
	    		query.setType("=");
	    		query.setClassType(Object.class);//对象类型
	    		query.setSelect(true);
	    		querylist.add(query);
        	}else{
            	// With no source point chosen, a placepointid condition with the value false is
            	// sent in place of the SQL filter.
            	query=new HighQuery();
	    		query.setProperties("placepointid");
	    		query.setValue1(false);
	    		query.setType("=");
	    		query.setSelect(true);
	    		query.setClassType(Long.class);//对象类型
	    		querylist.add(query);
        	}
			return querylist;
    	}
    	return super.getPickerOtherWheres(fieldName);
	}
	
	private Logger logger = LoggerFactory
	.getLogger(PlaceandsupplyForm.class);
}
