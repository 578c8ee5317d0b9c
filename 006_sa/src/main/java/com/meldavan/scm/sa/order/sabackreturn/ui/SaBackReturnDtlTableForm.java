/*
 * Table form for the detail rows of a sales-return header, linked to the header through the
 * salesid property and queried through MyBatis. It creates new rows with initial use status and
 * new EOT status, and it opens SaBackReturnDtlForm as its row editor. It hides the query, save,
 * modify, delete and new commands, so the grid offers none of those actions here.
 * SaBackReturnTableForm builds it as its child form.
 */
package com.meldavan.scm.sa.order.sabackreturn.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.sabackreturn.domain.SaBackReturnDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 销售退货细单编辑类。
 */
public class SaBackReturnDtlTableForm extends EOTTableForm implements
		ApplicationListener {

	/**构造方法
	 * @param parentFormModel
	 * @param property
	 * @param formId
	 */
	public SaBackReturnDtlTableForm(
			HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	/**构造方法
	 * @param dataStore
	 * @param formId
	 */
	public SaBackReturnDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
			EOTDataStore dataStore = new EOTDataStore();
			// Returning null means there is no further child level below the detail table.
			return null;
	}

	
	/**
	 * 注册本地命令
	 * @return
	 */
	@Override
	protected List registerLocalCommands() {		
		return super.registerLocalCommands();
	}
	
	/**
	 * 获取一个新的销货细单实例对象
	 */
	@Override
	public EOTEntity beforeNew() {
		SaBackReturnDtl saBackReturnDtl = new SaBackReturnDtl();
		saBackReturnDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		saBackReturnDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return saBackReturnDtl;
	}

	/**
	 * 获取对应子表编辑器
	 */
	@Override
	public EOTForm getPropertyForm() {
		return new SaBackReturnDtlForm(new SaBackReturnDtl(), "saBackReturnDtl");
	}

	/**
	 *获取父关联属性
	 */
	@Override
	public String getParentRelateName() {
		// This property ties each detail row to its header's salesid, the same key the service
		// uses to load details for rollback.
		return "salesid";
	}
	
	/**
	 * 不需要显示的命令
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The ids are added before super is called, so the returned vector contains them together
		// with whatever the base class adds.
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getModifyCommandId());		
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getNewFormObjectCommandId());
		return super.getUnVisibleCommand();
	}

	private Logger logger = LoggerFactory.getLogger(SaBackReturnDtlTableForm.class);

    @Override
    public boolean isMybatisQuery() {
        return true;
    }
}
