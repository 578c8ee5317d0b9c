/*
 * Drives the list of supplier settlement records (SuProSetment) used for initial entry. Its query
 * is limited to the current entry, settlement type SUSET and initflag 1, new records get defaults,
 * and a detail table of SuProSetmentDtl rows is attached as a child form. The four custom commands
 * are dispatched from doExecuteCommand. Each one checks on the client that rows are saved and
 * checks the usestatus of the selected rows before sendToServer passes the command id and
 * selection to the server. The invoice commands work on exactly one temporary record through modal
 * dialogs. Starting a workflow also requires every child detail table to be non-empty.
 */
package com.meldavan.scm.pub.init.suSetInit.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.PubSettleTypeDdl;
import com.meldavan.scm.pub.constant.SuProSetmentUsestatus;
import com.meldavan.scm.pub.constant.SuSetType;
import com.meldavan.scm.pub.constant.SuSettleMode;
import com.meldavan.scm.pub.init.suInit.ui.SuInitQueryForm;
import com.meldavan.scm.pub.picker.SuProSetConfirmPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl;
import com.meldavan.scm.su.base.suprosetment.domain.InvoInfo;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetment;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetmentDtl;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetmentQuery;
import com.meldavan.scm.su.base.suinvoinfo.ui.SuInvoInfoTableForm;
import com.meldavan.scm.su.base.suprosetment.ui.InvoInfoDialog;
import com.meldavan.scm.su.base.suprosetment.ui.MotifyInvoDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuSetInitTableForm extends EOTTableForm implements ApplicationListener {

    public SuSetInitTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }
    
    public SuSetInitTableForm(final EOTDataStore dataStore, final String formId) {
        super(dataStore, formId);
    }

	/**
	 * Filtering is offered on every column the table shows.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
    
    /**
     * Creates the detail table over its own empty data store, sets this form as its parent and
     * registers it, so getChildsFormMap later returns it. The master list argument is not used
     * here.
     */
    @SuppressWarnings("unchecked")
    protected EOTTableForm createChildForm(final HierarchicalFormModel parentFormModel, ValueModel valueHolder, final EventList masterList) {
    	final EOTDataStore dataStore = new EOTDataStore();
    	final SuSetInitDtlTableForm dtlTableForm = new SuSetInitDtlTableForm(dataStore, "suSetInitDtl");
    	dtlTableForm.setPropertyForm(new SuSetInitDtlForm(new SuProSetmentDtl(), "suSetInitDtl"));
        dtlTableForm.setParentForm(this);
        this.addChildForm(dtlTableForm);
        return dtlTableForm;
    }
    
    @Override
    protected void registerCommands() {
        // Command ids registered here must match the strings tested in doExecuteCommand.
        addCommand("confirm");//确定
        addCommand("backConfirm");//回退确定
        addCommand("genSuInvno");//录入发票信息
        addCommand("MotifySuInvno");//修改发票信息
        super.registerCommands();
    }
    
	@SuppressWarnings("unchecked")
	@Override
    public void doExecuteCommand(String commandId) {
		// Custom commands are handled first. super.doExecuteCommand still runs afterwards for
		// every id, these four included.
		if ("confirm".equals(commandId)) {
    		confirm(commandId);
		} else if ("backConfirm".equals(commandId)) {
    		backConfirm(commandId);
		}else if ("genSuInvno".equals(commandId)) {
			genSuInvno();
		}else if ("MotifySuInvno".equals(commandId)) {
			MotifySuInvno();
		}
        // 调用父类添加默认命令
        super.doExecuteCommand(commandId);
    }
	/**
	 * Edits the invoice rows of one temporary settlement. The dialog is loaded with the record's
	 * susetdocid. The invoice rows are saved and the command is sent with the selection only if
	 * the dialog was confirmed and at least one row was selected in it.
	 */
	@SuppressWarnings("unchecked")
	private void MotifySuInvno() {
		List<SuProSetment> suProSetments = this.getSelectDataList();//选择数据checkdata
		if(suProSetments==null || suProSetments.size()<1){
			showMessage("提示","请选择单据进行操作");
			return;
		}
		if(suProSetments.size()>1){//只允许单条操作
			showMessage("提示","请选择一条单据进行操作");
			return;
		}
		SuProSetment suProSetment = suProSetments.get(0);
		Long usestatus = suProSetment.getUsestatus();
		// A missing status is treated as 2, so a record with no status passes the temporary-state
		// check below.
		if(usestatus==null){
			//默认值为临时
			usestatus = 2l;
		}
		if(!usestatus.equals(2l)){
			showMessage("提示","结算单不是临时状态不允许修改发票信息");//不能进行  
			return;
		}
		//打开弹出窗口  操作票据 发票号码弹出选择框
		
		Long susetdocid = suProSetment.getSusetdocid();
		final MotifyInvoDialog dlg = new MotifyInvoDialog();
	   	dlg.setSusetdocid(susetdocid);
		dlg.showDialog();
		SuInvoInfoTableForm tableForm = dlg.tableForm;

		// The dialog is read only after showDialog returns. A false flag means the user closed it
		// without confirming.
		if(dlg.flag==false){
			return;
		}
		List selectlist = tableForm.getSelectDataList();
		if (selectlist == null || selectlist.size() < 1) {
			return;
		}
		//保存发票信息
		tableForm.saveimp();
		//后台修改单据 发票信息
		sendToServer("MotifySuInvno",suProSetments);
			
	}
	/**
	 * Records invoice info for one temporary settlement. The user picks an InvoInfo in a dialog,
	 * and an unsaved record is saved silently first. The invoice info then goes to the server
	 * under the key "invoInfo" together with the selection.
	 */
	@SuppressWarnings("unchecked")
	private void genSuInvno() {
		List<SuProSetment> suProSetments = this.getSelectDataList();//选择数据checkdata
		if(suProSetments==null || suProSetments.size()<1){
			showMessage("提示","请选择单据进行操作");
			return;
		}
		if(suProSetments.size()>1){//只允许单条操作
			showMessage("提示","请选择一条单据进行操作");
			return;
		}
		SuProSetment suProSetment = suProSetments.get(0);
		Long usestatus = suProSetment.getUsestatus();
		if(usestatus==null){
			//默认值为临时
			usestatus = 2l;
		}
		if(!usestatus.equals(2l)){
			showMessage("提示","结算单不是临时状态不允许录入发票信息");//不能进行  
			return;
		}
		//打开弹出窗口  操作票据 发票号码弹出选择框
		final InvoInfoDialog dlg = new InvoInfoDialog();
	   	
		dlg.showDialog();
		InvoInfo invoInfo = dlg.getInvoInfo();//选择的发票信息
		if(invoInfo==null){//未选择返回
			return;
		}
		// An invoice with a null or empty starting-number string counts as no choice.
		String info = invoInfo.getStartinvnoStr();
		if(info==null || info.equals("")){
			return;//没有选择 返回
		}
		
		// Saving first means the server receives a persisted record rather than one that exists
		// only on the client.
		int flag = suProSetment.getDbStatus();
		if(flag!=EOTConstant.DBSTATUS_SAVED){
			saveSilent();
		}
		// The selection is read again after the possible save instead of reusing the earlier list,
		// so the list sent reflects the saved rows.
		List<SuProSetment> list = this.getSelectDataList();
		Map reqParamMap = new HashMap();
		reqParamMap.put("invoInfo", invoInfo);//发票
		//后台修改单据 发票信息
		sendToServer("genSuInvno",reqParamMap,list);
			
	}

	/**
	 * Confirms temporary settlements. Every row in the table, not only the selected ones, must be
	 * saved, and every selected row must be TEMPORARY. With one selection, a picker lets the user
	 * choose matching confirm records. With several, the user must accept batch mode, the picker
	 * is skipped and an empty suProSetConfirms list is sent.
	 */
	@SuppressWarnings("unchecked")
	private void confirm(String commandId) {
    	List<SuProSetment> dataStoreList = getFinalEventList();
        if (dataStoreList != null && dataStoreList.size() >= 1){
        	for(SuProSetment suProSetment:dataStoreList){
            	int flag = suProSetment.getDbStatus();
            	if(flag!=EOTConstant.DBSTATUS_SAVED){
            		showMessage("提示","没有保存不能确定,请先保存!");
            		return;
            	}
        	}
        	
        	List<SuProSetment> selectlist = getSelectDataList();
        	if(selectlist==null || selectlist.size()<1){
        		showMessage("提示","请先选择需要确定的结算单！");
        		return;
        	}
        	
        	for(SuProSetment selected:selectlist){		
				Long usestatus = selected.getUsestatus();
				//必须为临时
				if(!usestatus.equals(PubConstant.suProSetmentUsestatus.TEMPORARY)){
					showMessage("提示","请选择临时状态的采购结算单进行确定!");
	                return;
				}
			}
        	
        	// Any answer other than YES (0) aborts the batch confirmation.
        	boolean mulconfirmflag=false;
        	if(selectlist.size()>1){
        		//如果是批量确定
        		int flag = JOptionPane.showConfirmDialog(this.getControl(), 
        				"您现在进行的是批量确定操作，批量确定不支持现结，是否继续?",
        				"提示",JOptionPane.YES_NO_OPTION);
        		if(flag!=0)return;
        		mulconfirmflag=true;
        	}
        	
        	List suProSetConfirms =  new ArrayList();
        	//不是批量确定
        	if(!mulconfirmflag){
        		SuProSetment suProSetment = selectlist.get(0);
        		
        		List<HighQuery> querylist = new ArrayList<HighQuery>();
        		// For example, supplyid 12 and entryid 3 give " (supplyid=12 or supplyid is null)
        		// and (entryid =3 or entryid is null)", so rows with no supplier or no entry also
        		// match.
        		String wheres =" (" +
        				"supplyid="+suProSetment.getSupplyid()+
        				" or supplyid is null" +
        				") and (" +
        				"entryid ="+suProSetment.getEntryid()+" " +
        				"or entryid is null" +
        				")";//付款单位 等于 选择的 供应商单位
        		querylist.add(HighQuery.createHighQuery("sql_wheres", wheres));
        		//总入 额是选择的金额
            	SuProSetConfirmPicker picker = new SuProSetConfirmPicker(suProSetment.getTotal_in());
            	picker.setAutoSelect(true);
            	picker.setOtherWheres(querylist);
            	picker.showView();
            	suProSetConfirms = picker.getReultList();
        	}
        	
        	Map params = new HashMap();
        	params.put("suProSetConfirms", suProSetConfirms);
            sendToServer(commandId,params,selectlist);
        } else {
            showMessage("提示","请查询或新增保存数据后确定!");
        }
    }
	
	/**
	 * Reverses confirmation. It uses the same all-rows-saved check as confirm, but every selected
	 * row must be FORMAL. The server receives only the selected list, with no extra parameters.
	 */
	@SuppressWarnings("unchecked")
	private void backConfirm(String commandId) {
		List<SuProSetment> dataStoreList = getFinalEventList();
		if (dataStoreList != null && dataStoreList.size() >= 1) {
			//客户端非保存校验
			for (SuProSetment suProSetment : dataStoreList) {
				int flag = suProSetment.getDbStatus();
				if (flag != EOTConstant.DBSTATUS_SAVED) {
					showMessage("", "请先保存！");
					return;
				}
			}
			List<SuProSetment> selectlist = this.getSelectDataList();
        	if(selectlist==null || selectlist.size()<1){
        		showMessage("提示","请多选正式的采购结算单进行回退确定!");
        		return;
        	}
        	
        	for(SuProSetment selected:selectlist){
				Long usestatus = selected.getUsestatus();
				
				//必须为正式
				if(!usestatus.equals(PubConstant.suProSetmentUsestatus.FORMAL)){
					showMessage("提示","请选择正式的采购结算单进行回退确定!");
	                return;
				}
			}
			//服务器校验
			sendToServer(commandId,selectlist);
		} else {
			showMessage("提示","请查询数据后回退确定!");
		}
	}

    /**
     * Builds a new master record with temporary status, type SUSET and telegraphic transfer as the
     * settlement type. It also sets pay-bill mode, an exchange rate of 1, the logged-in employee
     * and entry, and the server date. initflag is set to 1 so the record matches the filter in
     * appendExtraWheres.
     */
    @Override
    public EOTEntity beforeNew() {
    	SuProSetment suProSetment = new SuProSetment();
    	suProSetment.setUsestatus(SuProSetmentUsestatus.TEMPORARY);//临时
    	suProSetment.setEotstatus(EOTConstant.EOTSTATUS_NEW);//vo状态
    	
    	// The currency starts as an empty ForMoney with fmid 0.
    	suProSetment.setForMoney(new ForMoney(new EOTDefObj()));//货币
    	suProSetment.setFmid(0L);
    	
    	SettleType settleType = new SettleType();
    	suProSetment.setSettype(SuSetType.SUSET);
    	settleType.setSettletypeid(PubSettleTypeDdl.TELEGRAPHIC_TRANSFER);//结算方式 选择默认
    	settleType.setSettletype(PubSettleTypeDdl.TELEGRAPHIC_TRANSFER_NAME);//结算方式名称
    	
    	suProSetment.setSettleType(settleType);
    	// The settlement type id is set both on the SettleType object and directly on the record.
    	suProSetment.setSettletypeid(PubSettleTypeDdl.TELEGRAPHIC_TRANSFER);//结算方式 选择默认 父类存在
    	suProSetment.setSettlemode(SuSettleMode.PAY_BILL);//结算方式 付款增减单
    	suProSetment.setExchange(BigDecimal.ONE);//默认汇率为1
    	suProSetment.setInputMan(ErpClientUserManager.getEmployee());//当前登陆人员
    	suProSetment.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());//当前登陆人员
    	suProSetment.setCredate(EOTServerHelper.getServerSysDate());//录入日期：当前日期	
    	
    	suProSetment.setEntry(ErpClientUserManager.getEntry());
    	suProSetment.setEntryid(ErpClientUserManager.getEntry().getEntryid());
    	suProSetment.setInitflag(1l);
        return suProSetment;
    }
    
	@Override
	public EOTForm getPropertyForm() {
		return new SuSetInitForm(new SuProSetment(), "suProSetment");
	}

	/**
	 * Adds three Long-typed equality conditions to the inherited ones: entryid equals the
	 * logged-in entry, settype equals SUSET, and initflag equals 1. These are the same values
	 * beforeNew sets.
	 */
	public List<HighQuery> appendExtraWheres() {
	     List<HighQuery> querylist = super.appendExtraWheres();
	     HighQuery query = new HighQuery();
	     query.setProperties("entryid");
	     query.setValue1(ErpClientUserManager.getEntry().getEntryid());
	     query.setType("=");
		 query.setSelect(true);
		 query.setClassType(Long.class);
		 querylist.add(query);
		 
	     query = new HighQuery();
	     query.setProperties("settype");
	     query.setValue1(SuSetType.SUSET);
	     query.setType("=");
		 query.setSelect(true);
		 query.setClassType(Long.class);
		 querylist.add(query);
		 
		 query = new HighQuery();
	     query.setProperties("initflag");
	     query.setValue1(1l);
	     query.setType("=");
		 query.setSelect(true);
		 query.setClassType(Long.class);
		 querylist.add(query);
	     return querylist;
	}
    
    /**
     * 判断是否可以修改，不能完全依赖于state模式，因后者和WF相关 <br>
     * 还和单据当前的状态有关：只有临时状态且流程允许编辑时可修改
     * 
     * @return
     */
    public boolean canModify() {
    	// Reads the selected row. Modification needs both TEMPORARY status and isWfEditable to be
    	// true, and a null status denies it.
    	SuProSetment suProSetment = (SuProSetment) getSelectData();
       	if (suProSetment.getUsestatus() != null) {
    		Long usestatus = suProSetment.getUsestatus();
    		SuProSetmentUsestatus suProSetmentUsestatus = PubConstant.suProSetmentUsestatus;
    		if (usestatus.equals(suProSetmentUsestatus.TEMPORARY) && isWfEditable(suProSetment) ) {
    			return true;
    		}
    	}
    	return false;
    }
    
    public boolean canDelete() {
        // Uses the form object rather than the selected row. Unlike canModify, it shows a message
        // before returning false.
        SuProSetment suProSetment = (SuProSetment) getFormObject();
    	if ( suProSetment.getUsestatus()!=null ) {
    		Long usestatus = suProSetment.getUsestatus();
    		SuProSetmentUsestatus suProSetmentUsestatus = PubConstant.suProSetmentUsestatus;
    		if ( usestatus.equals(suProSetmentUsestatus.TEMPORARY) && isWfEditable(suProSetment) ) {
    			return true;
    		}
    	}
    	this.showMessage("提示", "请选择临时状态的单据进行删除！");
        return false;
    }

	/**
	 * Queries for this table go through the MyBatis path.
	 */
	public boolean isMybatisQuery() {
		return true;
	}
    
    
    private Logger logger = LoggerFactory.getLogger(SuSetInitTableForm.class);

    /**
     * Runs checks before handing off to the inherited workflow start. All table rows must be
     * saved, at least one row must be selected, every selected row must be TEMPORARY, and no child
     * detail table may be empty. Any failure shows a message and returns without starting.
     */
    public void wf_startWorkflow() {
    	
		List<SuProSetment> dataStoreList = getFinalEventList();
		for (SuProSetment suProSetment : dataStoreList) {
			int flag = suProSetment.getDbStatus();
			if (flag != EOTConstant.DBSTATUS_SAVED) {
				showMessage("提示", "请先保存!");
				return;
			}
		}
		List<SuProSetment> selectlist = this.getSelectDataList();
		if (selectlist == null || selectlist.size() < 1) {
			showMessage("提示", "请先选择需要送审的结算单！");
			return;
		}

		for (SuProSetment selected : selectlist) {
			Long usestatus = selected.getUsestatus();
			if (!usestatus.equals(PubConstant.suProSetmentUsestatus.TEMPORARY)) {
				showMessage("提示", "请选择临时状态的单据!");
				return;
			}
		}
		
		
		/* 有时候子单据上是无法新增或者选择数据的，这个时候被送审的对象下面是没有数据的，不能送审，需要提示一下 */
		HashMap<String, EOTTableForm> childsFormMap = this.getChildsFormMap();
		boolean emptyChildFound=false;
		for (Map.Entry<String, EOTTableForm> entry : childsFormMap.entrySet()) {
			// Each child is cast to SuSetInitDtlTableForm. One empty child is enough to block the
			// workflow start.
			SuSetInitDtlTableForm childTableForm = (SuSetInitDtlTableForm) entry.getValue();
			List<SalesSettlementDtl> childlist = childTableForm.getFinalEventList();
			if(childlist==null||childlist.size()==0){
				emptyChildFound=true;
			}
		}
		if(emptyChildFound){
			showMessage("", "请先添加细单！");
			return;
		}
		
		super.wf_startWorkflow();
    }
	public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}

	/**
	 * Null until isHideField first calls setHighValue. After that it holds the configured value,
	 * or "0" when no configuration row is found.
	 */
	private String hideSaAgent;// 是否隐藏业务员字段，"1"为隐藏
	
	/**
	 * Reads the HideSaAgent setting for the current subsystem id, with nvl turning a null value
	 * into 0. If no row comes back, "0" is stored.
	 */
	private void setHighValue() {
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid ="
				+ this.getSubsystemid();
		Map params = new HashMap();
		List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if (list != null && list.size() > 0) {
			setHideSaAgent(list.get(0).get("value"));
		} else {
			setHideSaAgent("0");
		}
	}

	/**
	 * Hides the four agent fields only when the setting is "1"; every other field or setting falls
	 * back to the parent's rule. For example, setting "1" with field "agentid" returns true, while
	 * setting "0" defers to super.
	 */
	public Boolean isHideField(String field) {
		if(ObjectHelper.isNULL(hideSaAgent)){
			setHighValue();
		}
		if ("1".equals(hideSaAgent)
				&& ("agent.agentopcode".equals(field) ||
								"agent.agentid".equals(field)||
								"agent.agentname".equals(field)||
								"agentid".equals(field))) {
			return true;
		} else {
			return super.isHideField(field);
		}
	}
	/**
	 * The query form here is SuInitQueryForm with the model id suSetInit.
	 */
	public EOTForm createQueryForm() {
		return new SuInitQueryForm(new SuProSetmentQuery(),getModelId());
	}
	private String getModelId() {
		return "suSetInit";
	}
	/**
	 * The query id is the default one derived from SuProSetment.
	 */
	public String getQueryId() {
		return getDefaultQueryId("SuProSetment");
	}
}
