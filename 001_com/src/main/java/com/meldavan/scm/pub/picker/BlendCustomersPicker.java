/*
 * Customer picker for ticking several customers and confirming them together. A ticked row is only
 * added to the selected list if no row there has the same customid; a duplicate gets a message and
 * result -1 instead. F1 triggers this confirm step. Rows already marked selected are painted green
 * in both the result and selected tables. The Swing panel, the key binding and the colouring all
 * read the same picker table lists.
 */
package com.meldavan.scm.pub.picker;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.baseui.picker.domain.SelectCheckResult;
import com.meldavan.platform.util.OpSettingHelper;
import com.meldavan.platform.util.OpSetting_v1;
import com.meldavan.scm.pub.base.customer.domain.Customer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

public class BlendCustomersPicker extends MybatisPicker {

    private static final long serialVersionUID = 1L;

    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
	OpSetting_v1 opSetting = (OpSetting_v1) (Object) OpSettingHelper.getInstance();
	builder.add("customid");
	builder.add("customname");
	builder.add("customopcode");
	
	return builder;
    }

    /**
     * Returns a new empty map on each call, so no column names are overridden.
     */
    public Map getOverrideColnames() {
	Map m = new HashMap();

	return m;
    }

    public EOTEntity createNewEOTEntity() {
	return new Customer();
    }

    public String[] showColumns() {
	String[] columns = { "customid", "customopcode", "customname", "customno", "corpcode", "usestatus" };
	return columns;
    }

    public String title() {
	return "选择客户";
    }

    public Class entityClass() {
	return Customer.class;
    }

    public boolean autoSelect() {
	return true;
    }

    public boolean autoReturn() {
	return true;
    }

    public String queryRequestName() {
	return "selectCustomerByExample";
    }

    public Long getVersion() {
	return 1L;
    }

    public boolean isSelectAble() {
	return true;
    }

    /**
     * The label is placed in the user panel but no code shown here ever sets its text.
     */
    private JLabel total_label = new JLabel();
    private BigDecimal total = BigDecimal.ZERO;

    public JComponent getUserPanel() {
	// A red hint on top and the green total label in the centre, held in a BorderLayout panel that
	// is built anew on each call.
	JPanel jp = new JPanel(new BorderLayout());
	JLabel label = new JLabel("【F1】确认选择");
	label.setForeground(Color.red);
	jp.add(label, BorderLayout.NORTH);
	total_label.setForeground(Color.green);
	jp.add(total_label, BorderLayout.CENTER);
	return jp;
    }

    /**
     * 注册F1热键，确认选择
     */
    @Override
    public void registerHotKey(JPanel pane) {
	// The F1 binding is put in before the base class registers its own keys.
	addKeyAction("addAllSelect", java.awt.event.KeyEvent.VK_F1, addAllSelect, pane);
	super.registerHotKey(pane);
    }

    private void addKeyAction(String name, int key, Action action, JComponent jcp) {
	// WHEN_IN_FOCUSED_WINDOW makes F1 fire whenever the pane's window has focus, even if another
	// component inside holds the focus.
	InputMap im = jcp.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
	// Modifiers 0 and onKeyRelease false: F1 alone, acting on key press.
	KeyStroke keyctrly = KeyStroke.getKeyStroke(key, 0, false);
	im.put(keyctrly, name);
	jcp.getActionMap().put(name, action);
    }

    /**
     * Created when the field is initialised, so it already exists by the time registerHotKey runs
     * and binds it.
     */
    private Action addAllSelect = new AbstractAction() {
	public void actionPerformed(ActionEvent e) {
	    addAllSelect();
	}
    };

    // 将勾选的客户加入已选列表，已选过的客户只标记提示信息
    public void addAllSelect() {
	// Works through the ticked rows of the result table, not through the highlighted row.
	List<EOTEntity> selectDataList = this.getPickerTable().getSelectDataList();
	for (EOTEntity selectData : selectDataList) {
	    EventList eventList = this.getPickerTable().getFinalEventList();
	    EventList selectedList = this.getPickerTable().getSelectEventList();

	    {
		Customer select = (Customer) selectData;
		boolean flag = false;
		// Linear scan of the selected list by customid; with 50 selected customers, each ticked
		// row makes up to 50 comparisons.
		for (int i = 0; i < selectedList.size(); i++) {
		    Customer tmp = (Customer) selectedList.get(i);
		    if (tmp.getCustomid().equals(select.getCustomid())) {
			SelectCheckResult r = new SelectCheckResult(false, selectData);
			// A duplicate row is not added; it only carries this message and result -1.
			select.setEot_message("数据已经选择，请不要重复选择！");
			select.setEot_result(-1);
			flag = true;
			continue;
		    }
		}
		if (flag) {
		    continue;
		} else {
		    // Marks the row as selected before passing it on, so getForeground and
		    // getSelectForeground paint it green.
		    select.setSelected(true);
		    // changeSelectData runs before executeSelect, and each gets the current result and
		    // selected lists.
		    changeSelectData((EOTEntity) select, eventList, selectedList);
		    executeSelect((EOTEntity) select, eventList, selectedList);
		}
	    }
	}
    }

    /**
     * Colours result-table rows: a row index past the end of the final list, such as row 3 in a
     * list of 3, gets black, a selected customer gets green, and any other row gets black.
     */
    public Color getForeground(int row) {
	EventList finalEventList = this.getPickerTable().getFinalEventList();
	if (row >= finalEventList.size()) {
	    return (Color.black);
	}
	Customer object = (Customer) finalEventList.get(row);
	if (object.isSelected()) {
	    return (Color.green);
	} else
	    return (Color.black);
    }

    public Color getSelectForeground(int row) {
	// Same rule as getForeground, but the row index is read against the selected list instead of
	// the final result list.
	EventList finalEventList = this.getPickerTable().getSelectEventList();
	if (row >= finalEventList.size()) {
	    return (Color.black);
	}
	Customer object = (Customer) finalEventList.get(row);
	if (object.isSelected()) {
	    return (Color.green);
	} else
	    return (Color.black);
    }

}
