/*
 * Manages SaHighSet rows that sit under the SuHighSet selected in the parent form, which itself
 * sits under the SuAgreement selected in the grandparent form. New rows are pre-filled from the
 * parent, and the custom commands are routed to handlers that check status, then either call the
 * server or add rows through handleNewObject. Modify, delete, new, copy and price entry are
 * allowed only while the parent and grandparent are not under approval, as judged by isCanMorD.
 * inputPrice uses the pricemap field to carry the values entered in its dialog back to the caller.
 */
package com.meldavan.scm.su.order.suagreement.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customset.domain.CustomSet;
import com.meldavan.scm.pub.base.customset.domain.Customers;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.picker.CustomSetPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.high.domain.SaHighSet;
import com.meldavan.scm.su.base.high.domain.SuHighSet;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

/**
 * Callers rely on getParentForm() to yield the SuHighSet and getParentForm().getParentForm() to
 * yield the SuAgreement, so this form only works when nested two levels below the agreement form.
 */
public class SaHighSetDtlTableForm extends EOTTableForm implements ApplicationListener
{

	public SaHighSetDtlTableForm(HierarchicalFormModel parentFormModel, String property,String formId)
	{
		super(parentFormModel, property, formId);
	}
	
	public SaHighSetDtlTableForm(EOTDataStore dataStore, String formId)
	{
		super(dataStore, formId);
	}
	
	
	

	

	/**
	 * Filtering is offered on every column property the table shows.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}
	

	/**
	 * Returning null means this table has no nested detail table of its own.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		return null;
	}

	
	@Override
	protected List registerLocalCommands()
	{
		return super.registerLocalCommands();
	}
	/**
	 * The selected SuHighSet in the parent form is a precondition: without it su is null and the
	 * copy of suhighpriceid, agent, goods, bid price and supply fails. Each new row starts with
	 * initial use status and new status, is stamped with the current entry, employee and server
	 * date, and has firstsales set to 0.
	 */
	@Override
	public EOTEntity beforeNew() {
		SaHighSet saHighSet = new SaHighSet();
		saHighSet.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		saHighSet.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		saHighSet.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		saHighSet.setInputMan(ErpClientUserManager.getEmployee());
		saHighSet.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		saHighSet.setCredate(this.getServerSysdate());
		SuHighSet su = (SuHighSet) this.getParentForm().getSelectData();	
		saHighSet.setSuhighpriceid(su.getSuhighpriceid());
		saHighSet.setSuHighSet(su);
		saHighSet.setAgent(su.getAgent());
		saHighSet.setAgentid(su.getAgentid());
		saHighSet.setGoods(su.getGoods());
		saHighSet.setGoodsid(su.getGoodsid());
		saHighSet.setBidprice(su.getBidprice());
		saHighSet.setSupplyid(su.getSupplyid());
		saHighSet.setFirstsales(0L);
		
		return saHighSet;
	}

	@Override
	protected void registerCommands()
	{
		// These ids are added before the base commands; doExecuteCommand below dispatches on them.
		this.addCommand("invalid");
		this.addCommand("songshen");
		this.addCommand("batchCustomer");
		this.addCommand("inputPrice");
		super.registerCommands();
	}

	/**
	 * The checks are separate if statements, not else-if, and super.doExecuteCommand always runs
	 * afterwards with the same id, so base handling still follows a local handler such as confirm
	 * or copy.
	 */
	@Override
	public void doExecuteCommand(String commandId)
	{
		if ("confirm".equals(commandId) || "invalid".equals(commandId)) {
			changeUsestatus(commandId);
		}
		if ("songshen".equals(commandId)) {
			songshen(commandId);
		}
		if ("copy".equals(commandId)) {
			copy(commandId);
		}
		if ("batchCustomer".equals(commandId)) {
			batchCustomer();
		}
		if ("inputPrice".equals(commandId)) {
			inputPrice();
		}
		super.doExecuteCommand(commandId);
	}

