/*
 * Customizes a goods edit form. It hides fields by the cached system type and by a per-subsystem
 * config flag, and keeps required-field markers in step with the GSP flag, import flag and
 * business scope. It also offers tree pickers for business scope and dosage form, built from
 * goods-class rows. Two config values, the bid group and the big-customer flag, are read from
 * sys_npbusi_config the first time they are needed and cached in fields. onValueChanged toggles
 * the required markers as values change, while isFieldNecessary recomputes the same rules from
 * current values, so both must be kept in agreement. The factory, model and match pickers get a
 * command that creates a record in a dialog, saves it on the server and puts the saved entity into
 * the picker's results.
 */
package com.meldavan.scm.sa.order.saset.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.cache.EOTCacheOnClient;
import com.meldavan.platform.gui.baseui.EOTCheckBoxTree;
import com.meldavan.platform.gui.baseui.EOTCheckTreeDialog;
import com.meldavan.platform.gui.baseui.EOTDialogResult;
import com.meldavan.platform.gui.baseui.EOTEntityRelation;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.PropertyesDialog;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyManageRange;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.base.factory.ui.FactoryForm;
import com.meldavan.scm.pub.base.factory.ui.FactoryTableForm;
import com.meldavan.scm.pub.base.factory.ui.FactoryView;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.match.domain.Match;
import com.meldavan.scm.pub.base.match.ui.MatchForm;
import com.meldavan.scm.pub.base.match.ui.MatchTableForm;
import com.meldavan.scm.pub.base.match.ui.MatchView;
import com.meldavan.scm.pub.base.modelmanage.domain.ModelManage;
import com.meldavan.scm.pub.base.modelmanage.ui.ModelManageForm;
import com.meldavan.scm.pub.base.modelmanage.ui.ModelManageTableForm;
import com.meldavan.scm.pub.base.modelmanage.ui.ModelManageView;
import com.meldavan.scm.pub.constant.LicenseClassType;
import com.meldavan.scm.pub.picker.GoodsPickerAll;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.jidesoft.swing.CheckBoxTree;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeSelectionModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.richclient.command.ActionCommand;

/**
 * Form over a Goods object; its only state beyond the base form is the two lazily loaded config
 * strings.
 */
public class TextNumberGoodsForm extends EOTForm{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Null until setBidGroup runs, then the stored value or "0"; "0" is treated as no default bid
	 * group when a bid price is entered.
	 */
	private String bidGroupId;//中标组id
	/**
	 * Loaded on the first isHideField call; "1" hides the three customer and infusion flag fields.
	 */
	private String bigCustomInfo;//是否大客户
	
	/**
	 * Passes the goods and model id to the base form and also uses the model id as this form's id.
	 */
	public TextNumberGoodsForm(Goods goods, String modelid) {
		super(goods, modelid);
		setId(modelid);
	}
	
	/**
	 * Two hint lines shown on the form, about the date format and which symbols must be replaced.
	 */
	public List<String> getFormTipMessage() {
		List<String> list = new ArrayList<String>();
		list.add("日期格式应为：2016-01-01；中文符号如“："+"”改为英文 “:”");
		list.add("涉及符号“X或者x”应改为“*”。请严格按照资质及GSP的相关文件填写。");
		return list;
	}
	
	public Color getFormTipColor() {
		return Color.decode("#EAC100");
	}
	
	public String[] getFormSeparators() {							// 设置面板分隔条
		return new String[] {"baseinfo","qualityinfo","otherinfo"};
	}
	
	public boolean getInitFlag() {									// 默认界面直接展开的属性分隔面板
		return false;
	}

	public String getBidGroupId() {
		return bidGroupId;
	}
	public void setBidGroupId(String bidGroupId) {
		this.bidGroupId = bidGroupId;
	}
	/**
	 * Reads the BidGroupId config row for the logged-in accounting entry; nvl turns a null value
	 * into 0, and an empty result also gives "0", so the field ends up either the stored value or
	 * "0".
	 */
	private void setBidGroup(){
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='BidGroupId' and t.entryid = "+entryid;
		Map<String,String> params = new HashMap<String,String>();
		List<Map<String,String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if(list != null && list.size() > 0){
			this.setBidGroupId(list.get(0).get("value"));
		}else{
			this.setBidGroupId("0");
		}
	}
	
	
	public String getBigCustomInfo() {
		return bigCustomInfo;
	}
	public void setBigCustomInfo(String bigCustomInfo) {
		this.bigCustomInfo = bigCustomInfo;
	}
	/**
	 * Same lookup for BigCustomInfo, but keyed on this form's subsystem id instead of the entry
	 * id; a missing row gives "0".
	 */
	private void setBigCustom(){
		String sql="select nvl(value,0) value from sys_npbusi_config t where t.keyword ='BigCustomInfo' and t.entryid ="+this.getSubsystemid();
		Map<String,String> params = new HashMap<String,String>();
		List<Map<String,String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if(list != null && list.size() > 0){
			this.setBigCustomInfo(list.get(0).get("value"));
		}else{
			this.setBigCustomInfo("0");
		}
	}
	
