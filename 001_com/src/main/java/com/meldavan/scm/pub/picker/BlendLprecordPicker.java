/*
 * Shows a picker over BlendLprecord rows, loaded through the "selectBlendLprecordByExample"
 * request, where the user chooses which records to blend and how much amount to give each. F1
 * gives every highlighted row its whole remaining amount, which is subackmoney minus
 * usesubackmoney. F3 opens a dialog to enter the amount for one row. Both routes go through
 * changeSelectData, which replaces any earlier entry with the same sasurecordid and recomputes the
 * running total shown in total_label. deleteSelectData takes the row back out of that total, and
 * afterQuery copies chosen quantities and amounts onto freshly queried rows.
 */
package com.meldavan.scm.pub.picker;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.baseui.picker.domain.SelectCheckResult;
import com.meldavan.platform.util.OpSettingHelper;
import com.meldavan.platform.util.OpSetting_v1;
import com.meldavan.scm.pub.lp.LpSuhighmoney.domain.BlendLprecord;
import com.meldavan.scm.pub.qty.PickerQty;
import com.meldavan.scm.pub.qty.PickerQtyForm;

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

public class BlendLprecordPicker  extends MybatisPicker {

	/**
	 * Only the F3 dialog's onFinish sets this to true, and only after an amount passes the range
	 * check; checkCanSelect resets it to false before showing the dialog and reads it once
	 * showDialog returns.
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
		OpSetting_v1 setting = (OpSetting_v1) (Object) OpSettingHelper.getInstance();
		// busiDate and keepDate are query keys rather than entity paths; getOverrideColnames maps
		// them to model.credate and model.confirmdate.
		builder.addBetweenQuery("busiDate", setting);
		builder.addBetweenQuery("keepDate", setting);
		builder.add("lpSasuhighrecord.sasurecordid");
		builder.row();
		builder.add("lpSasuhighrecord.goods.goodsid"); 
		builder.add("lpSasuhighrecord.goods.opcode"); 
		builder.add("lpSasuhighrecord.goods.factory.factoryname"); 
		return builder;
	}
	
	
	/**
	 * 查询字段重定向 
	 */
	@Override
	public Map getOverrideColnames() {
		// Each key matches one field added in createBuilder, so a new query field needs a matching
		// entry here to reach its model.* name.
		Map map = new HashMap();
		map.put("busiDate", "model.credate");
		map.put("keepDate", "model.confirmdate");
		map.put("lpSasuhighrecord.sasurecordid", "model.sasurecordid");
		map.put("lpSasuhighrecord.goods.goodsid", "model.goodsid");
		map.put("lpSasuhighrecord.goods.opcode", "model.opcode");
		map.put("lpSasuhighrecord.goods.factory.factoryname", "model.factoryname");
		return map;
	}

	public EOTEntity createNewEOTEntity() {
		return new BlendLprecord();
	}

	public String[] showColumns() {
		
		// The subackmoney, usesubackmoney and subackprice columns shown here are the inputs from
		// which addAllSelect and checkCanSelect derive the amount still open for blending.
		return new String[]{"lpSasuhighrecord.sasurecordid","lpSasuhighrecord.credate","lpSasuhighrecord.confirmdate","lpSasuhighrecord.supplyer.supplyname",
				"lpSasuhighrecord.goods.goodsid","lpSasuhighrecord.goods.goodsname","lpSasuhighrecord.goods.opcode",
				"lpSasuhighrecord.goods.goodsunit","lpSasuhighrecord.goods.goodstype","lpSasuhighrecord.goods.factory.factoryname",
				"lpSasuhighrecord.goodsqty","lpSasuhighrecord.unitprice","lpSasuhighrecord.total_line","lpSasuhighrecord.subackprice",
				"lpSasuhighrecord.subackmoney","lpSasuhighrecord.suhighpriceid","lpSasuhighrecord.usesubackmoney","lpSasuhighrecord.lpcustomer.customname",
				"lpSasuhighrecord.lpcustomeremp.employeename","lpSasuhighrecord.isneedinv"
		};
	}

