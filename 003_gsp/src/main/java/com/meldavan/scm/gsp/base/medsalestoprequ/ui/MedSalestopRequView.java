/*
 * Master view that wires the MedSalestopRequ screens together under the one model id
 * medSalestopRequ. It supplies the header property form, the header table (which builds the detail
 * table itself), the quick search and full query forms, and a blank header entity. Each factory
 * method builds new objects on every call, and the table gets a new data store each time. All of
 * them take their id from getModelId. clearSearch has an empty body, so this view adds no clearing
 * step of its own.
 */
package com.meldavan.scm.gsp.base.medsalestoprequ.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.medsalestoprequ.domain.MedSalestopRequ;
import com.meldavan.scm.gsp.base.medsalestoprequ.domain.MedSalestopRequQuery;
import com.meldavan.scm.gsp.base.medsalestoprequ.domain.MedSalestopRequSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MedSalestopRequView 自动生成的总单MasterView类。
 */
public class MedSalestopRequView extends AbstractMasterView {


    /**
     * @see com.meldavan.platform.gui.baseui.AbstractMasterView#getModelId()
     */
    public String getModelId() {
        return "medSalestopRequ";
    }


    
    public EOTForm getPropertyForm() {
        // This is a new, empty header, independent of any form the table builds.
        return new MedSalestopRequForm(new MedSalestopRequ(), this.getModelId());
    }

    /**
     * @see com.meldavan.platform.gui.baseui.AbstractMasterView#getTableForm()
     */
    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        return new MedSalestopRequTableForm(dataStore, this.getModelId());
    }

    /**
     * @see com.meldavan.platform.gui.baseui.AbstractMasterView#clearSearch()
     */
    @Override
    protected void clearSearch() {

    }

    /**
     * @see com.meldavan.platform.gui.baseui.AbstractMasterView#createSearchForm()
     */
    @Override
    public EOTSearchForm createSearchForm() {
        // MedSalestopRequSearch is passed where the constructor takes a MedSalestopRequ, so it is
        // a subtype of it.
        return new MedSalestopRequSearchForm(new MedSalestopRequSearch(), this
                .getModelId());
    }

    /**
     * @see com.meldavan.platform.gui.baseui.AbstractMasterView#getEOTEntity()
     */
    @Override
    public EOTEntity getEOTEntity() {
        return new MedSalestopRequ();
    }

    /**
     * @see com.meldavan.platform.gui.baseui.AbstractMasterView#createQueryForm()
     */
    @Override
    public EOTForm createQueryForm() {
        // The query form constructor takes any EOTEntity, so MedSalestopRequQuery need not be a
        // header subtype.
        return new MedSalestopRequQueryForm(new MedSalestopRequQuery(), this
                .getModelId());
    }

    private Logger logger = LoggerFactory.getLogger(MedSalestopRequView.class);
}
