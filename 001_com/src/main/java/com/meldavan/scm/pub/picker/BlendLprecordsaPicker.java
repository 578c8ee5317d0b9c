/*
 * Provides a selection dialog over BlendLprecord rows fetched by the
 * "selectBlendLprecordByExample" query. Each picked row carries an amount to apply (thistotal) and
 * a matching quantity (thisQty). F1 runs addAllSelect, which picks every highlighted row with its
 * whole remaining amount, while F3 runs modifySelectTotal, which edits one row through the dialog
 * in checkCanSelect. Both routes go through changeSelectData, which replaces any earlier entry
 * with the same sasurecordid and recomputes the running total in total_label, and then through
 * executeSelect. The total field and each row's selected flag are shared state kept in step by
 * changeSelectData, deleteSelectData and afterQuery, which re-marks picked rows after every new
 * query.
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

/**
 * 两票记录
 */
public class BlendLprecordsaPicker extends MybatisPicker {

    /**
     * Outcome of the latest edit dialog: checkCanSelect clears it before showing the dialog,
     * onFinish sets it true only after the entered amount passes the range check, and
     * checkCanSelect reads it once showDialog returns.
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
     * 查询条件添加 例如：builder.addLikeQuery("userIndex.userIndexname");
     * 注意：此处添加的条件必须跟overrideColnames返回的Map相对应。
     */
    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
	// Both date filters are range queries built with the shared operator settings, and their keys
	// have matching entries in getOverrideColnames, which maps them to model.credate and
	// model.confirmdate.
	OpSetting_v1 setting = OpSettingHelper.getInstance();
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
     * 列名替换List，这里例子只做了个简单的替换。
     */
    @SuppressWarnings("unchecked")
    @Override
    public Map getOverrideColnames() {
	// Every key added in createBuilder has an entry here, as the comment on createBuilder
	// requires.
	Map map = new HashMap();
	map.put("busiDate", "model.credate");
	map.put("keepDate", "model.confirmdate");
	map.put("lpSasuhighrecord.sasurecordid", "model.sasurecordid");
	map.put("lpSasuhighrecord.goods.goodsid", "model.goodsid");
	map.put("lpSasuhighrecord.goods.opcode", "model.opcode");
	map.put("lpSasuhighrecord.goods.factory.factoryname", "model.factoryname");
	return map;

    }

    /**
     * 创建一个空的EOTEntity
     */
    public EOTEntity createNewEOTEntity() {
	return new BlendLprecord();
    }

    /**
     * 显示的列 如果需要加入合计的，请修改 getSumColumns 方法
     */
    public String[] showColumns() {
	// The array is sized for exactly the 21 names below, so adding a column means raising this
	// size, or the extra assignment throws ArrayIndexOutOfBoundsException.
	String[] cols = new String[21];
	int i = 0;
	cols[i++] = "lpSasuhighrecord.sasurecordid";
	cols[i++] = "lpSasuhighrecord.credate";
	cols[i++] = "lpSasuhighrecord.confirmdate";
	cols[i++] = "lpSasuhighrecord.supplyer.supplyname";
	cols[i++] = "lpSasuhighrecord.goods.goodsid";
	cols[i++] = "lpSasuhighrecord.goods.goodsname";
	cols[i++] = "lpSasuhighrecord.goods.opcode";
	cols[i++] = "lpSasuhighrecord.goods.goodsunit";
	cols[i++] = "lpSasuhighrecord.goods.goodstype";
	cols[i++] = "lpSasuhighrecord.goods.factory.factoryname";
	
	cols[i++] = "lpSasuhighrecord.goodsqty";
	cols[i++] = "lpSasuhighrecord.unitprice";
	cols[i++] = "lpSasuhighrecord.total_line";
	
	cols[i++] = "lpSasuhighrecord.sabackprice";
	cols[i++] = "lpSasuhighrecord.sabackmoney";
	cols[i++] = "lpSasuhighrecord.sahighpriceid";
	cols[i++] = "lpSasuhighrecord.usesabackmoney";
	cols[i++] = "lpSasuhighrecord.lpcustomer.customname";
	cols[i++] = "lpSasuhighrecord.lpcustomeremp.employeename";
	
	cols[i++] = "lpSasuhighrecord.isneedinv";
	cols[i++] = "lpSasuhighrecord.isagreement";
	
	return cols;
    }

    /**
     * 选择器标题
     */
    public String title() {
	return "选择两票记录";
    }

    /**
     * 含查询条件的EOTEntity Class 此处可以用GetClass()也可以用该实体相关Mapper文件里的一个ResultMap的ID
     */
    public Class entityClass() {
	return BlendLprecord.class;
    }

