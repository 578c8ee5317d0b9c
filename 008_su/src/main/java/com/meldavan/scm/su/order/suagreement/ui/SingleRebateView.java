/*
 * A master view for rebate lines that ties the "singleRebate" model id to its property form, table
 * form and query form. There is no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.su.order.suagreement.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.suagreement.domain.SingleRebate;
import com.meldavan.scm.su.order.suagreement.domain.SingleRebateQuery;

public class SingleRebateView extends AbstractMasterView {

    public String getModelId() {
        // This id is passed to the property, table and query forms.
        return "singleRebate";
    }

    /**
     * 属性窗口
     */
    public EOTForm getPropertyForm() {
        String modelid = getModelId();
        SingleRebate singleRebate = new SingleRebate();
        return new SingleRebateForm(singleRebate, modelid);
    }

    /**
     * 列表窗口
     */
    @Override
    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        // The table form starts on a new, empty data store each time it is requested.
        return new SingleRebateTableForm(dataStore, getModelId());
    }

    /**
     * 清空查询条件
     */
    protected void clearSearch() {
    }

    public EOTSearchForm createSearchForm() {
        // No search form is provided, so the view works without one.
        return null;
    }

    public EOTEntity getEOTEntity() {
        return new SingleRebate();
    }

    public EOTForm createQueryForm() {
        return new SingleRebateQueryForm(new SingleRebateQuery(), getModelId());
    }

}
