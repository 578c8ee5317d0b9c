/*
 * Master view for SkSum records that creates the table, the property form and the query form, all
 * under the model id skSum. Every factory method builds new objects, so repeated calls never share
 * a form, entity or data store.
 */
package com.meldavan.scm.zw.sksum.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.sksum.domain.SkSum;
import com.meldavan.scm.zw.sksum.domain.SkSumQuery;

public class SkSumView extends AbstractMasterView {

    @Override
    public String getModelId() {
        return "skSum";
    }

    @Override
    public EOTForm getPropertyForm() {
        return new SkSumForm(new SkSum(), getModelId());
    }

    @Override
    public EOTTableForm getTableForm() {
        // Each table gets its own empty data store.
        EOTDataStore dataStore = new EOTDataStore();
        return new SkSumTableForm(dataStore, getModelId());
    }

    @Override
    protected void clearSearch() {
        // 如果需要清空查询方面做的一些处理，可以在这里写
    }

    /**
     * No search form is built here. Filtering uses the SkSumQuery criteria of the form returned by
     * createQueryForm.
     */
    @Override
    public EOTSearchForm createSearchForm() {
        return null;
    }

    public EOTForm createQueryForm() {
        return new SkSumQueryForm(new SkSumQuery(), getModelId());
    }

	@Override
	public EOTEntity getEOTEntity() {
		return new SkSum();
	}
}
