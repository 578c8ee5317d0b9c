/*
 * Lets the user pick sales settlement detail rows as BlendSaSetDtlTmp and set how much quantity
 * and amount of each to blend, using the query named by queryRequestName. F1 runs addAllSelect,
 * which takes every highlighted row at its full unblended quantity and unreceived amount. F3 runs
 * modifySelectTotal, whose checkCanSelect dialog lets the user enter a partial increment instead.
 * Both paths then call changeSelectData, which keeps at most one entry per sasettledtlid in the
 * selected list and recomputes the shared total field shown in total_label; deleteSelectData takes
 * an entry's amount back off that total. afterQuery restores the chosen quantities and amounts
 * onto the rows of a fresh query.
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
import com.meldavan.scm.sa.order.sasetdtltmp.domain.BlendSaSetDtlTmp;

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

/**
 * 勾兑销售结算单选择，可以多选数据
 *
 */
public class BlendSaSetDtlTmpPicker extends MybatisPicker {
	private static final long serialVersionUID = 1L;

	/**
	 * Outcome of the last checkCanSelect dialog. checkCanSelect sets it false before opening the
	 * dialog, and only onFinish sets it true, after the entered amount passes the range check.
	 */
	private Boolean result;

	public Boolean getResult() {
		return result;
	}

	public void setResult(Boolean result) {
		this.result = result;
	}

	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		OpSetting_v1 set = (OpSetting_v1) (Object) OpSettingHelper.getInstance();

		// busiDate becomes a from/to range; getOverrideColnames maps it onto model.credate.
		builder.addBetweenQuery("busiDate", set);
		builder.add("salesSettlement.sasettleid");
		builder.add("salesSettlementDtl.sasettledtlid");
		builder.row();
		builder.add("salesSettlement.invno");
		builder.add("salesSettlementDtl.goods.goodsid");
		builder.add("salesSettlementDtl.goods.opcode");// 商品编号
		builder.add("salesSettlement.agent.agentopcode");// 客户编号

