/*
 * Lets the user pick rows of BlendFinCom data, loaded through the query named
 * "selectBlendFinComByExample", and give each picked row an amount in its thistotal. F1 picks
 * every highlighted row at its full cantotal. F3 opens a dialog where the user enters an amount
 * for one row, checked against a range. changeSelectData and deleteSelectData keep the running
 * total field and its label in step with the selected list. afterQuery copies the selected state
 * and amounts, matched by dtlid, onto freshly queried rows. checkCanSelect and its dialog's
 * onFinish share the result field.
 */
package com.meldavan.scm.pub.picker;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.baseui.picker.domain.SelectCheckResult;
import com.meldavan.platform.util.OpSettingHelper;
import com.meldavan.platform.util.OpSetting_v1;
import com.meldavan.scm.pub.base.fincom.domain.BlendFinCom;
import com.meldavan.scm.pub.qty.PickerQty;
import com.meldavan.scm.pub.qty.PickerQtyForm;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class BlendFinComPicker extends MybatisPicker {

	/**
	 * Set to false before the amount dialog opens and set to true only when onFinish accepts the
	 * input. checkCanSelect reads it once showDialog returns.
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
	 * Adds the dtlid and needcomid fields to the given builder and returns that same builder.
	 */
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {

		OpSetting_v1 setting = (OpSetting_v1) (Object) OpSettingHelper
				.getInstance();

		builder.add("dtlid");
		builder.add("needcomid");

		return builder;
	}

	public EOTEntity createNewEOTEntity() {
		return new BlendFinCom();
	}

	/**
	 * Column order of the picker table; thistotal is the amount assigned to a row by this picker.
	 */
	public String[] showColumns() {
		String[] columns = { "dtlid", "needcomid", "invdate", "invno",
				"total_line", "comname", "invnocont", "bxxmname", "xmmx",
				"bxxmid", "cantotal", "fintotal", "thistotal" };
		return columns;
	}

	public String title() {
		return "选择小额公司提票明细";
	}

	public Class entityClass() {
		return BlendFinCom.class;
	}

	@Override
	public boolean autoReturn() {
		return true;
	}

	public boolean autoSelect() {
		return true;
	}

	public String queryRequestName() {
		return "selectBlendFinComByExample";
	}

	public boolean isSelectAble() {
		return true;
	}

	public Long getVersion() {
		return 1L;
	}

	public boolean isUseSum() {
		return true;
	}

	/**
	 * Label in the user panel that shows the current running total; changeSelectData and
	 * deleteSelectData rewrite it.
	 */
	private JLabel total_label = new JLabel();
	/**
	 * Sum of thistotal over the selected rows, counting the row currently being changed.
	 */
	private BigDecimal total = BigDecimal.ZERO;

	/**
	 * Builds the panel with a red hint label about the F1 and F3 keys, plus the green total label.
	 */
	public JComponent getUserPanel() {
		JPanel jp = new JPanel();
		JLabel label = new JLabel("【F1】确认选择，【F3】修改数量并选择");
		label.setForeground(Color.red);
		jp.add(label);
		total_label.setForeground(Color.green);
		jp.add(total_label, BorderLayout.CENTER);
		return jp;
	}

	@Override
	public void registerHotKey(JPanel pane) {
		addKeyAction("addAllSelect", KeyEvent.VK_F1, addAllSelect, pane);
		addKeyAction("modifySelectTotal", KeyEvent.VK_F3, modifySelectTotal,
				pane);
		super.registerHotKey(pane);
	}

	private void addKeyAction(String name, int key, Action action,
			JComponent jcp) {
		// WHEN_IN_FOCUSED_WINDOW makes the key fire while any component in the window has focus.
		// The stroke has no modifiers and fires on press, not release.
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
	 * For each highlighted row, a dtlid already in the selected list gets a message and eot_result
	 * -1 and is skipped. Any other row gets thistotal set to its cantotal, with null treated as 0,
	 * before changeSelectData and executeSelect run. Example: cantotal 150 gives thistotal 150. A
	 * null cantotal gives 0, so changeSelectData marks the row unselected and returns null.
	 */
	public void addAllSelect() {
		List<EOTEntity> selectDataList = getPickerTable()
				.getSelectDataList();
		for (EOTEntity selectData : selectDataList) {
			EventList eventList = getPickerTable().getFinalEventList();
			EventList selectedList = getPickerTable()
					.getSelectEventList();
			BlendFinCom select = (BlendFinCom) selectData;
			boolean flag = false;
			for (int i = 0; i < selectedList.size(); i++) {
				BlendFinCom tmp = (BlendFinCom) selectedList.get(i);
				if (tmp.getDtlid().equals(select.getDtlid())) {
					SelectCheckResult result = new SelectCheckResult(false,
							selectData);
					select.setEot_message("数据已经选择，请不要重复选择！");
					select.setEot_result(-1);
					flag = true;
				}
			}
			if (flag) {
				continue;
			}
			BigDecimal midtotal;
			if (select.getCantotal() == null) {
				midtotal = BigDecimal.ZERO;
			} else {
				midtotal = select.getCantotal();
			}
			select.setThistotal(midtotal);
			changeSelectData(select, eventList, selectedList);
			executeSelect(select, eventList, selectedList);
		}

	}

	/**
	 * Acts on the single focused row. checkCanSelect shows the dialog and writes the new
	 * thistotal, and the row is selected only if the dialog accepted it.
	 */
	public void modifySelectTotal() {
		EOTEntity selectData = getPickerTable().getSelectData();
		EventList eventList = getPickerTable().getFinalEventList();
		EventList selectedList = getPickerTable().getSelectEventList();

		SelectCheckResult result = checkCanSelect(selectData, eventList,
				selectedList);
		if (result.isResult()) {
			changeSelectData(result.getData(), eventList, selectedList);
			executeSelect(result.getData(), eventList, selectedList);
		}
	}

	/**
	 * Selected rows are drawn green. A row index past the end of the list falls back to black
	 * instead of failing on get.
	 */
	public Color getForeground(int row) {
		EventList finalEventList = getPickerTable()
				.getFinalEventList();
		if (row >= finalEventList.size())
			return Color.black;
		Object object = finalEventList.get(row);
		BlendFinCom temp = (BlendFinCom) object;
		if (temp.isSelected())
			return Color.green;
		return Color.black;
	}

	/**
	 * Same colouring as getForeground, but indexed into the selected list.
	 */
	public Color getSelectForeground(int row) {
		EventList finalEventList = getPickerTable()
				.getSelectEventList();
		if (row >= finalEventList.size())
			return Color.black;
		Object object = finalEventList.get(row);
		BlendFinCom temp = (BlendFinCom) object;
		if (temp.isSelected())
			return Color.green;
		return Color.black;
	}

	@Override
	public void afterQuery(List<EOTEntity> finalEventList) {
		if (finalEventList == null)
			return;
		EventList selectEventList = getPickerTable()
				.getSelectEventList();
		Map<Long, String> tempMap = new HashMap<Long, String>();
		for (Object object : selectEventList) {
			BlendFinCom temp = (BlendFinCom) object;
			tempMap.put(temp.getDtlid(), temp.getThisQty() + "_"
					+ temp.getThistotal());
		}
		for (EOTEntity object : finalEventList) {
			BlendFinCom temp = (BlendFinCom) object;
			Long suDocDtlId = temp.getDtlid();
			if (tempMap.containsKey(suDocDtlId)) {
				temp.setSelected(true);
				String[] arr = tempMap.get(suDocDtlId).split("_");
				temp.setThisQty(BigDecimal.valueOf(Double.valueOf(arr[0])));
				temp.setThistotal(BigDecimal.valueOf(Double.valueOf(arr[1])));
			}
		}
		super.afterQuery(finalEventList);
	}

	@Override
	public EOTEntity changeSelectData(EOTEntity selectData,
			EventList eventList, EventList selectedList) {
		BlendFinCom blendSu = (BlendFinCom) selectData;
		Long suDocDtlId = blendSu.getDtlid();
		// 移除旧数据
		for (int i = 0; i < selectedList.size(); i++) {
			BlendFinCom temp = (BlendFinCom) selectedList.get(i);
			if (!suDocDtlId.equals(temp.getDtlid())) {
				continue;
			}
			selectedList.remove(i);
		}
		// The total is rebuilt from scratch rather than adjusted, so it always matches the
		// selected list plus the incoming row.
		total = BigDecimal.ZERO;
		for (int i = 0; i < selectedList.size(); i++) {
			BlendFinCom temp = (BlendFinCom) selectedList.get(i);
			total = total.add(temp.getThistotal());
		}
		total = total.add(blendSu.getThistotal());
		total_label.setText("当前勾兑总金额为：" + total);
		// An amount of exactly zero means the row is deselected, and null is returned without
		// calling the superclass.
		if (blendSu.getThistotal().compareTo(BigDecimal.ZERO) == 0) {
			blendSu.setSelected(false);
		} else {
			blendSu.setSelected(true);
		}
		if (blendSu.getThistotal().compareTo(BigDecimal.ZERO) == 0)
			return null;
		return super.changeSelectData(selectData, eventList, selectedList);
	}

	@Override
	public SelectCheckResult deleteSelectData(EOTEntity selectData,
			EventList finalEventList, List selectDataList) {

		BlendFinCom blendSu = (BlendFinCom) selectData;
		total = total.subtract(blendSu.getThistotal());
		total_label.setText("当前勾兑总金额为：" + total);
		for (int i = 0; i < finalEventList.size(); i++) {
			BlendFinCom blend = (BlendFinCom) finalEventList.get(i);
			if (blend.getDtlid().equals(blendSu.getDtlid())) {
				blend.setThistotal(null);
				blend.setSelected(false);
			}
		}
		return super.deleteSelectData(selectData, finalEventList,
				selectDataList);
	}

	public SelectCheckResult checkCanSelect(EOTEntity selectData,
			EventList eventList, EventList selectedList) {
		// A null row returns a failed result at once, without opening the dialog.
		final BlendFinCom select = (BlendFinCom) selectData;
		if (select == null)
			return new SelectCheckResult(false, selectData);
		Long suDocDtlId = select.getDtlid();

		BigDecimal total_line = BigDecimal.ZERO;
		BigDecimal nowQty = BigDecimal.ZERO;
		BigDecimal nowtotal = BigDecimal.ZERO;

		// total_line collects every selected amount, counting null as 0. nowQty and nowtotal take
		// the amounts already stored for this dtlid, or stay zero if it is not yet selected.
		for (int i = 0; i < selectedList.size(); i++) {
			BlendFinCom temp = (BlendFinCom) selectedList.get(i);
			total_line = total_line.add(temp.getThistotal() == null ? BigDecimal.ZERO
					: temp.getThistotal());
			if (!suDocDtlId.equals(temp.getDtlid())) {
				continue;
			}
			if (temp.getThisQty() != null)
				nowQty = temp.getThisQty();
			if (temp.getThistotal() != null)
				nowtotal = temp.getThistotal();
		}

		// Copied into final locals so the anonymous dialog class can read them.
		final BigDecimal nowQtybf = nowQty;
		final BigDecimal nowtotalbf = nowtotal;

		final BigDecimal midtotal = select.getCantotal() == null ? BigDecimal.ZERO
				: select.getCantotal();
		// The form opens with thistotal set to the row's cantotal. Its total_line is the selected
		// sum plus that amount, and oldtotal is the selected sum alone.
		PickerQty pickerQty = new PickerQty();
		pickerQty.setThistotal(midtotal);
		pickerQty.setTotal_line(total_line.add(midtotal));
		pickerQty.setOldtotal(total_line);
		final PickerQtyForm form = new PickerQtyForm(pickerQty, "pickerQty");

		setResult(false);
		TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {

			protected JComponent createDialogContentPane() {

				JComponent control = form.getControl();
				control.setBorder(BorderFactory.createEmptyBorder(20, 0, 0, 20));
				return control;
			}

			// Commits the form and checks the entered amount against the range between cantotal
			// and the negated previous amount, whichever of the two is smaller. Returning false
			// shows a message and rejects the input. Example: cantotal 50 with a previous amount
			// of 20 allows -20 to 50.
			protected boolean onFinish() {
				form.commit();

				PickerQty pickerQty = (PickerQty) form.getFormObject();
				pickerQty.getQty();

				BigDecimal thistotal = pickerQty.getThistotal();
				if (midtotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1))) == -1) {
					if (thistotal.compareTo(midtotal) == -1
							|| thistotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1))) == 1) {
						BlendFinComPicker.this.showMessage("提示", "勾兑金额范围" + midtotal + "~"
								+ nowtotalbf.multiply(BigDecimal.valueOf(-1)) + "，请重新输入！");
						BlendFinComPicker.this.setResult(false);
						return false;
					}

				} else {
					if (thistotal.compareTo(midtotal) == 1
							|| thistotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1))) == -1) {
						BlendFinComPicker.this.showMessage("提示", "勾兑金额范围" + nowtotalbf.multiply(BigDecimal.valueOf(-1))
								+ "~" + midtotal + "，请重新输入！");
						BlendFinComPicker.this.setResult(false);
						return false;
					}

				}
				// The entered value is a change on top of the previous amount. With a previous 20
				// and an entry of 30, thistotal becomes 50.
				select.setThistotal(thistotal.add(nowtotalbf));
				BlendFinComPicker.this.setResult(true);
				return true;
			}

			private void onCancle() {
				BlendFinComPicker.this.setResult(false);
			}

			protected String getTitle() {
				return "更改勾兑金额";
			}
		};
		// Parents the amount dialog to the picker's own dialog.
		dialog.setParentComponent(this.getDialog());
		dialog.showDialog();
		// result is read only after showDialog returns, and only onFinish sets it to true.
		if (result) {
			SelectCheckResult result = new SelectCheckResult(true, selectData);
			return result;
		} else {
			SelectCheckResult result = new SelectCheckResult(false, selectData);
			return result;
		}

	}

	/**
	 * Columns whose values the picker sums, since isUseSum returns true.
	 */
	public Vector<String> getSumColumns() {
		Vector v = new Vector<String>();
		v.add("fintotal");
		v.add("cantotal");
		v.add("total_line");
		v.add("thistotal");
		return v;
	}

}
