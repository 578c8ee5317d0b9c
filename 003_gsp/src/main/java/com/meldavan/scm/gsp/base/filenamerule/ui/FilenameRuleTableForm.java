/*
 * Table form listing file rules, built either under a parent form model or over its own data
 * store. New rows are prefilled by beforeNew, a row's details open in a FilenameRuleForm, every
 * displayed column can be filtered, and loading goes through the MyBatis query path.
 */
package com.meldavan.scm.gsp.base.filenamerule.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.filenamerule.domain.FilenameRule;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 *文件规则 表格窗体
 */
public class FilenameRuleTableForm extends EOTTableForm implements ApplicationListener {


	public FilenameRuleTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel,property,formId);
	}
	public FilenameRuleTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}
	//获取过滤字段名
	@Override
	public String[] getFilterCols() {
		// Filtering covers the same property names the table shows as columns.
		return this.getColumnPropertyNames();
	}

	//无子表
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		// File rules have no child table, so callers always receive null here.
		return null;
		
	}
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	@Override
	public EOTEntity beforeNew() {
		FilenameRule filenameRule = new FilenameRule();
		// A new rule starts in the initial use status, stamped with the server's date rather than
		// the client clock, and carries the new-entity status.
		filenameRule.setUsestatus(EOTConstant.USESTATUS_INITIAL );
		filenameRule.setUpdatetime(EOTServerHelper.getServerSysDate());
		filenameRule.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return filenameRule;
	}

	
	//展示单个实体对象
	@Override
	public EOTForm getPropertyForm() {
		return new FilenameRuleForm(new FilenameRule(), "filenameRule");
	}
	@Override
	public boolean isMybatisQuery() {
		// Returning true selects the MyBatis query path in the base table form.
		return true;
	}

  //当前类的日志对象
  private Logger logger = LoggerFactory.getLogger(FilenameRuleTableForm.class);
 
}
