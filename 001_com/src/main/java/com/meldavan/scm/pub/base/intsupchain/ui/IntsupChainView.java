/*
 * Master view for chains that builds each screen part new under the model id intsupChain. Its
 * table form brings in the detail child table, and the search and query forms each get their own
 * entity type. getEOTEntity supplies a blank IntsupChain.
 */
package com.meldavan.scm.pub.base.intsupchain.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.intsupchain.domain.IntsupChain;
import com.meldavan.scm.pub.base.intsupchain.domain.IntsupChainQuery;
import com.meldavan.scm.pub.base.intsupchain.domain.IntsupChainSearch;

/**
 * @desc: 供应链管理实体类 IntsupChain<br>
 */
public class IntsupChainView extends AbstractMasterView {

    public String getModelId() {
        return "intsupChain";
    }

    /**
     * 获得表单内容，主表单
     */

    public EOTForm getPropertyForm() {
        return new IntsupChainForm(new IntsupChain(), getModelId());
    }

    /**
     * 获得列表表单
     */
    public EOTTableForm getTableForm() {
        // Each call creates a new table form over a new, empty data store, so calls share no rows.
        EOTDataStore dataStore = new EOTDataStore();
        return new IntsupChainTableForm(dataStore, getModelId());
    }

    protected void clearSearch() {

    }

    public EOTSearchForm createSearchForm() {
        // Search uses IntsupChainSearch, which carries the same fields as IntsupChain.
        return new IntsupChainSearchForm(new IntsupChainSearch(), getModelId());
    }

    public EOTEntity getEOTEntity() {
        return new IntsupChain();
    }

    public EOTForm createQueryForm() {
        return new IntsupChainQueryForm(new IntsupChainQuery(), getModelId());
    }
}
