package com.meldavan.scm.su.base.invmanager.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.invmanager.domain.InvMdtl;
import com.meldavan.scm.su.base.invmanager.domain.InvMdtlQuery;

/**
 * Master view for invoice details under model id "invMdtl". It uses InvMdtlForm to edit rows,
 * InvMdtlTableForm for the table and InvMdtlQueryForm for queries. It offers no search form, and a
 * blank InvMdtl serves as its entity.
 */
public class InvMdtlView extends AbstractMasterView {

    public String getModelId() {
        return "invMdtl";
    }


    /**
     * 得到表单对象
     *
     * @return EOTForm 表单对象
     */
    public EOTForm getPropertyForm() {
        return new InvMdtlForm(new InvMdtl(), getModelId());
    }


    /**
     * 得到表格型对象<p>
     * 重载方法可以实现自定义表单对象属性
     *
     * @return EOTTableForm 表格对象
     */
    public EOTTableForm getTableForm() {
        // Each call creates a new, empty data store, so table forms never share rows.
        EOTDataStore dataStore = new EOTDataStore();
        InvMdtlTableForm InvMdtlTableForm = new InvMdtlTableForm(dataStore, getModelId());
        return InvMdtlTableForm;
    }


    protected void clearSearch() {
    }

    //动态查询列
    public EOTSearchForm createSearchForm() {
        // Returning null leaves the view without a search form, which is why clearSearch has
        // nothing to reset.
        return null;//不用搜索
    }


    public EOTEntity getEOTEntity() {
        return new InvMdtl();
    }

    public EOTForm createQueryForm() {
        return new InvMdtlQueryForm(new InvMdtlQuery(), getModelId());
    }

}
