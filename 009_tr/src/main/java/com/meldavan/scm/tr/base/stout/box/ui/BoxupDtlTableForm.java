/*
 * Detail-level table form for BoxupDtl rows: it supplies new blank rows, the property form used to
 * edit one row, and the relation name that ties rows to a parent, and it never creates a child
 * table of its own.
 */
package com.meldavan.scm.tr.base.stout.box.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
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
public class BoxupDtlTableForm extends EOTTableForm implements ApplicationListener {

	/**
	 * @param parentFormModel
	 * @param property
	 * @param formId
	 */
	public BoxupDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/**
	 * @param dataStore
	 * @param formId
	 */
	public BoxupDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	// 过滤不需要填充的属性 格式 { "userid","password"}
	public String[] getFilterCols() {
		// 默认情况下获取所有现实属性，也就是tableViewColModels 中定义的属性集合。！！！！注意！！！不是getColumnNames建议不要进行修改
		return getColumnPropertyNames();
	}

	// 创建子表对象，明细表不支持子表
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// Null means no child table under the detail rows; BoxupTableForm, by contrast, attaches
		// this class as its own child.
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
		BoxupDtl boxupDtl = new BoxupDtl();
		// A new row starts in the initial use status and the new EOT status before it is handed
		// back to the caller.
		boxupDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		boxupDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return boxupDtl;
	}


	/* 
	 * 获取property的前端主数据显示表单
	 */
	public EOTForm getPropertyForm() {
		// Each call builds a fresh form around an empty BoxupDtl; the model id "boxupDtl" matches
		// BoxupDtlView.getModelId.
		return new BoxupDtlForm(new BoxupDtl(), "boxupDtl");
	}

	@Override
	public String getParentRelateName() throws Exception {
		// Fixed string, independent of the model id "boxupDtl".
		return "boxdocid";
	}

	public boolean isMybatisQuery() {
		// Always true here; BoxupTableForm does not override this method.
		return true;
	}

	private Logger logger = LoggerFactory.getLogger(BoxupDtlTableForm.class);
}
