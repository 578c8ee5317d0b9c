/*
 * Drives a packing-selection picker for EOTPackingV rows: the left table lists candidates loaded
 * by the selectEOTPackingVPicker request, and the right table holds the rows already chosen. Each
 * row's selected flag and canqty are the state the methods share. changeSelectData sets canqty to
 * chkqty and marks the row selected. Picking an inoutid that is already chosen asks for a quantity
 * to add instead of adding a second row, and deleting clears both fields on every matching
 * left-table row. The background methods read the flag to paint chosen rows green, F1 runs
 * addAllSelect over all highlighted rows, and modifySelectTotal runs the same check-then-select
 * sequence for one row.
 */
package com.meldavan.scm.pub.picker;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.SimplePicker;
import com.meldavan.platform.gui.baseui.picker.domain.SelectCheckResult;
import com.meldavan.scm.tr.base.stout.box.domain.EOTPackingV;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

public class EOTPackingVPicker extends SimplePicker {
	private static final long serialVersionUID = 1L;

/**
  * 增加构造函数，
  * @param entityClass
  * @param title
  * @param requestName
  */
 public EOTPackingVPicker(Class entityClass, String title, String requestName) {
  // Lets callers choose another entity class, title or query request name; the no-argument
  // constructor below fixes all three for EOTPackingV.
  super(entityClass, title, requestName);
 
 }

 public EOTPackingVPicker() {
  super(EOTPackingV.class, "装箱选择", "selectEOTPackingVPicker");
 
 }

 
 public boolean isSelectAble() {
  return true;
 }

 // 选中时显示颜色
 public Color getSelectBackground(int row) {
  // Indexes into the right-hand list of chosen rows; a row index past its end, such as row 5 in a
  // list of 5, gets white rather than failing on get.
  EventList finalEventList = getPickerTable().getSelectEventList();
  if(row >= finalEventList.size()) {
   return Color.white;
  }
  EOTPackingV object = (EOTPackingV) finalEventList.get(row);
  if(object.isSelected()) { // 你可以写自己的判断规则
   return Color.green;
  }
  return Color.white;
 }

