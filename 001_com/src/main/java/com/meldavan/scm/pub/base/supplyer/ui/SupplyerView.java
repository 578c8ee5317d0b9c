/*
 * Master view for supplier records, built on AbstractMasterView. Its "supplyer" model id is shared
 * by the property, table, search and query forms, and each form is created around a fresh domain
 * object.
 */
package com.meldavan.scm.pub.base.supplyer.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.base.supplyer.domain.SupplyerQuery;
import com.meldavan.scm.pub.base.supplyer.domain.SupplyerSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 供应商档案管理界面
 */
public class SupplyerView extends AbstractMasterView {
    
    public String getModelId() {
        return "supplyer";
    }
    
    public EOTForm getPropertyForm(){
        return new SupplyerForm(new Supplyer(),getModelId());
    }
    
    public EOTTableForm getTableForm() {
        // Each call creates a new table form with its own empty data store.
        EOTDataStore dataStore = new EOTDataStore();
        return new SupplyerTableForm(dataStore, getModelId());
    }

    /**
     * Intentionally empty: the view keeps no search state to reset.
     */
    protected void clearSearch(){
    }
    
    //创建搜索form
    public EOTSearchForm createSearchForm(){
        return new SupplyerSearchForm(new SupplyerSearch(), this.getModelId());
    }
    
    public EOTEntity getEOTEntity(){
        return new Supplyer();
    }

    public EOTForm createQueryForm() {
    	return new SupplyerQueryForm(new SupplyerQuery(),this.getModelId());
    }

    
    
    private Logger logger = LoggerFactory.getLogger(SupplyerView.class);
}
