/*
 * Drives a picker dialog that lists settlement-detail rows loaded by a MyBatis query and lets the
 * user choose how much of each detail's remaining quantity and amount to apply. F1 takes every
 * highlighted row with its whole remaining quantity and amount. F3 opens a form to enter a partial
 * increment, which is range-checked before it is accepted. Every selection goes through
 * changeSelectData, which replaces any earlier entry for the same susetdtlid and recomputes the
 * running total shown in the user panel. afterQuery copies the chosen quantities back onto freshly
 * queried rows, matched by susetdtlid.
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
import com.meldavan.scm.su.order.susetdtltmp.domain.BlendSuSetDtlTmp;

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

public class BlendSuSetDtlTmpPicker extends MybatisPicker {

	/**
	 * Holds the outcome of the F3 dialog. checkCanSelect sets it to false before showing the
	 * dialog, and only a successful onFinish sets it to true, so it is read right after showDialog
	 * returns.
	 */
	private Boolean result;
	
	public Boolean getResult() {
		return result;
	}

	public void setResult(Boolean result) {
		this.result = result;
	}

	public BlendSuSetDtlTmpPicker(){
		
	}
	
	private static final long serialVersionUID = 1L;

	
	
	
	@Override
	public EOTTableFormBuilder createBuilder(final EOTTableFormBuilder builder) {
		
		// The cast requires the shared settings instance to be an OpSetting_v1, because
		// addBetweenQuery takes that type.
		OpSetting_v1 setting = (OpSetting_v1) OpSettingHelper.getInstance();
		
		builder.addBetweenQuery("busiDate",setting);
		builder.add("suProSetment.susetdocid");
		builder.add("suProSetmentDtl.susetdtlid");
		builder.add("suProSetmentDtl.goods.goodsid");
		
		return builder;
	}

	/**
	 * 字段对应关系
	 */
	@Override
	public Map getOverrideColnames() {
		// Maps each query field added in createBuilder to the column name used by the query; the
		// goods id maps to an unqualified name, unlike the model-prefixed ones.
		Map map = new HashMap();
		map.put("busiDate", "model.credate");
		map.put("suProSetment.susetdocid", "model.susetdocid");
		map.put("suProSetmentDtl.susetdtlid", "model.susetdtlid");
		map.put("suProSetmentDtl.goods.goodsid", "goodsid");
		return map;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new BlendSuSetDtlTmp();
	}

	@Override
	public String[] showColumns() {
		String[] two= {"suProSetmentDtl.susetdtlid","suProSetment.credate"
				,"suProSetment.startinvno","suProSetment.endinvno","suProSetmentDtl.goods.goodsname"
				,"suProSetmentDtl.goods.currencyname","suProSetmentDtl.unitprice"
				,"suProSetmentDtl.goodsqty","tickedqty","notickedqty","suProSetmentDtl.total_line"
				,"suProSetmentDtl.taxrate","suProSetmentDtl.suunitprice","suProSetmentDtl.costprice"
				,"suProSetmentDtl.cost","suProSetmentDtl.buycost","suProSetmentDtl.expensecost"
                ,"suProSetmentDtl.goods.goodsunit","suProSetmentDtl.goods.goodstype"
                ,"suProSetmentDtl.goods.prodarea","suProSetmentDtl.goods.factory.factoryname"
				,"suProSetmentDtl.supplyerMan.employeeName","suProSetmentDtl.dept.deptName"
				,"suProSetmentDtl.supplyerMan.employeeId","suProSetmentDtl.goods.goodsid"
				,"suProSetment.susetdocid","suProSetmentDtl.goods.category","suProSetmentDtl.suDtl.sudocdtlid"
				,"thisQty","thistotal","suProSetment.invoinfo","suProSetmentDtl.sucredate"};
			

		return two;
		
	}

	@Override
	public String title() {
		return "勾兑采购结算单";
	}

	@Override
	public Class entityClass() {
		return BlendSuSetDtlTmp.class;
	}

	@Override
	public boolean autoSelect() {
		return true;
	}

	@Override
	public boolean autoReturn() {
		return true;
	}

	public String queryRequestName() {
		// Name of the mapped MyBatis statement that loads the rows for this picker.
		return "selectBlendSuSetDtlTmpByExample";
	}

	@Override
	public boolean isSelectAble() {
		return true;
	}

	@Override
	public Long getVersion() {
		return 1L;
	}
	
	@Override
	public boolean isUseSum() {
    	return true;
	}
	
	//总金额
	private JLabel total_label = new JLabel();	    
	//勾兑金额
	private BigDecimal total = BigDecimal.ZERO;

	/**
	 * The returned panel holds total_label, the same field that changeSelectData and
	 * deleteSelectData update, so the running total shows here.
	 */
	public JComponent getUserPanel() {
		JPanel jp = new JPanel();
		JLabel label=new JLabel("【F1】确认选择，【F3】修改数量并选择");
		label.setForeground(Color.red);
		jp.add(label);
		total_label.setForeground(Color.green);
		jp.add(total_label,"Center");
	    return jp;
	}

	public void registerHotKey(JPanel pane) {
		// The picker's own F1 and F3 bindings are added before the superclass registers its hot
		// keys.
		addKeyAction("addAllSelect", KeyEvent.VK_F1, addAllSelect, pane);
		addKeyAction("modifySelectTotal", KeyEvent.VK_F3, modifySelectTotal, pane);
		super.registerHotKey(pane);
	}
	
	private void addKeyAction(String name,int key,Action action,JComponent jcp) {
		// WHEN_IN_FOCUSED_WINDOW makes the keys work whenever the dialog window has focus, not
		// only when the pane itself does.
		InputMap im = jcp.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW); 
		// No modifiers, and false binds the key press rather than the release.
		KeyStroke keyctrly = KeyStroke.getKeyStroke(key,0,false); 
		im.put(keyctrly, name); 
		jcp.getActionMap().put(name, action); 

	}
	
	//修改金额并选择
    private Action modifySelectTotal = new AbstractAction() {
        //ActionEvent e 没用到
        public void actionPerformed(ActionEvent e) {
        	modifySelectTotal();
        }
    };
	
    private Action addAllSelect= new AbstractAction() {

        //ActionEvent e 没用到
        public void actionPerformed(ActionEvent e) {
        	addAllSelect();
        }
    };
    
	/**
	 * For each highlighted row, a row whose susetdtlid is already in the selected list gets an
	 * error message and eot_result -1 and is skipped. Otherwise it takes its whole remaining
	 * quantity, and its amount is total_line minus payaccmoney, with a null payaccmoney read as
	 * zero; for example 100 minus 30 gives 70.
	 */
	public void addAllSelect(){
		List<EOTEntity> selectDataList = getPickerTable().getSelectDataList();
		for (EOTEntity selectData : selectDataList) {
			EventList eventList  = getPickerTable().getFinalEventList();
	    	EventList selectedList = getPickerTable().getSelectEventList();
			
			BlendSuSetDtlTmp select=(BlendSuSetDtlTmp)selectData;
			boolean flag = false;
			//判断已选择部分是否已经包含
			for(int i=0;i<selectedList.size();i++){
				BlendSuSetDtlTmp tmp = (BlendSuSetDtlTmp) selectedList.get(i);
				if(tmp.getSusetdtlid().equals(select.getSusetdtlid())){
					//已选择
					new SelectCheckResult(false, selectData);
					select.setEot_message("数据已经选择，请不要重复选择！");
					select.setEot_result(-1);
					flag = true;
				}
			}
			//如果已选择就不在操作
			if(flag){
					continue;
			}
			
			//数量默认全部
			select.setThisQty(select.getNotickedqty());
			//金额
			BigDecimal totalrecmoney=select.getSuProSetmentDtl().getPayaccmoney()==null?BigDecimal.ZERO:select.getSuProSetmentDtl().getPayaccmoney();
			// total_line is assumed non-null here, unlike payaccmoney.
			BigDecimal set_total_line=select.getSuProSetmentDtl().getTotal_line();
			BigDecimal norecmoney=set_total_line.subtract(totalrecmoney);
			select.setThistotal(norecmoney);
	
			//更改子表状态,用来判断是否 已选数据
			changeSelectData(select,eventList,selectedList);
			// changeSelectData first replaces any earlier entry and updates the total;
			// executeSelect then runs the picker's select action.
			executeSelect(select,eventList,selectedList);
			
		}
		
		
	}
	
    /**
     * F3 path: works on the single current row, and only if the range-checked dialog in
     * checkCanSelect succeeds does it run the same two steps as F1.
     */
    public void modifySelectTotal(){
    	
    	EOTEntity selectData = getPickerTable().getSelectData();
    	EventList eventList  = getPickerTable().getFinalEventList();
    	EventList selectedList = getPickerTable().getSelectEventList();
    	BlendSuSetDtlTmp select = (BlendSuSetDtlTmp) selectData;
    	//检查是否可以选择
    	
		SelectCheckResult result = checkCanSelect(select,eventList,selectedList);
		
		if(result.isResult()){
			//更改子表状态,用来判断是否 已选数据
			changeSelectData(result.getData(),eventList,selectedList);
			//指定动作
			executeSelect(result.getData(), eventList, selectedList);
		}
    	
    }
	

	@Override
	public Color getForeground(int row){
		EventList finalEventList = getPickerTable().getFinalEventList();
		// A row index past the end of the displayed list is drawn in the default black instead of
		// being looked up.
		if(row>=finalEventList.size()){
			return Color.black;
		}
		BlendSuSetDtlTmp object = (BlendSuSetDtlTmp) finalEventList.get(row);
		if(object.isSelected()){
			//返回已选数据样式
			return Color.green;
		}
		return Color.black;
	}
	
	@Override
	public Color getSelectForeground(int row){
		// Same as getForeground, but rows are looked up in the selected list.
		EventList finalEventList = getPickerTable().getSelectEventList();
		if(row>=finalEventList.size()){
			return Color.black;
		}
		BlendSuSetDtlTmp object = (BlendSuSetDtlTmp) finalEventList.get(row);
		if(object.isSelected()){
			//返回已选数据样式
			return Color.green;
		}
		return Color.black;
	}
	
	@Override
	public void afterQuery(List<EOTEntity> finalEventList) {
		if(finalEventList == null)
			return;
		//获取已选择的数据
		EventList selectEventList2 = getPickerTable().getSelectEventList();
		
		Map<Long,String> tempMap = new HashMap<>();
		//先将已选择部分放入
		for (Object object : selectEventList2) {
			BlendSuSetDtlTmp temp = (BlendSuSetDtlTmp) object;
			// Quantity and amount are packed as "qty_total". For example 5 and 70.00 give
			// "5_70.00", which is read back through Double as 5.0 and 70.0, so the original scale
			// is not kept.
			tempMap.put(temp.getSusetdtlid(),temp.getThisQty()+"_"+temp.getThistotal());
		}
		
		for (EOTEntity object : finalEventList) {
			
			BlendSuSetDtlTmp temp = (BlendSuSetDtlTmp) object;
			Long susetdtlId = temp.getSusetdtlid();
			//如果当前这条明细已在已选择范围内，则标记选择状态
			if(tempMap.containsKey(susetdtlId)){
				temp.setSelected(true);
				String[] arr = tempMap.get(susetdtlId).split("_");
				temp.setThisQty(BigDecimal.valueOf(Double.valueOf(arr[0])));
				temp.setThistotal(BigDecimal.valueOf(Double.valueOf(arr[1])));
			}
		}
		
		// Rows are marked before the superclass handles the list, so their colours and values are
		// already restored.
		super.afterQuery(finalEventList);
	}
	

	
	@Override
	public EOTEntity changeSelectData(EOTEntity selectData,EventList eventList,EventList selectedList){
		
		BlendSuSetDtlTmp select = (BlendSuSetDtlTmp) selectData;
		Long susetdtlId = select.getSusetdtlid();
		//去除这部分
		for(int i=0;i<selectedList.size();i++){
			BlendSuSetDtlTmp temp = (BlendSuSetDtlTmp) selectedList.get(i);
			if(susetdtlId.equals(temp.getSusetdtlid())){
				selectedList.remove(i);
			}
		}
		total = BigDecimal.ZERO;
		//重新计算总金额，已选择部分
		for(int i=0;i<selectedList.size();i++){
			BlendSuSetDtlTmp temp = (BlendSuSetDtlTmp) selectedList.get(i);
			// Every entry in the selected list is assumed to have a non-null thistotal.
			total=total.add(temp.getThistotal());
			
		}
		//加上本次的
		total = total.add(select.getThistotal());
		total_label.setText("当前勾兑总金额为："+total);
		// compareTo ignores scale, so 0.00 also counts as zero. A zero amount leaves the row
		// unselected and never reaches the superclass.
		if(select.getThistotal().compareTo(BigDecimal.ZERO)==0){
			select.setSelected(false);
			return null;
		}else{
			select.setSelected(true);
			return super.changeSelectData(selectData, eventList, selectedList);
		}
		
	}
	
	@Override
	public SelectCheckResult deleteSelectData(EOTEntity selectData, EventList finalEventList,
			List selectDataList) {
		BlendSuSetDtlTmp select =  (BlendSuSetDtlTmp) selectData;
		Long susetdtlId = select.getSusetdtlid();
		//更新总金额，减去本条明细的金额
		total = total.subtract(select.getThistotal());
		total_label.setText("当前勾兑总金额为："+total);
		for(int i=0;i<finalEventList.size();i++){
			BlendSuSetDtlTmp temp = (BlendSuSetDtlTmp) finalEventList.get(i);
			//找到本身
			if(susetdtlId.equals(temp.getSusetdtlid())){
				select.setThisQty(null);
				select.setThistotal(null);
				select.setSelected(false);
			}
		}
		return super.deleteSelectData(selectData, finalEventList, selectDataList);
	}
	
	
	@Override
	public SelectCheckResult checkCanSelect(EOTEntity selectData,EventList eventList,EventList selectedList){
		
		BlendSuSetDtlTmp select = (BlendSuSetDtlTmp) selectData;
		
		if(select==null)
			return new SelectCheckResult(false, selectData);
		
		Long susetdtlId = select.getSusetdtlid();
		//当前已勾金额
		BigDecimal total_line = BigDecimal.ZERO;
		//本次暂存的，用于弹出框判断
		BigDecimal nowQty = BigDecimal.ZERO;
		BigDecimal nowtotal = BigDecimal.ZERO;
		//找出同一明细的历史数据
		for(int i=0;i<selectedList.size();i++){
			BlendSuSetDtlTmp temp = (BlendSuSetDtlTmp) selectedList.get(i);
			total_line = total_line.add(temp.getThistotal()==null?BigDecimal.ZERO:temp.getThistotal());
			if(susetdtlId.equals(temp.getSusetdtlid())){
				if(temp.getThisQty()!=null){
					nowQty = temp.getThisQty();
				}
				if(temp.getThistotal()!=null){
					nowtotal = temp.getThistotal();
				}
			}
		}
		// Copies are needed because nowQty and nowtotal are reassigned in the loop, so the
		// anonymous dialog class cannot capture them directly.
		BigDecimal nowQtybf = nowQty;
		BigDecimal nowtotalbf = nowtotal;
		
		PickerQty pickerQty = new PickerQty();
		//可勾兑数量
		BigDecimal notickedqty = select.getNotickedqty();
		pickerQty.setQty(notickedqty.subtract(nowQty));
		BigDecimal totalrecmoney=select.getSuProSetmentDtl().getPayaccmoney()==null?BigDecimal.ZERO:select.getSuProSetmentDtl().getPayaccmoney();
		BigDecimal set_total_line=select.getSuProSetmentDtl().getTotal_line();
		BigDecimal norecmoney=set_total_line.subtract(totalrecmoney);
		
		// 未勾兑金额 - 本次以前金额 norecmoney - nowtotal 
		BigDecimal midtotal = norecmoney.subtract(nowtotal);
		pickerQty.setThistotal(midtotal);
		//单价
		BigDecimal unitprice = select.getSuProSetmentDtl().getUnitprice();
		if(unitprice==null){
			// With no unit price on the line, the price is derived at 10 decimals, rounded up. If
			// the earlier quantity already equals the whole remaining quantity, it is the earlier
			// amount divided by the earlier quantity; otherwise it is 60 / 6 = 10 in the example
			// above.
			if(notickedqty.compareTo(BigDecimal.ZERO)>0 && notickedqty.compareTo(nowQty) == 0){
				unitprice= nowtotalbf.divide(nowQtybf,10,RoundingMode.UP);
			}else{
				BigDecimal temp = notickedqty.subtract(nowQty);
				unitprice = midtotal.divide(temp,10,RoundingMode.UP);
			}
		}
		//单价
		pickerQty.setUnitprice(unitprice);
		// total_line becomes everything selected so far plus this row's remainder, and oldtotal is
		// everything selected so far.
		pickerQty.setTotal_line(total_line.add(midtotal));
		pickerQty.setOldtotal(total_line);
		//根据pickerQtyForm文件相当于与注解关联了，如果用户修改金额的话，这个就能给pickerQty赋值
		final PickerQtyForm form = new PickerQtyForm(pickerQty,"pickerQty");
		
		setResult(false);
		
		TitledPageApplicationDialog dialog = new TitledPageApplicationDialog(){

			@Override
			protected JComponent createDialogContentPane() {
				JComponent control = form.getControl();
				control.setBorder(BorderFactory.createEmptyBorder(20, 0, 0, 20));
				return control;
			}
			
			@Override
			protected boolean onFinish() {
				// commit writes the edited form fields into pickerQty before they are read.
				form.commit();
				PickerQty pickerQty = (PickerQty)form.getFormObject();
				
				BigDecimal thisqty = pickerQty.getQty();
				BigDecimal thistotal = pickerQty.getThistotal();
				
				//判断勾兑金额范围
				//midtotal是本次可修改范围(为负金额) 那么 thistotal(输入金额) compareTo midtotal if thistotal<midtotal 则为小范围（提示） thistotal>0则属于负数，也为小范围提示
				//midtotal 小于 -nowtotalbf 时，范围为 midtotal ~ -nowtotalbf
				if(midtotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1)))==-1){
					if(thistotal.compareTo(midtotal) ==-1 || thistotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1))) ==1){
						BlendSuSetDtlTmpPicker.this.showMessage("提示","勾兑金额范围"+midtotal+"~"+nowtotalbf.multiply(BigDecimal.valueOf(-1))+"，请重新输入！");
						BlendSuSetDtlTmpPicker.this.setResult(false);
						return false;
					}
				}else{
					//大于-nowtotalbf  
					if(thistotal.compareTo(midtotal) ==1 || thistotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1))) ==-1){
						BlendSuSetDtlTmpPicker.this.showMessage("提示","勾兑金额范围"+ nowtotalbf.multiply(BigDecimal.valueOf(-1))+"~"+midtotal+"，请重新输入！");
						BlendSuSetDtlTmpPicker.this.setResult(false);
						return false;
					}
				}
				
				
				
				//暂存选择数量，使用历史+本次结果+设置原本
				
				select.setThisQty(thisqty.add(nowQtybf));
				select.setThistotal(thistotal.add(nowtotalbf));
				// Returning true closes the dialog; returning false above keeps it open for
				// another entry.
				BlendSuSetDtlTmpPicker.this.setResult(true);
				return true;
			}
			
			private void onCancle(){
				BlendSuSetDtlTmpPicker.this.setResult(false);
			}
			
			@Override
			protected String getTitle() {
				return "更改勾兑金额";
			}
		};
		
		dialog.setParentComponent(getDialog());
		dialog.showDialog();
		// Reads the flag that onFinish left.
		if(result){
			
			SelectCheckResult result = new SelectCheckResult(true, selectData);
			return result;
		}else{
			
			SelectCheckResult result = new SelectCheckResult(false, selectData);
			return result;
		}
	}
	
	
	@Override
	public Vector<String> getSumColumns() {
		// These columns are summed, since isUseSum returns true.
		Vector v = new Vector<String>();
		v.add("suProSetmentDtl.total_line");
		v.add("suProSetmentDtl.goodsqty");
		return v;
	}

}
