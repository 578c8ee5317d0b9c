/*
 * Shows RfEquipCodeApp records as a list without new, modify or delete buttons. Rows are queried
 * through MyBatis, and every displayed column can be used as a filter. The list can be built over
 * a property of a parent form model or, as RfEquipCodeAppView does, over its own EOTDataStore. No
 * child list is ever created. beforeNew and getPropertyForm still supply a default record and a
 * detail form for the inherited code.
 */
package com.meldavan.scm.wms.base.rf.equipmentmac.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.wms.base.rf.equipmentmac.domain.RfEquipCodeApp;

import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 
 * Description: 移动设备ID编码 -【主数据单据-列表】
 * Input: N/A
 * Output: N/A
 */
public class RfEquipCodeAppTableForm extends EOTTableForm implements ApplicationListener {

	/**
	 * 描述：父表单对应列表CheckForm构造函数。
	 * 参数说明：
	 * （1）parentFormModel：父表单模型。
	 * （2）property：折叠标签对应data对象属性
	 * （3）formId：表单Key值。
	 * 返回结果：N/A。
	 * 异常：N/A
	 */
	public RfEquipCodeAppTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/**
	 * RfEquipCodeAppView.getTableForm uses this constructor, passing a new data store and the
	 * model id.
	 */
	public RfEquipCodeAppTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * 描述：列表拆分 创建子列表
	 * 参数说明：
	 * （1）parentFormModel 父表单模型;
	 * （2）valueHolder 值模型
	 * （3）masterList 主列表数据
	 * 返回结果：null，不创建子列表。
	 * 异常：N/A
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore rfEquipCodeApp = new EOTDataStore();
		return null;
	}
	
	/**
	 * 描述： 隐藏新建、修改和删除按钮。<br>
	 * 参数说明： N/A
	 * 返回结果： 不可视的命令ID集合。
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
			// Each of the three command ids is registered before the inherited collection is
			// returned, so the result includes them.
			addUnVisibleCommand(getNewFormObjectCommandId());
			addUnVisibleCommand(getModifyCommandId());
			addUnVisibleCommand(getDeleteCommandId());
		return super.getUnVisibleCommand();
	}
	

	/**
	 * 描述： 是否是使用Mybatis做查询的框架标识，true表示使用Mybatis，false表示使用Hibernate。<br>
	 * 参数说明： N/A
	 * 返回结果： true表示使用Mybatis，false表示使用Hibernate。<br>
	 * 异常： N/A
	 */
	public boolean isMybatisQuery(){
		return true;
	}
	
	/**
	 * 描述： 参照需要添加的过滤条件字段 。<br>
	 * 参数说明： N/A
	 * 返回结果： 过滤条件字段。
	 * 异常： N/A
	 */
	public String[] getFilterCols() {
		// Every column property becomes a filter field, so adding a column also makes it
		// filterable.
		return getColumnPropertyNames();
	}

	/**
	 * 描述： beforeNew时设置默认值。
	 * 参数说明： N/A
	 * 返回结果： 状态为初始的新建对象。
	 * 异常： N/A
	 */
	@Override
	public EOTEntity beforeNew() {
		RfEquipCodeApp singleObject = new RfEquipCodeApp();
		// A new record starts in the initial use status defined in EOTConstant.
		singleObject.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		return singleObject;
	}
	/**
	 * 创建属性表单。
	 */
	@Override
	public EOTForm getPropertyForm(){
		// The id rfEquipCodeApp is the same literal as RfEquipCodeAppView.getModelId, so change
		// both together.
		return new RfEquipCodeAppForm(new RfEquipCodeApp(), "rfEquipCodeApp");
	}
	
	
	
	/**日志对象。*/
	private Logger logger = LoggerFactory.getLogger(RfEquipCodeAppTableForm.class);
}
