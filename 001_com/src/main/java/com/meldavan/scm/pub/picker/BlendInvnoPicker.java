/*
 * Lets the user pick invoice detail records (BlendInvno) from a paged query and attach an amount
 * (thistotal) to each pick, while a label shows the running sum of the amounts picked. F1 picks
 * every highlighted row at its full total_line, and F3 opens a dialog to enter an amount for the
 * current row within a checked range. Both paths pass through changeSelectData, which replaces any
 * earlier pick with the same invdtlid, recomputes the sum and marks the row, before executeSelect
 * runs. The fields result, total and total_label are shared between the dialog callback, the
 * selection hooks and deleteSelectData.
 */
package com.meldavan.scm.pub.picker;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.baseui.picker.domain.SelectCheckResult;
import com.meldavan.platform.util.OpSettingHelper;
import com.meldavan.platform.util.OpSetting_v1;
import com.meldavan.scm.pub.base.invnousedtl.domain.BlendInvno;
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

public class BlendInvnoPicker extends MybatisPicker {
	/**
	 * Set to false before each amount dialog opens, and set to true only when onFinish accepts an
	 * amount, so closing the dialog any other way leaves it false.
	 */
	private Boolean result;
	
	public Boolean getResult() {
		return result;
	}

	public void setResult(Boolean result) {
		this.result = result;
	}

	private static final long serialVersionUID = 1L;

	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		OpSetting_v1 setting = (OpSetting_v1)OpSettingHelper.getInstance();
		
