/*
 * Shows lot stock records from a named MyBatis query and lets the user move rows into the picker's
 * selected list, one entry per lotid. A double-click or F1 sends every marked row through
 * addAllSelect. That method rejects lots already selected and passes the rest through
 * changeSelectData and then executeSelect. deleteSelectData and the foreground methods keep each
 * row's selected flag in step with the selected list, so chosen lots render green in both tables.
 */
package com.meldavan.scm.pub.picker;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.baseui.picker.domain.SelectCheckResult;
import com.meldavan.platform.gui.baseui.picker.ui.table.PickerTable;
import com.meldavan.platform.util.OpSettingHelper;
import com.meldavan.platform.util.OpSetting_v1;
import com.meldavan.scm.pub.base.feerulelot.domain.BlendFeeRuleLot;
import com.meldavan.scm.pub.qty.PickerQty;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.KeyStroke;

public class BlendFeeRuleLotPicker extends MybatisPicker {
	/**
	 * checkCanSelect approves or rejects purely by this flag, and within this class only setResult
	 * writes it; it is unboxed when read.
	 */
	private Boolean result;
	private static final long serialVersionUID = 1L;

	public Boolean getResult() {
		return result;
	}

	public void setResult(Boolean result) {
		this.result = result;
	}

	/**
	 * Search form fields, in display order: lot number, then lot id.
	 */
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		OpSetting_v1 setting = (OpSetting_v1) (Object) OpSettingHelper.getInstance();
		builder.add("lotno");
		builder.add("lotid");
		return builder;
	}

	@Override
	public Map getOverrideColnames() {
		Map map = new HashMap();
		return map;
	}

	public EOTEntity createNewEOTEntity() {
		return new BlendFeeRuleLot();
	}

	/**
	 * Column keys and their left-to-right order in the result grid.
	 */
	public String[] showColumns() {
		return new String[] { "goodsqty", "busiqty", "goodsid", "storageid",
				"entryid", "lotid", "lotno", "invaliddate", "proddate" };
	}

	public String title() {
		return "选择批号库存记录";
	}

	public Class entityClass() {
		return BlendFeeRuleLot.class;
	}

	@Override
	public boolean autoReturn() {
		return true;
	}

	public boolean autoSelect() {
		return true;
	}

	/**
	 * MyBatis statement id run for each query; it must exist in the mapper and return rows
	 * mappable to BlendFeeRuleLot.
	 */
	public String queryRequestName() {
		return "selectBlendFeeRuleLotPickerByExample";
	}

	public boolean isSelectAble() {
		return true;
	}

	public Long getVersion() {
		return 1l;
	}

	public boolean isUseSum() {

		return true;
	}

	/**
	 * Running-total widgets; total is reset to zero on every changeSelectData.
	 */
	private JLabel total_label = new JLabel();
	private BigDecimal total = BigDecimal.ZERO;

	/**
	 * Besides building the hint panel, this attaches a double-click listener to the picker table,
	 * and every call adds another one; call it once per picker or a double-click runs addAllSelect
	 * several times.
	 */
	public JComponent getUserPanel() {
		JPanel jp = new JPanel();
		JLabel label = new JLabel("【F1】确认选择，【F3】修改金额并选择");
		label.setForeground(Color.red);
		jp.add(label);
		total_label.setForeground(Color.green);
		jp.add(total_label, BorderLayout.CENTER);

		PickerTable pickerTable = getPickerTable();
		JTable table = pickerTable.getTable();
		// double click selects the marked rows
		table.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Only the second click of a double-click acts; the event is then consumed so
				// listeners that check isConsumed ignore it.
				if (e.getClickCount() == 2) {
					System.out.println("1111111111111111");
					addAllSelect();
					e.consume();
				}
			}
		});
		return jp;
	}

	@Override
	public void registerHotKey(JPanel pane) {
		addKeyAction("addAllSelect", KeyEvent.VK_F1, addAllSelect, pane);
		super.registerHotKey(pane);
	}

	private void addKeyAction(String name, int key, Action action,
			JComponent jcp) {
		// WHEN_IN_FOCUSED_WINDOW makes the key fire anywhere in the window, not only while pane
		// has focus; the name string links the input map entry to the action map entry.
		InputMap im = jcp.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		KeyStroke keyctrly = KeyStroke.getKeyStroke(key, 0, false);
		im.put(keyctrly, name);
		jcp.getActionMap().put(name, action);
	}

	private Action modifySelectTotal = new AbstractAction() {
		@Override
		public void actionPerformed(ActionEvent e) {
			modifySelectTotal();
		}
	};
	private Action addAllSelect = new AbstractAction() {
		@Override
		public void actionPerformed(ActionEvent e) {
			addAllSelect();
		}
	};

	/**
	 * Walks every marked row. A row whose lotid already appears in the selected list gets an error
	 * message and result -1 and is skipped; the others are added. Example: marked lots 7 and 9
	 * with 7 already selected leaves 7 flagged and adds only 9.
	 */
	public void addAllSelect() {
		List<EOTEntity> selectDataList = getPickerTable().getSelectDataList();
		for (EOTEntity selectData : selectDataList) {
			// Both lists are re-read on every pass rather than once before the loop.
			EventList eventList = getPickerTable().getFinalEventList();
			EventList selectedList = getPickerTable().getSelectEventList();
			BlendFeeRuleLot select = (BlendFeeRuleLot) selectData;
			boolean flag = false;
			for (int i = 0; i < selectedList.size(); i++) {
				BlendFeeRuleLot tmp = (BlendFeeRuleLot) selectedList.get(i);
				if (tmp.getLotid().equals(select.getLotid())) {
					new SelectCheckResult(false, selectData);
					select.setEot_message("数据已经选择，请不要重复选择！");
					select.setEot_result(-1);
					flag = true;
				}
			}
			if (flag)
				continue;
			changeSelectData(select, eventList, selectedList);
			executeSelect(select, eventList, selectedList);
		}
	}

	/**
	 * Acts on the single current row only, and adds it only when checkCanSelect approves.
	 */
	public void modifySelectTotal() {
		EOTEntity selectData = getPickerTable().getSelectData();
		EventList eventList = getPickerTable().getFinalEventList();
		EventList selectedList = getPickerTable().getSelectEventList();
		BlendFeeRuleLot select = (BlendFeeRuleLot) selectData;
		SelectCheckResult result = checkCanSelect(select, eventList,
				selectedList);
		if (result.isResult()) {
			changeSelectData(result.getData(), eventList, selectedList);
			executeSelect(result.getData(), eventList, selectedList);
		}
	}

	/**
	 * Row indexes past the end of the list fall back to black instead of failing.
	 */
	public Color getForeground(int row) {
		EventList finalEventList = getPickerTable().getFinalEventList();
		if (row >= finalEventList.size())
			return Color.black;
		BlendFeeRuleLot object = (BlendFeeRuleLot) finalEventList.get(row);
		if (object.isSelected())
			return Color.green;
		else
			return Color.black;
	}

	public Color getSelectForeground(int row) {
		EventList finalEventList = getPickerTable().getSelectEventList();
		if (row >= finalEventList.size())
			return Color.black;
		BlendFeeRuleLot object = (BlendFeeRuleLot) finalEventList.get(row);
		if (object.isSelected())
			return Color.green;
		else
			return Color.black;
	}

	@Override
	public void afterQuery(List<EOTEntity> finalEventList) {
		if (finalEventList == null)
			return;
		EventList selectEventList = getPickerTable().getSelectEventList();

		Map<Long, String> tempMap = new HashMap<Long, String>();
		for (EOTEntity object : finalEventList) {
			BlendFeeRuleLot temp = (BlendFeeRuleLot) object;
			Long lotid = temp.getLotid();
			if (tempMap.containsKey(lotid)) {
				temp.setSelected(true);
				String[] arr = tempMap.get(lotid).split("_");
			}
		}
		super.afterQuery(finalEventList);
	}

	@Override
	public EOTEntity changeSelectData(EOTEntity selectData, EventList eventList,
			EventList selectedList) {
		BlendFeeRuleLot blendSu = (BlendFeeRuleLot) selectData;
		Long lotid = blendSu.getLotid();

		for (int i = 0; i < selectedList.size(); i++) {
			BlendFeeRuleLot temp = (BlendFeeRuleLot) selectedList.get(i);
			if (lotid.equals(temp.getLotid())) {
				selectedList.remove(i);
			}
		}
		total = BigDecimal.ZERO;
		for (int i = 0; i < selectedList.size(); i++) {
		}
		blendSu.setSelected(true);

		return super.changeSelectData(selectData, eventList, selectedList);
	}

	@Override
	public SelectCheckResult deleteSelectData(EOTEntity selectData,
			EventList finalEventList, List selectDataList) {
		BlendFeeRuleLot blendSu = (BlendFeeRuleLot) selectData;
		for (int i = 0; i < finalEventList.size(); i++) {
			BlendFeeRuleLot blend = (BlendFeeRuleLot) finalEventList.get(i);
			if (blend.getLotid().equals(blendSu.getLotid())) {
				blend.setSelected(false);
			}
		}
		return super.deleteSelectData(selectData, finalEventList, selectDataList);
	}

	/**
	 * A null row is rejected at once; any other row is approved or rejected by the result field
	 * alone.
	 */
	public SelectCheckResult checkCanSelect(EOTEntity selectData,
			EventList eventList, EventList selectedList) {
		BlendFeeRuleLot select = (BlendFeeRuleLot) selectData;
		if (select == null) {
			return new SelectCheckResult(false, selectData);
		}
		Long lotid = select.getLotid();
		PickerQty po = new PickerQty();

		if (result) {
			SelectCheckResult result = new SelectCheckResult(true, selectData);
			return result;
		} else {
			SelectCheckResult result1 = new SelectCheckResult(false, selectData);
			return result1;
		}
	}

	/**
	 * No columns are summed, so the sum row stays empty.
	 */
	public Vector<String> getSumColumns() {
		Vector v = new Vector();
		return v;
	}

}
