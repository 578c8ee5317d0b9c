/*
 * Table of store settings limited to the current employee's store. appendExtraWheres adds a
 * placepointid condition to every query, and findPlacepoint asks the server for the employee's
 * record directly. The query, delete and new commands are hidden from the toolbar. Rows open in a
 * PlacepointSettingForm, and no child table is built.
 */
package com.meldavan.scm.retail.base.placepointsetting.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.placepointsetting.domain.PlacepointSetting;

import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * <p>
 * Description:</p>  门店设置
 */
public class PlacepointSettingTableForm extends EOTTableForm implements  ApplicationListener{

	public PlacepointSettingTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public PlacepointSettingTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    /**
     * Every column can be filtered, because the column property names are returned unchanged.
     */
    public String[] getFilterCols() {
        return this.getColumnPropertyNames();
    }

    /**
     * No child table form is created, and null is always returned.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        EOTDataStore dataStore = new EOTDataStore();
        return null;
    }


    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();

    }

    /**
     * The three command ids are registered on every call before the parent returns its list of
     * hidden commands.
     */
    @Override
    protected Vector<String> getUnVisibleCommand() {
        this.addUnVisibleCommand(getQueryCommandId());
        this.addUnVisibleCommand(getDeleteCommandId());
        this.addUnVisibleCommand(getNewFormObjectCommandId());
        return super.getUnVisibleCommand();
    }

    /**
     * A new row starts with initial use status and new EOT status.
     */
    @Override
    public EOTEntity beforeNew() {
    	PlacepointSetting placepointSetting = new PlacepointSetting();
    	placepointSetting.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		placepointSetting.setEotstatus(EOTConstant.EOTSTATUS_NEW);		  
		
        return placepointSetting;
    }

    public EOTForm getPropertyForm() {

        return new PlacepointSettingForm(new PlacepointSetting(), "placepointSetting");
    }
    public boolean isMybatisQuery(){
		return true;
	}
	@Override
    public List<HighQuery> appendExtraWheres() {
         // 调用父类的方法
        List<HighQuery> list=super.appendExtraWheres();
        
        // A missing store id is replaced with -1 so that the placepointid condition is always
        // added. Without this, a store-less employee's query would carry no store filter at all.
        Long placePoint=ErpClientUserManager.getEmployee().getPlacepointid();
        	if(ObjectHelper.isNULL(placePoint))
        		placePoint =-1L;
			HighQuery highQuery=HighQuery.createHighQuery("placepointid",placePoint);
			list.add(highQuery);
         return list;
    }
	public PlacepointSetting findPlacepoint(){
		PlacepointSetting placepointSetting = null;
		// Sends a request with no parameters to "eotserver" under the key
		// "placepointSetting_findPlacepoint".
		Courier reqCourier = new Courier();
    	EOTReqHelper reqHelper = new EOTReqHelper();
        Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
        		"placepointSetting_findPlacepoint");
        
        // A missing param map or a missing "placepointSetting" entry leaves the result null.
        Map<String,Object> paramMap = respCourier.getParamMap();
        if(paramMap != null)
        	placepointSetting = (PlacepointSetting)paramMap.get("placepointSetting");
        
        // A record without a placepointid counts as no record, so callers see either null or a
        // record that has a store id.
        Long placepointid = placepointSetting == null ? null : placepointSetting.getPlacepointid();
        
        if(placepointid != null)
        	return placepointSetting;
        
        return null;
	}
	private Logger logger = LoggerFactory.getLogger(PlacepointSettingTableForm.class);
}
