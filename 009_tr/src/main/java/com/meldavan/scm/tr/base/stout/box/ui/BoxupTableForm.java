/*
 * Master table form for Boxup rows: it creates new rows in their initial state, builds the
 * property form for editing one row, and, when asked for a child form, attaches a
 * BoxupDtlTableForm as the box-up detail table beneath it.
 */
package com.meldavan.scm.tr.base.stout.box.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.stout.box.domain.Boxup;
import com.meldavan.scm.tr.base.stout.box.domain.BoxupDtl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * <p>
 * Title: master表显示
 * </p>
 */

// 继承配置好的主类型，修改需要修改的逻辑
public class BoxupTableForm extends EOTTableForm implements ApplicationListener {

	/**
	 * @param parentFormModel
	 * @param property
	 * @param formId
	 */
	public BoxupTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/**
	 * @param dataStore
	 * @param formId
	 */
	public BoxupTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	// 过滤不需要填充的属性 格式 { "userid","password"}
	public String[] getFilterCols() {
		// 默认情况下获取所有现实属性，也就是tableViewColModels 中定义的属性集合。！！！！注意！！！不是getColumnNames建议不要进行修改
		return getColumnPropertyNames();
	}

	// 创建子表对象：注册装箱明细子表
	@SuppressWarnings("unchecked")
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// 配置子表的代码
		EOTDataStore dataStore = new EOTDataStore();
		// The child gets its own new data store and the detail model id "boxupDtl", not this
		// form's id.
		BoxupDtlTableForm boxupDtlTableForm = new BoxupDtlTableForm(dataStore, "boxupDtl"); 
		// The property form is set explicitly here; the child's own getPropertyForm would also
		// build a BoxupDtlForm on "boxupDtl".
		boxupDtlTableForm.setPropertyForm(new BoxupDtlForm(new BoxupDtl() , "boxupDtl"));
		// Links the child back to this master; BoxupDtlTableForm reports "boxdocid" as its parent
		// relation name.
		boxupDtlTableForm.setParentForm(this);
		addChildForm(boxupDtlTableForm);
		// Null is returned; the child is attached only through addChildForm above.
		return null;
	}

	// 注册本地命令
	@SuppressWarnings("unchecked")
	@Override
	protected List registerLocalCommands() {
		List commandList = super.registerLocalCommands();
		return commandList;
	}

	public EOTEntity beforeNew() {
		Boxup boxup = new Boxup();
		// New master rows start in the initial use status and the new EOT status.
		boxup.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		boxup.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return boxup;
	}


	/* 
	 * 获取property的前端主数据显示表单
	 */
	public EOTForm getPropertyForm() {
		return new BoxupForm(new Boxup(), "boxup");
	}

	private Logger logger = LoggerFactory.getLogger(BoxupTableForm.class);
}
