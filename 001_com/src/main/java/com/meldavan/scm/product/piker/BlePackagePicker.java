/*
 * A Swing picker that loads BlePackage rows through the MyBatis statement
 * selectBlePackageByExample and lets the user move them into a selected list. F1 adds every
 * highlighted row with its full uninvoiced quantity and remaining amount. F3 opens a dialog to
 * enter a partial quantity within a checked range. changeSelectData drops any earlier entry for
 * the same getdtlid and recomputes the running quantity shown in total_label. deleteSelectData
 * subtracts the removed quantity and resets the source row, and afterQuery re-applies picks after
 * a fresh query. The fields total, total_label and result are shared between these methods and the
 * dialog.
 */
package com.meldavan.scm.product.piker;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.baseui.picker.domain.SelectCheckResult;
import com.meldavan.scm.product.qty.PickerPackageQty;
import com.meldavan.scm.product.qty.PickerPackageQtyForm;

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
 * 
 * 配装基础包装出库单开票明细数据选择器
 */
public class BlePackagePicker extends MybatisPicker {

	/**
	 * Reset to false before the F3 dialog opens and set to true only when onFinish accepts the
	 * input; checkCanSelect reads it right after showDialog returns.
	 */
	private Boolean result;
	
	public Boolean getResult() {
		return result;
	}
	public void setResult(Boolean result) {
		this.result = result;
	}

	private static final long serialVersionUID = 1L;

