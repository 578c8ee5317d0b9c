/*
 * Lets the user pick sales-delivery detail rows (BlendSaDtlTmp) and assign a blending amount to
 * each, by four routes: an amount typed in the text field and spread over the listed rows on
 * Enter, F1 to take every checked row at its full unticked quantity, F3 to edit one row's amount
 * in a dialog, and row removal. Every route ends in changeSelectData, which keeps one entry per
 * salesdtlid in the selected list and recomputes the running total shown in total_label. The
 * taxrate, total and result fields carry state between these calls. afterQuery copies amounts
 * already chosen onto rows from a fresh query so they survive re-querying.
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
import java.awt.event.KeyAdapter;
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
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class BlendRecKjdtlTmpPicker extends MybatisPicker {
	/**
	 * Zero means "not fixed yet": the first row handled by addAllSelect, changeSelectData or
	 * deleteSelectData then replaces it with that row's sales-detail tax rate; the default of one
	 * is never replaced this way.
	 */
	BigDecimal taxrate=BigDecimal.ONE;
	/**
	 * Set by the F3 dialog's onFinish and read by checkCanSelect right after showDialog; it is
	 * reset to false before each dialog.
	 */
	private Boolean result ;

	public BigDecimal getTaxrate() {
		return taxrate;
	}

	public void setTaxrate(BigDecimal taxrate) {
		this.taxrate = taxrate;
	}
	
	public Boolean getResult() {
		return result;
	}

	public void setResult(Boolean result) {
		this.result = result;
	}

	public BlendRecKjdtlTmpPicker(){
		
	}
	
	/**
	 * Passing BigDecimal.ZERO lets the first handled row supply the tax rate.
	 */
	public BlendRecKjdtlTmpPicker(BigDecimal taxrate){
		this.setTaxrate(taxrate);
	}

	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		
		// The busiDate range query and the four id/opcode fields are the search inputs;
		// getOverrideColnames maps each one to a model.* column of the query.
		OpSetting_v1 opSetting=(OpSetting_v1) OpSettingHelper.getInstance();
		builder.addBetweenQuery("busiDate",opSetting);
		builder.add("salesDoc.salesid");
		builder.add("salesDtl.salesdtlid");
		builder.add("salesDtl.goods.goodsid");
		builder.add("salesDtl.goods.opcode");
		return builder;
	}
	
	@Override
	public Map getOverrideColnames() {
		// Keys must match the field names given to the builder in createBuilder, e.g. the busiDate
		// range filters on model.credate.
		Map map = new HashMap();
		map.put("busiDate","model.credate");
		map.put("salesDoc.salesid","model.salesid");
		map.put("salesDtl.salesdtlid","model.salesdtlid");
		map.put("salesDtl.goods.goodsid","model.goodsid");
		map.put("salesDtl.goods.opcode","model.opcode");
		return map;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new BlendSaDtlTmp();
	}

	@Override
	public String[] showColumns() {
		return new String[] {
				"salesDtl.salesdtlid","salesDoc.credate","salesDtl.goods.goodsid","salesDtl.goods.goodsname","salesDtl.goodsqty","salesDtl.unitprice",
				"salesDtl.total_line","salesDtl.taxrate","salesDtl.nosettlesqty","salesDtl.nosettlemoney","salesDtl.goods.currencyname","salesDtl.goods.goodsunit",
				"salesDtl.goods.goodstype","salesDtl.goods.prodarea","salesDtl.goods.factory.factoryname",
				"tickedqty","notickedqty","classid","classname","hpfl","salesDoc.saler.employeeName","salesDoc.salesDept.deptName",
				"salesDoc.sa_mode","salesDoc.invtype","salesDoc.settletypeid","salesDoc.exchange","salesDoc.satypeid",
				"salesDoc.saler.employeeId","salesDoc.salesDept.deptId","salesDoc.salesid","salesDoc.dept.deptid",
				"salesDtl.baseprice","salesDtl.base_total_line","salesDtl.taxesunitprice","salesDtl.taxes_total_line","salesDtl.highpriceflag","salesDtl.customdiscount","thisQty","thistotal",
				"salesDtl.agentid","salesDtl.dtlagent.agentname","salesDtl.receiveflag","salesDtl.project"
				};
	}

	@Override
	public String title() {
		return "勾兑销售发货单";
	}

	@Override
	public Class entityClass() {
		return BlendSaDtlTmp.class;
	}

	@Override
	public boolean autoSelect() {
		return true;
	}
	
	@Override
	public boolean autoReturn() {
		return true;
	}


	@Override
	public String queryRequestName() {
		return "selectBlendRecKjdtlTmpByExample";
	}
	
	@Override
	public Long getVersion() {
		return 1L;
	}

	public boolean isSelectAble() {
		return true;
	}
	
	private JLabel total_label = new JLabel();//当前勾兑应回款总计
	/**
	 * Rebuilt from the selected list in changeSelectData and reduced by a row's thistotal in
	 * deleteSelectData.
	 */
	private BigDecimal total=new BigDecimal(0);//勾兑应回款总计
	private JLabel label = new JLabel("勾兑金额");//回款label
	private JTextField textField = new JTextField(6);//回款输入框

	public JComponent getUserPanel() {
		// Amount input at the top, hot-key hint in the middle, running total at the bottom.
		JPanel jp = new JPanel(new BorderLayout());
		JPanel moneyjp = new JPanel(new BorderLayout());
		JLabel labeltext = new JLabel("勾兑金额");
		moneyjp.add(labeltext,BorderLayout.WEST);
		moneyjp.add(textField,BorderLayout.EAST);
		jp.add(moneyjp,BorderLayout.NORTH);
		JLabel label = new JLabel("【F1】确认选择，【F3】修改数量并选择");
		label.setForeground(Color.red);
		jp.add(label,BorderLayout.CENTER);
		total_label.setForeground(Color.green);
		jp.add(total_label,BorderLayout.SOUTH);
		textField.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent arg0) {
				super.keyPressed(arg0);
				if(arg0.getKeyCode() == KeyEvent.VK_ENTER) {
					//回车事件
					text();
					// Consumed so Enter is not also handled by other listeners on the field.
					arg0.consume();
				}
			}
		});
        return jp;
    }
	
	public void text(){
		// Walks all listed rows, not only checked ones, in list order, spending the typed amount
		// until it runs out.
		EventList eventList = getPickerTable().getFinalEventList();////源数据
		EventList selectedList = getPickerTable().getSelectEventList();////勾选数据
		String text = textField.getText();//勾兑金额
		// Text that is not a decimal number makes this constructor throw, and no row is touched.
		BigDecimal yy = new BigDecimal(text);
		for (Object  selectData : eventList) {
			// Once the amount is spent, the remaining rows are left as they are.
			if (yy.compareTo(BigDecimal.ZERO)==0) {
				return;
			}
			BlendSaDtlTmp select = (BlendSaDtlTmp) selectData;
			// Example: amount 150, rows worth 100 and 80: the first row is taken whole and 50 is
			// left; the second gets thistotal 50 and qty 0, and the loop then stops.
			if (yy.compareTo(select.getThistotal())>0) {//多个销售发货单勾兑
				selectedList.add(select);	
				yy = yy.subtract(select.getThistotal());//回款金额减去当前明细金额
			}else{//同一销售发货单勾兑或不同销售发货单勾兑
				// An amount equal to the row's thistotal also lands here, so the row keeps its
				// amount but its quantity becomes zero.
				select.setThisQty(BigDecimal.ZERO);//当前勾兑数量
				select.setThistotal(yy);//当前勾兑金额
				yy = BigDecimal.ZERO;
			}
			// changeSelectData first drops any entry with the same salesdtlid, so the row added
			// above is counted once in the total.
			changeSelectData(select, eventList, selectedList);
			executeSelect( select,  eventList,  selectedList);
		}
		// Money left after every row means the typed amount exceeds what the rows can take.
		if(yy.compareTo(BigDecimal.ZERO)>0){
			showMessage("提示","回款金额大于销售额，请核实回款金额是否正确");
		}
	}
	
	/*
	 * 重写registerHotKey方法，添加keyAction
	 */
	public void registerHotKey(JPanel pane){
		// Bound before super.registerHotKey, so F1 and F3 work while any part of the window has
		// focus.
		addKeyAction("addAllSelect", KeyEvent.VK_F1, addAllSelect, pane);
		addKeyAction("modifySelectTotal", KeyEvent.VK_F3, modifySelectTotal, pane);
		super.registerHotKey(pane);
	}
	/*
	 * 添加KeyAction方法
	 */
	private void addKeyAction(String name,int key,Action action,JComponent jcp){
		InputMap im = jcp.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		// No modifiers and false means the action fires on key press.
		KeyStroke keyctrly = KeyStroke.getKeyStroke(key,0,false);
		im.put(keyctrly,name);
		jcp.getActionMap().put(name, action);
	}
	
	/*
	 * 修改并选择事件
	 */
	private Action modifySelectTotal = new AbstractAction(){
		public void actionPerformed(ActionEvent e) {
			modifySelectTotal();
		}
	};
	
	/*
	 * 确认并选择事件
	 */
	private Action addAllSelect = new AbstractAction(){
		public void actionPerformed(ActionEvent e) {
			addAllSelect();
		}
	};
	
	
	/**
	 * F1确认选择事件
	 */
	public void addAllSelect(){
		// Checked rows are taken at their full unticked quantity; a row whose salesdtlid is
		// already selected gets an error message and result -1 and is skipped.
		List<EOTEntity> selectDataList = getPickerTable().getSelectDataList();
		BigDecimal taxrate = getTaxrate();
		for(EOTEntity selectData:selectDataList){
			EventList eventList = getPickerTable().getFinalEventList();
			EventList selectedList = getPickerTable().getSelectEventList();
			BlendSaDtlTmp select = (BlendSaDtlTmp) selectData;
			// The first row fixes the tax rate when it is still zero.
			if(taxrate.compareTo(BigDecimal.ZERO)==0) {
				taxrate = select.getSalesDtl().getTaxrate();
				this.setTaxrate(taxrate);
			}
			if(taxrate.compareTo(select.getSalesDtl().getTaxrate())!=0) {
			}
			boolean flag = false;
			// Compares every selected entry by salesdtlid; a match flags the row as a duplicate.
			for(int i=0;i<selectedList.size();i++){
				BlendSaDtlTmp tmp = (BlendSaDtlTmp) selectedList.get(i);
				if(tmp.getSalesdtlid().equals(select.getSalesdtlid())){
					new SelectCheckResult(false,selectData);
					select.setEot_message("数据已经选择，请不要重复选择！");
					select.setEot_result(-1);
					flag = true;
				}
			}
			if(flag){
				continue;
			}
			select.setThisQty(select.getNotickedqty());
			BigDecimal unitprice = select.getSalesDtl().getUnitprice();
			// Example: 3 unticked at unit price 12.50 gives thistotal 37.50.
			select.setThistotal(select.getNotickedqty().multiply(unitprice));//默认金额为数量*单价
			changeSelectData(select, eventList, selectedList);
			executeSelect(select, eventList, selectedList);
		}
	}
	
	
	/**
	 * F3修改选择事件
	 */
	public void modifySelectTotal() {
		// Acts on the current row only; it is passed to changeSelectData and executeSelect only if
		// the dialog in checkCanSelect ended with a valid amount.
		EOTEntity selectData = getPickerTable().getSelectData();
		EventList eventList = getPickerTable().getFinalEventList();
		EventList selectedList = getPickerTable().getSelectEventList();
		BlendSaDtlTmp select = (BlendSaDtlTmp)selectData;
		SelectCheckResult result = checkCanSelect(select, eventList, selectedList);
		if(result.isResult()==true){
			changeSelectData(result.getData(),eventList,selectedList);
			executeSelect(result.getData(),eventList,selectedList);
		}
	}
	
	
	
	/**
	 * 查询之后
	 */
	public void afterQuery(List<EOTEntity> finalEventList) {
		// On a null list the superclass afterQuery is not called either.
		if(finalEventList == null){
			return;
		}
		EventList selectEventList = getPickerTable().getSelectEventList();
		Map<Long,String> tempMap = new HashMap<Long,String>();
		for(Object object:selectEventList){
			BlendSaDtlTmp temp = (BlendSaDtlTmp)object;
			// Stores qty and amount as "qty_total", e.g. 2 and 25.5 become "2_25.5", which is
			// split again below.
			tempMap.put(temp.getSalesdtlid(), temp.getThisQty() + "_" + temp.getThistotal());
		}
		for(EOTEntity object:finalEventList){
			BlendSaDtlTmp temp = (BlendSaDtlTmp) object;
			Long salesDtlId = temp.getSalesdtlid();
			if(tempMap.containsKey(salesDtlId)){
				temp.setSelected(true);
				String [] arr = tempMap.get(salesDtlId).split("_");
				// The parts go through Double before BigDecimal, so restored values come from
				// double parsing of the stored text.
				temp.setThisQty(BigDecimal.valueOf(Double.valueOf(arr[0])));
				temp.setThistotal(BigDecimal.valueOf(Double.valueOf(arr[1])));
			}
		}
		super.afterQuery(finalEventList);
	}
	
	/**
	 * 选择数据,关闭界面事件
	 */
	public EOTEntity changeSelectData(EOTEntity selectData,EventList eventList,
			EventList selectedList){
		BlendSaDtlTmp select = (BlendSaDtlTmp)selectData;
		// The salesdtlid is the row identity used to find and drop earlier copies in the selected
		// list.
		Long salesDtlId = select.getSalesdtlid();
		BigDecimal taxrate = getTaxrate();
		if(taxrate.compareTo(BigDecimal.ZERO)==0) {
			taxrate = select.getSalesDtl().getTaxrate();
			this.setTaxrate(taxrate);
		}
		// Removes earlier entries for this row so its new amount replaces the old one instead of
		// adding to it.
		for(int i=0;i<selectedList.size();i++){
			BlendSaDtlTmp temp = (BlendSaDtlTmp) selectedList.get(i);
			if(salesDtlId.equals(temp.getSalesdtlid())){
				selectedList.remove(i);
			}
		}//去除重复数据
		// The total is rebuilt from the remaining entries plus this row, never adjusted in place.
		total=new BigDecimal(0);//总量置0
		for(int i=0;i<selectedList.size();i++){
			BlendSaDtlTmp temp = (BlendSaDtlTmp) selectedList.get(i);
			total = total.add(temp.getThistotal());
		}
		total = total.add(select.getThistotal());
		total_label.setText("当前勾兑总金额为："+total);
		// A zero amount still updates the total but deselects the row and returns null without
		// calling the superclass.
		if(select.getThistotal().compareTo(BigDecimal.ZERO)==0){
			select.setSelected(false);
			return null;
		}
		select.setSelected(true);
		return super.changeSelectData(selectData, eventList, selectedList);
	}
	
	/**
	 * 判断是否可以选择
	 */
	public SelectCheckResult checkCanSelect(EOTEntity selectData,EventList eventList,
			EventList selectedList){
		BlendSaDtlTmp select = (BlendSaDtlTmp)selectData;
		if(select==null){
			return new SelectCheckResult(false,selectData);
		}
		// total_line sums every selected amount, treating null as zero; nowQty and nowtotal hold
		// this row's earlier qty and amount if it is already selected.
		Long salesDtlId = select.getSalesdtlid();
		BigDecimal total_line = BigDecimal.ZERO;
		BigDecimal nowQty = BigDecimal.ZERO;
		BigDecimal nowtotal = BigDecimal.ZERO;
		for(int i=0;i<selectedList.size();i++){
			BlendSaDtlTmp temp = (BlendSaDtlTmp) selectedList.get(i);
			total_line = total_line.add(temp.getThistotal()==null ? BigDecimal.ZERO : temp.getThistotal());//计算出当前选择数据的总钱数，传入参数框
			if(salesDtlId.equals(temp.getSalesdtlid())){
				if(temp.getThisQty()!=null)
					nowQty = temp.getThisQty();//原来的核销数量
				if(temp.getThistotal()!=null)
					nowtotal = temp.getThistotal();//原来的勾兑金额
			}
		}
		final BigDecimal nowQtybf = nowQty;//原来的核销数量
		final BigDecimal nowtotalbf = nowtotal;//原来的勾兑金额
		BigDecimal notickedqty = select.getNotickedqty();//UI未勾兑数量
		
		PickerQty pickerQty = new PickerQty();
		// The dialog offers only what remains: unticked qty minus the qty already assigned.
		pickerQty.setQty(notickedqty.subtract(nowQty));//将当前选择数据的需要勾兑数量减去已勾兑过的数量       :总勾兑数量-已勾兑数量
		// Example: row thistotal 100, earlier amount 30 gives midtotal 70, and the valid input
		// range becomes -30 to 70.
		final BigDecimal midtotal = select.getThistotal().subtract(nowtotal);
		pickerQty.setThistotal(midtotal);	// :本次勾兑总金额-已勾兑总金额
		pickerQty.setUnitprice(select.getSalesDtl().getUnitprice());//单价
		pickerQty.setTotal_line(total_line.add(midtotal));//加上本次金额后的总金额
		pickerQty.setOldtotal(total_line);//已填写勾兑金额
		
		final PickerQtyForm form = new PickerQtyForm(pickerQty, "pickerQty");
		// Stays false unless onFinish accepts the input, so closing the dialog another way yields
		// a failed check.
		setResult(false);
		
		TitledPageApplicationDialog dialog = new TitledPageApplicationDialog(){
	
			@Override
			protected JComponent createDialogContentPane() {
				JComponent control = form.getControl(); 
				control.setBorder(BorderFactory.createEmptyBorder(20, 0, 0, 20));
				return control;
			}

			protected boolean onFinish(){
				form.commit();
				PickerQty pickerQty = (PickerQty) form.getFormObject();
				BigDecimal thisqty = pickerQty.getQty();
				BigDecimal thistotal = pickerQty.getThistotal();
				// The bounds are -nowtotal and midtotal, taken in whichever order makes a valid
				// range, and input outside them is rejected with the range shown.
				if(midtotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1)))==-1){//负数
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
				// The entered delta is added back onto the earlier values; in the example, 50
				// entered gives a thistotal of 80.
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
		dialog.setParentComponent(getDialog());
		dialog.showDialog();
		// The field result is read here; the local of the same name is declared only inside each
		// branch.
		if(result){
			SelectCheckResult result = new SelectCheckResult(true, selectData);
			return result;
		}
		SelectCheckResult result = new SelectCheckResult(false, selectData);
		return result;
	}
	
	//   选中行  取消选中  事件
	public SelectCheckResult deleteSelectData(EOTEntity selectData, 
			EventList finalEventList,
			List selectDataList){
		BlendSaDtlTmp select = (BlendSaDtlTmp)selectData;
		Long salesDtlId = select.getSalesdtlid();
		// A differing tax rate only shows a warning; the removal still goes ahead.
		BigDecimal taxrate = getTaxrate();
		if(taxrate.compareTo(BigDecimal.ZERO)==0) {
			taxrate = select.getSalesDtl().getTaxrate();
			this.setTaxrate(taxrate);
		}
		if(taxrate.compareTo(select.getSalesDtl().getTaxrate())!=0) {
			showMessage("提示","税率不同，不能一起勾兑！");
		}
		
		// The running total drops by the row's current amount before that amount is cleared below.
		total = total.subtract(select.getThistotal());
		total_label.setText("当前勾兑总金额为："+total);
		// If the row's salesdtlid is among the listed rows, its qty and amount are nulled and it
		// is unselected, so a later pick starts fresh.
		for(int i=0;i<finalEventList.size();i++){
			BlendSaDtlTmp temp = (BlendSaDtlTmp) finalEventList.get(i);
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
	 * 改变字体颜色
	 */
	public Color getForeground(int row){
		EventList finalEventList = getPickerTable().getFinalEventList();
		// Rows past the end of the list fall back to black instead of failing on get.
		if(row >= finalEventList.size()){
			return Color.black;
		}
		BlendSaDtlTmp object = (BlendSaDtlTmp) finalEventList.get(row);
		if(object.isSelected()){
			return Color.green;
		}else{
			return Color.black;
		}
	}
	
	/**
	 * 改变左侧字体颜色
	 */
	public Color getSelectForeground(int row){
		// Same colouring as getForeground, but for rows of the selected list.
		EventList finalEventList = getPickerTable().getSelectEventList();
		if(row >= finalEventList.size()){
			return Color.black;
		}
		BlendSaDtlTmp object = (BlendSaDtlTmp) finalEventList.get(row);
		if(object.isSelected()){
			return Color.green;
		}else{
			return Color.black;
		}
	}
	
	/**
	 * 列最大宽度
	 */
	public Integer getColumnMaxWidth(String colName){
			// Both branches return 200, so every column, goodstype included, is capped at that
			// width.
			if(colName.equals("salesDtl.goods.goodstype")){
				return new Integer(200);
			}else{
				return new Integer(200);
			}
	}
	
	
	public Vector<String> getSumColumns() {
		// These three money columns get totals, which isUseSum turns on.
		Vector v = new Vector();
		v.add("salesDtl.total_line");
		v.add("salesDtl.nosettlemoney");
		v.add("thistotal");
		return v;
	}
}
