/*
 * A MyBatis-backed picker lists fee calculation results and lets the user give each chosen row an
 * amount (thistotal), keeping a running sum in a green label. F1 takes every highlighted row at
 * its full remaining amount. F3 opens a dialog where the amount for one row is entered as a change
 * within a bounded range. Every path goes through changeSelectData, which replaces any earlier
 * entry with the same resultid and recomputes the sum. deleteSelectData lowers the sum again, and
 * afterQuery carries chosen amounts onto freshly queried rows.
 */
package com.meldavan.scm.pub.picker;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.baseui.picker.domain.SelectCheckResult;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.qty.PickerQty;
import com.meldavan.scm.pub.qty.PickerQtyForm;
import com.meldavan.scm.sa.order.saFeeResult.domain.BlendSaFeeResultTmp;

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

/**
 * 勾兑销售费用计算结果选择器
 */
public class BlendSaFeeResultPicker extends MybatisPicker {

	/**
	 * Reset to false before each amount dialog and set by its finish handler; checkCanSelect reads
	 * it right after showDialog() returns to decide the outcome.
	 */
	private Boolean result;
	public Boolean getResult() {
		return result;
	}

	public void setResult(Boolean result) {
		this.result = result;
	}

	private static final long serialVersionUID = 1L;

	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("resultid");//计算单据号
		builder.add("saFeeResult.saDtl.salesid");//销售订单订单号
		builder.add("saFeeResult.salesdtlid");//销售订单明细行
		builder.add("saFeeResult.feetype");//费用类型
		builder.add("saFeeResult.goods.opcode");//物料表头编码
		builder.add("saFeeResult.customer.customopcode");//客户编码
		return builder;
	}
	/**
	 * 重载属性名称
	 */
	@Override
	public Map getOverrideColnames() {
		// Each key is a property path used by this picker and each value is the name it is passed
		// under in the query instead, e.g. saFeeResult.salesdtlid becomes model.SALESDTLID.
		Map map = new HashMap();
		map.put("saFeeResult.total", "model.total");
		map.put("saFeeResult.usedtotal", "model.usedtotal");
		map.put("saFeeResult.saDtl.salesid", "model.SADTL_SALESID");
		map.put("saFeeResult.salesdtlid", "model.SALESDTLID");
		map.put("saFeeResult.feetype", "model.feetype");
		map.put("saFeeResult.customer.customopcode", "model.CUSTOMER_CUSTOMOPCODE");
		map.put("saFeeResult.goods.opcode", "model.GOODS_OPCODE");
		return map;
	}

	/**
	 * 创建Entity对象。
	 */
	public EOTEntity createNewEOTEntity() {
		return new BlendSaFeeResultTmp();
	}

	/**
	 * thistotal and maxtotal are read from the BlendSaFeeResultTmp row itself, while the other
	 * columns are reached through its saFeeResult.
	 */
	public String[] showColumns() {
		return new String[]{"resultid","saFeeResult.total","thistotal","saFeeResult.usedtotal","maxtotal","saFeeResult.feetype","saFeeResult.salesid"
			,"saFeeResult.salesdtlid","confirmdate","saFeeResult.customer.customopcode","saFeeResult.goods.opcode","saFeeResult.customer.customname","saFeeResult.goods.goodsname","saFeeResult.salesdate","saFeeResult.credate"};
	}

	public String title() {
		return "勾兑销售费用计算结果";
	}

	public Class entityClass() {
		return BlendSaFeeResultTmp.class;
	}

	public boolean autoSelect() {
		return true;
	}

	@Override
	public boolean autoReturn() {
		return true;
	}

	public String queryRequestName() {
		return "selectBlendSaFeeResultTmpByExample";
	}

	public Long getVersion() {
		return 1L;
	}

	public boolean isSelectAble() {
		return true;
	}

	/**
	 * Shows the running sum, rewritten by changeSelectData and deleteSelectData.
	 */
	private JLabel total_label = new JLabel();

	/**
	 * Sum of thistotal over the selected rows; changeSelectData rebuilds it from scratch, while
	 * deleteSelectData only subtracts from it.
	 */
	private BigDecimal total = BigDecimal.ZERO;

	/**
	 * 返回提示面板
	 */
	public JComponent getUserPanel() {

		JPanel jp = new JPanel(new BorderLayout());

		JLabel label = new JLabel("【F1】确认选择，【F3】修改数量并选择");
		label.setForeground(Color.red);
		jp.add(label, BorderLayout.NORTH);

		total_label.setForeground(Color.green);
		jp.add(total_label, BorderLayout.CENTER);

		return jp;
	}

	@Override
	public void registerHotKey(JPanel pane) {
		// Registered before the base hot keys on the same pane.
		addKeyAction("addAllSelect",KeyEvent.VK_F1,addAllSelect,pane);
		addKeyAction("modifySelectTotal",KeyEvent.VK_F3,modifySelectTotal,pane);

		super.registerHotKey(pane);
	}

	/**
	 * 添加快捷键
	 * @param name
	 * @param key
	 * @param action
	 * @param jcp
	 */
	private void addKeyAction(String name,int key,Action action,JComponent jcp){
		// With WHEN_IN_FOCUSED_WINDOW the key fires while any component in the window has focus;
		// the same name links the input map entry to the action map entry.
		InputMap im = jcp.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		KeyStroke keyctrly = KeyStroke.getKeyStroke(key, 0, false);
		im.put(keyctrly,name);
		jcp.getActionMap().put(name, action);

	}

	/**
	 * 修改金额并选择事件
	 */
	private Action modifySelectTotal = new AbstractAction() {

		@Override
		public void actionPerformed(ActionEvent e) {
			modifySelectTotal();
		}
	};

	//全选事件处理
	private Action addAllSelect = new AbstractAction() {

		@Override
		public void actionPerformed(ActionEvent e) {
			addAllSelect();
		}
	};

	/**
	 * The lists are fetched inside the loop, so each row is checked against rows already added
	 * earlier in the same pass.
	 */
	public void addAllSelect(){
		List<EOTEntity> selectDataList = getPickerTable().getSelectDataList();
		for(EOTEntity selectData : selectDataList){
			EventList eventList = getPickerTable().getFinalEventList();
			EventList selectedList = getPickerTable().getSelectEventList();
			BlendSaFeeResultTmp select = (BlendSaFeeResultTmp)selectData;

			//重复选择校验
			boolean flag = false;
			for(int i = 0 ; i < selectedList.size() ; i ++){
				BlendSaFeeResultTmp tmp = (BlendSaFeeResultTmp) selectedList.get(i);
				// A row whose resultid is already selected gets an error message and result -1 and
				// is skipped, so it is never added twice.
				if(tmp.getResultid().equals(select.getResultid())){
					SelectCheckResult result = new SelectCheckResult(false,selectData);
					select.setEot_message("数据已经选择，请不要重复选择！");
					select.setEot_result(-1);
					flag = true;
				}
			}
			if(flag) continue;
			//本次金额取剩余可用金额
			BigDecimal usedtotal = ObjectHelper.isNULL(select.getSaFeeResult().getUsedtotal()) ? BigDecimal.ZERO:select.getSaFeeResult().getUsedtotal();
			select.setThistotal(select.getSaFeeResult().getTotal().subtract(usedtotal));
			changeSelectData(select, eventList,selectedList);
			executeSelect(select, eventList,selectedList);
		}
	}

	/**
	 * Works on the single current row; checkCanSelect writes the confirmed amount into it before
	 * it is passed on, and nothing is added when the dialog is not confirmed.
	 */
	public void modifySelectTotal(){
		//获取最终选择数据-selectData
		EOTEntity selectData = getPickerTable().getSelectData();
		EventList eventList = getPickerTable().getFinalEventList();
		EventList selectedList = getPickerTable().getSelectEventList();
		BlendSaFeeResultTmp select = (BlendSaFeeResultTmp)selectData;

		SelectCheckResult result = checkCanSelect(select, eventList, selectedList);
		if(result.isResult()){
			changeSelectData(result.getData(), eventList,selectedList);
			executeSelect(result.getData(), eventList,selectedList);
		}
	}

	/**
	 * 已选择的数据设置数据结果
	 */
	@Override
	public void afterQuery(List<EOTEntity> finalEventList){
		// A null result list leaves the table as it is, and the base hook is not called.
		if(finalEventList == null){
			return;
		}
		EventList selectEventList = getPickerTable().getSelectEventList();
		// Maps resultid to the chosen amount so that rows returned by a new query show as selected
		// with the amount already entered.
		Map<Long, BigDecimal> tempMap = new HashMap<Long, BigDecimal>();
		for(Object object : selectEventList){
			BlendSaFeeResultTmp temp = (BlendSaFeeResultTmp)object;
			tempMap.put(temp.getResultid(), temp.getThistotal());
		}
		for(EOTEntity object : finalEventList){
			BlendSaFeeResultTmp temp = (BlendSaFeeResultTmp)object;
			Long salesid = temp.getResultid();
			if(tempMap.containsKey(salesid)){
				temp.setSelected(true);
				temp.setThistotal(tempMap.get(salesid));
			}
		}
		super.afterQuery(finalEventList);
	}

	/**
	 * 设置数量
	 */
	@Override
	public EOTEntity changeSelectData(EOTEntity selectData,
			EventList eventList, EventList selectedList) {
		BlendSaFeeResultTmp select = (BlendSaFeeResultTmp)selectData;
		Long settleid = select.getResultid();
		// Drops the earlier entry for this resultid so the row is counted once, at its new amount.
		for(int i = 0; i < selectedList.size(); i++){
			BlendSaFeeResultTmp temp = (BlendSaFeeResultTmp)selectedList.get(i);
			if(settleid.equals(temp.getResultid())){
				// 若已选中同一结果，则先移除再重新加入
				selectedList.remove(i);
			}
		}
		// Sum of the remaining rows plus the new amount, e.g. rows of 100 and 50 plus a new 30
		// give 180.
		total = BigDecimal.ZERO;
		for(int i = 0; i < selectedList.size(); i++){
			BlendSaFeeResultTmp temp = (BlendSaFeeResultTmp)selectedList.get(i);;
			total = total.add(temp.getThistotal());
		}

		total = total.add(select.getThistotal());
		this.total_label.setText("当前勾兑总金额为："+total);

		// A zero amount means the row is not chosen: it is unmarked and null is returned without
		// calling the base method.
		if(select.getThistotal().compareTo(BigDecimal.ZERO) == 0){
			select.setSelected(false);
			return null;
		}else{
			select.setSelected(true);
			return super.changeSelectData(selectData, eventList, selectedList);
		}
	}

	/**
	 * 选择判断
	 */
	public SelectCheckResult checkCanSelect(
			final EOTEntity selectData, EventList eventList,
			EventList selectedList) {
		final BlendSaFeeResultTmp select = (BlendSaFeeResultTmp)selectData;
		// A missing row fails at once, without opening the dialog.
		if(select == null){
			return new SelectCheckResult(false,selectData);
		}
		Long salesId = select.getResultid();
		BigDecimal total_line = BigDecimal.ZERO;
		BigDecimal nowtotal = BigDecimal.ZERO;
		for(int i = 0; i < selectedList.size(); i++){
			BlendSaFeeResultTmp temp = (BlendSaFeeResultTmp)selectedList.get(i);
			// nowtotal becomes the amount already chosen for this resultid, or zero if it is not
			// selected yet.
			total_line = total_line.add(temp.getThistotal()== null ? BigDecimal.ZERO:temp.getThistotal());
			if(salesId.equals(temp.getResultid())){
				// 取已选中结果的本次金额
				if(temp.getThistotal() != null){
					nowtotal = temp.getThistotal();
				}
			}
		}
		final BigDecimal nowtotalbf = nowtotal;

		//弹窗输入数量
		final PickerQty pickerQty = new PickerQty();
		BigDecimal usedtotal = ObjectHelper.isNULL(select.getSaFeeResult().getUsedtotal()) ? BigDecimal.ZERO:select.getSaFeeResult().getUsedtotal();
		// maxtotal is what is still unused, and midtotal is what is left after the amount already
		// chosen; the dialog starts at midtotal and shows maxtotal as the old value.
		final BigDecimal maxtotal = select.getSaFeeResult().getTotal().subtract(usedtotal);
		final BigDecimal midtotal = maxtotal.subtract(nowtotal);
		pickerQty.setThistotal(midtotal);
		pickerQty.setOldtotal(maxtotal);
		final PickerQtyForm form = new PickerQtyForm(pickerQty, "pickerQty");
		setResult(false);
		TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {
			protected JComponent createDialogContentPane() {
				JComponent control = form.getControl();
				control.setBorder(BorderFactory.createEmptyBorder(20, 0, 0, 20));
				return control;
			}

			// The entered value is a change to the current amount and must lie between -nowtotal
			// and midtotal, whichever is smaller coming first. E.g. total 1000, usedtotal 400 and
			// 200 already chosen give the range -200 to 400; entering 100 stores 300, and entering
			// -200 stores 0, which changeSelectData then deselects.
			protected boolean onFinish() {
				//金额可正可负，需在范围内
				form.commit();
				PickerQty  pickerQty = (PickerQty)form.getFormObject();
				BigDecimal thistotal = pickerQty.getThistotal();
				// This branch covers the case where midtotal is below -nowtotal, e.g. nowtotal 0
				// with a negative maxtotal of -100 gives the range -100 to 0.
				if(midtotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1))) == -1){
					if(thistotal.compareTo(midtotal) == -1 || thistotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1))) == 1){
						showMessage("提示", "勾兑金额范围"+midtotal+"~"+nowtotalbf.multiply(BigDecimal.valueOf(-1))+"，请重新输入！");
						setResult(false);
						return false;
					}
				}else{
					if(thistotal.compareTo(midtotal) == 1 || thistotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1))) == -1){
						showMessage("提示", "勾兑金额范围"+nowtotalbf.multiply(BigDecimal.valueOf(-1))+"~"+midtotal+"，请重新输入！");
						setResult(false);
						return false;
					}
				}
				// Stores the absolute amount, the change plus what was already chosen.
				select.setThistotal(thistotal.add(nowtotalbf));
				setResult (true);
				return true;
			}

			private void onCancle(){
				setResult(false);
			}

			protected String getTitle() {
				return "更改勾兑金额";
			}
		};
		dialog.setParentComponent(getDialog());
		dialog.showDialog();
		// Reads the field that the finish handler set.
		if(result){
			SelectCheckResult result =  new SelectCheckResult(true,selectData);
			return result;
		}else{
			SelectCheckResult result =  new SelectCheckResult(false,selectData);
			return result;
		}
	}

	/**
	 * 删除时不校验
	 */
	@Override
	public SelectCheckResult deleteSelectData(EOTEntity selectData,
			EventList finalEventList, List selectDataList) {
		BlendSaFeeResultTmp select = (BlendSaFeeResultTmp)selectData;
		Long salesId = select.getResultid();
		// Subtracts before thistotal is cleared below, so the old amount is the one removed.
		total = total.subtract(select.getThistotal());
		this.total_label.setText("当前勾兑总金额为："+total);
		// The row is unmarked and its amount cleared only if its resultid is found among the
		// queried rows.
		for(int i = 0; i < finalEventList.size(); i++){
			BlendSaFeeResultTmp temp = (BlendSaFeeResultTmp)finalEventList.get(i);
			if(salesId.equals(temp.getResultid())){
				select.setThistotal(null);
				select.setSelected(false);
			}
		}
		return super.deleteSelectData(selectData, finalEventList, selectDataList);
	}

	public boolean isUseSum() {
		return true;
	}

	/**
	 * Queried rows that are selected show in green; an index past the end of the list gets black.
	 */
	public Color getForeground(int row){
		EventList finalEventList = this.getPickerTable().getFinalEventList();
		if(row >= finalEventList.size()){
			return Color.black;
		}
		//正常状态
		BlendSaFeeResultTmp object = (BlendSaFeeResultTmp)finalEventList.get(row);
		if(object.isSelected()){
			return Color.green;
		}
		return Color.black;
	}

	/**
	 * Same colouring for the list of selected rows.
	 */
	public Color getSelectForeground(int row) {
		EventList finalEventList = this.getPickerTable().getSelectEventList();
		if(row >= finalEventList.size()){
			return Color.black;
		}
		//正常状态
		BlendSaFeeResultTmp object = (BlendSaFeeResultTmp)finalEventList.get(row);
		if(object.isSelected()){
			return Color.green;
		}
		return Color.black;
	}

	/**
	 * 合计列
	 */
	public Vector<String> getSumColumns(){
		// These are the columns summed when isUseSum is on; thistotal is among them.
		Vector v = new Vector();
		v.add("salesDoc.total_line");
		v.add("readymoney");
		v.add("thistotal");
		return v;
	}
}
