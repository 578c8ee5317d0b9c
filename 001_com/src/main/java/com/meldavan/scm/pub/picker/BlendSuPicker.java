/*
 * Lets a user pick purchase detail lines (BlendSu rows) and set, for each one, a quantity and
 * amount to blend, keeping a running total in a label. F1 takes every highlighted row at its full
 * open quantity and amount; F3 opens a dialog, through checkCanSelect, where the user enters a
 * quantity and amount for the focused row. changeSelectData and deleteSelectData share the total
 * field and keep it in step with the selected list, and afterQuery copies the chosen values back
 * onto freshly queried rows, so a selection survives a new search. The result field carries the
 * dialog outcome back to checkCanSelect.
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

public class BlendSuPicker extends MybatisPicker{

	/**
	 * Set by the quantity dialog's onFinish and read by checkCanSelect once showDialog returns;
	 * checkCanSelect resets it to false before each dialog.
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
	 * Builds the filter form: date ranges on busiDate and keepDate, which take their defaults from
	 * the OpSetting_v1 instance, then document and detail ids, and a second row with goods id,
	 * goods code, factory name and work memo.
	 */
	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder preDataBuilder) {
		OpSetting_v1 setting = (OpSetting_v1)OpSettingHelper.getInstance();
		preDataBuilder.addBetweenQuery("busiDate",setting);
		preDataBuilder.addBetweenQuery("keepDate",setting);
		preDataBuilder.add("suDoc.sudocid");
		preDataBuilder.add("suDtl.sudocdtlid");
		preDataBuilder.row();
		preDataBuilder.add("suDtl.goods.goodsid");
		preDataBuilder.add("suDtl.goods.opcode");
		preDataBuilder.add("suDtl.goods.factory.factoryname");
		preDataBuilder.add("suDoc.workmemo");
		return preDataBuilder;
	}

	/**
	 * Maps each form property path to the column name the query uses, for example busiDate to
	 * model.credate, so the between filters act on the document and detail dates.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Map getOverrideColnames() {
		Map map = new HashMap();
		map.put("busiDate","model.credate");
		map.put("keepDate","model.recstdate");
		map.put("suDoc.sudocid","model.sudocid");
		map.put("suDtl.sudocdtlid","model.sudocdtlid");
		map.put("suDtl.goods.goodsid","goodsid");
		map.put("suDtl.goods.opcode","opcode");
		map.put("suDtl.goods.factory.factoryname","factoryname");
		map.put("suDoc.workmemo","model.workmemo");
		return map;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new BlendSu();
	}

	/**
	 * Columns shown per row; tickedqty, notickedqty, thisQty, thistotal and nosetmoney are
	 * BlendSu's own properties, the rest are read through suDtl and suDoc.
	 */
	@Override
	public String[] showColumns() {
		return new String[] { 
				"suDtl.sudocdtlid",
				"suDoc.credate",
				"suDtl.recstdate",
				"suDtl.goods.goodsid",
				"suDtl.goods.goodsname",
				"suDtl.goods.opcode",
				"suDtl.goods.goodstype",
				"suDtl.goods.goodsunit",
				"suDtl.goods.currencyname",
				"tickedqty",
				"notickedqty",
				"suDtl.goodsqty",
				"suDtl.unitprice",
				"suDtl.total_line",
				"suDtl.taxrate",
				"suDoc.exchange",
				"suDtl.costingprice",
				"suDtl.costingmoney",
				"suDtl.settledqty",
				"suDtl.settledmoney",
				"suDtl.goods.prodarea",
				"suDtl.goods.factory.factoryname",
				"suDtl.lotNumber.lotno",
				"suDtl.lotNumber.proddate",
				"suDtl.lotNumber.invaliddate",
				"suDtl.goodsStatus.goodsstatus",
				"suDtl.batchNumber.batchno",
				"suDtl.goodsDetail.packname",
				"suDtl.goodsDetail.packsize",
				"suDtl.storage.storagename",
				"suDtl.storage.storageid",
				"suDtl.batchNumber.batchid",
				"suDtl.lotNumber.lotid",
				"suDtl.goodsDetail.goodsdtlid",
				"suDoc.sudocid",
				"suDtl.highpriceflag",
				"suDtl.baseprice",
				"suDtl.taxesunitprice",
				"suDtl.base_total_line",
				"suDtl.taxes_total_line",
				"thisQty",
				"thistotal",
				"suDoc.workmemo",
				"nosetmoney",
				"suDoc.agentid",
				"suDoc.agent.agentname"};
	}

	@Override
	public String title() {
		return "选择采购单";
	}

	@Override
	public Class entityClass() {
		return BlendSu.class;
	}
	
	@Override
	public boolean autoReturn() {
		return true;
	}
	
	@Override
	public boolean autoSelect() {
		return true;
	}

	@Override
	public String queryRequestName() {
		return "selectBlendSuByExample";
	}
	
	@Override
	public boolean isSelectAble(){
		return true;
	}

	@Override
	public Long getVersion(){
		return 1L;
	}
	
	/**
	 * Turns on the sum row; the summed columns come from getSumColumns.
	 */
	public boolean isUseSum(){
		return true;
	}
	
    /**
     * Shows the running blend total; changeSelectData and deleteSelectData write its text.
     */
    private JLabel total_label = new JLabel();
    /**
     * Sum of thistotal over the selected rows; changeSelectData rebuilds it from the whole list
     * and deleteSelectData only subtracts one row, so the two must stay paired.
     */
    private BigDecimal total = BigDecimal.ZERO;
	
	/**
	 * Panel above the table with a red label naming the F1 and F3 keys and the green total label.
	 */
	@Override
	public JComponent getUserPanel() {
		JPanel jp = new JPanel();
		JLabel label = new JLabel("【F1】确认选择，【F3】修改数量并选择");
		label.setForeground(Color.red);
		jp.add(label);
		total_label.setForeground(Color.green);
		jp.add(total_label,"Center");
		return jp;
	}
	
	/**
	 * Binds F1 and F3 before the superclass registers its own keys on the same panel.
	 */
	@Override
    public void registerHotKey(JPanel pane) {
        addKeyAction("addAllSelect", KeyEvent.VK_F1,addAllSelect,pane);
        addKeyAction("modifySelectTotal", KeyEvent.VK_F3, modifySelectTotal,pane);
        super.registerHotKey(pane);
    }
	
	/**
	 * Binds a key without modifiers, fired on press, for the whole focused window, so the key
	 * works whichever child has focus.
	 */
	private void addKeyAction(String name, int key, Action action,JComponent jcp) {
        InputMap im = jcp.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        KeyStroke keyctrly = KeyStroke.getKeyStroke(key, 0, false);
        im.put(keyctrly, name);
        jcp.getActionMap().put(name, action);
    }
	
	@SuppressWarnings("serial")
	private Action modifySelectTotal = new AbstractAction(){
		@Override
		public void actionPerformed(ActionEvent e) {
			modifySelectTotal();
		}};
		
	@SuppressWarnings("serial")
	private Action addAllSelect = new AbstractAction(){
		@Override
		public void actionPerformed(ActionEvent e) {
			addAllSelect();
		}};

	/**
	 * For each highlighted row, one already in the selected list with the same sudocdtlid gets an
	 * error message and result -1 and is skipped. Any other row gets thisQty = notickedqty and
	 * thistotal = total_line minus settledmoney, with null settledmoney read as zero; e.g.
	 * total_line 100 and settledmoney 30 give 70. changeSelectData runs before executeSelect so
	 * the total and selected flag are set before the row is moved.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void addAllSelect() {
		List<EOTEntity> selectDataList = this.getPickerTable().getSelectDataList();
		for(EOTEntity selectData : selectDataList){
			EventList eventList = this.getPickerTable().getFinalEventList();
    		EventList selectedList = this.getPickerTable().getSelectEventList();
    		BlendSu select = (BlendSu)selectData;
    		boolean flag = false;
    		for(int i = 0;i<selectedList.size();i++){
    			BlendSu tmp = (BlendSu) selectedList.get(i);
    			if(tmp.getSudocdtlid().equals(select.getSudocdtlid())){
    				new SelectCheckResult(false, selectData);
    				select.setEot_message("数据已经选择，请不要重复选择！");
	        		select.setEot_result(-1);
	        		flag = true;
    			}
    		}
    		if(flag)continue;
    		select.setThisQty(select.getNotickedqty());
    		BigDecimal paymoney = select.getSuDtl().getSettledmoney()==null?BigDecimal.ZERO:select.getSuDtl().getSettledmoney();
    		BigDecimal midtotal = select.getSuDtl().getTotal_line().subtract(paymoney);
    		select.setThistotal(midtotal);
    		this.changeSelectData(select, eventList, selectedList);
    		this.executeSelect(select, eventList, selectedList);
		}
	}
	
	/**
	 * Handles only the single focused row: checkCanSelect shows the dialog and fills thisQty and
	 * thistotal, and the row is selected only when the user confirms.
	 */
	public void modifySelectTotal() {
		EOTEntity selectData = this.getPickerTable().getSelectData();
		EventList eventList = this.getPickerTable().getFinalEventList();
		EventList selectedList = this.getPickerTable().getSelectEventList();
		BlendSu select = (BlendSu) selectData;
		SelectCheckResult result = this.checkCanSelect(select, eventList, selectedList);
		if (result.isResult()) {
			this.changeSelectData(result.getData(), eventList, selectedList);
			this.executeSelect(result.getData(), eventList, selectedList);
		}
	}
	
	/**
	 * Colours rows already chosen green; a row index at or past the list size falls back to black
	 * and is never read.
	 */
	@Override
	public Color getForeground(int row) {
		EventList finalEventList = this.getPickerTable().getFinalEventList();
		if (row >= finalEventList.size())
			return Color.black;
		BlendSu object = (BlendSu) finalEventList.get(row);
		if (object.isSelected())
			return Color.green;
		else
			return Color.black;
	}

	/**
	 * Same colouring for the table of selected rows, read from the selected event list.
	 */
	@Override
	public Color getSelectForeground(int row) {
		EventList finalEventList = this.getPickerTable().getSelectEventList();
		if (row >= finalEventList.size())
			return Color.black;
		BlendSu object = (BlendSu) finalEventList.get(row);
		if (object.isSelected())
			return Color.green;
		else
			return Color.black;
	}
	
	/**
	 * Keys each selected row's thisQty and thistotal by sudocdtlid as a string like 5_70, then,
	 * for each newly queried row with a matching id, marks it selected and parses the two values
	 * back. Without this a new search would show chosen rows as unselected with no amounts.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void afterQuery(List<EOTEntity> finalEventList) {
		if(finalEventList == null)
			return;
		EventList selectEventList = this.getPickerTable().getSelectEventList();
		Map<Long,String> tempMap = new HashMap<Long,String>();
		for(Object object : selectEventList){
			BlendSu temp = (BlendSu) object;
			tempMap.put(temp.getSudocdtlid(), temp.getThisQty()+"_"+temp.getThistotal());
		}
		for(EOTEntity object : finalEventList){
			BlendSu temp = (BlendSu) object;
			Long suDocDtlId = temp.getSudocdtlid();
			if(tempMap.containsKey(suDocDtlId)){
				temp.setSelected(true);
				String[] arr = tempMap.get(suDocDtlId).split("_");
				temp.setThisQty(BigDecimal.valueOf(Double.valueOf(arr[0])));
				temp.setThistotal(BigDecimal.valueOf(Double.valueOf(arr[1])));
			}
		}
		super.afterQuery(finalEventList);
	}
	
	/**
	 * Drops any entry with the same sudocdtlid from selectedList, so choosing a row again replaces
	 * it rather than adding it twice. The total is then rebuilt from the remaining rows plus the
	 * incoming one, and every thistotal involved must be non-null.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public EOTEntity changeSelectData(EOTEntity selectData,
			EventList eventList, EventList selectedList) {
		BlendSu blendSu = (BlendSu) selectData;
		Long suDocDtlId = blendSu.getSudocdtlid();
		for(int i=0;i<selectedList.size();i++){
			BlendSu temp = (BlendSu) selectedList.get(i);
			if(suDocDtlId.equals(temp.getSudocdtlid()))
				selectedList.remove(i);
		}
		total = BigDecimal.ZERO;
		for(int i=0;i<selectedList.size();i++){
			BlendSu temp = (BlendSu) selectedList.get(i);
			total = total.add(temp.getThistotal());
		}
		total = total.add(blendSu.getThistotal());
		total_label.setText("当前勾兑总金额为："+total);
		// A zero amount means nothing to blend: the row is unmarked and null is returned without
		// calling the superclass, so the row stays out of the selected list.
		if(blendSu.getThistotal().compareTo(BigDecimal.ZERO) == 0){
			blendSu.setSelected(false);
			return null;
		}else{
			blendSu.setSelected(true);
			return super.changeSelectData(selectData, eventList, selectedList);
		}
	}
	
	/**
	 * Takes the removed row's amount off the running total, then clears thisQty, thistotal and the
	 * selected flag on the matching row in the query results, so its colour and amounts reset
	 * before the superclass removes it.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public SelectCheckResult deleteSelectData(EOTEntity selectData,
			EventList finalEventList, List selectDataList) {
		BlendSu blendSu = (BlendSu) selectData;
		blendSu.getSudocdtlid();
		total = total.subtract(blendSu.getThistotal());
		total_label.setText("当前勾兑总金额为："+total);
		for(int i=0;i<finalEventList.size();i++){
			BlendSu blend = (BlendSu) finalEventList.get(i);
			if(blend.getSudocdtlid().equals(blendSu.getSudocdtlid())){
				blend.setThisQty(null);
				blend.setThistotal(null);
				blend.setSelected(false);
			}
		}
		return super.deleteSelectData(selectData, finalEventList, selectDataList);
	}
	
	
	/**
	 * Totals thistotal over all selected rows and takes nowQty and nowtotal from an entry already
	 * chosen for the same line. The dialog offers qty = notickedqty minus nowQty and an amount
	 * midtotal = total_line minus settledmoney minus nowtotal; e.g. 100, 30 and 20 give 50.
	 * Entered values are added onto nowQty and nowtotal, so entering 10 there sets thistotal to
	 * 30.
	 */
	@Override
	public SelectCheckResult checkCanSelect(final EOTEntity selectData, 
			@SuppressWarnings("rawtypes") EventList eventList, @SuppressWarnings("rawtypes") EventList selectedList) {
		BlendSu select = (BlendSu)selectData;
		if(select == null)return new SelectCheckResult(false, selectData);
		Long suDocDtlId = select.getSudocdtlid();
		BigDecimal total_line = BigDecimal.ZERO;
		BigDecimal nowQty = BigDecimal.ZERO;
		BigDecimal nowtotal = BigDecimal.ZERO;
		for(int i = 0;i<selectedList.size();i++){
			BlendSu temp = (BlendSu) selectedList.get(i);
			total_line = total_line.add(temp.getThistotal()==null?BigDecimal.ZERO:temp.getThistotal());
			if(suDocDtlId.equals(temp.getSudocdtlid())){
				if(temp.getThisQty() != null)nowQty = temp.getThisQty();
				if(temp.getThistotal() != null)nowtotal = temp.getThistotal();
			}
		}
		final BigDecimal nowQtybf = nowQty;
		final BigDecimal nowtotalbf = nowtotal;
		BigDecimal notickedqty = select.getNotickedqty();
		final PickerQty pickerQty = new PickerQty();
		pickerQty.setQty(notickedqty.subtract(nowQty));
		BigDecimal paymoney = select.getSuDtl().getSettledmoney()==null?BigDecimal.ZERO:select.getSuDtl().getSettledmoney();
		final BigDecimal midtotal = select.getSuDtl().getTotal_line().subtract(paymoney).subtract(nowtotal);
		pickerQty.setThistotal(midtotal);
		pickerQty.setUnitprice(select.getSuDtl().getUnitprice());
		pickerQty.setTotal_line(total_line.add(midtotal));
		pickerQty.setOldtotal(total_line);
		final PickerQtyForm form = new PickerQtyForm(pickerQty,"pickerQty");
		// Cleared first so that closing the dialog without finishing counts as a refusal.
		this.setResult(false);
		TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {
			@Override
			protected JComponent createDialogContentPane() {
				JComponent control = form.getControl();
				control.setBorder(BorderFactory.createEmptyBorder(20, 0, 0, 20));
				return control;
			}
			@Override
			protected boolean onFinish() {
				form.commit();
				PickerQty pickerQty = (PickerQty) form.getFormObject();
				BigDecimal thisqty = pickerQty.getQty();
				BigDecimal thistotal = pickerQty.getThistotal();
				// The accepted amount must lie between -nowtotal and midtotal, whichever is lower;
				// with midtotal 50 and nowtotal 20 the range is -20 to 50, so a negative entry can
				// reduce an earlier choice down to zero.
				if(midtotal.compareTo(nowtotalbf.multiply(new BigDecimal(-1))) == -1){
					if(thistotal.compareTo(midtotal) == -1 || thistotal.compareTo(nowtotalbf.multiply(new BigDecimal(-1))) == 1){
						BlendSuPicker.this.showMessage("提示", "勾兑金额范围"+midtotal+"~"+nowtotalbf.multiply(new BigDecimal(-1))+"，请重新输入！");
						BlendSuPicker.this.setResult(false);
						return false;
					}
				}else{
					if(thistotal.compareTo(midtotal) == 1 || thistotal.compareTo(nowtotalbf.multiply(new BigDecimal(-1))) == -1){
						BlendSuPicker.this.showMessage("提示", "勾兑金额范围"+nowtotalbf.multiply(new BigDecimal(-1))+"~"+midtotal+"，请重新输入！");
						BlendSuPicker.this.setResult(false);
						return false;
					}
				}
				select.setThisQty(thisqty.add(nowQtybf));
				select.setThistotal(thistotal.add(nowtotalbf));
				BlendSuPicker.this.setResult(true);
				return true;
			}
			private void onCancle() {
				BlendSuPicker.this.setResult(false);
			}
			@Override
			protected String getTitle() {
				return "更改勾兑金额";
			}
		};
		// The outcome is read from result as soon as showDialog returns, and the row is accepted
		// only if onFinish passed its range check.
		dialog.setParentComponent(this.getDialog());
		dialog.showDialog();
		if(this.result){
			SelectCheckResult result = new SelectCheckResult(true, selectData);
			return result;
		}else{
			SelectCheckResult result = new SelectCheckResult(false, selectData);
			return result;
		}
	}
	
	/**
	 * Columns summed in the sum row: line total, settled amount and the amount being blended.
	 */
	public Vector<String> getSumColumns(){
		Vector<String> v = new Vector<String>();
    	v.add("suDtl.total_line");
    	v.add("suDtl.settledmoney");
    	v.add("thistotal");
    	return v;
	}
}