	public String title() {
		return "选择两票记录";
	}


	public Class entityClass() {
		return BlendLprecord.class;
	}


	@Override
	public boolean autoReturn() {
		return true;
	}


	public boolean autoSelect() {
		return true;
	}


	
	public String queryRequestName() {
		return "selectBlendLprecordByExample";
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
	 * Shows the running blend total in green beside the red hot-key hint built in getUserPanel.
	 */
	private JLabel total_label = new JLabel();

	/**
	 * Sum of thistotal over the selection list, rebuilt from scratch in changeSelectData and
	 * reduced in deleteSelectData.
	 */
	private BigDecimal total = BigDecimal.ZERO;
	public JComponent getUserPanel() {
		JPanel jp = new JPanel();
		JLabel label = new JLabel(
				"【F1】确认选择，【F3】修改数量并选择");
		label.setForeground(Color.red);
		jp.add(label);
		total_label.setForeground(Color.green);
		jp.add(total_label,BorderLayout.CENTER);
		return jp;
		
	}
	@Override
	public void registerHotKey(JPanel pane) {
		// Both keys are bound on the pane passed in, before the base picker registers its own keys
		// on it.
		addKeyAction("addAllSelect", KeyEvent.VK_F1, this.addAllSelect, pane);
		addKeyAction("modifySelectTotal", KeyEvent.VK_F3, this.modifySelectTotal, pane);
		super.registerHotKey(pane);
	}
	
	private void addKeyAction(String name, int key, Action action,
			JComponent jcp) {
		// WHEN_IN_FOCUSED_WINDOW lets F1 and F3 fire from any focused component in the window, not
		// only when the pane itself has focus; the name string links the InputMap entry to the
		// ActionMap entry.
		InputMap im = jcp.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		KeyStroke keyctrly = KeyStroke
				.getKeyStroke(key, 0, false);
		im.put(keyctrly, name);
		// 绑定事件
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
	
	public void addAllSelect(){
		// Works on every highlighted row, unlike modifySelectTotal, which takes a single row.
		List<EOTEntity> selectDataList = getPickerTable().getSelectDataList();
		for(EOTEntity selectData : selectDataList){
			EventList eventList = getPickerTable().getFinalEventList();
			EventList selectedList = getPickerTable().getSelectEventList();
			BlendLprecord select = (BlendLprecord) selectData;
			boolean flag = false;
			// A row whose sasurecordid is already in the selection list gets eot_result -1 and a
			// message, and is skipped rather than added twice.
			for (int i = 0; i < selectedList.size(); i++) {
				BlendLprecord tmp = (BlendLprecord)selectedList.get(i);
				if(tmp.getSasurecordid().equals(select.getSasurecordid())) {
					//该数据已经添加到了选择区，不能重复选
					SelectCheckResult result = new SelectCheckResult(false,
							selectData);
					select.setEot_message("数据已经选择，请不要重复选择！");
					select.setEot_result(-1);
				
					flag = true;
				}
			}
			if(flag) continue;
			//获取未勾兑金额
			//back_line 回票金额
			BigDecimal back_line = select.getLpSasuhighrecord().getSubackmoney() == null ? BigDecimal.ZERO
						: select.getLpSasuhighrecord().getSubackmoney();
				
			//已选择金额
			BigDecimal usesubackmoney = select.getLpSasuhighrecord().getUsesubackmoney() == null ? BigDecimal.ZERO
						: select.getLpSasuhighrecord().getUsesubackmoney();
			
			//可以进行分摊的金额
			BigDecimal midtotal = back_line.subtract(usesubackmoney);
			
			//提码价
			BigDecimal backprice =  select.getLpSasuhighrecord().getSubackprice() == null ? BigDecimal.ZERO
					: select.getLpSasuhighrecord().getSubackprice();
				
				//设置为未勾兑金额
			
					select.setThistotal(midtotal);
					// The whole open amount is taken, and the quantity is that amount divided by
					// subackprice at 4 decimals, HALF_UP. Example: subackmoney 100, usesubackmoney
					// 40, subackprice 3 gives thistotal 60 and thisQty 20.0000; with subackprice 7
					// the quantity is 8.5714.
					select.setThisQty(midtotal.divide(backprice, 4, RoundingMode.HALF_UP));
				
			// changeSelectData runs first, so the total label and selected flag are updated before
			// executeSelect passes the row on.
			changeSelectData(select, eventList, selectedList);
			executeSelect(select, eventList, selectedList);
			
		
		}
	}
	public void modifySelectTotal(){
		// The row goes on to changeSelectData only when the amount dialog in checkCanSelect was
		// accepted; a null row or a cancelled dialog leaves the selection unchanged.
		EOTEntity selectData = getPickerTable().getSelectData();
		EventList eventList = getPickerTable().getFinalEventList();
		EventList selectedList = getPickerTable().getSelectEventList();
		BlendLprecord select = (BlendLprecord) selectData;
		SelectCheckResult result = checkCanSelect(select, eventList,
				selectedList);

		if (result.isResult()) {
			changeSelectData(result.getData(), eventList, selectedList);
			executeSelect(result.getData(), eventList, selectedList);
		}
	}
	public Color getForeground(int row){
		EventList finalEventList = getPickerTable().getFinalEventList();
		// Row indexes past the end of the list get black instead of failing on get.
		if(row >= finalEventList.size()){
			return Color.black;
		}
		BlendLprecord object = (BlendLprecord)finalEventList.get(row);
		// Query rows marked selected by changeSelectData or afterQuery are drawn green.
		if(object.isSelected()){
			return Color.green;
		}else{
			return Color.black;
		}
	}
	public Color getSelectForeground(int row){
		// Same colouring as getForeground, but for rows of the selection table.
		EventList finalEventList = getPickerTable().getSelectEventList();
		if(row >= finalEventList.size()){
			return Color.black;
		}
		BlendLprecord object = (BlendLprecord)finalEventList.get(row);
		if(object.isSelected()){
			return Color.green;
		}else{
			return Color.black;
		}
	}
	@Override
	public void afterQuery(List<EOTEntity> finalEventList) {
		if (finalEventList == null) {
			return;
		}
		EventList selectEventList = getPickerTable().getSelectEventList();
		// Stores each chosen record's qty and amount as one "qty_total" string keyed by
		// sasurecordid. Example: thisQty 20.0000 and thistotal 60 are stored as "20.0000_60" and
		// split back on "_" below.
		Map<Long, String> tempMap = new HashMap<Long, String>();
		for (Object object : selectEventList) {
			BlendLprecord temp = (BlendLprecord) object;
				tempMap.put(temp.getSasurecordid(), temp.getThisQty() + "_" + temp.getThistotal());
		}
		for (EOTEntity object : finalEventList) {
			BlendLprecord temp = (BlendLprecord) object;
			Long sasurecordid = temp.getSasurecordid();
			// A new query returns new row objects, so this restores the selected flag, qty and
			// amount on rows that are already in the selection.
			if (tempMap.containsKey(sasurecordid)) {
				temp.setSelected(true);
				String[] arr = tempMap.get(sasurecordid).split("_");
				temp.setThisQty(BigDecimal.valueOf(Double.valueOf(arr[0])));
				temp.setThistotal(BigDecimal.valueOf(Double.valueOf(arr[1])));
				
			}
		}
		// The rows are restored before the base class gets the list, so it sees the rows already
		// marked as selected.
		super.afterQuery(finalEventList);
	}
	
	@Override
	public EOTEntity changeSelectData(EOTEntity selectData, EventList eventList,
			EventList selectedList) {
		BlendLprecord blendSu=(BlendLprecord)selectData;
		Long sasurecordid = blendSu.getSasurecordid();
		
		// Drops any earlier entry for the same record, so choosing a record again replaces its
		// amount instead of adding a second line.
		for (int i=0;i<selectedList.size();i++) {
			BlendLprecord temp = (BlendLprecord) selectedList.get(i);
			if (sasurecordid.equals(temp.getSasurecordid())) {
				selectedList.remove(i);
			}
		}
		
		// The total is rebuilt from the remaining entries plus the incoming row, never adjusted
		// step by step, so it cannot drift from the list contents.
		total = BigDecimal.ZERO;
		for (int i=0;i<selectedList.size();i++) {
			BlendLprecord temp = (BlendLprecord) selectedList.get(i);
			total = total.add(temp.getThistotal());
		}
		
		total = total.add(blendSu.getThistotal());
		total_label.setText("当前勾兑总金额为："+total);
		// A zero amount leaves the row unselected and skips the base call; because its earlier
		// entry was already removed above, entering zero takes the record out of the selection.
		if(blendSu.getThistotal().compareTo(BigDecimal.ZERO)==0){
			blendSu.setSelected(false);
			return null;
		}
		blendSu.setSelected(true);
		
		return super.changeSelectData(selectData, eventList, selectedList);
	}
	
	@Override
	public SelectCheckResult deleteSelectData(EOTEntity data, EventList eventList,
			List selectDataList) {
		BlendLprecord blendSu=(BlendLprecord)data;
		// The total and label are adjusted by this row's amount before the base class removes the
		// row.
		total = total.subtract(blendSu.getThistotal());
		total_label.setText("当前勾兑总金额为："+total);
		
		// Clears qty, amount and flag on the matching query row, so colouring and afterQuery no
		// longer treat it as chosen.
		for(int i=0;i < eventList.size();i++){
			BlendLprecord blend=(BlendLprecord)eventList.get(i);
			if(blend.getSasurecordid().equals(blendSu.getSasurecordid())){
				blend.setThisQty(null);
				blend.setThistotal(null);
				blend.setSelected(false);
			}
		}
		return super.deleteSelectData(data, eventList, selectDataList);
	}
	
	public SelectCheckResult checkCanSelect(EOTEntity selectData, EventList eventList,
			EventList selectedList) {
		BlendLprecord select = (BlendLprecord) selectData;
		if (select == null) {
			return new SelectCheckResult(false, selectData);
		}
		
		Long suDocDtlId = select.getSasurecordid();
		
		//已选择勾兑的金额
		BigDecimal total_line = BigDecimal.ZERO;
		
		//之前选择的勾兑数量和金额
		BigDecimal nowQty = BigDecimal.ZERO;
		BigDecimal nowtotal = BigDecimal.ZERO;
		
		// total_line sums every chosen amount, with null counted as zero; nowQty and nowtotal pick
		// up this record's existing entry, if there is one.
		for(int i=0;i<selectedList.size();i++){
			BlendLprecord temp = (BlendLprecord) selectedList.get(i);
			total_line = total_line.add(temp.getThistotal() == null? BigDecimal.ZERO : temp.getThistotal());
			
			if (suDocDtlId.equals(temp.getSasurecordid())) {
				 if(temp.getThisQty() != null){
					 nowQty = temp.getThisQty();
				 }
				 if(temp.getThistotal() != null){
					 nowtotal = temp.getThistotal();
				 }
			}
		}
		// Final copies so the anonymous dialog below can read the earlier qty and amount.
		final BigDecimal nowQtybf= nowQty;
		final BigDecimal nowtotalbf = nowtotal;
		
		//获取未勾兑金额
			//back_line 回票金额
			BigDecimal back_line = select.getLpSasuhighrecord().getSubackmoney() == null ? BigDecimal.ZERO
						: select.getLpSasuhighrecord().getSubackmoney();
				
			//已选择金额
			BigDecimal usesubackmoney = select.getLpSasuhighrecord().getUsesubackmoney() == null ? BigDecimal.ZERO
						: select.getLpSasuhighrecord().getUsesubackmoney();
			
			//提码价
			BigDecimal backprice =  select.getLpSasuhighrecord().getSubackprice() == null ? BigDecimal.ZERO
					: select.getLpSasuhighrecord().getSubackprice();
			
			//可以进行分摊的金额
			final BigDecimal midtotal = back_line.subtract(usesubackmoney);
			
			// The open quantity is the open amount divided by subackprice, rounded to 4 decimals.
			BigDecimal notickedqty = midtotal.divide(backprice, 4, RoundingMode.HALF_UP);
			
		PickerQty pickerQty = new PickerQty();
		// Prefills the form with the open quantity minus the quantity already chosen, the full
		// open amount, and the chosen total before and after adding that amount.
		pickerQty.setQty(notickedqty.subtract(nowQty));
		pickerQty.setThistotal(midtotal);
		pickerQty.setUnitprice(select.getLpSasuhighrecord().getSubackprice());
		pickerQty.setTotal_line(total_line.add(midtotal));
		pickerQty.setOldtotal(total_line);
        final PickerQtyForm form = new PickerQtyForm(pickerQty,
        		"pickerQty");
        setResult(false);
		TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {
			
			protected JComponent createDialogContentPane() {
				final JComponent control = form.getControl();
				control.setBorder(BorderFactory.createEmptyBorder(20, 0, 0, 20));
				
				return control;
			}

			protected boolean onFinish() {
				form.commit();
				PickerQty pickerQty = (PickerQty) form.getFormObject();
				
				BigDecimal thisqty = pickerQty.getQty();
				BigDecimal thistotal = pickerQty.getThistotal();
			
				// The entered amount is a change added to the earlier amount, limited to the span
				// between -nowtotal and midtotal, whichever order they fall in. Example: midtotal
				// 60 and nowtotal 20 allow -20 to 60. Example: midtotal -50 and nowtotal 10 take
				// the first branch, allowing -50 to -10.
				if(midtotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1))) == -1){
					//midtotal < -nowtotalbf
					if(thistotal.compareTo(midtotal) == -1 || thistotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1))) == 1){
						showMessage("提示", "勾兑金额范围" + midtotal +"~" + nowtotalbf.multiply(BigDecimal.valueOf(-1))+"，请重新输入！");
						setResult(false);
						return false;
					}
				}else{
					
					if(thistotal.compareTo(midtotal) == 1 || thistotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1))) == -1){
						showMessage("提示", "勾兑金额范围" + nowtotalbf.multiply(BigDecimal.valueOf(-1)) +"~" + midtotal+"，请重新输入！");
						setResult(false);
						return false;
					}
				}
				
				
				// Adding the earlier values makes the stored amount the old amount plus the
				// entered change; for instance 20 plus 30 gives 50.
				select.setThisQty(thisqty.add(nowQtybf));
				select.setThistotal(thistotal.add(nowtotalbf));
				setResult(true);
				return true;
			}

			private void onCancle() {
				setResult(false);
			}

			protected String getTitle() {
				return "更改勾兑金额";
			}

		};
		dialog.setParentComponent(getDialog());
		dialog.showDialog();
		// Reads the result field set by onFinish.
		if(result){
			SelectCheckResult result = new SelectCheckResult(true,
					selectData);
			return result;
		}else{
			SelectCheckResult result = new SelectCheckResult(false,
					selectData);
			return result;
		}
	
	}
	
		/**
		 * Column totals are shown for the amount already used and the amount chosen in this
		 * picker.
		 */
		public Vector<String> getSumColumns() {
			Vector v = new Vector();
			v.add("lpSasuhighrecord.usesubackmoney");
			v.add("thistotal");
			
			return v;
		}

}