	/**
	 * Both the grandparent agreement and the parent policy must have use status 1 before any row
	 * is looked at. Each selected row then passes through the project check, the status check and
	 * a duplicate check, and only rows that pass all three are sent to the server as "songshen".
	 */
	private void songshen(String commandId) {
		SuAgreement suAgreement= (SuAgreement)this.getParentForm().getParentForm().getSelectData();
		Long suAgreementStatus = suAgreement.getUsestatus();
		if(suAgreementStatus != 1L){
			this.showMessage("提示", "采购协议总单不是正式状态，不能送审！");
			return;
		}
		SuHighSet suset= (SuHighSet)this.getParentForm().getSelectData();
		Long susetStatus = suset.getUsestatus();
		if(susetStatus != 1L){
			this.showMessage("提示", "采购政策总单不是正式状态，不能送审！");
			return;
		}
		String message = "提示\n";
		List<SaHighSet> selectDataList = this.getSelectDataList();
		SaHighSet iSaHighSet = null;
		List<SaHighSet> newselectDataList = new ArrayList();
		for (int i = 0; i < selectDataList.size(); i ++) {
			iSaHighSet = selectDataList.get(i);
			Long usestatus = iSaHighSet.getUsestatus();
			// A null project is treated as 0, so a missing project and a project of 0 are rejected
			// alike.
			Long project = (iSaHighSet.getProject() == null?0:iSaHighSet.getProject());
			Long entryid = iSaHighSet.getEntryid();
			// If getSubSysParam throws, the exception is only printed and the row goes on without
			// the project check.
			try {
				String startProject = getSubSysParam(entryid,"startProject");
				if(startProject != null && startProject.equals("1"))
				{
					if(project == 0){
						// This return abandons the whole action, so rows already accepted into
						// newselectDataList are not sent either.
						this.showMessage("提示, ID为",iSaHighSet.getSahighpriceid()+ "的销售政策没有维护项目，不能送审!"); return;
					}
				}
			} catch (Exception e) {
				
				e.printStackTrace();
			}			
			// Rows not at status 0 are collected into one message instead of stopping the loop.
			if (usestatus != 0){
				message += "ID为"+iSaHighSet.getSahighpriceid()+ "的销售政策不是临时状态，不能送审\n";
			}else{
				// A null agent becomes -1 so it lines up with nvl(t.agentid,-1) in the query. For
				// example, a row with no agent matches formal rows whose agentid is null.
				Long agentid = iSaHighSet.getAgentid()==null?-1L:iSaHighSet.getAgentid();
				// A row conflicts with an existing status-1 SaHighSet that has the same goods,
				// customer, agent, supply and entry.
				String sql = " from SaHighSet as t " +
						" where t.goodsid="+iSaHighSet.getGoodsid()+" and t.usestatus=1 and "+
						"t.customid ="+iSaHighSet.getCustomid()+" and nvl(t.agentid,-1)="+agentid+
						" and nvl(t.supplyid,-1)="+iSaHighSet.getSupplyid()+
						" and t.entryid ="+iSaHighSet.getEntryid();
				List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, sql, null,
						SaHighSet.class);
				if(list != null && list.size() > 0){
					// Only the first conflicting row's id is reported.
					SaHighSet firstSaHighSet = (SaHighSet)list.get(0);
					message += "货品ID"+iSaHighSet.getGoodsid()+"已有正式状态的销售政策单据【" + firstSaHighSet.getSahighpriceid() + "】，请作废后再生成新的确定单据\n";
				}else{
					newselectDataList.add(iSaHighSet);
				}
			}
		}
		// The message starts as exactly "提示\n", so any difference means at least one row was
		// rejected. The rejections are shown, and the accepted rows are still sent below.
		if(!message.equals("提示\n")){
			this.showMessage("提示", message);
		}
		// newselectDataList is created above and is never null, so in practice only the empty case
		// reaches this branch.
		if(newselectDataList == null || newselectDataList.size() < 1){
			this.showMessage("提示", "请选择单据操作");
		} else {
			Map paramsMap = new HashMap();			
			this.sendToServer("songshen",newselectDataList);
		}		
	}


	/**
	 * Handles both confirm and invalid. The command id travels to the server as the "type"
	 * parameter, together with the whole selection.
	 */
	private void changeUsestatus(String commandId) {
		List<SaHighSet> selectDataList = this.getSelectDataList();
		if (selectDataList == null || selectDataList.size() < 1)
			this.showMessage("提示", "请选择数据进行操作！");
		else {
			SaHighSet iSaHighSet = selectDataList.get(0);
			Long entryid = iSaHighSet.getEntryid();
			Long wf_status = iSaHighSet.getWf_status();
			// Only the first selected row's wf_status is checked. A value of 1 blocks the action
			// for the entire selection.
			if(wf_status != null && wf_status == 1)
			{
				this.showMessage("提示", "数据已送审不允许此操作！");
				return;
			}
			Map params = new HashMap();
			params.put("type", commandId);
			this.sendToServer("changeUsestatus", params, selectDataList);
		}
	}

		
	
	/**
	 * Editing needs all four conditions: the row is at initial use status, the base isWfEditable
	 * accepts it, and neither the agreement nor the policy is under approval. With no grandparent
	 * form, a freshly built SuAgreement takes its place in the check.
	 */
	@Override
	public boolean canModify() {
		EOTTableForm parentForm = this.getParentForm().getParentForm();
		SuAgreement su = new SuAgreement();
		if (!ObjectHelper.isNULL(parentForm)) {
			su = (SuAgreement) parentForm.getSelectData();
		}
		SuHighSet suset = (SuHighSet)this.getParentForm().getSelectData();
		SaHighSet saHighSet = (SaHighSet)this.getSelectData();
		Long usestatus = saHighSet.getUsestatus();
		if (usestatus != null&& usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(saHighSet) && isCanMorD(su) && isCanMorD(suset))
			return true;
		else {
			return false;
		}
	}

	/**
	 * Uses the same rule as canModify, so a row that can be edited can also be deleted.
	 */
	@Override
	public boolean canDelete() {
		EOTTableForm parentForm = this.getParentForm().getParentForm();
		SuAgreement su = new SuAgreement();
		if (!ObjectHelper.isNULL(parentForm)) {
			su = (SuAgreement) parentForm.getSelectData();
		}
		SaHighSet saHighSet = (SaHighSet) this.getSelectData();
		SuHighSet suset = (SuHighSet)this.getParentForm().getSelectData();
		Long usestatus = saHighSet.getUsestatus();
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL)&& isWfEditable(saHighSet) && isCanMorD(su) && isCanMorD(suset))
			return true;
		else {
			return false;
		}
	}
	/**
	 * Only the parent and grandparent approval state matter here. A refusal also shows a message,
	 * so each evaluation that returns false prompts the user.
	 */
	@Override
	public boolean canNew() {
		EOTTableForm parentForm = this.getParentForm().getParentForm();
		SuAgreement su = new SuAgreement();
		if (!ObjectHelper.isNULL(parentForm)) {
			su = (SuAgreement) parentForm.getSelectData();
		}
		SuHighSet suset = (SuHighSet)this.getParentForm().getSelectData();

		if (isCanMorD(su) && isCanMorD(suset)) {
			return true;
		}else{
			this.showMessage("提示", "总单正在审批中，不能新增");
			return false;
		}
	}
	
	
	public boolean isMybatisQuery() {
		return true;
	}
   
	

	
	 
	/**
	 * Each call builds a new detail form bound to an empty SaHighSet under the id "saHighSet".
	 */
	public EOTForm getPropertyForm() {
		SaHighSetDtlForm propertyForm = new SaHighSetDtlForm(new SaHighSet(),"saHighSet");
		return propertyForm;
	}
	
	

	@Override
	public void registRoleOpParams() {
		// Registers the "setAgentNecessary" role parameter with empty second and third arguments.
		this.addRoleOpParam(new EOTRoleOpParam("setAgentNecessary", "", "",
				"代理人必填"));
	
	}
	
	
	@Override
	public List<HighQuery> appendExtraWheres() {
		// Queries are always restricted to the current user's entry, in addition to the base
		// filters.
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery query = HighQuery.createHighQuery("entryid",entryid);
		list.add(query);
		return list;
	}
	
	public String  getParentRelateName() throws Exception
	{
		// Rows are linked to the parent through suhighpriceid, which is the same field beforeNew
		// copies from the selected SuHighSet.
		return "suhighpriceid";
	}
	
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Hides the query command before the base list is returned.
		this.addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	
	/**
	 * Needs a selection and a parent policy not under approval. The selection is sent to the
	 * "saHighSet_copy" service, and when "result" is true, each returned entity is added as a new
	 * row.
	 */
	private void copy(String commandId) {
		List<SaHighSet> selectDataList = this.getSelectDataList();
		if (selectDataList == null || selectDataList.size() < 1)
			this.showMessage("提示", "请选择数据进行操作！");
		else{
			SuHighSet suset = (SuHighSet)this.getParentForm().getSelectData();
			if (isCanMorD(suset)) {
			Courier reqCourier = new Courier();
		    EOTReqHelper reqHelper = new  EOTReqHelper();
		    reqCourier.addObject("selectDataList", selectDataList);
		    Courier respCourier = reqHelper.sendRequest(reqCourier, 
		            "eotserver","saHighSet_copy");
			Boolean result = (Boolean) respCourier.getParamMap().get("result");
			if(result){
				List<SaHighSet> newlist = (List<SaHighSet>) respCourier.getParamMap().get("entitys");
				for(SaHighSet saHighSet : newlist){
					this.handleNewObject(saHighSet);
				}
			}
		}else{
			this.showMessage("提示", "总单正在审批中，不能复制");
		}
		}		
	}
	
	/**
	 * Returns silently when no policy is selected. Otherwise every customer belonging to the
	 * picked customer sets becomes one new status-0 row that carries the policy's goods and agent.
	 */
	private void batchCustomer() {
		SuHighSet su = (SuHighSet) this.getParentForm().getSelectData();
		if (ObjectHelper.isNULL(su)) {
			return;
		}
		Long suhighpriceid = su.getSuhighpriceid();
		Goods goods = su.getGoods();
		Long goodsid = su.getGoodsid();
		Agent agent = su.getAgent();
		Long agentid = su.getAgentid();
		CustomSetPicker picker = new CustomSetPicker();
		picker.showView();
		List idList=new ArrayList();
		// The picker result is read right after showView returns, and its set ids become the
		// parameter of the in-list query.
		List<CustomSet> list = picker.getReultList();
		for (int i = 0; i < list.size(); i++) {
			CustomSet iCustomSet = list.get(i);
			idList.add(iCustomSet.getSetid());
		}
		
		String hql = " from Customers as t where t.setid in :idList";
		Map deptparams = new HashMap();
		deptparams.put("idList", idList);
		List<Map> Customerslist = doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_HQL, hql, deptparams,
				Customers.class);
		// Nothing removes duplicates, so a customer that belongs to two picked sets gets two rows.
		for (int i = 0; i < Customerslist.size(); i++) {
			Customers idtl = (Customers) Customerslist.get(i);
			Long customid = idtl.getCustomid();
			
			String customhql = " from Customer as t where customid="+ customid ;
			List<Map> Culist = doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_HQL, customhql, null,
				Customer.class);
			Customer customer = null;
			// If no Customer is found, the row keeps a null customer but still carries the
			// customid.
			if(Culist != null && Culist.size()>0){
				customer = (Customer) Culist.get(0);
			}
			
			SaHighSet sa = new SaHighSet();
			sa.setAgentid(agentid);
			sa.setAgent(agent);
			sa.setGoods(goods);
			sa.setGoodsid(goodsid);	
			sa.setCustomer(customer);
			sa.setCustomid(customid);	
			sa.setInputMan(ErpClientUserManager.getEmployee());
			sa.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
			sa.setCredate(this.getServerSysdate());
			sa.setEntryid(ErpClientUserManager.getEntry().getEntryid());
			sa.setUsestatus(0L);
			// The bid price comes from the first pub_bid_price_dtl row for the goods. This query
			// runs again for every customer with the same goodsid.
			String sql = "select * from pub_bid_price_dtl where goodsid=:goodsid ";
			EOTMap params = new EOTMap();
			params.put("goodsid", goodsid);
			List<Map> goodslist = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
			if(goodslist != null && goodslist.size() > 0){
				EOTMap temp = (EOTMap) goodslist.get(0);
				BigDecimal price =temp.getBigDecimal("price");
				sa.setBidprice(price);
			}
			handleNewObject(sa);
			
			
		}
		
		
	}

	/**
	 * pricemap is the only link between the dialog's onFinish and the code after showDialog in
	 * inputPrice.
	 */
	public Map getPricemap() {
		return pricemap;
	}

	public void setPricemap(Map pricemap) {
		this.pricemap = pricemap;
	}

	private Map pricemap;
	
	/**
	 * Needs the policy and agreement not under approval and every selected row at status 0, with a
	 * null status treated as 0. One dialog then collects prices that are applied to all selected
	 * rows.
	 */
	private void inputPrice() {
		SuAgreement suagreement = (SuAgreement) this.getParentForm().getParentForm().getSelectData();
		SuHighSet su = (SuHighSet) this.getParentForm().getSelectData();

		if (isCanMorD(su) && isCanMorD(suagreement)) {
			List<SaHighSet> list = this.getSelectDataList();
			if(list == null || list.size() == 0){
				this.showMessage("提示", "请选中一条数据");
				return ;
			}
			for(int i = 0; i < list.size(); i++){
				SaHighSet isa = list.get(i);
				Long usestatus = isa.getUsestatus() == null?0:isa.getUsestatus();
				if(usestatus != 0){
					this.showMessage("提示", "存在正式的单据，销售政策ID为【"+isa.getSahighpriceid()+"】");
					return;
				}
			}
			// This entity only backs the dialog form, pre-filled with the goods, the agent and the
			// first bid price for the goods. It is never added to the table.
			final SaHighSet newsaHighSet = new SaHighSet();
			newsaHighSet.setGoods(su.getGoods());
			newsaHighSet.setGoodsid(su.getGoodsid());
			newsaHighSet.setAgent(su.getAgent());			
			String sql = "select * from pub_bid_price_dtl where goodsid=:goodsid ";
			Map params = new HashMap();
			params.put("goodsid", su.getGoodsid());
			List<Map> goodslist = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
			if(goodslist != null && goodslist.size() > 0){
				EOTMap temp = (EOTMap) goodslist.get(0);
				BigDecimal price =temp.getBigDecimal("price");
				newsaHighSet.setBidprice(price);
			}
			final SaHighSetPriceForm form = new SaHighSetPriceForm(newsaHighSet, "saHighSet");
			TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {
	            protected JComponent createDialogContentPane() {
	            	JComponent control = form.getControl();
	                control.setBorder(BorderFactory.createEmptyBorder(10, 0, 0, 10));
	                return control;
	            }
	
	            // Commits the form, turns each null field into zero, and stores the values in a
	            // fresh pricemap. It always returns true, so the dialog finishes. For example, a
	            // blank salesprice is stored as BigDecimal.ZERO, and every selected row then
	            // receives 0.
	            protected boolean onFinish() {
	                form.commit();
	                
	                SaHighSet saHighSet = (SaHighSet)form.getFormObject();
	                try {
	                	BigDecimal salesprice = saHighSet.getSalesprice()==null?BigDecimal.ZERO:saHighSet.getSalesprice();
	                	BigDecimal backmoney = saHighSet.getBackmoney()==null?BigDecimal.ZERO:saHighSet.getBackmoney();
	                	BigDecimal backscale = saHighSet.getBackscale()==null?BigDecimal.ZERO:saHighSet.getBackscale();
	                	Long isneedinvoice = saHighSet.getIsneedinvoice() ==null?0:saHighSet.getIsneedinvoice();
	                	BigDecimal discount = saHighSet.getDiscount()==null?BigDecimal.ZERO:saHighSet.getDiscount();
	                	setPricemap(new HashMap());
	                	pricemap.put("salesprice", salesprice);
	                	pricemap.put("backmoney", backmoney);
	                	pricemap.put("backscale", backscale);
	                	pricemap.put("isneedinvoice", isneedinvoice);
	                	pricemap.put("discount", discount);
	                	
	
	                } catch (Exception e) {
	    				e.printStackTrace();
	    			}
	            		               
	                return true;
	            }
	

				protected String getTitle() {
					return "请维护开票价和返款单价体 ";
				}

	            // Does nothing, so pricemap keeps the null set before the dialog opened, and the
	            // caller returns without changes.
	            protected void onCancle() {
			    	
			    }
	       
	        };
	        // prices are only applied when the dialog was confirmed
	        this.setPricemap(null);
	        // pricemap is read as soon as showDialog returns, so the values are used only if
	        // onFinish ran by then.
	        dialog.showDialog();
	        if (this.pricemap == null) {
	        	return;
	        }
	        BigDecimal salesprice = (BigDecimal)this.pricemap.get("salesprice");
        	BigDecimal backmoney =  (BigDecimal)this.pricemap.get("backmoney");
        	BigDecimal backscale = (BigDecimal)this.pricemap.get("backscale");
        	Long isneedinvoice =(Long)this.pricemap.get("isneedinvoice");
        	BigDecimal discount = (BigDecimal)this.pricemap.get("discount");			
			// Every selected row gets the same five values and is flagged as modified at both the
			// status and the database level.
			for(int i = 0; i < list.size(); i++){
            	SaHighSet iSaHighSet = list.get(i);            	            	
            	iSaHighSet.setSalesprice(salesprice);
            	iSaHighSet.setBackmoney(backmoney);
            	iSaHighSet.setBackscale(backscale);
            	iSaHighSet.setIsneedinvoice(isneedinvoice);
            	iSaHighSet.setDiscount(discount);
            	iSaHighSet.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
            	iSaHighSet.setEotstatus(EOTConstant.EOTSTATUS_MODIFIED);
			}
			// The parent policy and the agreement are flagged as modified too, so the change also
			// shows at those levels.
			su.setEotstatus(EOTConstant.EOTSTATUS_MODIFIED);
			su.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
			suagreement.setEotstatus(EOTConstant.EOTSTATUS_MODIFIED);
			suagreement.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
		} else{
			this.showMessage("提示", "正在审批中，不能修改");
		}
	}
	
	// an entity may be modified or deleted unless it is in a workflow that is currently under approval
	public boolean isCanMorD(EOTEntity entity){
		// An entity with no process instance is always editable. Otherwise only a wf_status of 1
		// blocks it, with null treated as 0. For example, a process id with a null wf_status gives
		// 0 and returns true, while a wf_status of 1 returns false.
		String processInstanceId = entity.getProcessInstanceId();
		if(ObjectHelper.isNULL(processInstanceId)){
			return true;
		}
		Long wf_status = entity.getWf_status()==null?0:entity.getWf_status();
		if (wf_status.equals(1L))
			return false;
		else
		return true;
	}

}
