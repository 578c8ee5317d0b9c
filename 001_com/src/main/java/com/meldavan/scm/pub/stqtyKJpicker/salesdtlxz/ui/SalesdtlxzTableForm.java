/*
 * Table of salesdtlxz rows linked to a GoodsQtyKJPicker. It seeds new rows with initial status,
 * supplies the edit and query forms, reports itself as a MyBatis query, and builds no child table
 * or column filter. Its key handling depends on the picker given through setPicker: F2 resets the
 * picker's tables and forms and returns focus to the search field.
 */
package com.meldavan.scm.pub.stqtyKJpicker.salesdtlxz.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.stqtyKJpicker.salesdtlxz.domain.Salesdtlxz;
import com.meldavan.scm.pub.stqtyKJpicker.salesdtlxz.domain.SalesdtlxzQuery;
import com.meldavan.scm.pub.stqtyKJpicker.ui.GoodsQtyKJPicker;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.List;

import javax.swing.ActionMap;
import javax.swing.JTable;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * salesdtlxzTableForm
 * 
 */
public class SalesdtlxzTableForm extends EOTTableForm implements
		ApplicationListener {

	public SalesdtlxzTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SalesdtlxzTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returning null means no child detail table is built under this one.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		Salesdtlxz salesdtlxz = new Salesdtlxz();
		salesdtlxz.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		salesdtlxz.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return salesdtlxz;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SalesdtlxzForm(new Salesdtlxz(), "salesdtlxz");
	}

	public boolean isMybatisQuery() {
		return true;
	}

	/** 记录界面对象 */
	private GoodsQtyKJPicker picker;

	public GoodsQtyKJPicker getPicker() {
		return picker;
	}

	/**
	 * Must be called before the user presses F2 in the table, because the key handler dereferences
	 * picker without a null check.
	 */
	public void setPicker(GoodsQtyKJPicker picker) {
		this.picker = picker;
	}

	@Override
	protected void configureTable(JTable table) {
		super.configureTable(table);
		// Removing these actions from the table's own action map disables the keys the look and
		// feel binds to them, so those keys no longer move the selected cell.
		ActionMap am = table.getActionMap();
		am.remove("selectNextRowCell");
		am.remove("selectNextColumn");
		am.remove("selectPreviousColumn");
		table.setActionMap(am);
		table.addKeyListener(new KeyListener() {
			public void keyTyped(KeyEvent e) {
			}

			public void keyReleased(KeyEvent e) {
			}

			public void keyPressed(KeyEvent e) {
				getPicker();
				// F2 refreshes the picker's filter field, empties the goods quantity table,
				// reverts the sales detail form and focuses its search field; consuming the event
				// keeps the table's own F2 binding from also running.
				if (e.getKeyCode() == KeyEvent.VK_F2) {
					picker.updateFilterField();
					picker.getGoodsQtyInfoTableForm().getFinalEventList()
							.clear();
					picker.getSalesDtlInfoForm().revert();
					// 光标移动到查询框上
					picker.getSalesDtlInfoForm().requestFocus("searchfield");
					e.consume();
				}
			}
		});
	}

	public boolean isFilterable() {
		return false;
	}

	public EOTForm createQueryForm() {
		return new SalesdtlxzQueryForm(new SalesdtlxzQuery(), "salesdtlxz");
	}
}
