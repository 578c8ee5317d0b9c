/*
 * Master view for the BidPriceMotifyApp screen. Each factory method builds a fresh form or entity
 * under the model id "bidPriceMotifyApp". The table form sits on a new empty data store, and the
 * search and query forms are built on new search and query entities.
 */
package com.meldavan.scm.price.base.bidpricemotifyapp.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.price.base.bidpricemotifyapp.domain.BidPriceMotifyApp;
import com.meldavan.scm.price.base.bidpricemotifyapp.domain.BidPriceMotifyAppQuery;
import com.meldavan.scm.price.base.bidpricemotifyapp.domain.BidPriceMotifyAppSearch;

public class BidPriceMotifyAppView extends AbstractMasterView {
    public BidPriceMotifyAppView() {
        super();
    }

    @Override
    public String getModelId() {
        return "bidPriceMotifyApp";
    }

    @Override
    public EOTForm getPropertyForm() {
        return new BidPriceMotifyAppForm(new BidPriceMotifyApp(), this.getModelId());
    }

    @Override
    public EOTTableForm getTableForm() {
        // Each call makes a new data store, so table forms from separate calls share no store.
        EOTDataStore store = new EOTDataStore();
        return new BidPriceMotifyAppTableForm(store, this.getModelId());
    }

    @Override
    protected void clearSearch() {
    }

    @Override
    public EOTSearchForm createSearchForm() {
        // The search form constructor takes a BidPriceMotifyApp, so the search entity passed here
        // must be one.
        return new BidPriceMotifyAppSearchForm(new BidPriceMotifyAppSearch(), this.getModelId());
    }

    @Override
    public EOTEntity getEOTEntity() {
        return new BidPriceMotifyApp();
    }

    @Override
    public EOTForm createQueryForm() {
        return new BidPriceMotifyAppQueryForm(new BidPriceMotifyAppQuery(), this.getModelId());
    }
}
