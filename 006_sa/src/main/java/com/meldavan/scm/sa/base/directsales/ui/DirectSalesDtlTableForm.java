/*
 * Backs the detail grid of a direct-sales document, where each row is a DirectSalesDtl tied to the
 * DirectSales master selected in the parent form. It adds two commands, genbill and backgenbill.
 * Each one checks the master's use status and each selected row's finishflag before passing the
 * selected rows to the server through sendToServer. New, edit and delete are allowed only while
 * the master is in use status 0 and isWfEditable accepts it. Four role operation parameters
 * registered here are read back by genbill and sent in its request map.
 */
package com.meldavan.scm.sa.base.directsales.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.constant.ErpBaseUsestatus;
import com.meldavan.scm.sa.base.directsales.domain.DirectSales;
import com.meldavan.scm.sa.base.directsales.domain.DirectSalesDtl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.MessageDialog;

public class DirectSalesDtlTableForm extends EOTTableForm implements
		ApplicationListener {

	public DirectSalesDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);

	}

	public DirectSalesDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);

	}

	/**
	 * Filtering offers every displayed column, taken straight from getColumnPropertyNames.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returning null means rows get no nested child table form.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {

		return null;
	}


	protected List registerLocalCommands(){
		return super.registerLocalCommands();	
	}

	/**
	 * The two command ids are added before the inherited ones, and doExecuteCommand dispatches on
	 * the same strings, so renaming one means changing both places.
	 */
	protected void registerCommands(){
		addCommand("genbill");
		addCommand("backgenbill");
		super.registerCommands();		
	}
	
	/**
	 * Each parameter is read back by name in genbill through getRoleOpParams. Per their
	 * descriptions, sa_model empty or 1 means normal sales and 2 means consignment, while the
	 * other three take 0 or 1.
	 */
	public void registRoleOpParams(){
		
		addRoleOpParam(new EOTRoleOpParam("sa_model", "", "", "生成销售单的销售模式：空或1-普通销售、2-委托销售"));
		addRoleOpParam(new EOTRoleOpParam("newSuPrice", "", "", "是否生成最近进价：0-否，1-是"));
		addRoleOpParam(new EOTRoleOpParam("newSaPrice", "", "", "是否生成最近销价：0-否，1-是"));
		addRoleOpParam(new EOTRoleOpParam("genGoodsRes", "", "", "是否生成货源：0-否，1-是"));
		
		super.registRoleOpParams();
	}

	/**
	 * Builds the template for a new row: linked to the master selected in the parent form, in
	 * initial use status and new EOT status, with goodsstatusid fixed at 1.
	 */
	public EOTEntity beforeNew() {
		DirectSales directSales = (DirectSales) (((EOTForm) getParentForm())
				.getSelectData());
		DirectSalesDtl directSalesDtl = new DirectSalesDtl();
		directSalesDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		directSalesDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		directSalesDtl.setDirectSales(directSales);
		directSalesDtl.setGoodsstatusid(1L);
        return directSalesDtl;
	}

	public EOTForm getPropertyForm() {
		return new DirectSalesDtlForm(new DirectSalesDtl(),
				"directSalesDtl");
	}
	
	/**
	 * After the custom handler runs, the id is still passed to super.doExecuteCommand, so
	 * inherited handling also runs for genbill and backgenbill.
	 */
	public void doExecuteCommand(String commandId) {
		
		if ("genbill".equals(commandId)) {
			genbill(commandId);
		} else if ("backgenbill".equals(commandId)) {
			backgenbill(commandId);			
		} 
		super.doExecuteCommand(commandId);

	}

	/**
	 * Rollback works on the single master selected in the parent form, which must be in
	 * ErpBaseUsestatus.FORMAL. Every selected detail must already carry finishflag 1, and the
	 * first row that does not stops the whole command with its dtlid in the message, so nothing is
	 * sent unless all rows pass.
	 */
	private void backgenbill(String commandId) {
		
		DirectSales directSales = (DirectSales) ((EOTForm) getParentForm())
		.getSelectData();
		if (directSales == null){
			showMessage("警告", "请选择正确的单据进行回退流程单据!");
			return;
		}
		Long usestatus =  directSales.getUsestatus();
		if (!usestatus.equals(ErpBaseUsestatus.FORMAL)) {
			MessageDialog dialog = new MessageDialog("提示",
					"只有正式状态的单据才可以回退！");
			dialog.showDialog();
			return;
		}
		

		// Details come from this grid's own selection, not from the master.
		List<DirectSalesDtl> directSalesDtls = getSelectDataList();
		if (directSalesDtls == null || directSalesDtls.size() <= 0) {
			showMessage("提示", "请选择一条细单数据！");
		} else {			
			for (int j = 0; j < directSalesDtls.size(); j++) {
				DirectSalesDtl directSalesDtl = directSalesDtls.get(j);
				if (directSalesDtls == null || directSalesDtls.size() <= 0) {
					showMessage("警告", "请选择正确的细单回退流程单据!");
					return ;
				}
				Long dtlid = directSalesDtl.getDtlid();
				Long finishflag = directSalesDtl.getFinishflag();
				// A null finishflag counts as not generated, the same as any value other than 1.
				if (finishflag == null || finishflag.longValue() != 1L ){
					showMessage("提示", "还没有生成流程单据，无需回退！细单ID："+dtlid);
					return ;
				} 
			}
			
			// Only the detail list is sent here, with no parameter map, unlike genbill.
			sendToServer(commandId, directSalesDtls);	
		}
	}

	/**
	 * Generation checks every master selected in the parent form, not just the focused one, and
	 * each must have use status 1; the first failure stops the command. For each master, the
	 * selected detail rows are checked and a request is sent, so with two masters selected the
	 * same detail list is sent twice.
	 */
	private void genbill(String commandId) {

		List doclist = ((EOTForm) getParentForm()).getSelectDataList();
		if (doclist.size() <= 0) {
			showMessage("警告", "请选择正确的单据进行生成流程单据!");
			return;
		}
		for (int i = 0; i < doclist.size(); i++) {			
			DirectSales directSales = (DirectSales) doclist.get(i);
			Long uststatus = directSales.getUsestatus();
			if (uststatus.longValue() != 1L) {
				MessageDialog dialog = new MessageDialog("提示",
						"只有正式状态的单据才可以执行存厂直拨开票！");
				dialog.showDialog();
				return;
			}			
			List<DirectSalesDtl> directSalesDtls = getSelectDataList();
			int dtlrows = directSalesDtls.size();
			for (int j = 0; j < directSalesDtls.size(); j++) {
				DirectSalesDtl directSalesDtl = directSalesDtls.get(j);
				if (dtlrows < 0) {
					MessageDialog dialog = new MessageDialog("警告",
							"请选择正确的细单单据进行生成流程单据!");
					dialog.showDialog();
					return;
				}
				
				for (int k = 0; k < dtlrows; k++){
					Long finishflag = directSalesDtl.getFinishflag();
					Long dtlid = directSalesDtl.getDtlid();
					// Any selected row already marked 1 blocks generation for the whole command,
					// and the message shows that row's dtlid.
					if (finishflag != null && finishflag.longValue() == 1L ){
						MessageDialog dialog = new MessageDialog("警告",
								"已经生成了流程单据，不允许重复生成，细单ID" + dtlid);
						dialog.showDialog();
						return ;
					}										
                }				
			}
			
			String sa_modelOpValue = getRoleOpParams("sa_model");
			String newSuPrice = getRoleOpParams("newSuPrice");
			String newSaPrice = getRoleOpParams("newSaPrice");
			String genGoodsRes = getRoleOpParams("genGoodsRes");

			// sa_model defaults to 1 when the parameter is null or empty; otherwise it is parsed,
			// so "2" gives 2L and a non-numeric value makes Long.parseLong throw
			// NumberFormatException.
			Long sa_model = 1L;
			if (sa_modelOpValue != null && !"".equals(sa_modelOpValue)){
				sa_model = Long.parseLong(sa_modelOpValue);				
			}
			
			// The other three parameters go into the map as raw strings and may be null.
			Map reqmap = new HashMap();
			
			reqmap.put("sa_model", sa_model);
			reqmap.put("newSuPrice", newSuPrice);
			reqmap.put("newSaPrice", newSaPrice);
			reqmap.put("genGoodsRes", genGoodsRes);			
			sendToServer(commandId, reqmap, directSalesDtls);
			
		}
	}
	
	/**
	 * Query and save are added to the hidden list before the inherited list is returned, so
	 * neither shows in this grid.
	 */
	protected Vector<String> getUnVisibleCommand(){
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}
	private Logger logger = LoggerFactory.getLogger(DirectSalesDtlTableForm.class);

	/**
	 * Returning true sends this grid's queries down the MyBatis route.
	 */
	public boolean isMybatisQuery() {
		return true;
	}

	/**
	 * Rows are tied to their master through the docid property.
	 */
	public String getParentRelateName() throws Exception {	
		return "docid";
	}
	
	  /**
	   * Editing is allowed only when the master's use status is non-null and 0 and isWfEditable
	   * passes. Unlike canNew and canDelete, a refusal here shows no message.
	   */
	  public boolean canModify(){
		  DirectSales salesShipping = (DirectSales) (((EOTForm) getParentForm()).getSelectData());
	        if (!(salesShipping.getUsestatus() != null &&
	              salesShipping.getUsestatus().longValue() == 0L)){
	            return false;
	        }
	        if(isWfEditable(salesShipping))
	        	return true;
	        else return false;
	    }
	  
	  /**
	   * Applies the same two checks as canModify, but each refusal shows its own message: one for
	   * a master not in temporary status, one for a document already submitted for approval.
	   */
	  public boolean canNew(){
	        DirectSales salesShipping = (DirectSales) (((EOTForm) getParentForm()).getSelectData());
	        if (!(salesShipping.getUsestatus() != null &&
	              salesShipping.getUsestatus().longValue() == 0L)) {
	            showMessage("提示","总单不是临时状态，不允许新增细单！");
	            return false;
	        } else {
	            if(!isWfEditable(salesShipping)){
	                showMessage("提示","单据已经送审，不能新增细单！");
	                return false;
	            } else{
	                return true;
	            }
	        }
	    }

	/**
	 * Uses the same checks as canNew, with messages worded for deletion.
	 */
	public boolean canDelete() {
		DirectSales salesShipping = (DirectSales) (((EOTForm) getParentForm()).getSelectData());
	        if (!(salesShipping.getUsestatus() != null &&
	              salesShipping.getUsestatus().longValue() == 0L)){
	            showMessage("提示","请选择临时状态的单据进行删除！");
	            return false;
	        } else {
	            if(!isWfEditable(salesShipping)){
	                showMessage("提示","单据已经送审，不能删除！");
	                return false;
	            } else{
	                return true;
	            }
	        }
	}

    public boolean isUsePagination(){
        return false;
    }
}
