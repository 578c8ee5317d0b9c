/*
 * Provides a multi-select picker over BlendFinNeed rows in which each chosen row carries a
 * thistotal amount, and a label shows the running sum of those amounts. F1 selects every
 * highlighted row at its full cantotal. F3 opens a dialog to enter an amount for the current row,
 * checks it against a range and then selects it. Both paths go through changeSelectData, which
 * replaces any earlier entry with the same needtlid and recomputes the sum, and then through
 * executeSelect. The total field is shared: changeSelectData rebuilds it from the selection and
 * deleteSelectData subtracts from it, while afterQuery carries selection state over to freshly
 * queried rows.
 */
package com.meldavan.scm.pub.picker;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.baseui.picker.domain.SelectCheckResult;
import com.meldavan.platform.util.OpSettingHelper;
import com.meldavan.platform.util.OpSetting_v1;
import com.meldavan.scm.pub.base.fincom.domain.BlendFinNeed;
import com.meldavan.scm.pub.qty.PickerQty;
import com.meldavan.scm.pub.qty.PickerQtyForm;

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

public class BlendFinNeedPicker extends MybatisPicker {

	/**
	 * Set by the F3 dialog: reset to false before the dialog opens and set to true only when
	 * onFinish accepts an amount; checkCanSelect reads it once showDialog returns.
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
	        // 设置查询变量
			OpSetting_v1 setting = (OpSetting_v1) OpSettingHelper.getInstance();
    		builder.add("needtlid");
	    	builder.add("comname");
			builder.add("invnocontname");
	        
	        return  builder;
	    	
	    	}

	    public EOTEntity createNewEOTEntity(){
	        return  new BlendFinNeed();
	    }
    
    public String[] showColumns() {
        // ViewDef设置显示字段
    	   return new String[]{ "needtlid","neeid", "invnocont", "invnocontdtl" ,"needtotal","needdate","needcomid","comname","fintotal","cantotal","invnocontname","thistotal"};
    }
	
    public String title() {
        // 设置标题头
        return "选择财务发票需求";
    }
    
    public Class entityClass(){
        // 返回实体类型
        return BlendFinNeed.class;
    }

    public boolean autoReturn() {
        // 设置是否自动返回,注意如果为false则需要设置按钮
        return  true;
    }
    public boolean autoSelect(){
        return  true;
    }

    public String queryRequestName() {
        // 设置查询请求名
        return "selectBlendFinNeedByExample";
    }

    public boolean isSelectAble() {
        // 设置多选
        return true;
    }

    public Long getVersion() {
        // 设置窗口版本号
        return 1L;
    }
    /**
     * Works with getSumColumns, which names the columns that are summed.
     */
    public boolean isUseSum() {
        return true;
    }
    /**
     * The same label instance is placed in getUserPanel, so later setText calls from
     * changeSelectData and deleteSelectData show there.
     */
    private JLabel total_label = new JLabel();
	/**
	 * 总金额金额
	 */
	private BigDecimal total = BigDecimal.ZERO;
    /**
     * Panel with the hotkey hint and the running total label, both added to the same JPanel.
     */
    public JComponent getUserPanel(){
    	JPanel jp = new JPanel();
		JLabel label = new JLabel("【F1】确认选择，【F3】修改数量并选择");
		label.setForeground(Color.red);
		jp.add(label);
    	total_label.setForeground(Color.green);
		jp.add(total_label, BorderLayout.CENTER);
    	return jp;
        
    }
    /**
     * WHEN_IN_FOCUSED_WINDOW bindings fire wherever focus sits in the picker window; the base
     * class registers its own keys after these two.
     */
    public void registerHotKey(JPanel pane) {
    	// 设置热键
		//设置F1--确认
		addKeyAction("addAllSelect",KeyEvent.VK_F1,addAllSelect,pane);
		//设置F3--修改并确认
		addKeyAction("modifySelectTotal",KeyEvent.VK_F3,modifySelectTotal,pane);
		
		super.registerHotKey(pane);
    }
	private void addKeyAction(String name, int key, Action action,JComponent jcp){
		InputMap im = jcp.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		// No modifiers and false for onKeyRelease, so the action fires on key press.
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
	public void addAllSelect(){
		// Each highlighted row is handled on its own; a row already in the selection gets a
		// message and eot_result -1 and is skipped, so F1 never overwrites an amount chosen
		// earlier.
		final List<EOTEntity> selectDataList = getPickerTable().getSelectDataList(); 
		for (EOTEntity selectData : selectDataList) {
	 		
	 		final EventList eventList = this.getPickerTable().getFinalEventList();
    		final EventList selectedList = this.getPickerTable().getSelectEventList();
    		BlendFinNeed select = (BlendFinNeed) selectData;
    		boolean flag = false;
			for (int i=0; i<selectedList.size();i++) {
				BlendFinNeed tmp = (BlendFinNeed) selectedList.get(i);
				if(tmp.getNeedtlid().equals(select.getNeedtlid())){
					new SelectCheckResult(false,selectData);
					select.setEot_message("数据已经选择，请不要重复选择！");
					select.setEot_result(-1);
					flag = true;
				}
			}
			if(flag){
				continue;
			}
			 // F1 takes the full cantotal as the amount, with null counted as zero; a zero amount
			 // is then dropped by changeSelectData instead of being selected.
			 BigDecimal midtotal = select.getCantotal()==null?BigDecimal.ZERO:select.getCantotal();
			 select.setThistotal(midtotal);
			    changeSelectData(select,eventList,selectedList);
				executeSelect(select,eventList,selectedList);
		}
		
	}
	public void modifySelectTotal(){
		// Only the single current row is handled; the dialog in checkCanSelect decides whether it
		// is selected.
		final EOTEntity  selectData = getPickerTable().getSelectData();
		final EventList eventList = this.getPickerTable().getFinalEventList();
		final EventList selectedList = this.getPickerTable().getSelectEventList();
		BlendFinNeed select = (BlendFinNeed) selectData;
		SelectCheckResult  result = checkCanSelect(select, eventList, selectedList);
		if (result.isResult()) {
			changeSelectData(result.getData(),eventList,selectedList);
			executeSelect(result.getData(),eventList, selectedList);
		}
	}
	/**
	 * Rows of the query result that are already selected are painted green; an index past the end
	 * of the list falls back to black.
	 */
	public Color getForeground(int row) {

		final EventList finalEventList = this.getPickerTable().getFinalEventList();
		if (row >= finalEventList.size())
			return Color.black;
		BlendFinNeed object = (BlendFinNeed) finalEventList.get(row);
		if(object.isSelected()){
			return Color.green;
		}

		return Color.black;
	}
	/**
	 * Same rule for the table of selected rows.
	 */
	public Color getSelectForeground(int row) {

		final EventList finalEventList = this.getPickerTable().getSelectEventList();
		if (row >= finalEventList.size())
			return Color.black;
		BlendFinNeed object = (BlendFinNeed) finalEventList.get(row);
		if(object.isSelected()){
			return Color.green;
		}
		return Color.black;
	}
	
	/**
	 * A new query yields new row objects, so selection state is keyed by needtlid and copied onto
	 * them before the base class takes the list.
	 */
	public void afterQuery(List<EOTEntity> finalEventList) {
        if( finalEventList == null )
            return;
        final EventList selectEventList = this.getPickerTable().getSelectEventList();
        Map<Long,String> tempMap = new HashMap<Long,String>();
        for (Object object : selectEventList) {
        	BlendFinNeed temp = (BlendFinNeed) object;
        	// Quantity and amount are packed as text joined by an underscore and split back apart
        	// below, then rebuilt through Double.
        	tempMap.put(temp.getNeedtlid(), temp.getThisQty()+"_"+temp.getThistotal());
		}
        
        for (EOTEntity object :finalEventList) {
        	BlendFinNeed temp = (BlendFinNeed) object;
        	Long suDocDtlId = temp.getNeedtlid();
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
	 * Replaces any earlier entry for this needtlid, then sums thistotal over the remaining
	 * selection plus the new row; for example, entries of 20 and 30 plus a new row of 50 give a
	 * total of 100.
	 */
	public EOTEntity changeSelectData(EOTEntity selectData,final EventList eventList, final EventList selectedList){
		
		final BlendFinNeed blendSu = (BlendFinNeed)selectData;
    	Long suDocDtlId = blendSu.getNeedtlid();
  	     for(int i=0;i<selectedList.size();i++){
    		BlendFinNeed temp  = (BlendFinNeed) selectedList.get(i);
    		if(suDocDtlId.equals(temp.getNeedtlid())){
    			selectedList.remove(i);
    		}
    		
    	}
  	     total = BigDecimal.ZERO;
  	     for(int i=0;i<selectedList.size();i++){
  	        	BlendFinNeed temp  = (BlendFinNeed) selectedList.get(i);
  	        	total = total.add(temp.getThistotal());
  	     }
  	     
  	     total = total.add(blendSu.getThistotal());
  	     
  	     total_label.setText("当前勾兑总金额为："+total);
  	     
  	    // The earlier entry was already removed above, so a zero amount unmarks the row and
  	    // returns null without reaching the base class, which acts as deselecting it.
  	    if(blendSu.getThistotal().compareTo(BigDecimal.ZERO)==0){
  	    	blendSu.setSelected(false);
  	    	return null;
  	    }else{
  	    	blendSu.setSelected(true);
  	    }
    	return super.changeSelectData(selectData, eventList, selectedList);
    }
    /**
     * Takes the row's amount off the running total and clears thistotal and the selected flag on
     * matching result rows before delegating.
     */
    public SelectCheckResult deleteSelectData(EOTEntity selectData, final EventList finalEventList, final List selectDataList) {
    	
    	final BlendFinNeed blendSu = (BlendFinNeed)selectData;
		total = total.subtract(blendSu.getThistotal());
		
		total_label.setText("当前勾兑总金额为："+total);
		
		for (int i=0; i<finalEventList.size();i++) {
			BlendFinNeed blend = (BlendFinNeed) finalEventList.get(i);
			if(blend.getNeedtlid().equals(blendSu.getNeedtlid())){
				blend.setThistotal(null);
				blend.setSelected(false);
			}
		}

		return super.deleteSelectData(selectData, finalEventList, selectDataList);
	}
    
	/**
	 * Opens the amount dialog for one row and returns a true result only when onFinish accepted
	 * the input; a null row is rejected at once.
	 */
	public SelectCheckResult checkCanSelect(EOTEntity selectData, final EventList eventList, final EventList selectedList) {
		BlendFinNeed select = (BlendFinNeed) selectData;
		if (select == null)
			return new SelectCheckResult(false, selectData);
		Long suDocDtlId = select.getNeedtlid();
		BigDecimal total_line = BigDecimal.ZERO;
		BigDecimal nowQty = BigDecimal.ZERO;
		BigDecimal nowtotal = BigDecimal.ZERO;
		 // total_line sums every selected amount, with nulls counted as zero; nowQty and nowtotal
		 // pick up the existing entry for this needtlid, if there is one.
		 for(int i=0;i<selectedList.size();i++){
	        	BlendFinNeed temp  = (BlendFinNeed) selectedList.get(i);
	        	total_line = total_line.add(temp.getThistotal() == null ? BigDecimal.ZERO :temp.getThistotal());
	        	if(suDocDtlId.equals(temp.getNeedtlid())){
	        		if(temp.getThisQty() != null){
	        			nowQty = temp.getThisQty();
	        		}
	        		if(temp.getThistotal() != null){
	        			nowtotal = temp.getThistotal();
	        		}
	        		
	        	}
		 }
		 final BigDecimal nowQtybf = nowQty;
		 final BigDecimal nowtotalbf = nowtotal;
		// The dialog starts at the full cantotal, with the selection sum both before and after
		// adding it.
		BigDecimal midtotal = select.getCantotal()==null?BigDecimal.ZERO:select.getCantotal();
		PickerQty pickerQty = new PickerQty();
		pickerQty.setThistotal(midtotal);
		pickerQty.setTotal_line(total_line.add(midtotal));
		pickerQty.setOldtotal(total_line);
		final PickerQtyForm form = new PickerQtyForm(pickerQty,"pickerQty");
		// Starts as false so that closing the dialog without a successful finish reads as not
		// confirmed.
		setResult(false);
		TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {
			protected javax.swing.JComponent createDialogContentPane() {
				JComponent control = form.getControl();
				control.setBorder(BorderFactory.createEmptyBorder(20, 0, 0, 20));
				return control;
			}

			 protected boolean onFinish() {
	        	
				form.commit();
	               PickerQty pickerQty = (PickerQty) form.getFormObject();
	               pickerQty.getQty();
	               BigDecimal thistotal = pickerQty.getThistotal();
	               // Valid input lies between cantotal and minus the amount already chosen, in
	               // whichever order they fall, bounds included. Example: cantotal 100 and an
	               // earlier 30 give a range of -30 to 100. Entering 50 stores 80, and entering
	               // -30 stores 0, which changeSelectData treats as deselecting. With cantotal
	               // -100 and no earlier entry, the range is -100 to 0.
	               if(midtotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1)))==-1){
	            	   if((thistotal.compareTo(midtotal)==-1)||((thistotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1)))==1))){
	            		   BlendFinNeedPicker.this.showMessage("提示", "勾兑金额范围"+midtotal+"~"+nowtotalbf.multiply(BigDecimal.valueOf(-1))+"，请重新输入！");
	            		   BlendFinNeedPicker.this.setResult(false);
	            		   // Returning false keeps the dialog open for another try.
	            		   return false;
	            	   }
	               }else{
	            	   if((thistotal.compareTo(midtotal)==1)||((thistotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1)))==-1))){
	            		   BlendFinNeedPicker.this.showMessage("提示", "勾兑金额范围"+nowtotalbf.multiply(BigDecimal.valueOf(-1))+"~"+midtotal+"，请重新输入！");
	            		   BlendFinNeedPicker.this.setResult(false);
	            		   return false;
	            	   }
	               }
	            // The entered amount is added to the earlier one, so it acts as a change to that
	            // amount rather than a replacement.
	            select.setThistotal(thistotal.add(nowtotalbf));
				// 确定按钮时算法
	            BlendFinNeedPicker.this.setResult(true);
				return true;
			}

			private void onCancle() {
				// 取消按钮时算法
				BlendFinNeedPicker.this.setResult(false);
			}

			protected String getTitle() {
				// 返回标题头
				return "更改勾兑金额";
			}
		};
		dialog.setParentComponent(this.getDialog());
		dialog.showDialog();
		if (this.result) {
			SelectCheckResult result = new SelectCheckResult(true, selectData);
			return result;
		} else {
			SelectCheckResult result = new SelectCheckResult(false, selectData);
			return result;
		}

	}

	/**
	 * Columns totalled in the sum row that isUseSum turns on.
	 */
	public Vector<String> getSumColumns() {
        Vector v = new Vector();
        v.add("fintotal");
        v.add("cantotal");
        v.add("needtotal");
        v.add("thistotal");
        return v;
    }
}
