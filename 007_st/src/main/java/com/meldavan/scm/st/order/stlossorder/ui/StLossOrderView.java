/*
 * Wires the loss-order master view by supplying its model id and the matching property, table,
 * search and query forms, each built around a new StLossOrder-family object.
 */
package com.meldavan.scm.st.order.stlossorder.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrder;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrderQuery;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrderSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Description: Master View 界面入口类，继承AbstractMasterView类
 */
public class StLossOrderView extends AbstractMasterView {
    
    private Logger logger = LoggerFactory.getLogger(StLossOrderView.class);
    
    public StLossOrderView() {
        super();
    }
    
    /**
     * 返回当前对象的ModelID
     */
    public String getModelId() {
        // Every form built here receives this id, so it is the key they all share.
        return "stLossOrder";
    }
    
    public EOTForm getPropertyForm() {
        return new StLossOrderForm(new StLossOrder(), getModelId());// 对象的属性节点编辑器
    }
    
    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        // Each call builds a new table form over its own empty data store, so no rows are shared
        // between calls.
        return new StLossOrderTableForm(dataStore, getModelId());
    }
    
    /**
     * Clearing the search does nothing on this view.
     */
    protected void clearSearch() {
    }
    
    public EOTSearchForm createSearchForm() {
        return new StLossOrderSearchForm(new StLossOrderSearch(), this.getModelId());
    }
    
    public EOTEntity getEOTEntity() {
        
        return new StLossOrder();
    }
    
    public EOTForm createQueryForm() {
        return new StLossOrderQueryForm(new StLossOrderQuery(), this.getModelId());
    }
    
}
