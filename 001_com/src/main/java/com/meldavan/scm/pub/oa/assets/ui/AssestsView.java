/*
 * Master view for the asset module, keyed by the model id assests. It builds the asset property
 * form, the asset table form and an AssestsQuery-based query form. createSearchForm returns no
 * search form, and clearSearch does nothing.
 */
package com.meldavan.scm.pub.oa.assets.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.assets.domain.Assests;
import com.meldavan.scm.pub.oa.assets.domain.AssestsQuery;

/*
这个类的功能可以总结为：

AssestsView类用于创建和管理资产的主界面视图。
该类继承自AbstractMasterView，提供了获取模型ID、创建表单、获取表格表单、创建搜索表单和查询表单的功能。*/


public class AssestsView extends AbstractMasterView { // 继承自AbstractMasterView抽象类

	public String getModelId() { // 这个方法用于获取模型的ID。模型ID可以用来标识与之关联的数据模型对象。在这个例子中 返回了字符串"assests"
		// Passed on as the form id of every form this view creates.
		return "assests";
	}

	public EOTForm getPropertyForm() {
		return new AssestsForm(new Assests(),getModelId());  // getPropertyForm方法返回一个AssestsForm对象，它是一个用于显示和编辑Assets属性的界面表单。
	}

	public EOTTableForm getTableForm() {
		// Each call builds a new table form over a fresh, empty data store.
		final EOTDataStore dataStore = new EOTDataStore();
		return new AssestsTableForm(dataStore, getModelId()); // getTableForm方法返回一个AssestsTableForm对象，它是一个用于显示Assets表格数据的界面表单。
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}
	public EOTEntity getEOTEntity() { // 这个方法用于获取Assests实体类的实例。
			return new Assests();
	}


 

	public EOTForm createQueryForm() {
		return new AssestsQueryForm(new AssestsQuery(),this.getModelId());
	}
}
