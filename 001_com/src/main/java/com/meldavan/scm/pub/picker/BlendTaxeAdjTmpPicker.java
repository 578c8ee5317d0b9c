/*
 * Runs a picker dialog over BlendSu rows from the selectBlendSuFortaxeByExample query, where the
 * user picks purchase detail lines and the dialog fills in an amount and a quantity for each.
 * Pressing F1 runs addAllSelect. It skips lines that are already chosen, works out thistotal and
 * thisQty from the back or refund money and price, then passes each row through changeSelectData
 * and then executeSelect. changeSelectData keeps one selected entry per sudocdtlid and recomputes
 * the running total shown in total_label. afterQuery marks newly queried rows that are already
 * selected and copies their stored amounts back onto them.
 */
package com.meldavan.scm.pub.picker;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.baseui.picker.domain.SelectCheckResult;
import com.meldavan.platform.util.OpSettingHelper;
import com.meldavan.platform.util.OpSetting_v1;
import com.meldavan.scm.su.order.sudoc.domain.BlendSu;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

public class BlendTaxeAdjTmpPicker extends MybatisPicker {
	
	/**
	 * Defaults to one. The one-argument constructor replaces it through setTaxrate.
	 */
	BigDecimal taxrate = BigDecimal.ONE;
	
	public BigDecimal getTaxrate() {
		return taxrate;
	}

	public void setTaxrate(BigDecimal taxrate) {
		this.taxrate = taxrate;
	}

	private Boolean result ;
	
    public Boolean getResult() {
    	return this.result;
    }

    public void setResult(Boolean result) {
    	this.result = result;
    } 
	
	

    private static final long serialVersionUID = 1L;

    public BlendTaxeAdjTmpPicker() {
      
        
    }
    /**
     * Stores the given rate. A null argument is kept as null and replaces the default of one.
     */
    public BlendTaxeAdjTmpPicker( BigDecimal taxrate2) {
    	setTaxrate( taxrate2);
      
        
    }