	@Override
	public Boolean isHideField(String field) {
		
		// The query runs only while ObjectHelper.isNULL reports the field unset, so a loaded "0"
		// is cached and not queried again.
		if(ObjectHelper.isNULL(bigCustomInfo)){
			setBigCustom();
		}
		// With the flag at "1" these three fields are hidden whatever the system type is.
		if("1".equals(bigCustomInfo)
				&&("isbigcustomer".equals(field)||"isbuscustomer".equals(field) || "isinfusion".equals(field) )){
			return true;
		}
		
		// The next three fields are decided here and never reach the base rule: medicinetypename
		// and approvedocno are hidden for system type "2", productionno for "1", and all three are
		// shown for any other type or a null one.
		if(field.equals("medicinetypename") && EOTCacheOnClient.systemType != null && EOTCacheOnClient.systemType.equals("2")){
			return true;
		}else if(field.equals("medicinetypename")){
			return false;
		}
		
		if(field.equals("productionno") && EOTCacheOnClient.systemType != null && EOTCacheOnClient.systemType.equals("1")){
			return true;
		}else if(field.equals("productionno")){
			return false;
		}
		
		if(field.equals("approvedocno") && EOTCacheOnClient.systemType != null && EOTCacheOnClient.systemType.equals("2")){
			return true;
		}else if(field.equals("approvedocno")){
			return false;
		}
		
		// Every other field uses the base form's hiding rule.
		return super.isHideField(field);
	}
	
