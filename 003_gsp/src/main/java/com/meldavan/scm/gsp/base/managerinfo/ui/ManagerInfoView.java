/*
 * Master view for ManagerInfo that builds every screen under the model id "managerInfo". It
 * supplies a table form on a fresh data store and an edit form on an empty entity. It also
 * supplies a search form backed by a ManagerInfoSearch and a query form backed by a
 * ManagerInfoQuery. getEOTEntity hands out a blank ManagerInfo.
 */
package com.meldavan.scm.gsp.base.managerinfo.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.managerinfo.domain.ManagerInfo;
import com.meldavan.scm.gsp.base.managerinfo.domain.ManagerInfoQuery;
import com.meldavan.scm.gsp.base.managerinfo.domain.ManagerInfoSearch;

public class ManagerInfoView extends AbstractMasterView{

			public String getModelId(){
						return "managerInfo";
			}
			
			//创建编辑界面
			 public EOTForm getPropertyForm() {
					ManagerInfo managerInfo = new ManagerInfo();
					return new ManagerInfoForm(managerInfo,getModelId());
			}
			
			//创建表格界面
			public EOTTableForm getTableForm() {
					EOTDataStore dataStore = new EOTDataStore();
					return new ManagerInfoTableForm(dataStore,getModelId());
			}
			/**
			 * Left empty, so clearing the search resets nothing in this view.
			 */
			protected void clearSearch() {}
			
			 //创建检索条件界面
			 public EOTSearchForm createSearchForm(){
					return new ManagerInfoSearchForm(new ManagerInfoSearch(),getModelId());
			}

			public EOTEntity getEOTEntity() {
					return new ManagerInfo();
			}

			@Override
			public EOTForm createQueryForm() {
				return new ManagerInfoQueryForm(new ManagerInfoQuery(), getModelId());
			}
}
