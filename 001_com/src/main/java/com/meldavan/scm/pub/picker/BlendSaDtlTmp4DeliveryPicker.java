/*
 * Lets the user pick sales delivery detail rows (BlendSaDtlTmp) through a MyBatis query and set
 * how much quantity of each to match in this pass, keeping every chosen row at one tax rate. The
 * search runs the named statement with a date range and id filters, and afterQuery re-marks rows
 * that are already chosen so their quantities survive a new search. F1 takes all highlighted rows
 * at their full unmatched quantity, while F3 opens a dialog through checkCanSelect to enter a
 * quantity change for a single row. changeSelectData and deleteSelectData keep the running total
 * and its green label in step with the chosen list, and the row colours show which rows are
 * chosen.
 */
package com.meldavan.scm.pub.picker;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.baseui.picker.domain.SelectCheckResult;
import com.meldavan.platform.util.ObjectHelper;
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

public class BlendSaDtlTmp4DeliveryPicker extends MybatisPicker {
	/**
	 * 勾兑税率，为0时取第一条所选明细的税率
	 * */
	BigDecimal taxrate = BigDecimal.ONE;
	/**
	 * Reset to false before the quantity dialog opens and set to true by onFinish only when the
	 * entered quantity passes the range check; checkCanSelect reads it after showDialog returns to
	 * build its result.
	 */
	private Boolean result;
	/**
	 * Only stored by the constructor and the setter and returned by getComefrom; nothing else in
	 * this class reads it.
	 */
	private String comefrom;
	private static final long serialVersionUID = 1L;
	
	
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
	public BlendSaDtlTmp4DeliveryPicker(){
		
	}
	
	/**
	 * Passing a zero taxrate makes the first row handled by addAllSelect, changeSelectData or
	 * deleteSelectData fix the rate for every later row; the no-arg constructor leaves the rate at
	 * one.
	 */
	public BlendSaDtlTmp4DeliveryPicker(BigDecimal taxrate ,String comefrom){
		setTaxrate(taxrate);
		setComefrom(comefrom);
	}