	/**
	 * Each if block matches one property name, so at most one custom block runs per change, and
	 * the base handler runs last in every case.
	 */
	@Override
	public void onValueChanged(String propertyName, Object newValue,
			Object oldValue) {
		// 商品名称变化时同步助记码、拼音，并在存在同名商品时弹出选择
		if(propertyName.equals("goodsname"))
		{
			
			// Mnemonic code and pinyin are derived from the new name before the duplicate search.
			setFirstCodeToColumn(newValue, "opcode");
			setPinyinToColumn(newValue, "goodspinyin");
			String str = newValue.toString().trim();
			// Server lookup by trimmed name; the picker below is built only when this returns
			// rows.
			List lsit =this.findGoods(str);
			if(lsit != null && lsit.size()>0){
				GoodsPickerAll picker = new GoodsPickerAll();
				List<HighQuery> querylist = new ArrayList<HighQuery>();
				// Extra picker filter for goods whose name contains the typed text; single quotes
				// are doubled so a name like O'Neil stays inside the SQL literal, and {alias} is a
				// placeholder kept as-is in the string.
				String wheres = "exists(select d.goodsid from pub_goods d  where d.goodsname like '%"+str.replace("'", "''")+"%'  and d.goodsid={alias}.goodsid )";
				HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1(wheres);
				query.setType("=");
				query.setClassType(Object.class);
				query.setSelect(true);
				querylist.add(query);
				picker.appendExtraWheres(querylist);
				// Auto-select mode with the extra filter, then the result list is fetched to
				// compare against the goods being edited.
				picker.setAutoSelect(true);
				List list =	picker.getReultList();
				// result turns false only when exactly one goods matches and it has the id of the
				// goods being edited.
				boolean result = true;
				Long newgoodsid = (Long) this.getPropertyValue("goodsid");
				for(int i=0;list.size()>i;i++)
				{
					Goods good = (Goods)list.get(i);
					Long goodsid = good.getGoodsid();
					if(newgoodsid != null && newgoodsid.equals(goodsid) && list.size()==1)
					{
						
					  result = false;
					}
				}
				if(list != null && list.size()>0)
				{
					// The picker is shown only for a goods with no id yet, so editing an existing
					// goods never pops up the match list.
					if(newgoodsid == null)
					{
					picker.showView();
					}
				}
		
			}
		}
		// The formal name only refreshes its own pinyin column.
		if(propertyName.equals("goodsformalname")) {
			setPinyinToColumn(newValue, "goodsformalpy");
		}
		if(propertyName.equals("currencyname")) {
			// A hyphen is appended to the currency name before its first letters are written to
			// shortcode.
			setFirstCodeToColumn(newValue+"-","shortcode");
		}
		
		// 经营范围变化时调整生产厂家、产地、批准文号的必填状态
		if(propertyName.equals("busiscopename")) {
			// All three helpers re-read busiscopename from the form instead of using newValue, and
			// each does nothing when the form object is null.
			needfactory(propertyName,newValue);
			needprodarea(propertyName,newValue);
			needapprovedocno(propertyName,newValue);
		}
		
		// 进口商品必填注册证号，否则必填批准文号
		if(propertyName.equals("importflag")) {
			// The import flag switches between registration and approval numbers only for GSP
			// goods (gspflag 1); for other goods nothing changes here. Example: gspflag 1 with
			// importflag 1 makes registdocno required and approvedocno optional.
			Long importflag = (Long) this.getPropertyValue("importflag");
			Long gspflag = (Long) this.getPropertyValue("gspflag");
			
			if(gspflag != null && gspflag.equals(1L)){
				if(importflag != null && importflag.equals(1L)){
					this.setFieldNecessary("registdocno");
					this.setFieldUnNecessary("approvedocno");
				}else{
					this.setFieldNecessary("approvedocno");
					this.setFieldUnNecessary("registdocno");
				}
			}
		}
		
		// 录入中标价前需已设置默认中标组
			if(propertyName.equals("bidprice") && newValue != null) {
				// The bid group is loaded once; if it is "0", the entered price is reset and the
				// user is told which accounting entry id needs a default bid group.
				if(ObjectHelper.isNULL(bidGroupId)){
					this.setBidGroup();
				}
				Long entryid = ErpClientUserManager.getEntry().getEntryid();
				if("0".equals(bidGroupId)){
					this.showMessage("提示", "请在业务系统参数设置中设置默认中标组(核算账套ID为"+entryid+")");
					this.resetProperty("bidprice");
				}
			}
		
		// GSP管理的商品需填写证照相关字段
		if(propertyName.equals("gspflag") && newValue != null){
			// The flag is read back from the form. With 1, all six certificate fields become
			// required, and then the import flag leaves only one of approvedocno or registdocno
			// required; any other value makes all six optional.
			Long gspflag = (Long) this.getPropertyValue("gspflag");
			if(gspflag.equals(1L)){
				this.setFieldNecessary("licenseClass.classopcode");
				this.setFieldNecessary("busiscopename");
				this.setFieldNecessary("medicinetypename");
				this.setFieldNecessary("approvedocno");
				this.setFieldNecessary("registdocno");
				this.setFieldNecessary("productionno");
				Long importflag = (Long) this.getPropertyValue("importflag");
				if(importflag != null && importflag.equals(1L)){
					this.setFieldNecessary("registdocno");
					this.setFieldUnNecessary("approvedocno");
				}else{
					this.setFieldNecessary("approvedocno");
					this.setFieldUnNecessary("registdocno");
				}
			}else{
				this.setFieldUnNecessary("licenseClass.classopcode");
				this.setFieldUnNecessary("busiscopename");
				this.setFieldUnNecessary("medicinetypename");
				this.setFieldUnNecessary("approvedocno");
				this.setFieldUnNecessary("registdocno");
				this.setFieldUnNecessary("productionno");
			}
		}
		// Base handling runs after the custom rules.
		super.onValueChanged(propertyName, newValue, oldValue);
	}
	
	/**
	 * The factory code is optional only for the scope "中药材"; every other scope, and no scope,
	 * makes it required.
	 */
	private void needfactory(String propertyName, Object newValue) {
		Goods goods = (Goods)this.getTmpFormObject();
		if(goods == null ){
			return;
		}
		String busiscopename = (String) this.getPropertyValue("busiscopename");
		if("中药材".equals(busiscopename)){
			this.setFieldUnNecessary("factory.factoryopcode");
		}else{
			this.setFieldNecessary("factory.factoryopcode");
		}
	}
	
	/**
	 * Production area is required for "中药材" and "中药饮片" and optional for everything else.
	 */
	private void needprodarea(String propertyName, Object newValue) {
		Goods goods = (Goods)this.getTmpFormObject();
		if(goods == null ){
			return;
		}
		
		String busiscopename = (String) this.getPropertyValue("busiscopename");
		if("中药材".equals(busiscopename)||"中药饮片".equals(busiscopename)){
			this.setFieldNecessary("prodarea");
		}else{
			this.setFieldUnNecessary("prodarea");
		}
	}
	
