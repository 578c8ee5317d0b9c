/*
 * Shows FrSalerGoods rows limited to the current user's entry; a row can be edited or deleted only
 * while it is still in initial use status. Two commands are added to the base ones. The confirm
 * command sends the selected rows to the server through the base class. The genSucon command takes
 * one row and checks on the server that it has no purchase order yet. It then prefills a SuConDoc
 * in a dialog, sends the row and the order to the server on finish, and opens the new order's
 * view. The field dqsuconid carries the new order id from the dialog back to that last step.
 */
package com.meldavan.scm.pub.fr.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.busi.busihelper.BusiHelper;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.constant.SuConUsestatus;
import com.meldavan.scm.pub.constant.SuContracttype;
import com.meldavan.scm.pub.fr.domain.FrSalerGoods;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.application.Application;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class FrSalerGoodsTableForm extends EOTTableForm implements ApplicationListener {

	public FrSalerGoodsTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/**
	 * 构造方法
	 */
	public FrSalerGoodsTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	/**
	 * Every column property of the table is offered for filtering.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames() ;
	}

	/**
	 * 子表单
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// Returning null gives this table no detail table under its rows.
		return null;
	}

	protected java.util.List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Rows made here start in initial use status, the only status in which canModify and canDelete
	 * allow changes.
	 */
	public EOTEntity beforeNew() {
		FrSalerGoods frSalerGoods = new FrSalerGoods();
		frSalerGoods.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		frSalerGoods.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return frSalerGoods;
	}

	/**
	 * The two custom commands are added before the base class registers its own.
	 */
	protected void registerCommands() {
		addCommand("confirm");
		addCommand("genSucon");
		super.registerCommands();
	}

	/**
	 * Custom ids are handled first; every id, custom or not, is then also passed on to the base
	 * class.
	 */
	public void doExecuteCommand(String commandId) {
		
		if (commandId.equals("confirm")) {
			confirm(commandId);
		} else if (commandId.equals("genSucon")) {
			genSucon(commandId);
		} 
		super.doExecuteCommand(commandId);
	}

	private void unconfirm(String commandId) {
		List<FrSalerGoods> list = getSelectDataList();
        if(list!=null&&list.size()!=0){
            sendToServer(commandId);
        }

	}

	/**
	 * Nothing is sent when the selection is null or empty.
	 */
	private void confirm(String commandId) {
		List<FrSalerGoods> list = getSelectDataList();
        if(list!=null&&list.size()!=0){
            sendToServer(commandId);
        }
	}

	/**
	 * Editing is allowed only when the selected row has a non-null use status equal to the initial
	 * status and the workflow check also allows it.
	 */
	public boolean canModify() {
		FrSalerGoods cdSadoc = (FrSalerGoods) getSelectData();
		Long usestatus = cdSadoc.getUsestatus();

		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && this.isWfEditable(cdSadoc)) {
			return true;
		}
		return false;
	}

	/**
	 * Same rule as canModify: a row can be deleted only while it is initial and editable in the
	 * workflow.
	 */
	public boolean canDelete() {
		FrSalerGoods cdSadoc = (FrSalerGoods) getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && this.isWfEditable(cdSadoc)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Adds an equality condition on entryid, using the logged-in user's entry, to the base
	 * conditions, so the list shows only that entry's rows.
	 */
	public List<HighQuery> appendExtraWheres(){
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> list=super.appendExtraWheres();
		/* 按当前地点过滤 */
		HighQuery query = HighQuery.createHighQuery("entryid", entryid);
		list.add(query);
		return list;
		
	}
	
	public boolean isMybatisQuery(){
		return true;
	}
	/**
	 * Hides the base new and delete commands, so rows are not created or removed from this table.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getNewFormObjectCommandId()) ;
		addUnVisibleCommand(getDeleteCommandId()) ;
		return super.getUnVisibleCommand();
	}

	/**
	 * Uses the same model id as the view.
	 */
	@Override
	public EOTForm getPropertyForm() {
		return new FrSalerGoodsForm(new FrSalerGoods(),"frSalerGoods");
	}
	/**
	 * Set by the dialog's onFinish to the id of the order the server created, and read and cleared
	 * after showDialog returns; null means no order was saved.
	 */
	private Long dqsuconid;
	/**
	 * Works on exactly one selected row: selecting more than one shows a message, and selecting
	 * none does nothing.
	 */
	private void genSucon(String commandId) {
		 
		List selectDataList = getSelectDataList();
		if(selectDataList!=null && selectDataList.size()>0){
			 if (selectDataList != null && selectDataList.size() > 1) {
					showMessage("提示", "请选择一条记录");
					return;
				}
			 FrSalerGoods frSalerGoods=(FrSalerGoods)selectDataList.get(0);	
			 Long seqid = frSalerGoods.getSeqid();
			 Long goodsid = frSalerGoods.getGoodsid();
			 // Reads suconid from the table for this seqid, so the check uses the stored value
			 // rather than the one held in the loaded row.
			 String frsql=" select t.suconid from FR_SALER_GOODS t where t.seqid=:seqid";
			 EOTMap paramap = new EOTMap();
			 paramap.put("seqid", seqid);
			 List frlist=BusiHelper.doSelectBySql(frsql, paramap);
			 // An empty result ends with a message that no plan was found; a non-null suconid
			 // means an order already exists and also stops.
			 if(frlist!=null && frlist.size()>0){
				 EOTMap frmap =(EOTMap)frlist.get(0);
				 Long oldsuconid = frmap.getLong("suconid");
				 if(!ObjectHelper.isNULL(oldsuconid)){
					 showMessage("提示", "当前选中行已经生成采购订单，请核实！");
					 return;
				 }
				 // The new order is prefilled from the row and the current user, with its dates
				 // taken from the server clock.
				 SuConDoc suConDoc = new SuConDoc();
					
					suConDoc.setUsestatus(SuConUsestatus.INITIAL);
					
					suConDoc.setEntryid(frSalerGoods.getEntryid());//当前地点
					suConDoc.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());//当前制单人
					Date serverSysDate = EOTServerHelper.getServerSysDate();
					suConDoc.setCredate(serverSysDate);
					
					// Arrival is seven calendar days after creation; day 28 of a 30-day month
					// gives day 5 of the next month.
					Calendar cal = Calendar.getInstance();   //制单日期+7天=到货日期
					cal.setTime(serverSysDate);
					cal.add(Calendar.DATE, 7);
				    suConDoc.setArrivedate(cal.getTime());
				    suConDoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
				    suConDoc.setSourcetype(0L);
				    suConDoc.setAgentflag(0L);
				    suConDoc.setContracttype(SuContracttype.PLANNED_ORDER);
				    suConDoc.setValidbegdate(serverSysDate);
					Date sysdate=serverSysDate;
					// Validity runs one month from creation; Calendar keeps the day inside the
					// target month, so day 31 followed by a 30-day month ends on day 30.
					Calendar calender = Calendar.getInstance();
					calender.setTime(sysdate);
					calender.add(Calendar.MONTH, 1);// 一个月后
					Date enddate = calender.getTime();
					suConDoc.setValidenddate(enddate);    // 有效日期：一个月后
					
					// Currency is set to a new ForMoney object with id 0 and exchange rate 1.
					ForMoney forMoney = new ForMoney(new EOTDefObj());
					suConDoc.setForMoney(forMoney);                        // 币种名称
					suConDoc.setFmid(0L);                           // 币种ID
					suConDoc.setExchange(BigDecimal.ONE);                         // 汇率
					// The row's goods id is handed to the order form.
					final SuConDocForm suConDocForm = new SuConDocForm(suConDoc, "suConDoc",goodsid);
					suConDocForm.setInitingFlag(false);
					TitledPageApplicationDialog dialog = new TitledPageApplicationDialog(){
						/**
						 * 表单
						 */
						protected JComponent createDialogContentPane() {
							JComponent control = suConDocForm.getControl();
							control.setBorder(BorderFactory.createEmptyBorder(50, 20, 0, 50));
							return control;
						}

						/**
						 * 保存
						 * 
						 */
						protected boolean onFinish() {
							// Returns true only when the form passes canFinish and onCheck and the
							// server reports success; any false keeps the dialog open, so the user
							// can correct the order or read the server message.
							boolean canFinish = suConDocForm.canFinish();
							if (canFinish) {
								boolean onCheck = suConDocForm.onCheck();
								if (onCheck) {
									// commit copies the edited fields into the form object before
									// that object is read and sent.
									suConDocForm.commit();
									SuConDoc suConDoc = (SuConDoc) suConDocForm.getFormObject();

									/*
									 * 创建请求信息
									 */
									Courier courier = new Courier();
									courier.addObject("frSalerGoods", frSalerGoods);
									courier.addObject("suConDoc", suConDoc);

									EOTReqHelper reqHelper = new EOTReqHelper();

									// The server receives both the source row and the edited order
									// and answers with result, plus either newsuConDoc or message.
									Courier respCourier = reqHelper.sendRequest(courier, "eotserver",
											"frSalerGoods_genSucon");
									Map paramMap = respCourier.getParamMap();
									boolean result = (Boolean) paramMap.get("result");
									if(result){
										SuConDoc newsuConDoc = (SuConDoc) paramMap.get("newsuConDoc");
										Long suconid = newsuConDoc.getSuconid();
										// Storing the id in the outer field is how the code after
										// showDialog learns that an order was saved.
										dqsuconid=suconid;
										return true;
									}else{
										String message = (String) paramMap.get("message");
										FrSalerGoodsTableForm.this.showMessage("提示", message);
										return false;
									}
								}
								return false;
							}
							return false;

						}

						protected String getTitle() {
							return "请维护采购订单";
						}

					};
					
					dialog.showDialog();
					
					// The id is cleared before use, so a later run that is cancelled does not
					// reopen this order.
					if(dqsuconid!=null){
						Long suconid=dqsuconid;
						dqsuconid=null;
						// Builds a single condition, suconid equal to the new id, so the order
						// view opens showing only the created order.
						List<HighQuery> querylist = new ArrayList<HighQuery>();
						HighQuery query = new HighQuery();
						query.setProperties("suconid");
						query.setValue1(suconid);
						query.setType("=");
						query.setSelect(true);
						query.setClassType(Long.class);
						querylist.add(query);
						Application.instance().getWindowManager().getActiveWindow().showPage("suConDocView", querylist, new HashMap());
					}
			 }else{
				 showMessage("提示", "没有找到独家采购计划，请核实！");
				 return;
			 }
			
		}
	}
	
	
}