 // 待选中时显示颜色
 public Color getBackground(int row) {
  // Same rule as getSelectBackground but against the left-hand list, so a candidate that has
  // already been picked shows green in both tables.
  EventList finalEventList = getPickerTable().getFinalEventList();
  if(row >= finalEventList.size()) {
   return Color.white;
  }
  EOTPackingV object = (EOTPackingV) finalEventList.get(row);
  if(object.isSelected()) { // 你可以写自己的判断规则

   return Color.green;
  }
  return Color.white;
 }

/**
 * 检查能否选择数据
 */
 public SelectCheckResult checkCanSelect(EOTEntity selectData,
   EventList eventList, EventList selectedList) {
  //selectData 从左拾取表中选择的数据
  //eventList当前待选择的数据
  //selectedList已经选择目前的数据
  //可以检查此数据是否重复等
  EOTPackingV select = (EOTPackingV)selectData;
  // Only the first chosen row with a matching inoutid is handled, since the method returns inside
  // the loop; with no match the method returns true and the data may be added as a new row.
  for(int i =0 ;i<selectedList.size() ; i++){
	  EOTPackingV eOTPackingV = (EOTPackingV)selectedList.get(i);
	//已选中时输入追加的装箱数量
	  if(eOTPackingV.getInoutid().equals(select.getInoutid())){
		  BigDecimal tmpcanqty = BigDecimal.ZERO;
		  int serialNumber = 0;
		  // Cancelling the dialog or leaving it empty adds nothing; text that is not an int, such
		  // as 2.5, shows a warning and also adds zero.
		  String text = JOptionPane.showInputDialog("输入数量");
			if (text == null || "".equals(text)) {
				tmpcanqty = BigDecimal.ZERO;
			} else {
				try {
					serialNumber = Integer.parseInt(text);
					tmpcanqty = new BigDecimal(serialNumber);
				} catch (Exception e) {
					showMessage("提示", "请输入整数字");
					tmpcanqty = BigDecimal.ZERO;
				}
			}	
			BigDecimal goodsqty = eOTPackingV.getDtlgoodsqty();
			BigDecimal canqty = eOTPackingV.getCanqty();
			// The addition is capped at what is still unpacked, dtlgoodsqty minus canqty: with
			// dtlgoodsqty 10 and canqty 6, an entry of 3 raises canqty to 9, while 5 exceeds the
			// remaining 4 and is reset to zero with a warning.
			if(tmpcanqty.compareTo(BigDecimal.ZERO) < 0 || tmpcanqty.compareTo(goodsqty.subtract(canqty)) > 0 ){
				showMessage("提示", "装箱数量必须大于0小于等于复核数量！");
				tmpcanqty = BigDecimal.ZERO;
			}
			eOTPackingV.setCanqty(eOTPackingV.getCanqty().add(tmpcanqty));
		  // Returning false keeps the repeated row out of the chosen list; the existing row's
		  // canqty already carries the added amount.
		  SelectCheckResult result = new SelectCheckResult(false, selectData);
		   return result ;
	  }
  }
  return new SelectCheckResult(true, selectData);

 }

 
/**
 * 改变选择时传入的数据，比如设置返回数据为选中状态
 */
 @Override
 public EOTEntity changeSelectData(EOTEntity selectData,
     EventList eventList, EventList selectedList) {
	 EOTPackingV eOTPackingV = (EOTPackingV)selectData;
	 // canqty starts at chkqty, replacing whatever it held before selection.
	 BigDecimal checkedqty = eOTPackingV.getChkqty();
	//装箱数量默认=复核数量
	 eOTPackingV.setCanqty(checkedqty);
	 
	 // The selected flag drives the green backgrounds and is what deleteSelectData later clears.
	 eOTPackingV.setSelected(true);
	  selectData.setEot_message("已经选中");
	  return super.changeSelectData(eOTPackingV, eventList, selectedList);
 }
 /**
  * 删除数据处理
  */
 @Override
 public SelectCheckResult deleteSelectData(EOTEntity selectData,
   EventList finalEventList, List selectDataList) {
  EOTPackingV selectobject = (EOTPackingV)selectData;
  // Walks every left-table row, not just the first match, so all candidates sharing the removed
  // inoutid go back to white with canqty zero before the base class handles the removal.
  for(int i = 0 ;i<finalEventList.size() ; i++){
   EOTPackingV object = (EOTPackingV) finalEventList.get(i);
   if(object.getInoutid().equals(selectobject.getInoutid())){
    object.setSelected(false);
    object.setCanqty(BigDecimal.ZERO);
   }
  }
  return super.deleteSelectData(selectData, finalEventList, selectDataList);
 }

