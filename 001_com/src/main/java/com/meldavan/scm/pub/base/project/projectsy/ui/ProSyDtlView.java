/*
 * Builds a master view for ProSyDtl records under model id "proSyDtl". It supplies a property
 * form, a table form, a blank entity and a query form bound to ProSyDtlQuery. createSearchForm
 * returns null and clearSearch has an empty body.
 */
package com.meldavan.scm.pub.base.project.projectsy.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.project.projectsy.domain.ProSyDtl;
import com.meldavan.scm.pub.base.project.projectsy.domain.ProSyDtlQuery;

/**
 * 说明：视图类
 * 描述：视图类
 */
public class ProSyDtlView extends AbstractMasterView {
    public String getModelId() {
        return "proSyDtl";
    }

    public EOTForm getPropertyForm() {
        return new ProSyDtlForm(new ProSyDtl(), getModelId());
    }

    /**
     * 表格获得方法
     *
     * @return EOTTableForm
     */
    public EOTTableForm getTableForm() {
        // Each call creates its own data store, so two tables from this view never share one
        // store.
        EOTDataStore dataStore = new EOTDataStore();
        ProSyDtlTableForm proSyDtlTableForm = new ProSyDtlTableForm(dataStore, getModelId());
        return proSyDtlTableForm;
    }

    protected void clearSearch() {
    }

    /**
     * 表格数据查询获取方法
     *
     * @return EOTSearchForm
     */
    public EOTSearchForm createSearchForm() {
        return null;
    }

    public EOTEntity getEOTEntity() {
        return new ProSyDtl();
    }

    /**
     * @return 复杂查询
     */
    public EOTForm createQueryForm() {
        // The query form edits ProSyDtlQuery criteria under the same model id as the property and
        // table forms.
        return new ProSyDtlQueryForm(new ProSyDtlQuery(), getModelId());
    }
}
