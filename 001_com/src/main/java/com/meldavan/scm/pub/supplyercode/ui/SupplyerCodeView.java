/*
 * Master view for SupplyerCode that ties together the edit form, the table form and the query
 * form, each keyed by the model id from getModelId. Every getter builds a new instance, so nothing
 * is cached between calls.
 */
package com.meldavan.scm.pub.supplyercode.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.supplyercode.domain.SupplyerCode;
import com.meldavan.scm.pub.supplyercode.domain.SupplyerCodeQuery;

public class SupplyerCodeView extends AbstractMasterView {

    public SupplyerCodeView() {
    }

    public String getModelId() {
        return "supplyerCode";
    }

    public EOTForm getPropertyForm() {
        return new SupplyerCodeForm(new SupplyerCode(), getModelId());
    }

    /**
     * RETURN TABLE FORM
     */
    public EOTTableForm getTableForm() {
        // Each table form gets its own fresh, empty data store.
        EOTDataStore dataStore = new EOTDataStore();
        return new SupplyerCodeTableForm(dataStore, getModelId());
    }

    protected void clearSearch() {
    }

    public EOTSearchForm createSearchForm() {
        return null;
    }

    /**
     * 默认创建一个空实例
     */
    public EOTEntity getEOTEntity() {
        return new SupplyerCode();
    }

    /**
     * 创建条件组件
     */
    public EOTForm createQueryForm() {
        // The query form binds an empty SupplyerCodeQuery, not the entity type.
        return new SupplyerCodeQueryForm(new SupplyerCodeQuery(), getModelId());
    }

}
