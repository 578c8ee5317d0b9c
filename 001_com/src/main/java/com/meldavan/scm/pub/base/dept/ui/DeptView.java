/*
 * Master view for departments under the model id "dept", supplying property, search and query
 * forms built around new Dept, DeptSearch and DeptQuery objects, plus a tree form backed by a new,
 * empty data store. getTableForm keeps the tree form in a field so that pageOpened can run a first
 * query with an empty condition list before the base class handles the opening. pageOpened
 * therefore needs getTableForm to have run first; otherwise treeForm is still null.
 */
package com.meldavan.scm.pub.base.dept.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.dept.domain.DeptQuery;
import com.meldavan.scm.pub.base.dept.domain.DeptSearch;

import java.util.ArrayList;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DeptView extends AbstractMasterView{
    
    /**
     * Set only by getTableForm, and replaced together with a new data store each time that method
     * is called.
     */
    private DeptTreeForm treeForm;
	
    /**
     * Every form built here receives this same id.
     */
    public String getModelId() {
		return "dept";
    }

    public EOTForm getPropertyForm() {
	return new DeptForm(new Dept(),getModelId());
	}
	
	public EOTTableForm getTableForm(){
		EOTDataStore dataStore = new EOTDataStore();
		treeForm = new DeptTreeForm(dataStore,getModelId());
		return treeForm;
	}
	
	protected void clearSearch() {

	}
	
	
	public EOTSearchForm createSearchForm() {
		return new DeptSearchForm(new DeptSearch(),getModelId());
	}
	public EOTEntity getEOTEntity() {
		return new Dept();
    }
     
	public EOTForm createQueryForm() {
		return new DeptQueryForm(new DeptQuery(), getModelId()); 
	}
	@Override
	public void pageOpened(Map params) {
		// Fills the tree with no conditions, and this runs before the base class's own pageOpened
		// handling.
		treeForm.doQuery(new ArrayList());
		super.pageOpened(params);
	}
	private Logger logger = LoggerFactory.getLogger(DeptView.class);


}