 public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
  // Search form: company fields on the first row, goods fields on the second.
  formBuilder.add("companyid");
  formBuilder.add("companyname");
  formBuilder.row();
  formBuilder.add("goodsid");
  formBuilder.add("goodsname");
  return formBuilder;
 }
 
 public EOTEntity createNewEOTEntity() {
  return new EOTPackingV();
 }
 
 /**
  * 拾取界面的标题
  */
 public String title() {
  return "装箱选择";
 }
 public Class entityClass() {
  // 这里写入你的已经映射过数据库的类型，就是PO类型及可。
  return EOTPackingV.class;
 }

 public boolean autoReturn() {
  // true,设置选择完一个assist后，就直接关闭界面 。false则不同
  return true;
 }

 public boolean autoSelect() {
  // 是否自动选择，
  return true;
 }

 public String[] showColumns() {
  // Property names in display order; canqty is included so the packing quantity set or added
  // during selection can be seen.
  return new String[] { "comefrom" , "companyid" , "companyname" , "goodsid", "opcode","goodsname" ,"goodstype",  "factoryid",
		  "factoryname", "goodsstatusid" , "goodsstatus" , "lotid" , "lotno" , "invaliddate" , "proddate" , "dtlgoodsqty" , "chkqty" , "checkedqty1" , "checkstatus" , "targetposid" , "tranposname" ,"canqty","iodtlid" , "inoutid"};
 }
 
 public JComponent getUserPanel() {
  // Adds a red hint at the top of the picker telling the user that F1 confirms the selection.
  JPanel jp = new JPanel(new BorderLayout());
  JLabel label = new JLabel("【F1】确认选择");
  label.setForeground(Color.red);
  jp.add(label, BorderLayout.NORTH);
  return jp;
 }
 
 //可以注册你自己的热键
 @Override
 public void registerHotKey(JPanel pane) {
  // Binds F1 before the base class registers its own keys on the same panel.
  addKeyAction("addAllSelect", KeyEvent.VK_F1, addAllSelect, pane);
  super.registerHotKey(pane);
 }
 private void addKeyAction(String name, int key, Action action, JComponent jcp) {
  // WHEN_IN_FOCUSED_WINDOW makes the key fire whenever the picker's window has focus, not only
  // when the panel itself does; the name string links the InputMap entry to the ActionMap entry.
  InputMap im = jcp.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
  // Modifier 0 with onKeyRelease false means the bare key fires on press.
  KeyStroke keyctrly = KeyStroke.getKeyStroke(key, 0, false); //相关控制键请参看KeyEvent类
  im.put(keyctrly, name);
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
 
 /**
  * Applies the selection to every highlighted row in the picker table, in list order.
  */
 public void addAllSelect() {
  List<EOTEntity> selectDataList = getPickerTable()
    .getSelectDataList();
  // The left and right lists are fetched again on each pass rather than once before the loop.
  for (EOTEntity selectData : selectDataList) {
   // 获得左边所有数据 变量
   EventList eventList = getPickerTable().getFinalEventList();
   // 获得右边已选择的数据列表
   EventList selectedList = getPickerTable().getSelectEventList();
   EOTPackingV select = (EOTPackingV)selectData; 
   boolean flag = false;
   for(int i =0 ;i<selectedList.size() ; i++){
    EOTPackingV tmp = (EOTPackingV) selectedList.get(i);
    // A row whose inoutid is already chosen is skipped and tagged with an error message and result
    // -1 instead of being added again; unlike checkCanSelect, no quantity is asked for.
    if(tmp.getInoutid().equals(select.getInoutid())) {
     SelectCheckResult result = new SelectCheckResult(false,
       selectData);
        select.setEot_message("数据已经选择，请不要重复选择！");
       select.setEot_result(-1);// error result
     flag = true;
    }
   }
   if(flag)continue;
   BigDecimal busiqty = select.getCanqty();
   // A null canqty or chkqty is taken as zero before the subtraction.
   if(busiqty == null)busiqty = BigDecimal.ZERO;
   BigDecimal checkedqty = select.getChkqty();
   if(checkedqty == null)checkedqty = BigDecimal.ZERO;
   select.setCanqty(checkedqty.subtract(busiqty));
   // Runs the same select steps that modifySelectTotal runs after a successful check, without
   // calling checkCanSelect, since repeated rows were already filtered above.
   changeSelectData(select, eventList, selectedList);
   executeSelect(select, eventList, selectedList);
  }
 }
 
 /**
  * Single-row counterpart of addAllSelect: the current row goes through checkCanSelect, and a
  * false result, as for a repeated inoutid, ends the call after the quantity prompt.
  */
 public void modifySelectTotal() {
  //1.得到选择的数据
  EOTEntity selectData = getPickerTable().getSelectData();
  //2.从找的左表
  EventList eventList = getPickerTable().getFinalEventList();
  //3.从右表
  EventList selectedList = getPickerTable().getSelectEventList();
  //4.转成你的数据类型
  EOTPackingV select = (EOTPackingV)selectData; 
  //5.做自己的校验
  SelectCheckResult result = checkCanSelect(select, eventList, selectedList);
  if(result.isResult()){
   changeSelectData(result.getData(), eventList, selectedList);
   executeSelect(result.getData(), eventList, selectedList);
  }
 }

 public boolean isUseSum() {
  return true;
 }
}
