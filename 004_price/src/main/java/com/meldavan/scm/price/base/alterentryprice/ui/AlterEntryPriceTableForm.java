/*
 * Drives the master grid of price-adjustment documents: it builds each new header, limits queries
 * to the logged-in user's entry, attaches a detail child form, and checks the selected rows for
 * the approve, cancel-approve, execute and leader-approve commands before sending them to the
 * server. A separate per-goods flow picks one goods item and fetches its price lines from the
 * server. It shows them for editing in a dialog, and on finish sends the edited lines back and
 * takes the returned document into the grid. Delete and modify are allowed only while the
 * execution flag is zero or unset.
 */
package com.meldavan.scm.price.base.alterentryprice.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.common.approve.domain.ApproveEntity;
import com.meldavan.platform.common.approve.ui.ApproveDialog;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.platform.util.PubUtil;
import com.meldavan.scm.price.base.alterentryprice.domain.AlterEntryPrice;
import com.meldavan.scm.price.base.alterentryprice.domain.AlterEntryPriceDtl;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.constant.Approveflag;
import com.meldavan.scm.pub.constant.Execflag;
import com.meldavan.scm.pub.picker.GoodsPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.TitledApplicationDialog;

/**
 * 定调价单-主表
 */
public class AlterEntryPriceTableForm extends EOTTableForm implements ApplicationListener {
	public AlterEntryPriceTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public AlterEntryPriceTableForm(EOTDataStore dataStore,
			String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every column shown in the grid is offered as a filter column.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * 创建定调价单明细子表
	 * 
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		// The detail form gets its own empty data store, is linked back to this form as parent and
		// registered as a child, so the master-detail link runs both ways.
		EOTDataStore datastore = new EOTDataStore();
		AlterEntryPriceDtlTableForm subtableForm = new AlterEntryPriceDtlTableForm(
				datastore,"alterEntryPriceDtl");
		subtableForm.setPropertyForm(new AlterEntryPriceDtlForm(new AlterEntryPriceDtl(),"alterEntryPriceDtl"));
		subtableForm.setParentForm(this);
		this.addChildForm(subtableForm);
		
		return subtableForm;
	}
	@Override
	protected Vector<String> getUnVisibleCommand() {

		return super.getUnVisibleCommand();
	}
	@Override
	protected void registerCommands() {
		// The three custom commands are added before the inherited ones are registered.
		addCommand("leaderApprove");
		addCommand("doExecute");
		addCommand("makegoodsPrice");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String e) {
		// makegoodsPrice needs no selected rows, so it is handled and returned before the
		// selection check.
		if(e.equals("makegoodsPrice")){
			//选择一个商品去制定他的价格
			makegoodsPrice();
			return;
		}
		List<AlterEntryPrice> docList = getSelectDataList();
		if(ObjectHelper.isNULL(docList)){
			showMessage("提示", "请选择您要操作的单据！");
			return;
		}
		if("approve".equals(e)){
			//**************审批操作******************
			int i=0;
			for(AlterEntryPrice alterEnPrice:docList){
				if(alterEnPrice.getDbStatus()!=EOTConstant.DBSTATUS_SAVED){
					showMessage("提示", "您选择的第"+(i+1)+"条单据没有保存！");
					return;
				}
				// A null approval flag counts as 0, so a document with no flag passes the approve
				// check, while flag 1 blocks it.
				Long approveflag = (alterEnPrice.getApproveflag()==null)?0:alterEnPrice.getApproveflag();
				if(approveflag==1){
					showMessage("提示", "您选择的第"+(i+1)+"条定调价单的审批状态不是【待审批】，不能进行审批操作！");
					return;
				}
				i++;
			}
			this.sendToServer(e, docList);
		}else if("cancelApprove".equals(e)){
			//**************取消审批操作****************
			int i = 0;
			for(AlterEntryPrice alterEntryPrice : docList){
				if(alterEntryPrice.getDbStatus()!= EOTConstant.DBSTATUS_SAVED){
					showMessage("提示", "您选择的第"+(i+1)+"条单据没有保存！");
					return;
				}
				Long approveflag = (alterEntryPrice.getApproveflag()==null)?0:alterEntryPrice.getApproveflag();
				if(approveflag!=1){
					showMessage("提示", "您选择的第"+(i+1)+"条定调价单的审批状态不是【已审批】，不能进行取消审批操作！");
					return;
				}
				Long execflag = alterEntryPrice.getExecflag();
				// Cancel-approve also needs the execution flag to be null or 0; an approved but
				// executed document (flag 1) is refused.
				if((execflag!=null)&&(execflag!=0)){
					showMessage("提示", "您选择的第"+(i+1)+"条定调价单的执行状态不是【未执行】，不能进行取消审批操作！");
					return;
				}
				i++;
			}
			this.sendToServer(e, docList);
		}else if("doExecute".equals(e)){
			//****************执行操作*********************
			if(docList.size()>1){
				showMessage("提示", "每次只能选择一条总单进行【执行】操作！");
				return;
			}
			AlterEntryPrice alterEntryPrice = docList.get(0);
			if(alterEntryPrice.getDbStatus()!=EOTConstant.DBSTATUS_SAVED){
				showMessage("提示", "数据没有保存不能执行,请先保存!");
				return;
			}
			Long execflag = alterEntryPrice.getExecflag()==null?0:alterEntryPrice.getExecflag();
			if(execflag==1){
				showMessage("提示", "您选择订调价单已经执行过了，不能重复执行！");
				return;
			}
			Date planexedate = alterEntryPrice.getPlanexedate();
			if(!ObjectHelper.isNULL(planexedate)){
				String planexedateStr = PubUtil.dateToString(planexedate);
				String sysdate = PubUtil.dateToString(EOTServerHelper.getServerSysDate());
				// Only the first ten characters of the two formatted dates are compared, as
				// strings, so the time of day is ignored.
				if(sysdate.substring(0,10).compareTo(planexedateStr.substring(0,10))<0){
					// JOptionPane returns 1 for No, which cancels; Yes or closing the dialog goes
					// on to early execution.
					if(JOptionPane.showConfirmDialog(this.getControl(), 
							"订调价单的计划执行日期是"+planexedateStr.substring(0,10)+"，当前时间没有到计划执行日期,您要提前执行吗？",
							"提示", JOptionPane.YES_NO_OPTION)==1){
						return;
					}
				}
			}
			this.sendToServer(e, docList);
		}else if("leaderApprove".equals(e)){
			if(ObjectHelper.isNULL(docList)){
				showMessage("提示", "请先选择总单信息！");
				return;
			}
			Long approveResult = null;
			String approveMemo = null;
			//有流程信息时使用流程中的审批结果
			if(getWf_info()!=null){
				approveResult = getWf_info().getWf_appresult();
				approveMemo = getWf_info().getWf_appmemo();
			}else{
				ApproveEntity approveEntity = new ApproveDialog().showApproveDialog();
				if(ObjectHelper.isNULL(approveEntity)){
					return;
				}
				approveResult = approveEntity.getApproveResult();
				approveMemo = approveEntity.getApproveMemo();
			}
			// The result and memo travel to the server in a parameter map next to the selected
			// documents.
			Map reqParamMap = new HashMap();
			reqParamMap.put("approveResult", approveResult);
			reqParamMap.put("approveMemo", approveMemo);
			this.sendToServer(e, reqParamMap, docList);
		}
		// Every command that passes its checks, including approve, cancelApprove, doExecute and
		// leaderApprove, also goes on to the inherited handler.
		super.doExecuteCommand(e);
	}

