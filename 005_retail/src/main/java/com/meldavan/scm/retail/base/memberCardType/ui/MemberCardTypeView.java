/*
 * Master view for member card types under model id memberCardType. It connects a
 * MemberCardTypeForm editor, a MemberCardTypeTableForm (which adds the detail grid) on a new
 * EOTDataStore, and a MemberCardTypeQueryForm over a new MemberCardTypeQuery. It provides no
 * separate search form, and clearing the search does nothing.
 */
package com.meldavan.scm.retail.base.memberCardType.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.memberCardType.domain.MemberCardType;
import com.meldavan.scm.retail.base.memberCardType.domain.MemberCardTypeQuery;

public class MemberCardTypeView extends AbstractMasterView {

    @Override
    public String getModelId() {
        return "memberCardType";
    }

    @Override
    public EOTForm getPropertyForm() {
        return new MemberCardTypeForm(new MemberCardType(), getModelId());
    }

    @Override
    public EOTTableForm getTableForm() {
        // A fresh data store per call keeps each table form's rows separate.
        EOTDataStore dataStore = new EOTDataStore();
        return new MemberCardTypeTableForm(dataStore, getModelId());
    }

    @Override
    protected void clearSearch() {

    }

    @Override
    public EOTSearchForm createSearchForm() {
    	return null;
    }

    /**
     * Each call returns a new, empty MemberCardType.
     */
    @Override
    public EOTEntity getEOTEntity() {
        return new MemberCardType();
    }

    @Override
    public EOTForm createQueryForm() {
        return new MemberCardTypeQueryForm(new MemberCardTypeQuery(), this.getModelId());
    }
}
