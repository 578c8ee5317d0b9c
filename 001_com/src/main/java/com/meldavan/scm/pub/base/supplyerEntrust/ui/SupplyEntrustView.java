/*
 * Master view for the supplyEntrust model. It creates the property form, the table form and the
 * query form, all under the single model id returned by getModelId. It provides no search form and
 * leaves clearSearch empty.
 */
package com.meldavan.scm.pub.base.supplyerEntrust.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.supplyerEntrust.domain.SupplyEntrust;
import com.meldavan.scm.pub.base.supplyerEntrust.domain.SupplyEntrustQuery;

public class SupplyEntrustView extends AbstractMasterView{
    public String getModelId(){
        // Every form built by this view uses this id, so changing it changes the id of all of
        // them.
        return "supplyEntrust";
    }
    public EOTForm getPropertyForm() {
        return new SupplyEntrustForm(new SupplyEntrust(),getModelId());
    }

    public EOTTableForm getTableForm(){
        // Each call builds a fresh, empty data store, so no two table forms share rows.
        EOTDataStore dataStore =new EOTDataStore();
        return new SupplyEntrustTableForm(dataStore,getModelId());
    }

    protected void clearSearch() {

    }
    public EOTSearchForm createSearchForm() {
        // Null means this view has no search form; searching goes through createQueryForm.
        return null;
    }

    public EOTEntity getEOTEntity(){
        return new SupplyEntrust();
    }

    /**
     * 需要查询元素时才重写本方法
     * 控制台简捷查询使用
     */
    public EOTForm createQueryForm() {
        return new SupplyEntrustQueryForm(new SupplyEntrustQuery(),this.getModelId());
    }
}
