/*
 * A multi-select picker that loads BlendSu rows through the query named by queryRequestName and
 * lets the user give each chosen detail line an amount (thistotal) and a quantity (thisQty). F1
 * fills every highlighted row with its whole remaining amount, and F3 opens a form to enter an
 * amount for the current row. Both paths end in changeSelectData and then executeSelect.
 * changeSelectData and deleteSelectData keep a shared running total that is shown in total_label.
 * afterQuery copies the amounts of rows already selected onto freshly queried rows, so a re-query
 * keeps them marked.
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
import com.meldavan.scm.su.order.sudoc.domain.BlendSu;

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

public class BlendSuPickerForinvm extends MybatisPicker {

	/**
	 * Outcome of the last amount dialog. checkCanSelect resets it to false before showing the
	 * dialog and reads it afterwards, and only onFinish sets it to true.
	 */
	private Boolean result;
	private static final long serialVersionUID = 1L;

	
	public Boolean getResult() {
		return result;
	}
	public void setResult(Boolean result) {
		this.result = result;
	}
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		
		OpSetting_v1 setting = (OpSetting_v1)(Object)OpSettingHelper.getInstance();
		 builder.add("suDtl.goods.opcode");
		 builder.add("suDoc.sudocid");
		 builder.add("suDtl.sudocdtlid");
		 builder.add("suDtl.goods.goodsid");

		return builder;		
	}

	/**
	 * Pairs each picker property path with the column name the query uses for it, for example
	 * suDtl.goods.goodsid with goodsid.
	 */
	@Override
	 public Map getOverrideColnames(){
		Map map = new HashMap();
		map.put("busiDate", "model.credate");
		map.put("keepDate", "model.recstdate");
		map.put("suDoc.sudocid", "model.sudocid");
		map.put("suDtl.sudocdtlid", "model.sudocdtlid");
		map.put("suDtl.goods.goodsid", "goodsid");
		map.put("suDtl.goods.opcode", "opcode");
		map.put("suDtl.goods.factory.factoryname", "factoryname"); 
		return map;
	}

	public EOTEntity createNewEOTEntity() {
		
		return new BlendSu();
	}

	public String[] showColumns() {
		// thisQty, thistotal and backmoney are read from BlendSu itself, while the other paths are
		// reached through suDtl or suDoc.
		String[] results =  {"suDtl.sudocdtlid","suDoc.credate","suDtl.recstdate","suDtl.goods.goodsid","suDtl.goods.goodsname","suDtl.goods.opcode","suDtl.goods.goodstype","suDtl.goods.currencyname","suDtl.goodsqty","suDtl.unitprice","suDtl.total_line","suDtl.taxrate","suDoc.exchange","suDtl.costingprice","suDtl.costingmoney","suDtl.settledqty","suDtl.settledmoney","suDtl.goods.prodarea","suDtl.goods.factory.factoryname","suDtl.lotNumber.lotno","suDtl.lotNumber.proddate","suDtl.lotNumber.invaliddate","suDtl.goodsStatus.goodsstatus","suDtl.batchNumber.batchno","suDtl.goodsDetail.packname","suDtl.goodsDetail.packsize","suDtl.storage.storagename","suDtl.storage.storageid","suDtl.batchNumber.batchid","suDtl.lotNumber.lotid","suDtl.goodsDetail.goodsdtlid","suDoc.sudocid", "suDtl.highpriceflag", "suDtl.baseprice", "suDtl.taxesunitprice", "suDtl.base_total_line", "suDtl.taxes_total_line", "thisQty", "thistotal", "backmoney", "suDtl.refundmoney","suDtl.refundprice","suDtl.invmmoney","suDoc.agent.agentid", "suDoc.agent.agentname" };
		return results;	
	}

	public String title() {

		return "选择采购单";
	}

	public Class entityClass() {

		return BlendSu.class;
	}

	@Override
	public boolean autoReturn() {
		
		return true;
	}

	
	public boolean autoSelect() {
	
		return true;
	}

	public String queryRequestName() {
		return "selectBlendSuForinvmByExample";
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
	 * Label in the user panel that shows the running total; only changeSelectData and
	 * deleteSelectData set its text.
	 */
	private JLabel total_label = new JLabel();
	
	/**
	 * Running sum of thistotal over the selected rows. changeSelectData rebuilds it from the
	 * selected list, and deleteSelectData subtracts one row's amount.
	 */
	private BigDecimal total = BigDecimal.ZERO;
	
	/**
	 * The total label is a field, not a local, so later selection changes update the same
	 * component placed in this panel.
	 */
	public JComponent getUserPanel() {
		JPanel jp = new JPanel();
		JLabel label = new JLabel("【F1】确认选择，【F3】修改数量并选择");
		
		label.setForeground(Color.red);
		jp.add(label);

		total_label.setForeground(Color.green);
		jp.add(total_label,BorderLayout.CENTER);
		
		return jp;
	}
	
	/**
	 * Binds F1 and F3 on the panel before the parent registers its own hot keys.
	 */
	@Override
	public void registerHotKey(JPanel pane) {
		//按剩余金额全部选择
		addKeyAction("addAllSelect",KeyEvent.VK_F1,addAllSelect,pane);
		//修改勾兑金额
		addKeyAction("modifySelectTotal", KeyEvent.VK_F3, modifySelectTotal, pane);
		super.registerHotKey(pane);
	}

	/**
	 * Uses the WHEN_IN_FOCUSED_WINDOW input map, so the key fires wherever focus is inside the
	 * window; the stroke has no modifiers and triggers on key press.
	 */
	private void addKeyAction(String name, int key, Action action,JComponent jcp) {
		InputMap im = jcp.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		KeyStroke keyctrly = KeyStroke.getKeyStroke(key, 0, false);
		im.put(keyctrly, name);
		jcp.getActionMap().put(name, action);
	}
	
	/**
	 * Adapters that let the key bindings call the public methods modifySelectTotal and
	 * addAllSelect.
	 */
	private Action modifySelectTotal =new AbstractAction() {
		@Override
		public void actionPerformed(ActionEvent e) {
			modifySelectTotal();
		}
	};
	
	private Action addAllSelect =new AbstractAction() {
		@Override
		public void actionPerformed(ActionEvent e) {
			addAllSelect();
		}
	};
	
	/**
	 * 全部剩余额全部选择
	 */
	public void addAllSelect(){
		// Works on every highlighted row, not just the current one.
		List<EOTEntity> selectDataList = getPickerTable().getSelectDataList();
		for(EOTEntity selectData:selectDataList){
			// The lists are read inside the loop, so each row's duplicate check uses the selected
			// list as it stands at that point.
			EventList eventList = getPickerTable().getFinalEventList();
			EventList selectedList = getPickerTable().getSelectEventList();

			BlendSu select = (BlendSu)selectData;
			
			//已选中的明细不能重复选择
			boolean flag =false;
			// A row whose sudocdtlid already appears in the selected list gets an error message
			// and result -1 set on the entity, and it is skipped rather than re-added.
			for(int i=0;i<selectedList.size();i++){
				BlendSu tmp = (BlendSu)selectedList.get(i);
				if( tmp.getSudocdtlid().equals(select.getSudocdtlid()) ){
					new SelectCheckResult(false, selectData);
					select.setEot_message("数据已经选择，请不要重复选择！");
					select.setEot_result(-1);
					flag = true;
				}
				
			}
			if(flag){
				continue;
			}
			
			//可勾兑金额减去已勾兑金额，得到本次可勾兑的金额
			BigDecimal back_line = select.getSuDtl().getBackmoney_line()==null?BigDecimal.ZERO:select.getSuDtl().getBackmoney_line();
			BigDecimal backmoney = select.getBackmoney()==null?BigDecimal.ZERO:select.getBackmoney();
			// The remaining amount is backmoney_line minus backmoney, with a null on either side
			// counted as 0. For example, 500 minus 200 gives 300.
			BigDecimal midtotal = back_line.subtract(backmoney);
			
			//单价为空时按零处理
			BigDecimal backprice = select.getSuDtl().getBackprice()==null?BigDecimal.ZERO:select.getSuDtl().getBackprice();
			select.setThistotal(midtotal);
			// The quantity is the amount divided by the back price at four decimals, rounded half
			// up; for example, 300 / 7 gives 42.8571.
			select.setThisQty(midtotal.divide(backprice,4, RoundingMode.HALF_UP));
			
			// changeSelectData runs first, so the duplicate entry, the total and the selected flag
			// are handled before executeSelect acts on the row.
			changeSelectData(select,eventList,selectedList);
			executeSelect(select,eventList,selectedList);
	
		}
	
	}
	
	/**
	 * 修改金额再选择
	 */
	public void modifySelectTotal(){
		// Acts only on the current row, and the row is replaced and selected only if the amount
		// dialog in checkCanSelect confirms.
		EOTEntity selectData = getPickerTable().getSelectData();
		EventList eventList = getPickerTable().getFinalEventList();
		EventList selectedList = getPickerTable().getSelectEventList();
		BlendSu select = (BlendSu)selectData;
		SelectCheckResult result = checkCanSelect(select,eventList,selectedList);
		if(result.isResult()){
			changeSelectData(result.getData(), eventList, selectedList);
			executeSelect(result.getData(),eventList,selectedList);
		}
	}
	
	/**
	 * Colours rows of the result list green once selected; a row index past the end of the list
	 * falls back to black.
	 */
	public Color getForeground(int row){
		EventList finalEventList = getPickerTable().getFinalEventList();
		if(row>=finalEventList.size()){
			return  Color.black;
		}
		BlendSu object = (BlendSu)finalEventList.get(row);
		if(object.isSelected()){
			return  Color.green;
		}else{
			return  Color.black;
		}
	}
	
	/**
	 * Applies the same colour rule to the list of selected rows.
	 */
	public Color getSelectForeground(int row){
		EventList finalEventList = getPickerTable().getSelectEventList();
		if(row>=finalEventList.size()){
			return  Color.black;
		}
		BlendSu object = (BlendSu)finalEventList.get(row);
		if(object.isSelected()){
			return  Color.green;
		}else{
			return  Color.black;
		}
	}
	
	/**
	 * Each selected row's quantity and amount are stored as the text qty_total, keyed by
	 * sudocdtlid. They are then copied back onto any queried row with the same id before the
	 * parent's handling runs.
	 */
	@Override
	public void afterQuery(List<EOTEntity> finalEventList){
		if(finalEventList==null){
			return;
		}
		EventList selectEventList = getPickerTable().getSelectEventList();
		Map<Long,String> tempMap = new HashMap<Long,String>();
		for(Object object : selectEventList){
			BlendSu temp = (BlendSu)object;
			tempMap.put(temp.getSudocdtlid(), temp.getThisQty()+"_"+temp.getThistotal());
		}
		for(EOTEntity object : finalEventList){
			BlendSu temp = (BlendSu)object;
			Long suDocDtlId = temp.getSudocdtlid();
			if(tempMap.containsKey(suDocDtlId)){
				temp.setSelected(true);
				String[] arr =tempMap.get(suDocDtlId).split("_");
				// The values pass through Double, so "42.8571_300" yields 42.8571 and 300.0.
				temp.setThisQty(BigDecimal.valueOf(Double.valueOf(arr[0])));
				temp.setThistotal(BigDecimal.valueOf(Double.valueOf(arr[1])));
			}
			
		}
		
		super.afterQuery(finalEventList);
	}
	
	/**
	 * Removes earlier entries for the same sudocdtlid from the selected list, then sums thistotal
	 * over what remains plus this row. For example, other rows of 100 and 50 and this row of 300
	 * show 450 on the label.
	 */
	@Override
	public EOTEntity changeSelectData(EOTEntity selectData, EventList eventList, EventList selectedList) {
		BlendSu blendSu = (BlendSu)selectData;
		Long suDocDtlId = blendSu.getSudocdtlid();
		for(int i=0;i<selectedList.size();i++){
			BlendSu temp = (BlendSu)selectedList.get(i);
			if(suDocDtlId.equals(temp.getSudocdtlid())){
				selectedList.remove(i);
			}
		}
		total=BigDecimal.ZERO;
		for(int i=0;i<selectedList.size();i++){
			BlendSu temp = (BlendSu)selectedList.get(i);
			total = total.add(temp.getThistotal());
		}
		total=total.add(blendSu.getThistotal());
		total_label.setText("当前勾兑总金额为："+total);
		
		// An amount of exactly zero unselects the row and returns null without calling the parent,
		// so the entry removed above is not replaced here. Any other amount, including a negative
		// one, marks the row selected and defers to the parent.
		if(blendSu.getThistotal().compareTo(BigDecimal.ZERO)==0){
			blendSu.setSelected(false);
			return null;
		}else{
			blendSu.setSelected(true);
			return super.changeSelectData(selectData, eventList, selectedList);
		}
	}

	@Override
	public SelectCheckResult deleteSelectData(EOTEntity selectData,EventList finalEventList, List selectDataList){
		// Subtracts the row's amount from the running total and clears quantity, amount and
		// selection flag on every result row with the same sudocdtlid, before the parent's
		// deletion runs.
		BlendSu blendSu = (BlendSu)selectData;
		total=total.subtract(blendSu.getThistotal());
		total_label.setText("当前勾兑总金额为："+total);
		for(int i=0;i<finalEventList.size();i++){
			BlendSu blend = (BlendSu)finalEventList.get(i);
			if(blend.getSudocdtlid().equals(blendSu.getSudocdtlid())){
				blend.setThisQty(null);
				blend.setThistotal(null);
				blend.setSelected(false);
			}
		}
		return super.deleteSelectData(selectData, finalEventList, selectDataList);
	}
	
	/*
	 * 弹出对话框修改本次勾兑金额；
	 * 确认输入在允许范围内时返回结果为true,否则为false
	 */
	public SelectCheckResult checkCanSelect(EOTEntity selectData,EventList eventList, EventList selectedList){
		BlendSu select = (BlendSu)selectData;
		// A null row returns a failed result without opening the dialog.
		if(select == null){
			return new SelectCheckResult(false, selectData);
		}
		/**
		 * 先计算已选明细的勾兑金额之和；
		 * 可勾兑金额减去已勾兑金额，计算本次可勾兑的金额；
		 */
		Long suDocDtlId = select.getSudocdtlid();
		
		
		BigDecimal total_line = BigDecimal.ZERO;
		BigDecimal nowQty = BigDecimal.ZERO;
		BigDecimal nowtotal = BigDecimal.ZERO;
		
		// One pass sums thistotal over all selected rows, counting nulls as 0, and picks up this
		// row's earlier quantity and amount if it is already selected.
		for(int i=0;i<selectedList.size();i++){
			BlendSu temp = (BlendSu)selectedList.get(i);
			
			total_line = total_line.add(temp.getThistotal()==null?BigDecimal.ZERO:temp.getThistotal());
			if(suDocDtlId.equals(temp.getSudocdtlid())){
				if(temp.getThisQty()!=null){
					nowQty= temp.getThisQty();
				}
				if(temp.getThistotal()!=null){
					nowtotal= temp.getThistotal();
				}
			}
		}
		// Final copies let the anonymous dialog read the earlier values.
		final BigDecimal nowQtybf =nowQty;
		final BigDecimal nowtotalbf =nowtotal;
		
		//可勾兑的金额
		BigDecimal back_line = select.getSuDtl().getBackmoney_line()==null?BigDecimal.ZERO:select.getSuDtl().getBackmoney_line();
		//已勾兑的金额
		BigDecimal backmoney = select.getBackmoney()==null? BigDecimal.ZERO: select.getBackmoney();
		//单价为空时按零处理
		BigDecimal backprice = select.getSuDtl().getBackprice()== null? BigDecimal.ZERO: select.getSuDtl().getBackprice();
		BigDecimal midtotal = back_line.subtract(backmoney);
		//调整数量
		BigDecimal notickedqty = midtotal.divide(backprice,4, RoundingMode.HALF_UP);
		PickerQty pickerQty = new PickerQty();
		pickerQty.setQty(notickedqty.subtract(nowQty));
		// The form proposes the full remaining amount, along with the selected total before adding
		// it (oldtotal) and after adding it (total_line).
		pickerQty.setThistotal(midtotal);
		pickerQty.setUnitprice(select.getSuDtl().getBackprice());
		pickerQty.setTotal_line(total_line.add(midtotal));
		pickerQty.setOldtotal(total_line);
		final PickerQtyForm form = new PickerQtyForm(pickerQty,"pickerQty");
		
		//创建对话框
		setResult(false);
		TitledPageApplicationDialog dialog = new TitledPageApplicationDialog(){

			protected JComponent createDialogContentPane() {
				JComponent control = form.getControl();
				control.setBorder(BorderFactory.createEmptyBorder(20, 0, 0,20));
				return control;
			}

		
			protected boolean onFinish() {
				form.commit();
				PickerQty pickerQty = (PickerQty)form.getFormObject();
				BigDecimal thisqty = pickerQty.getQty();
				BigDecimal thistotal = pickerQty.getThistotal();
				// The input must lie between the remaining amount and minus the earlier amount, in
				// whichever order they fall. With a remaining 300 and an earlier 100 the range is
				// -100 to 300, and with a remaining -200 it is -200 to -100. Out-of-range input
				// shows the range and returns false.
				if(midtotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1)))==-1){
					if(thistotal.compareTo(midtotal)==-1 || thistotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1)))==1){
						BlendSuPickerForinvm.this.showMessage("提示","勾兑金额范围"+midtotal+"~"+nowtotalbf.multiply(BigDecimal.valueOf(-1))+"，请重新输入！");
						BlendSuPickerForinvm.this.setResult(false);
						return false;
					}
				}else{
					if(thistotal.compareTo(midtotal)==1 ||  thistotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1)))==-1){
						BlendSuPickerForinvm.this.showMessage("提示","勾兑金额范围"+nowtotalbf.multiply(BigDecimal.valueOf(-1))+"~"+midtotal+"，请重新输入！");
						BlendSuPickerForinvm.this.setResult(false);
						return false;
					}
				}
				
				// The input is added to the earlier values, so the stored figures cover the whole
				// row; entering 150 on top of an earlier 100 stores 250.
				select.setThisQty(thisqty.add(nowQtybf));
				select.setThistotal(thistotal.add(nowtotalbf));
				BlendSuPickerForinvm.this.setResult(true);
				return true;
			}

			private void onCancle(){
				BlendSuPickerForinvm.this.setResult(false);
			}
			protected String getTitle() {
				return "更改勾兑金额";
			}
		};
		
		// After showDialog, the result field decides the outcome, and only a finished, in-range
		// entry has set it to true.
		dialog.setParentComponent(getDialog());
		dialog.showDialog();
		
		if(result){
			SelectCheckResult result =new SelectCheckResult(true, selectData);
			return result;
		}else{
			SelectCheckResult result =new SelectCheckResult(false, selectData);
			return result;
		}
	}
	
	/**
	 * 获得需要合计的字段
	 */
	public  Vector<String> getSumColumns(){
		// Property paths whose values are summed, including thistotal, the amount entered in this
		// picker.
		Vector v= new Vector();
		v.add("suDtl.total_line");
		v.add("suDtl.settledmoney");
		v.add("thistotal");
		return v;
	}

}
