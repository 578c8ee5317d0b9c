/*
 * Master view that ties the NewgoodsRec screens together under the model id "newgoodsRec". It
 * supplies the edit form, a grid over a new data store, the query form and a blank entity. It
 * offers no search form, so clearSearch has nothing to reset.
 */
package com.meldavan.scm.pub.base.newgoodsrec.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.newgoodsrec.domain.NewgoodsRec;
import com.meldavan.scm.pub.base.newgoodsrec.domain.NewgoodsRecQuery;

public class NewgoodsRecView extends AbstractMasterView {
    public NewgoodsRecView() {
    }

    public String getModelId() {
        return "newgoodsRec";
    }

    public EOTForm getPropertyForm() {
        return new NewgoodsRecForm(new NewgoodsRec(), getModelId());
    }

    public EOTTableForm getTableForm() {
        // Each call builds a new, empty data store for the grid.
        EOTDataStore dataStore = new EOTDataStore();
        return new NewgoodsRecTableForm(dataStore, getModelId());
    }

    protected void clearSearch() {
    }

    public EOTSearchForm createSearchForm() {
        return null;
    }


    public EOTEntity getEOTEntity() {
        return new NewgoodsRec();
    }

    public EOTForm createQueryForm() {
        return new NewgoodsRecQueryForm(new NewgoodsRecQuery(), getModelId());
    }
}
