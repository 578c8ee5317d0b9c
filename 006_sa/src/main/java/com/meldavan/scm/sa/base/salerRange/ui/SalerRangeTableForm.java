/*
 * Master grid for SalerRange rows with one detail grid attached. createChildForm builds a
 * SalerDtlTableForm, gives it this form as parent so its New action can read the selected master
 * row, and registers it as a child. beforeNew prefills a new record with initial use status, new
 * status, server date, the current employee and the subsystem.
 */
package com.meldavan.scm.sa.base.salerRange.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.salerRange.domain.SalerDtl;
import com.meldavan.scm.sa.base.salerRange.domain.SalerRange;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SalerRangeTableForm extends EOTTableForm implements
		ApplicationListener {
	public SalerRangeTableForm(HierarchicalFormModel parentFormModel,
			String property, String modelid) {
		super(parentFormModel, property, modelid);
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}

	public SalerRangeTableForm(EOTDataStore dataStore, String modelid) {
		super(dataStore, modelid);
	}

	//处理列表查询模糊查询，给出需要进行过滤的属性名列表。
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}
	

	// 创建子表Form，注册为子表后返回null
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		// The child model id "salerDtl" matches the child id listed by SalerRange.getChildsID.
		EOTDataStore dataStore = new EOTDataStore();
		SalerDtlTableForm salerDtlTableForm = new SalerDtlTableForm(dataStore,
				"salerDtl");
		salerDtlTableForm.setPropertyForm(new SalerDtlForm(
				new SalerDtl(), "salerDtl"));
		// Must happen before any New in the detail grid, whose beforeNew reads getParentForm.
		salerDtlTableForm.setParentForm(this);
		this.addChildForm(salerDtlTableForm);
		return null;
	}

	// 注册工具条命令
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/** new按钮的点击事件 */
	@Override
	public EOTEntity beforeNew() {
		SalerRange salerRange = new SalerRange();
		salerRange.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		salerRange.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		salerRange.setCredate(this.getServerSysdate());
		// Both the id and the Employee object are set, because the transient inputMan is not
		// loaded from inputmanid.
		salerRange.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		salerRange.setInputMan(ErpClientUserManager.getEmployee());
		salerRange.setEntryid(this.getSubsystemid());
		return salerRange;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SalerRangeForm(new SalerRange(), "salerRange");

	}
}
