/*
 * Master view of the ecode module, which wires the grid, property, search and query forms together
 * under the model id ecode. Every factory method builds fresh objects. The grid gets a new empty
 * EOTDataStore, the search form an EcodeSearch, the query form an EcodeQuery, and getEOTEntity
 * returns a blank Ecode.
 */
package com.meldavan.scm.pub.base.ecode.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.ecode.domain.Ecode;
import com.meldavan.scm.pub.base.ecode.domain.EcodeQuery;
import com.meldavan.scm.pub.base.ecode.domain.EcodeSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EcodeView extends AbstractMasterView {
    
    public String getModelId() {
        return "ecode";
    }
    
    public EOTForm getPropertyForm() {
        return new EcodeForm(new Ecode(), getModelId());
    }
    public EOTTableForm getTableForm() {
        // A new store on each call, so two grids from this view never share rows.
        EOTDataStore dataStore = new EOTDataStore();
        return new com.meldavan.scm.pub.base.ecode.ui.EcodeTableForm(dataStore,getModelId());
    }
    
    /**
     * Does nothing; no search state is reset here.
     */
    protected void clearSearch() {
    }
    public EOTSearchForm createSearchForm() {
        return new EcodeSearchForm(new EcodeSearch(), getModelId());
    }
    public EOTEntity getEOTEntity() {
        return new Ecode();
    }
    public EOTForm createQueryForm() {
        return new EcodeQueryForm(new EcodeQuery(), getModelId());
    }
    
    private Logger logger = LoggerFactory.getLogger(EcodeView.class);
    
}