	/**
	 * The inverse of needprodarea: the approval number is optional for those two scopes and
	 * required otherwise, without looking at gspflag or importflag, which isFieldNecessary also
	 * weighs.
	 */
	private void needapprovedocno(String propertyName, Object newValue) {
		Goods goods = (Goods)this.getTmpFormObject();
		if(goods == null ){
			return;
		}
		
		String busiscopename = (String) this.getPropertyValue("busiscopename");
		if("中药材".equals(busiscopename)||"中药饮片".equals(busiscopename)){
			this.setFieldUnNecessary("approvedocno");
		}else{
			this.setFieldNecessary("approvedocno");
		}
	}
	
	/**
	 * Sends the name to the newgoodsQueryprice_findGoods server action and returns its "list"
	 * entry; an empty list is returned when the response has no param map.
	 */
	private List findGoods(String goodsname){
		List list = new ArrayList();
		Courier reqCourier = new Courier();
		reqCourier.addObject("goodsname", goodsname);
		EOTReqHelper reqHelper = new EOTReqHelper();
		Courier respCourier = reqHelper.sendRequest(reqCourier,"eotserver","newgoodsQueryprice_findGoods");
		Map<String, Object> paramMap = respCourier.getParamMap();
		if (paramMap != null) {
			list = (List)paramMap.get("list");
		}
		return list;
	}
	
	/**
	 * A goods with usestatus 1, or one the workflow does not allow editing, exposes only memo;
	 * otherwise the base list applies.
	 */
	@Override
	protected String getEditablePropertyNames() {
		Goods goodsDef = (Goods)getTmpFormObject();
		Long usestatus = goodsDef.getUsestatus();
		if((usestatus!=null && usestatus.equals(1L))|| !isWfEditable(goodsDef))
		{
			return "memo";
		}
		return super.getEditablePropertyNames();
	}
	
	/**
	 * Adds taxnumber to the fields the base form lets change while the form is read-only.
	 */
	@Override
	protected Vector<String> getCanModifiedWhenReadOnlyFields() {
		Vector<String> v = super.getCanModifiedWhenReadOnlyFields();
		v.add("taxnumber");//只读状态下仍可修改税号
		return v;
	}
	
