/*
 * Drives the goods list screen. For each goods row it builds unit, license, goods-person and
 * optional agreement-customer child tables. Before any command runs, it checks that rows are
 * selected and that every selected row is saved, then routes the command id to a handler. Most
 * handlers read the selected goods from the filtered event list and open a dialog. They then
 * either change the row in place and mark it modified, or send the selection to the server under
 * the command id. Queries are filtered by entry, an optional diff_entryid switch and the user's
 * business-scope role parameter, and field hiding depends on systemType and a per-entry subsystem
 * parameter.
 */
package com.meldavan.scm.pub.base.goods.ui;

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
import com.meldavan.scm.pub.base.busiacc.domain.Busiacc;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.goods.domain.AgreeCustomDtl;
import com.meldavan.scm.pub.base.goods.domain.CopyGoods;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goods.domain.GoodsLicenseInfo;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.goods.domain.SetTaxinfotmp;
import com.meldavan.scm.pub.base.goods.goodsmans.domain.GoodsMans;
import com.meldavan.scm.pub.base.goods.goodsmans.ui.GoodsMansForm;
import com.meldavan.scm.pub.base.goods.goodsmans.ui.GoodsMansTableForm;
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
import com.meldavan.scm.su.base.subusiacc.domain.SuBusiacc;
import com.jidesoft.swing.CheckBoxTree;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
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

/**
 * 总单TableForm,列表展示及数据操作
 */
