/*
 * Lets the user pick settlement detail rows to blend against a red-reversal, choosing for each row
 * a quantity (thisQty) and amount (thistotal). Rows come from the selectBlendSaRedSetDtlByExample
 * query, with form fields mapped to query columns by getOverrideColnames. F1 takes every
 * highlighted row at its full remaining quantity and amount; F3 opens a dialog in checkCanSelect
 * to enter an amount for one row. Both paths go through changeSelectData, which recomputes the
 * shared total and its label; deleteSelectData subtracts from that total. afterQuery puts the
 * chosen values back onto freshly queried rows.
 */
package com.meldavan.scm.pub.picker;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.baseui.picker.domain.SelectCheckResult;
import com.meldavan.platform.util.OpSettingHelper;
import com.meldavan.platform.util.OpSetting_v1;
import com.meldavan.scm.pub.qty.PickerQty;
import com.meldavan.scm.pub.qty.PickerQtyForm;
import com.meldavan.scm.sa.order.sasetdtltmp.domain.BlendSaRedSetDtl;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.math.RoundingMode;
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

public class BlendSaRedDtlPicker extends MybatisPicker {

	private static final long serialVersionUID = 1L;
	/**
	 * Outcome of the amount dialog: set false before the dialog opens and true only when onFinish
	 * accepts the input; checkCanSelect reads it after showDialog returns.
	 */
	private Boolean result;

	public Boolean getResult() {
		return result;
	}

	public void setResult(Boolean result) {
		this.result = result;
	}

