/*
 * Backs the purchase order line grid shown under a master order form, where the master's selected
 * row supplies the parent document. New lines are seeded from the reloaded parent: default storage
 * account, memo, initial statuses and a batch number built from a sequence. canNew, canModify and
 * canDelete gate editing on the parent's and line's use status and on workflow editability.
 * Toolbar commands are registered depending on a subsystem parameter and a cached WMS flag, then
 * routed by doExecuteCommand to local checks that either open a dialog or hand the command to the
 * server. The guide-price command passes its result through the pricemap field, which is cleared
 * before a dialog opens and filled only when that dialog finishes.
 */
package com.meldavan.scm.su.order.sucondoc.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.cache.EOTCachedObject;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.busistatusquery.ui.BusiStatusQueryDialog;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.DtlApproveStatus;
import com.meldavan.scm.pub.constant.SuConUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;

import java.awt.Color;
import java.math.BigDecimal;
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
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class SuConDtl4PickerTableForm extends EOTTableForm implements ApplicationListener
{

	/**
	 * Holds the guide price entered in the maintenance dialog; if it is still null after the
	 * dialog closes, no price was confirmed.
	 */
	private Map pricemap;

	public SuConDtl4PickerTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SuConDtl4PickerTableForm(EOTDataStore dataStore, String formId)
	{
		super(dataStore, formId);
	}



	/**
	 * Filtering covers every displayed column, the same list that getColumnPropertyNames returns.
	 */
	public String[] getFilterCols()
	{

		return getColumnPropertyNames();
	}


	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		new EOTDataStore();
		return null;
	}


	// 新增统配订单明细
	public EOTEntity beforeNew(){
		//父表单　总单
		//验证采购订单是否执行完成
		EventList finalEventList = getParentForm().getFinalEventList() ;
		// The parent is read from the master's filtered list at the master's selected index, so
		// the master must have a row selected.
		SuConDoc sucondoc = (SuConDoc) finalEventList.get(getParentForm().getSelectedIndex());
		// Only a parent with a non-negative id is reloaded and checked; otherwise the in-memory
		// parent is used without the status checks.
		if(sucondoc != null && sucondoc.getSuconid()!= null && sucondoc.getSuconid()>=0){
		//获取完整数据
			String hql = "from SuConDoc as doc where doc.suconid =:suconid" ;
			Map params = new HashMap() ;
			params.put("suconid", sucondoc.getSuconid()) ;
			// Re-queries by id so that the status and finish-date checks below see the full stored
			// record.
			List list = (List) doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,params,null);
			sucondoc = (SuConDoc) list.get(0);

		Date findate = sucondoc.getFindate();
		Long usestatus = sucondoc.getUsestatus();
		// An invalidated order, or one whose finish date is set, refuses new lines.
		if(usestatus.equals(SuConUsestatus.INVALIDED)){
			showMessage("提示", "该采购订单已经作废，不能新增细单" );
			return null ;
		}
		if(findate!=null){
			showMessage("提示", "采购订单执行完成，不能新增细单" );
			return null ;
		}
		}
		SuConDtl suConDtl = new SuConDtl() ;
		//默认保管账
		Storage storage = getDefStorage(sucondoc.getStorerid());
		if(storage!=null){
			suConDtl.setStorage(storage);
			suConDtl.setStorageid(storage.getStorageid());
		}
		// The parent's work memo, when present, becomes the line's batch memo.
		String ywmemo = sucondoc.getWorkmemo(); //业务要求
		if(ywmemo!=null){
			suConDtl.setBatchmemo(ywmemo);
		}
		//订单状态
		suConDtl.setUsestatus(SuConUsestatus.INITIAL);
		// The line starts in the initial use and approval statuses and copies the parent id, which
		// links it to its document.
		suConDtl.setSuConDoc(sucondoc);
		//采购订单明细审批状态
		suConDtl.setDtlapprovestatus(DtlApproveStatus.INIT);
		suConDtl.setSuconid(sucondoc.getSuconid());
		// 生成流水批号
		Long seqValue = getSeqValue("WMS_BATCHNO_SEQ");
		// Zero-pads the sequence value to 12 digits, so 12 becomes WMS-000000000012.
		String format = String.format("%012d", seqValue) ;
		suConDtl.setBatchno("WMS-"+format);
		return suConDtl ;

	}
	public static void main(String[] args) {
		Long seqValue = 12L ;
		String format = String.format("%012d", seqValue) ;
		System.out.println(format);
	}

	//根据门店主体获取默认保管账户
	public Storage getDefStorage(Long storeid)
	{
		Storage storage = null ;
		//根据岗位参数判断
		String def_storageid = getRoleOpParams("def_storageid");
		if(storage == null){
			//根据类型判断
			String hql = "from "+Storage.class.getName()+" as storage where storage.entryid=:entryid " ;
			Map params = new HashMap() ;
			params.put("entryid", ErpClientUserManager.getEntry().getEntryid());
			if(!ObjectHelper.isNULL(def_storageid))
			{
				hql += " and storage.storageid=:storageid " ;
				params.put("storageid", Long.valueOf(def_storageid)) ;
			}
			else
			{
				// nvl turns a null storage type into 0, so such rows never match type 1.
				hql += " and nvl(storage.storagetype,0)=:storagetype and storage.phystoreid=:phystoreid " ;
				params.put("storagetype", 1L) ;
				params.put("phystoreid",storeid) ;
			}
			List<Storage> storageList = (List<Storage>)doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,params,null);
			// Only an exact single match is used; zero or several matches return null rather than
			// picking one.
			if(!ObjectHelper.isNULL(storageList)&&storageList.size()==1){
				storage= storageList.get(0);
				EOTCachedObject co = new EOTCachedObject(EOTCachedObject.defExpireTime,storage);
			}else{
				return null ;
			}
		}else{
			return storage ;
		}

		return storage ;
	}



	public EOTForm getPropertyForm()
	{
		// The property form edits a fresh empty SuConDtl under model id suConDtl.
		return new SuConDtlForm(new SuConDtl(),"suConDtl");
	}

	@Override
	protected Vector<String> getUnVisibleCommand()
	{
		// Save and query buttons are hidden on this grid.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	protected void registerCommands()
	{
		// 作废命令
		addCommand("invalid");
		
		Long entryid = ErpClientUserManager.getEntry().getEntryid() ;
		String kjconcom = "";
		try
		{
			// Guide-price maintenance is offered only when the subsystem parameter kjconcom equals
			// 1 for the current entry; any failure while reading it just leaves the command out.
			kjconcom = getSubSysParam(entryid, "kjconcom");
			if(kjconcom!=null&&kjconcom.equals("1"))
			{
				addCommand("modGuideinfo");
			} 
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		//系统参数判断
		if(getWmsFlag()){
			// 明细取消命令
			addCommand("queryBusiStatus");
			addCommand("dtlCancelToWms");
			addCommand("sufinish");
		}else{
			// Without WMS, only the ERP-side status query is registered; with WMS, the status
			// query, line cancel to WMS and finish are registered instead.
			addCommand("queryErpBusiStatus");
		}


		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId)
	{
		if ("invalid".equals(commandId))
		{
			invalid(commandId);
		}
		else if("dtlCancelToWms".equals(commandId)){
			dtlCancelToWms(commandId);
		}else if("queryBusiStatus".equals(commandId)){
			queryBusiStatus(commandId);
		}else if("sufinish".equals(commandId)){
			sufinish(commandId);
		}else if("queryErpBusiStatus".equals(commandId)){
			queryErpBusiStatus(commandId);
		}else if("modGuideinfo".equals(commandId))
		{
			modGuideinfo();
		}
		// The base handler runs after every command, including the custom ones dispatched above.
		super.doExecuteCommand(commandId);
	}

	public Map getPricemap()
	{
		return pricemap;
	}

	public void setPricemap(Map pricemap)
	{
		this.pricemap = pricemap;
	}

	private void modGuideinfo()
	{
		EventList finalEventList = getParentForm().getFinalEventList() ;
		SuConDoc sucondoc = (SuConDoc) finalEventList.get(getParentForm().getSelectedIndex());
		// A missing use status counts as 0, and only status 2 (the signed state, per the message)
		// may have its guide price maintained.
		Long usestatus = sucondoc.getUsestatus()==null ? 0 : sucondoc.getUsestatus();
		if(usestatus!=2)
		{
			showMessage("提示", "订单非签订状态不允许维护指导价");
			return;
		}
		
		List<SuConDtl> list = this.getSelectDataList();
		if(list==null||list.size()==0)
		{
			showMessage("提示", "请选中一条数据");
			return ;
		}
		// A null guide price counts as zero; if any selected line already has a positive price,
		// the whole action is aborted, so prices are set only once.
		for(int i=0;i<list.size();i++)
		{
			//之前存在数据 则无需
			SuConDtl  scd = list.get(i);
			BigDecimal guideprice = scd.getGuideprice()==null ? BigDecimal.ZERO :scd.getGuideprice();
			if(guideprice.compareTo(BigDecimal.ZERO)>0)
			{
				showMessage("提示", "已维护指导价不允许再次维护");
				return ;
			}
		}
		
		// The dialog object takes only the goods of the focused row, but the confirmed price is
		// applied to every selected line.
		SuConDtl sudtl = (SuConDtl) getSelectData();
		//打开维护指导价窗口
		SuConDtl newsuConDtl = new SuConDtl() ;
		newsuConDtl.setGoods(sudtl.getGoods());
		final SuConDtlSetInfoForm form =new SuConDtlSetInfoForm(newsuConDtl,"suConDtl");
		 TitledPageApplicationDialog dialog =
			 new TitledPageApplicationDialog() {
				protected JComponent createDialogContentPane() {
			    	JComponent control = form.getControl();
			        control.setBorder(BorderFactory.createEmptyBorder(10, 0, 0, 10));
			        return control;
			    }


			    protected boolean onFinish()
			    {
					// commit pushes the edited fields into the form object before it is read.
					form.commit();
			    	SuConDtl suConDtl = (SuConDtl) form.getFormObject();
			    	try
			    	{
			    		BigDecimal guideprice = suConDtl.getGuideprice();
			    		// Returning false keeps the dialog open and leaves pricemap null.
			    		if(guideprice==null)
						{
			    			SuConDtl4PickerTableForm.this.showMessage("提示", "指导价不能为空");
			    			return false;
			    		}
			    		// A fresh map is stored through the setter so the outer method can read
			    		// the price once showDialog returns.
			    		setPricemap(new HashMap<>());
			    		pricemap.put("guideprice", guideprice);
					}
			    	catch (Exception e)
			    	{
			    		e.printStackTrace();
					}

			        return true;
			    }

				protected String getTitle() {
					return "请维护指导价 ";
				}

				protected void onCancle() {


				}
			};

			// Cleared before showing, so a value left from an earlier run is not taken as a
			// confirmed price.
			setPricemap(null);
			dialog.showDialog();
			//取消时不修改
			if(pricemap==null)
			{
				return ;
			}
			BigDecimal guideprice = (BigDecimal) pricemap.get("guideprice");
			//保存 循环数据
			for(int i=0;i<list.size();i++)
			{
				SuConDtl  iSuConDtl = list.get(i);
				iSuConDtl.getSuconid();
				iSuConDtl.setGuideprice(guideprice);
				// Each selected line, and then the parent, is marked modified in both status
				// fields; nothing is sent to the server here.
				iSuConDtl.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
				iSuConDtl.setEotstatus(EOTConstant.EOTSTATUS_MODIFIED);
			}
			sucondoc.setEotstatus(EOTConstant.EOTSTATUS_MODIFIED);
			sucondoc.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);




	}

	private void sufinish(String commandId) {
		List<SuConDtl> dtlList = getSelectDataList();
		if(ObjectHelper.isNULL(dtlList)){
			showMessage("提示","请先选择您要操作的细单！");
			return ;
		}
		// The only local check is a non-empty selection; the command id is then passed to
		// sendToServer.
		sendToServer(commandId);
	}

	private void dtlCancelToWms(String commandId) {
		List<SuConDtl> dtlList = getSelectDataList();
		if(ObjectHelper.isNULL(dtlList)){
			showMessage("提示","请先选择您要操作的细单！");
			return ;
		}

		// Same pattern as sufinish: a non-empty selection, then the command goes to the server.
		sendToServer(commandId);

	}

	private void queryErpBusiStatus(String commandId) {
		List<SuConDtl> dtlList = getSelectDataList();
		if(ObjectHelper.isNULL(dtlList)){
			showMessage("提示", "请先选择您要操作的细单！");
			return;
		}else{
			// Exactly one line must be selected because the dialog is keyed by a single line id.
			if(dtlList.size()>1){
				showMessage("提示","请选择一条单据进行查询！");
				return ;
			}
		}

		SuConDtl suConDtl = dtlList.get(0);
		Long sucondtlid = suConDtl.getSucondtlid();
		BusiStatusQueryDialog dlg = new BusiStatusQueryDialog();
		dlg.setDocid(sucondtlid);
		// Busi type 1 with the ERP-data flag set selects the ERP view; queryBusiStatus is
		// identical except that it leaves this flag unset.
		dlg.setBusitype(1L);
		dlg.setIserpdata(1L);
		dlg.showDialog();
	}

	private void queryBusiStatus(String commandId) {
		List<SuConDtl> dtlList = getSelectDataList();
		if(ObjectHelper.isNULL(dtlList)){
			showMessage("提示", "请先选择您要操作的细单！");
			return;
		}else{
			if(dtlList.size()>1){
				showMessage("提示","请选择一条单据进行查询！");
				return ;
			}
		}

		SuConDtl suConDtl = dtlList.get(0);
		Long sucondtlid = suConDtl.getSucondtlid();
		BusiStatusQueryDialog dlg = new BusiStatusQueryDialog();
		dlg.setDocid(sucondtlid);
		dlg.setBusitype(1L);
		dlg.showDialog();
	}

	private void invalid(String commandId)
	{
		List selectlist = this.getSelectDataList();
		if (null == selectlist || selectlist.size() <= 0)
		{
			showMessage("提示", "请选择采购订单细单进行作废");
			return;
		}
		EventList finalEventList = getParentForm().getFinalEventList() ;
		SuConDoc sucondoc = (SuConDoc) finalEventList.get(getParentForm().getSelectedIndex()); // 采购调运订单
		int dbStatus = sucondoc.getDbStatus();
		// Any parent db status other than saved blocks invalidation, and so does workflow status 1
		// (sent for approval).
		if(dbStatus != EOTConstant.DBSTATUS_SAVED){
			showMessage("提示", "总单没有保存不能作废,请先保存!");
			return ;
		}
		//过滤审批状态
		Long wfusestatus = sucondoc.getWfusestatus() ;
		if(wfusestatus != null && wfusestatus.equals(1L)){
			showMessage("提示", "已送审，不能进行此操作！");
			return ;
		}
		//校验是否可作废
		for(int i = 0 ; i < selectlist.size() ; i++){
			SuConDtl sucondtl = (SuConDtl) selectlist.get(i);
			Long dtlusestatus = sucondtl.getUsestatus();
			int dbstatus = sucondtl.getDbStatus() ;
			if(dbstatus != EOTConstant.DBSTATUS_SAVED){
				showMessage("提示", "ID为"+sucondtl.getSucondtlid()+"的细单没有保存不能作废,请先保存!");
				return ;
			}
			//选择状态满足条件 未签与订单
			if(dtlusestatus!=null&&!(dtlusestatus.equals(1l) || dtlusestatus.equals(2l)))
			{
				showMessage("提示", "ID为"+sucondtl.getSucondtlid()+"的细单不是未签或已签状态，不能作废，请重新选择！");
				return ;
			}
		}

		// The selected lines are sent to the server along with the command.
		sendToServer(commandId, selectlist);
	}

	public String getParentRelateName()
	{
		// Lines link to their parent through the suconid property.
		return "suconid";
	}



	@Override
	public boolean canNew()
	{
		// Reads the master's selected data; the workflow lock is checked first, so its message is
		// shown ahead of the status message.
		SuConDoc suConDoc = (SuConDoc) getParentForm().getSelectData();

		if(!isWfEditable(suConDoc)){
			showMessage("提示", "单据已经送审，不能新增细单！");
			return false ;
		}else{
			if(suConDoc.getUsestatus()!=null && suConDoc.getUsestatus().equals(SuConUsestatus.INITIAL)){
				return true ;
			}else{
				showMessage("提示", "总单不是未签状态，不允许新增细单！");
				return false ;
			}
		}

	}


	@Override
	public boolean canModify()
	{
		SuConDoc suConDoc = (SuConDoc) getParentForm().getSelectData();
		SuConDtl suConDtl = (SuConDtl) getSelectData();
		// Editable only when both the parent and the line are in the initial status and the parent
		// is still workflow-editable; no message is shown on refusal.
		if(suConDoc.getUsestatus()!=null && suConDoc.getUsestatus().equals(SuConUsestatus.INITIAL) &&
		   suConDtl.getUsestatus()!=null &&  suConDtl.getUsestatus().equals(SuConUsestatus.INITIAL) && isWfEditable(suConDoc) ){
			return true ;
		}else{
			return false ;
		}

	}

	@Override
	public boolean canDelete()
	{
		SuConDoc suConDoc = (SuConDoc) getParentForm().getSelectData();
		SuConDtl suConDtl = (SuConDtl) getSelectData();
		// Status is checked before workflow editability, so a line in the wrong status gets the
		// status message even if the document was also sent for approval.
		if(suConDoc.getUsestatus()!=null && suConDoc.getUsestatus().equals(SuConUsestatus.INITIAL) &&
				   suConDtl.getUsestatus()!=null &&  suConDtl.getUsestatus().equals(SuConUsestatus.INITIAL)){
			if(!isWfEditable(suConDoc)){
				showMessage("提示", "单据已经送审，不能删除！");
				return false;
			}
			return true ;
		}else{
			showMessage("提示", "请选择未签状态的单据进行删除！");
			return false ;
		}

	}




	@Override
	public void registRoleOpParams()
	{
		// Declares the def_storageid role parameter that getDefStorage reads.
		addRoleOpParam(new EOTRoleOpParam("def_storageid","","","默认保管账ID"));
		super.registRoleOpParams();
	}

	public String getNamespace()
	{
		return getDefaultNamespace();
	}

	public String getQueryId()
	{
		return getDefaultQueryId("SuConDtl");
	}

	public Color getForeground(int row)
	{
		EventList finalEventList = getFinalEventList();
		// A row index past the end of the filtered list gets white; rows with approval status 1
		// are red, and all others, including null, are black.
		if(row>=finalEventList.size()){
			return Color.white;
		}
		SuConDtl suConDtl = (SuConDtl) finalEventList.get(row);
		Long dtlstatus = suConDtl.getDtlapprovestatus();
		dtlstatus = dtlstatus == null ? 0l:dtlstatus;
		if(dtlstatus.equals(1l)){
			return Color.red ;
		}else{
			return Color.black ;
		}
	}

	@Override
	protected String[] getColumnPropertyNames()
	{
		return new String[]{"goods.goodsname", "goods.prodarea", "goods.goodstype", "goods.goodsunit", "goodsqty", "unitprice", "goodsDetail.packsize", "total_line", "goods.factory.factoryname", "sucondtlid"};
	}

	protected Vector<String> getSumColumns()
	{
		Vector v = new Vector();
		// total_line is the only column that is summed.
		v.add("total_line");
		return v;
	}


	public boolean getWmsFlag(){
		// The flag is cached per entry under StartWmsService. On a cache miss it is read from
		// sys_npbusi_config, where nvl maps a null value to 0, and only the string 1 means
		// enabled. A missing row caches false.
		Boolean flag = (Boolean) getCachedValue("StartWmsService",ErpClientUserManager.getEntry().getEntryid().toString());
		if(flag == null){
			StringBuilder sql = new StringBuilder();
			sql.append("select nvl(value,0) value from sys_npbusi_config t where t.keyword ='StartWmsService' \n");
			sql.append("and t.entryid=").append(ErpClientUserManager.getEntry().getEntryid());
			Map params = new HashMap();
			List<Map<String,String>> list = (List<Map<String,String>>) doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql.toString(), params,null);
			if(list!=null&&list.size()>0){
				String value = list.get(0).get("value");
				if(value.equals("1")){
					flag = true;
				}else{
					flag = false;
				}
			}else{
				flag = false;
			}
			//放入缓存之中
			EOTCachedObject obj = new EOTCachedObject(EOTCachedObject.defExpireTime,flag);
			putValueToCache("StartWmsService", ErpClientUserManager.getEntry().getEntryid().toString(), obj);
		}
		return flag ;
	}
	public boolean isUsePagination() {
		// All lines are loaded at once, without paging.
		return false;
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> list = super.appendExtraWheres();
		return list;
	}


	protected boolean isHideToolBar(){
		return true;
	}

}
