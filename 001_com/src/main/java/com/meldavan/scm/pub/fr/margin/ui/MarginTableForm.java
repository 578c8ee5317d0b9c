/*
 * Client-side list of margin records with confirm, unconfirm, finish and recMargin commands. The
 * three status commands check that the selection is not empty and then hand the command id to
 * sendToServer. For finish, beforeDoExecuteCommand first requires state 1 and a yes answer for
 * each record. recMargin opens a MarginMod dialog for one record and sends the result as
 * "marginMod". On success it adds the repaid amount to the row's rectotal and appends it to
 * recmemo.
 */
package com.meldavan.scm.pub.fr.margin.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.common.GspPropertyesDialog;
import com.meldavan.scm.pub.fr.margin.domain.Margin;
import com.meldavan.scm.pub.fr.margin.marginmod.domain.MarginMod;
import com.meldavan.scm.pub.fr.margin.marginmod.ui.MarginModForm;
import com.meldavan.scm.pub.fr.margin.marginmod.ui.MarginModTableForm;
import com.meldavan.scm.pub.fr.margin.marginmod.ui.MarginModView;
import com.meldavan.scm.pub.fr.margindtl.domain.MarginDtl;
import com.meldavan.scm.pub.fr.margindtl.ui.MarginDtlForm;
import com.meldavan.scm.pub.fr.margindtl.ui.MarginDtlTableForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.MessageDialog;

public class MarginTableForm extends EOTTableForm implements ApplicationListener{
	public MarginTableForm(HierarchicalFormModel parentFormModel,
			String property,String formId) {
		super(parentFormModel, property,formId);
	}   

