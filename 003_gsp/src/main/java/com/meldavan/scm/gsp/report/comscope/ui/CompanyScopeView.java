/*
 * Master view that assembles the company-scope screen under model id "companyScope". It hands out
 * an edit form, a table on a new EOTDataStore, a quick-search form on a CompanyScopeSearch, an
 * advanced-query form on a CompanyScopeQuery, and a blank CompanyScope as the entity template.
 * Each factory method returns new objects on every call.
 */
package com.meldavan.scm.gsp.report.comscope.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.report.comscope.domain.CompanyScope;
import com.meldavan.scm.gsp.report.comscope.domain.CompanyScopeQuery;
import com.meldavan.scm.gsp.report.comscope.domain.CompanyScopeSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompanyScopeView extends AbstractMasterView {

	private Logger logger = LoggerFactory.getLogger(CompanyScopeView.class);

    /**
     * Every form built here uses this id, and CompanyScopeTableForm repeats the same literal for
     * its property form, so the two must change together.
     */
    public String getModelId() {
        return "companyScope";
    }

    /**
     * 创建属性表单
     */
    public EOTForm getPropertyForm() {
        return new CompanyScopeForm(new CompanyScope(), getModelId());
    }

    /**
     * 创建数据表格
     */
    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        return new CompanyScopeTableForm(dataStore, this.getModelId());
    }

    @Override
    protected void clearSearch() {


    }

    /**
     * 创建查询表单
     */
    public EOTSearchForm createSearchForm() {

        // The search form works on its own CompanyScopeSearch object, separate from the
        // CompanyScope edited in the property form.
        CompanyScopeSearch companyScopeSearch = new CompanyScopeSearch();
        return new CompanyScopeSearchForm(companyScopeSearch, getModelId());
    }

    @Override
    public EOTEntity getEOTEntity() {
        return new CompanyScope();
    }

    /**
     * 创建高级查询
     */
    public EOTForm createQueryForm() {
        CompanyScopeQuery query = new CompanyScopeQuery();
        return new CompanyScopeQueryForm(query, getModelId());
    }
}
