/*
 * Shows a picker over BlendSu rows loaded through the MybatisPicker base, where each detail line
 * is chosen with a this-time quantity and amount worked out from its back money and back price. F1
 * adds every highlighted row at its full outstanding amount. F3 opens a dialog where the amount
 * can be edited within a range before the row is selected. Both paths go through changeSelectData,
 * which keeps one selected entry per sudocdtlid and rebuilds the running total shown in
 * total_label; deleteSelectData lowers that total and clears the row. afterQuery copies earlier
 * choices onto freshly queried rows, matched by sudocdtlid.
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
import com.meldavan.scm.su.order.sudoc.domain.BlendSu;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.math.RoundingMode;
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
* 选择采购单初始化绑定pickerQty(这里只是一个bean，仅用于描述用户选择的时候输入的数量)
*/
public class BlendSuPickerForback extends MybatisPicker {
	/**
	 * Set to false before the dialog in checkCanSelect opens and to true only when onFinish
	 * accepts an amount; checkCanSelect reads it after showDialog returns to build its result.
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
	 * The two between-ranges take their settings from the shared OpSetting_v1 instance; the id
	 * fields fill the first row and the goods fields the second.
	 */
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		OpSetting_v1 setting=OpSettingHelper.getInstance();
		builder.addBetweenQuery("busiDate",setting);
		builder.addBetweenQuery("keepDate",setting);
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
		// Keys must match the field names added in createBuilder; the goods fields map to bare
		// column names, while the others carry the model prefix.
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

	/**
	 * Must stay BlendSu, because every method here casts rows to it.
	 */
	public EOTEntity createNewEOTEntity() {
		return new BlendSu();
	}

