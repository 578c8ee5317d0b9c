/*
 * Shows the grid of detail rows beneath a header. ToZwConfigTableForm.createChildForm creates it
 * with its own data store and sets the header grid as its parent. New rows come from beforeNew and
 * are tied to the header through the docid field. The save command is hidden in this grid, and the
 * grid reports itself as MyBatis-queried.
 */
package com.meldavan.scm.zw.tozwconfig.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.tozwconfig.domain.ToZwConfigDtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ToZwConfigDtlTableForm extends EOTTableForm implements
		ApplicationListener

{

	/** 标准的构造方法 **/
	public ToZwConfigDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/**
	 * Fuzzy filtering covers every column the grid shows.
	 */
	public String[] getFilterCols() {// 设置模糊查询字段
		return this.getColumnPropertyNames();
	}

	public ToZwConfigDtlTableForm(EOTDataStore dataStore, String formId) {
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
		// Returns null because detail rows have no nested child grid.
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
		// The docid is not set here, so the header link comes from the parent relation that
		// getParentRelateName names.
		ToZwConfigDtl toZwConfigDtl = new ToZwConfigDtl();
		toZwConfigDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		toZwConfigDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return toZwConfigDtl;
	}

	/**
	 * 创建子表单据的属性Form, 必须要重写
	 * 
	 * @return
	 */
	public EOTForm getPropertyForm() {
		return new ToZwConfigDtlForm(
				new ToZwConfigDtl(), "toZwConfigDtl");
	}

	/**
	 * 子关联父主表的字段名称
	 * 
	 * @return
	 */
	public String getParentRelateName() throws Exception {
		// Names the ToZwConfigDtl field that holds the header key.
		return "docid";
	}

	protected Vector<String> getUnVisibleCommand() {
		
		// The save command id is added first, then the inherited list is returned.
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}
	
	/**
	 * Always true for this grid. ToZwConfigTableForm does not override it.
	 */
	public boolean isMybatisQuery() {
		return true;
	}

}