	/**
	 * 构建查询条件
	 * @param builder 表单构建器
	 */
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		
		// The helper instance is cast through Object to the setting type that addBetweenQuery
		// takes for the busiDate range.
		OpSetting_v1 setting_v1 = (OpSetting_v1) (Object) (OpSettingHelper.getInstance());
		builder.addBetweenQuery("busiDate", setting_v1);
		builder.add("salesDoc.salesid");
		builder.add("salesDtl.salesdtlid");
		builder.add("salesDtl.goods.goodsid");
		builder.add("salesDtl.goods.opcode");
		return builder;
	}

	/**
	 * 自定义名称
	 * @return Map 查询条件对应的列名
	 */
	public Map getOverrideColnames() {
		// Each key matches a field added in createBuilder, so a filter added there needs an entry
		// here to reach the model column the query uses.
		Map map = new HashMap();
		map.put("busiDate", "model.credate");
		map.put("salesDoc.salesid", "model.salesid");
		map.put("salesDtl.salesdtlid", "model.salesdtlid");
		map.put("salesDtl.goods.goodsid", "model.goodsid");
		map.put("salesDtl.goods.opcode", "model.opcode");
		return map;
	}
	/**
	 * 创建新对象，用于查询时(默认查询对象)
	 * @return EOTEntity
	 */
	public EOTEntity createNewEOTEntity() {
		return new BlendSaDtlTmp();
	}

	/**
	 * 显示列
	 * @return String[] 需要展示的列
	 */
	public String[] showColumns() {
		return new String[] { "salesDtl.salesdtlid","salesDoc.credate", "salesDtl.goods.goodsid",
				"salesDtl.goods.goodsname", "salesDtl.goodsqty","salesDtl.unitprice","salesDtl.total_line","salesDtl.taxrate",
				"salesDtl.nosettlesqty","salesDtl.nosettlemoney","salesDtl.goods.currencyname",
				"salesDtl.goods.goodsunit","salesDtl.goods.goodstype","salesDtl.goods.prodarea",
				"salesDtl.goods.factory.factoryname",
				"tickedqty","notickedqty",
				"classid","classname","hpfl",
				"salesDoc.saler.employeeName",
				"salesDoc.salesDept.deptName",
				"salesDoc.sa_mode","salesDoc.invtype","salesDoc.settletypeid",
				"salesDoc.exchange","salesDoc.satypeid",
				"salesDoc.saler.employeeId",
				"salesDoc.salesDept.deptId",
				"salesDoc.salesid",
				"salesDoc.dept.deptid",
				"salesDtl.baseprice",
				"salesDtl.base_total_line",
				"salesDtl.taxesunitprice",
				"salesDtl.taxes_total_line",
				"salesDtl.highpriceflag",
				"salesDtl.customdiscount",
				"thisQty",
				"thistotal",
				"salesDtl.agentid",
				"salesDtl.dtlagent.agentname",
				"salesDtl.receiveflag",
				"salesDtl.project"
		};
		
	}

	/**
	 * 标题
	 * @return String 查询对话框的标题
	 */
	public String title() {
		return "勾兑销售发货单";
	}

	/**
	 * 获取本类的实体类
	 * @return Class 本类的实体类
	 */
	public Class entityClass() {
		return BlendSaDtlTmp.class;
	}

	/**
	 * 是否自动选择
	 * @return boolean 布尔值
	 */
	public boolean autoSelect() {
		return true;
	}

	/**
	 * 选择后是否直接返回
	 * @return boolean 布尔值
	 */

	public boolean autoReturn() {
		return true;
	}

	/**
	 * 查询方法
	 * @return String 查询方法
	 */
	public String queryRequestName() {
		// Name of the MyBatis statement run for the search; it receives the BlendSaDtlTmp example
		// object built by createNewEOTEntity.
		return "selectBlendSaDtlTmp4DeliveryByExample";
	}

	public Long getVersion() {
		return 1L;
	}

	public boolean isSelectAble() {
		return true;
	}
	/**
	 * Shows the running match total; changeSelectData and deleteSelectData rewrite its text
	 * whenever the chosen list changes.
	 */
	private JLabel total_label = new JLabel();
	/**
	 * The red line names the F1 and F3 keys bound in registerHotKey, and the green total label
	 * sits below it.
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
	
	public void registerHotKey(JPanel pane) {
		// Bound before the superclass registers its own keys; with WHEN_IN_FOCUSED_WINDOW both
		// keys fire whenever the picker window has focus, not only when the table does.
		addKeyAction("addAllSelect", KeyEvent.VK_F1, addAllSelect, pane);
		addKeyAction("modifySelectTotal", KeyEvent.VK_F3, modifySelectTotal, pane);
		super.registerHotKey(pane);
	}
	
	private void addKeyAction(String name, int key , Action action, JComponent jcp) {
		InputMap im = jcp.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		// No modifiers, and false means the action runs on key press rather than on release.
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
	 * 本次勾兑总数量
	 * */
	private BigDecimal total = BigDecimal.ZERO;
	
	/**
	 * 批量选择所选数据
	 * */
	public void addAllSelect(){
		// Each highlighted row goes through the tax-rate check and a duplicate check against the
		// chosen list; a rate mismatch ends the whole batch, but rows earlier in the batch stay
		// chosen.
		List<EOTEntity> selectDataList = getPickerTable().getSelectDataList();
		BigDecimal taxrate = this.getTaxrate();
		for(EOTEntity selectData :selectDataList){
			EventList eventList = getPickerTable().getFinalEventList();
			EventList selectedList = getPickerTable().getSelectEventList();
			BlendSaDtlTmp select = (BlendSaDtlTmp) selectData;
			// A zero rate adopts this row's rate, so later rows in the same loop must match it.
			// Example: rate 0, first row 13, second row 9, so the first row is added and the loop
			// stops with a message at the second.
			if(taxrate.compareTo(BigDecimal.ZERO)==0){
				taxrate = select.getSalesDtl().getTaxrate();
				this.setTaxrate(taxrate);
			}
			if(taxrate.compareTo(select.getSalesDtl().getTaxrate())!=0){
				showMessage("提示","税率不同，不能一起勾兑！");
				return;
			}
			boolean flag = false;
			// A row whose salesdtlid is already chosen gets an error message and eot_result -1 and
			// is skipped, so its existing quantity is kept.
			for(int i=0;i<selectedList.size();i++){
				BlendSaDtlTmp temp = (BlendSaDtlTmp)selectedList.get(i);
				if(temp.getSalesdtlid().equals(select.getSalesdtlid())){
						new SelectCheckResult(false,selectData);
						select.setEot_message("数据已经选择，请不要重复选择！");
						select.setEot_result(-1);
						flag = true;
				}
			}
			if(flag){
				continue;
			}
			//默认把未勾兑数量设置为本次勾兑数量
			select.setThisQty(select.getNotickedqty());
			// changeSelectData drops any older entry for the same detail and updates the total
			// before executeSelect is called with the row.
			this.changeSelectData(select, eventList, selectedList);
			this.executeSelect(select, eventList, selectedList);
		}
		
	}
	/**
	 * 修改单个选择
	 * */
	public void modifySelectTotal(){
		EOTEntity selectData = getPickerTable().getSelectData();
		EventList eventList = getPickerTable().getFinalEventList();
		EventList selectedList = getPickerTable().getSelectEventList();
		BlendSaDtlTmp select = (BlendSaDtlTmp) selectData;
		// The dialog decides; only a confirmed, in-range quantity leads to the same
		// change-then-select steps that F1 uses.
		SelectCheckResult result = checkCanSelect(select,eventList,selectedList);
		if(result.isResult()){
			this.changeSelectData(result.getData(), eventList, selectedList);
			this.executeSelect(result.getData(), eventList, selectedList);
		}
	}
	public void afterQuery(List<EOTEntity> finalEventList) {
		if(finalEventList==null){
			return;
		}
		EventList selectEventList = getPickerTable().getSelectEventList();
		// Chosen quantities keyed by salesdtlid; a fresh query returns new row objects, so
		// matching by id is how their selected flag and thisQty are restored.
		Map<Long,String> tempMap = new HashMap<Long, String>();
		for(Object object : selectEventList){
			BlendSaDtlTmp temp = (BlendSaDtlTmp)object;
			tempMap.put(temp.getSalesdtlid(), temp.getThisQty().toString());
		}
		for(EOTEntity object : finalEventList){
			BlendSaDtlTmp temp = (BlendSaDtlTmp)object;
			Long salesDtlId = temp.getSalesdtlid();
			if(tempMap.containsKey(salesDtlId)){
				temp.setSelected(true);
				// Only the text before any underscore is parsed, e.g. "3.5" gives 3.5; the value
				// passes through Double on its way back to BigDecimal.
				String []arr = tempMap.get(salesDtlId).split("_");
				temp.setThisQty(BigDecimal.valueOf(Double.valueOf(arr[0])));
			}
		}
		super.afterQuery(finalEventList);
	}
	/**
	 * 改变所选择对象的显示信息
	 * @param finalEventList 全部数据
	 * @param selectedList 已选数据
	 * @param selectData 当前选择的数据
	 * @return EOTEntity 修改后返回的对象
	 * 
	 * */
	public EOTEntity changeSelectData(EOTEntity selectData,EventList finalEventList,EventList selectedList) {
		BlendSaDtlTmp select = (BlendSaDtlTmp) selectData;
		Long salesDtlId = select.getSalesdtlid();
		BigDecimal taxrate = this.getTaxrate();
		// Same tax-rate rule as addAllSelect; returning null leaves the row unchosen.
		if(taxrate.compareTo(BigDecimal.ZERO)==0){
			taxrate = select.getSalesDtl().getTaxrate();
			this.setTaxrate(taxrate);
		}
		
		if(taxrate.compareTo(select.getSalesDtl().getTaxrate())!=0){
			showMessage("提示","税率不同，不能一起勾兑！");
			return null;
		}
		// The older entry for the same detail is removed so that the total below counts this row
		// once, with its new thisQty.
		for(int i=0;i<selectedList.size();i++){
			BlendSaDtlTmp temp = (BlendSaDtlTmp)selectedList.get(i);
			if(salesDtlId.equals(temp.getSalesdtlid())){
				selectedList.remove(i);
			}
		}
		// The total is rebuilt from scratch as the remaining chosen quantities plus this row's new
		// one. Example: chosen rows hold 2 and 3, and the row holding 3 is re-entered as 4, so the
		// total is 2 + 4 = 6.
		total = BigDecimal.ZERO;
		for(int i=0;i<selectedList.size();i++){
			BlendSaDtlTmp temp = (BlendSaDtlTmp)selectedList.get(i);
			total = total.add(temp.getThisQty());
		}
		total = total.add(select.getThisQty());
		total_label.setText("当前勾兑总数量为：" + total);
		
		// A zero quantity leaves the row deselected; because its old entry was already removed
		// above, this takes the row out of the chosen list.
		if(select.getThisQty().compareTo(BigDecimal.ZERO)==0){
			select.setSelected(false);
			return null;
		}else{
			select.setSelected(true);
		}
		return super.changeSelectData(selectData, finalEventList, selectedList);
	}
	
	/**
	 * 	检查是否可以选择或者是否可以修改所选择的数据
	 * 	@param finalEventList 全部数据
	 * 	@param selectedList 已选数据
	 * 	@param selectData 当前选择的数据
	 *  @return SelectCheckResult 检查结果
	 * */
	public SelectCheckResult checkCanSelect(EOTEntity selectData,EventList finalEventList,EventList selectedList) {
		final BlendSaDtlTmp select = (BlendSaDtlTmp) selectData;
		if(select==null){
			return new SelectCheckResult(false,selectData);
		}
		final Long salesDtlId = select.getSalesdtlid();
		
		// total_line sums thisQty over every chosen row, counting nulls as zero; nowQty is this
		// row's currently chosen quantity, or zero if it is not chosen yet.
		BigDecimal total_line = BigDecimal.ZERO;
		BigDecimal nowQty =BigDecimal.ZERO;//原勾兑数量
		
		for(int i=0;i<selectedList.size();i++){
			BlendSaDtlTmp temp = (BlendSaDtlTmp)selectedList.get(i);
			total_line = total_line.add(temp.getThisQty()==null?BigDecimal.ZERO:temp.getThisQty());
			if(salesDtlId.equals(temp.getSalesdtlid())){
				if(temp.getThisQty()!=null){
					nowQty = temp.getThisQty();
				}
			}

		}
		BigDecimal tickedqty = select.getTickedqty();
		if(ObjectHelper.isNULL(tickedqty)){
			tickedqty = BigDecimal.ZERO;
		}
		final BigDecimal nowQtybf = nowQty;
		final BigDecimal notickedqty = select.getNotickedqty();
		PickerQty pickerQty = new PickerQty();
		pickerQty.setQty(notickedqty.subtract(nowQty));
		// midtotal is the most that can still be added: goods quantity minus quantity already
		// matched minus quantity chosen now. Example: goodsqty 10, tickedqty 2, nowQty 3 gives
		// midtotal 5, and the dialog's qty shows notickedqty minus 3.
		final BigDecimal midtotal = select.getSalesDtl().getGoodsqty().subtract(tickedqty).subtract(nowQtybf);
		// The total shown in the dialog is the chosen sum plus this row's remaining headroom.
		pickerQty.setTotal_line(total_line.add(midtotal));
		final PickerQtyForm form = new PickerQtyForm(pickerQty,"pickerQty4delivery");

		// Closing the dialog without a successful onFinish therefore leaves the result false.
		this.setResult(false);
		TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {

			protected JComponent createDialogContentPane() {
				JComponent control = form.getControl();
				control.setBorder(BorderFactory.createEmptyBorder(20,0,0,20)); // top, left, bottom, right
				return control;
			}

			protected boolean onFinish() {
				form.commit();
				PickerQty pickerQty = (PickerQty)form.getFormObject();
				BigDecimal  thisqty = pickerQty.getThistotal();
				//输入数量须介于可勾兑数量与原勾兑数量的相反数之间
				if(midtotal.compareTo(nowQtybf.multiply(BigDecimal.valueOf(-1))) == -1	){
					if(thisqty.compareTo(midtotal)==-1||thisqty.compareTo(nowQtybf.multiply(BigDecimal.valueOf(-1)))==1){
						BlendSaDtlTmp4DeliveryPicker.this.showMessage("提示","勾兑数量范围"+midtotal+"~"+nowQtybf.multiply(BigDecimal.valueOf(-1))+"，请重新输入！");
						BlendSaDtlTmp4DeliveryPicker.this.setResult(false);
						return false;
					}
				}else{
					if(thisqty.compareTo(midtotal)==1||thisqty.compareTo(nowQtybf.multiply(BigDecimal.valueOf(-1)))==-1){
						BlendSaDtlTmp4DeliveryPicker.this.showMessage("提示","勾兑金额范围"+nowQtybf.multiply(BigDecimal.valueOf(-1))+"~"+midtotal+"，请重新输入！");
						BlendSaDtlTmp4DeliveryPicker.this.setResult(false);
						return false;
					}
				}
				
				// Stores the new absolute quantity: entering 4 with nowQty 3 gives thisQty 7, and
				// entering -3 gives 0, which changeSelectData then treats as a deselect.
				select.setThisQty(thisqty.add(nowQtybf));
				BlendSaDtlTmp4DeliveryPicker.this.setResult(true);
				return true;
			}
			private void onCancle(){
				BlendSaDtlTmp4DeliveryPicker.this.setResult(false);
			}
			protected String getTitle() {
				return "更改勾兑数量";
			}
		};
		/**
		 * 设置父窗体
		 * */
		dialog.setParentComponent(getDialog());
		dialog.showDialog();
		// Reads the field set by onFinish, unboxing the Boolean; the locals named result inside
		// the branches are declared only after this test.
		if(result){
			SelectCheckResult result = new SelectCheckResult(true,selectData);
			return result;
		}else{
			SelectCheckResult result = new SelectCheckResult(false,selectData);
			return result;
		}
	}
	/**
	 * 根据选择信息删除对象(selectData)及自选择的已经选择数据(selectDataList)
	 * @param finalEventList 全部数据
	 * @param selectDataList 已选数据
	 * @param selectData 选择的数据对象(用于删除)
	 * @return SelectCheckResult 选择检测结果
	 * */
	public SelectCheckResult deleteSelectData(EOTEntity selectData,EventList finalEventList,List selectDataList) {
		BlendSaDtlTmp select = (BlendSaDtlTmp) selectData;
		Long salesDtlId = select.getSalesdtlid();
		BigDecimal taxrate = this.getTaxrate();
		if(taxrate.compareTo(BigDecimal.ZERO)==0){
			taxrate = select.getSalesDtl().getTaxrate();
			this.setTaxrate(taxrate);
		}
		if(taxrate.compareTo(select.getSalesDtl().getTaxrate())!=0){
			showMessage("提示","税率不同，不能一起勾兑！");
			return null;
		}
		// The total is decremented here rather than rebuilt, so it matches the label only while
		// this row's thisQty is the amount that was counted in.
		total = total.subtract(select.getThisQty());
		total_label.setText("当前勾兑总数量为：" + total);
		// When the row's id appears in the displayed results, the quantity and selected flag are
		// cleared on the passed object before the superclass removes it.
		for(int i=0;i<finalEventList.size();i++){
			BlendSaDtlTmp temp = (BlendSaDtlTmp)finalEventList.get(i);
			if(salesDtlId.equals(temp.getSalesdtlid())){
				select.setThisQty(null);
				select.setSelected(false);
			}
		}
		return super.deleteSelectData(selectData, finalEventList, selectDataList);
	}
	/**
	 * 是否使用合计
	 * @return boolean 是否使用合计
	 */
	public boolean isUseSum(){
		return true;
	}
	/**
	 * Result rows show green when chosen; the size check returns black for a row index past the
	 * current list.
	 */
	public Color getForeground(int row) {
		EventList finalEventList = getPickerTable().getFinalEventList();
		if(row>=finalEventList.size()){
			return Color.black;
		}
		BlendSaDtlTmp object = (BlendSaDtlTmp)finalEventList.get(row);
		if(object.isSelected()){
			return Color.green;
		}else{
			return Color.black;
		}
		
	}
	/**
	 * Same colouring for the chosen-rows table, read from the selected list instead of the
	 * results.
	 */
	public Color getSelectForeground(int row) {
		EventList finalEventList = getPickerTable().getSelectEventList();
		if(row>=finalEventList.size()){
			return Color.black;
		}
		BlendSaDtlTmp object = (BlendSaDtlTmp)finalEventList.get(row);
		if(object.isSelected()){
			return Color.green;
		}else{
			return Color.black;
		}
	}
	
	public Integer getColumnMaxWidth(String colName) {
		if(colName.equals("salesDtl.goods.goodstype")){
			// Every column, goodstype included, gets the same 200 maximum width.
			return new Integer(200);
		}
		return new Integer(200);
	}
	/**
	 * 汇总列
	 * @return Vector
	 */
	public Vector<String> getSumColumns() {
		// Columns totalled because isUseSum returns true; thistotal is summed alongside the line
		// and unsettled amounts.
		Vector v=new Vector();
		v.add("salesDtl.total_line");
		v.add("salesDtl.nosettlemoney");
		v.add("thistotal");
		return v;
	}

	public String getComefrom() {
		return comefrom;
	}

	public void setComefrom(String comefrom) {
		this.comefrom = comefrom;
	}
}