	/**
	 * The query form offers goods id and, on a new row, goods name, both reached through the
	 * proOutdtl path.
	 */
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("proOutdtl.goodsid");
		builder.row();
		builder.add("proOutdtl.goods.goodsname");
		return builder;
	}

	/**
	 * Every row in this picker is a BlePackage, which is why the methods below cast without
	 * checking.
	 */
	public EOTEntity createNewEOTEntity() {
		return new BlePackage();
	}
	
	
	

	
	/**
	 * 重写列选择
	 */
	public String[] showColumns() {
		// Paths are resolved against BlePackage. The first five are the transient per-pick values,
		// and the rest walk into the document, the detail line and their related objects.
		return new String[] {"thisQty","thistotal",	"nosetmoney", "tickedqty","notickedqty",
				"proOutdoc.entryid",
				"proOutdoc.confirmdate", "proOutdoc.entry.entryname","proOutdoc.storage.storageid","proOutdoc.storage.storagename","proOutdoc.credate",
				"proOutdoc.goodstypeid", "proOutdoc.outtypeid", "proOutdoc.proshopid",			
				"proOutdtl.goodsid",  "proOutdtl.goods.goodsname","proOutdtl.goods.opcode",
				"proOutdtl.goods.prodarea",  "proOutdtl.goods.goodstype","proOutdtl.goods.goodsunit","proOutdtl.goods.goodsno",
				"proOutdtl.goods.factory.factoryid","proOutdtl.goods.factory.factoryname","proOutdtl.goodsDetail.packname", 
				"proOutdtl.goodsDetail.packsize", "proOutdtl.stPos.posno", "proOutdtl.goodsStatus.goodsstatus", "proOutdtl.storage.storagename",
				"proOutdtl.batchNumber.batchno","proOutdtl.batchNumber.companyid", "proOutdtl.batchNumber.company.companyname", 
				"proOutdtl.lotNumber.lotno", "proOutdtl.lotNumber.invaliddate","proOutdtl.lotNumber.proddate",
				"proOutdtl.getid","proOutdtl.taxrate", "proOutdtl.batchid",
				"proOutdtl.lotid",
				"proOutdtl.unitprice", "proOutdtl.goodsqty", "proOutdtl.total_line", "proOutdtl.stiodate", "proOutdtl.stioflag",
				"proOutdtl.goodsdtlid", "proOutdtl.posid", "proOutdtl.goodsstatusid", "proOutdtl.timeqty",  "proOutdtl.stsetid", 
				"proOutdtl.getdtlid", "proOutdtl.costingprice"};
	}
	

	public String title() {
		return "勾兑领用的外包装";
	}

	@SuppressWarnings("rawtypes")
	public Class entityClass() {
		return BlePackage.class;
	}

	/**
	 * 是否自动返回结果业务处理
	 */
	@Override
	public boolean autoReturn() {
		return true;
	}
	

	/**
	 * 是否自动选中
	 * */
	public boolean autoSelect() {
		return true;
	}
	
	public String queryRequestName() {
		// The statement must return rows with getdtlid, proOutdoc and proOutdtl filled, because
		// the selection code below dereferences them without null checks.
		return "selectBlePackageByExample";
	}
	
	public boolean isSelectAble() {
		return true;
	}
	
	public Long getVersion(){
		return 1L;
	}
	
	public boolean isUseSum(){
		return true;
	}
	
	/**
	 * Shows the running quantity. It is created once, so text set later by changeSelectData and
	 * deleteSelectData appears in the panel from getUserPanel.
	 */
	private JLabel total_label=new JLabel();
	/**
	 * Sum of thisQty over the selected list, rebuilt in changeSelectData and reduced in
	 * deleteSelectData.
	 */
	private BigDecimal total=BigDecimal.ZERO;
	public JComponent getUserPanel() {		
		JPanel jp=new JPanel();
		JLabel label= new JLabel("【F1】确认选择，【F3】修改数量并选择");
		label.setForeground(Color.red);
		jp.add(label);
		total_label.setForeground(Color.green);
		jp.add(total_label,"Center");			
		return jp;
		
	}
	/**
	 * 管理热键
	 */
	@Override
	public void registerHotKey(JPanel pane) {
		// The two custom keys are bound before delegating, so the base class can still register
		// its own keys on the same pane.
		addKeyAction("addAllSelect", KeyEvent.VK_F1, addAllSelect, pane);
		addKeyAction("modifySelectTotal", KeyEvent.VK_F3, modifySelectTotal, pane);
		super.registerHotKey(pane);				
	}	
	
	private void addKeyAction(String name, int key, Action action, JComponent jcp) {
		// WHEN_IN_FOCUSED_WINDOW fires the key while any component in the picker window has focus;
		// modifier 0 with onKeyRelease false means a plain key press.
		InputMap im = jcp.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		KeyStroke keyctrly = KeyStroke.getKeyStroke(key, 0, false);
		im.put(keyctrly,name);	
		jcp.getActionMap().put(name,action);
	}
	private Action modifySelectTotal=new AbstractAction() {
	 	public void actionPerformed(ActionEvent e){
	 		modifySelectTotal();
	 	}
	 };
	 private Action addAllSelect=new AbstractAction() {
		 	public void actionPerformed(ActionEvent e){
		 		addAllSelect();
		 	}
		 };
	/**
	 * 批量移入选中的单元
	 */
	public void addAllSelect() {
		// For each highlighted row, a row whose getdtlid is already in the selected list gets an
		// error message and eot_result -1 and is not added. Otherwise it takes its full uninvoiced
		// quantity and remaining amount.
		List<EOTEntity> selectDataList = getPickerTable().getSelectDataList();
		for (EOTEntity selectData : selectDataList) {
			EventList eventList = getPickerTable().getFinalEventList();
			EventList selectedList = getPickerTable().getSelectEventList();			
			BlePackage select=(BlePackage)selectData;			
			boolean flag=false;
			for(int i=0;i<selectedList.size();i++){
				BlePackage tmp=(BlePackage)selectedList.get(i);
				if(tmp.getGetdtlid().equals(select.getGetdtlid())){
					new SelectCheckResult(false,selectData);
					select.setEot_message("数据已经选择，请不要重复选择！");
					select.setEot_result(-1);
					flag=true;
				}
			}
			if(!flag){
				select.setThisQty(select.getNotickedqty());
				// A null blendmoney counts as zero. For example, total_line 100 with blendmoney 30
				// gives thistotal 70.
				BigDecimal paymoney=select.getProOutdtl().getBlendmoney()==null?BigDecimal.ZERO:select.getProOutdtl().getBlendmoney();
				BigDecimal midtotal = select.getProOutdtl().getTotal_line().subtract(paymoney);
				select.setThistotal(midtotal);
				// changeSelectData runs before executeSelect so the running total and selected
				// flag are set before the row moves into the selected list.
				changeSelectData(select, eventList, selectedList);
				executeSelect(select, eventList, selectedList);
			}
		}
	}
	
	/**
	 * 修改当前行的勾兑数量并选择
	 */
	public void modifySelectTotal() {
			// Acts on the single current row only. On acceptance, thisQty and thistotal already
			// include any earlier pick, so changeSelectData replaces the old entry rather than
			// adding a second one.
			EOTEntity selectData = getPickerTable().getSelectData();
			EventList eventList = getPickerTable().getFinalEventList();
			EventList selectedList = getPickerTable().getSelectEventList();			
			BlePackage select=(BlePackage)selectData;		
			SelectCheckResult result = checkCanSelect(select, eventList, selectedList);
			if(result.isResult()){
				changeSelectData(result.getData(), eventList, selectedList);
				executeSelect(result.getData(), eventList, selectedList);
			}
	}
	/**
	 * 前景色
	 * @param row
	 */
	public Color getForeground(int row) {
		EventList finalEventList = getPickerTable().getFinalEventList();
		// Rows beyond the end of the list are painted black instead of being read.
		if(row >= finalEventList.size()) return Color.black;
		BlePackage object = (BlePackage)finalEventList.get(row);
		if(object.isSelected())
			return Color.green;
		return Color.black;
	}	

	/**
	 * 已选区前景色
	 * @param row
	 */
	public Color getSelectForeground(int row) {
		// The same colour rule applied to the selected list; rows there were flagged by
		// changeSelectData, so they normally show green.
		EventList finalEventList = getPickerTable().getSelectEventList();
		if(row >= finalEventList.size()) return Color.black;
		BlePackage object = (BlePackage)finalEventList.get(row);
		if(object.isSelected())
			return Color.green;
		return Color.black;
	}	

	/**
	 * 查询后处理
	 * @param finalEventList
	 */
	@Override
	public void afterQuery(List<EOTEntity> finalEventList) {
		if(finalEventList==null){
			return;
		}		
		EventList selectEventList = getPickerTable().getSelectEventList();
		// Each pick is remembered as a "qty_total" string keyed by getdtlid, so freshly loaded
		// rows for the same detail get their pick back.
		Map<Long,String> tempMap=new HashMap<Long, String>();
		for (Object object : selectEventList) {
			BlePackage temp=(BlePackage)object;
			tempMap.put(temp.getGetdtlid(),temp.getThisQty()+"_"+temp.getThistotal());
		}	
		for (EOTEntity object : finalEventList) {
			BlePackage temp=(BlePackage)object;
			Long getdtlid=temp.getGetdtlid();
			if(tempMap.containsKey(getdtlid)){
				temp.setSelected(true);
				String[] arr=tempMap.get(getdtlid).split("_");
				// Values pass through Double, so the scale may change; for example, 250.00 comes
				// back as 250.0.
				temp.setThisQty(BigDecimal.valueOf(Double.valueOf(arr[0])));
				temp.setThistotal(BigDecimal.valueOf(Double.valueOf(arr[1])));
			}			
		}	
		super.afterQuery(finalEventList);
	}
	

	/**
	 * 在添加前去除重复记录并累加数量
	 * @param selectData
	 * @param eventList
	 * @param selectedList
	 */
	@Override
	public EOTEntity changeSelectData(EOTEntity selectData,
			EventList eventList, EventList selectedList) {
		// Every earlier entry for the same getdtlid is removed first, so the incoming quantity
		// replaces the old pick instead of adding to it.
		BlePackage blePackage=(BlePackage)selectData;
		Long getGetdtlid = blePackage.getGetdtlid();
		for(int i=0;i<selectedList.size();i++){
			BlePackage temp=(BlePackage)selectedList.get(i);	
			if(getGetdtlid.equals(temp.getGetdtlid())){
				selectedList.remove(i);	
			}
		}
		// Rebuilt from scratch over the remaining entries plus the incoming row; for example,
		// remaining 3 and 5 plus a new 2 shows 10. Every thisQty involved must be non-null.
		total=BigDecimal.ZERO;
		for(int i=0;i<selectedList.size();i++){
			BlePackage temp=(BlePackage)selectedList.get(i);	
			total=total.add(temp.getThisQty());
		}
		total=total.add(blePackage.getThisQty());
		this.total_label.setText("当前勾兑数量为："+total);
		
		// A zero quantity means deselect: the row is unflagged and nothing is added. The old entry
		// was already removed above, so this undoes the pick.
		if(blePackage.getThisQty().compareTo(BigDecimal.ZERO)==0){
			blePackage.setSelected(false);			
			return null;
		}else{
			blePackage.setSelected(true);			
			return super.changeSelectData(selectData, eventList, selectedList);
		}
		
	}
	/**
	 * 删除已选数据时恢复待选数据的状态
	 */
	@Override
	public SelectCheckResult deleteSelectData(EOTEntity selectData,EventList finalEventList,List selectDataList){
		BlePackage blePackage=(BlePackage)selectData;		
		// The matching result rows are then cleared and unflagged, so they turn black and start
		// fresh if picked again.
		total=total.subtract(blePackage.getThisQty());
		this.total_label.setText("当前勾兑总数量为："+total);
		for(int i=0;i<finalEventList.size();i++){
			BlePackage bletemp=(BlePackage)finalEventList.get(i);
			if(bletemp.getGetdtlid().equals(blePackage.getGetdtlid())){
				bletemp.setThisQty(null);
				bletemp.setThistotal(null);
				bletemp.setSelected(false);				
			}
		}	
		return super.deleteSelectData(selectData, finalEventList, selectDataList);
	}
