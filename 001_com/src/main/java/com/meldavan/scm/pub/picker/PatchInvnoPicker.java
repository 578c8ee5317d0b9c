/*
 * Lets the user pick expense usage records (PatchInvno rows) and set how much of each row's
 * bdtotal is applied, with a running total kept on screen. F1 takes every highlighted row at its
 * full bdtotal, and F3 asks for an amount in a dialog built by checkCanSelect. Both paths go
 * through changeSelectData, which drops any earlier entry for the same useinvid, recomputes the
 * total and passes the row on to the base selection; deleteSelectData reverses this. The shared
 * total and total_label fields carry the sum, and each row's selected flag drives its green
 * colour.
 */
package com.meldavan.scm.pub.picker;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.baseui.picker.domain.SelectCheckResult;
import com.meldavan.platform.util.OpSettingHelper;
import com.meldavan.platform.util.OpSetting_v1;
import com.meldavan.scm.pub.base.invnousedtl.domain.PatchInvno;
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

/**
 * 描述： 费用使用记录选择控件。
 *
 */
public class PatchInvnoPicker extends MybatisPicker {
	
	/**
	 * Set to false before the amount dialog opens, and to true only when onFinish accepts an
	 * amount, so closing or cancelling leaves it false. checkCanSelect reads it once showDialog
	 * returns.
	 */
	private Boolean result;
	

	public Boolean getResult() {
		return result;
	}
	
	public void setResult(Boolean result) {
		this.result = result;
	}

