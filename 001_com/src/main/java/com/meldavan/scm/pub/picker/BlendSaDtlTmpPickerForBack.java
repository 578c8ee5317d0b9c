/*
 * A picker over BlendSaDtlTmp rows, queried with "selectBlendSaDtlTmpForBackByExample", lets the
 * user choose sales detail lines and set how much refund amount to blend on each. F1 selects every
 * highlighted row with its full open refund amount, while F3 opens a dialog to enter the amount
 * for one row. Both paths end in changeSelectData, which holds the whole selection to one ishasp
 * value, replaces any earlier entry with the same salesdtlid, and recomputes the running total
 * shown in total_label. deleteSelectData takes a row out of that total and clears its amounts, and
 * afterQuery puts selection state back onto freshly queried rows.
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
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.BlendSaDtlTmp;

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

public class BlendSaDtlTmpPickerForBack extends MybatisPicker {

	/**
	 * -1 means no row has been handled yet; the first row passed to addAllSelect, changeSelectData
	 * or deleteSelectData fixes it to that row's ishasp, and rows with a different value are
	 * refused from then on.
	 */
	private Long ishasp = -1L;
	/**
	 * Written by the F3 dialog: false before it opens and on rejected input, true only when
	 * onFinish accepts; checkCanSelect reads it after showDialog returns to decide its outcome.
	 */
	private Boolean result;
	
	/**
	 * 获取是否带票
	 */
	public Long getIshasp() {
		return ishasp;
	}
	/**
	 * 设置是否带票
	 */
	public void setIshasp(Long ishasp) {
		this.ishasp = ishasp;
	}
	public Boolean getResult() {
		return result;
	}
	public void setResult(Boolean result) {
		this.result = result;
	}

	private static final long serialVersionUID = 1L;

	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		OpSetting_v1 instance=OpSettingHelper.getInstance();
		// busiDate becomes a range condition, and getOverrideColnames maps it to model.credate.
		builder.addBetweenQuery("busiDate",instance);
		
		builder.add("salesDoc.salesid");
		builder.add("salesDtl.salesdtlid");
		builder.add("salesDtl.goods.goodsid");
		return builder;
	}

	@Override
	public Map getOverrideColnames() {
		// Maps each property path added in createBuilder to the column name used by the query, so
		// a new query field needs an entry here too.
		Map map=new HashMap();
		map.put("busiDate", "model.credate");
		
		map.put("salesDoc.salesid", "model.salesid");
		map.put("salesDtl.salesdtlid", "model.salesdtlid");
		map.put("salesDtl.goods.goodsid", "model.goodsid");
		return map;
	}

	public EOTEntity createNewEOTEntity() {
		return new BlendSaDtlTmp();
	}

	public String[] showColumns() {
		// thisQty and thistotal hold the per-selection quantity and amount that addAllSelect or
		// the F3 dialog fills in.
		return new String[]{"salesDtl.salesdtlid","salesDoc.credate","salesDtl.goods.goodsid","salesDtl.goods.goodsname","salesDtl.goodsqty","salesDtl.unitprice",
				"salesDtl.total_line","salesDtl.taxrate","salesDtl.nosettlesqty","salesDtl.nosettlemoney","salesDtl.goods.currencyname",
				"salesDtl.goods.goodsunit","salesDtl.goods.goodstype","salesDtl.goods.prodarea","salesDtl.goods.factory.factoryname","tickedqty","notickedqty",
				"salesDoc.saler.employeeName","salesDoc.salesDept.deptName","salesDoc.sa_mode","salesDoc.invtype","salesDoc.settletypeid","salesDoc.exchange",
				"salesDoc.satypeid","salesDoc.saler.employeeId","salesDoc.salesDept.deptId",
				"salesDoc.salesid","salesDoc.dept.deptid",
				"salesDtl.baseprice","salesDtl.base_total_line","salesDtl.taxesunitprice","salesDtl.taxes_total_line","salesDtl.highpriceflag",
				"salesDtl.customdiscount","thisQty","thistotal","backmoney","salesDtl.refundmoney",
				"salesDtl.refundprice","salesDtl.ishasp","salesDtl.batchid","recmoney"};
	}

	public String title() {
		return "勾兑销售发货单";
	}

	public Class entityClass() {
		return BlendSaDtlTmp.class;
	}

	public boolean autoSelect() {
		return true;
	}
	
	@Override
	public  boolean autoReturn(){
		return true;
	}

	public String queryRequestName() {
		return "selectBlendSaDtlTmpForBackByExample";
	}

	public Long getVersion() {
		return 1L;
	}
	
	public boolean isSelectAble() {
		return true;
	}
	
	/**
	 * Shows the running blend total; its text is rewritten by changeSelectData and
	 * deleteSelectData.
	 */
	private JLabel total_label=new JLabel();
	/**
	 * changeSelectData recomputes this from the whole selection list, while deleteSelectData only
	 * subtracts the removed row's amount.
	 */
	private BigDecimal total=BigDecimal.ZERO;
	
	public JComponent getUserPanel() {
		JPanel jp=new JPanel(new BorderLayout());
		JLabel label=new JLabel("【F1】确认选择，【F3】修改数量并选择");
		label.setForeground(Color.red);
		jp.add(label,BorderLayout.NORTH);
		
		total_label.setForeground(Color.green);
		jp.add(total_label,BorderLayout.CENTER);
		return jp;
	}
	
	@Override
	public void registerHotKey(JPanel pane) {
		// The two picker keys are bound before the base class registers its own hot keys.
		addKeyAction("addAllSelect", KeyEvent.VK_F1, addAllSelect, pane);
		addKeyAction("modifySelectTotal",KeyEvent.VK_F3,modifySelectTotal,pane);
		super.registerHotKey(pane);
	}
	
	private void addKeyAction(String name,int key,Action action,JComponent jcp){
		// WHEN_IN_FOCUSED_WINDOW fires the key while any component in the window has focus, and
		// the keystroke has no modifiers and triggers on press.
		InputMap im=jcp.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		KeyStroke keyctrly=KeyStroke.getKeyStroke(key, 0,false);
		im.put(keyctrly, name);
		jcp.getActionMap().put(name, action);
	}
	
	
	private Action modifySelectTotal=new AbstractAction(){

		@Override
		public void actionPerformed(ActionEvent e) {
			modifySelectTotal();
		}

	};
	
	
	private Action addAllSelect=new AbstractAction(){

		@Override
		public void actionPerformed(ActionEvent e) {
			addAllSelect();
		}

	};
	
	/**
	 * Selects each highlighted row with its full open amount and no dialog; with refundmoney 100,
	 * backmoney 40, refundprice 10 and goodsqty 12, thistotal becomes 60 and thisQty becomes 12 -
	 * 4.0000 = 8.0000.
	 */
	public void addAllSelect(){
		List<EOTEntity> selectDataList= getPickerTable().getSelectDataList();
		Long ishasp=getIshasp();
		for (EOTEntity selectData : selectDataList) {
			EventList eventList= getPickerTable().getFinalEventList();
			EventList selectedList= getPickerTable().getSelectEventList();
			BlendSaDtlTmp select=(BlendSaDtlTmp)selectData;
			if(ishasp.equals(-1L)){
				ishasp=select.getSalesDtl().getIshasp();
				setIshasp(ishasp);
			}
			// A mismatch ends the whole loop, so rows after it stay unselected while rows already
			// handled remain selected.
			if(!ishasp.equals(select.getSalesDtl().getIshasp())){
				showMessage("提示", "带票和不带票不能一起勾兑！");
				return;
			}
			boolean flag=false;
			// A row already in the selection list is flagged with an error message and result -1
			// and skipped, not replaced.
			for(int i=0;i< selectedList.size();i++){
				BlendSaDtlTmp tmp=(BlendSaDtlTmp) selectedList.get(i);
				if(tmp.getSalesdtlid().equals(select.getSalesdtlid())){
					new SelectCheckResult(false, selectData);
					select.setEot_message("数据已经选择，请不要重复选择！");
					select.setEot_result(-1);
					flag=true;
				}
			}
			if(flag){
				continue;
			}
			// Null refund values count as zero, and midtotal is the refund amount still open on
			// the line.
			BigDecimal back_line=select.getSalesDtl().getRefundmoney()==null?BigDecimal.ZERO:select.getSalesDtl().getRefundmoney();
			BigDecimal backmoney=select.getBackmoney()==null?BigDecimal.ZERO:select.getBackmoney();
			BigDecimal midtotal=back_line.subtract(backmoney);
			BigDecimal backprice=select.getSalesDtl().getRefundprice()==null?BigDecimal.ZERO:select.getSalesDtl().getRefundprice();
			select.setThistotal(midtotal);
			select.setThisQty(select.getSalesDtl().getGoodsqty().subtract(backmoney.divide(backprice, 4, BigDecimal.ROUND_HALF_UP)));
			changeSelectData(select, eventList, selectedList);
			 executeSelect(select, eventList, selectedList);
		}
		
	}
	
	
	/**
	 * 修改当前勾兑金额
	 */
	public void modifySelectTotal(){
		
		// F3 acts on the single current row; it goes through changeSelectData and executeSelect
		// only when the dialog in checkCanSelect is accepted.
		EOTEntity selectData= getPickerTable().getSelectData();
		EventList eventList= getPickerTable().getFinalEventList();
		EventList selectedList= getPickerTable().getSelectEventList();
		BlendSaDtlTmp select=(BlendSaDtlTmp)selectData;
		 SelectCheckResult result=checkCanSelect(select, eventList, selectedList);
		 if(result.isResult()){
			 changeSelectData(result.getData(), eventList, selectedList);
			 executeSelect(result.getData(), eventList, selectedList);
		 }
		 
	}
	

	/**
	 * 查询之后，恢复已选数据的选中状态及本次数量和金额
	 */
	@Override
	public void afterQuery(List<EOTEntity> finalEventList) {
		if(finalEventList==null){
			return;
		}
		EventList selectEventList= getPickerTable().getSelectEventList();
		
		// Rows returned by a new query are new objects, so selection is carried over by salesdtlid
		// with quantity and amount packed as "qty_total", for example "8.0000_60".
		Map<Long,String> tempMap=new HashMap<Long,String>();
		for (Object object : selectEventList) {
			BlendSaDtlTmp temp=(BlendSaDtlTmp)object;
			
			tempMap.put(temp.getSalesdtlid(), temp.getThisQty()+"_"+temp.getThistotal());
		}
		

		for (EOTEntity object : finalEventList) {
			BlendSaDtlTmp temp=(BlendSaDtlTmp)object;
			Long salesDtlId=temp.getSalesdtlid();
			if(tempMap.containsKey(salesDtlId)){
				temp.setSelected(true);
				
				String[] arr=tempMap.get(salesDtlId).split("_");
				// Both halves are parsed back and written onto the matching new row, which is also
				// marked selected.
				temp.setThisQty(BigDecimal.valueOf(Double.valueOf(arr[0])));
				temp.setThistotal(BigDecimal.valueOf(Double.valueOf(arr[1])));
			}
		}
		super.afterQuery(finalEventList);
	}
	
	@Override
	public EOTEntity changeSelectData(EOTEntity selectData,
			EventList eventList, EventList selectedList) {
		BlendSaDtlTmp select=(BlendSaDtlTmp)selectData;
		Long salesDtlId=select.getSalesdtlid();
		Long ishasp=getIshasp();
		// A null ishasp on the sales line is treated as -1 before comparing with the picker's
		// value.
		Long saisHasp=select.getSalesDtl().getIshasp()==null?-1L:select.getSalesDtl().getIshasp();
		if(ishasp.equals(-1L)){
			ishasp=saisHasp;
			setIshasp(ishasp);
		}
		if(!ishasp.equals(saisHasp)){
			showMessage("提示", "带票和不带票不能一起勾兑！");
			return null;
		}
		// Drops any earlier entry for the same salesdtlid, so the incoming row replaces it rather
		// than being counted twice.
		for(int i=0;i< selectedList.size();i++){
			BlendSaDtlTmp temp=(BlendSaDtlTmp) selectedList.get(i);
			if(salesDtlId.equals(temp.getSalesdtlid())){
				selectedList.remove(i);
			}
		}
		// The total is the sum of the remaining selections plus this row; selections of 30 and 50
		// plus a new row of 20 show 100.
		total=BigDecimal.ZERO;
		for(int i=0;i< selectedList.size();i++){
			BlendSaDtlTmp temp=(BlendSaDtlTmp) selectedList.get(i);
			total=total.add(temp.getThistotal());
		}
		total=total.add(select.getThistotal());
		total_label.setText("当前勾兑总金额为："+total);
		// A zero amount leaves the row unselected and skips the base class, so nothing is added to
		// the selection.
		if(select.getThistotal().compareTo(BigDecimal.ZERO)==0){
			select.setSelected(false);
			return null;
		}
		select.setSelected(true);
		
		return super.changeSelectData(selectData, eventList, selectedList);
	}
	
	
	
	public SelectCheckResult checkCanSelect(final EOTEntity selectData,
			EventList eventList, EventList selectedList) {
		final BlendSaDtlTmp select=(BlendSaDtlTmp)selectData;
		if(select==null){
			return new SelectCheckResult(false, selectData);
		}
		Long salesDtlId=select.getSalesdtlid();
		BigDecimal total_line=BigDecimal.ZERO;
		BigDecimal nowQty=BigDecimal.ZERO;
		BigDecimal nowtotal=BigDecimal.ZERO;
		// total_line sums thistotal over all selections, and nowQty and nowtotal take the existing
		// entry for this salesdtlid, if there is one.
		for(int i=0;i< selectedList.size();i++){
			BlendSaDtlTmp temp=(BlendSaDtlTmp) selectedList.get(i);
			total_line=total_line.add(temp.getThistotal()==null?BigDecimal.ZERO:temp.getThistotal());
			if(salesDtlId.equals(temp.getSalesdtlid())){
				if(temp.getThisQty()!=null){
					nowQty=temp.getThisQty();
				}
				if(temp.getThistotal()!=null){
					nowtotal=temp.getThistotal();
				}
			}
		}
		// Final copies so the dialog's onFinish can read the existing quantity and amount.
		final BigDecimal nowQtybf=nowQty;
		final BigDecimal nowtotalbf=nowtotal;
		BigDecimal back_line=select.getSalesDtl().getRefundmoney()==null?BigDecimal.ZERO:select.getSalesDtl().getRefundmoney();
		BigDecimal backmoney=select.getBackmoney()==null?BigDecimal.ZERO:select.getBackmoney();
		BigDecimal backprice=select.getSalesDtl().getRefundprice()==null?BigDecimal.ZERO:select.getSalesDtl().getRefundprice();
		BigDecimal midtotal=back_line.subtract(backmoney);
		// Open quantity is the open amount divided by the refund price, 4 places, half up;
		// midtotal 60 at price 10 gives 6.0000, and an existing thisQty of 2 leaves a default of
		// 4.0000.
		BigDecimal notickedqty=midtotal.divide(backprice,4,BigDecimal.ROUND_HALF_UP);
		
		PickerQty pickerQty=new PickerQty();
		pickerQty.setQty(notickedqty.subtract(nowQty));
		pickerQty.setThistotal(midtotal);
		pickerQty.setUnitprice(select.getSalesDtl().getRefundprice());
		// Total_line is the projected total if the whole open amount is added, and oldtotal is the
		// current selection total.
		pickerQty.setTotal_line(total_line.add(midtotal));
		pickerQty.setOldtotal(total_line);
		final PickerQtyForm form=new PickerQtyForm(pickerQty,"pickerQty");
		
		// Cleared before the dialog opens, so closing it without finishing leaves the result
		// false.
		setResult(false);
		final TitledPageApplicationDialog dialog=new TitledPageApplicationDialog() {
			
			protected JComponent createDialogContentPane() {
				JComponent control=form.getControl();
				 control.setBorder(BorderFactory.createEmptyBorder(20, 0, 0, 20));
				return control;
			}

			protected boolean onFinish() {
				form.commit();
				PickerQty pickerQty=(PickerQty) form.getFormObject();
				BigDecimal thisqty=pickerQty.getQty();
				BigDecimal thistotal=pickerQty.getThistotal();
				// The accepted input lies between midtotal and minus the existing amount, in
				// whichever order they fall; with midtotal 60 and an existing 20 the range is -20
				// to 60.
				if(midtotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1)))==-1){
					if(thistotal.compareTo(midtotal)==-1||thistotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1)))==1){
						showMessage("提示", "勾兑金额范围"+midtotal+"~"+nowtotalbf.multiply(BigDecimal.valueOf(-1))+"，请重新输入！");
						setResult(false);
						return false;
					}
				}else{
					if(thistotal.compareTo(midtotal)==1||thistotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1)))==-1){
						showMessage("提示", "勾兑金额范围"+nowtotalbf.multiply(BigDecimal.valueOf(-1))+"~"+midtotal+"，请重新输入！");
						setResult(false);
						return false;
					}
				}
				// The entered values are added to the existing entry, so entering 30 over an
				// existing 20 stores 50.
				select.setThisQty(thisqty.add(nowQtybf));
				select.setThistotal(thistotal.add(nowtotalbf));
				
				setResult(true);
				return true;
			}
			private void onCancle(){
				setResult(false);
			}
			protected String getTitle() {
				return "更改勾兑金额";
			}
		};
		// Opened over the picker's own dialog; the result field is read once showDialog returns.
		dialog.setParentComponent(this.getDialog());
		dialog.showDialog();
		if(this.result){
			SelectCheckResult result= new SelectCheckResult(true, selectData);
			return result;
		}
		SelectCheckResult result= new SelectCheckResult(false, selectData);
		return result;
	}
	

	@Override
	public SelectCheckResult deleteSelectData(EOTEntity selectData,
			EventList finalEventList, List selectDataList) {
		BlendSaDtlTmp select=(BlendSaDtlTmp)selectData;
		Long salesDtlId=select.getSalesdtlid();
		Long ishasp=getIshasp();
		//为了防止查询完就删除
		if(ishasp.equals(-1L)){
			ishasp=select.getSalesDtl().getIshasp();
			setIshasp(ishasp);
		}
		if(!ishasp.equals(select.getSalesDtl().getIshasp())){
			showMessage("提示", "带票和不带票不能一起勾兑！");
			return null;
		}
		// The row's amount is subtracted before its thistotal is cleared below.
		total=total.subtract(select.getThistotal());
		total_label.setText("当前勾兑总金额为："+total);
		// The loop only checks that the salesdtlid appears in the list; the fields it clears are
		// those of the row being deleted.
		for(int i=0;i< finalEventList.size();i++){
			BlendSaDtlTmp temp=(BlendSaDtlTmp) finalEventList.get(i);
			if(salesDtlId.equals(temp.getSalesdtlid())){
				select.setThisQty(null);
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
	 * Selected rows in the result list are painted green; other rows and out-of-range indexes are
	 * black.
	 */
	public Color getForeground(int row) {
		EventList finalEventList=getPickerTable().getFinalEventList();
		if(row>=finalEventList.size())
			return Color.black;
		BlendSaDtlTmp object=(BlendSaDtlTmp) finalEventList.get(row);
		if(object.isSelected())
			return Color.green;
		return Color.black;
	}
	/**
	 * Same colouring as getForeground, applied to the selection list.
	 */
	public Color getSelectForeground(int row) {
		EventList finalEventList=getPickerTable().getSelectEventList();
		if(row>=finalEventList.size())
			return Color.black;
		BlendSaDtlTmp object=(BlendSaDtlTmp) finalEventList.get(row);
		if(object.isSelected())
			return Color.green;
		return Color.black;
	}
	
	/**
	 * Columns summed when isUseSum returns true, including the per-selection thistotal.
	 */
	public Vector<String> getSumColumns() {
		Vector v=new Vector();
		v.add("salesDtl.total_line");
		v.add("salesDtl.nosettlemoney");
		v.add("salesDtl.refundmoney");
		v.add("thistotal");
		return v;
	}
}
