/*
 * A Swing picker over BlendSuConDtl rows that lets the user choose rows, give each an amount
 * (thistotal) and see the running sum in a label. F1 selects every highlighted row at its full
 * canusetotal. F3 first opens an amount dialog through checkCanSelect. Both paths then call
 * changeSelectData, which replaces any earlier pick with the same sucondtlid and recomputes total,
 * and then executeSelect. deleteSelectData subtracts from the same total, and afterQuery copies
 * amounts from the selected list onto requeried rows so picks survive a new query.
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
import com.meldavan.scm.sa.order.sareceivemoneysucon.BlendSuConDtl;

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

public class BlendSuconDtlPicker extends MybatisPicker{

	
	/**
	 * Set by the amount dialog in checkCanSelect and read there once the dialog returns; it is
	 * true only when onFinish accepted an amount inside the allowed range.
	 */
	private Boolean result;

	public Boolean getResult() {
		return result;
	}

	public void setResult(Boolean result) {
		this.result = result;
	}

	/**
	 * Adds opcode, suconid and sucondtlid to the query form built by the base picker.
	 */
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		OpSetting_v1 setting = OpSettingHelper.getInstance();
		builder.add("opcode");
		builder.add("suconid");
		builder.add("sucondtlid");
		return builder;
	}
	private static final long serialVersionUID = 1L;
	
	public EOTEntity createNewEOTEntity() {
		return new BlendSuConDtl();
	}

	public String[] showColumns() {
		return new String[] { "sucondtlid","suconid", "signdate","goodsid", "goodsname","goodstype","fac_factoryname","opcode","agentid","entryid","goodsqty", "unitprice","total_line","usetotal","canusetotal"};
	}

	public String title() {
		return "选择订单明细";
	}

	public Class entityClass() {
		return BlendSuConDtl.class;
	}

	@Override
	public boolean autoReturn() {
		return true;
	}

	public boolean autoSelect() {
		return true;
	}

	public String queryRequestName() {
		return "selectBlendSuconDtlPickerByExample";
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
	 * Shared by getUserPanel, changeSelectData and deleteSelectData, so every total update appears
	 * in the panel returned to the base picker.
	 */
	private JLabel total_label= new JLabel();
	/**
	 * Sum of thistotal over the chosen rows. changeSelectData rebuilds it from the selected list
	 * and deleteSelectData lowers it by the removed row's amount.
	 */
	private BigDecimal total = BigDecimal.ZERO;

	/**
	 * Puts a red hint for the F1 and F3 keys next to the green running-total label.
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
		// The bindings use WHEN_IN_FOCUSED_WINDOW, so F1 and F3 fire wherever focus sits in the
		// picker window.
		addKeyAction("addAllSelect", KeyEvent.VK_F1, addAllSelect, pane);
		addKeyAction("modifySelectTotal", KeyEvent.VK_F3, modifySelectTotal, pane);

		super.registerHotKey(pane);
	}
	
	private void addKeyAction(String strKey, int i, Action action, JComponent jcp) {

		InputMap im = jcp.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		// Modifier 0 and onKeyRelease false make the action run on a plain key press.
		KeyStroke keyctrly = KeyStroke.getKeyStroke(i, 0,false);
		im.put(keyctrly, strKey);

		jcp.getActionMap().put(strKey, action);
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
	 * Works over every highlighted row without any dialog. A row whose sucondtlid is already in
	 * the selected list only gets an error message and result -1 and is skipped. Any other row
	 * gets its canusetotal as thistotal.
	 */
	public void addAllSelect() {
		List<EOTEntity> selectDataList = getPickerTable().getSelectDataList();
		for (EOTEntity selectData : selectDataList) {
			EventList eventList = getPickerTable().getFinalEventList();
			EventList selectedList = getPickerTable().getSelectEventList();
			BlendSuConDtl select = (BlendSuConDtl)selectData;
			boolean flag = false;
			for(int i=0; i < selectedList.size();i++){
				BlendSuConDtl tmp = (BlendSuConDtl)selectedList.get(i);
				if(tmp.getSucondtlid().equals(select.getSucondtlid())){
					new SelectCheckResult(false, selectData);
					select.setEot_message("数据已经选择，请不要重复选择！");
					select.setEot_result(-1);
					flag = true;
				}
			}
			if(flag){
				continue;
			}
			// A null canusetotal becomes zero, and changeSelectData then leaves that row
			// unselected.
			BigDecimal midtotal = select.getCanusetotal()==null?BigDecimal.ZERO:select.getCanusetotal();

			select.setThistotal(midtotal);
			changeSelectData(select, eventList, selectedList);
			executeSelect(select,eventList,selectedList);
		}
		
	}
	
	/**
	 * Acts on the single current row. When checkCanSelect reports false, nothing in either list
	 * changes.
	 */
	public void modifySelectTotal() {
		EOTEntity selectData = getPickerTable().getSelectData();
		EventList eventList = getPickerTable().getFinalEventList();
		EventList selectedList = getPickerTable().getSelectEventList();
		BlendSuConDtl select = (BlendSuConDtl)selectData;

		// checkCanSelect shows the amount dialog and, on success, has already written the new
		// thistotal into select.
		SelectCheckResult result = checkCanSelect(select, eventList, selectedList);
		if (!result.isResult()) {
			// 不能选，退出
		} else {
			changeSelectData(result.getData(), eventList, selectedList);
			executeSelect(result.getData(),eventList,selectedList);
		}
	}

	public Color getForeground(int row){
		EventList finalEventList = getPickerTable().getFinalEventList();
		// Rows beyond the end of the query list, and unselected rows, are drawn black; selected
		// ones are drawn green.
		if(row >= finalEventList.size())
			
			return Color.black;
		else{
			Object object = finalEventList.get(row);
		
			if(((BlendSuConDtl)object).isSelected())
				return Color.green;
		}
		return Color.black;
	}

	public Color getSelectForeground(int row){
		// Same colouring as getForeground, applied to the selected-rows table.
		EventList finalEventList = (EventList) getPickerTable().getSelectEventList();
		if(row >= finalEventList.size())
			
			return Color.black;
		else{
			Object object = finalEventList.get(row);
		
			if(((BlendSuConDtl)object).isSelected())
				return Color.green;
		}
		return Color.black;
	}
	@Override
	public void afterQuery(List<EOTEntity> finalEventList) {
		if (finalEventList == null)
			return;
		EventList selectEventList = getPickerTable().getSelectEventList();
		// Keyed by sucondtlid. The value joins thisQty and thistotal with "_", so quantity 2 and
		// amount 15.5 give "2_15.5", which is split apart again below.
		Map<Long,String> tempMap = new HashMap<Long,String>();
		for (Object object : selectEventList) {
			BlendSuConDtl temp = (BlendSuConDtl) object;
			tempMap.put(temp.getSucondtlid(), temp.getThisQty()+"_"+temp.getThistotal());
		}
		
		for (Object object : finalEventList) {
			BlendSuConDtl temp = (BlendSuConDtl) object;
			Long suDocDtlId = temp.getSucondtlid();
			// Requeried rows are new objects, so the selected flag and amounts must be copied onto
			// them.
			if (tempMap.containsKey(suDocDtlId)) {
				temp.setSelected(true);
				String[] arr = tempMap.get(suDocDtlId).split("_");
				temp.setThisQty(BigDecimal.valueOf(Double.valueOf(arr[0])));
				temp.setThistotal(BigDecimal.valueOf(Double.valueOf(arr[1])));
			}
		}
		super.afterQuery(finalEventList);
	}
	
	@Override
	public EOTEntity changeSelectData(EOTEntity selectData,EventList eventList,EventList selectedList) {
		BlendSuConDtl blendSu = (BlendSuConDtl)selectData;
		Long suDocDtlId = blendSu.getSucondtlid();
		// 查找是否选择过此项
		for (int i = 0; i < selectedList.size(); i++) {
			BlendSuConDtl temp = (BlendSuConDtl)selectedList.get(i);
			if (suDocDtlId.equals(temp.getSucondtlid())) {
				selectedList.remove(i);
			}
		}
		// The total is rebuilt from the remaining picks plus this row. For example, picks of 100
		// and 50 plus this row at 30 give 180.
		total = BigDecimal.ZERO;
		for (int i = 0; i < selectedList.size(); i++) {
			BlendSuConDtl temp = (BlendSuConDtl)selectedList.get(i);
			total = total.add(temp.getThistotal());
		}
		total = total.add(blendSu.getThistotal());
		total_label.setText("当前勾兑总金额为："+total);
		// thistotal must be non-null here, and both callers set it. A zero amount deselects the
		// row and skips super, so the removed earlier entry stays removed and the row drops out of
		// the selection.
		if (blendSu.getThistotal().compareTo(BigDecimal.ZERO)==0) {
			blendSu.setSelected(false);
			return null;
		} else {
			blendSu.setSelected(true);
			return super.changeSelectData(selectData, eventList, selectedList);
		}
		
	}
	
	@Override
	public SelectCheckResult deleteSelectData(EOTEntity selectData, EventList finalEventList, List selectDataList) {
		BlendSuConDtl blendSu = (BlendSuConDtl)selectData;
		// Must run before super removes the row, because the row's own amount is what gets
		// subtracted.
		total = total.subtract(blendSu.getThistotal());
		total_label.setText("当前勾兑总金额为："+total);
		for (int i = 0; i < finalEventList.size(); i++) {
			BlendSuConDtl blend = (BlendSuConDtl)finalEventList.get(i);
			// Clears the amount and the selected flag on the matching query-list row, so it loses
			// its green colour.
			if (blend.getSucondtlid().equals(blendSu.getSucondtlid())) {
				blend.setThistotal(null);
				blend.setSelected(false);
			}
		}
		return super.deleteSelectData(selectData, finalEventList, selectDataList);
	}
	
	/** 第一个参数使用时应该是本行数据 */
	public SelectCheckResult checkCanSelect(EOTEntity selectData,EventList eventList,EventList selectedList) {
		BlendSuConDtl select = (BlendSuConDtl)selectData;
		// With no current row, it returns false without opening a dialog.
		if (select == null) {
			return new SelectCheckResult(false, selectData);
		}		
		Long suDocDtlId = select.getSucondtlid();
		BigDecimal total_line = BigDecimal.ZERO;
		BigDecimal nowQty = BigDecimal.ZERO;
		BigDecimal nowtotal = BigDecimal.ZERO;
		// total_line sums the amounts of all selected rows, counting null as zero. nowQty and
		// nowtotal keep this row's existing amount, or zero if it is not yet picked.
		for (int i = 0; i < selectedList.size(); i++) {
			BlendSuConDtl temp = (BlendSuConDtl)selectedList.get(i);
			total_line=total_line.add(temp.getThistotal()==null?BigDecimal.ZERO:temp.getThistotal());
			if(suDocDtlId.equals(temp.getSucondtlid())){
				if(temp.getThisQty()!=null)
					nowQty = temp.getThisQty();
				if(temp.getThistotal()!=null)
					nowtotal = temp.getThistotal();
			}
		}
		final BigDecimal nowQtybf = nowQty;
		final BigDecimal nowtotalbf = nowtotal;
		final BigDecimal midtotal = select.getCanusetotal()==null?BigDecimal.ZERO:select.getCanusetotal();
		
		//弹出填写金额窗体
		PickerQty pickerQty = new PickerQty();
		// The dialog starts at canusetotal. Total_line shows the earlier sum plus that default,
		// and oldtotal shows the earlier sum alone.
		pickerQty.setThistotal(midtotal);
		pickerQty.setTotal_line(total_line.add(midtotal));
		pickerQty.setOldtotal(total_line);
		final PickerQtyForm form = new PickerQtyForm(pickerQty,"pickerQty");
		
		// Reset first, so closing the dialog without finishing leaves the result false.
		setResult(false);
		
		TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {

			protected JComponent createDialogContentPane() {
				JComponent control = form.getControl();
				
				control.setBorder(BorderFactory.createEmptyBorder(20, 0, 0, 20));

				return control;
			}

			protected boolean onFinish() {
				form.commit();
				
				PickerQty pickerQty=(PickerQty)form.getFormObject();
				pickerQty.getQty();
				BigDecimal thistotal = pickerQty.getThistotal();
				
				// The entered amount must lie between canusetotal and the negative of the amount
				// already on this row, whichever is smaller. With canusetotal 100 and 30 already
				// chosen, the range is -30 to 100. With canusetotal -20 and nothing chosen, the
				// range is -20 to 0.
				if(midtotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1)))==-1){
					if(thistotal.compareTo(midtotal)==-1 || thistotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1)))==1){
						BlendSuconDtlPicker.this.showMessage("提示", "勾兑金额范围"+midtotal+"~"+nowtotalbf.multiply(BigDecimal.valueOf(-1))+"，请重新输入！"); //$NON-NLS-1$ //$NON-NLS-2$
						BlendSuconDtlPicker.this.setResult(false);
						return false;
					}
				}
				else if(thistotal.compareTo(midtotal)==1 || thistotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1)))==-1){
					BlendSuconDtlPicker.this.showMessage("提示", "勾兑金额范围"+nowtotalbf.multiply(BigDecimal.valueOf(-1))+"~"+midtotal+"，请重新输入！"); //$NON-NLS-1$ //$NON-NLS-2$
					BlendSuconDtlPicker.this.setResult(false);
					return false;
				}
				// The entry is a change to the row's existing amount. With 30 already chosen,
				// entering 50 stores 80, and entering -30 stores 0, which changeSelectData then
				// treats as a deselect.
				select.setThistotal(thistotal.add(nowtotalbf));
				BlendSuconDtlPicker.this.setResult(true);


				return true;
			}

			private void onCancle() {
				BlendSuconDtlPicker.this.setResult(false);
			}

			protected String getTitle() {
				return "更改勾兑金额";
			}

		};
		dialog.setParentComponent(getDialog());
		dialog.showDialog();
		
		// result is read as soon as showDialog returns, so the value set in onFinish decides the
		// outcome.
		if (result) {			
			SelectCheckResult result=new SelectCheckResult(true, selectData);
			return result;
		} else {
			//退出方法
			SelectCheckResult result=new SelectCheckResult(false, selectData);
			return result;
		}
	}
	public Vector<String> getSumColumns() {
		// These columns are summed in the tables, because isUseSum returns true.
		Vector v = new Vector();
		v.add("canusetotal");
		v.add("usetotal");
		v.add("total_line");
		v.add("thistotal");

		return v;
	}

}