	/**
	 * 新建前置函数:
	 *     ->设置单据的初始时间
	 *     ->审批状态：待审批，执行状态：未执行
	 */
	public EOTEntity beforeNew() {
		// A new document starts waiting for approval and for execution, owned by the current entry
		// and employee and dated by server time.
		AlterEntryPrice alterEntryPrice = new AlterEntryPrice();
		alterEntryPrice.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		alterEntryPrice.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		alterEntryPrice.setApproveflag(Approveflag.WAIT);
		alterEntryPrice.setExecflag(Execflag.WAIT);
		// Both the entry object and its id are set, and the same goes for the input employee.
		alterEntryPrice.setEntry(ErpClientUserManager.getEntry());
		alterEntryPrice.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		alterEntryPrice.setInputMan(ErpClientUserManager.getEmployee());
		alterEntryPrice.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		alterEntryPrice.setCredate(EOTServerHelper.getServerSysDate());
		return alterEntryPrice;
	}
	
	/**
	 * 定调价单的详细信息
	 */
	public EOTForm getPropertyForm() {
		return new AlterEntryPriceForm(new AlterEntryPrice(), "alterEntryPrice");
	}
	
	/**
	 * 数据权限过滤
	 */
	public List<HighQuery> appendExtraWheres() {
		Entry entry = ErpClientUserManager.getEntry();
		// Without an entry the user is told and null is returned instead of a filter list.
		if(entry==null){
			showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
			return null;
		}
		// An equality filter on entry.entryid is appended to the inherited conditions, so the grid
		// only lists the current entry's documents.
		List<HighQuery> querylist = super.appendExtraWheres();
		HighQuery query = new HighQuery();
		query.setProperties("entry.entryid");
		query.setValue1(entry.getEntryid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		return querylist;
	}

	private Logger logger = LoggerFactory
			.getLogger(AlterEntryPriceTableForm.class);
	public boolean isMybatisQuery() {
		return true;
	}

	//删除
	public boolean canDelete() {
		AlterEntryPrice alterEntryPrice = (AlterEntryPrice)this.getSelectData();
		// A null execution flag is treated as 0; any other value, such as 1 for executed, blocks
		// deletion with a message.
		Long flag = alterEntryPrice.getExecflag();
		if(flag==null){
			flag=0l;
		}
		if(!flag.equals(0l)){
			showMessage("提示", "不是待执行状态不允许删除");
			return false;
		}
		return true;
	}
	
	//修改
	public boolean canModify() {
		AlterEntryPrice alterEntryPrice = (AlterEntryPrice)this.getSelectData();
		Long flag = alterEntryPrice.getExecflag();
		if(flag==null){
			flag=0l;
		}
		// Unlike canDelete, a refused modify shows no message.
		if(!flag.equals(0l)){
			return false;
		}
		return true;
	}

	/**
	 * 制定商品的单价
	 */
	public void makegoodsPrice(){
		final GoodsPicker gPicker = new GoodsPicker();
		gPicker.showView();
		final List<Goods> resultList = gPicker.getReultList();
		// Nothing is done when the picker closes with no choice; more than one goods item gives a
		// message.
		if(resultList==null||resultList.size()==0){
			return;
		}
		if(resultList.size()==1){
			final Goods selectData = (Goods)resultList.get(0);
			final Long goodsid = selectData.getGoodsid();
			suPriceConfirm(goodsid);
		}else{
			showMessage("提示","只能选择一条数据");
		}
	}
	public void suPriceConfirm(final Long goodsid){
			final EOTDataStore dataStore = new EOTDataStore();
			final com.meldavan.scm.price.base.alterentryprice.ui.AlterEntryPriceDtlTableForm dtlform = 
					new com.meldavan.scm.price.base.alterentryprice.ui.AlterEntryPriceDtlTableForm(
							dataStore,"alterEntryPriceDtl"){
								// The detail form's query gets an extra goodsid condition on top
								// of its inherited ones.
								public List<HighQuery> appendExtraWheres() {
									List<HighQuery> list = super.appendExtraWheres();
									HighQuery h = HighQuery.createHighQuery("goodsid", goodsid);
									list.add(h);
									return list;
								}
			};
			final javax.swing.JComponent control = dtlform.getControl();
			// Server price lines for the goods are loaded into both the data store and the form's
			// event list, each cleared first, so both start with the same rows.
			List list = getGoodsPrice(goodsid);
			dataStore.clear();
			dtlform.getFinalEventList().clear();
			dataStore.addAll(list);
			dtlform.getFinalEventList().addAll(list);
			
			TitledApplicationDialog dialog = new TitledApplicationDialog() {
				// Finish sends the rows as edited in the dialog, then returns true to close it.
				protected boolean onFinish() {
					suPriceConfirm(
									null,
									dtlform.getFinalEventList());
					return true;
				}

				protected javax.swing.JComponent createTitledDialogContentPane() {
					return control;
				}

				protected String getTitle() {
					return "价格确认";
				}
			
			};
			dialog.showDialog();
	}
		
	protected void suPriceConfirm(AlterEntryPriceDtl selectData,EventList finalEventList) {
		try {
			// The event list is copied into a plain ArrayList before sending.
			List list = new ArrayList();
			for(int i=0;i<finalEventList.size();i++){
				list.add(finalEventList.get(i));
			}
			Map reqParamMap = new HashMap();
			// The call is sent silently under the command name suPriceConfirm with an empty
			// parameter map.
			Courier sendToServer = sendToServerSilent("suPriceConfirm", list ,reqParamMap);
			String result = (String)sendToServer.getParamMap().get("result");
			// Only a result of success makes the returned document be handed to handleNewObject;
			// other results change nothing here.
			if (result.equals("success")) {
				AlterEntryPrice alterEntryPrice = (AlterEntryPrice) sendToServer
						.getParamMap().get("alterEntryPrice");
				this.handleNewObject(alterEntryPrice);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	/**
	 * The goods id is sent as the goodsid parameter, and the lines come back under goodsPrices.
	 */
	private List<AlterEntryPriceDtl> getGoodsPrice(Long goodsid) {
		Map params = new HashMap();
		params.put("goodsid", goodsid);
		Courier sendToServerSilent = sendToServerSilent("getGoodsPrice", params);
		List list = (List) sendToServerSilent.getParamMap().get("goodsPrices");
		
		return list;
	}
}