	/**
	 * Uses the same lock condition as getEditablePropertyNames. When locked, it joins every
	 * default editable field except the three listed below with commas, and substring(1) drops the
	 * leading comma: fields a, memo, b give ",a,b" and then "a,b". Unlocked goods return an empty
	 * string.
	 */
	@Override
	protected String getReadOnlyPropertyNames() {
		Goods goodsDef = (Goods)getTmpFormObject();
		Long usestatus = goodsDef.getUsestatus();
		if((usestatus !=null && usestatus.equals(1L))|| !isWfEditable(goodsDef))
		{
			StringBuffer fields = new StringBuffer();
			Vector<String> defaultEditProperyNames = getDefaultEditProperyNames();
			Iterator iterator = defaultEditProperyNames.iterator();
			while (iterator.hasNext()) {
				String field = (String) iterator.next();
				if (field.equals("taxnumber")) {
					System.out.println("222");
				}
				// These three stay changeable even when the goods is locked.
				if(field.equals("memo")||field.equals("headMan.employeeId")||field.equals("taxnumber"))//这些字段在只读时仍可修改
				continue;
				fields.append(",");
				fields.append(field);
			}
			return fields.toString().substring(1);
		}
		return "";
	}
	
	
	/**
	 * Gives the factory, adapmodel and matchname pickers one extra create command each, and
	 * returns null for any other property; each command opens an entry dialog, saves through the
	 * server and replaces the picker's results with the saved entity.
	 */
	@Override
	public ActionCommand[] getPickerOtherActionCommands(String name,
			final Picker pickerView) {
		if(name.equals("factory.factoryopcode"))
		{
			// The new factory is pre-filled with the server date and the current employee as input
			// man.
			ActionCommand otherActionCommand = new ActionCommand("newFactory") {
				protected void doExecuteCommand() {
					FactoryTableForm othertableForm = new FactoryTableForm(new EOTDataStore(), new FactoryView().getModelId());
					Factory factory = new Factory();
					factory.setCredate(EOTServerHelper.getServerSysDate());
					factory.setInputMan(ErpClientUserManager.getEmployee());
					factory.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
					final FactoryForm otherForm = new FactoryForm(factory, new FactoryView().getModelId());
					EOTDataStore dataStore = new EOTDataStore();

					PropertyesDialog dialog = new PropertyesDialog(othertableForm, othertableForm.getId(), dataStore, otherForm,
							null, null) {
						// Returning false keeps the dialog open; it returns false when the form
						// cannot finish or its checks fail, before any server call is made.
						protected boolean onFinish() {

							final EOTEntity entity = (EOTEntity) otherForm.getTmpFormObject();
							boolean canFinish = otherForm.canFinish();
							if(!canFinish) return false;

							boolean onCheck = otherForm.onCheck();
							if(!onCheck){
							    return false;
						     }

							// The save payload is a tree whose root holds the relation (flag 1 and
							// the factoryid mapping) and whose single child is the new entity; it
							// is sent with empty role params to factory_save.
							EOTEntityRelation relation = new EOTEntityRelation();
							relation.getParamMap().put("flag", "1");
							relation.getRelationMap().put("factoryid", "factoryid");
							DefaultMutableTreeNode root = new DefaultMutableTreeNode(relation);
							DefaultMutableTreeNode node = new DefaultMutableTreeNode();
							node.setUserObject(entity);
							root.add(node);

							final Courier courier = new Courier();
							courier.addObject("root", root);
							courier.addObject("roleOpParams", new HashMap());
							final EOTReqHelper req = new EOTReqHelper();
							final Courier respCourier = req.sendRequest(courier, "eotserver","factory_save");
							final Map<String, Object> paramMap = respCourier.getParamMap();
							String message = (String) paramMap.get("message");
							message = (String) paramMap.get("message");
							// A server message is shown, but the flow goes on regardless.
							if (message != null)
								TextNumberGoodsForm.this.showMessage("提示", message);

							// The first child of the returned root holds the factory as the server
							// sent it back.
							root = (DefaultMutableTreeNode) paramMap.get("root");
							root.getUserObject();
							node = (DefaultMutableTreeNode) root.getChildAt(0);

							// 用新保存的厂家替换选择器中的结果
							pickerView.getView().getResultTable().getFinalEventList().clear();
							pickerView.getView().getResultTable().getFinalEventList().add(node.getUserObject());

							return true;
						}

					};
					dialog.addPropertyChangeListener(othertableForm);
					dialog.showDialog();
				}
			};
			return new ActionCommand[] { otherActionCommand };
		}else if("adapmodel".equals(name)){
			// Same flow as the factory command, for model records; it is pre-filled with date and
			// input man and saved via modelManage_save with a relation that has no params.
			ActionCommand otherActionCommand = new ActionCommand("newModel") {
				protected void doExecuteCommand() {
					ModelManageTableForm othertableForm = new ModelManageTableForm(new EOTDataStore(), new ModelManageView().getModelId());
					ModelManage modelmanage = new ModelManage();
					modelmanage.setCredate(EOTServerHelper.getServerSysDate());
					modelmanage.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
					modelmanage.setInputMan(ErpClientUserManager.getEmployee());
					final ModelManageForm otherForm = new ModelManageForm(modelmanage, new ModelManageView().getModelId());
					EOTDataStore dataStore = new EOTDataStore();

					PropertyesDialog dialog = new PropertyesDialog(othertableForm, othertableForm.getId(), dataStore, otherForm,
							null, null) {
						protected boolean onFinish() {

							final EOTEntity entity = (EOTEntity) otherForm.getTmpFormObject();
							boolean canFinish = otherForm.canFinish();
							if(!canFinish) return false;

							boolean onCheck = otherForm.onCheck();
							if(!onCheck){
							    return false;
						     }

							EOTEntityRelation relation = new EOTEntityRelation();
							DefaultMutableTreeNode root = new DefaultMutableTreeNode(relation);
							DefaultMutableTreeNode node = new DefaultMutableTreeNode();
							node.setUserObject(entity);
							root.add(node);

							final Courier courier = new Courier();
							courier.addObject("root", root);
							courier.addObject("roleOpParams", new HashMap());
							final EOTReqHelper req = new EOTReqHelper();
							final Courier respCourier = req.sendRequest(courier,"eotserver","modelManage_save");
							final Map<String, Object> paramMap = respCourier.getParamMap();
							String message = (String) paramMap.get("message");
							message = (String) paramMap.get("message");
							if (message != null)
								TextNumberGoodsForm.this.showMessage("提示", message);

							root = (DefaultMutableTreeNode) paramMap.get("root");
							root.getUserObject();
							node = (DefaultMutableTreeNode) root.getChildAt(0);

							// The returned model replaces the picker results so it can be picked
							// straight away.
							pickerView.getView().getResultTable().getFinalEventList().clear();
							pickerView.getView().getResultTable().getFinalEventList().add(node.getUserObject());

							return true;
						}

					};
					dialog.addPropertyChangeListener(othertableForm);
					dialog.showDialog();
				}
			};
			return new ActionCommand[] { otherActionCommand };
		}else if(name.equals("matchname"))
		{
			// Match records start empty, with no date or input man, and are saved via match_save.
			ActionCommand otherActionCommand = new ActionCommand("newMatch") {
				protected void doExecuteCommand() {
					MatchTableForm othertableForm = new MatchTableForm(new EOTDataStore(), new MatchView().getModelId());
					Match match = new Match();
					final MatchForm otherForm = new MatchForm(match, new MatchView().getModelId());
					EOTDataStore dataStore = new EOTDataStore();

					PropertyesDialog dialog = new PropertyesDialog(othertableForm, othertableForm.getId(), dataStore, otherForm,
							null, null) {
						protected boolean onFinish() {

							final EOTEntity entity = (EOTEntity) otherForm.getTmpFormObject();
							boolean canFinish = otherForm.canFinish();
							if(!canFinish) return false;

							boolean onCheck = otherForm.onCheck();
							if(!onCheck){
							    return false;
						     }

							EOTEntityRelation relation = new EOTEntityRelation();
							DefaultMutableTreeNode root = new DefaultMutableTreeNode(relation);
							DefaultMutableTreeNode node = new DefaultMutableTreeNode();
							node.setUserObject(entity);
							root.add(node);

							final Courier courier = new Courier();
							courier.addObject("root", root);
							courier.addObject("roleOpParams", new HashMap());
							final EOTReqHelper req = new EOTReqHelper();
							final Courier respCourier = req.sendRequest(courier,"eotserver","match_save");
							final Map<String, Object> paramMap = respCourier.getParamMap();
							String message = (String) paramMap.get("message");
							message = (String) paramMap.get("message");
							if (message != null)
								TextNumberGoodsForm.this.showMessage("提示", message);

							root = (DefaultMutableTreeNode) paramMap.get("root");
							node = (DefaultMutableTreeNode) root.getChildAt(0);

							pickerView.getView().getResultTable().getFinalEventList().clear();
							pickerView.getView().getResultTable().getFinalEventList().add(node.getUserObject());

							return true;
						}

					};
					dialog.addPropertyChangeListener(othertableForm);
					dialog.showDialog();
				}
			};
			return new ActionCommand[] { otherActionCommand };
		}
		return null;
	}
	/**
	 * Recomputes the required state from current values every time it is asked, using the same
	 * rules that onValueChanged toggles.
	 */
	@Override
	protected Boolean isFieldNecessary(String field) {
		if(field.equals("approvedocno")){
			Long importflag = (Long) this.getPropertyValue("importflag");
			Long gspflag = (Long) this.getPropertyValue("gspflag");
			String busiscopename = (String) this.getPropertyValue("busiscopename");
			// approvedocno is optional if any of these holds: import goods, gspflag null or 0,
			// system type "2", or scope "中药材" or "中药饮片". Example: gspflag 1, importflag 0, type
			// "1" and another scope make it required.
			if(importflag != null && importflag.equals(1L)||gspflag == null ||gspflag.equals(0L)|| (EOTCacheOnClient.systemType != null && EOTCacheOnClient.systemType.equals("2"))||(busiscopename !=null && (busiscopename.equals("中药材")||busiscopename.equals("中药饮片")))){
				return false;
			}else{
				return true;
			}
		}
		// 注册证号：进口或系统类型为2时，GSP管理的商品必填
		if(field.equals("registdocno")){
			Long importflag = (Long) this.getPropertyValue("importflag");
			Long gspflag = (Long) this.getPropertyValue("gspflag");
			// registdocno needs gspflag 1 plus either import or system type "2". For example,
			// gspflag 1, importflag 0 and type "2" make it required even for domestic goods.
			if((importflag != null && importflag.equals(1L)) || (EOTCacheOnClient.systemType != null && EOTCacheOnClient.systemType.equals("2"))){
				if(gspflag != null && gspflag.equals(1L)){
					return true;
				}
			}
			return false;
		}
		
		// 中药材不要求生产厂家
		if(field.equals("factory.factoryopcode")){
			String busiscopename = (String) this.getPropertyValue("busiscopename");
			if("中药材".equals(busiscopename)){
				return false;
			}else{
				return true;
			}
		}
		// These three fields depend only on gspflag being 1.
		if(field.equals("licenseClass.classopcode") || field.equals("busiscopename") || field.equals("medicinetypename") ){
			Long gspflag = (Long) this.getPropertyValue("gspflag");
			if(gspflag != null && gspflag.equals(1L)){
				return true;
			}else{
				return false;
			}
		}
		// The production number also depends only on gspflag being 1, and is optional when the
		// flag is null.
		if(field.equals("productionno")){
			Long gspflag = (Long) this.getPropertyValue("gspflag");
			if(gspflag != null && gspflag.equals(1L)){
				return true;
			}else{
				return false;
			}
		}

		// prodarea follows the business scope alone, the same as needprodarea.
		if(field.equals("prodarea")){
			String busiscopename = (String) this.getPropertyValue("busiscopename");
			if("中药材".equals(busiscopename)||"中药饮片".equals(busiscopename)){
				return true;
			}else{
				return false;
			}
		}
		
		// All remaining fields use the base rule.
		return super.isFieldNecessary(field);
	}
	