/**
 * 校验
 */
	public SelectCheckResult checkCanSelect(EOTEntity selectData,
			EventList eventList, EventList selectedList) {
		final BlePackage select=(BlePackage)selectData;
		// With no current row, the method fails at once without opening a dialog.
		if(select==null){
			return new SelectCheckResult(false,selectData);	
		}
		
		Long getGetdtlid = select.getGetdtlid();
		BigDecimal total_line=BigDecimal.ZERO;
		BigDecimal nowQty=BigDecimal.ZERO;
		BigDecimal nowtotal =BigDecimal.ZERO;
		// One pass does two things. It sums thistotal over all selected rows (null as zero) into
		// total_line, and it records this detail's existing pick, if any, in nowQty and nowtotal.
		for(int i=0;i<selectedList.size();i++){
			BlePackage temp=(BlePackage)selectedList.get(i);	
			total_line=total_line.add(temp.getThistotal()==null?BigDecimal.ZERO:temp.getThistotal());
			if(getGetdtlid.equals(temp.getGetdtlid())){
				if(temp.getThisQty()!=null){
					nowQty=temp.getThisQty();
				}				
				if(temp.getThistotal()!=null){
					nowtotal=temp.getThistotal();
				}				
			}
		}
		final BigDecimal nowQtybf=nowQty;
		final BigDecimal nowtotalbf=nowtotal;
		BigDecimal notickedqty = select.getNotickedqty();
		final PickerPackageQty pickerPackageQty=new PickerPackageQty();
		pickerPackageQty.setQty(notickedqty.subtract(nowQty));
		
		BigDecimal paymoney=select.getProOutdtl().getBlendmoney()==null?BigDecimal.ZERO:select.getProOutdtl().getBlendmoney();
		BigDecimal payqty=select.getProOutdtl().getBlendqty()==null?BigDecimal.ZERO:select.getProOutdtl().getBlendqty();
		// These are the amount and quantity still available beyond the current pick. For example,
		// goodsqty 10, blendqty 4 and nowQty 2 give midqty 4.
		final BigDecimal midtotal = select.getProOutdtl().getTotal_line().subtract(paymoney).subtract(nowtotal);
		final BigDecimal midqty = select.getProOutdtl().getGoodsqty().subtract(payqty).subtract(nowQty);
		pickerPackageQty.setThistotal(midtotal);
		pickerPackageQty.setQty(midqty);
		pickerPackageQty.setUnitprice(select.getProOutdtl().getUnitprice());
		// The dialog shows the total of the other selections as oldtotal, and that total plus this
		// row's remaining amount.
		pickerPackageQty.setTotal_line(total_line.add(midtotal));
		pickerPackageQty.setOldtotal(total_line);
        final String formId = "pickerQty";
        final PickerPackageQtyForm form = new PickerPackageQtyForm(pickerPackageQty,formId);

        // Starts as false so that closing the dialog without finishing leaves the selection
        // rejected.
        this.setResult(false);
        final TitledPageApplicationDialog dialog =new TitledPageApplicationDialog() {                        
                     protected JComponent createDialogContentPane() {                              
                     // 将初始的控件包装到对话框中             
                                           JComponent control = form.getControl();
                                           control.setBorder(BorderFactory                                     
                                                         .createEmptyBorder(20, 0, 0, 20));                             
                                           return control;                      
                     }

                     protected boolean onFinish() {    
                    	 // commit copies the user's edits into the form object before they are
                    	 // read below.
                    	 form.commit();                      
                     /** 完成处理 **/
                     PickerPackageQty pickerPackageQty = (PickerPackageQty)form.getFormObject();
                     final BigDecimal thisqty=pickerPackageQty.getQty(); 
                     final BigDecimal thistotal=pickerPackageQty.getThistotal();
                     // The accepted range runs from -nowQty to midqty, in whichever order they
                     // fall. With midqty 4 and nowQty 2, the range is -2 to 4, so 3 passes and 5
                     // is rejected. With midqty -3 and nowQty 2, the range is -3 to -2.
                     if(midqty.compareTo(nowQtybf.multiply(BigDecimal.valueOf(-1)))==-1){
	                    	 if(thisqty.compareTo(midqty)==-1||thisqty.compareTo(nowQtybf.multiply(BigDecimal.valueOf(-1)))==1){
		                    	 BlePackagePicker.this.showMessage("提示", "勾兑数量范围"+midqty+"~"+(nowQtybf.multiply(BigDecimal.valueOf(-1)))+"，请重新输入！");
		                    	 BlePackagePicker.this.setResult(false);
		                    	 return false;
		                     }	                    	 
                     }else{
	                    	 if(thisqty.compareTo(midqty)==1||thisqty.compareTo(nowQtybf.multiply(BigDecimal.valueOf(-1)))==-1){
		                    	 BlePackagePicker.this.showMessage("提示", "勾兑数量范围"+(nowQtybf.multiply(BigDecimal.valueOf(-1)))+"~"+midqty+"，请重新输入！");
		                    	 BlePackagePicker.this.setResult(false);
		                    	 return false;
		                     }
                     }
                    
                     // The entry is a change on top of the earlier pick. For example, nowQty 2
                     // plus an entry of 3 stores 5. Entering -nowQty brings the quantity to 0,
                     // which changeSelectData treats as deselect.
                     select.setThisQty(thisqty.add(nowQtybf));
                     select.setThistotal(thistotal.add(nowtotalbf));
                     BlePackagePicker.this.setResult(true);
                     return true;                  
                     }

                     protected String getTitle() {                                 
                          return "更改勾兑数量";                       
                     }

                     private void onCancle(){
                    	 BlePackagePicker.this.setResult(false);
                     }
           };
           dialog.setParentComponent(getDialog());                   
           dialog.showDialog();         
           // The returned result wraps the same object whose quantity and amount onFinish updated.
           if(result){
        	   SelectCheckResult result=new SelectCheckResult(true,selectData);   
        	   return result;
           }else{
        	   SelectCheckResult result=new SelectCheckResult(false,selectData);     
        	   return result; 
           }
	}
	/**
	 * 覆盖获取合计字段的方法
	 */
	public Vector<String> getSumColumns() {
		// Footer sums: line total, blended amount, and the amount chosen in this pick.
		Vector v=new Vector();
		v.add("proOutdtl.total_line");
		v.add("proOutdtl.blendmoney");
		v.add("thistotal");
		return v;
	}
	

}