    /**
     * 选择多条数据后是否自动返回
     */
    @Override
    public boolean autoReturn() {
	return true;
    }

    /**
     * 一条记录时，是否自动选择返回
     */
    public boolean autoSelect() {
	return true;
    }

    /**
     * 整个选择器类的查询函数名
     */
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
     * 合计控件
     */
    private JLabel total_label = new JLabel();
    /**
     * 已选总计金额
     */
    private BigDecimal total = BigDecimal.ZERO;

    /**
     * 加入操作提示与合计控件
     */
    public JComponent getUserPanel() {
	// The hint is red and the running total is green. total_label is the same instance that
	// changeSelectData and deleteSelectData rewrite, so the panel always shows their latest text.
	JPanel jp = new JPanel();
	JLabel label = new JLabel("【F1】确认选择，【F3】修改数量并选择");
	label.setForeground(Color.red);
	jp.add(label);
	total_label.setForeground(Color.green);
	jp.add(total_label,BorderLayout.CENTER);
	return jp;
    }

    /**
     * 注册以下功能键
     *
     * @param pane
     */
    @Override
    public void registerHotKey(final JPanel pane) {

	//添加“确认选择”的热键
	addKeyAction("addAllSelect", KeyEvent.VK_F1, addAllSelect, pane);
	//添加“修改已选”的热键
	addKeyAction("modifySelectTotal", KeyEvent.VK_F3, modifySelectTotal, pane);

	// The two function keys are bound before the base class adds its own bindings to the same
	// pane.
	super.registerHotKey(pane);
    }

    private void addKeyAction(String name, int key, Action action, JComponent jcp) {
	// WHEN_IN_FOCUSED_WINDOW makes the key fire while any component in the picker window has
	// focus, not only the pane itself. The name links the InputMap entry to the ActionMap entry,
	// so both uses must match.
	InputMap im = jcp.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
	// Modifier 0 with onKeyRelease false binds the bare key on press, so no Ctrl or Shift is
	// needed.
	KeyStroke keyctrly = KeyStroke.getKeyStroke(key, 0, false);
	im.put(keyctrly, name);
	jcp.getActionMap().put(name, action);
    }

    /**
     * 修改操作选择
     */
    private Action modifySelectTotal = new AbstractAction() {
	@Override
	public void actionPerformed(ActionEvent e) {
	    // Delegates to the public method so the hotkey and direct callers share one code path.
	    modifySelectTotal();
	}
    };

    /**
     * 添加操作选择
     */
    private Action addAllSelect = new AbstractAction() {
	@Override
	public void actionPerformed(ActionEvent e) {
	    addAllSelect();
	}
    };

    /**
     * 添加全部已选
     */
    public void addAllSelect() {

	// Works over every highlighted result row, and checks each against the already-selected list
	// by sasurecordid before any amount is computed.
	List<EOTEntity> selectDataList = this.getPickerTable().getSelectDataList();
	for(EOTEntity selectData:selectDataList){
	    EventList eventList = this.getPickerTable().getFinalEventList();
	    EventList selectedList = this.getPickerTable().getSelectEventList();
	    BlendLprecord select = (BlendLprecord) selectData;
	    //step1：判断是否已选中，是则跳至下一条
	    boolean flag = false;
	    // A row already chosen gets an error message and eot_result -1 and is skipped, so the
	    // amount it already holds stays as it was.
	    for (int i = 0; i<selectedList.size(); i++) {
		BlendLprecord tmp = (BlendLprecord) selectedList.get(i);
		if(tmp.getSasurecordid().equals(select.getSasurecordid())){
		    SelectCheckResult scr = new SelectCheckResult(false,selectData);

		    select.setEot_message("数据已经选择，请不要重复选择！");
		    select.setEot_result(-1);
		    flag = true;
		}
	    }
	    if(flag){//直接选择下一条，无需计算
		continue;
	    }

	    //step2：计算逻辑
	    BigDecimal back_line = select.getLpSasuhighrecord().getSabackmoney()==null ? BigDecimal.ZERO : select.getLpSasuhighrecord().getSabackmoney();
	    //已用退款金额
	    BigDecimal usesabackmoney = select.getLpSasuhighrecord().getUsesabackmoney()==null ? BigDecimal.ZERO : select.getLpSasuhighrecord().getUsesabackmoney();
	    //中间总计
	    BigDecimal midtotal = back_line.subtract(usesabackmoney);
	    //获取返款单价
	    BigDecimal backprice = select.getLpSasuhighrecord().getSabackprice()==null ? BigDecimal.ZERO : select.getLpSasuhighrecord().getSabackprice();
	    //计算总金额
	    select.setThistotal(midtotal);
	    // The remaining amount is sabackmoney minus usesabackmoney, each null taken as zero. The
	    // quantity is that amount over sabackprice, to four places, rounded half up; for 100 minus
	    // 40 at price 7 this gives thistotal 60 and thisQty 8.5714.
	    select.setThisQty(midtotal.divide(backprice,4,RoundingMode.HALF_UP));
	    //step3 调用功能
	    changeSelectData(select, eventList, selectedList);
	    /**
	     * 刷新已选列表
	     */
	    executeSelect(select, eventList, selectedList);
	}
    }