	/**
	 * Query form: a date range on busiDate built from the operator settings, then settlement and
	 * detail ids, then on a second row invoice number and goods id.
	 */
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		OpSetting_v1 setting = (OpSetting_v1) OpSettingHelper.getInstance();
		builder.addBetweenQuery("busiDate", setting);
		builder.add("salesSettlement.sasettleid");
		builder.add("salesSettlementDtl.sasettledtlid");
		builder.row();
		builder.add("salesSettlement.invno");
		builder.add("salesSettlementDtl.goods.goodsid");
		return builder;
	}

	public EOTEntity createNewEOTEntity() {
		return new BlendSaRedSetDtl();
	}

	/**
	 * Maps query-form field names to the column names used in the query conditions, e.g. the
	 * busiDate range filters on model.credate and goods id goes in without a prefix.
	 */
	@Override
	public Map getOverrideColnames() {
		Map map = new HashMap();
		map.put("busiDate", "model.credate");
		map.put("salesSettlement.invno", "model.invno");
		map.put("salesSettlement.sasettleid", "model.sasettleid");
		map.put("salesSettlementDtl.sasettledtlid", "model.sasettledtlid");
		map.put("salesSettlementDtl.goods.goodsid", "goodsid");
		return map;
	}

	/**
	 * thisQty and thistotal are the values chosen in this picker; notickedqty and cantickTotal are
	 * what is still open on the row and bound those choices.
	 */
	public String[] showColumns() {
		return new String[] { "salesSettlementDtl.sasettledtlid", "salesSettlement.credate", // 0
				"salesSettlementDtl.goods.goodsid", "salesSettlementDtl.goods.goodsname", "tickedqty",
				"notickedqty",
				"salesSettlementDtl.goodsqty", "salesSettlementDtl.unitprice",
				"salesSettlementDtl.total_line", "salesSettlement.exchange",
				"salesSettlementDtl.totalrecqty", "salesSettlementDtl.totalrecmoney",
				"salesSettlementDtl.goods.currencyname",
				"salesSettlementDtl.goods.goodsunit",
				"salesSettlementDtl.goods.goodstype", "salesSettlementDtl.goods.prodarea",
				"salesSettlementDtl.goods.specialcontrol", "salesSettlementDtl.goods.factory.factoryname",
				"salesSettlementDtl.saler.employeeName", "salesSettlementDtl.saler.dept.deptName",
				"salesSettlementDtl.saler.employeeId", "salesSettlementDtl.saler.dept.deptId",
				"salesSettlement.sasettleid","thisQty","thistotal","salesSettlement.salesDept.deptId",
				"salesSettlement.invno","salesSettlement.salesDept.deptName","cantickTotal"
		};
	}

	public String title() {
		return "冲红勾兑销售结算单";
	}

	public Class entityClass() {
		return BlendSaRedSetDtl.class;
	}

	public boolean autoSelect() {
		return true;
	}

	@Override
	public boolean autoReturn() {
		return true;
	}

	public String queryRequestName() {
		return "selectBlendSaRedSetDtlByExample";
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
	 * Shows the running blended amount; written by changeSelectData and deleteSelectData.
	 */
	private JLabel total_label = new JLabel();

	/**
	 * Running sum of thistotal over the selected rows, rebuilt from the selected list in
	 * changeSelectData.
	 */
	private BigDecimal total = BigDecimal.ZERO;

	
	
	public JComponent getUserPanel() {

		JPanel jp = new JPanel();
		JLabel label = new JLabel("【F1】确认选择，【F3】修改数量并选择");
		label.setForeground(Color.red);
		jp.add(label);

		total_label.setForeground(Color.green);
		jp.add(total_label, BorderLayout.CENTER);
		
		return jp;
	}
	
	/**
	 * F1 and F3 are bound before the base keys, with WHEN_IN_FOCUSED_WINDOW so they fire from any
	 * component in the window.
	 */
	@Override
	public void registerHotKey(JPanel pane) {
		this.addKeyAction("addAllSelect", KeyEvent.VK_F1, addAllSelect, pane);
		this.addKeyAction("modifySelectTotal", KeyEvent.VK_F3, modifySelectTotal, pane);
		super.registerHotKey(pane);
	}
	
	/**
	 * Binds a key with no modifiers on key press (the false flag) to the named action.
	 */
	private void addKeyAction(String name, int key, Action action, JComponent jcp) {
		InputMap im = jcp.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		KeyStroke keyctrly = KeyStroke.getKeyStroke(key, 0, false);
		im.put(keyctrly, name);
		jcp.getActionMap().put(name, action);
	}
	
	private Action modifySelectTotal = new AbstractAction() {
		public void actionPerformed(ActionEvent e) {
			modifySelectTotal();
		}
	};

	private Action addAllSelect = new AbstractAction() {
		public void actionPerformed(ActionEvent e) {
			addAllSelect();
		}
	};
	
	/**
	 * Selection data and both lists are fetched per row because executeSelect changes the selected
	 * list between iterations.
	 */
	public void addAllSelect(){
		List<EOTEntity> selectDataList = getPickerTable().getSelectDataList();
		for(EOTEntity selectData:selectDataList){
			EventList eventList = getPickerTable().getFinalEventList();
			EventList selectedList = getPickerTable().getSelectEventList();
			BlendSaRedSetDtl select = (BlendSaRedSetDtl) selectData;
			boolean flag = false;
			// A row whose detail id is already in the selected list is flagged with a message and
			// result -1 and skipped, so F1 never selects it twice.
			for (int i = 0; i < selectedList.size(); i++) { // 循环判断是否已经选择
				BlendSaRedSetDtl tmp = (BlendSaRedSetDtl) selectedList.get(i);
				if (tmp.getSasettledtlid().equals(select.getSasettledtlid())) {
					new SelectCheckResult(false, selectData);
					select.setEot_message("数据已经选择，请不要重复选择！");
					select.setEot_result(-1);
					flag = true;
				}
			}
		    if(flag) continue;
		    // F1 takes everything still open: the whole unblended quantity and the whole remaining
		    // amount.
		    select.setThisQty(select.getNotickedqty());
		    select.setThistotal(select.getCantickTotal());
		    changeSelectData(select,eventList,selectedList);
			executeSelect(select, eventList, selectedList);
		}
	}
	
	/**
	 * Acts on the single current row; checkCanSelect writes the entered thisQty and thistotal onto
	 * the row, and it is added only when the dialog was confirmed.
	 */
	public void modifySelectTotal() {

		EOTEntity selectData = getPickerTable().getSelectData();
		EventList eventList = getPickerTable().getFinalEventList();
		EventList selectedList = getPickerTable().getSelectEventList();
		BlendSaRedSetDtl select = (BlendSaRedSetDtl) selectData;

		SelectCheckResult result = checkCanSelect(select, eventList, selectedList);
		if (result.isResult()) {
			changeSelectData(result.getData(), eventList, selectedList);
			executeSelect(result.getData(), eventList, selectedList);
		}
	}

	/**
	 * Selected rows are drawn green in the result table; a row index past the list end falls back
	 * to black.
	 */
	public Color getForeground(int row) {
		EventList finalEventList = getPickerTable().getFinalEventList();
		if (row >= finalEventList.size()) {
			return Color.black;
		}
		BlendSaRedSetDtl object = (BlendSaRedSetDtl) finalEventList.get(row);
		if (object.isSelected()) {
			return Color.green;
		} else {
			return Color.black;
		}
	}

	/**
	 * Same colouring for the table of selected rows.
	 */
	public Color getSelectForeground(int row) {
		EventList finalEventList = getPickerTable().getSelectEventList();
		if (row >= finalEventList.size()) {
			return Color.black;
		}
		BlendSaRedSetDtl object = (BlendSaRedSetDtl) finalEventList.get(row);
		if (object.isSelected()) {
			return Color.green;
		} else {
			return Color.black;
		}
	}

	/**
	 * A requery builds new row objects that carry no selection state, so chosen values are matched
	 * back by detail id. They travel as a "qty_total" string, e.g. thisQty 5 and thistotal -120.50
	 * give "5_-120.50", split back into 5 and -120.50.
	 */
	@Override
	public void afterQuery(List<EOTEntity> finalEventList) {
		if (finalEventList == null) {
			return;
		}
		EventList selectEventList = getPickerTable().getSelectEventList();
		Map<Long,String> tempMap = new HashMap<Long,String>();
		for (Object object : selectEventList) {
			BlendSaRedSetDtl temp = (BlendSaRedSetDtl) object;
			tempMap.put(temp.getSasettledtlid(), temp.getThisQty()+"_"+temp.getThistotal());
		}
		for (EOTEntity object : finalEventList) {
			BlendSaRedSetDtl temp = (BlendSaRedSetDtl) object;
			Long sasettledtlid = temp.getSasettledtlid();
			if (tempMap.containsKey(sasettledtlid)) {
				temp.setSelected(true);
				String[] arr = tempMap.get(sasettledtlid).split("_");
				temp.setThisQty(new BigDecimal(arr[0]));
				temp.setThistotal(new BigDecimal(arr[1]));
			}
		}
		super.afterQuery(finalEventList);
	}

	/**
	 * Any earlier entry with the same detail id is removed first, so the new values replace it.
	 * The total is then rebuilt: selected amounts -100 and -50 plus this row's -30 give -180. A
	 * zero amount leaves the row unselected and returns null without calling the base class.
	 */
	@Override
	public EOTEntity changeSelectData(EOTEntity selectData, EventList eventList, EventList selectedList) {

		BlendSaRedSetDtl select = (BlendSaRedSetDtl) selectData;
		Long sasettledtlid = select.getSasettledtlid();
		
		for (int i = 0; i < selectedList.size(); i++) {
			BlendSaRedSetDtl temp = (BlendSaRedSetDtl) selectedList.get(i);
			if (sasettledtlid.equals(temp.getSasettledtlid())) {
				selectedList.remove(i);
			}
		}

		total = BigDecimal.ZERO;
		for (int i = 0; i < selectedList.size(); i++) {
			BlendSaRedSetDtl temp = (BlendSaRedSetDtl) selectedList.get(i);
			total = total.add(temp.getThistotal());
		}
		total = total.add(select.getThistotal());

		total_label.setText("当前勾兑总金额为："+total);
		
		if (select.getThistotal().compareTo(BigDecimal.ZERO) == 0) {
			select.setSelected(false);
			return null;
		}

		select.setSelected(true);
		return super.changeSelectData(selectData, eventList, selectedList);
	}

	/**
	 * nowQty and nowtotal are what this row already has in the selected list, and total_line sums
	 * every selected amount. The dialog is prefilled with the remainder: quantity notickedqty -
	 * nowQty and amount cantickTotal - nowtotal (midtotal).
	 */
	public SelectCheckResult checkCanSelect(EOTEntity selectData, EventList eventList, EventList selectedList) {
		BlendSaRedSetDtl select = (BlendSaRedSetDtl) selectData;
		// No highlighted row: nothing to select.
		if (select == null) {
			return new SelectCheckResult(false, selectData);
		}
		Long sasettledtlid = select.getSasettledtlid();
		BigDecimal total_line = BigDecimal.ZERO;
		BigDecimal nowQty = BigDecimal.ZERO;
		BigDecimal nowtotal = BigDecimal.ZERO;
		for (int i = 0; i < selectedList.size(); i++) {
			BlendSaRedSetDtl temp = (BlendSaRedSetDtl) selectedList.get(i);
			total_line = total_line.add((temp.getThistotal() == null ? BigDecimal.ZERO : temp.getThistotal()));
			if (sasettledtlid.equals(temp.getSasettledtlid())) {
				if (temp.getThisQty() != null) {
					nowQty = temp.getThisQty();
				}
				if (temp.getThistotal() != null) {
					nowtotal = temp.getThistotal();
				}
			}
		}
		// Final copies so the dialog's anonymous class can read them.
		final BigDecimal nowQtybf = nowQty;
		final BigDecimal nowtotalbf = nowtotal;
		
		BigDecimal notickedqty = (select.getNotickedqty()); // 未勾兑总数
		PickerQty pickerQty = new PickerQty();
		pickerQty.setQty(notickedqty.subtract(nowQty));
		BigDecimal norecmoney = (select.getCantickTotal());
		final BigDecimal midtotal = norecmoney.subtract(nowtotal);
		pickerQty.setThistotal(midtotal);
		BigDecimal unitprice = select.getSalesSettlementDtl().getUnitprice();
		// Without a stored unit price one is derived to 10 places, rounding away from zero. If the
		// whole quantity is already chosen the remaining quantity is zero, so the chosen amount
		// over the chosen quantity is used instead. Example: remaining -300 over remaining
		// quantity 3 gives -100.
		if (unitprice == null) {
			if (notickedqty.compareTo(BigDecimal.ZERO) > 0 && notickedqty.compareTo(nowQty) == 0) {
				unitprice = nowtotalbf.divide(nowQtybf, 10, RoundingMode.UP);
			} else {
				unitprice = midtotal.divide(notickedqty.subtract(nowQty), 10, RoundingMode.UP);
			}
		}
		pickerQty.setUnitprice(unitprice);
		// Grand total if the whole remainder is taken, next to the current total as oldtotal.
		pickerQty.setTotal_line(total_line.add(midtotal));
		pickerQty.setOldtotal(total_line);

		final PickerQtyForm form = new PickerQtyForm(pickerQty, "pickerQty");

		// Cleared so a true left over from an earlier dialog cannot confirm this one.
		setResult(false);

		TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {

			protected JComponent createDialogContentPane() {
				JComponent control = form.getControl();
				control.setBorder(BorderFactory.createEmptyBorder(20, 0, 0, 20));
				return control;
			}

			// The entered amount must lie between midtotal and -nowtotal, whichever is lower.
			// Adding nowtotal then keeps the stored total between cantickTotal and zero. Example:
			// cantickTotal -300 and nowtotal -100 give the range -200 to 100, so the stored total
			// falls between -300 and 0.
			protected boolean onFinish() {
				form.commit();
				PickerQty pickerQty = (PickerQty) form.getFormObject();
				BigDecimal thisqty = pickerQty.getQty();
				BigDecimal thistotal = pickerQty.getThistotal();
				if(midtotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1)))==-1){
					if(thistotal.compareTo(midtotal)==-1||thistotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1)))==1){
						BlendSaRedDtlPicker.this.showMessage("提示", "勾兑金额范围"+midtotal+"~"+nowtotalbf.multiply(BigDecimal.valueOf(-1))+"，请重新输入！");
						BlendSaRedDtlPicker.this.setResult(false);
						return false;
					}
				}else{
					if(thistotal.compareTo(midtotal)==1||thistotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1)))==-1){
						BlendSaRedDtlPicker.this.showMessage("提示", "勾兑金额范围"+nowtotalbf.multiply(BigDecimal.valueOf(-1))+"~"+midtotal+"，请重新输入！");
						BlendSaRedDtlPicker.this.setResult(false);
						return false;
					}
				}
				// Entered values are increments on top of what the row already had.
				select.setThisQty(thisqty.add(nowQtybf));
				select.setThistotal(thistotal.add(nowtotalbf));
				BlendSaRedDtlPicker.this.setResult(true);
				return true;
			}

			private void onCancle() {
				BlendSaRedDtlPicker.this.setResult(false);
			}

			protected String getTitle() {
				return "更改勾兑金额";
			}
		};
		dialog.setParentComponent(getDialog());
		dialog.showDialog();
		// Turns the dialog outcome into the check result that modifySelectTotal tests.
		if (result) {
			SelectCheckResult result = new SelectCheckResult(true, selectData);
			return result;
		} else {
			SelectCheckResult result = new SelectCheckResult(false, selectData);
			return result;
		}
	}
	
	/**
	 * Takes the removed row's amount off the running total. When its id appears in the query
	 * results, it also clears the row's quantity, amount and selected flag before the base
	 * removal.
	 */
	@Override
	public SelectCheckResult deleteSelectData(EOTEntity selectData, EventList finalEventList, List selectDataList) {
		BlendSaRedSetDtl select = (BlendSaRedSetDtl) selectData;
		Long sasettledtlid = select.getSasettledtlid();
		total = total.subtract(select.getThistotal());

		total_label.setText("当前勾兑总金额为："+total);
		
		for (int i = 0; i < finalEventList.size(); i++) {
			BlendSaRedSetDtl temp = (BlendSaRedSetDtl) finalEventList.get(i);
			if (sasettledtlid.equals(temp.getSasettledtlid())) {
				select.setThisQty(null);
				select.setThistotal(null);
				select.setSelected(false);
			}
		}
		return super.deleteSelectData(selectData, finalEventList, selectDataList);
	}

	@Override
	public Integer getColumnMaxWidth(String colName) {
		// The invoice number column gets a fixed maximum width of 200; other columns use the base
		// rule.
		if(colName.equals("salesSettlement.invno")){
			return 200;
		}else{
			return super.getColumnMaxWidth(colName);
		}
	}

	/**
	 * Columns summed in the totals row, which is shown because isUseSum returns true.
	 */
	public Vector<String> getSumColumns() {
		Vector v = new Vector<>();
		v.add("salesSettlementDtl.total_line");
		v.add("salesSettlementDtl.goodsqty");
		return v;
	}
}
