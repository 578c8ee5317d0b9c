/*
 * Table form that lists drivers, built either under a parent form model and property or over its
 * own EOTDataStore, as DriverView does. New rows come from beforeNew with the use status preset,
 * and getPropertyForm supplies a DriverForm for editing one driver.
 */
package com.meldavan.scm.tr.base.driver.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.driver.domain.Driver;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 *司机UI表格
 */
public class DriverTableForm extends EOTTableForm implements ApplicationListener{

	/**
	 *构造器
	 *
	 *@param parentFormModel 父模型表单
	 *@param property 属性
	 *@param formId 表单 id
	 */
	public DriverTableForm(HierarchicalFormModel parentFormModel,String property, String formId) {
		super(parentFormModel,property,formId);
	}

	/**
	 *构造器
	 *
	 *@param dataStore 数据存储
	 *@param formId 表单 id
	 */
	public DriverTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 *获得过滤列 
     *
     *@return 过滤列
     */
	public String[] getFilterCols()
	{
		// Filter columns are the same array as the table's column property names, so every column
		// added to the table also becomes filterable.
		return getColumnPropertyNames();
	}
	/**
	 *创建子表单 
     *
     *@param parentFormModel 父模型表单 
     *@param valueHolder 值模型
     *@param masterList 主列表 
     *@return 表格表单
     */
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore childDs=new EOTDataStore();
		
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		
		// Adds no commands of its own and returns the inherited list as is.
		return super.registerLocalCommands();
	}
	
    /**
     *新建前操作 
     *
     *@return 数据实体
     */
	public EOTEntity beforeNew() {
		Driver driver=new Driver();
		// A new driver starts in the initial use status instead of whatever the Driver constructor
		// leaves in that field.
		driver.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		return driver;
	}

	/**
	 *获得属性表单
	 *
	 *@return 表单
	 *@see com.meldavan.platform.gui.baseui.EOTForm 
	 */
	public EOTForm getPropertyForm() {
		// The hard-coded "driver" matches DriverView.getModelId(), so changing one of them means
		// changing the other too.
		return new DriverForm(new Driver(),"driver");
	}
	private Logger logger = LoggerFactory.getLogger(DriverTableForm.class);
	
	/**
	 *是否myBatis查询 
	 *
	 *@return 是否是MyBatis查询
	 */
	public boolean isMybatisQuery(){
		return true;
	}

}
