/*
 * Master view for store settings that opens on the current employee's single record instead of a
 * search. getTableForm creates the table form and keeps it in a field. pageOpened uses that form
 * to fetch the record from the server and load it as the only row. If no record comes back, the
 * user is told to set one up and the parent's page-open step is skipped.
 */
package com.meldavan.scm.retail.base.placepointsetting.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.retail.base.placepointsetting.domain.PlacepointSetting;
import com.meldavan.scm.retail.base.placepointsetting.domain.PlacepointSettingQuery;
import com.meldavan.scm.retail.base.placepointsetting.domain.PlacepointSettingSearch;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Description:</p>  门店设置
 */
public class PlacepointSettingView extends AbstractMasterView {
	
    public String getModelId() {
        return "placepointSetting";
    }


    public EOTForm getPropertyForm() {
        return new PlacepointSettingForm(new PlacepointSetting(), getModelId());
    }


    /**
     * Does nothing, since there is no search state to reset.
     */
    protected void clearSearch() {

    }

    public EOTSearchForm createSearchForm() {

        return new PlacepointSettingSearchForm(new PlacepointSettingSearch(), getModelId());
    }
    public EOTEntity getEOTEntity() {
        return new PlacepointSetting();
    }

    public EOTForm createQueryForm() {
        return new PlacepointSettingQueryForm(new PlacepointSettingQuery(), getModelId());
    }
    
   /**
    * Set only by getTableForm. pageOpened needs getTableForm to have run first, otherwise this
    * field is null.
    */
   private PlacepointSettingTableForm tableForm;
    
    @Override
    public PlacepointSettingTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
         tableForm=new PlacepointSettingTableForm(dataStore, getModelId());
        return tableForm;
    }
 
    @Override
    public void pageOpened(Map params) {
    	PlacepointSetting placepointSetting = tableForm.findPlacepoint();
    	
    	if(placepointSetting == null){
    		tableForm.showMessage("提示", "没有找到当前人员对应的门店,请设置");
    		return;
    	}
    	
    	List<EOTEntity> newlist = new ArrayList<EOTEntity>();
    	placepointSetting.setDbStatus(1);
    	newlist.add(placepointSetting);
    	
    	// The record is handed over as a one-row query result, and row 0 is then selected.
    	tableForm.updateUIAfterQuery(newlist);
    	if(newlist != null && newlist.size()>0)
    		tableForm.setSelectedIndex(0);
    	
    	// Reached only when a record was found, because the null branch returns before this point.
    	super.pageOpened(params);
    }
    private Logger logger = LoggerFactory.getLogger(PlacepointSettingView.class);

}
