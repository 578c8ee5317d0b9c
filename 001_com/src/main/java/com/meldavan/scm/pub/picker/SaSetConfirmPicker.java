/*
 * Drives a settlement dialog in which each SaSetConfirm row is one settlement type and the user
 * assigns money to it against the configured total. Selecting a row opens an amount dialog in
 * checkCanSelect, capped by what the total still needs and, for type 0, by the row's prepaid
 * amount. changeSelectData then keeps one selected row per settlement type, and deleteSelectData
 * clears money and the selected flag for that type. Selected rows are drawn green, and sums are
 * kept for money and premoney.
 */
package com.meldavan.scm.pub.picker;

import ca.odell.glazedlists.EventList;

import com.alee.laf.label.WebLabel;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.baseui.picker.domain.SelectCheckResult;
import com.meldavan.scm.sa.order.saset.domain.SaSetConfirm;

import java.awt.Color;
import java.math.BigDecimal;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;

import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class SaSetConfirmPicker extends MybatisPicker {

	/**
	 * This is the amount to be settled, and checkCanSelect subtracts from it. It must be set,
	 * through the BigDecimal constructor or setTotal, before any row is selected.
	 */
	private BigDecimal total;
	public BigDecimal getTotal() {
		return total;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	public SaSetConfirmPicker() {
		super();
	}
	public SaSetConfirmPicker(BigDecimal total) {
		super();
		this.total = total;
	}

	private static final long serialVersionUID = 1L;

	/**
	 * Returns the builder untouched, so the dialog has no search fields.
	 */
	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {

		return builder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new SaSetConfirm();
	}

	@Override
	public String[] showColumns() {
		String[] columns = { "settletype", "premoney",  "money", "agentname", "memo" };
		return columns;
	}

	@Override
	public String title() {
		return "结算";
	}

	@Override
	public Class entityClass() {
		return SaSetConfirm.class;
	}

	@Override
	public boolean autoReturn() {
		return true;
	}
	
	@Override
	public boolean autoSelect() {
		return true;
	}

	@Override
	public String queryRequestName() {
		return "selectSaSetConfirm";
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
	
	@Override
	public Color getForeground(int row) {
		// Reads the row from the list of all results; an index past the end of that list falls
		// back to black.
		EventList finalEventList=getPickerTable().getFinalEventList();
		if(row>=finalEventList.size()){
			return Color.black;
		}
		SaSetConfirm object = (SaSetConfirm)finalEventList.get(row);
		if(object.isSelected()){
			return Color.green;
		}else{
			return Color.black;
		}
	}
	
	@Override
	public Color getSelectForeground(int row) {
		// Same rule as getForeground, but applied to the list of selected rows.
		EventList finalEventList =getPickerTable().getSelectEventList();
		if(row>=finalEventList.size()){
			return Color.black;
		}
		SaSetConfirm object = (SaSetConfirm)finalEventList.get(row);
		if(object.isSelected()){
			return Color.green;
		}else{
			return Color.black;
		}
	}
	/**
	 * 查询后方法
	 */
	@Override
	public void afterQuery(List<EOTEntity> finalEventList) {
			super.afterQuery(finalEventList);
	}

	@Override
	public EOTEntity changeSelectData(EOTEntity selectData,
			EventList eventList, EventList selectedList) {
			// Settlement type is the uniqueness key: selected rows with the same type are removed
			// before this one is marked selected and handed to the parent.
			SaSetConfirm confirm = (SaSetConfirm)selectData;
			String settletype = confirm.getSettletype();
			for (int i = 0 ; i < selectedList.size();i++) {
				SaSetConfirm temp =(SaSetConfirm)selectedList.get(i);
				if (settletype.equals(temp.getSettletype())) {
					selectedList.remove(i);
				}
			}
			confirm.setSelected(true);
		return super.changeSelectData(selectData, eventList, selectedList);
	}

	@Override
	public SelectCheckResult deleteSelectData(EOTEntity selectData,
			EventList finalEventList, List selectDataList) {
		SaSetConfirm saSetConfirm = (SaSetConfirm) selectData;
		String settletype = saSetConfirm.getSettletype();
		// Every result row that shares the removed row's settlement type loses its amount and its
		// selected flag, which turns it back to black in getForeground.
		for (int i = 0; i < finalEventList.size(); i++) {
			SaSetConfirm setconfirm = (SaSetConfirm) finalEventList.get(i);
			if (setconfirm.getSettletype().equals(settletype)) {
				setconfirm.setMoney(null);
				setconfirm.setSelected(false);
			}
		}
		return super.deleteSelectData(selectData, finalEventList, selectDataList);
	}
	@Override
	public com.meldavan.platform.gui.baseui.picker.domain.SelectCheckResult
		checkCanSelect(
				EOTEntity selectData, 
				EventList eventList,		
				EventList selectedList) {
			//判断是否满足添加要求
			SaSetConfirm select =(SaSetConfirm) selectData;
			// A null selection is refused without opening the amount dialog.
			if (select == null ) {
				return new SelectCheckResult(false,selectData);
			} else {
				
				Long type = select.getType();
				BigDecimal premoney = select.getPremoney();
				BigDecimal nowtotal = BigDecimal.ZERO;
				// Sums the money already assigned to other settlement types, leaving out the same
				// type because that row is being replaced. Example: total 1000 with 300 on another
				// type gives needpaymoney 700.
				for(int i=0;i< selectedList.size();i++){
					SaSetConfirm temp = (SaSetConfirm) selectedList.get(i);
					if (!select.getSettletype().equals(temp.getSettletype()))
						 nowtotal = nowtotal.add(temp.getMoney());
				}
				BigDecimal needpaymoney = total.subtract(nowtotal);
			
				BigDecimal maxMoney = BigDecimal.ZERO;
				//预付现货直接填预付金额
				if (type.equals(0L)) {
					// Takes the smaller of premoney and the remaining need: premoney 500 with need
					// 700 gives 500, and premoney 900 gives 700.
					maxMoney = premoney.compareTo(needpaymoney) > 0 ? needpaymoney :
						premoney;
				} else { //其他类型限制为最大结算金额
					maxMoney = needpaymoney;
				}
				final BigDecimal max = maxMoney;
				TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {
					
					private JFormattedTextField text;
					@Override
					protected JComponent createDialogContentPane() {
					    JComponent control = new JPanel();  
					    WebLabel label = new WebLabel("结算金额");
					    
					    // Pre-fills the field with the computed maximum, so the user can confirm
					    // the full amount directly.
					    text = getComponentFactory().createNumberFormattedTextField(0,"##,###,###.##");
					    text.setValue(max);
					    control.add(label);
					    control.add(text);
					    control.setBorder(BorderFactory.createEmptyBorder(20, 0, 0, 20)); 
					    return control;
					}
					
					@Override
					protected boolean onFinish() {
						// Accepts a value from 0 to max when max is non-negative, or from max to 0
						// when max is negative; for example, max -200 allows -200 to 0. Any other
						// value shows a message and keeps the dialog open.
						BigDecimal value =BigDecimal.valueOf(Double.valueOf(text.getValue().toString())) ;
						if (max.compareTo(BigDecimal.ZERO) >= 0 && value.compareTo(BigDecimal.ZERO) >= 0
								&& value.compareTo(max) <= 0) {
							select.setMoney(value);
							return true;
						} else if (max.compareTo(BigDecimal.ZERO) < 0 && value.compareTo(BigDecimal.ZERO) < 0
								&& value.compareTo(max) >= 0) {
							select.setMoney(value);
							return true;
						} else {
							SaSetConfirmPicker.this.showMessage("提示", "金额范围0~" + max + "之间，请重新输入！");
							return false;
						}
					}
					
					@Override
					protected String getTitle() {
						return "结算金额";
					}
				};
				dialog.setParentComponent(getDialog());
				dialog.showDialog();
				
				// Reads back the money that onFinish stored on the row after showDialog returns.
				BigDecimal money = select.getMoney();
					  //判断结算金额是否合法
						if (money== null || money.compareTo(BigDecimal.ZERO) < 0) {
							SelectCheckResult result = new SelectCheckResult(false,selectData);
							return result;
						} else {	
							SelectCheckResult result = new SelectCheckResult(true,selectData);
							return result;
						}
			}
		}
	@Override
	public Vector<String> getSumColumns() {
		// These two column names feed the sum row that isUseSum enables.
		Vector v = new Vector();
		v.add("money");
		v.add("premoney");
		return v;
	}
}