    /**
     * 根据选择项修改已选项
     */
    public void modifySelectTotal() {
	// Acts only on the single current row; with no current row, checkCanSelect returns a false
	// result and nothing changes.
	EOTEntity selectData = this.getPickerTable().getSelectData();
	
	EventList eventList = this.getPickerTable().getFinalEventList();
	EventList selectedList = this.getPickerTable().getSelectEventList();
	BlendLprecord select = (BlendLprecord) selectData;
	SelectCheckResult result = checkCanSelect(select, eventList, selectedList);
	// The dialog has already written the new thisQty and thistotal onto the row. changeSelectData
	// clears the selected flag when the new total is zero.
	if (result.isResult()) {
	    changeSelectData(result.getData(), eventList, selectedList);
	    /**
	     * 刷新已选列表
	     */
	    executeSelect(result.getData(), eventList, selectedList);
	}
    }

    /**
     * 最终列表显示颜色
     *
     */
    public Color getForeground(int row) {
	EventList finalEventList = getPickerTable().getFinalEventList();
	// Rows beyond the list size are drawn black instead of being read. Otherwise green marks rows
	// whose selected flag was set by changeSelectData or afterQuery.
	if (row >= finalEventList.size()) {
	    return Color.black;
	}
	BlendLprecord object = (BlendLprecord) finalEventList.get(row);
	if (object.isSelected()) {
	    return Color.green;
	} else {
	    return Color.black;
	}
    }

    /**
     * 已选列表显示颜色
     *
     */
    public Color getSelectForeground(int row) {
	// Same colouring rule as getForeground, applied to the already-selected list.
	EventList finalEventList = getPickerTable().getSelectEventList();
	if (row >= finalEventList.size()) {
	    return Color.black;
	}
	BlendLprecord object = (BlendLprecord) finalEventList.get(row);
	if (object.isSelected()) {
	    return Color.green;
	} else {
	    return Color.black;
	}
    }

    /**
     * 查询后处理，标注绿色
     */
    @Override
    public void afterQuery(List<EOTEntity> finalEventList) {
	// A null result list leaves everything unchanged and skips the base class's handling.
	if (finalEventList == null) {
	    return;
	}
	/**
	 * 第一步： 从已选择列表中取出已选记录的数量与金额
	 */
	EventList selectEventList = getPickerTable().getSelectEventList();
	// Keyed by sasurecordid so that rows returned by a new query can be matched to earlier picks.
	// Quantity and amount are packed as "qty_total", so a quantity of 20.0000 and a total of 60
	// become "20.0000_60".
	Map<Long,String> tempMap = new HashMap();
	for(Object object:selectEventList){
	    BlendLprecord temp = (BlendLprecord) object;
	    tempMap.put(temp.getSasurecordid(), temp.getThisQty()+"_"+temp.getThistotal());
	}
	for(EOTEntity object:finalEventList){
	    BlendLprecord temp = (BlendLprecord) object;
	    Long sasurecordid = temp.getSasurecordid();
	    if(tempMap.containsKey(sasurecordid)){
		temp.setSelected(true);
		String[] arr = tempMap.get(sasurecordid).split("_");
		// The values come back through Double, so "20.0000" is restored as 20.0 and "60" as 60.0.
		// The matched rows are marked selected and therefore drawn green.
		temp.setThisQty(BigDecimal.valueOf(Double.valueOf(arr[0])));
		temp.setThistotal(BigDecimal.valueOf(Double.valueOf(arr[1])));
	    }
	}
	super.afterQuery(finalEventList);
    }

