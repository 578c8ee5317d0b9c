/*
 * Approval list for CostSetDtl rows. It shows only rows with usestatus 1 and wf_status 1 or 3, and
 * it hides the new and delete commands. It adds a "confirm" command that sends the selected rows
 * to the server's "changeUsestatus" handler. Rows open in CostSetDtlApproveForm and are searched
 * through the MyBatis query "selectCostSetDtlByExample".
 */
package com.meldavan.scm.sa.base.setupcost.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.setupcost.domain.CostSetDtl;
import com.meldavan.scm.sa.base.setupcost.domain.CostSetDtlQuery;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CostSetDtlApproveTableForm extends EOTTableForm implements ApplicationListener
{
	public CostSetDtlApproveTableForm(HierarchicalFormModel parentFormModel,String property, String formId)
    {
        super(parentFormModel,property,formId);
    }
    public CostSetDtlApproveTableForm(EOTDataStore dataStore,String formId)
    {    
        super( dataStore,formId);       
    }
    
    public String[] getFilterCols()
    {
    	return this.getColumnPropertyNames();
    }
    
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList)
    {
        return null;
    }
	@Override
	protected List registerLocalCommands()
	{
		return super.registerLocalCommands();
	}
	@Override
	protected void registerCommands()
	{
		// Registers "confirm" before the base commands so it is available alongside them.
		addCommand("confirm");
		super.registerCommands();
	}
	
	@SuppressWarnings("unchecked")
	@Override
    public void doExecuteCommand(String commandId)
    {
		if("confirm".equals(commandId)){
			this.changeUsestatus(commandId);
		}
		// The base handling still runs for every command, including "confirm" after
		// changeUsestatus returns.
		super.doExecuteCommand(commandId);
    }
	@SuppressWarnings("unchecked")
	private void changeUsestatus(String commandId) {
		List<CostSetDtl> selectDataList = this.getSelectDataList();
		if(selectDataList != null && selectDataList.size() >= 1){
			for(CostSetDtl costSetDtl :  selectDataList){
				// A single selected row with wf_status 1 aborts the whole batch. Because the list
				// only shows wf_status 1 or 3, only rows with 3 can be confirmed.
				if(costSetDtl.getWf_status().equals(1L)){
					this.showMessage("提示", "请选择临时状态未送审的单据进行操作！");
					return;
				}
			}
			
			Map params = new HashMap();
			// The server receives the command id ("confirm") as "type", together with the full
			// selection; send failures are only printed.
			params.put("type", commandId);
			try{
				this.sendToServer("changeUsestatus", params, selectDataList);
			}catch(Exception e)
			{
				e.printStackTrace();
			}
		}else{
			this.showMessage("提示", "请选择数据进行操作！");
			return;
		}

	}
 
	@Override
	public EOTEntity beforeNew() {
		 CostSetDtl costSetDtlApprove = new CostSetDtl();
		costSetDtlApprove.setUsestatus(EOTConstant.USESTATUS_INITIAL);//临时 未送审
		costSetDtlApprove.setEotstatus(EOTConstant.EOTSTATUS_NEW);//new 
		return costSetDtlApprove;
	}
	
	@Override
	public boolean canModify() {
		CostSetDtl costSetDtl = (CostSetDtl) getSelectData();
		// Only rows with usestatus 1 can be edited.
		if(costSetDtl.getUsestatus()!= 1) {
			return false;
		}
		return true;
	}
	
    @Override
    public EOTForm getPropertyForm()
    {
        return new CostSetDtlApproveForm(new CostSetDtl(),"costSetDtlApprove"); 
    }
    
    @Override
    public List<HighQuery> appendExtraWheres() {

		Entry entry = ErpClientUserManager.getEntry();
		if (entry == null) {
			this.showMessage("提示",
					"您当前登录的角色没有指定独立单元，不能操作！");
			// With no entry for the logged-in role, the method returns null instead of a filter
			// list.
			return null;
		}
		List<HighQuery> querylist =super.appendExtraWheres();
		
		HighQuery query = new HighQuery();
		query = new HighQuery();
		query.setProperties("usestatus");
		query.setValue1(1L);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		
		
		// nvl treats a null wf_status as 0, so rows without a workflow status are excluded.
		String wheres = "  nvl(model.wf_status,0) in (1,3)";
		query = HighQuery.createHighQuery("sql_wheres",wheres);
	    querylist.add(query);
		return querylist;
	}
    public EOTForm createQueryForm()
    {
        return new CostSetDtlApproveQueryForm(new CostSetDtlQuery(),this.getId());
    }

 
	public String getQueryId() {
		return "selectCostSetDtlByExample";
	}

	public boolean isMybatisQuery() {
		return true;
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		this.addUnVisibleCommand(this.getNewFormObjectCommandId());
		this.addUnVisibleCommand(this.getDeleteCommandId());
		return super.getUnVisibleCommand();
	}
}