	/**
	 * For goodsname, a name with Chinese punctuation asks the user: choosing Yes (option 0)
	 * rejects the value so it can be corrected, and No or Cancel accept it. A null name goes to
	 * the base check.
	 */
	@Override
	public boolean checkValue(String fieldName, Object newValue, Object oldValue) {
		if(fieldName.equals("goodsname")){
			String goodsname = (String) newValue;
			if(goodsname !=null){
				if(isContainCHSPunctuation(goodsname)){
					int showConfirmDialog = JOptionPane.showConfirmDialog(null, "存在中文标,继续操作点击取消,更正点击是");
					if(showConfirmDialog==0)
				     return false;
					else
					return true;
				}else{
					return true;
				}
			}
		}
		return super.checkValue(fieldName, newValue, oldValue);
	}

	@Override
	public boolean onCheck() {
		return super.onCheck();
	}
	@Override
	public List<HighQuery> getPickerOtherWheres(String property) {
		// Only the license-class picker gets an extra condition; every other property keeps the
		// base filters.
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		if("licenseClass.classopcode".equals(property))
        {
             // 只显示商品类的证照分类
			HighQuery query = new HighQuery();
			query.setProperties("datatype");
			query.setValue1(LicenseClassType.GOODS);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			return querylist;
        }else	
		return super.getPickerOtherWheres(property);
	}
	
	
	/**
	 * Business scope and dosage form open the tree dialogs in callCustomPickerOperation instead of
	 * the standard picker.
	 */
	@Override
	protected Boolean isCustomPicker(String property) {
		if("medicinetypename".equals(property)) {
			return true;
		}else if("busiscopename".equals(property)) {
			return true;
		}
		return super.isCustomPicker(property);
	}
	/**
	 * The default entry opens the tree with its checkboxes enabled.
	 */
	@Override
	public void callCustomPickerOperation(String property) {
		callCustomPickerOperation(property, true);
	}
	/**
	 * Builds a single-selection check tree from PUB_GOODS_CLASS rows, preselects the current
	 * value, and on OK writes both the name and the id back to the form. The base operation is
	 * then called, except when OK returns an empty selection.
	 */
	public void callCustomPickerOperation(String property, boolean enabled){
		// 经营范围只能在当前角色允许的分类中选择
		if("busiscopename".equals(property)) {
			// Comma-separated class ids from the role parameters; if they are missing or empty,
			// the where clause is always false and the tree shows only the root added below.
			String busiscopenameids = this.getRoleOpParams("busiscopenameid");
			
			String sql_where = " 1<>1 ";
			List busiscopenlist = new ArrayList();
			if(busiscopenameids ==null || "".equals(busiscopenameids))
				sql_where = " 1<>1 ";
			else{
				// Ids are parsed to Long so they can later be matched against scopedefid; a
				// non-numeric entry throws NumberFormatException.
				String[] busiscopeArr = busiscopenameids.split(",");
				for (String string : busiscopeArr) {
					busiscopenlist.add(Long.valueOf(string));
				}
				// A hierarchical query takes each allowed class plus all of its descendants: ids
				// "5,9" include classes 5 and 9 and everything under them.
				sql_where = " exists (select 1 from pub_goods_class p where p.classid=model.classid connect by p.parentclassid = prior classid start with classid in("+busiscopenameids+") )";
			}
			
			// Class type 3 rows are mapped to CompanyManageRange as id, name and parent id.
			String sql = "select model.classid as scopedefid, model.classname as scopename," +
					"model.parentclassid from PUB_GOODS_CLASS model where classtypeid = 3 and " + 
					sql_where;
			List<CompanyManageRange> scopeList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, CompanyManageRange.class);
			List<CompanyManageRange> tmpScopeList = new ArrayList<CompanyManageRange>();
			
			String busiscopename = (String) this.getPropertyValue("busiscopename");
			Long busiscope = (Long) this.getPropertyValue("busiscope");
			// The current scope is preselected only when both its name and id are set.
			if(!ObjectHelper.isNULL(busiscopename) && !ObjectHelper.isNULL(busiscope)) {
				CompanyManageRange temp = new CompanyManageRange();
				temp.setScopedefid(busiscope);
				temp.setScopename(busiscopename);
				tmpScopeList.add(temp);
			}
			// 根节点，允许的分类挂在其下
			CompanyManageRange temp = new CompanyManageRange();
			// Id 0 marks the synthetic root node.
			temp.setScopedefid(0L);
			temp.setScopename("经营分类");
			scopeList.add(temp);
			// Each allowed top class is reparented under the root so the tree has one top node,
			// while descendants keep their real parents. Example: allowed id 5 with parent 2 gets
			// parent 0, and its child 7 stays under 5.
			for (CompanyManageRange companyManageRange : scopeList) {
				if(busiscopenlist.contains(companyManageRange.getScopedefid())&&companyManageRange.getScopedefid()!=0L){
					companyManageRange.setParentclassid(0L);
				}
			}
			CheckBoxTree tree = EOTCheckBoxTree.initCheckBoxTree(null,tmpScopeList, scopeList);
			// With enabled false the tree is shown read-only.
			tree.setCheckBoxEnabled(enabled);
			tree.getCheckBoxTreeSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
			EOTDialogResult result = new EOTDialogResult();
			EOTCheckTreeDialog dialog = new EOTCheckTreeDialog(getTableForm(), tree, result);
			dialog.setTitle("设置经营范围");
			dialog.showDialog();
			if (result.isOK()) {
				List<CompanyManageRange> resultList = EOTCheckBoxTree.convertResult(result.getResultList());
				// OK with nothing checked changes nothing and returns before the base call.
				if(resultList.size() == 0) return;
				CompanyManageRange manage = resultList.get(0);
				// The name is set before the id, and each set goes through the form's property
				// handling.
				this.setPropertyValue("busiscopename", manage.getScopename());
				this.setPropertyValue("busiscope", manage.getScopedefid());
			}
		
		}else if("medicinetypename".equals(property)) {
			// Dosage forms use class type 2, with no role filter and no synthetic root.
			String sql = "select model.classid as scopedefid, model.classname as scopename,"
					+ "model.parentclassid from PUB_GOODS_CLASS model where classtypeid = 2";
			List<CompanyManageRange> scopeList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, CompanyManageRange.class);
			List<CompanyManageRange> tmpScopeList = new ArrayList<CompanyManageRange>();
			