		return builder;
	}

	public EOTEntity createNewEOTEntity() {
		return new BlendSaSetDtlTmp();
	}

	/**
	 * 查询条件字段与查询列的映射
	 */
	@Override
	public Map getOverrideColnames() {
		// Keys are the form field names from createBuilder and values are the columns the named
		// query filters on. Some keys, such as salesSettlementDtl.agentid, have no form field in
		// createBuilder.
		Map map = new HashMap();
		map.put("busiDate", "model.credate");
		map.put("salesSettlement.invno", "model.invno");
		map.put("salesSettlement.sasettleid", "model.sasettleid");
		map.put("salesSettlementDtl.sasettledtlid", "model.sasettledtlid");
		map.put("salesSettlementDtl.goods.goodsid", "goodsid");
		map.put("salesSettlementDtl.agentid", "model.dtlagentid");
		map.put("salesSettlementDtl.agent.agentname", "model.dtlagentname");
		map.put("salesSettlementDtl.saledate", "model.saledate");
		map.put("salesSettlement.agent.agentopcode", "model.agentopcode");
		map.put("salesSettlementDtl.goods.opcode", "model.opcode");

		return map;
	}

	/**
	 * 显示在表上的字段名. 这些字段名必须在该查询结果对应的对象中存在. 不然就无法显示或录入.
	 *
	 * @return 显示在表格上的字段名
	 */
	public String[] showColumns() {
		return new String[] {
				"salesSettlementDtl.sasettledtlid", "salesSettlement.credate", "salesSettlementDtl.goods.goodsid",
				"salesSettlementDtl.goods.goodsname", "tickedqty", "notickedqty", "salesSettlementDtl.goodsqty",
				"salesSettlementDtl.unitprice", "salesSettlementDtl.total_line", "salesSettlement.exchange",
				"salesSettlementDtl.totalrecqty", "salesSettlementDtl.totalrecmoney", "salesSettlementDtl.goods.currencyname",

				"salesSettlementDtl.goods.goodsunit", "salesSettlementDtl.goods.goodstype", "salesSettlementDtl.goods.prodarea", "salesSettlementDtl.goods.specialcontrol", "salesSettlementDtl.goods.factory.factoryname",

				"salesSettlementDtl.saler.employeeName", "salesSettlementDtl.saler.dept.deptName", "salesSettlementDtl.saler.employeeId", "salesSettlementDtl.saler.dept.deptId",

				"salesSettlement.sasettleid",

				"thisQty", "thistotal",
				"salesSettlement.salesDept.deptId",
				"salesSettlement.invno", "salesSettlement.invdate", "salesSettlementDtl.project", "salesSettlementDtl.saledate",
				"salesSettlement.salesDept.deptName",
				"salesSettlementDtl.agentid",
				"salesSettlementDtl.agent.agentname", "classname", "hpfl", "salesSettlementDtl.salesdtlid" };
	}

	/**
	 * 选择界面标题
	 *
	 * @return 单据名称
	 */
	public String title() {
		return "勾兑销售结算单";
	}

	/**
	 * 查询结果的类型.
	 *
	 * @return 数据类型Class
	 */
	public Class entityClass() {
		return BlendSaSetDtlTmp.class;
	}

	/**
	 * 是否自动选择.
	 *
	 * @return 是否自动选择
	 */
	public boolean autoSelect() {
		return true;
	}

	/**
	 * 选择好后是否自动返回(不弹出已选择列表).
	 *
	 * @return 是否自动返回
	 */
	@Override
	public boolean autoReturn() {

		return true;
	}

	/**
	 * 使用哪个之前定制的查询.
	 *
	 * @return 某个具体查询对应的id
	 */

	public String queryRequestName() {
		return "selectBlendSaSetDtlTmpByExample";

	}

	/**
	 * 是否可以选择.
	 *
	 * @return 是否可以选择
	 */
	public boolean isSelectAble() {
		return true;
	}

	/**
	 * 获取业务选单的版本号.
	 *
	 * @return 版本号
	 */
	public Long getVersion() {
		return 1L;
	}

	/**
	 * 是否使用合计。
	 */
	public boolean isUseSum() {
		return true;
	}

	/**
	 * Sum of thistotal over the selected entries plus the row being chosen. It is rebuilt from
	 * scratch in changeSelectData, reduced in deleteSelectData, and shown in total_label.
	 */
	private JLabel total_label = new JLabel();
	private BigDecimal total = BigDecimal.ZERO;

	/**
	 * total_label is placed in this panel so that changeSelectData and deleteSelectData can update
	 * the running total text in place.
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

	/**
	 * The picker's own F1 and F3 bindings are added before the base class registers its keys.
	 */
	@Override
	public void registerHotKey(JPanel pane) {

		addKeyAction("addAllSelect", KeyEvent.VK_F1, addAllSelect, pane);
		addKeyAction("modifySelectTotal", KeyEvent.VK_F3, modifySelectTotal, pane);
		super.registerHotKey(pane);
	}

	private void addKeyAction(String name, int key, Action action, JComponent jcp) {
		// WHEN_IN_FOCUSED_WINDOW makes the keys fire while focus is anywhere in the window, not
		// only on the pane. Modifiers 0 with onKeyRelease false means a plain key press.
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
	 * 按未勾兑数量和未收金额全部选择
	 */
	public void addAllSelect() {
		// Works on every highlighted row of the result table, not only the current one.
		List<EOTEntity> selectDataList = getPickerTable().getSelectDataList();

		for (EOTEntity selectData : selectDataList) {

			EventList eventList = getPickerTable().getFinalEventList();
			EventList selectedList = getPickerTable().getSelectEventList();
			BlendSaSetDtlTmp select = (BlendSaSetDtlTmp) selectData;

			boolean flag = false;
			// A row whose sasettledtlid is already in the selected list gets an error message and
			// result -1 and is skipped. This keeps F1 from overwriting a quantity chosen earlier
			// with F3.
			for (int i = 0; i < selectedList.size(); i++) {
				BlendSaSetDtlTmp tmp = (BlendSaSetDtlTmp) selectedList.get(i);
				if (tmp.getSasettledtlid().equals(select.getSasettledtlid())) {// 相同sasettledtlid的数据已经选择过
					new SelectCheckResult(false, selectData);
					select.setEot_message("数据已经选择，请不要重复选择！");
					select.setEot_result(-1);
					flag = true;
				}
			}
			
			if (flag) {
				continue;
			}

			// Full take: the quantity is the whole unblended quantity, and the amount is line
			// total minus received money, with a null received amount counting as zero. For
			// example, total_line 500 and totalrecmoney 120 give thistotal 380.
			select.setThisQty(select.getNotickedqty());
			BigDecimal totalrecmoney = select.getSalesSettlementDtl().getTotalrecmoney() == null ? BigDecimal.ZERO : select.getSalesSettlementDtl().getTotalrecmoney();
			BigDecimal set_total_line = select.getSalesSettlementDtl().getTotal_line();
			BigDecimal norecmoney = set_total_line.subtract(totalrecmoney);
			select.setThistotal(norecmoney);
			// changeSelectData runs before executeSelect, so any older entry for this id leaves
			// the selected list and the total label is updated first.
			changeSelectData(select, eventList, selectedList);
			executeSelect(select, eventList, selectedList);

		}
	}

	/**
	 * 勾兑金额选择-弹窗填写金额
	 */
	public void modifySelectTotal() {
		// Only the current row is handled, unlike addAllSelect.
		EOTEntity selectData = getPickerTable().getSelectData();// 当前选择的数据

		EventList eventList = getPickerTable().getFinalEventList();// 查询列表

		EventList selectedList = getPickerTable().getSelectEventList();// 选择的列表

		BlendSaSetDtlTmp select = (BlendSaSetDtlTmp) selectData;
		// 查看是不是能够选择
		SelectCheckResult result = checkCanSelect(select, eventList, selectedList);

		if (result.isResult()) {
			changeSelectData(result.getData(), eventList, selectedList);// 表示选择了，选择了勾兑的数据
			executeSelect(result.getData(), eventList, selectedList);
		}
	}

	/**
	 * 已选中的行显示为绿色
	 */
	public Color getForeground(int row) {
		EventList finalEventList = getPickerTable().getFinalEventList();
		// A row index past the end of the result list falls back to black instead of failing on
		// get.
		if (row >= finalEventList.size()) {
			return Color.black;
		}
		BlendSaSetDtlTmp object = (BlendSaSetDtlTmp) finalEventList.get(row);

		if (object.isSelected()) {
			return Color.green;
		}
		return Color.black;
	}

	public Color getSelectForeground(int row) {
		// Same colouring rule as getForeground, applied to the selected list.
		EventList finalEventList = getPickerTable().getSelectEventList();
		if (row >= finalEventList.size()) {
			return Color.black;
		}
		BlendSaSetDtlTmp object = (BlendSaSetDtlTmp) finalEventList.get(row);

		if (object.isSelected()) {
			return Color.green;
		}
		return Color.black;
	}

	/**
	 * 把其中已经选择过的加进来
	 */
	@Override
	public void afterQuery(List<EOTEntity> finalEventList) {
		if (finalEventList == null) {
			return;
		}

		EventList selectEventList = getPickerTable().getSelectEventList();
		// Each selected entry's quantity and amount are packed as "qty_total", keyed by
		// sasettledtlid. For example, quantity 5 and amount 12.50 become "5_12.50". The string is
		// split back on the underscore for the matching fresh row, so a new query shows earlier
		// choices as selected with their amounts.
		Map<Long, String> tempMap = new HashMap<Long, String>();
		for (Object object : selectEventList) {
			BlendSaSetDtlTmp temp = (BlendSaSetDtlTmp) object;
			tempMap.put(temp.getSasettledtlid(), temp.getThisQty() + "_" + temp.getThistotal());
		}
		for (EOTEntity object : finalEventList) {
			BlendSaSetDtlTmp temp = (BlendSaSetDtlTmp) object;
			Long sasettledtlid = temp.getSasettledtlid();
			if (tempMap.containsKey(sasettledtlid)) {
				temp.setSelected(true);
				String[] arr = tempMap.get(sasettledtlid).split("_");
				temp.setThisQty(new BigDecimal(arr[0]));
				temp.setThistotal(new BigDecimal(arr[1]));
			}
		}
		// Rows are marked before the base afterQuery runs, so it sees the restored flags and
		// values.
		super.afterQuery(finalEventList);
	}

	/**
	 * 选择一条数据，根据sasettledtlid删除所有已选中
	 */
	@Override
	public EOTEntity changeSelectData(EOTEntity selectData, EventList eventList, EventList selectedList) {
		BlendSaSetDtlTmp select = (BlendSaSetDtlTmp) selectData;
		// Every existing entry with the same sasettledtlid is removed before the total is summed.
		// Re-choosing a row therefore replaces its earlier amount instead of counting it twice.
		Long sasettledtlid = select.getSasettledtlid();
		for (int i = 0; i < selectedList.size(); i++) {
			BlendSaSetDtlTmp temp = (BlendSaSetDtlTmp) selectedList.get(i);
			if (sasettledtlid.equals(temp.getSasettledtlid())) {
				selectedList.remove(i);
			}

		}

		// 该方法其实是选择时调用的。再计算一次 总金额（选择了已经点击的。）selectedList只是已经点击的列表
		total = BigDecimal.ZERO;
		// The total is rebuilt from the remaining entries plus this row. For example, other
		// entries of 100 and 50 plus this row's 30 give 180.
		for (int i = 0; i < selectedList.size(); i++) {
			BlendSaSetDtlTmp temp = (BlendSaSetDtlTmp) selectedList.get(i);
			total = total.add(temp.getThistotal());
		}
		total = total.add(select.getThistotal());
		// 提示总金额。
		total_label.setText("当前勾兑总金额为：" + total);

		// A zero amount means nothing is blended from the row. It is unmarked and null is returned
		// without calling the base method, after its earlier entry was already removed above.
		// Entering minus the current amount in the dialog leads here.
		if (select.getThistotal().compareTo(BigDecimal.ZERO) == 0) {
			select.setSelected(false);
			return null;
		} else {
			select.setSelected(true);
			return super.changeSelectData(selectData, eventList, selectedList);
		}
	}

	/**
	 * 判断是否能选择。返回一个确认标识。弹窗填写本次勾兑数量和金额，并写回selectData.
	 *
	 * @param selectData   当前选择的数据
	 * @param eventList    查询列表
	 * @param selectedList 选择的列表
	 * @return 返回一个确认标识和数据
	 */
	public SelectCheckResult checkCanSelect(EOTEntity selectData, EventList eventList, EventList selectedList) {
		BlendSaSetDtlTmp select = (BlendSaSetDtlTmp) selectData;
		
		// 选择的这条数据
		if (select == null) {
			return new SelectCheckResult(false, selectData);
		}

		Long sasettledtlid = select.getSasettledtlid();

		// 从已经选择过的列表。获取总金额。再付数量
		BigDecimal total_line = BigDecimal.ZERO;
		BigDecimal nowQty = BigDecimal.ZERO;// 当前选择的
		BigDecimal nowtotal = BigDecimal.ZERO;
		// One pass gives both the sum of all chosen amounts (total_line) and this row's current
		// chosen quantity and amount, with nulls counting as zero. With no earlier choice for this
		// id, both stay zero.
		for (int i = 0; i < selectedList.size(); i++) {
			BlendSaSetDtlTmp temp = (BlendSaSetDtlTmp) selectedList.get(i);
			total_line = total_line.add(temp.getThistotal() == null ? BigDecimal.ZERO : temp.getThistotal());
			if (sasettledtlid.equals(temp.getSasettledtlid())) {
				if(temp.getThisQty()!=null) {
					nowQty = temp.getThisQty();
				}
				if(temp.getThistotal()!=null) {
					nowtotal = temp.getThistotal();
				}
				
			}
		}
		
		// The dialog's inner class can only capture effectively final locals. nowQty and nowtotal
		// are reassigned in the loop, hence these copies.
		BigDecimal nowQtybf = nowQty;
		BigDecimal nowtotalbf = nowtotal;

		BigDecimal notickedqty = select.getNotickedqty();// 未勾兑数量

		PickerQty pickerQty = new PickerQty();
		// The dialog starts at the remainder. The quantity is unblended quantity minus what is
		// already chosen, and the amount (midtotal) is unreceived money minus the chosen amount.
		// For example, norecmoney 100 with 30 already chosen gives 70.
		pickerQty.setQty(notickedqty.subtract(nowQty));
		
		BigDecimal totalrecmoney = select.getSalesSettlementDtl().getTotalrecmoney() == null ? BigDecimal.ZERO : select.getSalesSettlementDtl().getTotalrecmoney();
		BigDecimal set_total_line = select.getSalesSettlementDtl().getTotal_line();
		BigDecimal norecmoney = set_total_line.subtract(totalrecmoney);
		BigDecimal midtotal = norecmoney.subtract(nowtotal);
		pickerQty.setThistotal(midtotal);
		// 单价可能为null，此时按金额/数量计算
		BigDecimal unitprice = select.getSalesSettlementDtl().getUnitprice();
		// Without a unit price, one is derived to 10 decimals, rounding up. If the whole unblended
		// quantity is already chosen, it is chosen amount over chosen quantity (60 over 3 gives
		// 20); otherwise it is remaining amount over remaining quantity.
		if (unitprice == null) {
			//如果未勾兑数量>0且未勾兑数量等于当前勾兑数量
			if (notickedqty.compareTo(BigDecimal.ZERO)>0 && notickedqty.compareTo(nowQty)==0) {
				//就把当前勾兑金额除当前勾兑数量作为单价
				unitprice = nowtotalbf.divide(nowQtybf, 10, RoundingMode.UP);
			} else {
				//否则就把剩余金额（未勾兑金额中扣除当前正在勾兑金额）除未勾兑数量中扣除当前正在勾兑数量，作为单价
				unitprice = midtotal.divide(notickedqty.subtract(nowQty), 10, RoundingMode.UP);
			}
		}
		pickerQty.setUnitprice(unitprice);
		// The total shown is the sum chosen so far plus the remaining amount, that is, the total
		// if this row is taken in full. oldtotal is the sum before this row changes.
		pickerQty.setTotal_line(total_line.add(midtotal));
		pickerQty.setOldtotal(total_line);

		final PickerQtyForm form = new PickerQtyForm(pickerQty, "pickerQty");

		setResult(false);
		TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {

			protected JComponent createDialogContentPane() {

				JComponent control = form.getControl();// 获得这个窗体的控件
				control.setBorder(BorderFactory.createEmptyBorder(20, 0, 0, 20));
				return control;
			}

			protected boolean onFinish() {
				form.commit();// 提交

				PickerQty pickerQty = (PickerQty) form.getFormObject();

				// The entered quantity and amount are increments on top of the row's current
				// choice.
				BigDecimal thisqty = pickerQty.getQty();//冲减数量
				BigDecimal thistotal = pickerQty.getThistotal();//冲减金额
				
				//实际冲减==负数
				if(midtotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1L)))==-1) {
					if (thistotal.compareTo(midtotal) == -1 || thistotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1L))) == 1) {
						BlendSaSetDtlTmpPicker.this.showMessage("提示", "勾兑金额范围" + midtotal + "~" + nowtotalbf.multiply(BigDecimal.valueOf(-1L)) + "，请重新输入！");
						BlendSaSetDtlTmpPicker.this.setResult(false);
						return false;
					}
				} else {
					//实际冲减金额超出范围时返回
					if (thistotal.compareTo(midtotal) == 1 || thistotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1L))) == -1) {
						BlendSaSetDtlTmpPicker.this.showMessage("提示", "勾兑金额范围" + nowtotalbf.multiply(BigDecimal.valueOf(-1L)) + "~" + midtotal + "，请重新输入！");
						BlendSaSetDtlTmpPicker.this.setResult(false);
						return false;
					}
				}
				
				// Totals are stored, not increments: a current 30 plus an entered 20 gives
				// thistotal 50.
				select.setThisQty(thisqty.add(nowQtybf));
				select.setThistotal(thistotal.add(nowtotalbf));
				BlendSaSetDtlTmpPicker.this.setResult(true);
				return true;
			}

			private void onCancle() {
				BlendSaSetDtlTmpPicker.this.setResult(false);

			}

			protected String getTitle() {
				return "更改勾兑金额";// 窗口标题
			}

		};

		// After showDialog returns, the result field decides the outcome. The locals named result
		// below shadow it only inside each branch.
		dialog.setParentComponent(getDialog());
		dialog.showDialog();
		if (result) {
			SelectCheckResult result = new SelectCheckResult(true, selectData);
			return result;
		} else {
			SelectCheckResult result = new SelectCheckResult(false, selectData);
			return result;
		}
	}

	/**
	 * 根据这条记录，去修改其他关联数据
	 */
	@Override
	public SelectCheckResult deleteSelectData(EOTEntity selectData, EventList finalEventList, List selectDataList) {

		BlendSaSetDtlTmp select = (BlendSaSetDtlTmp) selectData;
		Long sasettledtlid = select.getSasettledtlid();
		// The total is reduced before the amount is cleared below; clearing first would leave
		// nothing to subtract.
		total = total.subtract(select.getThistotal());

		total_label.setText("当前勾兑总金额为：" + total);
		// If any row of the current result list shares the id, the removed entry itself (select,
		// not the list row) has its quantity, amount and selected flag cleared.
		for (int i = 0; i < finalEventList.size(); i++) {//finalEventList为当前resultlist。通过resultlist查询当前选择的其他相同的数据
			BlendSaSetDtlTmp temp = (BlendSaSetDtlTmp) finalEventList.get(i); //遍历resultlist的每一条数据
			if (sasettledtlid.equals(temp.getSasettledtlid())) {
				select.setThisQty(null);//重新定义数量
				select.setThistotal(null);//重新定义金额
				select.setSelected(false);//更改没选择
			}

		}
		return super.deleteSelectData(selectData, finalEventList, selectDataList);
	}

	/**
	 * 某个字段的最大宽度,这是在界面布局的时候需要用的. 任何字段的最大宽度都可以在这里单独设置. 对于某个具体字段，如果需要单独设置宽度就设置,不需要返回null
	 *
	 * @param colName 你要设置的字段的colName
	 * @return 该字段的最大宽度(像素数)
	 */
	@Override
	public Integer getColumnMaxWidth(String colName) {
		// The invoice number column is capped at 200 pixels; every other column uses the base
		// width.
		if (colName.equals("salesSettlement.invno")) {
			return 200;
		}
		return super.getColumnMaxWidth(colName);
	}

	/**
	 * The footer sums the line total and quantity columns, with summing turned on by isUseSum.
	 */
	public Vector<String> getSumColumns() {
		Vector v = new Vector<String>();
		v.add("salesSettlementDtl.total_line");
		v.add("salesSettlementDtl.goodsqty");
		return v;
	}
}
