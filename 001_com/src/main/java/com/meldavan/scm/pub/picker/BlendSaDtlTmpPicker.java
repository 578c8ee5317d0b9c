/*
 * Runs a picker dialog for choosing sales delivery detail rows (BlendSaDtlTmp) to blend, built on
 * MybatisPicker. The query form and column map feed a MyBatis statement chosen by comefrom. Query
 * results pass through afterQuery, which restores the amounts of rows already chosen. Rows join
 * the selected list in bulk with F1 (addAllSelect, taking full unsettled amounts) or one at a time
 * with F3 (modifySelectTotal, which asks for an amount in checkCanSelect). Both paths go through
 * changeSelectData, which enforces one shared tax rate and keeps the running total label, and
 * deleteSelectData undoes that state when a row is removed.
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

public class BlendSaDtlTmpPicker extends MybatisPicker{

	/**
	 * Starts at one; zero means no rate is fixed yet, so the first row checked sets it. For
	 * example, built with 0, a first row at 0.13 fixes 0.13, and a later row at 0.17 is refused.
	 */
	BigDecimal taxrate = BigDecimal.ONE;
	/**
	 * Written by the amount dialog's finish handler and read in checkCanSelect once showDialog
	 * returns; it is reset to false before each dialog, so closing without finishing counts as a
	 * refusal.
	 */
	private Boolean result;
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
	private static final long serialVersionUID = 1L;

	public BlendSaDtlTmpPicker() {
		super();
	}
	/**
	 * comefrom later selects the query statement in queryRequestName.
	 */
	public BlendSaDtlTmpPicker(BigDecimal taxrate,String comefrom) {
		super();
		this.setTaxrate(taxrate);
		this.setComefrom(comefrom);
	}
	/**
	 * Adds a date-range query on busiDate, driven by the operator settings, plus plain fields;
	 * getOverrideColnames maps these field paths to model columns.
	 */
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		
		OpSetting_v1 setting = (OpSetting_v1)OpSettingHelper.getInstance();
		
		
		builder.addBetweenQuery("busiDate",setting);  
		builder.add("salesDoc.salesid");
		builder.add("salesDtl.salesdtlid");
		builder.add("salesDtl.goods.goodsid");
		builder.add("salesDtl.goods.opcode");
		builder.add("supplyopcode");
		return builder;
	}
	
	/**
	 * Maps form field paths to the column names used in the query example; supplyopcode has no
	 * entry here.
	 */
	public Map getOverrideColnames(){
		HashMap map = new HashMap();
		map.put("busiDate","model.credate");
		map.put("salesDoc.salesid","model.salesid");
		map.put("salesDtl.salesdtlid","model.salesdtlid");
		map.put("salesDtl.goods.goodsid","model.goodsid");
		map.put("salesDtl.goods.opcode","model.opcode");
		return map;
	}
	
    
	public EOTEntity createNewEOTEntity(){
		return new BlendSaDtlTmp();
	}
    
    /**
     * Column paths of the result table; thisQty and thistotal are the values this picker writes
     * when a row is chosen.
     */
    public String[] showColumns(){
        return new String[] {"salesDtl.salesdtlid","salesDoc.credate",
                "salesDtl.goods.goodsid","salesDtl.goods.goodsname","salesDtl.goodsqty","salesDtl.unitprice","salesDtl.total_line","salesDtl.taxrate","salesDtl.nosettlesqty","salesDtl.nosettlemoney","salesDtl.goods.currencyname",
                "salesDtl.goods.goodsunit","salesDtl.goods.goodstype","salesDtl.goods.prodarea","jxfph",
                "salesDtl.goods.factory.factoryname","tickedqty","notickedqty","classid","classname",
                "hpfl","supplyname","supplyopcode","salesDoc.saler.employeeName",
                "salesDoc.salesDept.deptName","salesDoc.sa_mode","salesDoc.invtype",
                "salesDoc.settletypeid","salesDoc.exchange",
                "salesDoc.satypeid","salesDoc.saler.employeeId","salesDoc.salesDept.deptId",
                "salesDoc.salesid","salesDoc.dept.deptid",
                "salesDtl.baseprice","salesDtl.base_total_line","salesDtl.taxesunitprice",
                "salesDtl.taxes_total_line","salesDtl.highpriceflag","salesDtl.customdiscount","thisQty","thistotal","salesDtl.agentid","salesDtl.dtlagent.agentname","salesDtl.receiveflag","salesDtl.project"};
    }
    
    
	public String title() {return "勾兑销售发货单";	}

	public Class entityClass() {return BlendSaDtlTmp.class;}
	public boolean autoSelect() {return true;}
	public boolean autoReturn(){return true;}

	//对一些特别业务需求的查询语句不同的条件时,回重载
	public String queryRequestName() {
		// Settlement callers get their own statement; any other comefrom, null included, uses the
		// default one, since equals is called on the literal.
		if("salesSettlement".equals(comefrom)) {
			return "selectBlendSaDtlTmp4SettlementByExample";
		}
		return "selectBlendSaDtlTmpByExample";
	}
	
	public Long getVersion() {
		return 1L;
	}
    public boolean isSelectAble(){
        return true;
    }
    
    /**
     * Shows the running blend total, which changeSelectData and deleteSelectData rewrite.
     */
    private JLabel total_label = new JLabel();
    
    /**
     * Sum of thistotal over the selected rows: rebuilt in full by changeSelectData and reduced by
     * deleteSelectData.
     */
    private BigDecimal total = BigDecimal.ZERO;
    
    /**
     * Puts the hotkey hint on top and the running total label beneath it.
     */
    public JComponent getUserPanel(){
        JPanel jp = new JPanel(new BorderLayout());
        JLabel label = new JLabel("【F1】确认选择，【F3】修改数量并选择");
        label.setForeground(Color.red);
        jp.add(label,BorderLayout.NORTH);
        total_label.setForeground(Color.green);
        jp.add(total_label,BorderLayout.CENTER);
        return jp;
    }
    
    /**
     * Binds F1 and F3 first, then leaves the base hotkeys to the superclass.
     */
    public void registerHotKey(JPanel pane){
        addKeyAction("addAllSelect", KeyEvent.VK_F1,addAllSelect,pane);
        addKeyAction("modifySelectTotal", KeyEvent.VK_F3,modifySelectTotal,pane);
        super.registerHotKey(pane);

    }
    /**
     * WHEN_IN_FOCUSED_WINDOW makes the key fire whenever the picker window has focus, not only the
     * panel; the stroke fires on press, with no modifiers.
     */
    private void addKeyAction(String name, int key, Action action,JComponent jcp) {
        InputMap im = jcp.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW); 
        KeyStroke keyctrly = KeyStroke.getKeyStroke(key ,0, false);  
        im.put(keyctrly, name);  
        jcp.getActionMap().put(name,action);
    }
    
    private Action modifySelectTotal = new AbstractAction(){
        public void actionPerformed(ActionEvent e){
            modifySelectTotal();
        }
    };
    
    private Action addAllSelect = new AbstractAction(){
        public void actionPerformed(ActionEvent e){
            addAllSelect();
        }
    };
    
    /**
     * For each highlighted row it checks the tax rate and skips rows already selected. Otherwise
     * it takes the whole unticketed quantity and the full unsettled amount, then updates totals
     * through changeSelectData before executeSelect moves the row.
     */
    public void addAllSelect()
    {
    	List<EOTEntity> selectDataList = this.getPickerTable().getSelectDataList();
		BigDecimal taxrate = this.getTaxrate();
    	for(EOTEntity selectData:selectDataList){
    		EventList eventList = this.getPickerTable().getFinalEventList();
    	    EventList selectedList = this.getPickerTable().getSelectEventList();

    		BlendSaDtlTmp select = (BlendSaDtlTmp) selectData;
			// With no rate fixed yet, the first row's rate is adopted and kept for all later
			// checks.
			if(taxrate.compareTo(BigDecimal.ZERO)==0) {
				taxrate = select.getSalesDtl().getTaxrate();
				this.setTaxrate(taxrate);
			}
			
	        boolean tiaokuan = taxrate.compareTo(select.getSalesDtl().getTaxrate()) != 0;
			if (tiaokuan) {
				this.showMessage("提示", "税率不同，不能一起勾兑！");
				// Returning, not continuing, stops the rest of the batch; rows handled in earlier
				// iterations stay selected.
				return;
			}
    		
    		boolean flag = false;
    		for (int i = 0; i < selectedList.size(); i++) {
    	        	BlendSaDtlTmp tmp = (BlendSaDtlTmp) selectedList.get(i);
    	        	if(tmp.getSalesdtlid().equals(select.getSalesdtlid())) {
    	        	    new SelectCheckResult(false,selectData);
	    	        	// A duplicate is left out and tagged with a message and result -1, so its
	    	        	// row reports why it was skipped.
	    	        	select.setEot_message("数据已经选择，请不要重复选择！");
	    	        	select.setEot_result(-1);
	    	        	flag = true;
    	        	}
    	        }
    	    if(flag) {continue;}
    		
    		// Bulk selection always takes the full remainder, with no dialog.
    		select.setThisQty(select.getNotickedqty());
    		select.setThistotal(select.getSalesDtl().getNosettlemoney());
    		this.changeSelectData(select, eventList, selectedList);
    		this.executeSelect(select, eventList, selectedList);
    	}
    	
    }
    
    /**
     * Works on the single highlighted row; only when the dialog in checkCanSelect is finished with
     * a valid amount does the row, with the thisQty and thistotal it wrote, go to the selected
     * list.
     */
    public void modifySelectTotal(){
    	EOTEntity selectData = this.getPickerTable().getSelectData();
        EventList eventList = this.getPickerTable().getFinalEventList();
        EventList selectedList = this.getPickerTable().getSelectEventList();
        BlendSaDtlTmp select = (BlendSaDtlTmp) selectData;
        SelectCheckResult result = this.checkCanSelect(select, eventList, selectedList);
        if(result.isResult()){
        	this.changeSelectData(result.getData(), eventList, selectedList);
            this.executeSelect(result.getData(), eventList, selectedList);
        }
    }
    
    
    /**
     * A new query yields new row objects, so the selection is carried over by salesdtlid. Each
     * selected row's values are packed as "qty_total" and parsed back into the matching new row,
     * which is also flagged as selected. For example, id 7 chosen with 3 and 120.50 is stored as
     * "3_120.50", and a fresh id-7 row gets 3 and 120.5 back.
     */
    public void afterQuery(List<EOTEntity> finalEventList){
    	if(finalEventList==null) return;
        EventList selectEventList = this.getPickerTable().getSelectEventList();
        Map<Long, String> tempMap = new HashMap<Long, String>();
        for(Object object : selectEventList){
        	BlendSaDtlTmp temp = (BlendSaDtlTmp) object;
        	tempMap.put(temp.getSalesdtlid(), temp.getThisQty()+"_"+temp.getThistotal());
        }
        for(EOTEntity object: finalEventList){
        	BlendSaDtlTmp temp = (BlendSaDtlTmp) object;
        	Long salesDtlId = temp.getSalesdtlid();
        	if(tempMap.containsKey(salesDtlId)){
        		temp.setSelected(true);
        		String[] arr = tempMap.get(salesDtlId).split("_");
        		temp.setThisQty(BigDecimal.valueOf(Double.valueOf(arr[0])));
        		temp.setThistotal(BigDecimal.valueOf(Double.valueOf(arr[1])));
        	}
        }
    	super.afterQuery(finalEventList);
    }
    
    public EOTEntity changeSelectData(EOTEntity selectData,EventList eventList,EventList selectedList){
    	
    	// Repeats the tax rate rule; a mismatch returns null, so the base class is never reached
    	// and nothing is selected.
    	BlendSaDtlTmp select = (BlendSaDtlTmp) selectData;
    	Long salesDtlId = select.getSalesdtlid();
    	
    	BigDecimal taxrate = this.getTaxrate();
		if(taxrate.compareTo(BigDecimal.ZERO)==0) {
			taxrate = select.getSalesDtl().getTaxrate();
			this.setTaxrate(taxrate);
		}
		
        boolean tiaokuan = taxrate.compareTo(select.getSalesDtl().getTaxrate()) != 0;
		if (tiaokuan) {
			this.showMessage("提示", "税率不同，不能一起勾兑！");
			return null;
		}
    	
        // Drops any earlier entry for the same detail id, so picking a row again replaces its
        // amount instead of counting it twice.
        for (int i = 0; i < selectedList.size(); i++) {
        	BlendSaDtlTmp temp = (BlendSaDtlTmp) selectedList.get(i);
        	if(salesDtlId.equals(temp.getSalesdtlid())){
	    		selectedList.remove(i);
	    	}
        }
        
    	// Rebuilds the total from the remaining selected rows plus this one. For example, with A
    	// at 100 and B at 50 selected, picking A again at 80 removes A, sums 50, adds 80 and shows
    	// 130.
    	total = BigDecimal.ZERO;
        for (int i = 0; i < selectedList.size(); i++) {
        	BlendSaDtlTmp temp = (BlendSaDtlTmp) selectedList.get(i);
        	total = total.add(temp.getThistotal());
        }
        total = total.add(select.getThistotal());
        total_label.setText("当前勾兑总金额为："+total);
        if(select.getThistotal().compareTo(BigDecimal.ZERO)==0){
        	select.setSelected(true);
        	return super.changeSelectData(selectData, eventList, selectedList);
        }
        else{
        	select.setSelected(true);
        	return super.changeSelectData(selectData, eventList, selectedList);
        }
    }
    
    /**
     * A null row is refused at once. Otherwise it sums thistotal over every selected row (null as
     * zero) for the dialog's totals, and finds the quantity and amount already chosen for this
     * same detail id.
     */
    public SelectCheckResult checkCanSelect(EOTEntity selectData,EventList eventList,EventList selectedList){
        BlendSaDtlTmp select = (BlendSaDtlTmp) selectData;
        if (select == null) return new SelectCheckResult(false,selectData);
        
        Long salesDtlId = select.getSalesdtlid();
        BigDecimal total_line = BigDecimal.ZERO;
        BigDecimal nowQty = BigDecimal.ZERO;
        BigDecimal nowtotal = BigDecimal.ZERO;
        for (int i = 0; i < selectedList.size(); i++) {
        	BlendSaDtlTmp temp = (BlendSaDtlTmp) selectedList.get(i);
        	total_line = total_line.add(temp.getThistotal()==null?BigDecimal.ZERO:temp.getThistotal());
        	if(salesDtlId.equals(temp.getSalesdtlid())){
        		if(temp.getThisQty()!=null) nowQty = temp.getThisQty();
        		if(temp.getThistotal()!=null) nowtotal = temp.getThistotal();
        	}
        }
        
        final BigDecimal nowQtybf = nowQty;
        final BigDecimal nowtotalbf = nowtotal;
        BigDecimal notickedqty = select.getNotickedqty();
        final PickerQty pickerQty = new PickerQty();
        // The dialog offers only the remainder. For example, with 10 unticketed and 4 already
        // chosen it shows 6, and with 500 unsettled and 200 chosen it shows 300.
        pickerQty.setQty(notickedqty.subtract(nowQty));
        final BigDecimal midtotal = select.getSalesDtl().getNosettlemoney().subtract(nowtotal);
        pickerQty.setThistotal(midtotal);
        pickerQty.setUnitprice(select.getSalesDtl().getUnitprice());
        // Total_line is the grand total if the offered remainder is accepted; Oldtotal is the
        // total before this row changes.
        pickerQty.setTotal_line(total_line.add(midtotal));
        pickerQty.setOldtotal(total_line);
        final PickerQtyForm form = new PickerQtyForm(pickerQty,"pickerQty"); 
        // Cleared first, so any way of closing the dialog other than a valid finish leaves false.
        this.setResult(false);
        TitledPageApplicationDialog dialog = new TitledPageApplicationDialog(){
            protected JComponent createDialogContentPane() {
                JComponent control = form.getControl();
                control.setBorder(BorderFactory.createEmptyBorder(20,0,0,20));
                return control;
            }
            
            // Accepts an amount between the negated amount already chosen and the offered
            // remainder, whichever is lower first. With 300 offered and 200 chosen, the range is
            // -200 to 300. Returning false keeps the dialog open for a new entry.
            protected boolean onFinish() {
                form.commit();
                PickerQty pickerQty = (PickerQty) form.getFormObject();
                BigDecimal thisqty = pickerQty.getQty();
                BigDecimal thistotal = pickerQty.getThistotal();
                
                // This branch is taken when the remainder lies below the negated chosen amount
                // (for example a negative unsettled amount), so the range's ends swap.
                if(midtotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1)))==-1){
                	if(thistotal.compareTo(midtotal)==-1||thistotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1)))==1){
                		BlendSaDtlTmpPicker.this.showMessage("提示","勾兑金额范围"+midtotal+"~"+nowtotalbf.multiply(BigDecimal.valueOf(-1))+"，请重新输入！");
                        BlendSaDtlTmpPicker.this.setResult(false);
                        return false;
                	}
                }else{
                	if(thistotal.compareTo(midtotal)==1||thistotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1)))==-1){
                		BlendSaDtlTmpPicker.this.showMessage("提示","勾兑金额范围"+nowtotalbf.multiply(BigDecimal.valueOf(-1))+"~"+midtotal+"，请重新输入！");
                        BlendSaDtlTmpPicker.this.setResult(false);
                        return false;
                	}
                }

                // Adds back what was chosen before, so the row keeps the detail's full figures. In
                // the example above, entering 100 stores 300 and entering 6 stores a quantity of
                // 10.
                select.setThisQty(thisqty.add(nowQtybf));
                select.setThistotal(thistotal.add(nowtotalbf));
                BlendSaDtlTmpPicker.this.setResult(true);
                return true;
            }
            
            private void onCancle() {BlendSaDtlTmpPicker.this.setResult(false);}
            
            protected String getTitle() {
                return "更改勾兑金额";
            }
        };
        dialog.setParentComponent(BlendSaDtlTmpPicker.this.getDialog());
        dialog.showDialog();
        // The outcome depends only on the flag written by the dialog; the row carries any amounts
        // written on finish.
        if(this.result){
        	SelectCheckResult result = new SelectCheckResult(true,selectData);
        	return result;
        }
        SelectCheckResult result = new SelectCheckResult(false,selectData);
        return result;
    }
    
    /**
     * Applies the same tax rate rule, returning null on a mismatch. It then lowers the running
     * total by the row's amount and clears the row's chosen values and selected flag before the
     * base class removes it.
     */
    public SelectCheckResult deleteSelectData(EOTEntity selectData,EventList finalEventList,List selectDataList){
        BlendSaDtlTmp select = (BlendSaDtlTmp) selectData;
        Long salesDtlId = select.getSalesdtlid();
		BigDecimal taxrate = this.getTaxrate();
		if(taxrate.compareTo(BigDecimal.ZERO)==0) {
			taxrate = select.getSalesDtl().getTaxrate();
			this.setTaxrate(taxrate);
		}
		
        boolean tiaokuan = taxrate.compareTo(select.getSalesDtl().getTaxrate()) != 0;
		if (tiaokuan) {
			this.showMessage("提示", "税率不同，不能一起勾兑！");
			return null;
		}
        
    	
    	// Subtracted before the values are cleared below; this order is needed, because afterwards
    	// thistotal is null.
    	total = total.subtract(select.getThistotal());
        total_label.setText("当前勾兑总金额为："+total);
        // The row itself is cleared whenever its id occurs anywhere in the result list, so its
        // green marking and amounts disappear there too.
        for (int i = 0; i < finalEventList.size(); i++) {
        	BlendSaDtlTmp temp = (BlendSaDtlTmp) finalEventList.get(i);
        	if(salesDtlId.equals(temp.getSalesdtlid())){
	    		select.setThisQty(null);
	    		select.setThistotal(null);
	    		select.setSelected(false);
	    	}
        }
        
        return super.deleteSelectData(selectData, finalEventList, selectDataList);
    }
    
    public boolean isUseSum(){
        return true;
    }
    
    
    /**
     * Selected rows are drawn green in the result table; rows past the list end fall back to
     * black.
     */
    public Color getForeground(int row) {
        EventList finalEventList = this.getPickerTable().getFinalEventList();
        if(row>=finalEventList.size()) return Color.black;
        BlendSaDtlTmp object = (BlendSaDtlTmp) finalEventList.get(row);
        if(object.isSelected()){
            return Color.green;
        }
        else{
            return Color.black;
        }
    }
    
    /**
     * The same colouring rule, applied to the selected rows table.
     */
    public Color getSelectForeground(int row) {
        EventList finalEventList = this.getPickerTable().getSelectEventList();
        if(row>=finalEventList.size()) return Color.black;
        BlendSaDtlTmp object = (BlendSaDtlTmp) finalEventList.get(row);
        if(object.isSelected()){
            return Color.green;
        }
        else{
            return Color.black;
        }
    }
    
    /**
     * Every column, goodstype included, gets a maximum width of 200.
     */
    public Integer getColumnMaxWidth(String colName) {
        if (colName.equals("salesDtl.goods.goodstype")){
            return new Integer(200);
        }
        return new Integer(200);
    }
    
    /**
     * With isUseSum true, these three amount columns get sums, thistotal being the amount chosen
     * in this picker.
     */
    public Vector<String> getSumColumns(){
        Vector v = new Vector();
        v.add("salesDtl.total_line");
        v.add("salesDtl.nosettlemoney");
        v.add("thistotal");
        return v;
    }
    
    /**
     * Set through the two-argument constructor; read only by queryRequestName.
     */
    private String comefrom;
    public String getComefrom() {
		return comefrom;
	}
	public void setComefrom(String comefrom) {
		this.comefrom = comefrom;
	}
}