    /**
     * Builds the search form: date-range queries on the business date and keep date, bounded by
     * the current OpSetting_v1 settings, followed by document, detail, goods and factory fields.
     */
    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
        // The cast assumes getInstance returns an OpSetting_v1. Any other type throws
        // ClassCastException.
        OpSetting_v1 setting = (OpSetting_v1) OpSettingHelper.getInstance();
        builder.addBetweenQuery("busiDate", setting);
        builder.addBetweenQuery("keepDate", setting);
        builder.add("suDoc.sudocid");
        builder.add("suDtl.sudocdtlid");
        builder.row();
        builder.add("suDtl.goods.goodsid");
        builder.add("suDtl.goods.opcode");
        builder.add("suDtl.goods.factory.factoryname");
        return builder;
    }

    @Override
    public Map getOverrideColnames() {
        // Renames each form field for the query. For example, busiDate filters on model.credate
        // and keepDate on model.recstdate, while the goods and factory fields map to unprefixed
        // names.
        Map map = new HashMap();
        map.put("busiDate", "model.credate");
        map.put("keepDate", "model.recstdate");
        map.put("suDoc.sudocid", "model.sudocid");
        map.put("suDtl.sudocdtlid", "model.sudocdtlid");
        map.put("suDtl.goods.goodsid", "goodsid");
        map.put("suDtl.goods.opcode", "opcode");
        map.put("suDtl.goods.factory.factoryname", "factoryname");
        return map;
    }

    public EOTEntity createNewEOTEntity() {
        return new BlendSu();
    }

    /**
     * The thisQty and thistotal columns are filled by addAllSelect and afterQuery.
     */
    public String[] showColumns() {
        return (new String[]{ "suDtl.sudocdtlid","suDoc.credate", "suDtl.recstdate",
                "suDtl.goods.goodsid", "suDtl.goods.goodsname", "suDtl.goods.opcode",
                "suDtl.goods.goodstype", "suDtl.goods.currencyname", "suDtl.goodsqty",
                "suDtl.unitprice","suDtl.total_line", "suDtl.taxrate", "suDoc.exchange", "suDtl.costingprice",  "suDtl.costingmoney",
                "suDtl.settledqty", "suDtl.settledmoney", "suDtl.goods.prodarea",
                "suDtl.goods.factory.factoryname", "suDtl.lotNumber.lotno",
                "suDtl.lotNumber.proddate", "suDtl.lotNumber.invaliddate",
                "suDtl.goodsStatus.goodsstatus", "suDtl.batchNumber.batchno",
                "suDtl.goodsDetail.packname", "suDtl.goodsDetail.packsize",
                "suDtl.storage.storagename", "suDtl.storage.storageid",
                "suDtl.batchNumber.batchid", "suDtl.lotNumber.lotid",
                "suDtl.goodsDetail.goodsdtlid", "suDoc.sudocid", "suDtl.highpriceflag" ,
                "suDtl.baseprice","suDtl.taxesunitprice","suDtl.base_total_line", "suDtl.taxes_total_line",
                "thisQty", "thistotal", "backmoney" , "suDtl.refundmoney",
                "suDtl.refundprice","sjbl","suDoc.agent.agentid","suDoc.agent.agentname",
        });
    }

    public String title() {
        return "选择采购单";
    }

    public Class entityClass() {
        return BlendSu.class;
    }

    @Override
    public boolean autoReturn() {
        return true;
    }

    public boolean autoSelect() {
        return true;
    }

    public String queryRequestName() {
        return "selectBlendSuFortaxeByExample";
    }

    public boolean isSelectAble() {
        return true;
    }

    public Long getVersion() {
        return 1L;
    }

    /**
     * Works with getSumColumns, which lists the columns that are totalled.
     */
    public boolean isUseSum() {
        return true;
    }

    /**
     * Shows the amount that changeSelectData computes. It stays empty until the first selection
     * change.
     */
    private JLabel total_label = new JLabel();
    /**
     * Holds the sum of thistotal over the selected list plus the row being changed. It is reset to
     * zero on every changeSelectData call, so it never carries over between calls.
     */
    private BigDecimal total = BigDecimal.ZERO;
  
    /**
     * Adds a red hotkey hint and the green total label to the extra panel. total_label is the same
     * instance on every call, so the text it shows stays current.
     */
    public JComponent getUserPanel() {
        JPanel jp = new JPanel();
        JLabel label = new JLabel("【F1】确认选择，【F3】修改数量并选择");
        label.setForeground(Color.red);
        jp.add(label);
        total_label.setForeground(Color.green);
        jp.add(total_label, BorderLayout.CENTER);
        return jp;
    }

    @Override
    public void registerHotKey(JPanel pane) {
        // F1 is bound before delegating, so the superclass adds its own keys to the same panel.
        addKeyAction("addAllSelect", java.awt.event.KeyEvent.VK_F1, addAllSelect, pane);
        super.registerHotKey(pane);
    }

    private void addKeyAction(String name, int key, Action action, JComponent jcp) {
        // WHEN_IN_FOCUSED_WINDOW lets the key fire while focus is on any component in the window,
        // not only on the panel itself.
        InputMap im = jcp.getInputMap(javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW);
        // Uses no modifiers, and false makes the binding fire on key press rather than on release.
        KeyStroke keyctrly = KeyStroke.getKeyStroke(key, 0, false);
        im.put(keyctrly, name);
        jcp.getActionMap().put(name, action);
    }

    /**
     * Wraps addAllSelect so it can be stored in the panel's ActionMap under the name addAllSelect.
     */
    private Action addAllSelect = new AbstractAction() {
        @Override
        public void actionPerformed(ActionEvent e) {
            addAllSelect();
        }
    };

    /**
     * Handles every checked row in the picker table in turn. A row that is skipped does not stop
     * the rows after it.
     */
    public void addAllSelect() {
        List<EOTEntity> selectDataList = getPickerTable().getSelectDataList();
        for (EOTEntity selectData : selectDataList) {
            EventList eventList = getPickerTable().getFinalEventList();
            EventList selectedList = getPickerTable().getSelectEventList();
            BlendSu select = (BlendSu) selectData;
            boolean flag = false;
            // If a row's sudocdtlid already appears in the selected list, the row gets an error
            // message and result -1 and is skipped. Its sudocdtlid must not be null for the equals
            // call.
            for (int i = 0; i < selectedList.size(); i++) {
                BlendSu tmp = (BlendSu) selectedList.get(i);
                if (tmp.getSudocdtlid().equals(select.getSudocdtlid())) {
                    SelectCheckResult result = new SelectCheckResult(false, selectData);
                    select.setEot_message("数据已经选择，请不要重复选择！");
                    select.setEot_result(-1);
                    flag = true;
                }
            }
            if (flag) {
                continue;
            }

            // The amount starts from backmoney_line, with null read as zero. If that is zero, the
            // detail's refund money is used instead.
            BigDecimal back_line = (select.getSuDtl().getBackmoney_line() == null ? BigDecimal.ZERO : select.getSuDtl().getBackmoney_line());
            if(back_line.compareTo(BigDecimal.ZERO) ==0){
            	back_line = select.getSuDtl().getRefundmoney();
            }
            
            // Subtracting the row's own backmoney leaves the remaining amount. For example, a back
            // line of 100 and backmoney of 40 give midtotal 60.
            BigDecimal backmoney = (select.getBackmoney() == null ? BigDecimal.ZERO : select.getBackmoney());

            BigDecimal midtotal = back_line.subtract(backmoney);
            
            
            // The price follows the same rule: backprice, with null read as zero, and refundprice
            // when that is zero. The result must be nonzero, or the divide below throws
            // ArithmeticException.
            BigDecimal backprice = (select.getSuDtl().getBackprice() == null ? BigDecimal.ZERO : select.getSuDtl().getBackprice());
            if(backprice.compareTo(BigDecimal.ZERO) == 0){
            	backprice = select.getSuDtl().getRefundprice() ;
            }

            select.setThistotal(midtotal);
            // Quantity is amount divided by price, kept to four decimals and rounded half up. For
            // example, 60 / 12 gives 5.0000 and 10 / 3 gives 3.3333.
            select.setThisQty(midtotal.divide(backprice, 4, RoundingMode.HALF_UP));
            // changeSelectData runs before executeSelect, so the total label and the selected flag
            // show the new amount first. A zero amount leaves the row deselected.
            changeSelectData(select, eventList, selectedList);

            executeSelect(select, eventList, selectedList);
        }
    }
    
    /**
     * Colors query rows: green when a row is flagged selected, otherwise black. Rows past the end
     * of the list are also black.
     */
    public Color getForeground(int row) {
        EventList finalEventList = getPickerTable().getFinalEventList();

        if (row >= finalEventList.size()) { // 行号超出列表范围时使用默认颜色
            return Color.black;
        }
        BlendSu object = (BlendSu) finalEventList.get(row);
        if (object.isSelected()) {
            return Color.green;
        }
        return Color.black;
    }
    /**
     * Applies the same coloring rule to the selected-rows list instead of the query results.
     */
    public Color getSelectForeground(int row) {
        EventList finalEventList = getPickerTable().getSelectEventList();

        if (row >= finalEventList.size()) { // 行号超出列表范围时使用默认颜色
            return Color.black;
        }
        BlendSu object = (BlendSu) finalEventList.get(row);
        if (object.isSelected()) {
            return Color.green;
        }
        return Color.black;
    }
    
    @Override
    public void afterQuery(List<EOTEntity> finalEventList) {
        // When the results are null, the method returns before the superclass hook runs.
        if (finalEventList == null) {
            return;
        }
        EventList selectEventList = getPickerTable().getSelectEventList();
        // The key is the detail id and the value packs quantity and amount as "qty_total". For
        // example, 5.0000 and 60 become "5.0000_60". A later entry with the same id overwrites the
        // earlier one.
        Map<Long, String> tempMap = new HashMap<Long, String>();
        //遍历在选框内的记录
        for (Object object : selectEventList) {
            BlendSu temp = (BlendSu) object;
            tempMap.put(temp.getSudocdtlid(), temp.getThisQty()+"_"+temp.getThistotal());//建立Map，方便对比记录是否是选框内的
        }

        //遍历查询结果，如果是选框内的，就使其状态为选择
        for (EOTEntity object : finalEventList) {
            BlendSu temp = (BlendSu) object;
            Long suDocDtlId = temp.getSudocdtlid();
            if (tempMap.containsKey(suDocDtlId)) {
                temp.setSelected(true);
                
                // Splitting on the underscore recovers the two parts. Because they pass through
                // Double, 5.0000 comes back as 5.0, so the original scale is lost.
                String arr[] = tempMap.get(suDocDtlId).split("_");
                
                temp.setThisQty(BigDecimal.valueOf(Double.valueOf(arr[0])));
                temp.setThistotal(BigDecimal.valueOf(Double.valueOf(arr[1])));
            }
        }

        // Runs last so the superclass sees rows whose selection and amounts are already restored.
        super.afterQuery(finalEventList);//调用父方法
    }
    
    @Override
    public EOTEntity changeSelectData(EOTEntity selectData, EventList eventList, EventList selectedList) {//选择改变数据
        BlendSu blendSu = (BlendSu) selectData;
        Long suDocDtlId = blendSu.getSudocdtlid();
        // 判断选择中是否存在相同的单据明细ID，如果相同则需要移除
        for (int i = 0; i < selectedList.size(); i++) {
            BlendSu temp = (BlendSu) selectedList.get(i);
            if (suDocDtlId.equals(temp.getSudocdtlid())) {
                selectedList.remove(i);
            }
        }
        // Resets the total before summing so it reflects only the current list. Every remaining
        // entry's thistotal must be non-null.
        total = BigDecimal.ZERO;
        for (int i = 0; i < selectedList.size(); i++) {
            BlendSu temp = (BlendSu) selectedList.get(i);
            total = total.add(temp.getThistotal());
        }
        // The row itself is added even though any copy was removed above. For example, remaining
        // amounts of 60 and 40 plus this row's 25 display 125.
        total = total.add(blendSu.getThistotal());
        total_label.setText("当前勾兑总金额为：" + total);
        // A zero amount deselects the row and returns null without calling the superclass. A zero
        // amount adds nothing to the total label.
        if (blendSu.getThistotal().compareTo(BigDecimal.ZERO) == 0 ) {
            blendSu.setSelected(false);
            return null;
        } else {
            blendSu.setSelected(true);
            return super.changeSelectData(selectData, eventList, selectedList);
        }
    }
    
    /**
     * Lists the footer sum columns: line total, settled money and the amount chosen in this
     * picker.
     */
    public Vector<String> getSumColumns() {
        Vector v = new Vector<String>();
        v.add("suDtl.total_line");//金额
        v.add("suDtl.settledmoney");
        v.add("thistotal");
        return v;
    }
}
