/*
 * Table of generation items that lets the user pick a settle-account month, sends the selected
 * rows to the server command genSuAcc, and opens the first certificate returned in the certView
 * page. Rows are read-only: the new, modify, delete and save commands are hidden, and details show
 * in a read-only GenSuAccItemForm. Loading uses the MyBatis query path, adds a filter on the
 * current user's entry id, orders by TMPID and fetches all rows without pagination. The genSuAcc
 * command is registered ahead of the inherited commands, and doExecuteCommand runs it before the
 * base handling.
 */
package com.meldavan.scm.zw.gensuacc.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.settleaccountmonth.domain.SettleAccountMonth;
import com.meldavan.scm.pub.picker.SettleAccountMonthPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.zw.cert.domain.Cert;
import com.meldavan.scm.zw.gensuacc.domain.GenSuAccItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.application.Application;

public class GenSuAccItemTableForm extends EOTTableForm implements ApplicationListener
{   
	
	/**
	 * 对象构造
	 *
	 */
	public GenSuAccItemTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId)
	{

		super(parentFormModel, property, formId);
    }
	
	public GenSuAccItemTableForm(EOTDataStore dataStore,String formId)
	{

		super(dataStore, formId);
    }

	public String[] getFilterCols(){
		
		// Every displayed column is filterable, because the filter list is the column property
		// list itself.
		return this.getColumnPropertyNames();
	}

	private Logger logger = LoggerFactory.getLogger(GenSuAccItemTableForm.class);


    /*
     * (non-Javadoc)
     * 
     * @see com.meldavan.platform.gui.baseui.EOTTableForm#createChildForm(org.springframework.binding.form.HierarchicalFormModel,org.springframework.binding.value.ValueModel,ca.odell.glazedlists.EventList)
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel objectFormModeHolder, EventList list) {
        // Null means this table builds no nested child table form.
        return null;
    }

    

    /*
     * (non-Javadoc)
     * 
     * @see com.meldavan.platform.gui.baseui.EOTTableForm#registerLocalCommands()
     */
    @Override
	protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.meldavan.platform.gui.baseui.EOTTableForm#beforeNew()
     */
    public  EOTEntity beforeNew(){
    	// Template for a new row: initial use status and new eot status, with no other fields set.
    	GenSuAccItem genSuAccItem = new GenSuAccItem();
    	genSuAccItem.setUsestatus(EOTConstant.USESTATUS_INITIAL);//状态
    	genSuAccItem.setEotstatus(EOTConstant.EOTSTATUS_NEW);
    	return genSuAccItem;
    }
    
 
 	/* (non-Javadoc)
 * @see com.meldavan.platform.gui.baseui.EOTTableForm#getPropertyForm()
 */
public EOTForm getPropertyForm()
 	{
 		// Uses the fixed model id genSuAccItem, the same string GenSuAccItemView.getModelId
 		// returns.
 		return new GenSuAccItemForm(new GenSuAccItem(),"genSuAccItem");
 	}
 	
	public boolean isMybatisQuery()
	{
		return true;
	}
	
	public String getOrderByClause()
	{
		// Passed as the order-by clause, so rows come back sorted by TMPID.
		return "TMPID";
	}
	
	/**
	 * 功能描述：注册命令
	 */
	@Override
	protected void registerCommands() {
		// Added before super.registerCommands, so the custom command sits alongside the inherited
		// ones.
		this.addCommand("genSuAcc");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId)
	{
		// commandId must not be null, because equals is called on it directly.
		if(commandId.equals("genSuAcc"))
		{
			genSuAcc();
		}
		// Base handling runs for every command, including genSuAcc after the custom logic has
		// finished.
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * 选择结算月份后提交生成，并打开返回的凭证
	 */
	public void genSuAcc(){
		
		// Request parameters sent with the selected rows. Only usemm is ever put in.
		Map reqParamMap = new HashMap();
		//选择的月份
		SettleAccountMonthPicker picker = new SettleAccountMonthPicker();
		List<HighQuery> qlist = new ArrayList<HighQuery>();
		// Picker criteria: months of the current entry whose usestatus equals 1, sorted by year
		// and then month.
		HighQuery h = HighQuery.createHighQuery("entryid", ErpClientUserManager.getEntry().getEntryid());
		qlist.add(h);
		//按使用状态过滤结算月
		h = HighQuery.createHighQuery("usestatus",1l);
		qlist.add(h);
		h = new HighQuery();
		h.setProperties("useyear,usemonth");
		// This entry has type sql_orderByClause and carries the sort columns useyear,usemonth
		// rather than a filter value.
		h.setType("sql_orderByClause");
		qlist.add(h);
		
		picker.appendExtraWheres(qlist);
		// The result list is read straight after showView. If the choice is cancelled or empty,
		// the list is null or empty, the check below fails and nothing is sent.
		picker.showView();
		//具体月份
		List resultList = picker.getReultList();
		if (resultList!=null && resultList.size()>0) {
			// Only the first chosen month is used, even if several are returned.
			SettleAccountMonth settleAccountMonth = (SettleAccountMonth) resultList.get(0);
			Long usemm = settleAccountMonth.getUsemm();
			reqParamMap.put("usemm", usemm);
			// Whatever getSelectDataList returns is sent as is, together with usemm.
			List selectDataList = getSelectDataList();
			try {
			 Courier respCourier = sendToServerSilent("genSuAcc",selectDataList,reqParamMap);
			 // The reply lists result entities under the key entitys. Only the first one, cast to
			 // Cert, is opened.
			 List list1 = (List)respCourier.getParamMap().get("entitys");
			 if (!ObjectHelper.isNULL(list1)) {
				Cert cert = (Cert)list1.get(0);
				//跳转到对应的凭证查看
				Long certid = cert.getCertid();
				List<HighQuery> querylist = new ArrayList();
				// Builds a single selected equality criterion on certid of type Long. For example,
				// a returned certid of 42 opens certView filtered to certid = 42.
				HighQuery query = new HighQuery();
				query.setProperties("certid");
				query.setValue1(certid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				// Opens certView in the active window with that criterion and an empty parameter
				// map.
				Application.instance().getWindowManager().getActiveWindow().showPage("certView",querylist,new HashMap());
			}
			} catch (Exception e) {
				// Exceptions from the server call, the casts or the page opening are printed and
				// not rethrown, so the command ends normally.
				e.printStackTrace();
			}
			 
				
		}
		
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand()
	{
		// Hiding these four commands means rows cannot be created, changed, deleted or saved from
		// this table.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}
	
	/**
	 * 增加条件
	 */
	@Override
	public List<HighQuery> appendExtraWheres() {
	
		// The list from the base class must be non-null and modifiable, because the entry filter
		// is added to it in place. Every load is therefore limited to the current user's entry.
		List<HighQuery> qlist = super.appendExtraWheres();
		HighQuery h = HighQuery.createHighQuery("entryid", ErpClientUserManager.getEntry().getEntryid());
		qlist.add(h);
		return qlist;
	}
	
	public boolean isUsePagination()
	{
		// All matching rows are loaded in one fetch.
		return false; 
	}
}
