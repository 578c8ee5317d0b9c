/*
 * Master view that wires the file-rule screens together. Every form it builds shares the model id
 * filenameRule, the table form gets a fresh empty data store, and the search and query forms are
 * bound to new FilenameRuleSearch and FilenameRuleQuery objects.
 */
package com.meldavan.scm.gsp.base.filenamerule.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.filenamerule.domain.FilenameRule;
import com.meldavan.scm.gsp.base.filenamerule.domain.FilenameRuleQuery;
import com.meldavan.scm.gsp.base.filenamerule.domain.FilenameRuleSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 文件规则视图类
 */
public class FilenameRuleView extends AbstractMasterView {
	
	/**
	 * 取FilenameRule表单模型id
	 * 
	 * return  modelid
	 */
	public String getModelId() {
		// FilenameRuleTableForm passes this same string when it builds its property form, so both
		// paths to the edit form use one model id.
		String modelid = "filenameRule";
		return modelid;
	}
	/**
	 * 单个实体表单
	 */
	public EOTForm getPropertyForm() {
		return new FilenameRuleForm(new FilenameRule(), this.getModelId());
	}
	public EOTTableForm getTableForm() {
		// Each call builds a new, empty store, so no two table forms share data.
		EOTDataStore dataStore = new EOTDataStore();
		return new FilenameRuleTableForm(dataStore,getModelId());
		
	}
	/**
	 * 取得搜索表单
	 * 
	 * return createSearchForm
	 */
	@Override
	public EOTSearchForm createSearchForm() {
		FilenameRuleSearch filenameRuleSearch = new FilenameRuleSearch();
		return new FilenameRuleSearchForm(filenameRuleSearch,this.getModelId());
	}
	/**
	 * 取得查询实体
	 */
	@Override
	public EOTEntity getEOTEntity() {
		return new FilenameRule();
	}
	/**
	 * 取得查询结果表单
	 */	
	@Override
	public EOTForm createQueryForm() {
		FilenameRuleQuery list = new FilenameRuleQuery();
		return new FilenameRuleQueryForm(list,this.getModelId());
	}
	//当前类的日志对象
	private Logger logger = LoggerFactory.getLogger(FilenameRuleView.class);
	
	protected void clearSearch() {
		
	}
	
}
