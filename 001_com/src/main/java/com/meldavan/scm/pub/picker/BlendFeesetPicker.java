/*
 * Lets the user pick fee settlement records, one per docid, and assign each the amount to blend
 * (thistotal), while a label shows the running sum. F1 (addAllSelect) takes each marked row's full
 * line total. F3 (modifySelectTotal) opens a dialog through checkCanSelect where an amount is
 * entered and range-checked. changeSelectData recomputes the total from the selected list, and
 * deleteSelectData subtracts a removed row's amount and clears it. Rows carrying a selected flag
 * render green.
 */
package com.meldavan.scm.pub.picker;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.baseui.picker.domain.SelectCheckResult;
import com.meldavan.platform.util.OpSettingHelper;
import com.meldavan.platform.util.OpSetting_v1;
import com.meldavan.scm.pub.base.feepay.domain.Blendfeeset;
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

public class BlendFeesetPicker extends MybatisPicker {
	/**
	 * Written false just before the amount dialog opens and true only by a valid onFinish;
	 * checkCanSelect reads it once showDialog returns.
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
	 * Search form fields, in display order.
	 */
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		OpSetting_v1 setting = (OpSetting_v1) (Object) OpSettingHelper.getInstance();
		builder.add("customopcode");
		builder.add("docid");
		builder.add("customid");
		return builder;
	}

	@Override
	public Map getOverrideColnames() {
		Map map = new HashMap();

		return map;
	}

	public EOTEntity createNewEOTEntity() {
		return new Blendfeeset();
	}

	/**
	 * total_line is the amount addAllSelect takes and the upper or lower limit the amount dialog
	 * enforces.
	 */
	public String[] showColumns() {
		return new String[] { "accountmonth", "feetypename", "docid",
				"salerid", "invnoempopcode", "invnoempname", "customid",
				"customopcode", "customname", "total_line", "entryid" };
	}

	public String title() {
		return "选择费用结算记录";
	}

	public Class entityClass() {
		return Blendfeeset.class;
	}

	@Override
	public boolean autoReturn() {
		return true;
	}

	public boolean autoSelect() {
		return true;
	}

	/**
	 * MyBatis statement id run for each query; its rows must map to Blendfeeset.
	 */
	public String queryRequestName() {
		return "selectBlendFeesetPickerByExample";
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
	 * total is the sum of thistotal over the selected rows and is shown in total_label.
	 */
	private JLabel total_label = new JLabel();
	private BigDecimal total = BigDecimal.ZERO;

	public JComponent getUserPanel() {
		JPanel jp = new JPanel();
		JLabel label = new JLabel("【F1】确认选择，【F3】修改金额并选择");
		label.setForeground(Color.red);
		jp.add(label);
		total_label.setForeground(Color.green);
		jp.add(total_label, BorderLayout.CENTER);
		return jp;
	}

	@Override
	public void registerHotKey(JPanel pane) {
		// F1 adds all marked rows at their full amount; F3 asks for an amount for the current row.
		addKeyAction("addAllSelect", KeyEvent.VK_F1, addAllSelect, pane);
		addKeyAction("modifySelectTotal", KeyEvent.VK_F3, modifySelectTotal,
				pane);
		super.registerHotKey(pane);
	}

	private void addKeyAction(String name, int key, Action action,
			JComponent jcp) {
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
	 * Rows whose docid is already selected are flagged with result -1 and skipped. Others take
	 * thistotal from total_line, a null line counting as zero. Example: a line total of 250 is
	 * selected with thistotal 250.
	 */
	public void addAllSelect() {
		List<EOTEntity> selectDataList = getPickerTable().getSelectDataList();
		for (EOTEntity selectData : selectDataList) {
			EventList eventList = getPickerTable().getFinalEventList();
			EventList selectedList = getPickerTable().getSelectEventList();
			Blendfeeset select = (Blendfeeset) selectData;
			boolean flag = false;
			for (int i = 0; i < selectedList.size(); i++) {
				Blendfeeset tmp = (Blendfeeset) selectedList.get(i);
				if (tmp.getDocid().equals(select.getDocid())) {
					new SelectCheckResult(false, selectData);
					select.setEot_message("数据已经选择，请不要重复选择！");
					select.setEot_result(-1);
					flag = true;
				}
			}
			if (flag)
				continue;
			// Must run before changeSelectData, which adds this row's thistotal into the running
			// total.
			BigDecimal back_line = (select.getTotal_line() == null ? BigDecimal.ZERO
					: select.getTotal_line());
			select.setThistotal(back_line);
			changeSelectData(select, eventList, selectedList);
			executeSelect(select, eventList, selectedList);
		}
	}

	/**
	 * Adds the current row only after the amount dialog approves it; checkCanSelect has then
	 * already stored the entered thistotal on the row.
	 */
	public void modifySelectTotal() {
		EOTEntity selectData = getPickerTable().getSelectData();
		EventList eventList = getPickerTable().getFinalEventList();
		EventList selectedList = getPickerTable().getSelectEventList();
		Blendfeeset select = (Blendfeeset) selectData;
		SelectCheckResult result = checkCanSelect(select, eventList,
				selectedList);
		if (result.isResult()) {
			changeSelectData(result.getData(), eventList, selectedList);
			executeSelect(result.getData(), eventList, selectedList);
		}
	}

	/**
	 * Row indexes past the end of the list fall back to black.
	 */
	public Color getForeground(int row) {
		EventList finalEventList = getPickerTable().getFinalEventList();
		if (row >= finalEventList.size())
			return Color.black;
		Blendfeeset object = (Blendfeeset) finalEventList.get(row);
		if (object.isSelected())
			return Color.green;
		else
			return Color.black;
	}

	public Color getSelectForeground(int row) {
		EventList finalEventList = getPickerTable().getSelectEventList();
		if (row >= finalEventList.size())
			return Color.black;
		Blendfeeset object = (Blendfeeset) finalEventList.get(row);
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
			Blendfeeset temp = (Blendfeeset) object;
			Long docid = temp.getDocid();
			if (tempMap.containsKey(docid)) {
				temp.setSelected(true);
				String[] arr = tempMap.get(docid).split("_");
				temp.setThistotal(BigDecimal.valueOf(Double.valueOf(arr[1])));
			}
		}
		super.afterQuery(finalEventList);
	}

	@Override
	public EOTEntity changeSelectData(EOTEntity selectData, EventList eventList,
			EventList selectedList) {
		Blendfeeset blendSu = (Blendfeeset) selectData;
		Long docid = blendSu.getDocid();

		for (int i = 0; i < selectedList.size(); i++) {
			Blendfeeset temp = (Blendfeeset) selectedList.get(i);
			if (docid.equals(temp.getDocid())) {
				selectedList.remove(i);
			}
		}
		total = BigDecimal.ZERO;
		for (int i = 0; i < selectedList.size(); i++) {
			Blendfeeset temp = (Blendfeeset) selectedList.get(i);
			// Relies on every selected row carrying a thistotal, which addAllSelect and
			// checkCanSelect set before this is reached.
			total = total.add(temp.getThistotal());
		}
		total = total.add(blendSu.getThistotal());
		total_label.setText("当前勾兑总金额为：" + total);
		if (blendSu.getThistotal().compareTo(BigDecimal.ZERO) == 0)	{
			blendSu.setSelected(true);
		}else{
			blendSu.setSelected(true);
		}				
		
		return super.changeSelectData(selectData, eventList, selectedList);
	}

	@Override
	public SelectCheckResult deleteSelectData(EOTEntity selectData,
			EventList finalEventList, List selectDataList) {
		Blendfeeset blendSu = (Blendfeeset) selectData;
		total = total.subtract(blendSu.getThistotal());
		total_label.setText("当前勾兑总金额为：" + total);
		for (int i = 0; i < finalEventList.size(); i++) {
			Blendfeeset blend = (Blendfeeset) finalEventList.get(i);
			if (blend.getDocid().equals(blendSu.getDocid())) {
				// Clearing the amount means the row starts without a stored thistotal the next
				// time it is selected.
				blend.setThistotal(null);
				blend.setSelected(false);
			}
		}
		return super.deleteSelectData(selectData, finalEventList, selectDataList);
	}

	/**
	 * Before the dialog, sums thistotal over all selected rows (nulls as zero) for display as
	 * oldtotal, and keeps the amount already selected for this docid in nowtotal.
	 */
	public SelectCheckResult checkCanSelect(EOTEntity selectData,
			EventList eventList, EventList selectedList) {
		Blendfeeset select = (Blendfeeset) selectData;
		if (select == null) {
			return new SelectCheckResult(false, selectData);
		}
		Long suDocDtlId = select.getDocid();
		BigDecimal total_line = BigDecimal.ZERO;
		BigDecimal nowtotal = BigDecimal.ZERO;
		for (int i = 0; i < selectedList.size(); i++) {
			Blendfeeset temp = (Blendfeeset) selectedList.get(i);
			total_line = total_line.add(temp.getThistotal() == null ? BigDecimal.ZERO : temp.getThistotal());
			if (suDocDtlId.equals(temp.getDocid())) {
				if (temp.getThistotal() != null) {
					nowtotal = temp.getThistotal();
				}
			}
		}
		final BigDecimal nowtotalbf = nowtotal;
		BigDecimal back_line = (select.getTotal_line() == null ? BigDecimal.ZERO
				: select.getTotal_line());
		final BigDecimal midtotal = back_line;
		// The form opens with the line total as the default amount and the current selected sum as
		// oldtotal.
		PickerQty pickerQty = new PickerQty();
		pickerQty.setThistotal(back_line);
		pickerQty.setTotal_line(back_line);
		pickerQty.setOldtotal(total_line);
		final PickerQtyForm form = new PickerQtyForm(pickerQty, "pickerQty");
		// Reset first so that cancelling or closing the dialog rejects the row.
		setResult(false);
		TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {

			protected JComponent createDialogContentPane() {
				JComponent control = form.getControl();
				control.setBorder(BorderFactory.createEmptyBorder(20, 0, 0, 20));
				return control;
			}

			// Commits the form, checks the entered amount against the range, and stores it on the
			// row only when it lies inside.
			protected boolean onFinish() {
				form.commit();
				PickerQty pickerQty = (PickerQty) form.getFormObject();
				pickerQty.getQty();
				BigDecimal thistotal = pickerQty.getThistotal();
				// the entered amount must lie between the line total and the negated amount already selected
				if (midtotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1))) == -1) {
					// Negative line example: line total -100 and nothing selected gives an allowed
					// range of -100 to 0.
					if (thistotal.compareTo(midtotal) == -1
							|| thistotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1))) == 1) {
						BlendFeesetPicker.this.showMessage("提示", "勾兑金额范围" + midtotal + "~" + nowtotalbf.multiply(BigDecimal.valueOf(-1))
								+ "，请重新输入！");
						BlendFeesetPicker.this.setResult(false);
						// Returning false keeps the dialog open for another entry.
						return false;
					}
				} else {
					// Positive line example: line total 100 with 30 already selected for this
					// docid gives an allowed range of -30 to 100.
					if (thistotal.compareTo(midtotal) == 1 || thistotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1))) == -1) {
						BlendFeesetPicker.this.showMessage("提示", "勾兑金额范围" + nowtotalbf.multiply(BigDecimal.valueOf(-1)) + "~" + midtotal
								+ "，请重新输入！");
						BlendFeesetPicker.this.setResult(false);
						return false;
					}
				}
				// The amount already selected is added back. Example: entering 50 with 30 already
				// selected stores 80, and changeSelectData then drops the old entry, so the new
				// value replaces it.
				select.setThistotal(thistotal.add(nowtotalbf));
				BlendFeesetPicker.this.setResult(true);
				return true;
			}

			private void onCancle() {
				BlendFeesetPicker.this.setResult(false);
			}

			protected String getTitle() {
				return "更改勾兑金额";
			}
		};
		dialog.setParentComponent(getDialog());
		dialog.showDialog();
		// Read only after showDialog returns, so the outcome depends on the dialog having finished
		// by then.
		if (result) {
			SelectCheckResult result = new SelectCheckResult(true, selectData);
			return result;
		} else {
			SelectCheckResult result1 = new SelectCheckResult(false, selectData);
			return result1;
		}
	}

	/**
	 * The sum row totals both the line amounts and the amounts chosen for blending.
	 */
	public Vector<String> getSumColumns() {
		Vector v = new Vector();
		v.add("total_line");
		v.add("thistotal");
		return v;
	}

}
