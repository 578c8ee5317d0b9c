/*
 * Master view for the "frame" model that shows departments. It has Dept-bound property and query
 * forms and uses a DeptTreeForm over a fresh "dept" data store as its table. When the page opens,
 * the tree is queried with an empty list of conditions.
 */
package com.meldavan.scm.pub.oa.frame.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.dept.domain.DeptQuery;

import java.util.ArrayList;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FrameView extends AbstractMasterView {
	private Logger logger = LoggerFactory.getLogger(FrameView.class);
	private DeptTreeForm treeForm;
	public String getModelId() {
		return "frame";
	}

	public EOTForm getPropertyForm() {
		return new FrameForm(new Dept(),getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore=new EOTDataStore();
		treeForm=new DeptTreeForm(dataStore,"dept");
		return treeForm;
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new Dept();
	}

	public EOTForm createQueryForm() {
		return new FrameQueryForm(new DeptQuery(), getModelId());
	}

	@Override
	public void pageOpened(Map params) {
		// Relies on getTableForm having run first, because treeForm is assigned only there; an
		// empty list passes no query conditions.
		treeForm.doQuery(new ArrayList());
	}

}
