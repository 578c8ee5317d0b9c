/*
 * Master view for invoice use that wires together the property form, the table form and the query
 * form, all under the same "invnoUse" model id. There is no separate search form, and clearing the
 * search does nothing.
 */
package com.meldavan.scm.pub.base.invnouse.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.invnouse.domain.InvnoUse;
import com.meldavan.scm.pub.base.invnouse.domain.InvnoUseQuery;

/**
 * 发票使用
 */
public class InvnoUseView extends AbstractMasterView {

    @Override
    public String getModelId() {
	// This id is passed to every form the view creates, so they all share one model configuration.
	return "invnoUse";
    }

    /**
     * 属性界面对象
     */
    public EOTForm getPropertyForm() {
	return new InvnoUseForm(new InvnoUse(), this.getModelId());
    }

    /**
     * 列表界面对象
     */
    public EOTTableForm getTableForm() {
	EOTDataStore dataStore = new EOTDataStore();
	// Each call builds a fresh, empty data store, so table forms do not share loaded rows.
	return new InvnoUseTableForm(dataStore, this.getModelId());
    }

    @Override
    protected void clearSearch() {

    }

    @Override
    public EOTSearchForm createSearchForm() {
	// Returning null leaves the view without a search form; queries go through createQueryForm.
	return null;
    }

    @Override
    public EOTEntity getEOTEntity() {
	return new InvnoUse();
    }
    
    /**
     * 查询界面对象
     */
    public EOTForm createQueryForm() {
	return new InvnoUseQueryForm(new InvnoUseQuery(), this.getModelId());
    }

}
