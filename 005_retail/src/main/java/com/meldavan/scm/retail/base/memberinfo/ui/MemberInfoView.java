/*
 * Master view for member info that wires the edit, list, search and query forms together under the
 * model id memberInfo. Each form is given a fresh empty entity, and the list form starts with a
 * new empty data store.
 */
package com.meldavan.scm.retail.base.memberinfo.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.memberinfo.domain.MemberInfo;
import com.meldavan.scm.retail.base.memberinfo.domain.MemberInfoQuery;
import com.meldavan.scm.retail.base.memberinfo.domain.MemberInfoSearch;

public class MemberInfoView extends
        AbstractMasterView {

    public MemberInfoView() {
        super();
    }

    public String getModelId() {
        return "memberInfo";
    }

    public EOTForm getPropertyForm() {
        return new MemberInfoForm(new MemberInfo(),this.getModelId());
    }

    /**
     * Creates a new data store on every call, so each table form holds its own rows.
     */
    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        return new MemberInfoTableForm( dataStore,getModelId());
    }

    protected void clearSearch() {

    }

    public EOTSearchForm createSearchForm() {
        return new MemberInfoSearchForm(new MemberInfoSearch(),getModelId());
    }


  public EOTEntity getEOTEntity() {
    return new MemberInfo();
  }

  public EOTForm createQueryForm()
  {
    return new MemberInfoQueryForm(new MemberInfoQuery(),getModelId());
  }
}
