/*
 * Detail grid for the lines of a proxies-in order, attached under the header grid by
 * ProxiesInOrderTableForm. A new line is seeded from the header currently selected in the parent
 * form. The new, modify and delete checks read the parent's form object. They allow changes only
 * while its usestatus is 0L and its rgdtlid is null. Save and query commands are hidden, and rows
 * load through the MyBatis query path.
 */
package com.meldavan.scm.st.order.proxiesinorder.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.order.proxiesinorder.domain.ProxiesInOrder;
import com.meldavan.scm.st.order.proxiesinorder.domain.ProxiesInOrderDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 代管入库单细单的列表类
 */
public class ProxiesInOrderDtlTableForm extends EOTTableForm implements
		ApplicationListener {

	/**
	 * Every displayed column can be used as a filter.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	public ProxiesInOrderDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public ProxiesInOrderDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	// 细单没有下级表单
	@SuppressWarnings("rawtypes")
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Marks the new line as initial and new, and links it to the header selected in the parent, so
	 * a header must be selected first. The permission checks below read getFormObject, not
	 * getSelectData.
	 */
	public EOTEntity beforeNew() {
		ProxiesInOrder proxiesInOrder = (ProxiesInOrder) getParentForm()
				.getSelectData();
		ProxiesInOrderDtl proxiesInOrderDtl = new ProxiesInOrderDtl();
		proxiesInOrderDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		proxiesInOrderDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		proxiesInOrderDtl.setProxiesInOrder(proxiesInOrder);
		return proxiesInOrderDtl;
	}

	public EOTForm getPropertyForm() {
		return new ProxiesInOrderDtlForm(new ProxiesInOrderDtl(),
				"proxiesInOrderDtl");
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Save and query are added to the hidden set before the superclass vector is returned.
		addUnVisibleCommand(this.getSaveCommandId());
		addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	/**
	 * Names eraid as the relation field to the parent form.
	 */
	public String getParentRelateName() throws Exception {
		return "eraid";
	}

	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public boolean canDelete() {
		// Passes only when usestatus equals 0L and rgdtlid is null; a null usestatus fails the
		// first test instead of throwing. Otherwise the prompt says the header is not temporary or
		// was generated from an acceptance document.
		ProxiesInOrder proxiesInOrder = (ProxiesInOrder) getParentForm()
				.getFormObject();
		if (proxiesInOrder.getUsestatus() != null
				&& proxiesInOrder.getUsestatus().equals(0L)
				&& proxiesInOrder.getRgdtlid() == null
				) {
			return true;
		} else {
			showMessage("提示", "总单不是临时状态或者验收单生成的代管入库单，不可以直接删除！");
			return false;
		}
	}

	@Override
	public boolean canModify() {
		// Same rule as canDelete, but it refuses silently, with no prompt.
		ProxiesInOrder proxiesInOrder = (ProxiesInOrder) getParentForm()
				.getFormObject();
		if (proxiesInOrder.getUsestatus() != null
				&& proxiesInOrder.getUsestatus().equals(0L)
				&& proxiesInOrder.getRgdtlid() == null
				) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean canNew() {
		// Same rule again, with a prompt that refers to adding lines.
		ProxiesInOrder proxiesInOrder = (ProxiesInOrder) getParentForm()
				.getFormObject();
		if (proxiesInOrder.getUsestatus() != null
				&& proxiesInOrder.getUsestatus().equals(0L)
				&& proxiesInOrder.getRgdtlid() == null
				) {
			return true;
		} else {
			showMessage("提示", "总单不是临时状态或者验收单生成的代管入库单，不可以新增细单！");
			return false;
		}
	}

	private Logger logger = LoggerFactory
			.getLogger(ProxiesInOrderDtlTableForm.class);
}
