/*
 * Shows the grid of ToZwConfig headers. createChildForm attaches a detail grid that holds its own
 * data store and edit form, with this grid set as its parent. New headers come from beforeNew.
 * This grid does not hide the save command, unlike its detail grid.
 */
package com.meldavan.scm.zw.tozwconfig.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.tozwconfig.domain.ToZwConfig;
import com.meldavan.scm.zw.tozwconfig.domain.ToZwConfigDtl;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ToZwConfigTableForm extends EOTTableForm implements
		ApplicationListener

{

	/** 标准的构造方法 **/
	public ToZwConfigTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public String[] getFilterCols() {// 设置模糊查询字段
		return this.getColumnPropertyNames();
	}

	public ToZwConfigTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * 创建子表页签内容 必须要重写
	 * 
	 * @param parentFormModel
	 * @param valueHolder
	 * @param masterList
	 * @return
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// The separate store keeps detail rows apart from the header rows in this grid.
		EOTDataStore dataStore = new EOTDataStore();
		// Form 对象的创建
		ToZwConfigDtlTableForm toZwConfigDtlTableForm = new ToZwConfigDtlTableForm(
				dataStore, "toZwConfigDtl");
		// Form 表单定义
		toZwConfigDtlTableForm.setPropertyForm(new ToZwConfigDtlForm(
				new ToZwConfigDtl(), "toZwConfigDtl"));
		// 关键步骤 把子表单看作子表对象的表单(onNew 动作用的参数) 父主表表单
		toZwConfigDtlTableForm.setParentForm(this);
		// Registers the detail grid, which was set to point back to this grid so that
		// ToZwConfigDtlForm can read the selected header. The child is reached through
		// addChildForm, not through the null return value.
		this.addChildForm(toZwConfigDtlTableForm);
		return null;
	}

	/**
	 * 注册本类的命令 的时候 registerLocalCommands 或者registerCommand执行命令
	 * 这意味着它可以在模型和视图中被引用到
	 * 
	 * @return
	 */
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * 在新建主表时候的回调方法 用此方法赋值，能够处理不同业务主表的业务字段默认值等
	 * 
	 * @return EOTEntity
	 */
	public EOTEntity beforeNew() {
		// Gives new headers an initial use status and EOTSTATUS_NEW, unlike the
		// ToZwConfig(EOTDefObj) constructor, which sets EOTSTATUS_NULL.
		ToZwConfig toZwConfig = new ToZwConfig();
		toZwConfig.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		toZwConfig.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return toZwConfig;
	}

	/**
	 * 创建子表单据的属性Form, 必须要重写
	 * 
	 * @return
	 */
	public EOTForm getPropertyForm() {
		// "toZwConfig" is the same id as ToZwConfigView.getModelId.
		return new ToZwConfigForm(new ToZwConfig(), "toZwConfig");
	}

}