    /**
     * 执行完成选择动作后，更新右侧合计框
     */
    @Override
    public EOTEntity changeSelectData(EOTEntity selectData, EventList finalEventList, EventList selectDataList) {
	BlendLprecord blendSu = (BlendLprecord) selectData;
        //step1：按照id相同下进行删除
        Long sasurecordid = blendSu.getSasurecordid();
        // Drops any earlier entry with the same sasurecordid, so the row being changed is counted
        // only once, with its new total, in the sum below.
        for(int i= 0;i<selectDataList.size();i++){
            BlendLprecord temp = (BlendLprecord) selectDataList.get(i);
            if(sasurecordid.equals(temp.getSasurecordid())){//相同的id，表示修改的集合
                selectDataList.remove(i);//删除
            }
        }
        
        //step2：遍历往过选择的产品总金额
        total = BigDecimal.ZERO;
        // The running total is rebuilt from the remaining selected entries plus this row rather
        // than adjusted; for entries of 30 and 50 and a new row of 20, the label shows 100.
        for(int i= 0;i<selectDataList.size();i++){
            BlendLprecord temp = (BlendLprecord) selectDataList.get(i);
            total = total.add(temp.getThistotal());
        }
        //step3：计算最终选择过的产品的总金额，及结果
        total = total.add(blendSu.getThistotal());
        total_label.setText("当前勾兑总金额为："+total);
        
        //step4：判断当前的选择是否为0，如果为0则删除
        if(blendSu.getThistotal().compareTo(BigDecimal.ZERO)==0){
            // A total of zero means the pick cancels out, for example when an edit of -20 is
            // applied to a row holding 20. Returning null here means the base class is never
            // called for that row.
            blendSu.setSelected(false);
            return null;//表示删除该项，最后删除跳过在最终集合中的删除！！
        }else{
            blendSu.setSelected(true);
            //表示保留该项，不删除！！
        }
        // Non-zero totals are marked selected and passed to the base class with the original
        // selectData.
        return super.changeSelectData(selectData, finalEventList, selectDataList);
    }

    /**
     * 删除已选操作后，更新右侧合计框
     */
    @Override
    public SelectCheckResult deleteSelectData(EOTEntity selectData, EventList finalEventList, List selectDataList) {
	BlendLprecord blendSu = (BlendLprecord) selectData;
	// The running total is adjusted by subtraction rather than rebuilt, so it relies on total
	// having last been set by changeSelectData with this row included.
	total = total.subtract(blendSu.getThistotal());
	total_label.setText("当前勾兑总金额为："+total);
	// Clears the amount, quantity and flag on the matching result row so that it is drawn black
	// again.
	for(int i = 0;i<finalEventList.size();i++){
	    BlendLprecord blend = (BlendLprecord) finalEventList.get(i);
	    if(blend.getSasurecordid().equals(blendSu.getSasurecordid())){
		blend.setThisQty(null);
		blend.setThistotal(null);
		blend.setSelected(false);
	    }
	}
	return super.deleteSelectData(selectData, finalEventList, selectDataList);
    }

