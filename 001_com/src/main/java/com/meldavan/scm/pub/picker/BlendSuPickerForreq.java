/*
 * Lets the user pick BlendInvReq detail rows from a query and choose, for each row, an amount to
 * take against its remaining rebate money. F1 runs addAllSelect, which takes each highlighted
 * row's full remaining amount. F3 runs modifySelectTotal, which asks for an amount through the
 * dialog built in checkCanSelect. Both paths end in changeSelectData, which replaces any earlier
 * entry for the same dtlid and recomputes the running total shown in total_label. deleteSelectData
 * subtracts from that total, and afterQuery restores chosen amounts onto freshly queried rows by
 * dtlid.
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
import com.meldavan.scm.su.base.invindustry.domain.BlendInvReq;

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

public class BlendSuPickerForreq  extends MybatisPicker{
	
	/**
	 * Outcome of the last amount dialog: reset to false before it opens, set true by onFinish only
	 * when the entered amount passes the range check, then read by checkCanSelect.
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
	 * Adds opcode, docid and dtlid to the given builder and returns that same builder.
	 */
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		OpSetting_v1 setting = (OpSetting_v1)(Object)OpSettingHelper.getInstance();
		builder.add("opcode");
		builder.add("docid");
		builder.add("dtlid");
		
		return builder;
	}

    public EOTEntity createNewEOTEntity() {
        return new BlendInvReq();
   }
    @Override
	public String[] showColumns() {
		return new String[] { "dtlid","docid","goodsid","sudtlid","sudate","goodsqty","backprice","backmoney","goodsname","goodstype","goodsunit","fac_factoryname","supplyid","supplyname","entryid","confirmdate","usebackmoney","canbackmoney","opcode","invcontent","invcontentname","invtype","taxeunit","backdays","candiffmoney","sjbl"};
		}

    public String title() {
        return "选择提票申请单";
   }

    @Override
	public Class entityClass() {
		return BlendInvReq.class;
	}
   

    
    public boolean autoReturn() {
        return true;
    }
 
	@Override
	public boolean autoSelect() {
		return true;
	}
	public String queryRequestName(){
		return "selectBlendSuForreqByExample";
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
    private JLabel total_label = new JLabel();
    /**
     * Sum of thistotal over the selected list, rebuilt from scratch in changeSelectData and
     * decreased in deleteSelectData.
     */
    private BigDecimal total = BigDecimal.ZERO;
	
    /**
     * Builds a panel holding a red hint for the F1 and F3 keys and the green running-total label.
     */
    public JComponent getUserPanel()
	{
    	JPanel jp=new JPanel();
		JLabel label=new JLabel("【F1】确认选择，【F3】修改数量并选择");
		
		label.setForeground(Color.red);
		jp.add(label);
		
		total_label.setForeground(Color.green);
		jp.add(total_label, BorderLayout.CENTER);
		return jp;
	}
	
	
	@Override
	public void registerHotKey(JPanel pane){	
			 addKeyAction("addAllSelect",KeyEvent.VK_F1, addAllSelect, pane);
			 addKeyAction("modifySelectTotal",KeyEvent.VK_F3, modifySelectTotal, pane);
			 super.registerHotKey(pane);	
	}
	private void addKeyAction(String name, int key,Action action,JComponent jcp){
        // WHEN_IN_FOCUSED_WINDOW makes the key work wherever focus sits inside the picker window,
        // not only on the pane.
        final InputMap im = jcp.getInputMap(JPanel.WHEN_IN_FOCUSED_WINDOW);
        // No modifiers and onKeyRelease false, so the action fires on key press.
        final KeyStroke keyctrly = KeyStroke.getKeyStroke(
                key, 0, false);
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
	
    
    /**
     * Takes every highlighted row at its whole remaining amount, without a dialog. Rows whose
     * dtlid is already in the selected list get an error message and eot_result -1, and are
     * skipped. For the others, thistotal is backmoney minus usebackmoney, with nulls counted as
     * zero. thisQty is that amount divided by backprice, to 4 decimals, half up. For example,
     * backmoney 500, usebackmoney 200 and backprice 12 give 300 and 25.0000.
     */
    public void addAllSelect(){
		
		List<EOTEntity> selectDataList=this.getPickerTable().getSelectDataList();
		
		for(EOTEntity selectData:selectDataList){
			EventList eventList = this.getPickerTable().getFinalEventList();
			EventList selectedList = this.getPickerTable().getSelectEventList();
			BlendInvReq select = (BlendInvReq)selectData;
			
			// 判断当前行数据是否已经存在于 选择列表中
			boolean flag = false;
			
            for(int i=0;i<selectedList.size();i++){
            	BlendInvReq tmp = (BlendInvReq)selectedList.get(i);
                if(tmp.getDtlid().equals(select.getDtlid())){
                	new SelectCheckResult(false,selectData);
                	
                	((BlendInvReq)selectData).setEot_message("数据已经选择，请不要重复选择！");
                	((BlendInvReq)selectData).setEot_result(-1);
                	
                	flag = true;
                }
            }
            if(flag)continue;
            BigDecimal back_line = select.getBackmoney()==null?BigDecimal.ZERO:select.getBackmoney();
        	BigDecimal usebackmoney = select.getUsebackmoney()==null? BigDecimal.ZERO:select.getUsebackmoney();
        	BigDecimal midtotal=back_line.subtract(usebackmoney);//返利金额
        	BigDecimal backprice = select.getBackprice()==null? BigDecimal.ZERO :select.getBackprice();
        	select.setThistotal(midtotal);//可提票金额（qty*unitprice）
        	select.setThisQty(midtotal.divide(backprice, 4, RoundingMode.HALF_UP));
        	// changeSelectData first replaces any entry for this dtlid and updates the total;
        	// executeSelect then gets the same row and lists.
        	this.changeSelectData(select, eventList, selectedList);
            this.executeSelect(select, eventList, selectedList);
		}
    }
    
	/**
	 * Opens the amount dialog for the single current row and applies the new amount only when
	 * checkCanSelect reports it accepted.
	 */
	public void modifySelectTotal(){
		EOTEntity selectData = this.getPickerTable().getSelectData();
		EventList eventList = this.getPickerTable().getFinalEventList();
		EventList selectedList = this.getPickerTable().getSelectEventList();
		BlendInvReq select = (BlendInvReq)selectData;
		SelectCheckResult result = checkCanSelect(select,eventList,selectedList);
        if(result.isResult()){
        	this.changeSelectData(result.getData(), eventList, selectedList);
            this.executeSelect(result.getData(), eventList, selectedList);
        }
    }
	
	/**
	 * 设置前景色，对选择的进行着色
	 */
	@Override
	public Color getForeground(int row) {
		// A row index past the end of the list falls back to black.
		EventList finalEventList=this.getPickerTable().getFinalEventList();
		if(row>=finalEventList.size()){
			return Color.black;
		}
		BlendInvReq object=(BlendInvReq)finalEventList.get(row);
		if(object.isSelected()){
			return Color.green;
		}
		return Color.black;
	}

	public Color getSelectForeground(int row) {
		EventList finalEventList=this.getPickerTable().getSelectEventList();
		if(row>=finalEventList.size()){
			return Color.black;
		}
		BlendInvReq object=(BlendInvReq)finalEventList.get(row);
		if(object.isSelected()){
			return Color.green;
		}
		return Color.black;
	}
	
	@Override
	public void afterQuery(List<EOTEntity> finalEventList) {
		if(finalEventList==null){
			return ;
		}
		//查询后将已在选择列表中的明细行定义为选择行，并恢复其“本次提交数量”、“本次返利金额”
		EventList selectEventList=this.getPickerTable().getSelectEventList();
		Map<Long, String> tempMap = new HashMap<Long, String>();
		for(Object object :selectEventList){
			BlendInvReq temp = (BlendInvReq)object;
			
			tempMap.put(temp.getDtlid(), temp.getThisQty()+"_"+temp.getThistotal());
		}
		for(EOTEntity object :finalEventList){
			BlendInvReq temp = (BlendInvReq)object;
			Long suDocDtlId = temp.getDtlid();
			if(tempMap.containsKey(suDocDtlId)){
				temp.setSelected(true);
				String[] arr = tempMap.get(suDocDtlId).split("_");
				// Values pass through Double, so 25.0000 comes back as 25.0.
				temp.setThisQty(BigDecimal.valueOf(Double.valueOf(arr[0])));
				temp.setThistotal(BigDecimal.valueOf(Double.valueOf(arr[1])));
			}
		}
		super.afterQuery(finalEventList);
	}
	/**
	 * Drops every earlier entry with this dtlid from the selected list. total becomes the
	 * remaining entries' thistotal plus this row's, so the row counts once at its new amount:
	 * remaining 300 and 150 with this row at 80 shows 530. A zero thistotal unselects the row and
	 * returns null without calling the parent, so choosing zero acts as removal.
	 */
	@Override
	public EOTEntity changeSelectData(EOTEntity selectData,
			EventList eventList, EventList selectedList) {
		BlendInvReq blendSu = (BlendInvReq)selectData;
		Long suDocDtlId = blendSu.getDtlid();
		//先去除同一明细的所有选择
		for(int i=0;i<selectedList.size();i++){
			BlendInvReq temp = (BlendInvReq)selectedList.get(i);
			if(suDocDtlId.equals(temp.getDtlid())){
				selectedList.remove(i);
			}
		}
		//更新总金额，默认为0
		total = BigDecimal.ZERO;
		for(int i=0;i<selectedList.size();i++){
			BlendInvReq temp = (BlendInvReq)selectedList.get(i);
			
			total = total.add(temp.getThistotal());
		}
		total = total.add(blendSu.getThistotal());
		total_label.setText("当前勾兑总金额为："+total);
		
		if(blendSu.getThistotal().compareTo(BigDecimal.ZERO)==0){
			blendSu.setSelected(false);
			return null;
		}
		blendSu.setSelected(true);
		
		return super.changeSelectData(selectData, eventList, selectedList);
	}
	/**
	 * Takes the row's amount off the running total. It then clears thisQty, thistotal and selected
	 * on result rows with the same dtlid before the parent handles the removal.
	 */
	@Override
	public SelectCheckResult deleteSelectData(EOTEntity selectData,
			EventList finalEventList, List selectDataList) {
		BlendInvReq blendSu = (BlendInvReq)selectData;
		total = total.subtract(blendSu.getThistotal());
		
		total_label.setText("当前勾兑总金额为："+total);
		for(int i=0;i<finalEventList.size();i++){
			BlendInvReq blend = (BlendInvReq)finalEventList.get(i);
			if(blend.getDtlid().equals(blendSu.getDtlid())){
				blend.setThisQty(null);
				blend.setThistotal(null);
				blend.setSelected(false);
			}
		}
		
		return super.deleteSelectData(selectData, finalEventList, selectDataList);
	}
	
		
	/**
	 * Sums thistotal over the whole selected list and finds the quantity and amount already chosen
	 * for this dtlid, zero if none. The dialog is prefilled with the open quantity minus the
	 * chosen quantity, the full remaining amount, the unit price, and the selected sum with and
	 * without that amount.
	 */
	@Override
	public SelectCheckResult checkCanSelect(EOTEntity selectData,
			EventList eventList, EventList selectedList) {
		final BlendInvReq select = (BlendInvReq)selectData;
		if(selectData==null){
			return new SelectCheckResult(false,selectData);
		}
		// 应提票申请单明细ID
		final Long suDocDtlId = select.getDtlid();
		
		// 需要修改的数量和金额
		final PickerQty pickerQty = new PickerQty();
		// 已经选择的金额总和
		BigDecimal total_line = BigDecimal.ZERO;

		
		BigDecimal nowQty = BigDecimal.ZERO;
		BigDecimal nowtotal = BigDecimal.ZERO;
		for(int i=0;i<selectedList.size();i++){
			BlendInvReq temp = (BlendInvReq)selectedList.get(i);
			
			total_line=total_line.add(temp.getThistotal()==null?BigDecimal.ZERO:temp.getThistotal());
			
			if(suDocDtlId.equals(temp.getDtlid())){
				if(temp.getThisQty()!=null){
					nowQty =  temp.getThisQty();
				}
				if(temp.getThistotal()!=null){
					nowtotal = temp.getThistotal();
				}
				
			}
		}
		final BigDecimal nowQtybf = nowQty;
		final BigDecimal nowtotalbf = nowtotal;
		// 计算总额
				BigDecimal back_line = select.getBackmoney()==null?BigDecimal.ZERO:select.getBackmoney();
				BigDecimal usebackmoney = select.getUsebackmoney()==null? BigDecimal.ZERO:select.getUsebackmoney();
				BigDecimal backprice = select.getBackprice()==null? BigDecimal.ZERO :select.getBackprice();
		        final BigDecimal midtotal=back_line.subtract(usebackmoney);
				// Open quantity is the remaining amount over backprice, 4 decimals, half up.
				final BigDecimal notickedqty = midtotal.divide(backprice, 4, RoundingMode.HALF_UP);

				pickerQty.setQty(notickedqty.subtract(nowQty));
				pickerQty.setThistotal(midtotal);
				pickerQty.setUnitprice(select.getBackprice());
				pickerQty.setTotal_line(total_line.add(midtotal));// 总额需要累加上去
				pickerQty.setOldtotal(total_line);;
				
				// 配置数量的From
				final PickerQtyForm form = new PickerQtyForm(pickerQty,"pickerQty");
				
				// Reset here, so a dialog closed without a valid finish leaves the result false.
				setResult(false);
				// 构造一个Dialog，做数量修改
				final TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {
					protected JComponent createDialogContentPane() {
						JComponent control= form.getControl();
						control.setBorder(BorderFactory.createEmptyBorder(20, 0, 0, 20));
						return control;
					}
					// The entered amount is added to what is already chosen for this dtlid. It
					// must lie between minus that chosen amount and the remaining amount, in
					// whichever order those two fall. For example, remaining 100 with 30 chosen
					// allows -30 to 100; entering 50 stores thistotal 80. Out-of-range input shows
					// the range and returns false, keeping the dialog open.
					protected boolean onFinish() {
						//把数据同步到数据模型对象中
						form.commit();
						PickerQty pickerQty = (PickerQty)form.getFormObject();
						BigDecimal thisqty = pickerQty.getQty();
						BigDecimal thistotal = pickerQty.getThistotal();
						

						// When the remaining amount is below the negated chosen amount, the range
						// runs from the remaining amount up to that negated value.
						if(midtotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1)))==-1){
							if(thistotal.compareTo(midtotal)==-1||thistotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1)))==1){
								BlendSuPickerForreq.this.showMessage("提示", "勾兑金额范围"+midtotal+"~"+nowtotalbf.multiply(BigDecimal.valueOf(-1))+"，请重新输入！");
								BlendSuPickerForreq.this.setResult(false);
								
								return false;
							}
						}else{
							if(thistotal.compareTo(midtotal)==1||thistotal.compareTo(nowtotalbf.multiply(BigDecimal.valueOf(-1)))==-1){
								BlendSuPickerForreq.this.showMessage("提示", "勾兑金额范围"+nowtotalbf.multiply(BigDecimal.valueOf(-1))+"~"+midtotal+"，请重新输入！");
								BlendSuPickerForreq.this.setResult(false);
								return false;
							}
						}
						
						select.setThisQty(thisqty.add(nowQtybf));
						select.setThistotal(thistotal.add(nowtotalbf));
						
						BlendSuPickerForreq.this.setResult(true);
						return true;
					}
					private void onCancle() {
						BlendSuPickerForreq.this.setResult(false);
					}
					@Override
					protected String getTitle() {
						return "更改勾兑金额";
					}
				};
				dialog.setParentComponent(BlendSuPickerForreq.this.getDialog());
				dialog.showDialog();
				// Read after showDialog returns; true only if onFinish accepted the amount.
				if(this.result){
					SelectCheckResult result = new SelectCheckResult(true,selectData);
					return result;
				}
				SelectCheckResult result = new SelectCheckResult(false,selectData);
				return result;
	}
	
	/**
	 * Columns summed by the picker, including the chosen thistotal.
	 */
	@Override
	public Vector<String> getSumColumns() {
		Vector<String> v = new Vector<String>();
		v.add("backmoney");
		v.add("usebackmoney");
		v.add("canbackmoney");
		v.add("thistotal");
		return v;
	}

}