public class GoodsTableForm extends EOTTableForm implements
		ApplicationListener {
	/**
	 * Used only by doGoodsDataModify, which logs failures from copying a goods into a modify
	 * record.
	 */
	Logger logger = Logger.getLogger(GoodsTableForm.class);

	public GoodsTableForm(HierarchicalFormModel parentFormModel, String property,
						  String formId) {
		super(parentFormModel, property, formId);
	}

	public GoodsTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Columns the list filter matches against; factory.factoryname is a dotted path into the
	 * goods' factory object rather than a plain column.
	 */
	public String[] getFilterCols() {
		return new String[] { "opcode", "goodsname", "currencyname", "goodsno",
				"factory.factoryname", "prodarea", "goodsid", "busiscopename" };
	}

	public boolean isFilterWhenEnter() {
		return true;
	}

	/**
	 * Cached AgreeCustom setting. Null means it has not been read yet, and createChildForm reads
	 * it only while it is still null.
	 */
	private String agreeCustom;

	public String getAgreeCustom() {
		return agreeCustom;
	}

	public void setAgreeCustom(String agreeCustom) {
		this.agreeCustom = agreeCustom;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void setAgreeCustom() {
		// Reads the AgreeCustom switch for the current subsystem. nvl turns a stored null into 0,
		// and the subsystem id is appended directly into the SQL text.
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='AgreeCustom' and t.entryid ="+getSubsystemid();
		Map params = new HashMap();
		List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		// No matching config row is treated the same as an explicit "0", so a missing setting
		// still enables the agreement-customer child.
		if(list!=null && list.size() > 0){
			setAgreeCustom(list.get(0).get("value"));
		} else {
			setAgreeCustom("0");
		}
	}

	/**
	 * 创建子Form
	 * @param parentFormModel HierarchicalFormModel
	 * @param valueHolder ValueModel
	 * @param masterList List
	 * @return EOTTableForm
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
										   ValueModel valueHolder, EventList masterList) {
		// All child forms created here share this one data store.
		EOTDataStore dataStore = new EOTDataStore();
		//创建详情表单
		GoodsUnitTableForm dtlTableForm = new GoodsUnitTableForm(dataStore,
				"goodsUnit");
		dtlTableForm.setPropertyForm(new GoodsUnitForm(new GoodsUnit(), "goodsUnit"));
		dtlTableForm.setParentForm(this);
		addChildForm(dtlTableForm);

		GoodsLicenseInfoTableForm goodsLicenseInfoTableForm = new GoodsLicenseInfoTableForm(dataStore,
				"goodsLicenseInfo");
		goodsLicenseInfoTableForm.setPropertyForm(new GoodsLicenseInfoForm(new GoodsLicenseInfo(), "goodsLicenseInfo"));
		goodsLicenseInfoTableForm.setParentForm(this);
		addChildForm(goodsLicenseInfoTableForm);

		GoodsMansTableForm goodsMansTableForm = new GoodsMansTableForm(dataStore,
				"goodsMans");
		goodsMansTableForm.setPropertyForm(new GoodsMansForm(new GoodsMans(), "goodsMans"));
		goodsMansTableForm.setParentForm(this);
		addChildForm(goodsMansTableForm);

		// The agreement-customer child is added only on the first call, while agreeCustom is null,
		// and only when the setting reads "0". Later calls find the field already set and skip the
		// whole block, so that child is never added twice.
		if(agreeCustom==null){
			setAgreeCustom();
			if("0".equals(agreeCustom)){
				AgreeCustomDtlTableForm agreeCustomDtlTableForm = new AgreeCustomDtlTableForm(dataStore,
						"agreeCustomDtl");
				agreeCustomDtlTableForm.setPropertyForm(new AgreeCustomDtlForm(new AgreeCustomDtl(), "agreeCustomDtl"));
				agreeCustomDtlTableForm.setParentForm(this);
				addChildForm(agreeCustomDtlTableForm);
			}
		}
		// The unit form is returned as the primary child; the license, goods-person and agreement
		// forms are attached only through addChildForm.
		return dtlTableForm;
	}

	/**
	 * 注册自定义指令
	 */
	protected void registerCommands() {
		// Base commands are registered first. setGoodsVariety, setBusiScope, setMedicineType and
		// setSuBusiacc are routed by doExecuteCommand but are not added in this method.
		super.registerCommands();
		addCommand("confirm"); // 确定
		addCommand("setTaxinfo"); // 设置税率
		addCommand("goodsDataModify"); // 发起质量修改信息（GSP）
		addCommand("copyGoods");//复制总单
		addCommand("syncToWms");//同步到仓库系统
	}

	/**
	 * 执行自定义命令
	 * @param commandId String
	 */
	public void doExecuteCommand(String commandId) {
		// Every command, including those handled only by the base class, needs a non-empty
		// selection in which every row has saved db status. Otherwise a message is shown and
		// nothing runs, not even the base command.
		List<Goods> goodsList = getSelectDataList();
		if (ObjectHelper.isNULL(goodsList)) {
			showMessage("提示", "请先选择您要操作的单据！");
			return;
		}
		for (Goods goods : goodsList) {
			int dbStatus = goods.getDbStatus();
			if (dbStatus != EOTConstant.DBSTATUS_SAVED.intValue()) {
				showMessage("提示", "有总单没有保存，请保存后再执行其它操作！");
				return;
			}
		}
		// Ids not matched below fall straight through to the base class; matched ids also reach
		// the base class after their handler returns.
		if ("setGoodsVariety".equals(commandId)) {
			//设置商品分类
			setGoodsVariety();
		} else if ("confirm".equals(commandId)) {
			doConfirm(commandId, goodsList);
		} else if("goodsDataModify".equals(commandId)){// 发起质量修改信息（GSP）
			doGoodsDataModify(goodsList);
		} else if("setBusiScope".equals(commandId)){// 设置经营类别
			setBusiScope();
		} else if("setMedicineType".equals(commandId)){// 设置剂型
			setMedicineType();
		} else if("copyGoods".equals(commandId)){// 复制总单
			copyGoods();
		}else if("syncToWms".equals(commandId)){//同步到仓库系统
			syncToWms();
		}else if("setSuBusiacc".equals(commandId)){// 设置商品上下线
			setSuBusiacc();
		}
		else if("setTaxinfo".equals(commandId)){// 设置商品税率
			setTaxinfo();
		}
		super.doExecuteCommand(commandId);
	}

	private void setTaxinfo() {
		// Exactly one selected row is required: more than one row and no row each get their own
		// message.
		List<Goods> goods = getSelectDataList();
		if (goods != null && goods.size() >= 1) {
			if (goods.size() > 1) {
				showMessage("提示", "请选择一条单据进行操作");
				return;
			}
			SetTaxinfotmp setTaxinfotmp;
			Goods good2 = goods.get(0);
			BigDecimal salestaxrate = good2.getSalestaxrate();
			BigDecimal supplytaxrate = good2.getSupplytaxrate();
			// The dialog opens with the row's current sales and supply rates as its starting
			// values.
			SetTaxinfoDialog dlg = new SetTaxinfoDialog(salestaxrate, supplytaxrate);
			dlg.showDialog();
			setTaxinfotmp = dlg.getSetTaxinfotmp();
			// A null result means the dialog produced no rates, so nothing is sent.
			if (setTaxinfotmp == null) {
				return;
			}
			BigDecimal sat = setTaxinfotmp.getSalestaxrate();
			BigDecimal sut = setTaxinfotmp.getSupplytaxrate();
			if (sat == null || sat.equals("") || sut == null || sut.equals("")) {
				return;
			}
			// The dialog's flag decides whether the request is sent; when it is false, the chosen
			// rates are dropped.
			if (dlg.flag) {
				int i = good2.getDbStatus();
				// An unsaved row is saved without prompting before the request is built.
				if (i != EOTConstant.DBSTATUS_SAVED.intValue()) {
					saveSilent();
				}
				// The selection is read again after the possible save and sent under setTaxinfo,
				// together with the chosen rates.
				List<Goods> list = getSelectDataList();
				Map reqParamMap = new HashMap();
				reqParamMap.put("setTaxinfotmp", setTaxinfotmp);
				sendToServer("setTaxinfo", reqParamMap, list);
			}

		} else {
			showMessage("提示", "请选择单据进行操作");
		}
	}

	/**
	 * 同步到仓库系统
	 */
	private void syncToWms() {
		// Sends the current selection under the syncToWms command with no extra parameters.
		sendToServer("syncToWms");
		
	}

	/**
	 * 复制总单
	 */
	private void copyGoods() {
		// 获取当前显示的列表数据（带过滤的数据）
		List<Goods> dataStoreList = getFinalEventList();
		// Does nothing, without any message, when the visible filtered list is empty.
		if (dataStoreList != null && dataStoreList.size() >= 1) {
			// 获取选择的数据
			List<Goods> selectDataList = getSelectDataList();
			// 是否已保存判断
			for (Goods goods : selectDataList) {
				// Repeats the saved-status check on the selection before a copy can start.
				int dbStatus = goods.getDbStatus();
				if (dbStatus != EOTConstant.DBSTATUS_SAVED.intValue()) {
					showMessage("提示", "请先保存！");
					return;
				}
			}
			int size = selectDataList.size();
			if (selectDataList != null && size >= 1) {
				// Only a single row can be copied; a larger selection gets a message.
				if (size > 1) {
					showMessage("提示", "请选择单条数据！");
					return;
				}
				// 选择进行复制的总单
				try {
					CopyGoodsDialog dlg = new CopyGoodsDialog();
					dlg.showDialog();
					CopyGoods copyGoods = dlg.getCopyGoods();
					// A null CopyGoods means the dialog was closed without input, so no request is
					// made.
					if(copyGoods==null){
						return;
					}
					String goodstype = copyGoods.getGoodstype();
					String approvedocno = copyGoods.getApprovedocno();
					String registdocno = copyGoods.getRegistdocno();
					Long matchid = copyGoods.getMatchid();
					// The goods type, approval number, registration number and matchid entered in
					// the dialog become the request parameters for the copy.
					toCopyGoods(goodstype,approvedocno,registdocno,matchid);
				} catch (Exception e) {
					// Failures from the dialog are only printed, and the user sees no message.
					e.printStackTrace();
				}
			} else {
				showMessage("提示", "请选择单条数据进行操作！");
				return;
			}
		}
	}

	/**
	 * Always returns true. A failed send is reported inside copyGoods as an error message rather
	 * than through the return value.
	 */
	public boolean toCopyGoods(String goodstype,String approvedocno,String registdocno,Long matchid){
		copyGoods(goodstype,approvedocno,registdocno,matchid);
		return true;
	}
	@SuppressWarnings("rawtypes")
	private void copyGoods(String goodstype,String approvedocno,String registdocno,Long matchid) {

		// The selected goods are sent under copyGoods with the four dialog values, so the server
		// receives both the source row and the new identifiers.
		List<Goods> selectDataList =getSelectDataList();
		try {
			Map reqParamMap = new HashMap();
			reqParamMap.put("goodstype",goodstype);
			reqParamMap.put("approvedocno",approvedocno);
			reqParamMap.put("registdocno",registdocno);
			reqParamMap.put("matchid",matchid);
			sendToServer("copyGoods", reqParamMap, selectDataList);
		} catch (Exception e) {
			e.printStackTrace();
			showMessage("错误", e.getMessage());
		}
	}


	// 设置剂型信息
	private void setMedicineType() {
		// Uses the single selected index, so when several rows are selected only that one row is
		// changed.
		Goods goods = (Goods) getFinalEventList().get(getSelectedIndex());
		// 已有剂型信息
		String sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n" +
				"  from pub_goods_classtype a, pub_goods_class b, pub_goods c\n" +
				" where a.classtypeid = b.classtypeid\n" +
				"   and b.classid = c.medicinetype\n" +
				"   and a.classtypeid =:classtypeid" +
				"   and a.usestatus =:usestatus" +
				"    and c.goodsid=:goodsid";
        Map params = new HashMap();
        // classtypeid 2 selects the class type that saveClassType writes into medicinetype;
        // usestatus 1 limits the query to class types with that status.
        params.put("classtypeid", 2l);
        params.put("usestatus", 1l);
        params.put("goodsid", goods.getGoodsid());
        // The first query finds the class currently linked through this goods' medicinetype
        // column, and its result is used to pre-check the tree.
        List<CompanyManageRange> tmpScopeList = doQueryOnClient(EOTConstant.
	            QUERY_STRING_TYPE_SQL, sql, params,
	            CompanyManageRange.class);
		// 全部剂型信息
        sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n" +
		"  from pub_goods_classtype a, pub_goods_class b\n" +
		" where a.classtypeid = b.classtypeid\n" +
		"   and a.classtypeid =:classtypeid\n" +
		"   and a.usestatus =:usestatus\n";
        // The second query lists every class of the same type to fill the tree, reusing the same
        // parameter map.
        List<CompanyManageRange> scopeList = doQueryOnClient(EOTConstant.
		            QUERY_STRING_TYPE_SQL, sql, params,
		            CompanyManageRange.class);
        Long rootId = 2l;
        CheckBoxTree tree = EOTCheckBoxTree.initCheckBoxTree(rootId, tmpScopeList,
        		scopeList);
        // Single selection, so at most one medicine type can be checked.
        tree.getCheckBoxTreeSelectionModel().setSelectionMode(TreeSelectionModel.
                SINGLE_TREE_SELECTION);
        EOTDialogResult result = new EOTDialogResult();
        EOTCheckTreeDialog dialog = new EOTCheckTreeDialog(this, tree, result);
        dialog.setTitlePaneTitle("设置剂型");
        dialog.showDialog();
        // On OK the first converted result is applied to the row, which is marked modified. The
        // change reaches the database only on the next save.
        if (result.isOK()) {
        	List resultList = EOTCheckBoxTree.convertResult(result.getResultList());
        	CompanyManageRange companyManageRange = (CompanyManageRange)resultList.get(0);
            Goods object = (Goods)getFinalEventList().get(getSelectedIndex());
            object.setMedicinetype(companyManageRange.getScopedefid());
            object.setMedicinetypename(companyManageRange.getScopename());
            object.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
        }
        
	}

	/**
	 * 设置商品分类表
	 */
	public void setGoodsVariety() {
        // The target row comes from the selected index in the filtered list; saveClassType reads
        // the same index again for each class type.
        Goods goodsDef = (Goods)getFinalEventList().get(getSelectedIndex());
		// The selector form is given the goods id before its control is built; the dialog then
		// shows that control as its content.
		GoodsClassTypeForSelectTableForm tableForm = new GoodsClassTypeForSelectTableForm(new EOTDataStore(), "");
		tableForm.setGoodsid(goodsDef.getGoodsid());
		final JComponent control = ((GoodsClassTypeForSelectTableForm) tableForm).getControl();
		TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {
			protected JComponent createDialogContentPane() {
				return control;
			}
			// On finish, each child tree form is committed and its cached selections are saved one
			// class type at a time. The first failed save returns false, which keeps the dialog
			// open, while class types saved before it remain saved.
			protected boolean onFinish() {
				HashMap<String, EOTTableForm> childsFormMap = tableForm.getChildsFormMap();
				for (Map.Entry<String, EOTTableForm> entry : childsFormMap.entrySet()) {
					GoodsClassTreeForm childForm = (GoodsClassTreeForm)entry.getValue();
					childForm.commit();
					Map<String, Object> cachedSelectPathMap = childForm.getCachedSelectPathMap();
					for (Map.Entry<String, Object> entry2 : cachedSelectPathMap.entrySet()) {
						String key = entry2.getKey();
						// Keys are class type ids as text. Null, empty and "null" keys are skipped
						// because Long.parseLong would throw on them.
						if (key != null && !key.equals("") && !key.equals("null")) {
							Long classtypeid = Long.parseLong(key);
							Object value = entry2.getValue();
							boolean r = saveClassType(classtypeid,value);
							if (!r) {
								return false;
							}
						}
					}
				}
				return true;
			}
		};
		dialog.setTitle("设置货品分类");
		dialog.showDialog();
		return;
	}

	public boolean saveClassType(Long classtypeid, Object value) {
        Goods goodsDef = (Goods)getFinalEventList().get(getSelectedIndex());
		// A non-null value is a TreePath whose last node holds the chosen GoodsClass as its user
		// object.
		if (value != null) {
			TreePath treePath = (TreePath)value;
			GoodsClassNode lastPathComponent = (GoodsClassNode)treePath.getLastPathComponent();
			GoodsClass goodsClass = (GoodsClass)lastPathComponent.getUserObject();

			Courier reqCourier = new Courier();
			reqCourier.addObject("goodsid", goodsDef.getGoodsid());
			reqCourier.addObject("classtypeid", classtypeid);
			reqCourier.addObject("goodsClass", goodsClass);
			EOTReqHelper reqHelper = new EOTReqHelper();
			// Sends goods id, class type and class to goods_updateGoodsClassInfo and waits for the
			// reply. The reply's result entry is read as a Boolean, and false shows the server's
			// message and stops.
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
					"goods_updateGoodsClassInfo");
			Map<String, Object> paramMap = respCourier.getParamMap();

			boolean result = (Boolean)paramMap.get("result");
			if (!result) {
				String message = paramMap.get("message") + "";
				showMessage("提示", message);
				return false;
			} else {
				// Only type 2, which goes to medicinetype, and type 3, which goes to busiscope,
				// are copied onto the row. Other types are saved on the server and leave the row
				// as it is.
				if (classtypeid != null && classtypeid.equals(2l)) {
					goodsDef.setMedicinetype(goodsClass.getClassid());
					goodsDef.setMedicinetypename(goodsClass.getClassname());				
				} else if (classtypeid != null && classtypeid.equals(3l)) {
					goodsDef.setBusiscope(goodsClass.getClassid());
					goodsDef.setBusiscopename(goodsClass.getClassname());
				} 
			}
		} else {
			// A null value clears the matching pair on the row only, with no server call, and does
			// not mark the row modified. Other types are ignored.
			if (classtypeid != null && classtypeid.equals(2l)) {
				goodsDef.setMedicinetype(null);
				goodsDef.setMedicinetypename(null);				
			} else if (classtypeid != null && classtypeid.equals(3l)) {
				goodsDef.setBusiscope(null);
				goodsDef.setBusiscopename(null);
			} else {
				return true;
			}
		}
		return true;
	}
	
	// 设置经营分类信息
	private void setBusiScope() {
		// Same flow as setMedicineType, but for class type 3 and the busiscope column.
		Goods goods = (Goods) getFinalEventList().get(getSelectedIndex());
		// 已有经营分类信息
		String sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n" +
				"  from pub_goods_classtype a, pub_goods_class b, pub_goods c\n" +
				" where a.classtypeid = b.classtypeid\n" +
				"   and b.classid = c.busiscope\n" +
				"   and a.classtypeid =:classtypeid" +
				"   and a.usestatus =:usestatus" +
				"   and c.goodsid =:goodsid";
		Map params = new HashMap();
		params.put("classtypeid", 3l);
		params.put("usestatus", 1l);
		params.put("goodsid", goods.getGoodsid());
		List<CompanyManageRange> tmpScopeList = doQueryOnClient(EOTConstant.
				QUERY_STRING_TYPE_SQL, sql, params,
				CompanyManageRange.class);
		// 全部经营分类信息
		sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n" +
		"  from pub_goods_classtype a, pub_goods_class b\n" +
		" where a.classtypeid = b.classtypeid\n" +
		"   and a.classtypeid =:classtypeid\n" +
		"   and a.usestatus =:usestatus\n";
		List<CompanyManageRange> scopeList = doQueryOnClient(EOTConstant.
				QUERY_STRING_TYPE_SQL, sql, params,
				CompanyManageRange.class);
		// Root id 0 is passed here; the tree is not set to single selection, and only the first
		// converted result is applied.
		Long rootId = 0l;
		CheckBoxTree tree = EOTCheckBoxTree.initCheckBoxTree(rootId, tmpScopeList,
				scopeList);
		EOTDialogResult result = new EOTDialogResult();
		EOTCheckTreeDialog dialog = new EOTCheckTreeDialog(this, tree, result);
		dialog.setTitlePaneTitle("设置经营分类");
		dialog.showDialog();
		if (result.isOK()) {
			List resultList = EOTCheckBoxTree.convertResult(result.getResultList());
			CompanyManageRange companyManageRange = (CompanyManageRange)resultList.get(0);
			Goods object = (Goods)getFinalEventList().get(getSelectedIndex());
			object.setBusiscope(companyManageRange.getScopedefid());
			object.setBusiscopename(companyManageRange.getScopename());
			object.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
		}
	}

	/**
	 * 发起质量修改信息（GSP）
	 * @param goodsList List<Goods>
	 */
	private void doGoodsDataModify(List<Goods> goodsList){
		// The earlier check already guarantees at least one row, so this only rejects selections
		// of more than one.
		if(goodsList.size() > 1){
			showMessage("提示", "当前操作只能选择一条数据！");
			return;
		}
		Goods goods = goodsList.get(0);
		Long goodsid = goods.getGoodsid();
		// A null usestatus or gspflag counts as 0; with usestatus missing, the confirmed-status
		// check fails.
		Long usestatus = goods.getUsestatus() == null ? 0l : goods.getUsestatus().longValue();
		if (!usestatus.equals(1l)) {
			showMessage("提示", "不是确认状态的不能进行货品质量信息的修改！");
			return;
		}
		Long gspflag = goods.getGspflag() == null ? 0l : goods.getGspflag().longValue();
		// Goods whose gspflag is not 1 go straight to the modify form. gspflag 1 goods must first
		// have no pending approval and a first-operation record with a finished workflow.
		if(!gspflag.equals(1l)){
			try {
				// 复制一个GoodsModify保存到数据库
				GoodsModify goodsModify = (GoodsModify) GspModifyUtil.copyEntity(GspModifyUtil.GOODS_TYPE, goods);
				goodsModify.reSetGoodsInfos();
				showModifyForm(goodsModify);
			} catch (Exception e) {
				e.printStackTrace();
				logger.error(e);
			}
		} else {
			// Approval records for this goods that are still pending; any match blocks a new
			// modification.
			String hql = new StringBuilder()
							.append("from ")
							.append(GoodsApprove.class.getName())
							.append(" as o ")
							.append(" where o.goodsid=:goodsid ")
							.append(" and o.approvestatus=:approvestatus) ")
							.toString();
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			params.put("approvestatus", IGspConsts.APPROVE_STATUS_PENDING);
			List<GoodsApprove> goodsApproveList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, GoodsApprove.class);
			if(!ObjectHelper.isNULL(goodsApproveList)){
				showMessage("提示", "存在没有审批完成的修改记录，不允许再次修改！");
				return;
			}
			
			// 判断完成首营才允许修改
			hql = " from " + GoodsFirstOp.class.getName() + " as o where o.entryid=:entryid and o.goodsid=:goodsid";
			params = new HashMap();
			params.put("entryid", ErpClientUserManager.getEntry().getEntryid());
			params.put("goodsid", goodsid);
			List<GoodsFirstOp> goodsFirstOpList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, GoodsFirstOp.class);
			if(goodsFirstOpList == null || goodsFirstOpList.size() <= 0 || goodsFirstOpList.get(0) == null){
				showMessage("提示", "货品未通过首营，不能进行该操作！");
				return;
			} else {
				// Any one record with finished workflow status is enough; the loop scans all of
				// them without stopping at the first match.
				boolean appfinishflag = false;
				for(int i=0; i<goodsFirstOpList.size(); i++){
					GoodsFirstOp goodsFirstOp = goodsFirstOpList.get(i);
					Long wf_status = goodsFirstOp.getWf_status();
					if(wf_status != null && wf_status.equals(EOTConstant.WF_STATUS_FINISHED)){
						appfinishflag = true;
					}
				}
				if(!appfinishflag){
					showMessage("提示", "货品未通过首营，不能进行该操作！");
					return;
				}
			}
			
			try {
				// 复制一个GoodsModify保存到数据库
				GoodsModify goodsModify = (GoodsModify) GspModifyUtil.copyEntity(GspModifyUtil.GOODS_TYPE, goods);
				goodsModify.reSetGoodsInfos();
				showModifyForm(goodsModify);
			} catch (Exception e) {
				e.printStackTrace();
				logger.error(e);
			}
		}
	}
	
	/**
	 * 复制后的GoodsModify显示界面，并调用保存到服务器方法
	 * @param goodsModify GoodsModify
	 * @throws Exception
	 */
	public void showModifyForm(GoodsModify goodsModify) throws Exception {
		try {
			// The deep copy is the baseline for working out what the user changed in the dialog.
			GoodsModify oldGoodsModify = (GoodsModify) goodsModify.deepClone();
			// 显示界面
			GoodsModifyView goodsModifyView = new GoodsModifyView();
			EOTTableForm tableForm = goodsModifyView.getTableForm();
			// The record is added to both the data store and the visible list so the property
			// dialog has a row to edit; a bare JTable is supplied when the form has none.
			tableForm.getDataStore().add(goodsModify);
			tableForm.getFinalEventList().add(goodsModify);
			if(ObjectHelper.isNULL(tableForm.getTable())){
				tableForm.setTable(new JTable());
			}
			GoodsModifyForm form = (GoodsModifyForm) tableForm.getPropertyForm();
			// The form receives the same busiscopenameid role parameter that appendExtraWheres
			// uses to filter the list.
			form.setBusiscopenameids(getRoleOpParams("busiscopenameid"));
			form.setFormObject(goodsModify);
			GspPropertyesDialog dialog = new GspPropertyesDialog(tableForm, tableForm.getId(),
					goodsModify, tableForm.getDataStore(), form, null, null);
			dialog.showDialog();
			GoodsModify newGoodsModify = (GoodsModify) dialog.getRetEntity();
			// A null return means the dialog was cancelled, so nothing is saved.
			if (newGoodsModify == null) {
				return;
			}

			// factoryid is set from the chosen factory object so the id agrees with it before
			// comparison and saving.
			newGoodsModify.setFactoryid(newGoodsModify.getFactory().getFactoryid());
			// 比较新旧两个entity，获取修改内容modifyColumn，存入数据库
			String modifyColumn = GspModifyUtil.compareTwoEntityRetModifyColumn(GspModifyUtil.GOODS_TYPE,
					oldGoodsModify, newGoodsModify);
			String modifyObject = GspModifyUtil.compareTwoEntityRetModifyObject(GspModifyUtil.GOODS_TYPE, oldGoodsModify,
					newGoodsModify);
			// When the comparison finds no changed column or object, nothing is sent.
			if (ObjectHelper.isNULL(modifyColumn) ||
					ObjectHelper.isNULL(modifyObject)) {
				return;
			}
			newGoodsModify.setModifycolumns(modifyColumn);
			newGoodsModify.setModifyobj(modifyObject);
			doSave(newGoodsModify);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 *发起修改货品信息请求
	 */
	@SuppressWarnings({"unchecked" })
	private void doSave(GoodsModify newGoodsModify ) {
        Map reqParamMap = new HashMap();
        reqParamMap.put("newGoodsModify", newGoodsModify);
        // Sent silently. A null courier ends the method without any message.
        Courier respCourier = sendToServerSilent("goodsDataModify", reqParamMap);
        if(!ObjectHelper.isNULL(respCourier)){
            // Only the exact result text goodsDataModifySuccess counts as success; any other value
            // shows the failure message.
            if(respCourier.getParamMap().get("result").equals("goodsDataModifySuccess")){
                Goods goodsNew = new Goods();
                String subSysParam = "";
                int selectedIndex = 0;
                Long goodsid = newGoodsModify.getGoodsid();
                // Loads this goods' entry-level record for the current entry and keeps the first
                // one found.
                String customhql = " from EntryGoods as t where goodsid="+goodsid+" and entryid="+ErpClientUserManager.getEntry().getEntryid();
                List<Map<String,Object>> Culist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, customhql, null,EntryGoods.class);
                EntryGoods entryGoods = null;
                if (Culist!=null && Culist.size() > 0) {
                    entryGoods = (EntryGoods) Culist.get(0);
                }
                // In the workflow branch goodsNew is replaced by the selected row, so this only
                // affects the direct-update branch. There, copyProperties may overwrite it if
                // GoodsModify has a matching property.
                goodsNew.setEntryGoods(entryGoods);
                try {
                    // Reads modifysendWFFlag for the entry. A read failure leaves it empty, which
                    // selects the direct-update branch.
                    subSysParam = getSubSysParam(ErpClientUserManager.getEntry().getEntryid(), "modifysendWFFlag");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A value of "1" means the change was sent for approval, so only a message goes on
                // the selected row. Otherwise a fresh Goods filled from the modify record replaces
                // the selected row in the list.
                if(!ObjectHelper.isNULL(subSysParam)&&"1".equals(subSysParam)){
                    goodsNew = (Goods)getSelectData();
                    showMessage("提示", "货品质量修改信息已经送审！");
                    goodsNew.setEot_result(0);
                    goodsNew.setEot_message("货品质量修改信息已经送审！");
                } else {
                    BeanUtils.copyProperties(newGoodsModify, goodsNew);
                    selectedIndex = getSelectedIndex();
                    goodsNew.setEot_result(0);
                    showMessage("提示", "货品质量修改成功！");
                    goodsNew.setEot_message("货品质量修改成功！");
                    getFinalEventList().set(selectedIndex, goodsNew);
                }
                // Whichever branch ran, the resulting object is marked saved.
                goodsNew.setDbStatus(EOTConstant.DBSTATUS_SAVED);
            } else {
                showMessage("提示", "货品质量修改失败！");
            }
		}
	}

	/**
	 * 总单确认
	 * @param commandId String
	 * @param goodsList List<Goods>
	 */
	@SuppressWarnings("unchecked")
	private void doConfirm(String commandId, List<Goods> goodsList) {
		List<EOTEntity> deleteList = new ArrayList<EOTEntity>();
		// Sends the whole checked selection under the confirm command id.
		sendToServer(commandId, goodsList);
	}

	/**
	 * 新增货品的默认值
	 * @return EOTEntity
	 */
	public EOTEntity beforeNew() {
		// Defaults for a new goods row: both tax rates 0.13, most flags 0, validflag and gspflag
		// 1, and a creation date taken from the server clock.
		Goods goods = new Goods();
		goods.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		goods.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		goods.setInputMan(ErpClientUserManager.getEmployee());
		goods.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		goods.setCredate(EOTServerHelper.getServerSysDate());
		goods.setInitflag(0l);//默认未初始化
		goods.setSupplytaxrate(new BigDecimal("0.13"));//默认可抵扣进项税率
		goods.setSalestaxrate(new BigDecimal("0.13"));//默认可开票销项税率
		goods.setAccflag(0l);
		goods.setIsinfusion(0l);
		goods.setAlonepackflag(0l);
		goods.setSpecialdrug(0l);
		goods.setSpecialcontrol(0l);
		goods.setAgainchkflag(0l);
		goods.setValidflag(1l);
		goods.setPeriodunit(2l);
		goods.setGspflag(1l);
		//临床版配置
		if(EOTCacheOnClient.systemType!=null&&EOTCacheOnClient.systemType.equals("1")){
			goods.setCategory(5l);
		}
		// 是否启动货品差异性处理开关
		String diff_entryid = "";
		try {
			// diff_entryid is read as a subsystem parameter for entry 0. When it is "1", the new
			// row is tagged with the current entry id, the same value appendExtraWheres filters
			// on; a failed read leaves the tag unset.
			diff_entryid = getSubSysParam(0L, "diff_entryid");
			if(!ObjectHelper.isNULL(diff_entryid)&&diff_entryid.equals("1")){//启动货品差异性处理开关
				goods.setDiff_entryid(ErpClientUserManager.getEntry().getEntryid());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return goods;
	}

	/**
	 * 货品属性表单
	 * @return EOTForm
	 */
	public EOTForm getPropertyForm() {
		// Each call builds a new form around an empty Goods.
		return new GoodsForm(new Goods(), "goods");
	}

	/**
	 * 判断当前是否能被修改
	 * @return boolean
	 */
	public boolean canModify() {
		// A row that has a process instance id cannot be modified; a null or empty id allows
		// edits.
		Goods goods = (Goods)getSelectData();
		String processInstanceId = goods.getProcessInstanceId();
		if (processInstanceId != null && !processInstanceId.equals("")) {
			return false;
		}
		return true;
	}

	public boolean isMybatisQuery() {
		return true;
	}

	/**
	 * 许可证子表指令的授权：GSP启用状态的货品不能新增、修改、删除许可证信息
	 */
	public void updateCommandsStatus() {
		// The license child's new, modify and delete commands are enabled unless the selected
		// row's entry goods has gspusestatus 1. With no selection, or no entry goods, they stay
		// enabled. The command ids come from this form's getters but are applied to the child
		// form.
		Goods selectData = (Goods)getSelectData();
		EOTTableForm childForm = (EOTTableForm)getChildForm("goodsLicenseInfo");
		if (selectData == null) {
			childForm.setCommandAuthorized(getNewFormObjectCommandId(), true);
			childForm.setCommandAuthorized(getModifyCommandId(), true);
			childForm.setCommandAuthorized(getDeleteCommandId(), true);
		} else {
			// GSP启用状态的货品不能修改
			boolean flag = false;
			EntryGoods entryGoods = selectData.getEntryGoods();
			if (entryGoods == null) {
				flag = false;
			} else {
				if (entryGoods.getGspusestatus() != null && entryGoods.getGspusestatus().equals(1l)) {
					flag = true;
				}
			}
			if (flag) {
				childForm.setCommandAuthorized(getNewFormObjectCommandId(), false);//设置指令新增不可用
				childForm.setCommandAuthorized(getModifyCommandId(), false);
				childForm.setCommandAuthorized(getDeleteCommandId(), false);
			} else {
				childForm.setCommandAuthorized(getNewFormObjectCommandId(), true);
				childForm.setCommandAuthorized(getModifyCommandId(), true);
				childForm.setCommandAuthorized(getDeleteCommandId(), true);
			}
		}
		// The base status update runs after the child commands are set.
		super.updateCommandsStatus();
	}

	/**
	 * 保存回调
	 * @param respCourier Courier
	 */
	public void saveCallBack(Courier respCourier) {
		// 保存后定个位
		int[] selectedRows = getTable().getSelectedRows();
		// For each selected row, the unit and license children are cleared before the current
		// index is selected again; goods-person and agreement children are left in place.
		for (int i = 0; i < selectedRows.length; i++) {
			clearChilds(selectedRows[i], "goodsUnit");
			clearChilds(selectedRows[i], "goodsLicenseInfo");
		}
		setSelectedIndex(getSelectedIndex());
		// The base save handling runs after the children are cleared.
		super.saveCallBack(respCourier);
	}

	// 附加查询条件
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> list = super.appendExtraWheres();
		String diff_entryid = "";
		// 是否启动货品差异性处理开关
		try {
			// Same diff_entryid switch as beforeNew. When it is on, only rows tagged with the
			// current entry are returned; a failed read skips this filter.
			diff_entryid = getSubSysParam(0L, "diff_entryid");
			if(!ObjectHelper.isNULL(diff_entryid)&&diff_entryid.equals("1")){
				HighQuery query = new HighQuery();
				query.setProperties("diff_entryid");
				query.setValue1(ErpClientUserManager.getEntry().getEntryid());
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				list.add(query);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Results are always limited to the current entry.
		HighQuery h = HighQuery.createHighQuery("model.entryid", ErpClientUserManager.getEntry().getEntryid());
		list.add(h);
		// 经营范围权限控制
		String busiscopenameids = getRoleOpParams("busiscopenameid");
		// The default clause 1<>1 matches nothing, so a user without the busiscopenameid role
		// parameter sees no goods at all.
		String sql_where = " 1<>1 ";
		if(busiscopenameids!=null && !"".equals(busiscopenameids)){
			// With ids, a row passes when its busiscope is a listed class or a descendant of one,
			// found by walking the class hierarchy with CONNECT BY. For example, with ids 10,20,
			// busiscope 35 passes if class 35 lies under 10 or 20.
			sql_where = " exists (select 1 from pub_goods_class p where p.classid={alias}.busiscope connect by p.parentclassid = prior classid start with classid in("+busiscopenameids+") )";
		}
		// The raw SQL is carried through the pseudo property sql_wheres.
		HighQuery h2 = new HighQuery();
		h2.setProperties("sql_wheres");
		h2.setValue1(sql_where);
		h2.setType("=");
		h2.setSelect(true);
		h2.setClassType(String.class);
		list.add(h2);
		return list;
	}
	public void registRoleOpParams() {
		// busiscopenameid feeds the scope filter and the modify form; cdenable and editReportNo
		// are only registered here.
		addRoleOpParam(new EOTRoleOpParam("busiscopenameid", "", "", "经营范围ID"));
		addRoleOpParam(new EOTRoleOpParam("cdenable", "", "", "期限不必填"));
		addRoleOpParam(new EOTRoleOpParam("editReportNo", "", "", "档案号可编辑"));
	}

	private void setSuBusiacc(){
		// Creates a purchase stock upper/lower limit record for the selected goods. If a SuBusiacc
		// already exists for the goods, the user is sent to the other function instead.
		Goods goods = (Goods)getSelectData();
		Long goodsid = goods.getGoodsid();
		String hql = "from SuBusiacc as t where t.goodsid = :goodsid";
		Map map=new HashMap();
		map.put("goodsid", goodsid);
		List<SuBusiacc> list =this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, map, SuBusiacc.class);
		if(list!=null&&list.size()>0){
			showMessage("提示", "该品种已经设置过上下线，修改请转到【采购库存上下限】功能");
			return;
		}
		SuBusiacc suBusiacc = new SuBusiacc();
		suBusiacc.setGoods(goods);
		suBusiacc.setGoodsid(goods.getGoodsid());
		suBusiacc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		suBusiacc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		suBusiacc.setEntry(ErpClientUserManager.getEntry());
		suBusiacc.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		suBusiacc.setAutocount(0l);
		// The first goods detail row for this goods and the first Busiacc found, if any, are
		// attached; Busiacc is queried with no condition.
		hql = " from " + GoodsDetail.class.getName() + " as o where o.goodsid =:goodsid ";
		Map params = new HashMap();
		params.put("goodsid", goodsid);
		List<GoodsDetail> goodsDetailList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, GoodsDetail.class);
		if(!ObjectHelper.isNULL(goodsDetailList)){
			GoodsDetail goodsDetail = goodsDetailList.get(0);
			if(!ObjectHelper.isNULL(goodsDetail)){
				suBusiacc.setGoodsDetail(goodsDetail);
				suBusiacc.setGoodsdtlid(goodsDetail.getGoodsdtlid());
			}
		}
		hql = " from Busiacc as o ";
		params = new HashMap();
		List<Busiacc> BusiaccList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Busiacc.class);
		if(BusiaccList != null && BusiaccList.size() > 0 ){
			Busiacc busiacc = BusiaccList.get(0);
			suBusiacc.setBusiacc(busiacc);
			suBusiacc.setBusiaccid(busiacc.getBusiaccid());
		}
		final Goods goods1 = goods;
		//上下限设置表单
		final GoodsSuBusiaccForm goodsSuBusiaccForm=new GoodsSuBusiaccForm(suBusiacc, "suBusiacc");
		TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {
			@SuppressWarnings("rawtypes")
			protected boolean onFinish() {
				goodsSuBusiaccForm.commit();
				SuBusiacc suBusiacc = (SuBusiacc)goodsSuBusiaccForm.getFormObject();
				Map reqParamMap = new HashMap();
				reqParamMap.put("suBusiacc",suBusiacc);
				Courier sendToServerSilent = sendToServerSilent("setSuBusiacc", reqParamMap);
				boolean result = (Boolean) sendToServerSilent.getParamMap().get("result");
				if (result) {
					goods1.setEot_result(0);
					goods1.setDbStatus(EOTConstant.DBSTATUS_SAVED);
					goods1.setEot_message("采购库存上下限生成成功");
				}
				return true;
			}
			@Override
			protected JComponent createDialogContentPane() {
					JComponent control = goodsSuBusiaccForm.getControl();
					// The empty border adds 50 pixels of space at the top and right of the form.
					control.setBorder(BorderFactory.createEmptyBorder(50, 0, 0, 50));
					return control;
			}
		};
		dialog.showDialog();
	}

	//临床版隐藏字段
	private String hideQxness;
	/**
	 * 临床版账号没有高危品问题,隐藏系统字段
	 */
	public String getHideQxness() {
		return hideQxness;
	}
	public void setHideQxness(String hideQxness) {
		this.hideQxness = hideQxness;
	}

	/**
	 * Sets the field only when systemType is "1"; otherwise hideQxness keeps its current value.
	 */
	private void setHighValue() {
		String value ="0";
		//临床版
		if(EOTCacheOnClient.systemType!=null&&EOTCacheOnClient.systemType.equals("1")){
			value ="1";
		}
		if(value!=null&&value.equals("1")){
			setHideQxness(value);
		}
	}

	/**
	 * 判断该字段是否不显示
	 * @param field String
	 * @return Boolean
	 */
	public Boolean isHideField(String field) {
		if (ObjectHelper.isNULL(hideQxness)) {
			setHighValue();
		}
		//临床隐藏高危属性
		if ("1".equals(hideQxness) && "matchname".equals(field)) {
			return true;
		}
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		try {
			//根据参数隐藏建档日期
			String hideZdcredate = getSubSysParam(entryid,"hideZdcredate")==null ? "1":getSubSysParam(entryid,"hideZdcredate");
			if((hideZdcredate==null || "".equals(hideZdcredate) || hideZdcredate.equals("1")) && "credate".equals(field)){
				return true;
			}
		} catch (Exception e) {
			// A failed parameter read falls through to the base class decision.
			e.printStackTrace();
		}
		return super.isHideField(field);
	}
	
	 public boolean isUsePagination(){
		return false; 
	 }
}
