/*
 * Master view for card-type details under model id memberCardTypeDtl. It connects a
 * MemberCardTypeDtlForm editor, a MemberCardTypeDtlTableForm on a fresh EOTDataStore, and a
 * MemberCardTypeDtlQueryForm over an empty MemberCardTypeDtlQuery. It has no separate search form,
 * and resetting the search clears nothing.
 */
package com.meldavan.scm.retail.base.memberCardType.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.memberCardType.domain.MemberCardTypeDtl;
import com.meldavan.scm.retail.base.memberCardType.domain.MemberCardTypeDtlQuery;

public class MemberCardTypeDtlView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "memberCardTypeDtl";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new MemberCardTypeDtlForm(new MemberCardTypeDtl(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// A new data store is built on every call, so each table form holds its own rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new MemberCardTypeDtlTableForm(dataStore,getModelId());
	}

	@Override
	protected void clearSearch() {
		

	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}
	@Override
    public EOTEntity getEOTEntity() {
        return new MemberCardTypeDtl();
    }

    @Override
    public EOTForm createQueryForm() {
        return new MemberCardTypeDtlQueryForm(new MemberCardTypeDtlQuery(), this.getModelId());
    }

}
