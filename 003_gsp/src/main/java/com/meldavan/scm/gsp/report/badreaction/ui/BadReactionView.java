/*
 * Master view that assembles the bad-reaction screen under model id "badReaction". It supplies an
 * edit form, a table backed by a new EOTDataStore, an advanced-query form built on a
 * BadReactionQuery, and a blank BadReaction as the entity template. Every factory method builds
 * new objects on each call, so no form instance is shared between calls.
 */
package com.meldavan.scm.gsp.report.badreaction.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.report.badreaction.domain.BadReaction;
import com.meldavan.scm.gsp.report.badreaction.domain.BadReactionQuery;

public class BadReactionView extends AbstractMasterView {


    /**
     * Every form created below is keyed by this id; BadReactionTableForm repeats the same literal
     * for its own property form.
     */
    public String getModelId() {
        return "badReaction";
    }

    /**
     * 创建属性表单
     */
    public EOTForm getPropertyForm() {
        return new BadReactionForm(new BadReaction(), getModelId());
    }

    /**
     * 创建数据表格
     */
    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        return new BadReactionTableForm(dataStore, this.getModelId());
    }

    @Override
    protected void clearSearch() {


    }

    /**
     * 创建查询表单
     */
    public EOTSearchForm createSearchForm() {
      return null;
    }

    @Override
    public EOTEntity getEOTEntity() {
        return new BadReaction();
    }

    /**
     * 创建高级查询
     */
    public EOTForm createQueryForm() {
        BadReactionQuery query = new BadReactionQuery();
        return new BadReactionQueryForm(query, getModelId());
    }
}
