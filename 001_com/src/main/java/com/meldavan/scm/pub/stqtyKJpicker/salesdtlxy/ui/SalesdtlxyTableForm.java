/*
 * Shows Salesdtlxy rows in an editable table inside a GoodsQtyKJPicker. The picker has to be
 * injected through setPicker before F2 is pressed, because the key handler reads it.
 * configureTable removes three navigation actions and makes F2 clear the picker's results and send
 * focus back to its search field. New rows start in initial use status and new edit status.
 */
package com.meldavan.scm.pub.stqtyKJpicker.salesdtlxy.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.stqtyKJpicker.salesdtlxy.domain.Salesdtlxy;
import com.meldavan.scm.pub.stqtyKJpicker.ui.GoodsQtyKJPicker;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.List;

import javax.swing.ActionMap;
import javax.swing.JTable;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/** <br>
* {@inheritDoc}
* 描述：SalesdtlxyTableForm表格展示与编辑类
*
* @see com.meldavan.platform.gui.baseui.EOTTableForm
*/
public class SalesdtlxyTableForm extends EOTTableForm implements
		ApplicationListener {

	/**
	 * This stays null until setPicker is called; keyPressed uses it without a check.
	 */
	private GoodsQtyKJPicker picker;
	
	public SalesdtlxyTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	@SuppressWarnings({ "unchecked", "static-access" })
	public SalesdtlxyTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		// Every column shown in the table can also be filtered on.
		return getColumnPropertyNames();
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// The table has no child detail table, so no child form is created.
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * 新建时初始化为初始使用状态+新增状态
	 */
	@Override
	public EOTEntity beforeNew() {
		// A row created here has no salesdtlid yet; the sequence fills it when the row is saved.
		Salesdtlxy salesdtlxy = new Salesdtlxy();
		salesdtlxy.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		salesdtlxy.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return salesdtlxy;
	}

	public GoodsQtyKJPicker getPicker() {
		return picker;
	}
	
	public void setPicker(GoodsQtyKJPicker picker) {
		this.picker = picker;
	}

    @Override
    protected void configureTable(JTable table) {
        super.configureTable(table);

        // The three navigation actions are removed from the table's own action map, and that same
        // map is then installed again.
        ActionMap am = table.getActionMap();
        am.remove("selectNextRowCell");
        am.remove("selectNextColumn");
        am.remove("selectPreviousColumn");
        table.setActionMap(am);
        
        table.addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {
			}

			@Override
			public void keyReleased(KeyEvent e) {
			}

			@Override
			public void keyPressed(KeyEvent e) {
				GoodsQtyKJPicker picker = getPicker();
				// F2 返回 Picker 的搜索框并清空查询结果
				if(e.getKeyCode() == KeyEvent.VK_F2){
					picker.updateFilterField();
					picker.getGoodsQtyInfoTableForm().getFinalEventList().clear();
					picker.getSalesDtlInfoForm().revert();
					picker.getSalesDtlInfoForm().requestFocus("searchfield");
					e.consume();
				}
			}
        	
        });
    }
	@Override
	public EOTForm getPropertyForm() {
		
		// Each call builds a new property form over an empty entity.
		return new SalesdtlxyForm(new Salesdtlxy(),
				"salesdtlxy");
	}

	/**
	 * Reports true, so this table form declares that its query uses MyBatis.
	 */
	public boolean isMybatisQuery() {
		return true;
	}
}
