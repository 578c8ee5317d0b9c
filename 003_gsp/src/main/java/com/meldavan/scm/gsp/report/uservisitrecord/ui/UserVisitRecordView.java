/*
 * Master view that ties the model id "userVisitRecord" to the edit form, the table form and a
 * query form built on UserVisitRecordQuery. Each getter builds a new instance on every call, and
 * the same model id is passed to each form so their ids agree.
 */
package com.meldavan.scm.gsp.report.uservisitrecord.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.report.uservisitrecord.domain.UserVisitRecord;
import com.meldavan.scm.gsp.report.uservisitrecord.domain.UserVisitRecordQuery;

public class UserVisitRecordView extends AbstractMasterView {

    public String getModelId() {
        return "userVisitRecord";
    }

    /**
     * 根据Entity实体类获取对应的显示界面
     */
    public EOTForm getPropertyForm() {
        return new UserVisitRecordForm(new UserVisitRecord(), this
                .getModelId());
    }

    /**
     * Every call creates a new, empty EOTDataStore, so no rows are shared between table forms.
     */
    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        return new UserVisitRecordTableForm(dataStore, this.getModelId());
    }

    /**
     * 清空查询条件
     */
    protected void clearSearch() {

    }

    /**
     * Returns null, so this view has no search form and relies on the query form.
     */
    public EOTSearchForm createSearchForm() {
        return null;
    }

    public EOTEntity getEOTEntity() {
        return new UserVisitRecord();
    }

    /**
     * 查询组件的展现类
     */
    public EOTForm createQueryForm() {
        return new UserVisitRecordQueryForm(new UserVisitRecordQuery(), this
                .getModelId());
    }

}
