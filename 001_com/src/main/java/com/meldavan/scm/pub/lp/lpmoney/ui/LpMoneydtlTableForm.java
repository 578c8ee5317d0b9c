/*
 * Table of detail rows under the selected LpMoneydoc, linked by docid. Rows can be changed only
 * while that doc is workflow-editable with usestatus 0. Rows are added mainly through
 * blendZyLprecord, which opens a ZybackPicker filtered by the doc's backtype and nonzero unpaid
 * money, re-reads each picked source from LP_ZY_BACKPICKER_V and adds one row per source. Editing
 * a row goes through LpMoneydtlForm, whose onCheck limits quantities.
 */
package com.meldavan.scm.pub.lp.lpmoney.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.lp.lpmoney.BlendZyback;
import com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydoc;
import com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydtl;
import com.meldavan.scm.pub.picker.ZybackPicker;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

@SuppressWarnings("unchecked")
public class LpMoneydtlTableForm extends EOTTableForm implements ApplicationListener{

	public LpMoneydtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public LpMoneydtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
				EventList masterList) {
		// This table has no child table beneath it.
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	@Override
	public EOTEntity beforeNew() {
		LpMoneydtl lpMoneydtl = new LpMoneydtl();
		lpMoneydtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		lpMoneydtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return lpMoneydtl;
		
	}
	@Override
	public boolean canModify() {
		LpMoneydoc lpMoneydoc = (LpMoneydoc)getParentForm().getSelectData();
		// Requires a workflow-editable doc with usestatus 0; canDelete applies the same rule.
		if(isWfEditable(lpMoneydoc)&&lpMoneydoc.getUsestatus()==0L){
			return true;
		}
		return false;
	}
	@Override
	public boolean canDelete() {
		LpMoneydoc lpMoneydoc = (LpMoneydoc)getParentForm().getSelectData();
		if(isWfEditable(lpMoneydoc)&&lpMoneydoc.getUsestatus()==0L){
			return true;
		}
		return false;
	}
	@Override
	protected void registerCommands() {
		this.addCommand("blendZyLprecord");
		super.registerCommands();
	}
	
	
	@Override
	public void doExecuteCommand(String commandId) {
		if ("blendZyLprecord".equals(commandId)) {
			blendZyLprecord();
		}
		// blendZyLprecord is still passed on to the superclass, so every command reaches the
		// standard handler.
		super.doExecuteCommand(commandId);
	}

	public void blendZyLprecord() {
		List<LpMoneydoc> selectlist = getParentForm().getSelectDataList();
		// Runs only when exactly one doc is selected; no selection or several selections return
		// without a message.
		if(selectlist==null||selectlist.size()!=1){
			return;
		}
		
 
		LpMoneydoc lpMoneydoc = selectlist.get(0);
		Long backtype =lpMoneydoc.getBacktype();
		// The picker filter and the per-source query both need backtype.
		if(backtype==null){
			showMessage("提示","请先录入返款类型！");
			return ;
		}
		List<LpMoneydtl> dtlList = this.getFinalEventList();
		// Any row whose status is not DBSTATUS_SAVED stops the command before the picker opens.
		for (LpMoneydtl lpMoneydtl : dtlList) {
			if(lpMoneydtl.getDbStatus()!=EOTConstant.DBSTATUS_SAVED.intValue()){
				showMessage("提示","有未保存的细单，请先进行保存！");
				return ;
			}
		}
	
	 
		 
		Long usestatus = lpMoneydoc.getUsestatus();
		Long wfstatus = lpMoneydoc.getWf_status();
		

		// A null status counts as 0, and only a doc with both usestatus and wf_status at 0 may
		// proceed.
		usestatus=usestatus==null?0L:usestatus;
		wfstatus=wfstatus==null?0L:wfstatus;
		if(!(usestatus.equals(0L)&&wfstatus.equals(0L))){
			 
			
			showMessage("提示","不是临时状态，不能勾兑自营两票数据!");
			return;
		}
		ZybackPicker blendZybackPicker = new ZybackPicker();
		
		List<HighQuery> list = new ArrayList();
		list.add(HighQuery.createHighQuery("model.sourcetype",backtype));
		// Offers only sources whose unpaid amount is nonzero, whether positive or negative.
		list.add(HighQuery.createHighQuery ("sql_wheres", " ABS(nobackmoney)>0"));
		blendZybackPicker. appendExtraWheres(list);
		blendZybackPicker.showView();
		// A null or empty result means nothing was picked.
		List result = blendZybackPicker.getReultList();
		if(result==null||result.size()==0){
			return;
		}
		for (int r=0;r<result.size();r++) {
			BlendZyback bendSu = (BlendZyback)result.get(r);
			Long sourceid = bendSu.getSourceid();
			// Only sourceid is taken from the picked row; the other values come from this fresh
			// row of the view.
			String sql="select * from LP_ZY_BACKPICKER_V t where t.sourceid ="+sourceid+" and sourcetype="+backtype;
			Map params=new HashMap();
			List<Map<String, String>> list1 = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql,
					params, null);
			// A source that the view no longer returns is skipped without a message.
			if(list1!=null&&list1.size()>0){
				EOTMap map= (EOTMap)list1.get(0);
				 
				 
				map.getString("factoryname");
				BigDecimal backprice =map.getBigDecimal("backprice");
				BigDecimal goodsqty =map.getBigDecimal("goodsqty");
				map.getBigDecimal("backtotal");
				map.getBigDecimal("usebacktotal");
				BigDecimal nobackmoney =map.getBigDecimal("nobackmoney");
				Date sourcedate =map.getDate("sourcedate");
				
				LpMoneydtl lpMoneydtl = new LpMoneydtl();
				lpMoneydtl.setBackprice(backprice);
				lpMoneydtl.setSourcedate(sourcedate);
				lpMoneydtl.setSourceid(sourceid);
				lpMoneydtl.setGoodsqty(goodsqty);
				// The total and the actual amount both start at the source's remaining unpaid
				// amount, not at backprice times goodsqty.
				lpMoneydtl.setBacktotal(nobackmoney);
				lpMoneydtl.setBacktotal_sj(nobackmoney);
				this.getDataStore().add(lpMoneydtl);
				 
				handleNewObject(lpMoneydtl);
			}
		}
	}


	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Hides the new, save and query commands.
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getSaveCommandId());
		addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	public boolean isMybatisQuery() {
		return true;
	}
	 
	@Override
	public EOTForm getPropertyForm() {
		return new LpMoneydtlForm(new LpMoneydtl(), "lpMoneydtl");
	}
	 
	/**
	 * docid links each detail row to its parent doc.
	 */
	public String getParentRelateName() {
		return "docid";
	}
	 

}