		builder.add("invid");
		builder.add("fromcompanyname");
		builder.add("tocompanyname");
		return builder;
	}
	
	// 不替换任何列名
	public Map getOverrideColnames() {
		Map map = new HashMap();
		return map;
	}
	
	public EOTEntity createNewEOTEntity() {
		return new BlendInvno();
	}
	
	// 查询列表时默认显示的字段
	public String[] showColumns() {
		
		return new String[] { "invid","credate",  "fromcompanyname", "tocompanyname", "salerid","invdtlid","invno","invcontent","ddlname","othercontent","total_line","invdate","memo","fujian"};
	}
	
	// 功能名称
	public String title() {
		return "选择费用发票记录";
	}
	
	// 分页查询时返回List的--基础类型
	public Class entityClass() {
		return BlendInvno.class;
	}
	
	// 是否为“点击选择”
	public boolean autoReturn() {
		return true;
	}
	
	public boolean autoSelect() {
		return true;
	}
	
	public String queryRequestName() {
		return "selectBlendInvnoPickerByExample";
	}
	
	// 是否允许多选
	public boolean isSelectAble() {
		return true;
	}
	
	public Long getVersion() {
		return 1L;
	}
	
	public boolean isUseSum() {
		return true;
	}
	private JLabel total_label=new JLabel();
	/**
	 * Running sum of thistotal over the picks, rebuilt from the whole selected list in
	 * changeSelectData and reduced by deleteSelectData.
	 */
	private  BigDecimal total = BigDecimal.ZERO;
	
	@Override
	public JComponent getUserPanel() {
		JPanel jp = new JPanel();
		JLabel label = new JLabel("【F1】确认选择，【F3】修改金额并选择");
		label.setForeground(Color.red);
		jp.add(label);
		total_label.setForeground(Color.green);
		jp.add(total_label,BorderLayout.CENTER);
		return jp;

	}
	
	/**
	 * WHEN_IN_FOCUSED_WINDOW lets F1 and F3 fire wherever focus sits inside the picker window, not
	 * only on the pane itself.
	 */
	public void registerHotKey(JPanel pane) {
		addKeyAction("addAllSelect", KeyEvent.VK_F1, addAllSelect, pane);
		addKeyAction("modifySelectTotal", KeyEvent.VK_F3,modifySelectTotal, pane);
		super.registerHotKey(pane);
	}
	
	
	private void addKeyAction(String name, int key, Action action,JComponent jcp) {
		InputMap im = jcp.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		KeyStroke keyctrly = KeyStroke.getKeyStroke(key, 0, false);
		im.put(keyctrly, name);
		jcp.getActionMap().put(name, action);
		
	}
	
	/**
	 * Action
	 */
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
	 * Walks every highlighted row, and skips any whose invdtlid is already in the selected list by
	 * writing a message and result -1 onto that row.
	 */
	public void addAllSelect() {
		List<EOTEntity> selectDataList = this.getPickerTable().getSelectDataList();
		for ( EOTEntity selectData :selectDataList ) {
		EventList eventList = this.getPickerTable().getFinalEventList();
		EventList selectedList = this.getPickerTable().getSelectEventList();
		
		BlendInvno select = (BlendInvno)selectData;
		
		//判断是否已经选过改项目
		boolean flag = false;
		for(int i = 0;i<selectedList.size();i++){
			BlendInvno tmp = (BlendInvno)selectedList.get(i);
			if( tmp.getInvdtlid().equals(select.getInvdtlid()) ){
				new SelectCheckResult(false,selectData);
				select.setEot_message("数据已经选择，请不要重复选择！");
				select.setEot_result(-1);
				flag = true;
			}
		}
		if (flag) {
			continue;
		}
		
		// A null total_line counts as zero, so the pick takes the full line amount, or zero.
		BigDecimal back_line = select
				.getTotal_line() == null ? BigDecimal.ZERO : select
				.getTotal_line();
		
		select.setThistotal(back_line);
		
		
		changeSelectData(select,eventList,selectedList);
		
		executeSelect(select,eventList,selectedList);
		}
	}
	
	/**
	 * Works on the single current row, and selects it only when the amount dialog in
	 * checkCanSelect ends with an accepted amount.
	 */
	public void modifySelectTotal() {
		EOTEntity selectData = this.getPickerTable().getSelectData();
		EventList eventList = this.getPickerTable().getFinalEventList();
		EventList selectedList = this.getPickerTable().getSelectEventList();
		
		BlendInvno select = (BlendInvno)selectData;
		
		SelectCheckResult result = checkCanSelect(select,eventList,selectedList);
		if( result.isResult() ){
			changeSelectData(result.getData(),eventList,selectedList);
			
			executeSelect( result.getData(),eventList,selectedList );
		}
		
	}
	
	
	/**
	 * Rows past the end of the list fall back to black, and picked rows show in green, matching
	 * the green sum label.
	 */
	public Color getForeground(int row) {
		EventList finalEventList = this.getPickerTable().getFinalEventList();
		if (row >= finalEventList.size()) { 
			return Color.black;
		}
		BlendInvno object = (BlendInvno) finalEventList.get(row);
		if (object.isSelected()) {
			return Color.green;
		}
		return Color.black;
	}

	public Color getSelectForeground(int row) {
		EventList finalEventList = this.getPickerTable().getSelectEventList();
		if (row >= finalEventList.size()) { 
			return Color.black;
		}
		BlendInvno object = (BlendInvno) finalEventList.get(row);
		if (object.isSelected()) {
			return Color.green;
		}
		return Color.black;
	}
	public void afterQuery(List<EOTEntity> finalEventList) {
		// A null list returns before reaching super.afterQuery.
		if (finalEventList == null) return;
		List<EOTEntity> selectDataList = getPickerTable().getSelectEventList();
		Map<Long, String> tempMap = new HashMap<Long, String>();
		for (EOTEntity object : finalEventList) {
			BlendInvno temp = (BlendInvno) object;
			Long invdtlid = temp.getInvdtlid();
			if (tempMap.containsKey(invdtlid)) {
				temp.setSelected(true);
				String[] arr = tempMap.get(invdtlid).split("_");
				temp.setThistotal(BigDecimal.valueOf(Double.valueOf(arr[1]).doubleValue()));
			}
		}
		super.afterQuery(finalEventList);
	}
	@Override
	public EOTEntity changeSelectData(EOTEntity selectData,EventList eventList,EventList selectedList) {
		BlendInvno blendSu = (BlendInvno)selectData;
		Long invdtlid = blendSu.getInvdtlid();
		// Removes the earlier pick with the same invdtlid, so a changed amount replaces the old
		// one instead of being counted twice.
		for (int i = 0; i < selectedList.size(); i++) {
			BlendInvno temp = (BlendInvno) selectedList.get(i);
			if (invdtlid.equals(temp.getInvdtlid())) {
				selectedList.remove(i);
			}
		}
		// Rebuilds the sum from the remaining picks and then adds the new amount, e.g. picks of 30
		// and 20 plus a new 50 show 100.
		total = BigDecimal.ZERO;
		for (int i = 0; i < selectedList.size(); i++) {
			BlendInvno temp = (BlendInvno) selectedList.get(i);
			total = total.add(temp.getThistotal()) ;
		}
		total = total.add(blendSu.getThistotal());
		total_label.setText("当前勾兑总金额为："+total);
		// A zero amount leaves the row unpicked and returns null without calling super, so it is
		// not added, though the label has already been refreshed.
		if (blendSu.getThistotal().compareTo(BigDecimal.ZERO) == 0) {
			blendSu.setSelected(false);
			return null;
		}
		else {
			blendSu.setSelected(true);
			return super.changeSelectData(selectData,eventList,selectedList);
		}
	}
	public SelectCheckResult deleteSelectData(EOTEntity selectData,EventList finalEventList,List selectDataList){
		BlendInvno blendSu = (BlendInvno)selectData;
		// Subtracts the removed amount from the running sum, then clears the amount and the
		// selected flag on every row in the query list with the same invdtlid.
		total = total.subtract(blendSu.getThistotal());
		total_label.setText("当前勾兑总金额为："+total);
		for (int i = 0; i < finalEventList.size(); i++) {
			BlendInvno blend = (BlendInvno) finalEventList.get(i);
			if (blend.getInvdtlid().equals(blendSu.getInvdtlid())) {
				blend.setThistotal(null);
				blend.setSelected(false);
			}
		}
		return super.deleteSelectData(selectData,finalEventList,selectDataList);
	}
	
	@Override
	public SelectCheckResult checkCanSelect(EOTEntity selectData,EventList eventList,EventList selectedList) {
		
		BlendInvno select = (BlendInvno)selectData;
		// A null row is refused without opening the dialog.
		if(select == null ){
			return new SelectCheckResult(false,selectData);
		}
		
		//统计已选择记录的勾兑金额合计
		Long suDocDtlId = select.getInvdtlid();
		BigDecimal total_line = BigDecimal.ZERO;
		
		// 以前单中以选择的金额
				BigDecimal nowtotal = BigDecimal.ZERO;
				for(int i = 0;i<selectedList.size();i++){
					BlendInvno temp = (BlendInvno)selectedList.get(i);
					// Sums the amounts of all picks, with nulls counted as zero, and passes this
					// to the form as oldtotal; it also keeps the amount already picked for this
					// same invdtlid.
					total_line = total_line.add(temp.getThistotal() == null?BigDecimal.ZERO:temp.getThistotal()) ;
					if(suDocDtlId.equals(temp.getInvdtlid())){
						if (temp.getThistotal()!=null) {
							nowtotal =temp.getThistotal();
						}
					}
				}
				// The final copies let the anonymous dialog class below read these values.
				final BigDecimal nowtotalbf = nowtotal;
		
		BigDecimal back_line = select
				.getTotal_line() == null ? BigDecimal.ZERO : select
				.getTotal_line();
		
		final BigDecimal midtotal=back_line;
		
		PickerQty pickerQty = new PickerQty();
		
		pickerQty.setThistotal(back_line);
		pickerQty.setTotal_line(back_line);
		pickerQty.setOldtotal(total_line);
		
		final PickerQtyForm form = new PickerQtyForm(pickerQty,"pickerQty");
		
		// Reset first so that a cancelled or closed dialog leaves the check failed.
		setResult(false);
		
		TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {
			@Override
			protected JComponent createDialogContentPane() {
				JComponent control = form.getControl();
				control.setBorder(BorderFactory.createEmptyBorder(20, 0, 0, 20));
				return control;
			}

			@Override
			protected boolean onFinish() {

				form.commit();
				PickerQty pickerQty = (PickerQty)form.getFormObject();
				pickerQty.getQty(); // 传过来的数量无用
				BigDecimal thistotal = pickerQty.getThistotal();
				// The allowed range runs between total_line and minus the amount already picked,
				// whichever is lower: total_line 100 with 30 already picked gives -30 to 100,
				// while total_line -100 with nothing picked gives -100 to 0.
				if (midtotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1))) == -1){
				//判断当前 勾除的数量不能大于最大范围
				if(thistotal.compareTo(midtotal) ==-1 || thistotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1))) ==1 ){
					BlendInvnoPicker.this.showMessage("提示", "勾兑金额范围"+midtotal+"~"+nowtotalbf.multiply(BigDecimal.valueOf(-1))+"，请重新输入！");
					BlendInvnoPicker.this.setResult(false);
					return false;
				}
				}else{
					if(thistotal.compareTo(midtotal) ==1 || thistotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1))) ==-1 ){
						BlendInvnoPicker.this.showMessage("提示", "勾兑金额范围"+nowtotalbf.multiply(BigDecimal.valueOf(-1))+"~"+midtotal+"，请重新输入！");
						BlendInvnoPicker.this.setResult(false);
						return false;
					}
				}
				
				
				// The entered value adds onto the amount already picked: with 30 picked and 20
				// entered, the row gets 50, and changeSelectData then drops the old pick of 30.
				select.setThistotal(thistotal.add(nowtotalbf));
				BlendInvnoPicker.this.setResult(true);
				return true;
			}

			private void onCancle(){
				BlendInvnoPicker.this.setResult(false);
			}

			@Override
			protected String getTitle() {
				return "更改勾兑金额";
			}

		};
		
		dialog.setParentComponent(getDialog());
		dialog.showDialog();

		// Reads the flag that onFinish set, so the outcome depends on the dialog having finished
		// by the time showDialog returns.
		if(result ){
			SelectCheckResult result = new SelectCheckResult(true,selectData);
			return result;
		}else{
			SelectCheckResult result = new SelectCheckResult(false,selectData);
			return result;
		}
	}
	
	/**
	 * Puts sums under both the full line amount and the picked amount, which isUseSum turns on.
	 */
	public Vector<String> getSumColumns() {
		Vector v=new Vector();
		v.add("total_line");
		v.add("thistotal");
		return v;
		}
}
