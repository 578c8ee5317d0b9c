/*
 * Table form listing salesdtlxc rows inside a GoodsQtyKJPicker, with rows loaded through MyBatis,
 * no child table and only the inherited local commands. New rows start as initial, new entities,
 * and the property form is a SalesdtlxcForm under the id salesdtlxc. The table drops some default
 * navigation actions and turns F2 into a return to the picker's search field. That key handling
 * reads the picker field, so setPicker must be called before F2 is pressed.
 */
package com.meldavan.scm.pub.stqtyKJpicker.salesdtlxc.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.stqtyKJpicker.salesdtlxc.domain.Salesdtlxc;
import com.meldavan.scm.pub.stqtyKJpicker.ui.GoodsQtyKJPicker;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.List;

import javax.swing.ActionMap;
import javax.swing.JTable;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SalesdtlxcTableForm extends EOTTableForm implements ApplicationListener{
    /**
     * Owning picker, set from outside through setPicker; the F2 handler reads this field directly.
     */
    private GoodsQtyKJPicker picker;
    /**
     * TableForm 构造函数
     * @param parentFormModel   父窗体
     * @param property            子窗体在父窗体中的属性
     * @param formId                子窗体ID
     */
    public SalesdtlxcTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    /**
     * TableForm 构造函数
     * @param dataStore   数据存储
     * @param formId      窗体ID
     */
    public SalesdtlxcTableForm(EOTDataStore dataStore, String formId) {

        super(dataStore, formId);
    }

    //查询字段
    public String[] getFilterCols() {
        // Filtering covers every column the table shows, taken from its column property names.
        return this.getColumnPropertyNames();
    }

    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
                                        ValueModel valueHolder,
                                        EventList masterList)
    {
    	// No child table form is built beneath this table.
    	return null;
    }

    @Override
    protected List registerLocalCommands() {
        List list = super.registerLocalCommands();
        return list;
    }

    @Override
    public EOTEntity beforeNew() {
    	Salesdtlxc salesdtlxc = new Salesdtlxc();
    	// New rows start with the initial use status and the new record status from EOTConstant.
    	salesdtlxc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        salesdtlxc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return salesdtlxc;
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
        ActionMap am = table.getActionMap();
        // Removing these actions from the map leaves the keys bound to them in the input map with
        // no action, so the table no longer moves the selection on those keys.
        am.remove("selectNextRowCell");
       //移除默认的列切换动作，按F2时回到搜索框
        am.remove("selectNextColumn");
        am.remove("selectPreviousColumn");
        table.setActionMap(am);
        table.addKeyListener(new KeyListener(){

            @Override
            public void keyTyped(KeyEvent arg0) {
            }

            @Override
            public void keyReleased(KeyEvent arg0) {
            }

            @Override
            public void keyPressed(KeyEvent arg0) {
                SalesdtlxcTableForm.this.getPicker();
                // F2 resets the picker: it refreshes the filter field, empties the goods quantity
                // table's list, reverts the sales detail form and moves focus to its searchfield.
                if(arg0.getKeyCode()==KeyEvent.VK_F2){
                    picker.updateFilterField(); 
                    picker.getGoodsQtyInfoTableForm().getFinalEventList().clear();
                    picker.getSalesDtlInfoForm().revert();
                    picker.getSalesDtlInfoForm().requestFocus("searchfield");
                
                      // Consuming the event stops F2 from also reaching the table's own key
                      // bindings, such as starting a cell edit.
                      arg0.consume();
                }
            }
        });
      
    }

    @Override
    public EOTForm getPropertyForm() {
        // Each call builds a new form around an empty Salesdtlxc under the fixed id salesdtlxc.
        return new SalesdtlxcForm(new Salesdtlxc(), "salesdtlxc");
    }

	public boolean isMybatisQuery() {
		// Returning true selects MyBatis-based querying for this table.
		return true;
	}
}