	public String[] showColumns() {
		// thisQty, thistotal and backmoney are read from the BlendSu itself rather than from suDtl
		// or suDoc; thisQty and thistotal hold the values set during selection.
		String[] cols = { "suDtl.sudocdtlid", "suDoc.credate",
				"suDtl.recstdate", "suDtl.goods.goodsid",
				"suDtl.goods.goodsname", "suDtl.goods.opcode",
				"suDtl.goods.goodstype", "suDtl.goods.currencyname",
				"suDtl.goodsqty", "suDtl.unitprice", "suDtl.total_line",
				"suDtl.taxrate", "suDoc.exchange", "suDtl.costingprice",
				"suDtl.costingmoney", "suDtl.settledqty", "suDtl.settledmoney",
				"suDtl.goods.prodarea", "suDtl.goods.factory.factoryname",
				"suDtl.lotNumber.lotno", "suDtl.lotNumber.proddate",
				"suDtl.lotNumber.invaliddate", "suDtl.goodsStatus.goodsstatus",
				"suDtl.batchNumber.batchno", "suDtl.goodsDetail.packname",
				"suDtl.goodsDetail.packsize","suDtl.storage.storagename",
				"suDtl.storage.storageid", "suDtl.batchNumber.batchid","suDtl.lotNumber.lotid",
				"suDtl.goodsDetail.goodsdtlid", "suDoc.sudocid",
				"suDtl.highpriceflag","suDtl.baseprice", "suDtl.taxesunitprice",
				"suDtl.base_total_line", "suDtl.taxes_total_line", "thisQty",
				"thistotal", "backmoney", "suDtl.refundmoney", "suDtl.refundprice", "sjbl",
				"suDoc.agent.agentid", "suDoc.agent.agentname" };
		return cols;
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
		
		return "selectBlendSuForbackByExample";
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
	
	private JLabel total_label=new JLabel();
	/**
	 * Running sum of thistotal over the selected entries; changeSelectData rebuilds it,
	 * deleteSelectData subtracts from it, and total_label shows it after each change.
	 */
	private BigDecimal total=BigDecimal.ZERO;

	public JComponent getUserPanel() {
		JPanel jp = new JPanel();
		// The hint names the F1 and F3 keys bound in registerHotKey.
		JLabel label = new JLabel("【F1】确认选择，【F3】修改数量并选择");
		label.setForeground(Color.red);
		jp.add(label);
		total_label.setForeground(Color.green);
		jp.add(total_label, BorderLayout.CENTER);
		return jp;
	}
	
	@Override
	public void registerHotKey(JPanel pane) {
		// These bindings are added before the base class registers its own keys on the same pane.
		addKeyAction("addAllSelect", KeyEvent.VK_F1,addAllSelect, pane);
		addKeyAction("modifySelectTotal", KeyEvent.VK_F3,modifySelectTotal, pane);
		super.registerHotKey(pane);
	}
	private void addKeyAction(String name, int key,Action action, JComponent jcp) {
		// WHEN_IN_FOCUSED_WINDOW fires the key wherever focus is inside the window. The same name
		// string links the InputMap entry to the ActionMap entry.
		InputMap im = jcp.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		// Modifier 0 and onKeyRelease false mean the bare key, triggered on press.
		KeyStroke keyctrly=KeyStroke.getKeyStroke(key, 0, false);
		im.put(keyctrly, name);
		jcp.getActionMap().put(name,action);
	}
	private Action modifySelectTotal =new AbstractAction() {
		public void actionPerformed(ActionEvent e) {
			modifySelectTotal();
		}
	};

	private Action addAllSelect =new AbstractAction() {
		public void actionPerformed(ActionEvent e) {
			addAllSelect();
		}
	};

	/**
	 * 将表格中选中的行全部加入已选列表，已选过的行只标记提示信息
	 * 
	 * 
	 */
	@SuppressWarnings("unchecked")
	public void addAllSelect() {
		// Rows are handled in table order. A row whose sudocdtlid already sits in the selected
		// list only gets a message and result -1, and is then skipped.
		List<EOTEntity> selectDataList =getPickerTable().getSelectDataList();
		for (EOTEntity selectData : selectDataList) {
			EventList eventList = getPickerTable().getFinalEventList();
			EventList selectedList = getPickerTable().getSelectEventList();
			BlendSu select=(BlendSu) selectData;
			boolean flag=false;
			for (int i = 0; i < selectedList.size(); i++) {
				BlendSu tmp = (BlendSu) selectedList.get(i);
				if (tmp.getSudocdtlid().equals(select.getSudocdtlid())) {
					new SelectCheckResult(false, selectData);
					select.setEot_message("数据已经选择，请不要重复选择！");
					select.setEot_result(-1);
					flag=true;
				}
			}
			if(flag)continue;
			// Outstanding amount is backmoney_line (null as zero), falling back to
			// suDtl.refundmoney when zero, minus the row's backmoney; e.g. backmoney_line 0,
			// refundmoney 100, backmoney 40 give midtotal 60.
			BigDecimal back_line=select.getSuDtl().getBackmoney_line()==null?BigDecimal.ZERO:select.getSuDtl().getBackmoney_line();
			if(back_line.compareTo(BigDecimal.ZERO)==0) back_line=select.getSuDtl().getRefundmoney(); 
			BigDecimal backmoney=select.getBackmoney()==null?BigDecimal.ZERO:select.getBackmoney();
			BigDecimal midtotal=back_line.subtract(backmoney);
			// Price falls back the same way, from backprice to refundprice; with price 12 the
			// amount 60 gives thisQty 5.0000, rounded HALF_UP to four decimals.
			BigDecimal backprice=select.getSuDtl().getBackprice()==null?BigDecimal.ZERO:select.getSuDtl().getBackprice();
			if(backprice.compareTo(BigDecimal.ZERO)==0) backprice=select.getSuDtl().getRefundprice();
			select.setThistotal(midtotal);
			select.setThisQty(midtotal.divide(backprice, 4, RoundingMode.HALF_UP));
			// changeSelectData runs before executeSelect, so any entry for the same detail is
			// removed and the total recomputed before the base selection.
			changeSelectData(select, eventList, selectedList);
			executeSelect(select, eventList, selectedList);
		}
	}

	/**
	 * 打开修改行数据对话框，并为这一行被点击的数据进行数量修改
	 * 
	 * 
	 */
	@SuppressWarnings("unchecked")
	public void modifySelectTotal() {
		// Works on the single row under the cursor; it is selected only if the dialog in
		// checkCanSelect ends with an accepted amount.
		EOTEntity selectData = getPickerTable().getSelectData();
		EventList eventList=getPickerTable().getFinalEventList();
		EventList selectedList=getPickerTable().getSelectEventList();
		BlendSu select=(BlendSu) selectData;
		SelectCheckResult result = checkCanSelect(select, eventList, selectedList);
		if (result.isResult()) {
			changeSelectData(result.getData(), eventList, selectedList);
			executeSelect(result.getData(), eventList, selectedList);
		}
	}

	/**
	 * 已选中的行显示为绿色，其余为黑色
	 * 
	 * 
	 */
	@SuppressWarnings("unchecked")
	public Color getForeground(int row) {
		EventList finalEventList=getPickerTable().getFinalEventList();
		// Rows at or past the list size return black instead of being read.
		if(row>=finalEventList.size()) return Color.black;
		BlendSu object=(BlendSu) finalEventList.get(row);
		if(object.isSelected()) return Color.green;
		return Color.black;
	}
	/**
	 * Same colouring as getForeground, but for rows of the select event list.
	 */
	@SuppressWarnings("unchecked")
	public Color getSelectForeground(int row) {
		EventList finalEventList=getPickerTable().getSelectEventList();
		if(row>=finalEventList.size()) return Color.black;
		BlendSu object=(BlendSu) finalEventList.get(row);
		if(object.isSelected()) return Color.green;
		return Color.black;
	}
	/**
	 * 根据前台选择中的数据进行全部列表的勾选
	 * 
	 * 
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void afterQuery(List<EOTEntity> finalEventList) {
		// A null list returns without calling the base afterQuery.
		if(finalEventList==null) return;
		EventList selectEventList=getPickerTable().getSelectEventList();
		// Per detail id, thisQty and thistotal are joined with an underscore, then split back and
		// parsed through Double; e.g. 5.0000 and 60 become "5.0000_60" and return as 5.0 and 60.0.
		// A later entry with the same id overwrites an earlier one.
		Map<Long,String> tempMap=new HashMap<Long, String>();
		for (Object object : selectEventList) {
			BlendSu temp=(BlendSu) object;
			tempMap.put(temp.getSudocdtlid(), temp.getThisQty()+"_"+temp.getThistotal());
		}
		for (EOTEntity object : finalEventList) {
			BlendSu temp=(BlendSu) object;
			Long suDocDtlId=temp.getSudocdtlid();
			// Matching rows are flagged selected, so getForeground paints them green.
			if(tempMap.containsKey(suDocDtlId)) {
				temp.setSelected(true);
				String[] arr=tempMap.get(suDocDtlId).split("_");
				temp.setThisQty(BigDecimal.valueOf(Double.valueOf(arr[0])));
				temp.setThistotal(BigDecimal.valueOf(Double.valueOf(arr[1])));
			}
		}
		super.afterQuery(finalEventList);
	}

	/**
	 * 替换已选列表中的同一明细并重新计算勾兑总金额，金额为0时不选择
	 * 
	 * 
	 */
	@SuppressWarnings("unchecked")
	@Override
	public EOTEntity changeSelectData(EOTEntity selectData, EventList eventList,
			EventList selectedList) {
		// Any selected entry with the same sudocdtlid is removed first, so the incoming value
		// replaces the old one instead of adding to it.
		BlendSu blendSu=(BlendSu) selectData;
		Long suDocDtlId=blendSu.getSudocdtlid();
		for (int i = 0; i < selectedList.size(); i++) {
			BlendSu temp=(BlendSu) selectedList.get(i);
			if(suDocDtlId.equals(temp.getSudocdtlid())) selectedList.remove(i);
		}
		// Rebuilt from the remaining entries plus the incoming one; e.g. entries of 30 and 20 with
		// an incoming 60 show 110. The label is set before the zero check, so a zero amount still
		// counts in the shown total.
		total=BigDecimal.ZERO;
		for (int i = 0; i < selectedList.size(); i++) {
			BlendSu temp=(BlendSu) selectedList.get(i);
			total=total.add(temp.getThistotal());
		}
		total=total.add(blendSu.getThistotal());
		total_label.setText("当前勾兑总金额为："+total);
		// A zero amount leaves the detail out: its old entry is already gone, it is deselected,
		// and null is returned without calling the base method.
		if(blendSu.getThistotal().compareTo(BigDecimal.ZERO)==0) {
			blendSu.setSelected(false);
			return null;
		}
		blendSu.setSelected(true);
		return super.changeSelectData(selectData, eventList, selectedList);
	}
	@SuppressWarnings("unchecked")
	@Override
	public SelectCheckResult deleteSelectData(EOTEntity selectData,
			EventList finalEventList, List selectDataList) {
		BlendSu blendSu=(BlendSu) selectData;
		// The subtraction must come before the loop, because blendSu may be one of the rows whose
		// thistotal the loop sets to null.
		total=total.subtract(blendSu.getThistotal());
		total_label.setText("当前勾兑总金额为："+total);
		for (int i = 0; i < finalEventList.size(); i++) {
			BlendSu blend=(BlendSu) finalEventList.get(i);
			if(blend.getSudocdtlid().equals(blendSu.getSudocdtlid())) {
				blend.setThisQty(null);
				blend.setThistotal(null);
				blend.setSelected(false);
			}
		}
		return super.deleteSelectData(selectData, finalEventList, selectDataList);
	}

	/**
	 * 
	 * 弹出勾兑金额对话框，确认后按输入值设置本次数量和金额
	 * 
	 */
	public SelectCheckResult checkCanSelect(EOTEntity selectData, EventList eventList,
			EventList selectedList) {
		// A null selection returns a false result without any dialog.
		BlendSu select=(BlendSu) selectData;
		if (select == null)
			return new SelectCheckResult(false, selectData);
		Long suDocDtlId=select.getSudocdtlid();
		BigDecimal total_line=BigDecimal.ZERO;
		BigDecimal nowQty=BigDecimal.ZERO;
		BigDecimal nowtotal=BigDecimal.ZERO;
		// One pass adds up thistotal over all selected entries (null as zero) and takes the
		// quantity and amount already recorded for this detail.
		for (int i = 0; i < selectedList.size(); i++) {
			BlendSu temp=(BlendSu) selectedList.get(i);
			total_line=total_line.add(temp.getThistotal()==null?BigDecimal.ZERO:temp.getThistotal());
			if(suDocDtlId.equals(temp.getSudocdtlid())) {
				if(temp.getThisQty()!=null) nowQty=temp.getThisQty();
				if(temp.getThistotal()!=null) nowtotal=temp.getThistotal();
			}
		}
		// Final copies, because the anonymous dialog reads them in onFinish.
		final BigDecimal nowQtybf=nowQty;
		final BigDecimal nowtotalbf=nowtotal;
		BigDecimal back_line=select.getSuDtl().getBackmoney_line()==null?BigDecimal.ZERO:select.getSuDtl().getBackmoney_line();
		if(back_line.compareTo(BigDecimal.ZERO)==0) back_line=select.getSuDtl().getRefundmoney(); 
		BigDecimal backmoney=select.getBackmoney()==null?BigDecimal.ZERO:select.getBackmoney();
		BigDecimal backprice=select.getSuDtl().getBackprice()==null?BigDecimal.ZERO:select.getSuDtl().getBackprice();
		if(backprice.compareTo(BigDecimal.ZERO)==0) backprice=select.getSuDtl().getRefundprice();
		final BigDecimal midtotal=back_line.subtract(backmoney);
		final BigDecimal notickedqty=midtotal.divide(backprice, 4, RoundingMode.HALF_UP);
	
		final PickerQty pickerQty = new PickerQty();
		// The form starts with the outstanding quantity minus what is already recorded and the
		// full outstanding amount; e.g. a selected sum of 50 and midtotal 60 give Total_line 110
		// and Oldtotal 50. Unitprice takes backprice without the refundprice fallback.
		pickerQty.setQty(notickedqty.subtract(nowQty));
		pickerQty.setThistotal(midtotal);
		pickerQty.setUnitprice(select.getSuDtl().getBackprice());
		pickerQty.setTotal_line(total_line.add(midtotal));
		pickerQty.setOldtotal(total_line);
		final PickerQtyForm form = new PickerQtyForm(pickerQty, "pickerQty");
		// Reset before showing, so closing the dialog without a successful onFinish leaves a false
		// result.
		this.setResult(false);
		TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {
			protected JComponent createDialogContentPane() {
				JComponent control = form.getControl();
				control.setBorder(BorderFactory.createEmptyBorder(20, 0, 0, 20));
				return control;
			}

			protected boolean onFinish() {
				// commit writes the edited fields back into the form object before they are read.
				form.commit();
				PickerQty pickerQty=(PickerQty)form.getFormObject();
				BigDecimal thisqty=pickerQty.getQty();
				BigDecimal thistotal=pickerQty.getThistotal();
				// The accepted range lies between midtotal and minus nowtotal, in whichever order
				// they fall; e.g. midtotal 60 and nowtotal 10 accept -10 to 60. A value outside it
				// shows a message and keeps the dialog open.
				if(midtotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1)))==-1){
					if(thistotal.compareTo(midtotal)==-1 || thistotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1)))==1){
						showMessage("提示","勾兑金额范围"+midtotal+"~"+nowtotalbf.multiply(BigDecimal.valueOf(-1))+"，请重新输入！");
						setResult(false);
						return false;
					}
				}else {
					if(thistotal.compareTo(midtotal)==1 || thistotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1)))==-1){
						showMessage("提示","勾兑金额范围"+nowtotalbf.multiply(BigDecimal.valueOf(-1))+"~"+midtotal+"，请重新输入！");
						setResult(false);
						return false;
					}
				}
				// Entered figures are added to what the detail already had, so they act as
				// increments; e.g. nowtotal 10 and an entry of 20 store 30.
				select.setThisQty(thisqty.add(nowQtybf));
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
		// The picker's own dialog is the parent; result is read only after showDialog returns.
		dialog.setParentComponent(this.getDialog());
		dialog.showDialog();
		// Both branches wrap the same selectData; only the flag differs, taken from result as
		// onFinish left it.
		if(result) {
			SelectCheckResult result=new SelectCheckResult(true,selectData);
			return result;
		}else {
			SelectCheckResult result=new SelectCheckResult(false,selectData);
			return result;
		}
	}

	/**
	 * Each summed column name matches an entry in showColumns.
	 */
	public Vector<String> getSumColumns() {
		Vector v=new Vector();
		v.add("suDtl.total_line");
		v.add("suDtl.settledmoney");
		v.add("thistotal");
		return v;
	}

}
