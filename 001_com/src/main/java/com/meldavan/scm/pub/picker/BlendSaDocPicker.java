/*
 * Lets the user pick sales delivery documents for blending and set how much of each document's
 * outstanding amount to blend now. A query fills the final list. F1 adds each highlighted row at
 * its full outstanding amount, which is its total minus readymoney. F3 opens a dialog to enter a
 * partial amount. changeSelectData and deleteSelectData keep the shared total field and the green
 * label in step with the select list. afterQuery marks rows already in the select list after each
 * new query so their amounts survive it.
 */
package com.meldavan.scm.pub.picker;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.baseui.picker.domain.SelectCheckResult;
import com.meldavan.scm.pub.qty.PickerQty;
import com.meldavan.scm.pub.qty.PickerQtyForm;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.BlendSaDoc;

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

public class BlendSaDocPicker extends MybatisPicker {
	/**
	 * Written by the dialog's onFinish and read by checkCanSelect once showDialog returns; it is
	 * reset to false before each dialog is shown.
	 */
	private Boolean result;

	public Boolean getResult() {
		return result;
	}

	public void setResult(Boolean result) {
		this.result = result;
	}


	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder)
	{
		builder.add("salesDoc.salesid");
		builder.add("salesDoc.customid");
		return builder;
	}
	


	@Override
	 public Map getOverrideColnames()
	{
		// Maps each key added in createBuilder to the model property path it should use.
		Map map = new HashMap();
		map.put("salesDoc.salesid", "model.salesid");
		map.put("salesDoc.customid", "model.customid");
		return map;
	}

    @Override
    
