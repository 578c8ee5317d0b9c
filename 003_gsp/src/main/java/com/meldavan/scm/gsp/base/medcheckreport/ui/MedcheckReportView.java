/*
 * Master view for check reports that supplies the framework with its forms, all keyed by the model
 * id medcheckReport: the edit form, the master grid with a fresh data store, the search and query
 * forms, and a blank MedcheckReport as the entity.
 */
package com.meldavan.scm.gsp.base.medcheckreport.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.medcheckreport.domain.MedcheckReport;
import com.meldavan.scm.gsp.base.medcheckreport.domain.MedcheckReportQuery;
import com.meldavan.scm.gsp.base.medcheckreport.domain.MedcheckReportSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 药品检验报告书视图类
 */
public class MedcheckReportView extends AbstractMasterView {

    /**
     * 取得模型ID，配合系统界面定义
     *
     * @return String 模型ID
     */
    public String getModelId() {
        return "medcheckReport";
    }

    public EOTForm getPropertyForm() {
        return new MedcheckReportForm(new MedcheckReport(),this.getModelId());
    }

    public EOTTableForm getTableForm() {
        // Each call creates a new data store, so grids from separate calls share no rows.
        EOTDataStore dataStore = new EOTDataStore();
        return new MedcheckReportTableForm(dataStore, this.getModelId());
    }

    protected void clearSearch() {
    }


    /**
     * Search uses a MedcheckReportSearch entity and querying uses a MedcheckReportQuery, each
     * wrapped with the same model id.
     */
    public EOTSearchForm createSearchForm() {
        return new MedcheckReportSearchForm(new MedcheckReportSearch(), this.getModelId());
    }

    public EOTEntity getEOTEntity() {
        return new MedcheckReport();
    }

    public EOTForm createQueryForm() {
        return new MedcheckReportQueryForm(new MedcheckReportQuery(),this.getModelId());
    }

    private Logger logger = LoggerFactory.getLogger(MedcheckReportView.class);
}
