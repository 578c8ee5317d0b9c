/*
 * Edit form for one PlacepointSetting, laid out in two sections. It narrows the choices of one
 * picker: for "examprice.opcode" it returns a single raw condition string, and every other field
 * gets the parent form's conditions.
 */
package com.meldavan.scm.retail.base.placepointsetting.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.retail.base.placepointsetting.domain.PlacepointSetting;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Description:</p>  门店设置
 */
public class PlacepointSettingForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    /**
     * The model id is passed to the parent and also becomes the form id.
     */
    public PlacepointSettingForm(PlacepointSetting placepointSetting, String modelid) {
        super(placepointSetting, modelid);
        this.setId(modelid);
    }

  
    /**
     * These keys split the form fields into two groups.
     */
    public String[] getFormSeparators() {
        return new String[]{"baseinfo", "otherinfo"};
    }
    @Override
    public List<HighQuery> getPickerOtherWheres(String fieldName) {
    	List<HighQuery> querylist = new ArrayList<HighQuery>();
    	
    	// fieldName must not be null, because equals is called on it directly.
    	if(fieldName.equals("examprice.opcode")){
    		// Keeps only rows whose wholeresaleflag is not 7 or 8 and whose workflag is 4 or 5.
    		String wheres = "{alias}.wholeresaleflag not in (7,8) and {alias}.workflag in (4,5) ";
    		HighQuery query = new HighQuery();
    		// The query is keyed to "sql_wheres" rather than to a field name, and value1 carries
    		// the whole condition string.
    		query.setProperties("sql_wheres");
    		query.setValue1(wheres);				
    		query.setType("=");	
    		query.setClassType(Object.class);
    		query.setSelect(true);
    		querylist.add(query);
    		// Returns early, so the parent's conditions are not added for this field.
    		return querylist;
    	}
    	
        return super.getPickerOtherWheres(fieldName);
    }
    private Logger logger = LoggerFactory.getLogger(PlacepointSettingForm.class);
}