    /**
     * 弹出修改勾兑金额的对话框，确认后返回可选结果
     * @param selectData ：修改的这一项的data
     * @param eventList：总集合
     * @param selectedList ：已选集合
     * @return 是否可选及对应数据
     */
    public SelectCheckResult checkCanSelect(EOTEntity selectData, EventList eventList, EventList selectedList) {
	BlendLprecord select = (BlendLprecord) selectData;
	
	//step1：没有选中数据时不可选
	if (select == null) {
	    // With no current row the result is false and no dialog opens.
	    SelectCheckResult scr = new SelectCheckResult(false,selectData);
	    return scr;
	}

	//step2：获取到本条id
	Long suDocDtlId = select.getSasurecordid();

	// total_line sums thistotal over every selected entry, with nulls taken as zero. nowQty and
	// nowtotal take the values already held by the entry with this row's id, and stay zero if
	// there is none.
	BigDecimal total_line = BigDecimal.ZERO;
	BigDecimal nowQty = BigDecimal.ZERO,//当前选择条的数量
	nowtotal = BigDecimal.ZERO;
	for (int i = 0; i<selectedList.size(); i++) {
	    BlendLprecord temp = (BlendLprecord) selectedList.get(i);
	    total_line = total_line.add(temp.getThistotal()==null?BigDecimal.ZERO:temp.getThistotal());
	    if(suDocDtlId.equals(temp.getSasurecordid())){
		if(temp.getThisQty()!=null){
		    nowQty = temp.getThisQty();
		}
		if(temp.getThistotal()!=null){
		    nowtotal = temp.getThistotal();
		}
	    }
	}
	// Final copies so that onFinish in the dialog can read the values already held.
	final BigDecimal nowQtybf = nowQty;
	final BigDecimal nowtotalbf = nowtotal;

	BigDecimal back_line = select.getLpSasuhighrecord().getSabackmoney()==null ? BigDecimal.ZERO : select.getLpSasuhighrecord().getSabackmoney();
	//已用退款金额
	BigDecimal usesabackmoney = select.getLpSasuhighrecord().getUsesabackmoney()==null ? BigDecimal.ZERO : select.getLpSasuhighrecord().getUsesabackmoney();
	//获取返款单价
	final BigDecimal backprice = select.getLpSasuhighrecord().getSabackprice()==null ? BigDecimal.ZERO : select.getLpSasuhighrecord().getSabackprice();

	// Same remaining amount as in addAllSelect: sabackmoney minus usesabackmoney, with nulls taken
	// as zero.
	final BigDecimal midtotal = back_line.subtract(usesabackmoney);
	//中间总计相除
	BigDecimal notickedqty = midtotal.divide(backprice,4,RoundingMode.HALF_UP);

	// The form starts at the full remaining amount, with quantity set to the remaining quantity
	// minus what is already held. total_line shows the selected sum plus that amount, and oldtotal
	// keeps the selected sum without it.
	PickerQty pickerQty = new PickerQty();
	//设置初始金额、数量
	pickerQty.setQty(notickedqty.subtract(nowQty));
	pickerQty.setThistotal(midtotal);
	pickerQty.setUnitprice(select.getLpSasuhighrecord().getSabackprice());
	pickerQty.setTotal_line(total_line.add(midtotal));
	pickerQty.setOldtotal(total_line);//表示原有的总金额，用于数量随着金额变化
	
	//step3：调用modifySelectDialog修改数量与金额、并可确定最终选择
	final PickerQtyForm form = new PickerQtyForm(pickerQty, "pickerQty");
	// Cleared first so that closing the dialog without finishing leaves a false result.
	setResult(false);
	TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {

	    protected JComponent createDialogContentPane() {
		JComponent control = form.getControl();
		control.setBorder(BorderFactory.createEmptyBorder(20, 0, 0, 20));
		return control;
	    }

	    protected boolean onFinish() {
		// Commits the edited values into the PickerQty before they are read back.
		form.commit();
		PickerQty pickerQty = (PickerQty) form.getFormObject();
		BigDecimal thisqty = pickerQty.getQty();
		BigDecimal thistotal = pickerQty.getThistotal();
		// The entered total is a change to what the row already holds, so it must lie between
		// minus the held total and the remaining amount, in whichever order those two fall; with
		// 60 remaining and 20 held, the range is -20 to 60.
		if(midtotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1)))==-1){//中间总计小于当前
		    if(thistotal.compareTo(midtotal)==-1||
			    thistotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1))) == 1){
			BlendLprecordsaPicker.this.showMessage("提示", "勾兑金额范围"+midtotal+"~"+nowtotalbf.multiply(BigDecimal.valueOf(-1))+"，请重新输入！");
			BlendLprecordsaPicker.this.setResult(false);
			return false;
		    }
		}else{//当前大于中间总计
		    if(thistotal.compareTo(midtotal)==1||
			    thistotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1))) == -1){
			BlendLprecordsaPicker.this.showMessage("提示", "勾兑金额范围"+nowtotalbf.multiply(BigDecimal.valueOf(-1))+"~"+midtotal+"，请重新输入！");
			BlendLprecordsaPicker.this.setResult(false);
			return false;
		    }
		}
		
		// The held values are added back, so entering 30 on a row holding 20 stores thistotal 50.
		select.setThisQty(thisqty.add(nowQtybf));
		select.setThistotal(thistotal.add(nowtotalbf));
		BlendLprecordsaPicker.this.setResult(true);
		return true;
	    }

	    private void onCancle() {
		BlendLprecordsaPicker.this.setResult(false);
	    }

	    protected String getTitle() {
		return "更改勾兑金额";
	    }
	};
	// Parents the edit dialog to the picker's own dialog; result, set by onFinish, is read as soon
	// as showDialog returns.
	dialog.setParentComponent(this.getDialog());
	dialog.showDialog();
	if (result) {
	    SelectCheckResult result = new SelectCheckResult(true,selectData);
	    return result;
	}
	SelectCheckResult result = new SelectCheckResult(false,selectData);
	return result;
    }

    // 汇总列,如果没有,请返回null
    public Vector<String> getSumColumns() {
	// Totals are kept for the used-amount column and for thistotal, which holds each row's picked
	// amount.
	Vector v = new Vector();
	v.add("lpSasuhighrecord.usesabackmoney");
	v.add("thistotal");
	return v;
    }
}