public EOTEntity createNewEOTEntity() {
    return new BlendSaDoc();
}

	
	private static final long serialVersionUID = 1L;

	 public String[] showColumns()
	{
		return new String[] {"salesid", "salesDoc.deptid","salesDoc.customid","salesDoc.total","salesDoc.satypeid","salesDoc.exchange","salesDoc.credate","salesDoc.sa_mode","salesDoc.invtype",
				"salesDoc.salerid","salesDoc.agentid","salesDoc.entryid","salesDoc.customer.customopcode","salesDoc.customer.customname","salesDoc.agent.agentname","salesDoc.agent.agentopcode",
				"salesDoc.saler.salername","salesDoc.saler.deptid","salesDoc.dept.salesdeptname","readymoney","thistotal"};
	}

	 public String title()
	{
		return "勾兑销售发货单";
	}

	 public Class entityClass()
	{
		return BlendSaDoc.class;
	}

	 /**
	  * 默认选择
	  */
	 public boolean autoSelect(){
		 return true;
	 }
	 
	 @Override
	 public boolean autoReturn() {
		 return true;
	 }

		 public String queryRequestName()
		{
		 //得到到查询列表的QUERYREQUEST
		 return "selectBlendSaDocByExample";
		} 
		
	public Long getVersion()
	 {
		return Long.valueOf(1);
	 }

	
	 public boolean  isSelectAble()
	{
		return true;
	}

	
	
	 private JLabel total_label = new JLabel();
	 /**
	  * Running sum of thistotal over the select list, shown in total_label; changeSelectData
	  * rebuilds it and deleteSelectData subtracts from it.
	  */
	 private BigDecimal total = BigDecimal.ZERO;
	 
	 /**
	  * Red hotkey hint for F1 and F3 on top, with the green running total label below it.
	  */
	 public JComponent getUserPanel()
	 {
		 JPanel jp = new JPanel(new BorderLayout());
		 JLabel label = new JLabel("【F1】确认选择，【F3】修改数量并选择"  );
		 label.setForeground(Color.red);
		 jp.add(label,BorderLayout.NORTH);
		 total_label.setForeground(Color.green);
		 jp.add(total_label,BorderLayout.CENTER);
		 return jp;
	 }
	
	 @Override
	 public void registerHotKey(JPanel pane)
	 {
		 // The custom F1 and F3 bindings are put in before the superclass registers its own
		 // hotkeys.
		 addKeyAction("addAllSelect",KeyEvent.VK_F1,addAllSelect,pane);
		 addKeyAction("modifySelectTotal",KeyEvent.VK_F3,modifySelectTotal,pane);
		 
		 super.registerHotKey(pane);
	 }
	 
	private void addKeyAction(String name,int key,Action action,JComponent jcp){
		// WHEN_IN_FOCUSED_WINDOW makes the key fire wherever focus sits inside the picker window,
		// not only on the pane itself.
		InputMap im = jcp.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		KeyStroke keyctrly = KeyStroke.getKeyStroke(key,0,false);
		im.put(keyctrly,name);
		jcp.getActionMap().put(name, action);
	}
	
	private Action modifySelectTotal = new AbstractAction(){  //修改金额并选择
        public void actionPerformed(ActionEvent e){
        	modifySelectTotal();
        }
    };
    
	
	private Action addAllSelect = new AbstractAction(){  //选择
        public void actionPerformed(ActionEvent e){
        	addAllSelect();
        }
    };
    
    public void addAllSelect(){
    	// Documents whose salesid is already in the select list get a message and eot_result -1
    	// and are skipped; the rest are taken whole.
    	List<EOTEntity> selectDataList = this.getPickerTable().getSelectDataList();
    	for(EOTEntity selectData:selectDataList){
    		EventList finalEventList = this.getPickerTable().getFinalEventList();
    		EventList selectEventList = this.getPickerTable().getSelectEventList();
    		BlendSaDoc select = (BlendSaDoc) selectData;
    		
    		boolean flag = false;
    		for(int i=0;i<selectEventList.size();i++){
    			BlendSaDoc tmp = (BlendSaDoc) selectEventList.get(i);
    			if(tmp.getSalesid().equals(select.getSalesid())){
    				new SelectCheckResult(false,selectData);
    				select.setEot_message("数据已经选择，请不要重复选择！");
    				select.setEot_result(-1);
                    flag = true;
    			}
    		}
    		if(flag){
    			continue;
    		}
    		// Full outstanding amount, for example total 1000 minus readymoney 300 gives thistotal
    		// 700.
    		select.setThistotal(select.getSalesDoc().getTotal().subtract(select.getReadymoney()));
    		changeSelectData(select,finalEventList,selectEventList);
    		executeSelect(select,finalEventList,selectEventList);
    	}
     
    }
    
	
    public void modifySelectTotal(){
    	EOTEntity selectData  = getPickerTable().getSelectData(); 
    	EventList finalEventList = getPickerTable().getFinalEventList();
    	EventList selectEventList = getPickerTable().getSelectEventList();
    	BlendSaDoc select = (BlendSaDoc)selectData;
    	// The dialog sets the new thistotal on select itself, so only a confirmed entry goes on to
    	// be selected.
    	SelectCheckResult result = checkCanSelect(select,finalEventList,selectEventList);
		if(result.isResult()){
			changeSelectData(result.getData(),finalEventList,selectEventList);
			executeSelect(result.getData(),finalEventList,selectEventList);
		}
	}
	
    
	@Override
	public void afterQuery(List<EOTEntity> finalEventList) {
    	// Copies thistotal and the selected flag from the select list onto matching new rows by
    	// salesid, so a document picked before the requery stays green with its amount.
    	if(finalEventList==null){
    		return ;
    	}
    	EventList selectEventList = this.getPickerTable().getSelectEventList();
    	Map<Long,BigDecimal> tempMap = new HashMap<Long,BigDecimal>();
    	for(Object object : selectEventList){
    		BlendSaDoc temp = (BlendSaDoc)object;
    		tempMap.put(temp.getSalesid(), temp.getThistotal());
    	}
    	for(EOTEntity object : finalEventList){
    		BlendSaDoc temp = (BlendSaDoc)object;
    		Long salesid = temp.getSalesid();
    		if(tempMap.containsKey(salesid)){
    			temp.setSelected(true);
    			temp.setThistotal(tempMap.get(salesid));
    		}
    	}
		super.afterQuery(finalEventList);
	}

	@Override
	public EOTEntity changeSelectData(EOTEntity selectData,EventList finalEventList,EventList selectEventList )
    {
		BlendSaDoc select = (BlendSaDoc)selectData;
    	Long salesid = select.getSalesid();
    	// Drops any earlier entry for the same salesid so the document is counted once, with its
    	// newest amount.
    	for(int i=0;i<selectEventList.size();i++){
    		BlendSaDoc temp = (BlendSaDoc)selectEventList.get(i);
    		if(salesid.equals(temp.getSalesid())){
    			selectEventList.remove(i);
    		}
    	}
    	
		//设置总金额
		total = BigDecimal.ZERO;
    	// Total is rebuilt from scratch. For example, entries of 300 and 200 where the 200 one is
    	// replaced by 250 give 300 + 250 = 550.
    	for(int i=0;i<selectEventList.size();i++){
    		BlendSaDoc temp = (BlendSaDoc)selectEventList.get(i);
    		total = total.add(temp.getThistotal());
    	}
    	total = total.add(select.getThistotal());
    	total_label.setText("当前勾兑总金额为："+total);
    	
    	// A zero amount leaves the row unselected and returns null without calling the superclass,
    	// so the row is not added back to the select list.
    	if(select.getThistotal().compareTo(BigDecimal.ZERO)==0){
    		select.setSelected(false);
    		return null;
    	}else{
    		select.setSelected(true);
    	}
    	
    	return super.changeSelectData(selectData, finalEventList, selectEventList);
    }
    
	 
    public SelectCheckResult checkCanSelect(EOTEntity selectData,EventList finalEventList,EventList selectEventList)
	{
		BlendSaDoc select = (BlendSaDoc)selectData;
    	//对EOTEntity进行特定的类型转换
    	if(select==null) return new SelectCheckResult(false,selectData);
    	
    	Long salesId = select.getSalesid();
    	// total_line adds up every selected amount, treating null as zero; nowtotal ends as the
    	// amount already chosen for this same salesid, or zero.
    	BigDecimal total_line = BigDecimal.ZERO;
    	BigDecimal nowtotal = BigDecimal.ZERO;
    	for(int i=0;i<selectEventList.size();i++){
    		BlendSaDoc temp = (BlendSaDoc)selectEventList.get(i);	
    		total_line = total_line.add(temp.getThistotal()==null?BigDecimal.ZERO:temp.getThistotal());//每次循环累加
    		if(salesId.equals(temp.getSalesid()) && temp.getThistotal()!=null) {
    			nowtotal = temp.getThistotal();
    		}
    	}
    	final BigDecimal nowtotalbf = nowtotal;
    	final PickerQty pickerQty = new PickerQty();
    	
    	//未勾兑的总金额
    	BigDecimal maxtotal = select.getSalesDoc().getTotal().subtract(select.getReadymoney());
    	
    	//扣除当前已勾兑金额后还可以勾兑的金额
    	final BigDecimal midtotal = maxtotal.subtract(nowtotal);
    	pickerQty.setThistotal(midtotal);
    	pickerQty.setOldtotal(maxtotal);

    	final PickerQtyForm form = new PickerQtyForm(pickerQty,"pickerQty");
		 setResult(false);
		 TitledPageApplicationDialog d = new TitledPageApplicationDialog() {
				protected JComponent createDialogContentPane() {
					 JComponent control = form.getControl();
					 control.setBorder(BorderFactory.createEmptyBorder(20, 0, 0, 20));
				        return control;
				}
				protected boolean onFinish() {
					form.commit();
					PickerQty pickerQty=(PickerQty) form.getFormObject();
					BigDecimal thistotal = pickerQty.getThistotal();
					
					// The allowed range runs between -nowtotal and midtotal, in whichever order
					// they fall. A credit document with maxtotal -100 and nothing chosen gives
					// -100 to 0. The example above gives -200 to 500.
					if(midtotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1)))==-1){						
						if(thistotal.compareTo(midtotal)==-1 || thistotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1)))==1){
							showMessage("提示","勾兑金额范围"+midtotal+"~"+nowtotalbf.multiply(BigDecimal.valueOf(-1))+"，请重新输入！");
							setResult(false);
							return false;
						}
					}else{						
						if(thistotal.compareTo(midtotal)==1 || thistotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1)))==-1){
							showMessage("提示","勾兑金额范围"+nowtotalbf.multiply(BigDecimal.valueOf(-1))+"~"+midtotal+"，请重新输入！");
							setResult(false);
							return false;
						}
					}
					
					// The entry is an increment on top of what is already chosen, so entering 100
					// when 200 was chosen stores 300.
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
			d.setParentComponent(getDialog());
			d.showDialog();
			
			// Both outcomes wrap the same entity; only the flag tells the caller whether to go on.
			if(result) {
				SelectCheckResult selectCheckResult = new SelectCheckResult(true,selectData);
				return selectCheckResult;
			}else {
				SelectCheckResult selectCheckResult = new SelectCheckResult(false,selectData);
				return selectCheckResult;
			}
    }
    
    
    @Override
    public SelectCheckResult deleteSelectData(EOTEntity selectData,
    		EventList finalEventList, List selectDataList) {
    	
    	BlendSaDoc select = (BlendSaDoc)selectData;
    	Long salesId = select.getSalesid();
    	//设置总金额
    	total = total.subtract(select.getThistotal());
    	total_label.setText("当前勾兑总金额为："+total);
    	// thistotal and selected are cleared only when this salesid is among the current query
    	// rows.
    	for(int i=0;i<finalEventList.size();i++){
    		BlendSaDoc temp = (BlendSaDoc)finalEventList.get(i);
    		if(salesId.equals(temp.getSalesid())) {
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
     * Rows in the query list are green once selected and black otherwise; an out-of-range row
     * index falls back to black.
     */
    public Color getForeground(int row) {
        EventList finalEventList = this.getPickerTable().getFinalEventList();
        if(row>=finalEventList.size()) return Color.black;
        BlendSaDoc salesDoc = (BlendSaDoc)finalEventList.get(row);
    	if(salesDoc.isSelected()) return Color.green;
    	return Color.black;
    }
    
    /**
     * Same colouring as getForeground, but reads the select list instead of the query list.
     */
    public Color getSelectForeground(int row) {
        EventList selectEventList = this.getPickerTable().getSelectEventList();
        if(row>=selectEventList.size()) return Color.black;
        BlendSaDoc salesDoc = (BlendSaDoc)selectEventList.get(row);
    	if(salesDoc.isSelected()) return Color.green;
    	return Color.black;
    }
    
    @Override
	public Vector<String> getSumColumns() {
		// Columns listed for summing, which isUseSum turns on: document total, amount already
		// settled, and the amount picked this time.
		Vector<String> v = new Vector<String>();
		v.add("salesDoc.total_line");
		v.add("readymoney");
		v.add("thistotal");
		return v;
	}

}
