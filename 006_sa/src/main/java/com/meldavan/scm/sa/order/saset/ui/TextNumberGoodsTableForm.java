/*
 * Backs a goods table screen that loads rows through a MyBatis query limited to the current entry
 * and to the business-scope classes granted by the role parameter registered at the bottom. It
 * hides the standard new, modify, delete, save and query commands and routes custom command ids
 * through doExecuteCommand, which first requires a non-empty selection whose rows are all saved.
 * The dosage-form and business-scope handlers change the row at getSelectedIndex only locally and
 * mark it modified. The goods-variety dialog instead pushes each choice to the server at once. The
 * quality-data flow edits a GoodsModify copy, compares it with a deep clone, and saves only when
 * something changed.
 */
package com.meldavan.scm.sa.order.saset.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.cache.EOTCacheOnClient;
import com.meldavan.platform.gui.baseui.EOTCheckBoxTree;
import com.meldavan.platform.gui.baseui.EOTCheckTreeDialog;
import com.meldavan.platform.gui.baseui.EOTDialogResult;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyManageRange;
import com.meldavan.scm.gsp.base.goodsfirstop.domain.GoodsFirstOp;
import com.meldavan.scm.gsp.common.GspPropertyesDialog;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goodsapprove.domain.GoodsApprove;
import com.meldavan.scm.pub.base.goodsclassdefinition.domain.GoodsClass;
import com.meldavan.scm.pub.base.goodsclassdefinition.ui.GoodsClassNode;
import com.meldavan.scm.pub.base.goodsclassdefinition.ui.GoodsClassTreeForm;
import com.meldavan.scm.pub.base.goodsclassdefinition.ui.GoodsClassTypeForSelectTableForm;
import com.meldavan.scm.pub.base.goodsmodify.domain.GoodsModify;
import com.meldavan.scm.pub.base.goodsmodify.ui.GoodsModifyForm;
import com.meldavan.scm.pub.base.goodsmodify.ui.GoodsModifyView;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.util.GspModifyUtil;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.jidesoft.swing.CheckBoxTree;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class TextNumberGoodsTableForm extends EOTTableForm implements ApplicationListener{
	
	/**
	 * Used only by the catch blocks in doGoodsDataModify, which log the exception and show no
	 * message.
	 */
	Logger logger = Logger.getLogger(TextNumberGoodsTableForm.class);
	
	public TextNumberGoodsTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public TextNumberGoodsTableForm(EOTDataStore dataStore, String formId){
		super(dataStore, formId);
	}
	
	/**
	 * Text-filter columns; factory.factoryname is a property path into the nested factory object
	 * rather than a flat column.
	 */
	public String[] getFilterCols() {
		return new String[]{"opcode","goodsname","currencyname", "goodsno","factory.factoryname",
				"prodarea","goodsid"};
	}

	public boolean isFilterWhenEnter() {
		return true;
	}
	
	/**
	 * Config value kept as the string read from the database; only the no-argument setAgreeCustom
	 * below fills it from the database.
	 */
	private String agreeCustom = null;
	
	public String getAgreeCustom() {
		return agreeCustom;
	}

	public void setAgreeCustom(String agreeCustom) {
		this.agreeCustom = agreeCustom;
	}
	
	/**
	 * Reads the AgreeCustom row for this subsystem, with nvl turning a null value into 0; when the
	 * query returns no rows the field becomes "0" instead of staying null.
	 */
	private void setAgreeCustom(){
		String sql = new StringBuilder()
						.append("select nvl(value,0) value from sys_npbusi_config t where t.keyword ='AgreeCustom' ")
						.append("and t.entryid =").append(this.getSubsystemid()).toString();
		Map params = new HashMap();
		List<Map<String,String>> list = 
			doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,params,null);
		if(list != null && list.size() > 0){
			this.setAgreeCustom(list.get(0).get("value"));
		}else{
			this.setAgreeCustom("0");
		}
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		
		EOTDataStore store = new EOTDataStore();
		 
		return null;
	}

	@Override
	protected void registerCommands() {
		super.registerCommands();
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The ids are added before the parent is asked, so the vector it returns already hides all
		// five commands.
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getModifyCommandId());
		/** 删除 */
		addUnVisibleCommand(this.getDeleteCommandId());
		/** 保存 */
		addUnVisibleCommand(this.getSaveCommandId());
		/** 查询 */
		addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		//数据校验
		List<Goods> goodsList = (List<Goods>)getSelectDataList();
		if(ObjectHelper.isNULL(goodsList)){
			showMessage("提示", "请先选择您要操作的单据！");
			return ;
		}
		
		// A single row that is not in saved state blocks every command, including the ones that
		// ignore the selection. So a row marked modified by setMedicineType or setBusiScope must
		// be saved before any other command runs.
		for (Goods goods : goodsList) {
			int dbStatus = goods.getDbStatus();
			if(dbStatus!=EOTConstant.DBSTATUS_SAVED.intValue()){
				showMessage("提示", "有总单没有保存，请保存后再执行其它操作！");
				return ;
			}
		}
		
		// Only these ids get custom handling. The parent handler still runs afterwards with the
		// same id, whether or not a branch matched.
		if("setGoodsVariety".equals(commandId)){//设置货品分类
			setGoodsVariety();
		}else if("confirm".equals(commandId)){
			doConfirm(commandId,goodsList);
		}else if("goodsDataModify".equals(commandId)){
			this.doGoodsDataModify(goodsList);
		}else if("setBusiScope".equals(commandId)){
			setBusiScope();
		}else if("setMedicineType".equals(commandId)){
			setMedicineType();
		}else if("copyGoods".equals(commandId)){
			copyGoods();
		}else if("syncToWms".equals(commandId)){
			syncToWms();
		}
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * 同步到仓库
	 */
	private void syncToWms(){
		// Only the command id is passed; no parameter map is built here.
		sendToServer("syncToWms");
	}
	
	private void copyGoods(){
	}
	
	/**
	 * Always reports true, because copyGoods catches its own exceptions and shows them as a
	 * message.
	 */
	public boolean toCopyGoods(String goodstype, String approvedocno, String registdocno, Long matchid) {
		this.copyGoods(goodstype, approvedocno, registdocno, matchid);
		return true;
	}
	
	private void copyGoods(String goodstype, String approvedocno, String registdocno, Long matchid) {
		// The current selection goes as the request payload, and the four arguments go in the
		// parameter map.
		List goodsList = this.getSelectDataList();
		try {
			Map reqParamMap = new HashMap();
			reqParamMap.put("goodstype", goodstype); //货品类别
			reqParamMap.put("approvedocno", approvedocno); //批准文件
			reqParamMap.put("registdocno", registdocno); //注册批准文号
			reqParamMap.put("matchid", matchid);
			this.sendToServer("copyGoods", reqParamMap, goodsList);
		} catch (Exception e) {
			e.printStackTrace();
			showMessage("错误", e.getMessage());
		}
	}
	
	private void setMedicineType() {
		// Uses the row at the selected index, not the whole selection checked in doExecuteCommand.
		Goods goods =  (Goods)getFinalEventList().get(this.getSelectedIndex());
		// First query: the class currently stored in this goods' medicinetype, restricted to class
		// type 2 with usestatus 1; it supplies the pre-checked node.
		String sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n"
			+ "  from pub_goods_classtype a, pub_goods_class b, pub_goods c\n"
			+ " where a.classtypeid = b.classtypeid\n"
			+ "   and b.classid = c.medicinetype\n"
			+ "   and a.classtypeid =:classtypeid"
			+ "   and a.usestatus =:usestatus"
			+ "    and c.goodsid=:goodsid";
		Map params = new HashMap();
		params.put("classtypeid", 2L);
        params.put("usestatus", 1L);
        params.put("goodsid", goods.getGoodsid());
        List<CompanyManageRange> tmpScopeList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, CompanyManageRange.class);
        // Second query: every active class of type 2, which forms the full tree. The same params
        // map is reused, still holding goodsid.
        sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n"
			+ "  from pub_goods_classtype a, pub_goods_class b\n"
			+ " where a.classtypeid = b.classtypeid\n"
			+ "   and a.classtypeid =:classtypeid\n"
			+ "   and a.usestatus =:usestatus\n";
     
        List<CompanyManageRange> scopeList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, CompanyManageRange.class);
        Long rootId = 2L;
        CheckBoxTree tree = EOTCheckBoxTree.initCheckBoxTree(rootId, tmpScopeList, scopeList);
        // Single selection, so at most one dosage form can be checked and resultList.get(0) is the
        // chosen one.
        tree.getCheckBoxTreeSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        EOTDialogResult result = new EOTDialogResult();
        EOTCheckTreeDialog dialog = new EOTCheckTreeDialog(this, tree, result);
        dialog.setTitlePaneTitle("设置剂型");
        dialog.showDialog();
        if (result.isOK()) {
            List<CompanyManageRange> resultList = (List<CompanyManageRange>)EOTCheckBoxTree.convertResult(result.getResultList());
            CompanyManageRange companyManageRange = (CompanyManageRange)resultList.get(0);
            // The change stays local; marking the row modified means it is written only by a later
            // save.
            Goods object = (Goods)((List)(this.getFinalEventList())).get(this.getSelectedIndex());
            object.setMedicinetype(companyManageRange.getScopedefid());
            object.setMedicinetypename(companyManageRange.getScopename());
            object.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
        }
	};
	
	
	public void setGoodsVariety(){
		// Only the row at the selected index is classified, whatever else is selected.
		Goods goodsDef =  (Goods)getFinalEventList().get(this.getSelectedIndex());
		
		final GoodsClassTypeForSelectTableForm tableForm = new GoodsClassTypeForSelectTableForm(new EOTDataStore(),"");
		tableForm.setGoodsid(goodsDef.getGoodsid());
		
		final JComponent control = tableForm.getControl();
		
		final TitledPageApplicationDialog dialog = new TitledPageApplicationDialog(){

			protected JComponent createDialogContentPane() {
				return control;
			}

			// Runs when the user finishes the dialog. Each child tree form is committed first so
			// its cached selections are current, and then each class type's selected path is saved
			// in turn.
			protected boolean onFinish() {
				
				HashMap<String,EOTTableForm> childsFormMap = tableForm.getChildsFormMap();
				GoodsClassTreeForm childForm = null;
				for(Map.Entry<String,EOTTableForm> entry : childsFormMap.entrySet()){
					childForm = (GoodsClassTreeForm)entry.getValue();
					childForm.commit();
					Map<String, Object> cachedSelectPathMap = childForm.getCachedSelectPathMap();
					
					for(Map.Entry<String,Object> entry2 : cachedSelectPathMap.entrySet()){
						String key = entry2.getKey();
						// Keys that are empty or the text "null" cannot be parsed as a class type
						// id, so they are skipped.
						if(key==null||key.equals("")||key.equals("null")){
							continue;
						}
						Long classtypeid = Long.parseLong(key);
						Object value = entry2.getValue();
						boolean isSuccess = saveClassType(classtypeid,value);
						// Stops at the first failed save and returns false so the dialog does not
						// finish. Class types saved before the failure have already reached the
						// server.
						if(!isSuccess){
							return false;
						}
					}
				}
				return true;
			}
		};
		dialog.setTitle("设置货品分类");
		dialog.showDialog();
	}
	
	/**
	 * 根据classtypeid设置某一分类
	 * @param classtypeid
	 * @param value
	 */
	public boolean saveClassType(Long classtypeid,Object value){
		// A non-null value must be a TreePath whose last node is a GoodsClassNode carrying a
		// GoodsClass. That class is sent synchronously to goods_updateGoodsClassInfo together with
		// the goods id and class type.
		Goods goodsDef = (Goods)getFinalEventList().get(this.getSelectedIndex());
		if(value!=null){
			TreePath treePath = (TreePath) value;
			GoodsClassNode lastPathComponent = (GoodsClassNode)treePath.getLastPathComponent();
			GoodsClass goodsClass = (GoodsClass)lastPathComponent.getUserObject();
			
			Courier reqCourier = new Courier();
			reqCourier.addObject("goodsid", goodsDef.getGoodsid());
			reqCourier.addObject("classtypeid", classtypeid);
			reqCourier.addObject("goodsClass", goodsClass);
			
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver","goods_updateGoodsClassInfo");
			Map<String, Object> paramMap = respCourier.getParamMap();
			// The server reply carries a Boolean under "result" and, on failure, a text under
			// "message" that is shown as is.
			boolean result = (Boolean)paramMap.get("result");
			if(!result){
				String message = paramMap.get("message")+"";
				this.showMessage("提示", message);
				return false;
			}
			
			// After a successful save, type 2 is mirrored into medicinetype and type 3 into
			// busiscope. Other class types are stored only on the server, and the row's dbStatus
			// is left unchanged.
			if(classtypeid!=null&&classtypeid.equals(2L)){
				goodsDef.setMedicinetype(goodsClass.getClassid());
				goodsDef.setMedicinetypename(goodsClass.getClassname());
			}else if(classtypeid!=null&&classtypeid.equals(3L)){
				goodsDef.setBusiscope(goodsClass.getClassid());
				goodsDef.setBusiscopename(goodsClass.getClassname());
			}
			
		}else{
			// A null value means no class is selected for this type. Nothing is sent to the
			// server; only the local fields are cleared.
			if(classtypeid!=null&&classtypeid.equals(2L)){
				goodsDef.setMedicinetype(null);
				goodsDef.setMedicinetypename(null);
			}else if(classtypeid!=null&&classtypeid.equals(3L)){
				goodsDef.setBusiscope(null);
				goodsDef.setBusiscopename(null);
			}
		}
		return true;
	}
	
	/**
	 * 设置经营范围
	 */
	
	private void setBusiScope() {
		// Same flow as setMedicineType but for class type 3 (busiscope), with root id 0.
		Goods goods =  (Goods)getFinalEventList().get(this.getSelectedIndex());
		String sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n"
			+ "  from pub_goods_classtype a, pub_goods_class b, pub_goods c\n"
			+ " where a.classtypeid = b.classtypeid\n"
			+ "   and b.classid = c.busiscope\n"
			+ "   and a.classtypeid =:classtypeid"
			+ "   and a.usestatus =:usestatus" 
			+ "   and c.goodsid =:goodsid" ;
		Map params = new HashMap();
		params.put("classtypeid", 3L);
        params.put("usestatus", 1L);
        params.put("goodsid", goods.getGoodsid());
        List<CompanyManageRange> tmpScopeList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, CompanyManageRange.class);
        sql ="select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n"
			+ "  from pub_goods_classtype a, pub_goods_class b\n"
			+ " where a.classtypeid = b.classtypeid\n"
			+ "   and a.classtypeid =:classtypeid\n"
			+ "   and a.usestatus =:usestatus\n";
        // Reuses params, so class type 3 and usestatus 1 apply to the full tree too.
        List<CompanyManageRange> scopeList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, CompanyManageRange.class);
        Long rootId = 0L;
        CheckBoxTree tree = EOTCheckBoxTree.initCheckBoxTree(rootId, tmpScopeList, scopeList);
        // Unlike setMedicineType, no single-selection mode is set, yet only the first converted
        // result is applied.
        EOTDialogResult result = new EOTDialogResult();
        EOTCheckTreeDialog dialog = new EOTCheckTreeDialog(this, tree, result);
        dialog.setTitlePaneTitle("设置经营分类");
        dialog.showDialog();
        if (result.isOK()) {
            List<CompanyManageRange> resultList = (List<CompanyManageRange>)EOTCheckBoxTree.convertResult(result.getResultList());
            CompanyManageRange companyManageRange = (CompanyManageRange)resultList.get(0);
            Goods object = (Goods)((List)(this.getFinalEventList())).get(this.getSelectedIndex());
            object.setBusiscope(companyManageRange.getScopedefid());
            object.setBusiscopename(companyManageRange.getScopename());
            object.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
        }
	}
	
	/**
	 * 货品质量信息修改
	 * @param goodsList
	 */
	@SuppressWarnings("unchecked")
	private void doGoodsDataModify(List<Goods> goodsList) {
		// goodsList is never empty here because doExecuteCommand returns early on an empty
		// selection; exactly one row is required.
		if(goodsList.size()>1){
			this.showMessage("提示", "当前操作只能选择一条数据！");
			return ;
		}

		Goods goods = goodsList.get(0);
		Long goodsid = goods.getGoodsid();
		// A null usestatus counts as 0, so only rows with usestatus 1 may be edited.
		Long usestatus = goods.getUsestatus()==null?0L:goods.getUsestatus().longValue();
		if(!usestatus.equals(1L)){
			this.showMessage("提示", "不是确认状态的不能进行货品质量信息的修改！");
			return ;
		}
		
		// With gspflag 1 the edit must pass two checks: no pending GoodsApprove for this goods,
		// and a finished first-operation record. A null flag counts as 0 and skips both checks.
		Long gspflag = goods.getGspflag()==null?0L:goods.getGspflag().longValue();
		if(gspflag.equals(1L)){//拦截
			String hql = new StringBuilder("from ").append(GoodsApprove.class.getName())
					.append(" as o ")
					.append(" where o.goodsid=:goodsid ").append(" and o.approvestatus=:approvestatus) ").toString();
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			params.put("approvestatus", IGspConsts.APPROVE_STATUS_PENDING);
			List<GoodsApprove> goodsApproveList = 
				doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,params,GoodsApprove.class);
			if(!ObjectHelper.isNULL(goodsApproveList)){
				this.showMessage("提示", "存在没有审批完成的修改记录，不允许再次修改！");
				return ;
			}
			
			// First-operation records are looked up for the logged-in user's entry, not for every
			// entry.
			hql = new StringBuilder(" from ").append(GoodsFirstOp.class.getName()).append(" as o ")
			.append("where o.entryid=:entryid ").append("and o.goodsid=:goodsid").toString();
			params = new HashMap();
			params.put("entryid", ErpClientUserManager.getEntry().getEntryid());
			params.put("goodsid", goodsid);
			List<GoodsFirstOp> goodsFirstOpList = 
				doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,params,GoodsFirstOp.class);
			
			if(goodsFirstOpList != null && goodsFirstOpList.size() > 0 && goodsFirstOpList.get(0) != null){
				GoodsFirstOp goodsFirstOp = null;
				boolean appfinishflag = false;
				// A single record with a finished workflow status is enough; the loop just sets
				// the flag.
				for (int i = 0; i < goodsFirstOpList.size(); i++) {
					goodsFirstOp = goodsFirstOpList.get(i);
					Long wf_status = goodsFirstOp.getWf_status();
					if(wf_status!=null&&wf_status.equals(EOTConstant.WF_STATUS_FINISHED)){
						appfinishflag = true;
						continue;
					}
				}
				if(!appfinishflag){
					this.showMessage("提示", "货品未通过首营，不能进行该操作！");
					return ;
				}

				try {
					// copyEntity turns the goods into a GoodsModify and reSetGoodsInfos prepares
					// it; failures are only logged.
					GoodsModify goodsModify = (GoodsModify)GspModifyUtil.copyEntity(GspModifyUtil.GOODS_TYPE,goods);
					goodsModify.reSetGoodsInfos();

					this.showModifyForm(goodsModify);
				} catch (Exception e) {
					e.printStackTrace();
					logger.error(e);
				}
			}else{
				this.showMessage("提示", "货品未通过首营，不能进行该操作！");
				return ;
			}
		}else{
			try {
				GoodsModify goodsModify = (GoodsModify)GspModifyUtil.copyEntity(GspModifyUtil.GOODS_TYPE,goods);
				goodsModify.reSetGoodsInfos();

				this.showModifyForm(goodsModify);
			} catch (Exception e) {
				e.printStackTrace();
				logger.error(e);
			}
		}
	}
	
	public void showModifyForm(GoodsModify goodsModify) throws Exception {
		try {
			/** 备份修改前的数据 */
			GoodsModify oldGoodsModify = (GoodsModify) goodsModify.deepClone();
			
			GoodsModifyView goodsModifyView = new GoodsModifyView();
			EOTTableForm tableForm = goodsModifyView.getTableForm();
			
			EOTDataStore datatempst = tableForm.getDataStore();
			// The object is put into both the data store and the event list of the view's table
			// form, so the dialog has a row to edit.
			datatempst.add(goodsModify);
			
			EventList elist = tableForm.getFinalEventList();
			elist.add(goodsModify);
			
			JTable table =tableForm.getTable();
			if(ObjectHelper.isNULL(table)){
				table = new JTable();
				tableForm.setTable(table);
			}

			GoodsModifyForm form = (GoodsModifyForm)tableForm.getPropertyForm();
			// Passes the same business-scope role parameter that appendExtraWheres filters by.
			form.setBusiscopenameids(getRoleOpParams("busiscopenameid"));
			form.setFormObject(goodsModify);
			
			final GspPropertyesDialog dialog = new GspPropertyesDialog(
					tableForm, tableForm.getId(), goodsModify,
					tableForm.getDataStore(), form, null,null);
			dialog.showDialog();
			
			final GoodsModify newGoodsModify = (GoodsModify) dialog.getRetEntity();
			// A null return entity means the dialog produced no result, and nothing is saved.
			if(newGoodsModify==null){
				return ;
			}
			// Copies the id from the nested factory, which must be set by this point.
			newGoodsModify.setFactoryid(newGoodsModify.getFactory().getFactoryid());
			String modifyColumn = GspModifyUtil.compareTwoEntityRetModifyColumn(GspModifyUtil.GOODS_TYPE,oldGoodsModify, newGoodsModify);
			String modifyObject = GspModifyUtil.compareTwoEntityRetModifyObject(GspModifyUtil.GOODS_TYPE,oldGoodsModify, newGoodsModify);
			// Both the changed-column list and the changed-object text must be non-empty. An edit
			// that changes nothing is dropped silently.
			if(ObjectHelper.isNULL(modifyColumn)||ObjectHelper.isNULL(modifyObject)){
				return ;
			}
			newGoodsModify.setModifycolumns(modifyColumn);
			newGoodsModify.setModifyobj(modifyObject);
			this.doSave(newGoodsModify);
		} catch (Exception e) {
			throw e;
		}
	}
	
	private void doSave(GoodsModify newGoodsModify) {
		Map reqParamMap = new HashMap();
		reqParamMap.put("newGoodsModify", newGoodsModify);
		// Silent send: a null response returns without a message.
		Courier respCourier = this.sendToServerSilent("goodsDataModify",reqParamMap);
		
		if(ObjectHelper.isNULL(respCourier)){
			return ;
		}
		Object msg = respCourier.getParamMap().get("result");
		
		if(msg.equals("goodsDataModifySuccess")){
			Goods goodsNew = new Goods();
			
			String subSysParam = "";
			int selectedIndex = 0;
			
			try {
				// Looks up modifysendWFFlag for the current entry. A lookup failure leaves "",
				// which leads to the direct-replace branch below.
				subSysParam = this.getSubSysParam(ErpClientUserManager.getEntry().getEntryid(), "modifysendWFFlag");
			} catch (Exception e) {
				e.printStackTrace();
			}
			// With the flag "1" the change went to approval: the selected row object itself is
			// annotated and stays in the list.
			if(!ObjectHelper.isNULL(subSysParam)&&"1".equals(subSysParam)){
				goodsNew = (Goods)this.getSelectData();
				showMessage("提示", "货品质量修改信息已经送审！");
				goodsNew.setEot_result(0);
				goodsNew.setEot_message("货品质量修改信息已经送审！");
			}else{
				// Spring's copyProperties takes the source first, so matching properties of the
				// edited GoodsModify go into a new Goods. That Goods then replaces the row at the
				// selected index.
				BeanUtils.copyProperties(newGoodsModify, goodsNew);
				selectedIndex = this.getSelectedIndex();
				goodsNew.setEot_result(0);
				showMessage("提示", "货品质量修改成功！");
				goodsNew.setEot_message("货品质量修改成功！");
				this.getFinalEventList().set(selectedIndex,goodsNew);
			}
			// Both branches end with the row object in saved state, so doExecuteCommand accepts it
			// again.
			goodsNew.setDbStatus(EOTConstant.DBSTATUS_SAVED);
		}else{
			showMessage("提示", "货品质量修改失败！");
		}
	}
	
	/**
	 * 审核
	 * @param commandId
	 * @param goodsList
	 */
	private void doConfirm(String commandId, List<Goods> goodsList) {
		List<Goods> selectDatas = new ArrayList<Goods>();
		// The confirm command id and the whole selection are sent to the server together.
		sendToServer(commandId, goodsList);
	}
	
	@Override
	public EOTEntity beforeNew(){
		Goods goods = new Goods();
		
		/**
		 * 初始状态
		 */
		goods.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		/**
		 * 单据状态 
		 */
		goods.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		/**
		 * 制单人
		 */
		goods.setInputMan(ErpClientUserManager.getEmployee());
		
		goods.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		/**
		 * 制单日期
		 */
		goods.setCredate(EOTServerHelper.getServerSysDate());
		/**
		 * 是否期初商品
		 */
		goods.setInitflag(0L);
		/**
		 *1 供货单位的税率 
		 */
		goods.setSupplytaxrate(new BigDecimal("0.17"));
		/**
		 *2 销售单位的税率
		 */
		goods.setSalestaxrate(new BigDecimal("0.17"));		
		
		goods.setAccflag(0L);
		
		/**
		 * 是否输液
		 */
		goods.setIsinfusion(0L);
		
		/**
		 * 独立包装标志
		 */
		goods.setAlonepackflag(0L);
		
		/**
		 * 是否特殊药品 
		 */
		goods.setSpecialdrug(0L);		
		
		/**
		 * 是否管制药品 
		 */
		goods.setSpecialcontrol(0L);
		
		/**
		 * 再注册标识
		 */
		goods.setAgainchkflag(0L);
		
		goods.setValidflag(1L);
		
		/**
		 * 默认开启gsp
		 */		
		goods.setGspflag(1L);
		
		/**
		 * 系统类型为1时默认类别为5
		 */
		if(EOTCacheOnClient.systemType!=null&& EOTCacheOnClient.systemType.equals("1")) {
			goods.setCategory(5L);
		}
		
		return goods;
	}
		
	@Override
	public EOTForm getPropertyForm() {
		// A fresh form bound to an empty Goods on every call.
		return new TextNumberGoodsForm(new Goods(),"goods");
	}
	
	/**已有流程实例（审批中）的商品信息不可以修改**/
	@Override
	public boolean canModify() {
		// Assumes a selected row. A non-empty process instance id blocks modification, for example
		// while the row is in an approval workflow.
		Goods goods = (Goods)getSelectData();
		
		String processInstanceId = goods.getProcessInstanceId();
		if(processInstanceId!=null&&!processInstanceId.equals("")){
			return false;
		}
		
		return true;
	}
	
	@Override
	public boolean isMybatisQuery() {
		return true;
	}

	
	public void updateCommandsStatus(){
		
	}
	
	@Override
	public void saveCallBack(Courier respCourier) {
		// Child lists goodsUnit and goodsLicenseInfo are cleared for every selected row before the
		// current index is set again. The parent callback runs last.
		int[] selectedRows = this.getTable().getSelectedRows();
		for(int i=0; i<selectedRows.length; i++){
			clearChilds(selectedRows[i],"goodsUnit");
			clearChilds(selectedRows[i],"goodsLicenseInfo");
		}
		setSelectedIndex(getSelectedIndex());
		super.saveCallBack(respCourier);
	}
	
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> list = super.appendExtraWheres();
		
		// Rows are always restricted to the logged-in user's entry.
		HighQuery h = HighQuery.createHighQuery("model.entryid", ErpClientUserManager.getEntry().getEntryid());
		list.add(h);
		
		/** 经营范围过滤 */
		String busiscopenameids = this.getRoleOpParams("busiscopenameid");
		// Starts as a condition that is never true. A user with no business-scope ids configured
		// therefore gets no rows at all.
		String sql_where = " 1<>1 ";
		if(busiscopenameids==null||"".equals(busiscopenameids)){
		}else{
			// Hierarchical walk from the granted class ids down through their children; a row
			// matches when its busiscope is any node reached. With ids "10,20", classes 10, 20 and
			// all their descendants match. {alias} stands for the queried row.
			sql_where = new StringBuilder(" exists")
				.append(" (select 1 from pub_goods_class p where ")
				.append("p.classid={alias}.busiscope connect by p.parentclassid = prior classid start with classid in(")
				.append(busiscopenameids).append(") ")
				.append(")").toString();
		}
		
		// The special property sql_wheres carries the raw fragment in value1 instead of naming a
		// column.
		HighQuery h2 = new HighQuery();
		h2.setProperties("sql_wheres");
		h2.setValue1(sql_where);
		h2.setType("=");
		h2.setSelect(true);
		h2.setClassType(String.class);
		
		list.add(h2);
		
		return list;
	}
	
	@Override
	public void registRoleOpParams(){
		// Declares the busiscopenameid role parameter that appendExtraWheres and showModifyForm
		// read through getRoleOpParams.
		addRoleOpParam(new EOTRoleOpParam("busiscopenameid","","","经营范围ID"));
	}
}