			String medicinetypename = (String) this.getPropertyValue("medicinetypename");
			Long medicinetype = (Long) this.getPropertyValue("medicinetype");
			if(!ObjectHelper.isNULL(medicinetypename) && !ObjectHelper.isNULL(medicinetype)) {
				CompanyManageRange temp = new CompanyManageRange();
				temp.setScopedefid(medicinetype);
				temp.setScopename(medicinetypename);
				tmpScopeList.add(temp);
			}
			
			CheckBoxTree tree = EOTCheckBoxTree.initCheckBoxTree(null,tmpScopeList, scopeList);
			tree.setCheckBoxEnabled(enabled);
			tree.getCheckBoxTreeSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
			EOTDialogResult result = new EOTDialogResult();
			EOTCheckTreeDialog dialog = new EOTCheckTreeDialog(getTableForm(), tree, result);
			dialog.setTitle("设置剂型范围");
			dialog.showDialog();
			if (result.isOK()) {
				List<CompanyManageRange> resultList = EOTCheckBoxTree.convertResult(result.getResultList());
				// An empty selection returns here too, skipping the base call.
				if(resultList.size() == 0) return;
				CompanyManageRange manage = resultList.get(0);
				this.setPropertyValue("medicinetypename", manage.getScopename());
				this.setPropertyValue("medicinetype", manage.getScopedefid());
			}
		}
		// Reached after a cancelled dialog, after a completed selection, and for every other
		// property.
		super.callCustomPickerOperation(property);
	}
	
	private Logger logger = org.slf4j.LoggerFactory.getLogger(TextNumberGoodsForm.class);
}