	public MarginTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore,formId);
	}

	@Override
	public String[] getFilterCols() {
		// Filtering covers every column property.
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		
		 // Both child tables are set up with this form as parent and attached through
		 // addChildForm, while the method itself returns null.
		 EOTDataStore dataStore4 =new EOTDataStore();      
		 MarginDtlTableForm marginDtlTableForm=new MarginDtlTableForm(dataStore4,"marginDtl");
		 marginDtlTableForm.setPropertyForm(new MarginDtlForm(new MarginDtl(),"marginDtl"));
		 marginDtlTableForm.setParentForm(this);
		 addChildForm(marginDtlTableForm);
		
		 EOTDataStore dataStore5 =new EOTDataStore(); 
		 MarginModTableForm dtl1customergoodsTableForm=new MarginModTableForm(dataStore4,"marginMod");
		 dtl1customergoodsTableForm.setPropertyForm(new MarginModForm(new MarginMod(),"marginMod"));
		 dtl1customergoodsTableForm.setParentForm(this);
		 addChildForm(dtl1customergoodsTableForm);
		 
		 
	      return null;
	}

	@Override
	protected List registerLocalCommands() {	
			return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		Margin margin = new Margin();
		// New records start in the initial state. applymanid is set to 0 so that MarginForm keeps
		// marginmoney editable.
		margin.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		margin.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		margin.setApplymanid(0L);
		margin.setApplydate(getServerSysdate());
		return margin;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new MarginForm(new Margin(),"margin");
	}
	/**
	 * 注册增加命令
	 */
	@Override
	protected void registerCommands() {
		// Only confirm and recMargin are added here, but doExecuteCommand also dispatches
		// unconfirm and finish.
		addCommand("confirm");
		addCommand("recMargin");
		super.registerCommands();
	}
	

	@Override
	public void doExecuteCommand(String commandId) {
		/** 保证金确定 */ 
		if(commandId.equals("confirm")){
			confirm(commandId);
			
			} else if(commandId.equals("unconfirm")) {
			unconfirm(commandId);
			
			}else if(commandId.equals("finish")){
				finish(commandId);
			} else if (commandId.equals("recMargin")) {
				List<Margin> margin = (List<Margin>)getSelectDataList();
				if (ObjectHelper.isNULL(margin)){//必须选择一条数据
					showMessage("提示", "请先选择您要操作的单据！");
					return;
				}
				
				recMargin(margin);
			}
		// The parent handler runs for every command id, after any local handling above.
		super.doExecuteCommand(commandId);
	}

	private void recMargin(List<Margin> marginList) {
		// A repayment applies to exactly one record, and doSave later relies on this by reading
		// only the first selected row.
		if (marginList.size()>1) {
			showMessage("提示", "当前操作只能选择一条数据！");
			return;
		}
		Margin margin = marginList.get(0);
		Long usestatus = margin.getUsestatus();

        // Status 0 and -1 are refused; every other status may record a repayment.
        if(usestatus.longValue() != 0L && usestatus.longValue() != -1L){
			try {
				MarginMod marginMod = new MarginMod();
				marginMod.setMarginid(margin.getMarginid());
				marginMod.setCredate(getServerSysdate());
				marginMod.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
				// The default amount is what is still outstanding. With norectotal 200 it is 200;
				// with norectotal null and marginmoney 500 it is 500.
				BigDecimal martotal = margin.getNorectotal()==null?margin.getMarginmoney():margin.getNorectotal();
				marginMod.setTotal_line(martotal);
				runOp("marginModView",marginMod);
			} catch (Exception e) {
				// Failures are only logged and printed; the user sees no message.
				e.printStackTrace();
				logger.error(e.getMessage());
			}
		} else {
			showMessage("提示", "临时/作废状态不允许使用此按钮修改！");
		}


	}

	private Logger logger = LoggerFactory.getLogger(MarginTableForm.class);

	//打开保证金回款修改对话框并保存
	public void runOp(String viewName,MarginMod marginMod) throws Exception {
		//打开主表单对应的属性编辑框
		try{
			// A fresh MarginModView table form gets the draft in both its data store and its event
			// list, and a JTable if it has none, so that the dialog can edit the draft.
			MarginModView marginModView = new MarginModView();
			EOTTableForm tableForm =marginModView.getTableForm();
			tableForm.getDataStore().add(marginMod);
			tableForm.getFinalEventList().add(marginMod);
			
			if(ObjectHelper.isNULL(tableForm.getTable()))
				tableForm.setTable(new JTable());
			
			EOTForm form = (EOTForm)tableForm.getPropertyForm();
			form.setFormObject(marginMod);
			GspPropertyesDialog dialog = new GspPropertyesDialog(tableForm,tableForm.getId(),marginMod,tableForm.getDataStore(),form, null,null);
			dialog.showDialog();
			MarginMod newMarginMod = (MarginMod)dialog.getRetEntity();
			
			// Whatever entity the dialog returns is sent to the server at once.
			doSave(newMarginMod);
			
		}catch(Exception ex){
			throw ex;
		}
	}

	private void doSave(MarginMod newMarginMod) {
		Map reqParamMap = new HashMap();
		reqParamMap.put("newMarginMod", newMarginMod);
		// A null response does nothing. Otherwise "result" picks between updating the row and
		// showing a failure dialog.
		Courier respCourier  = sendToServerSilent("marginMod", reqParamMap);
		if(!ObjectHelper.isNULL(respCourier) ){
			if(respCourier.getParamMap().get("result").equals("marginModSuccess")) {
				List list = (List)super.getSelectDataList();
				Margin margin = (Margin)list.get(0);
				String message = (String)respCourier.getParamMap().get("message");
				margin.setEot_message(message);
				int eot_result = (Integer)respCourier.getParamMap().get("eot_result");
				// The row is updated only when eot_result is 2. For example, rectotal null plus
				// total_line 300 gives 300, and recmemo grows by the recdate followed by "
				// 回款[300]".
				if (eot_result==2) {
					String recmemo = margin.getRecmemo()==null?"":margin.getRecmemo();
					String newrecmemo = recmemo + newMarginMod.getRecdate() + " 回款["+newMarginMod.getTotal_line()+"]";
					BigDecimal rectotal = margin.getRectotal()==null? BigDecimal.ZERO:margin.getRectotal();
					BigDecimal newrectotal = rectotal.add(newMarginMod.getTotal_line());
					margin.setRecmemo(newrecmemo);
					margin.setRectotal(newrectotal);
				}
				showMessage("提示", message);
			}else  {
				MessageDialog dialog = new MessageDialog(getMessage("Warm_prompt"), getMessage("修改失败"));
				dialog.showDialog();
			}
			
		}
		
	}

	//保证金完集功能
	private  void finish(String commandId){
		  List<Margin> list = (List<Margin>)super.getSelectDataList();
		  // An empty selection returns quietly without calling the server.
		  if(list==null||list.size()==0) return;
		  sendToServer(commandId);
		
	} 

	@Override
	protected boolean beforeDoExecuteCommand(String commandId) {
		// Every selected record must be in state 1 and is confirmed one at a time. A non-OK answer
		// to any record ends the loop with false, so with three records, saying no on the second
		// stops finish before it is sent.
		if ("finish".equals(commandId)) {
			List list = (List)super.getSelectDataList();
			if (ObjectHelper.isNULL(list)){//必须选择一条数据
				showMessage("提示", "请先选择您要操作的总单！");
				return false;
			}
		      Margin margin=null;
		      
		      for(int i=0;i<list.size();i++){
		    	  margin= (Margin)list.get(i);
		    	  Long marginid=margin.getMarginid();
		    	  Long usestatus=margin.getUsestatus();
		    	  if(!usestatus.equals(1L)){
		    		  showMessage("提示", "请选择正式状态的总单！");
		    		  return false;
		    	  }
		    	  
				int confirmflag = JOptionPane.showConfirmDialog(getControl(), "总单ID" + marginid + "确定保证金已要回" +"\n是否确定？",
							"提示",JOptionPane.YES_NO_CANCEL_OPTION);
					// In Swing OK_OPTION equals YES_OPTION, so only Yes goes on, while No and
					// Cancel both stop.
					if (confirmflag != JOptionPane.OK_OPTION)
						  return false;
				  

		      }
		     	}
		
		return super.beforeDoExecuteCommand(commandId);
	}    
	
	    

	//取消保证金
	private void unconfirm(String commandId){
		List<Margin> list = (List<Margin>)super.getSelectDataList();
		 if(list==null||list.size()==0) return;
		  sendToServer(commandId);
	}
	//保证金确定功能
	private  void confirm(String commandId){
		List<Margin> list = (List<Margin>)super.getSelectDataList();
		  if(list==null||list.size()==0) return;
		  sendToServer(commandId);
		 
		
	}
	/**
	 * 是否可以修改单据，状态为3时不允许修改
	 * 
	 * @return
	 */
	@Override
	public boolean canModify() {

		Margin cdSadoc = (Margin) getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		// A null status and status 3 both block modification; every other status allows it.
		if (usestatus != null) {
			if (!usestatus.equals(3L))
				return true;
		}
		return false;
	}
	@Override
	public boolean canDelete() {
		Margin cdSadoc = (Margin) getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		if (usestatus != null) {
			// Only records still in the initial state can be deleted.
			if (usestatus.equals(EOTConstant.USESTATUS_INITIAL))
				return true;
		}
		return false;
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The delete command stays hidden whatever canDelete returns.
		addUnVisibleCommand(getDeleteCommandId());
		return super.getUnVisibleCommand();
	}
	@Override
	public boolean isUsePagination() {
		return false;
	}

}