	private static final long serialVersionUID = 1L;
	
	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		OpSetting_v1 setting = (OpSetting_v1) (Object) OpSettingHelper.getInstance();
		builder.add("useinvid"); // 报销单号。
		builder.add("salerid"); // 供应商号。
		return builder;
	}
	
	@Override
	public Map getOverrideColnames() {
		Map map = new HashMap();
		return map;
	}
	
	
	@Override
	public EOTEntity createNewEOTEntity() {
		return new PatchInvno();
	}
	
	@Override
	public String[] showColumns() {
		return new String[]{ 
				"useinvid", // 报销单号。
				"confirmdate", // 报销日期。
				"total", // 报销金额。
				"bdbl", // 冲暂借款比例。
				"bdtotal", // 冲账金额。
				"salerid", // 供应商号。
				"salername", // 供应商名称。
				"feetypename", // 费用类型。
				"memo", // 备注。
			};
	}

	@Override
	public String title() {
		return "选择费用使用记录";
	}

	@Override
	public Class entityClass() {
		return PatchInvno.class;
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
		return "selectPatchInvnoPickerByExample";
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
		return true; //是否使用合计输入框哦
	}
	
	/**
	 * Shared by changeSelectData and deleteSelectData, which rewrite its text whenever total
	 * changes. It is shown inside the panel built by getUserPanel.
	 */
	private JLabel total_label = new JLabel();                         //显示合计
	/**
	 * Running sum of thistotal over the selected rows plus the row being chosen. It is rebuilt
	 * from scratch in changeSelectData and reduced in deleteSelectData.
	 */
	private BigDecimal total = BigDecimal.ZERO;
	
	/* 
	 * 操作说明面板：热键提示和当前勾兑合计。
	 */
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
	
	/* 
	 * 注册F1（批量选择）和F3（修改金额并选择）热键。
	 */
	@Override
	public void registerHotKey(JPanel pane){
		addKeyAction("addAllSelect", KeyEvent.VK_F1, addAllSelect, pane);
		addKeyAction("modifySelectTotal", KeyEvent.VK_F3, modifySelectTotal, pane);
		super.registerHotKey(pane);
	}

	/**
	 * Binds the key on press with no modifiers under WHEN_IN_FOCUSED_WINDOW, so it fires whenever
	 * the window holding jcp has focus, not only when jcp itself does. The name links the input
	 * map entry to the action map entry.
	 */
	private void addKeyAction(String name,int key,Action action, JComponent jcp){
		InputMap im = jcp.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		KeyStroke keyctrly = KeyStroke.getKeyStroke(key, 0, false);
		im.put(keyctrly, name);
		jcp.getActionMap().put(name, action);
	}
	
	private Action modifySelectTotal = new AbstractAction(){
		@Override
		public void actionPerformed(ActionEvent e) {
			modifySelectTotal();
		}
	};
	
	private Action addAllSelect = new AbstractAction(){
		@Override
		public void actionPerformed(ActionEvent e) {
			addAllSelect();
		}
	};
	
	
	/**
	 * 批量选择，勾兑金额取冲账金额。
	 */
	@SuppressWarnings("unchecked")
	public void addAllSelect(){
		List<EOTEntity> selectDataList = getPickerTable().getSelectDataList();
		for(EOTEntity selectData : selectDataList){
			EventList eventList = getPickerTable()
					.getFinalEventList(); // 备选
			EventList selectedList = getPickerTable()
					.getSelectEventList(); // 已选列表获取的是原始的数据列表
			PatchInvno select = (PatchInvno) selectData;
			// 如果已经选了，就不要再选了
			boolean flag = false;
			// Compares by useinvid. A row already in the selected list gets the message and an
			// eot_result of -1 and is skipped, so F1 never replaces an amount set earlier with F3.
			for (int i = 0; i < selectedList.size(); i++) {
				PatchInvno tmp = (PatchInvno) selectedList.get(i);
				if (tmp.getUseinvid().equals(select.getUseinvid())) {
					new SelectCheckResult(false, selectData);
					select.setEot_message("数据已经选择，请不要重复选择！");
					select.setEot_result(-1);
					flag = true;
				}
			}
			if (flag) {
				continue;
			}
			// The full offset amount becomes this row's amount, with a missing bdtotal taken as
			// zero; for example, bdtotal 120.50 gives thistotal 120.50. A zero amount makes
			// changeSelectData mark the row unselected.
			BigDecimal back_line = select.getBdtotal() == null ? BigDecimal.ZERO
						: select.getBdtotal();
			select.setThistotal(back_line);            //设置总金额
			changeSelectData(select, eventList, selectedList);
			executeSelect(select, eventList, selectedList);
		}
	}
	/**
	 * 修改勾兑金额。
	 */
	@SuppressWarnings("unchecked")
	public void modifySelectTotal(){
		// Works on the single focused row. Only an amount accepted in the checkCanSelect dialog
		// leads to changeSelectData and executeSelect.
		EOTEntity selectData = getPickerTable().getSelectData();
		EventList eventList = getPickerTable().getFinalEventList(); // 备选
		EventList selectedList = getPickerTable().getSelectEventList(); // 已选列表获取的是原始的数据列表
		PatchInvno select = (PatchInvno)selectData ;
		SelectCheckResult result = checkCanSelect(select, eventList, selectedList);
		if(result.isResult()) {
			changeSelectData(result.getData(), eventList, selectedList);
			executeSelect(result.getData(), eventList, selectedList);
		}
	}

	/**
	 * Rows whose selected flag is set are drawn green and the rest black. A row index past the end
	 * of the candidate list also gets black instead of calling get.
	 */
	@Override
	public Color getForeground(int row) { 
		EventList finalEventList = getPickerTable().getFinalEventList();
		if(row>=finalEventList.size())
			return Color.black; 
		Object object = finalEventList.get(row);
		if(((PatchInvno)object).isSelected() ){
			return Color.green;
		} 
		return Color.black;
	}

	public Color getSelectForeground(int row) {
		EventList finalEventList = getPickerTable().getSelectEventList();
		if(row>=finalEventList.size())
			return Color.black; 
		Object object = finalEventList.get(row);
		if(((PatchInvno)object).isSelected() ){
			return Color.green;
		} 
		return Color.black;
	}
	
	/**
	 * 选中不可再次选择。
	 */
	@Override
	public void afterQuery(List<EOTEntity> finalEventList) {
		if(finalEventList == null) return  ;   
		@SuppressWarnings("unchecked")
		List<EOTEntity> selectList = getPickerTable().getSelectEventList();
		Map<Long,String> tempMap = new HashMap<Long, String>();               //缓存已勾兑的总费用id和勾兑金额
		for(EOTEntity object : finalEventList){
			PatchInvno temp = (PatchInvno) object;
			Long useinvid = temp.getUseinvid();
			if(tempMap.containsKey(useinvid)){                
				temp.setSelected(true);
				String[] arr = tempMap.get(useinvid).split("_");
				temp.setThistotal(BigDecimal.valueOf(Double.valueOf(arr[1])));
			}
		}
		super.afterQuery(finalEventList);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public EOTEntity changeSelectData(EOTEntity selectData, EventList eventList,
			EventList selectedList) {
		PatchInvno blendSu = (PatchInvno)selectData;
		Long useinvid = blendSu.getUseinvid();
		// Removes any earlier entry with the same useinvid, so one record is never counted twice.
		for(int i=0; i<selectedList.size(); i++) {
			PatchInvno temp = (PatchInvno)selectedList.get(i);
			if(useinvid.equals(temp.getUseinvid())) {
				selectedList.remove(i);
			}
		}
		// The total is rebuilt from the remaining selected rows plus this one. For example, with A
		// at 30 and B at 20 selected, picking A again with 50 removes A's entry and gives 20 + 50
		// = 70.
		total = BigDecimal.ZERO;
		for(int i=0 ; i<selectedList.size(); i++) {           //每次勾兑记录都是算当前已经标记的进去
			PatchInvno temp = (PatchInvno)selectedList.get(i);
			total = total.add(temp.getThistotal()) ;
		}
		total = total.add(blendSu.getThistotal());
		total_label.setText("当前勾兑总金额为：" + total );
		
		// An amount equal to zero by value (0.00 counts) unselects the row and returns null
		// without calling super, so the row stays out of the selected list.
		if(blendSu.getThistotal().compareTo(BigDecimal.ZERO) == 0){      
			blendSu.setSelected(false);
			return null ;
		}
		blendSu.setSelected(true);
		return super.changeSelectData(selectData, eventList, selectedList);
		
	}
	@Override
	public SelectCheckResult deleteSelectData(EOTEntity selectData, EventList finalEventList,
			List selectDataList) {
		// Subtracts the removed row's amount from the running total, then clears thistotal and the
		// selected flag on every candidate row with the same useinvid, so it is drawn black again.
		PatchInvno blendSu = (PatchInvno)selectData;
		total = total.subtract(blendSu.getThistotal()); 
		total_label.setText("当前勾兑总金额为：" + total );		
		for(int i=0; i< finalEventList.size(); i++) {
			PatchInvno blend = (PatchInvno)finalEventList.get(i);
			if(blend.getUseinvid().equals(blendSu.getUseinvid())) {
				blend.setThistotal(null);
				blend.setSelected(false);
			}
		}
		return super.deleteSelectData(selectData, finalEventList, selectDataList);
	}
	/**
	 * 弹出对话框修改勾兑金额，判断是否可选。
	 */
	@SuppressWarnings("unchecked")
	public SelectCheckResult checkCanSelect(EOTEntity selectData,
			EventList eventList,EventList selectedList) {
		
		// A null row gives a failed result at once, without opening the dialog.
		PatchInvno select = (PatchInvno)selectData ;
		if(select==null)
			return new SelectCheckResult(false, selectData);
		//获取原始数据中的数据
		Long suDocDtlId = select.getUseinvid();
		BigDecimal total_line = BigDecimal.ZERO;	//			已勾兑总数
		BigDecimal nowtotal = BigDecimal.ZERO;			//		这条记录的已实发总数
		// One pass sums thistotal over all selected rows into total_line (nulls count as zero). It
		// also picks up this record's existing amount, if it is already selected, into nowtotal.
		for(int i=0; i<selectedList.size(); i++) {
			PatchInvno temp = (PatchInvno)selectedList.get(i);
			total_line = total_line.add(temp.getThistotal() == null ?
					BigDecimal.ZERO : temp.getThistotal()) ;
			if(suDocDtlId.equals(temp.getUseinvid()) && temp.getThistotal() != null) {
				nowtotal = temp.getThistotal();
			}
		}
		final BigDecimal nowtotalbf = nowtotal;
		BigDecimal back_line = select.getBdtotal() == null ?
				BigDecimal.ZERO : select.getBdtotal();
		final BigDecimal midtotal = back_line;

		// The form opens with thistotal and total_line both set to bdtotal, and oldtotal set to
		// the sum already selected.
		PickerQty pickerQty = new PickerQty();
		pickerQty.setThistotal(back_line);
		pickerQty.setTotal_line(back_line);
		pickerQty.setOldtotal(total_line);
		final PickerQtyForm form = new PickerQtyForm(pickerQty, "pickerQty");
		setResult(false) ;
		TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {
			protected JComponent createDialogContentPane() {
				JComponent control = form.getControl();
				control.setBorder(BorderFactory.createEmptyBorder(20, 0, 0, 20));
				return control;
			}
			protected boolean onFinish() {
				form.commit();
				PickerQty pickerQty = (PickerQty)form.getFormObject();
				pickerQty.getQty();
				BigDecimal thistotal = pickerQty.getThistotal();
				// The allowed input lies between bdtotal and minus the existing amount, with the
				// lower one first. For example, bdtotal 100 with 30 already chosen allows -30 to
				// 100, and bdtotal -50 with nothing chosen allows -50 to 0. Input out of range
				// keeps the dialog open by returning false.
				if(midtotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1))) == -1) {
						if(thistotal.compareTo(midtotal) == -1 ||
								thistotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1)))==1) {
							showMessage("提示","勾兑金额范围" + midtotal + "~" +
									nowtotalbf.multiply(BigDecimal.valueOf(-1)) +
									"，请重新输入！");
							setResult(false) ;
							return false;
						}
					}	
					else {
						if(thistotal.compareTo(midtotal) == 1 ||
								thistotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1)))==-1) {
							showMessage("提示","勾兑金额范围" + 
									nowtotalbf.multiply(BigDecimal.valueOf(-1)) + "~" +
									midtotal + "，请重新输入！");
							setResult(false) ;
							return false;
						}
					}			
	
				// The stored amount is the input plus the existing amount. With 30 already chosen,
				// an input of 50 stores 80, and an input of -30 stores 0, which changeSelectData
				// then treats as unselecting.
				select.setThistotal(thistotal.add(nowtotalbf));
				setResult(true) ;
				return true;
			}
			
			@SuppressWarnings("unused")
			private void onCancle(){
				setResult(false) ; 
			}
			protected String getTitle() {
				return "更改勾兑金额";
			}
		};
		
		dialog.setParentComponent(getDialog());
		dialog.showDialog();
		
	
		// result is read right after showDialog returns and is true only if onFinish accepted an
		// amount.
		if(this.result) {
			SelectCheckResult result = new SelectCheckResult(true, selectData);
			return result;
		}else{
			SelectCheckResult result = new SelectCheckResult(false, selectData);
			return result;
		}
		
	}
	
	
	/**
	 * Names the three amount fields to be summed; a new raw Vector is built on every call.
	 */
	public Vector<String> getSumColumns() {
		Vector v = new Vector();
		v.add("total_line");
		v.add("bdtotal");
		v.add("thistotal");
		
		return v;
	}

}
