/*
 * Master view for the recKjdtl module, where every part uses the model id "recKjdtl". It pairs a
 * RecKjdtlTableForm over a fresh EOTDataStore with a RecKjdtlForm property editor and a
 * RecKjdtlQueryForm on an empty RecKjdtlQuery. No search form is created, and clearSearch does
 * nothing.
 */
package com.meldavan.scm.sa.reckjdtl.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.reckjdtl.domain.RecKjdtl;
import com.meldavan.scm.sa.reckjdtl.domain.RecKjdtlQuery;

public class RecKjdtlView extends AbstractMasterView
{
    /**
     * 设置模块id
     */
    public String getModelId()
    {
        return "recKjdtl";
    }

    /**
     * 创建主编辑表单
     */
    public EOTForm getPropertyForm() {
        EOTForm form = new RecKjdtlForm(new RecKjdtl(), getModelId());
        return form;
    }

    /**
     * 创建表视图
     */
    public EOTTableForm getTableForm()
    {
        EOTDataStore dataStore = new EOTDataStore();
        // Each call gives the table form a new, empty data store, so table forms built here never
        // share rows.
        EOTTableForm form = new RecKjdtlTableForm(dataStore, getModelId());
        return form;
    }

    
    /**
     * 清除搜索条件
     */
    protected void clearSearch()
    {
        
    }

    /**
     * 创建条件搜索表单
     * @return EOTSearchForm 条件搜索表单
     */
    public EOTSearchForm createSearchForm()
    {
        return null;
    }
    
    /**
     * 创建一个可以编辑的对象
     * @return EOTEntity
     */
    public EOTEntity getEOTEntity()
    {
        return new RecKjdtl();
    }

    /**
     * 创建查询条件编辑区
     * @return Form
     */
    public EOTForm createQueryForm(){
        EOTForm form = new RecKjdtlQueryForm(new RecKjdtlQuery(), getModelId());
        return form;
    }
   

}
