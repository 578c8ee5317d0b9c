/*
 * Wires the placeandsupply master screen to its entity and forms. Every factory method passes the
 * same model id from getModelId, so the property, table, search and query forms all share one id.
 * Each call builds fresh objects, such as a new Placeandsupply or a new EOTDataStore, so no entity
 * or store is shared between the forms the view creates.
 */
package com.meldavan.scm.retail.base.placeandsupply.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.placeandsupply.domain.Placeandsupply;
import com.meldavan.scm.retail.base.placeandsupply.domain.PlaceandsupplyQuery;
import com.meldavan.scm.retail.base.placeandsupply.domain.PlaceandsupplySearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlaceandsupplyView extends AbstractMasterView {
    public String getModelId() {
        return "placeandsupply";
    }

    public EOTForm getPropertyForm() {
        return new PlaceandsupplyForm(new Placeandsupply(), getModelId());
    }

    @Override
    public EOTTableForm getTableForm() {
        // Each call gives the table form its own new, empty EOTDataStore, so two table forms never
        // share rows.
        EOTDataStore store = new EOTDataStore();
        return new PlaceandsupplyTableForm(store, getModelId());
    }

    protected void clearSearch() {
    }

    public EOTSearchForm createSearchForm() {
        return new PlaceandsupplySearchForm(new PlaceandsupplySearch(),
            getModelId());
    }

    public EOTEntity getEOTEntity() {
        return new Placeandsupply();
    }

    public EOTForm createQueryForm() {
        return new PlaceandsupplyQueryForm(new PlaceandsupplyQuery(),
            getModelId());
    }

    private Logger logger = LoggerFactory.getLogger(PlaceandsupplyView.class);
}
