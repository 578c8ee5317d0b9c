/*
 * Master view for card types that puts together the table, property, search and query forms. Each
 * form is created fresh on every call and all of them are keyed by the model id cardType. The
 * search and query forms get their own entity types, CardTypeSearch and CardTypeQuery, while the
 * table and property forms work on CardType. clearSearch does nothing.
 */
package com.meldavan.scm.retail.base.cardtype.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.cardtype.domain.CardType;
import com.meldavan.scm.retail.base.cardtype.domain.CardTypeQuery;
import com.meldavan.scm.retail.base.cardtype.domain.CardTypeSearch;

/**
 * MasterView
 */
public class CardTypeView extends AbstractMasterView {

    /*
     * （非 Javadoc）
     * 
     * @see com.meldavan.platform.gui.baseui.AbstractMasterView#getModelId()
     */
    public String getModelId() {
        // This id becomes the form id of every form built below, so changing it renames all of
        // them.
        return "cardType";
    }

    /*
     * （非 Javadoc）
     * 
     * @see com.meldavan.platform.gui.baseui.AbstractMasterView#getPropertyForm()
     */
    public EOTForm getPropertyForm() {
        return new CardTypeForm(new CardType(), this.getModelId());
    }

    /*
     * （非 Javadoc）
     * 
     * @see com.meldavan.platform.gui.baseui.AbstractMasterView#getTableForm()
     */
    @Override
    public EOTTableForm getTableForm() {
        // Each call starts the table with a new, empty data store.
        EOTDataStore data = new EOTDataStore();
        return new CardTypeTableForm(data, this.getModelId());
    }

    /*
     * （非 Javadoc）
     * 
     * @see com.meldavan.platform.gui.baseui.AbstractMasterView#clearSearch()
     */
    protected void clearSearch() {

    }

    /*
     * （非 Javadoc）
     * 
     * @see
     * com.meldavan.platform.gui.baseui.AbstractMasterView#createSearchForm()
     */
    public EOTSearchForm createSearchForm() {
        // 搜索实体
        CardTypeSearch search = new CardTypeSearch();
        // A CardTypeSearch is passed where a CardType is expected, so that class must stay a
        // subtype of CardType.
        CardTypeSearchForm theForm = new CardTypeSearchForm(search,
                this.getModelId());

        return theForm;
    }

    /*
     * （非 Javadoc）
     * 
     * @see com.meldavan.platform.gui.baseui.AbstractMasterView#getEOTEntity()
     */
    public EOTEntity getEOTEntity() {
        // The entity type this view manages, returned as a new blank instance on each call.
        return new CardType();
    }

    /*
     * （非 Javadoc）
     * 
     * @see com.meldavan.platform.gui.baseui.AbstractMasterView#createQueryForm()
     */
    public EOTForm createQueryForm() {

        // 查询对象
        CardTypeQuery cardTypeQuery = new CardTypeQuery();
        // 查询窗口
        CardTypeQueryForm queryForm = new CardTypeQueryForm(cardTypeQuery,
                this.getModelId());
        return queryForm;

    }
}
