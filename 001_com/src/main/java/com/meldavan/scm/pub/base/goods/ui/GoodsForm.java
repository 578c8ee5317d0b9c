/*
 * Goods master-data form: it layers goods-specific rules over the generic base form through
 * overrides the base form calls. The base form asks isHideField, isFieldNecessary, the editable,
 * read-only and modifiable-when-read-only lists, checkValue and onCheck. onValueChanged reacts to
 * edits by filling derived fields and switching required flags. Two configuration values,
 * bidGroupId and bigCustomInfo, are read lazily from sys_npbusi_config on first use and then
 * cached in fields. Many rules depend on EOTCacheOnClient.systemType ("1" or "2") and on subsystem
 * parameters read through getSubSysParam. Two tree pickers, for business scope and dosage type,
 * read PUB_GOODS_CLASS and write back both a name and an id.
 */
package com.meldavan.scm.pub.base.goods.ui;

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
import java.math.BigDecimal;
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
 * Every override here handles only its own field names and passes any other field to the base
 * form, so behaviour for unlisted fields is the base form's.
 */
public class GoodsForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	/**
	 * Cached bid-group setting. Null means it has not been loaded yet. "0" means no config row was
	 * found or its value was null; setBidGroup turns both cases into "0".
	 */
	private String bidGroupId;
	/**
	 * Cached big-customer setting, loaded by setBigCustom on the first isHideField call. It uses
	 * the same null and "0" conventions as bidGroupId.
	 */
	private String bigCustomInfo;

	public GoodsForm(Goods tmpFormObject, String modelId) {
		super(tmpFormObject, modelId);
		// The form id is set to the model id passed to the constructor.
		setId(modelId);
	}

	public List<String> getFormTipMessage() {
		// Two hint lines shown on the form about date format, half-width punctuation and using "*"
		// instead of x.
		List<String> list = new ArrayList<String>();
		list.add("日期格式应为：2016-01-01；中文符号如“：”改为英文 “:”");
		list.add("涉及符号“X或者x”应改为“*”。" + "请严格按照资质及GSP的相关文件填写。");
		return list;
	}

	public Color getFormTipColor() {
		// Hex colour for the hint area.
		return Color.decode("#EAC100");
	}

	public String[] getFormSeparators() {
		// Keys of the three section separators the form fields are grouped under.
		return new String[] { "baseinfo", "qualityinfo", "otherinfo" };
	}

	@Override
	public boolean getInitFlag() {
		return false;
	} 
	
	public String getBidGroupId() {
		return bidGroupId;
	}

	public void setBidGroupId(String bidGroupId) {
		this.bidGroupId = bidGroupId;
	}

	private void setBidGroup() {
		// The config row is keyed by the logged-in ERP entry's id.
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		// nvl maps a null value to 0. Only the first returned row is used.
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='BidGroupId' and t.entryid = " + entryid + "";
		Map params = new HashMap();
		List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if (list != null && list.size() > 0) {
			setBidGroupId(list.get(0).get("value"));
		} else {
			setBidGroupId("0");
		}
	}
	
	public String getBigCustomInfo() {
		return bigCustomInfo;
	}

	public void setBigCustomInfo(String bigCustomInfo) {
		this.bigCustomInfo = bigCustomInfo;
	}
	
	private void setBigCustom() {
		// Unlike setBidGroup, the entry id here comes from getSubsystemid(), not from the ERP
		// entry.
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='BigCustomInfo' and t.entryid =" + getSubsystemid();
		Map params = new HashMap();
		List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if (list != null && list.size() > 0) {
			setBigCustomInfo(list.get(0).get("value"));
		} else {
			setBigCustomInfo("0");
		}
	}

	/**
	 * Checks run in a fixed order, and the first match decides. With systemType "2",
	 * medicinetypename is hidden; with systemType "1", it returns false so the base form cannot
	 * hide it. productionno, matchname and approvedocno follow the same show-or-hide pattern.
	 * medicinesort, i_item_code and zx_personname are hidden only under systemType "2" and
	 * otherwise fall through to the base form.
	 */
	@Override
	public Boolean isHideField(String field) {
		// Lazy load: the SQL runs only while the cached value is null, so it normally runs once
		// per form instance.
		if (ObjectHelper.isNULL(bigCustomInfo)) {
			setBigCustom();
		}
		// When big-customer mode is "1", the four customer and infusion flags are always hidden,
		// whatever the system type.
		if ("1".equals(bigCustomInfo) && ("isbigcustomer".equals(field) || "isbuscustomer".equals(field) || "isinfusion".equals(field)
				|| "feuoflag".equals(field))) {
			return true;
		}

		if ((field.equals("medicinetypename") || field.equals("medicinesort") || field.equals("i_item_code") || field.equals("zx_personname"))
				&& (EOTCacheOnClient.systemType != null && EOTCacheOnClient.systemType.equals("2"))) {
			return true;
		} else if (field.equals("medicinetypename"))
			return false;
		else if (field.equals("productionno") && (EOTCacheOnClient.systemType != null && EOTCacheOnClient.systemType.equals("1"))) {
			return true;
		} else if (field.equals("productionno"))
			return false;
		else if (field.equals("matchname") && (EOTCacheOnClient.systemType != null && EOTCacheOnClient.systemType.equals("1"))) {
			return true;
		} else if (field.equals("matchname"))
			return false;
		else if (field.equals("approvedocno") && (EOTCacheOnClient.systemType != null && EOTCacheOnClient.systemType.equals("2"))) {
			return true;
		} else if (field.equals("approvedocno"))
			return false;
		else if (field.equals("proprice") || field.equals("goodstypeqty")) {
			try {
				String isHidepro = getSubSysParam(getSubsystemid(), "isHidepro");
				if ("1".equals(isHidepro))
					return false;
				else
					return true;
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		return super.isHideField(field);
	}

	@Override
	public void onValueChanged(String propertyName, Object newValue, Object oldValue) {
		if (propertyName.equals("goodsname")) {
			// A new goods name updates the first-letter code in opcode and the full pinyin in
			// goodspinyin, and then looks for existing goods with the same name.
			setFirstCodeToColumn(newValue, "opcode");
			setPinyinToColumn(newValue, "goodspinyin");
			String str = newValue.toString().trim();
			Long entryid = getSubsystemid();
			// findGoods asks the server for goods with this name. The picker is built only when
			// that list is non-empty.
			List lsit = findGoods(str);
			if (lsit != null && lsit.size() > 0) {
				GoodsPickerAll picker = new GoodsPickerAll();
				List<HighQuery> querylist = new ArrayList<HighQuery>();
				// 按商品名模糊匹配的附加条件
				String wheres = "exists(select d.goodsid from pub_goods d "
						+ " where d.goodsname like '%" + str.replace("'", "''") + "%' " + " and " + "d.goodsid={alias}.goodsid" + " and nvl(d.diff_entryid,"
						+ entryid + ")=" + entryid + " )";

				HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1(wheres);
				query.setType("=");
				query.setClassType(Object.class);
				query.setSelect(true);

				querylist.add(query);
				picker.appendExtraWheres(querylist); // 启用附加条件
				// Auto-select is set before the result list is read.
				picker.setAutoSelect(true);
				
				List list = picker.getReultList();
				boolean result = true;
				// A null goodsid marks a goods record that has not been saved yet.
				Long newgoodsid = (Long) getPropertyValue("goodsid");
				for (int i = 0; list.size() > i; i++) {
					Goods goods = (Goods) list.get(i);
					Long goodsid = goods.getGoodsid();
					if (newgoodsid != null && newgoodsid.equals(goodsid) && list.size() == 1) {
						result = false;
					}
				}
				// The matching-goods picker is shown only for a record without a goodsid, so
				// editing a saved goods never opens it.
				if ((list != null || list.size() > 0) && newgoodsid==null) {
					picker.showView();
				}
			}

		}

		if (propertyName.equals("goodsformalname")) {
			// The formal name keeps its own pinyin column, separate from goodspinyin.
			setPinyinToColumn(newValue, "goodsformalpy");
		}

		if (propertyName.equals("currencyname")) {
			// A "-" is appended to the value before its first-letter code is written into
			// shortcode.
			setFirstCodeToColumn(newValue + "-", "shortcode");
		}

		if (propertyName.equals("busiscopename")) {
			
			// The scope decides whether factory, production area and approval number are required.
			// These three helpers run before the checks below, so they also run for a top-level
			// scope that is then reset.
			needfactory(propertyName,newValue);
			needprodarea(propertyName, newValue);
			needapprovedocno(propertyName, newValue);
			String businame = (String) getPropertyValue("busiscopename");
			// Scopes whose names contain one of these three controlled-drug keywords make
			// specialdrug and specialcontrol required and set the recheck and trace flags to 1.
			// This is a substring match, so subcategories count as well.
			if (businame != null
					&& (businame.contains("二类精神药品") || businame.contains("蛋白同化制剂") || businame.contains("肽类激素"))) {
				setFieldNecessary("specialdrug");
				setFieldNecessary("specialcontrol");
				setPropertyValue("againchkflag", 1L);// 是否复核默认为是
				setPropertyValue("ecodeflag", 1L);// 追溯标记
			}
			if (businame != null
					&& (businame.equals("非药品") || businame.equals("药品") || businame.equals("器械") || businame.equals("Ⅱ类") || businame.equals("Ⅲ类"))) {
				showMessage("提示", "请选择下级分类！");
				resetProperty("busiscopename");
				return;
			}
		}

		if (propertyName.equals("importflag")) {// 进口标识控制国药准字与进口包装批准文号的是否必输
			Long importflag = (Long) getPropertyValue("importflag");
			Long gspflag = (Long) getPropertyValue("gspflag");
			// Only GSP-managed goods (gspflag 1) switch between the two numbers. For example,
			// importflag 1 makes registdocno required and approvedocno optional, and any other
			// value, including null, does the reverse.
			if (gspflag != null && gspflag.equals(1L)) {
				if (importflag != null && importflag.equals(1L)) {
					setFieldNecessary("registdocno");
					setFieldUnNecessary("approvedocno");
				} else {
					setFieldNecessary("approvedocno");
					setFieldUnNecessary("registdocno");
				}
			}
		}

		if (propertyName.equals("bidprice") && newValue != null) { // 判断中标价格是否是有中标组数据
			// Lazy-loads the bid group the first time a bid price is entered.
			if (ObjectHelper.isNULL(bidGroupId)) {
				setBidGroup();
			}
			Long entryid = ErpClientUserManager.getEntry().getEntryid();
			// "0" means no default bid group is configured for this ERP entry, so the price is
			// cleared and the message shows the entry id to configure.
			if ("0".equals(bidGroupId)) {
				showMessage("提示", "请在业务系统参数设置中设置默认中标组(核算账套ID为" + entryid + ")");
				resetProperty("bidprice");
			}
		}

		if (propertyName.equals("gspflag") && newValue != null) {
			Long gspflag = (Long) getPropertyValue("gspflag");
			// newValue is non-null here, so the unboxed gspflag is assumed to hold that new value.
			if (gspflag.equals(1L)) {
				setFieldNecessary("licenseClass.classopcode");
				setFieldNecessary("medicinetypename");
				setFieldNecessary("approvedocno");
				setFieldNecessary("registdocno");
				setFieldNecessary("productionno");

				// This runs after the blanket required settings above, so exactly one of
				// registdocno and approvedocno ends up optional, depending on importflag.
				Long importflag = (Long) getPropertyValue("importflag");
				if (importflag != null && importflag.equals(1L)) {
					setFieldNecessary("registdocno");
					setFieldUnNecessary("approvedocno");
				} else {
					setFieldNecessary("approvedocno");
					setFieldUnNecessary("registdocno");
				}
			} else {
				setFieldUnNecessary("licenseClass.classopcode");
				setFieldUnNecessary("medicinetypename");
				setFieldUnNecessary("approvedocno");
				setFieldUnNecessary("registdocno");
				setFieldUnNecessary("productionno");
			}
		}
		if (propertyName.equals("validflag") && newValue != null) {
			Long validflag = (Long) getPropertyValue("validflag");
			// An expiry period is required only while validflag is 1.
			if (validflag.equals(1L)) {
				setFieldNecessary("validperiod");
			} else {
				setFieldUnNecessary("validperiod");
			}
		}
		if (propertyName.equals("approvedocno")) {
			String approvedocno = getPropertyValue("approvedocno") == null ? ""
					: (String) getPropertyValue("approvedocno");
			Long specialcontrol = (Long) getPropertyValue("specialcontrol");
			Long storagecondition = (Long) getPropertyValue("storagecondition");
			// 重点品种：批准文号含国药准字S，或特殊管理级别不为0，或储存条件不为1、2
			if (!approvedocno.contains("国药准字S") && specialcontrol.longValue() == 0
					&& (storagecondition.longValue() == 1 || storagecondition.longValue() == 2)) {
				setPropertyValue("keygoodsflag", null);
			} else {
				setPropertyValue("keygoodsflag", 1L);
			}
		}
		if (propertyName.equals("storagecondition")) {
			// The same key-goods rule is evaluated again when the storage condition changes.
			String approvedocno = getPropertyValue("approvedocno") == null ? ""
					: (String) getPropertyValue("approvedocno");
			Long specialcontrol = (Long) getPropertyValue("specialcontrol");
			Long storagecondition = (Long) getPropertyValue("storagecondition");
			// 重点品种：批准文号含国药准字S，或特殊管理级别不为0，或储存条件不为1、2
			if (!approvedocno.contains("国药准字S") && specialcontrol.longValue() == 0
					&& (storagecondition.longValue() == 1 || storagecondition.longValue() == 2)) {
				setPropertyValue("keygoodsflag", null);
			} else {
				setPropertyValue("keygoodsflag", 1L);
			}
		}
		if (propertyName.equals("specialcontrol")) {
			// The same key-goods rule is evaluated again when the special-control level changes.
			String approvedocno = getPropertyValue("approvedocno") == null ? ""
					: (String) getPropertyValue("approvedocno");
			Long specialcontrol = (Long) getPropertyValue("specialcontrol");
			Long storagecondition = (Long) getPropertyValue("storagecondition");
			// 重点品种：批准文号含国药准字S，或特殊管理级别不为0，或储存条件不为1、2
			if (!approvedocno.contains("国药准字S") && specialcontrol.longValue() == 0
					&& (storagecondition.longValue() == 1 || storagecondition.longValue() == 2)) {
				setPropertyValue("keygoodsflag", null);
			} else {
				setPropertyValue("keygoodsflag", 1L);
			}
			try {
				// twomanpro lists the special-control levels that need a second checker, and this
				// is a plain substring test. With twomanpro "1,3", a level of 3 sets againchkflag
				// to 1 and a level of 0 sets it to 0. This overwrites any againchkflag set earlier
				// by the scope branch.
				String twomanpro = getSubSysParam(getSubsystemid(), "twomanpro");// 特殊管理自动设置是否复核
				if (twomanpro != null && !twomanpro.equals("") && twomanpro.contains(specialcontrol.toString())) {
					setPropertyValue("againchkflag", 1L);
				} else {
					setPropertyValue("againchkflag", 0L);
				}
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
		if (propertyName.equals("category")) {
			Long category = (Long) getPropertyValue("category");
			// Only category 4 makes fqxfl required and editable. Any other value, including null,
			// makes it optional and locked.
			if (category != null && category.equals(4L)) {
				setFieldNecessary("fqxfl");
				canEditable("fqxfl", true);
			} else {
				setFieldUnNecessary("fqxfl");
				canEditable("fqxfl", false);
			}
			// 入库价与成品入库单位份数 设置必输
			try {
				String propriceflag = getSubSysParam(getSubsystemid(), "propriceflag");
				// With propriceflag "1", categories 1 and 9 need an inbound price, category 2
				// needs units per inbound unit, and every other category locks both fields. With
				// any other flag value, both become optional and their editability is left as it
				// was.
				if ("1".equals(propriceflag)) {
					if (category.longValue() == 1 || category.longValue() == 9) {
						setFieldUnNecessary("goodstypeqty");
						setFieldNecessary("proprice");
						canEditable("goodstypeqty", false);
						
					} else if (category.longValue() == 2) {
						setFieldUnNecessary("proprice");
						setFieldNecessary("goodstypeqty");
						canEditable("proprice", false);
					} else {
						setFieldUnNecessary("goodstypeqty");
						setFieldUnNecessary("proprice");
						canEditable("proprice", false);
						canEditable("goodstypeqty", false);
					}
				} else {
					setFieldUnNecessary("goodstypeqty");
					setFieldUnNecessary("proprice");
				}
			}catch (Exception e) {
				e.printStackTrace();
			}
			
		}
		super.onValueChanged(propertyName, newValue, oldValue);
	}
	private void needfactory(String propertyName, Object newValue) {
		// The busiscopename value is read again from the form; the two parameters are not
		// consulted.
		Goods goods = (Goods) getTmpFormObject();
		if (goods == null)
			return;
		String busiscopename = (String) getPropertyValue("busiscopename");
		// Only the exact scope "中药材" makes the factory optional. Any other scope, including null,
		// requires it.
		if ("中药材".equals(busiscopename)) {
			setFieldUnNecessary("factory.factoryopcode");
		} else {
			setFieldNecessary("factory.factoryopcode");
		}
	}
	private void needprodarea(String propertyName, Object newValue) {
		Goods goods = (Goods) getTmpFormObject();
		if (goods == null)
			return;
		
		String busiscopename = (String) getPropertyValue("busiscopename");
		// A production area is required for exactly two scopes, "中药材" and "中药饮片".
		if ("中药材".equals(busiscopename) || "中药饮片".equals(busiscopename)) {
			setFieldNecessary("prodarea");
		} else {
			setFieldUnNecessary("prodarea");
		}
	}
	
	private void needapprovedocno(String propertyName, Object newValue) {
		Goods goods = (Goods) getTmpFormObject();
		if (goods == null) 
			return;
		String busiscopename = (String) getPropertyValue("busiscopename");
		// This is the reverse of needprodarea: those two scopes drop the approval-number
		// requirement. The gspflag and importflag branches of onValueChanged can later switch it
		// again.
		if ("中药材".equals(busiscopename) || "中药饮片".equals(busiscopename)) {
			setFieldUnNecessary("approvedocno");
		} else {
			setFieldNecessary("approvedocno");
		}
	}
	
	/**
	 * 查询同名商品
	 */
	private List findGoods(String goodsname) {
		// Returns the "list" entry of the server's reply. It returns an empty list when the reply
		// has no param map, and may return null when the map has no "list", which is why the
		// caller checks for null.
		List list = new ArrayList();
		Courier reqCourier = new Courier();
		reqCourier.addObject("goodsname", goodsname);
		EOTReqHelper reqHelper = new EOTReqHelper();
		// Synchronous request to the server's same-name goods lookup, with the name as its only
		// parameter.
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "newgoodsQueryprice_findGoods");
		Map<String, Object> paramMap = respCourier.getParamMap();
		if (paramMap != null) {
			list = (List) paramMap.get("list");
		}

		return list;
	}

	@Override
	protected String getEditablePropertyNames() {
		Goods goodsDef = (Goods) getTmpFormObject();
		Long usestatus = goodsDef.getUsestatus(); 
		if ((usestatus != null && usestatus.equals(1L)) || !isWfEditable(goodsDef)) {
			// 设置为只有备注可编辑
			return "memo";
		}
		return super.getEditablePropertyNames();
	}

	@Override
	protected Vector<String> getCanModifiedWhenReadOnlyFields() {

		Vector<String> v = super.getCanModifiedWhenReadOnlyFields();
		v.add("taxnumber");
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		String pubModifymans = null;
		try {
			// If either parameter lookup throws, i_item_code is not added and pubModifymans stays
			// null, so the employee-based fields below are skipped as well.
			String startZsInterface = getSubSysParam(entryid, "startZsInterface");
			pubModifymans = getSubSysParam(entryid, "pubModifymans");
            Goods ec = (Goods) getTmpFormObject();
			// The literal "null" stands for a missing item code, so one equals test covers it.
			String i_item_code = ec.getI_item_code() == null ? "null" : ec.getI_item_code();
			// The item code stays modifiable while the trace interface is off (null, empty or "0")
			// or while no code has been assigned yet.
			if ((startZsInterface == null || startZsInterface.equals("") || startZsInterface.equals("0")) || i_item_code.equals("null")) {
				v.add("i_item_code");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		v.add("zx_personname");
		v.add("proprice");
		v.add("goodstypeqty");
		String editReportNo = getRoleOpParams("editReportNo");
		// reportno is added only when the role parameter editReportNo is exactly "1".
		if (!ObjectHelper.isNULL(editReportNo) && "1".equals(editReportNo)) {
			v.add("reportno");
		}
		Long empid = ErpClientUserManager.getEmployee().getEmployeeId();
		if(!ObjectHelper.isNULL(pubModifymans)) {
			// pubModifymans is a comma-separated list of employee ids. For example, with "101,205"
			// only employee 205 or 101 gets the four code fields. A blank or non-numeric entry
			// throws NumberFormatException from Long.valueOf, which is not caught here.
			String[] split = pubModifymans.split(",");
			List<Long> tmpList = new ArrayList<Long>();
			for(int i = 0 ; i < split.length ; i ++ ) {
				tmpList.add(Long.valueOf(split[i]));
			}
			if(tmpList.contains(empid)){
				v.add("currencyname");
				v.add("opcode");
				v.add("shortcode");
				v.add("goodsno");
			}
		}
		return v;
	}

	@Override
	protected String getReadOnlyPropertyNames() {
		Goods goodsDef = (Goods) getTmpFormObject();
		Long usestatus = goodsDef.getUsestatus();
		/** 已启用或流程不可编辑时，除少数字段外均设置为只读 */
		if ((usestatus != null && usestatus.equals(1L)) || !isWfEditable(goodsDef)) {
			StringBuffer fields = new StringBuffer();
			Vector<String> defaultEditProperyNames = getDefaultEditProperyNames();
			Iterator iterator = defaultEditProperyNames.iterator();
			while (iterator.hasNext()) {
				String field = (String) iterator.next();
				if (field.equals("taxnumber")) {
					System.out.println("222");
				}
				// This exclusion list matches the fields made modifiable in
				// getCanModifiedWhenReadOnlyFields, with headMan.employeeId as an extra exception.
				if (!field.equals("memo") && !field.equals("headMan.employeeId") && !field.equals("taxnumber")&&!field.equals("i_item_code")&&!field.equals("zx_personname")&&!field.equals("proprice")&&!field.equals("shortcode")&&!field.equals("currencyname")&&!field.equals("opcode")&&!field.equals("goodsno")&&!field.equals("goodstypeqty")) {
					fields.append(",");
					fields.append(field);
				}

			}
			return fields.toString().substring(1);
		}
		return "";
	}

	@Override
	public ActionCommand[] getPickerOtherActionCommands(String name, final Picker pickerView)
	{
		if (name.equals("factory.factoryopcode")) {
			ActionCommand otherActionCommand = new ActionCommand("newFactory") {
				protected void doExecuteCommand() {
					FactoryTableForm othertableForm = new FactoryTableForm(new EOTDataStore(), new FactoryView()
							.getModelId());
					Factory factory = new Factory();
					// A new factory is prefilled with the server date and the current employee as
					// both object and id.
					factory.setCredate(EOTServerHelper.getServerSysDate());
					factory.setInputMan(ErpClientUserManager.getEmployee());
					factory.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
					final FactoryForm otherForm = new FactoryForm(factory, new FactoryView().getModelId());
					EOTDataStore dataStore = new EOTDataStore();
					PropertyesDialog dialog = new PropertyesDialog(othertableForm, othertableForm.getId(), dataStore,
							otherForm, null, null) {

						@SuppressWarnings({ "unchecked", "rawtypes" })
						@Override
						protected boolean onFinish() {
							EOTEntity entity = otherForm.getTmpFormObject();
							// Saving stops if either canFinish or onCheck fails, so the dialog
							// stays open. canFinish is checked before onCheck.
							boolean canFinish = otherForm.canFinish();
							if (!canFinish)
								return false;

							boolean onCheck = otherForm.onCheck();
							if (!onCheck)
								return false;

							// The save request takes a tree: a root node holding the relation and
							// one child holding the entity. Only the factory save also sets a
							// "flag" parameter and a factoryid relation mapping.
							EOTEntityRelation relation = new EOTEntityRelation();
							relation.getParamMap().put("flag", "1");
							relation.getRelationMap().put("factoryid", "factoryid");
							DefaultMutableTreeNode root = new DefaultMutableTreeNode(relation);
							DefaultMutableTreeNode node = new DefaultMutableTreeNode();
							node.setUserObject(entity);
							root.add(node);

							// 后台调用
							Courier courier = new Courier();
							courier.addObject("root", root);
							courier.addObject("roleOpParams", new HashMap());

							EOTReqHelper req = new EOTReqHelper();
							Courier respCourier = req.sendRequest(courier, "eotserver", "factory_save");
							Map<String, Object> paramMap = respCourier.getParamMap();
							String message = (String) paramMap.get("message");
							message = (String) paramMap.get("message");
							if (message != null)
								GoodsForm.this.showMessage("提示", message);

							// The server returns its own root, and the saved entity is read from
							// its first child.
							root = (DefaultMutableTreeNode) paramMap.get("root");
							root.getUserObject();
							DefaultMutableTreeNode childAt = (DefaultMutableTreeNode) root.getChildAt(0);
							// The result list is cleared before the add, so the new record is the
							// only row the picker shows.
							pickerView.getView().getResultTable().getFinalEventList().clear();
							pickerView.getView().getResultTable().getFinalEventList().add(childAt.getUserObject());
							return true;
						}

					};

					dialog.addPropertyChangeListener(othertableForm);
					dialog.showDialog();

				}
			};

			return new ActionCommand[] { otherActionCommand };
		}

		if ("adapmodel".equals(name)) {
			ActionCommand otherActionCommand = new ActionCommand("newModel") {
				protected void doExecuteCommand() {
					ModelManageTableForm othertableForm = new ModelManageTableForm(new EOTDataStore(), new ModelManageView()
							.getModelId());
					ModelManage modelmanage = new ModelManage();
					// The model record gets the same server-date and current-employee prefill as a
					// factory.
					modelmanage.setCredate(EOTServerHelper.getServerSysDate());
					modelmanage.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
					modelmanage.setInputMan(ErpClientUserManager.getEmployee());
					final ModelManageForm otherForm = new ModelManageForm(modelmanage, new ModelManageView()
							.getModelId());
					EOTDataStore dataStore = new EOTDataStore();
					PropertyesDialog dialog = new PropertyesDialog(othertableForm, othertableForm.getId(), dataStore,
							otherForm, null, null) {

						@SuppressWarnings({ "unchecked", "rawtypes" })
						@Override
						protected boolean onFinish() {
							EOTEntity entity = otherForm.getTmpFormObject();
							boolean canFinish = otherForm.canFinish();
							if (!canFinish)
								return false;

							boolean onCheck = otherForm.onCheck();
							if (!onCheck)
								return false;

							// No relation parameters are set for a model save.
							EOTEntityRelation relation = new EOTEntityRelation();
							DefaultMutableTreeNode root = new DefaultMutableTreeNode(relation);
							DefaultMutableTreeNode node = new DefaultMutableTreeNode();
							node.setUserObject(entity);
							root.add(node);

							// 后台调用
							Courier courier = new Courier();
							courier.addObject("root", root);
							courier.addObject("roleOpParams", new HashMap());

							EOTReqHelper req = new EOTReqHelper();
							Courier respCourier = req.sendRequest(courier, "eotserver", "modelManage_save");
							Map<String, Object> paramMap = respCourier.getParamMap();
							String message = (String) paramMap.get("message");
							message = (String) paramMap.get("message");
							if (message != null)
								GoodsForm.this.showMessage("提示", message);

							root = (DefaultMutableTreeNode) paramMap.get("root");
							root.getUserObject();
							DefaultMutableTreeNode childAt = (DefaultMutableTreeNode) root.getChildAt(0);
							pickerView.getView().getResultTable().getFinalEventList().clear();
							pickerView.getView().getResultTable().getFinalEventList().add(childAt.getUserObject());
							return true;
						}

					};

					dialog.addPropertyChangeListener(othertableForm);
					dialog.showDialog();

				}
			};

			return new ActionCommand[] { otherActionCommand };
		}
		
		if (name.equals("matchname")) {
			ActionCommand otherActionCommand = new ActionCommand("newMatch") {
				protected void doExecuteCommand() {
					MatchTableForm othertableForm = new MatchTableForm(new EOTDataStore(), new MatchView()
							.getModelId());
					// A new match starts with no prefilled fields.
					Match match = new Match();
					final MatchForm otherForm = new MatchForm(match, new MatchView().getModelId());
					EOTDataStore dataStore = new EOTDataStore();
					PropertyesDialog dialog = new PropertyesDialog(othertableForm, othertableForm.getId(), dataStore,
							otherForm, null, null) {

						@SuppressWarnings({ "unchecked", "rawtypes" })
						@Override
						protected boolean onFinish() {
							EOTEntity entity = otherForm.getTmpFormObject();
							boolean canFinish = otherForm.canFinish();
							if (!canFinish)
								return false;

							boolean onCheck = otherForm.onCheck();
							if (!onCheck)
								return false;

							// No relation parameters are set for a match save.
							EOTEntityRelation relation = new EOTEntityRelation();
							DefaultMutableTreeNode root = new DefaultMutableTreeNode(relation);
							DefaultMutableTreeNode node = new DefaultMutableTreeNode();
							node.setUserObject(entity);
							root.add(node);

							// 后台调用
							Courier courier = new Courier();
							courier.addObject("root", root);
							courier.addObject("roleOpParams", new HashMap());

							EOTReqHelper req = new EOTReqHelper();
							Courier respCourier = req.sendRequest(courier, "eotserver", "match_save");
							Map<String, Object> paramMap = respCourier.getParamMap();
							String message = (String) paramMap.get("message");
							message = (String) paramMap.get("message");
							if (message != null)
								GoodsForm.this.showMessage("提示", message);

							root = (DefaultMutableTreeNode) paramMap.get("root");
							DefaultMutableTreeNode childAt = (DefaultMutableTreeNode) root.getChildAt(0);
							pickerView.getView().getResultTable().getFinalEventList().clear();
							pickerView.getView().getResultTable().getFinalEventList().add(childAt.getUserObject());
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

	@Override
	protected Boolean isFieldNecessary(String field) {

		if (field.equals("approvedocno")) {
			Long importflag = (Long) getPropertyValue("importflag");
			Long gspflag = (Long) getPropertyValue("gspflag");
			String busiscopename = (String) getPropertyValue("busiscopename");
			// Because && binds tighter than ||, this is an OR of independent reasons to drop the
			// requirement: imported, gspflag null or 0, systemType "2", or scope "中药材" or "中药饮片".
			// For example, with gspflag 1, importflag 0, systemType "1" and a null scope, the
			// number is required.
			if (importflag != null && importflag.equals(1L) || gspflag == null
					|| gspflag.equals(0L)|| EOTCacheOnClient.systemType != null
							&& EOTCacheOnClient.systemType.equals("2")||(busiscopename != null && (busiscopename.equals("中药材")||busiscopename.equals("中药饮片")))) {
				return false;
			} else {
				return true;
			}
		}

		if (field.equals("registdocno")) {
			Long importflag = (Long) getPropertyValue("importflag");
			Long gspflag = (Long) getPropertyValue("gspflag");
			// registdocno is required only when gspflag is 1 and the goods are either imported or
			// running under systemType "2".
			if (importflag != null && importflag.equals(1L) || EOTCacheOnClient.systemType != null
					&& EOTCacheOnClient.systemType.equals("2")) {
				if (gspflag != null && gspflag.equals(1L)) {
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		}
		
		if (field.equals("factory.factoryopcode")) {
			String busiscopename = (String) getPropertyValue("busiscopename");
			// Same rule as needfactory: only "中药材" makes the factory optional.
			if ("中药材".equals(busiscopename)) {
				return false;
			} else {
				return true;
			}
		}

		if (field.equals("licenseClass.classopcode") || field.equals("medicinetypename")) {
			Long gspflag = (Long) getPropertyValue("gspflag");
			if (gspflag != null && gspflag.equals(1L)) {
				return true;
			} else {
				return false;
			}
		}

		if (field.equals("productionno")) {
			Long gspflag = (Long) getPropertyValue("gspflag");
			if (gspflag != null && gspflag.equals(1L)) {
				return true;
			} else {
				return false;
			}
		}
		
		if(field.equals("prodarea")) {
			String busiscopename = (String) getPropertyValue("busiscopename");
			if ("中药材".equals(busiscopename) || "中药饮片".equals(busiscopename)) {
				return true;
			} else {
				return false;
			}
		}
		
		if (field.equals("periodunit") || field.equals("validperiod")) {
			String cdenable = getRoleOpParams("cdenable");
			Long validflag = (Long) getPropertyValue("validflag");
			// Required when validflag is 1 and the role parameter cdenable is null or empty; any
			// cdenable value lifts the requirement.
			if (validflag.equals(1L) && (cdenable == null || ("").equals(cdenable))) {
				return true;
			} else {
				return false;
			}
		}
		if (field.equals("fqxfl")) {
			// A null category is read as 0, so fqxfl is required only for category 4.
			Long category = (Long) getPropertyValue("category")==null?0L:(Long) getPropertyValue("category");
			if (category != null && !category.equals(4L)) {
				return false;
			}else {
				return true;
			}
		}
		if (field.equals("zx_personname")) {
			// Matches the onCheck rule that makes zx_personname mandatory under systemType "1".
			if(EOTCacheOnClient.systemType != null && EOTCacheOnClient.systemType.equals("1")){
				return true;
			}else {
				return false;
			}
		}
		try {
			// Applies only when propriceflag is "1". Other fields, or an exception from the
			// lookup, fall through to the base form.
			String propriceflag = getSubSysParam(getSubsystemid(), "propriceflag");
			if ("1".equals(propriceflag)) {
				if (field.equals("proprice")) {
					Long category = (Long) getPropertyValue("category") == null ? 0L : (Long) getPropertyValue("category");
					if (category.longValue() == 1 || category.longValue() == 9) {
						return true;
					}else {
						return false;
					}
				}
				if (field.equals("goodstypeqty")) {
					Long category = (Long) getPropertyValue("category") == null ? 0L : (Long) getPropertyValue("category");
					if (category.longValue() == 2) {
						return true;
					}else {
						return false;
					}
				}
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
		return super.isFieldNecessary(field);
	}

	@Override
	public boolean checkValue(String fieldName, Object newValue, Object oldValue) {
		// Only a non-null goods name is checked here; a null name goes to the base check.
		if (fieldName.equals("goodsname")) {
			String goodsname = (String) newValue;
			if (goodsname != null) {
				if (isContainCHSPunctuation(goodsname)) { // 判断是否包含中文标点
					// JOptionPane returns 0 for Yes, which rejects the value so the user can
					// correct the punctuation. No, Cancel or closing the dialog returns true and
					// keeps the value.
					int showConfirmDialog = JOptionPane.showConfirmDialog(null, "存在中文标,继续操作点击取消,更正点击是");
					if (showConfirmDialog == 0) {
						return false;
					} else {
						return true;
					}
				}
				return true;
			}
		}
		return super.checkValue(fieldName, newValue, oldValue);
	}
	@Override
	public boolean onCheck() {
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		try {
			String startZsInterface = getSubSysParam(entryid, "startZsInterface");
			if(startZsInterface != null && startZsInterface.equals("1")){
				String i_item_code = (String) getPropertyValue("i_item_code");
				String busiscopename = (String) getPropertyValue("busiscopename");
				// Under the trace interface, every scope except "中药材" and "中药饮片" needs a centre
				// item code; an empty string counts as missing.
				if (!busiscopename.equals("中药材") && !busiscopename.equals("中药饮片") && (i_item_code == null || i_item_code.isEmpty())) {
					showMessage("提示", "启用追溯接口，中心品种编码必填");
					return false;
				} 
			}
			String zx_personname = (String) getPropertyValue("zx_personname");
			if(EOTCacheOnClient.systemType != null && EOTCacheOnClient.systemType.equals("1")&& ObjectHelper.isNULL(zx_personname)){
				showMessage("提示", "上市许可持有人必填");
				return false;
			}
			String propriceflag = getSubSysParam(getSubsystemid(), "propriceflag");
			// With propriceflag "1", categories 1 and 9 need a non-null, non-negative inbound
			// price, and category 2 needs units strictly greater than zero. For example, a price
			// of 0 passes, but a goodstypeqty of 0 fails.
			if ("1".equals(propriceflag)) {
				Long category = (Long) getPropertyValue("category");
				BigDecimal proprice = (BigDecimal) getPropertyValue("proprice");
				BigDecimal goodstypeqty = (BigDecimal) getPropertyValue("goodstypeqty");
				// 非成品判断入库价不能为空
				if (category.longValue() == 1 || category.longValue() == 9){
					if (proprice == null) {
						showMessage("提示", "入库价不能为空！");
						return false;
					}
				}
				// 非成品判断入库价不能为负数
				if (category.longValue() == 1 || category.longValue() == 9){
					// The null check above returns first, so proprice is non-null when it is
					// compared here.
					if (BigDecimal.ZERO.compareTo(proprice) > 0) {
						showMessage("提示", "入库价不能为负数！");
						return false;
					}
				}
				// 成品判断入库单位份数不能为空
				if (category.longValue() == 2){
					if (goodstypeqty == null) {
						showMessage("提示", "成品入库单位份数不能为空！");
						return false;
					}
				}
				// 成品判断入库单位份数必须大于零
				if (category.longValue() == 2){
					if (BigDecimal.ZERO.compareTo(goodstypeqty) >= 0) {
						showMessage("提示", "成品入库单位份数必须大于零！");
						return false;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return super.onCheck();
	}

	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// Extra filters for two pickers: license classes are limited to the GOODS data type, and
		// factories to those with usestatus 1. The factory filter is raw SQL in which {alias}
		// stands for the picker's own table.
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		if ("licenseClass.classopcode".equals(fieldName)) {
			HighQuery query = new HighQuery();
			query.setProperties("datatype"); // 许可分类的数据类型
			query.setValue1(LicenseClassType.GOODS);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			return querylist;
		}
		if (fieldName.equals("factory.factoryopcode")) {
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			String wheres = " exists (select 1 from pub_factory t where t.factoryid={alias}.factoryid and t.usestatus=1)";
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		}
		return super.getPickerOtherWheres(fieldName);
	}

	@Override
	protected Boolean isCustomPicker(String property) {
		// These two fields open the tree dialogs in callCustomPickerOperation instead of the
		// standard picker.
		if ("medicinetypename".equals(property) || "busiscopename".equals(property)) {
			return true;
		}
		return super.isCustomPicker(property);
	}

	@Override
	public void callCustomPickerOperation(String pickerName) {
		// The one-argument form always opens the dialog with checkboxes enabled.
		callCustomPickerOperation(pickerName, true);
	}

	@Override
	protected Boolean isFieldEnable(String field) {
		// othermemo is always enabled, whatever the base form decides.
		if ("othermemo".equals(field)) {
			return true;
		}
		return super.isFieldEnable(field);
	}

	public void callCustomPickerOperation(String pickerName, boolean enabled) {
		// Both branches load classes from PUB_GOODS_CLASS as CompanyManageRange rows, pre-check
		// the current selection, and allow a single selection. When OK is pressed with a
		// selection, they write the name and id back. An OK with nothing selected returns early
		// and skips the base handler.
		if ("busiscopename".equals(pickerName)) {
			// 获取用户生产经营范围
			String busiscopenameids = getRoleOpParams("busiscopenameid");
			List busiscopenlist = new ArrayList();
			// The default filter "1<>1" matches nothing, so without granted ids the tree holds
			// only the synthetic root added below.
			String sql_where = " 1<>1 ";
			if (busiscopenameids != null && !"".equals(busiscopenameids)) {
				String[] busiscopeArr = busiscopenameids.split(",");
				for (String string : busiscopeArr) {
					busiscopenlist.add(Long.valueOf(string));
				}
				// The hierarchical query walks from the granted ids down through every descendant
				// class.
				sql_where = " exists (select 1 from pub_goods_class p where p.classid=model.classid "
						+ "connect by p.parentclassid = prior classid start with classid in(" + busiscopenameids
						+ ") )";
			}
			Long entryid = ErpClientUserManager.getEntry().getEntryid();
			String licetypeidMy = "";
			try {
				licetypeidMy = getSubSysParam(entryid, "licetypeidMy");
			} catch (Exception e) {
				e.printStackTrace();
			}
			// When licetypeidMy is set, the filter also admits classes listed in the managed
			// ranges of the current entry's company, under active licenses of that license type,
			// and classes whose own id or parent id is one of the granted ids.
			if(!ObjectHelper.isNULL(licetypeidMy)){
				Long licetypeid = Long.valueOf(licetypeidMy.trim());
				sql_where = " exists (select 1 from pub_goods_class p where p.classid=model.classid and ( "
						+ "exists  (select 1 from " + "(select scopedefid classid from gsp_company_managerage model where "
						+ "exists  (select 1 from gsp_company_license t ,pub_entry t1 where t.entryid=t1.entryid  and "
						+ "t.companyid=t1.entrycompanyid and t.usestatus=1 and t.entryid= " + entryid
				        + " and t.licensetypeid = " + licetypeid + " and t.licenseid=model.licenseid ))"
						+ " t where t.classid=p.classid ) or classid in (" + busiscopenameids + ") or parentclassid in ("
				        + busiscopenameids + ")" + " )" + "connect by p.parentclassid = prior classid start "
						+ "with classid in(" + busiscopenameids + ") )";
			}
			String sql = "select model.classid as scopedefid"
					+ ", model.classname as scopename,model.parentclassid from PUB_GOODS_CLASS model "
					+ "where classtypeid = 3 and " + sql_where;
			List<CompanyManageRange> scopeList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null,
					CompanyManageRange.class);
			// 当前已选的经营范围作为默认勾选项
			List<CompanyManageRange> tmpScopeList = new ArrayList<CompanyManageRange>();
			String busiscopename = (String) getPropertyValue("busiscopename");
			Long busiscope = (Long) getPropertyValue("busiscope");
			if (!ObjectHelper.isNULL(busiscopename) && !ObjectHelper.isNULL(busiscope)) {
				CompanyManageRange temp = new CompanyManageRange();
				temp.setScopedefid(busiscope);
				temp.setScopename(busiscopename);
				// The current scope is passed only when both its name and id are set, and it
				// becomes the pre-checked node.
				tmpScopeList.add(temp);
			}

			// Synthetic root with id 0 that the granted classes are hung under.
			CompanyManageRange temp = new CompanyManageRange();
			temp.setScopedefid(0L);
			temp.setScopename("经营分类");
			scopeList.add(temp);
			// Granted classes are re-parented to the synthetic root so they appear as top-level
			// nodes. For example, with ids "12,34", classes 12 and 34 get parentclassid 0, while
			// the root itself is skipped by the id check.
			for (CompanyManageRange companyManageRange : scopeList) {
				if (busiscopenlist.contains(companyManageRange.getScopedefid())
						&& companyManageRange.getScopedefid() != 0L) {
					companyManageRange.setParentclassid(0L);
				}
			}
			CheckBoxTree tree = EOTCheckBoxTree.initCheckBoxTree(null, tmpScopeList, scopeList);
			// The enabled argument only switches the checkboxes; the dialog opens either way.
			tree.setCheckBoxEnabled(enabled);
			tree.getCheckBoxTreeSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
			EOTDialogResult result = new EOTDialogResult(); // 存放结果集的容器
			EOTCheckTreeDialog dialog = new EOTCheckTreeDialog(getTableForm(), tree, result);
			dialog.setTitle("设置经营范围");
			dialog.showDialog();
			if (result.isOK()) {
				List<CompanyManageRange> resultList = EOTCheckBoxTree.<CompanyManageRange>convertResult(result
						.getResultList());
				if (resultList.size() == 0)
					return;
				// Single selection means at most one result, and the first one is taken.
				CompanyManageRange manage = resultList.get(0);
				setPropertyValue("busiscopename", manage.getScopename());
				setPropertyValue("busiscope", manage.getScopedefid());
			}

		} else if ("medicinetypename".equals(pickerName)) {
			// classtypeid 2 selects dosage-type classes. This list is not filtered by role and has
			// no synthetic root.
			String sql = "select model.classid as scopedefid"
					+ ", model.classname as scopename,model.parentclassid from PUB_GOODS_CLASS model where classtypeid = 2";
			List<CompanyManageRange> scopeList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null,
					CompanyManageRange.class);
			// 当前已选的剂型作为默认勾选项
			List<CompanyManageRange> tmpScopeList = new ArrayList<CompanyManageRange>();
			String medicinetypename = (String) getPropertyValue("medicinetypename");
			Long medicinetype = (Long) getPropertyValue("medicinetype");
			if (!ObjectHelper.isNULL(medicinetypename) && !ObjectHelper.isNULL(medicinetype)) {
				CompanyManageRange temp = new CompanyManageRange();
				temp.setScopedefid(medicinetype);
				temp.setScopename(medicinetypename);
				tmpScopeList.add(temp);
			}
			CheckBoxTree tree = EOTCheckBoxTree.initCheckBoxTree(null, tmpScopeList, scopeList);
			tree.setCheckBoxEnabled(enabled);
			tree.getCheckBoxTreeSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
			EOTDialogResult result = new EOTDialogResult(); // 存放结果集的容器
			EOTCheckTreeDialog dialog = new EOTCheckTreeDialog(getTableForm(), tree, result);
			dialog.setTitle("设置剂型范围");
			dialog.showDialog();
			if (result.isOK()) {
				List<CompanyManageRange> resultList = EOTCheckBoxTree.<CompanyManageRange>convertResult(result
						.getResultList());
				if (resultList.size() == 0)
					return;
				CompanyManageRange manage = resultList.get(0);
				setPropertyValue("medicinetypename", manage.getScopename());
				// Name and id are written as a pair so that isHideField and the other name-based
				// rules see a consistent value.
				setPropertyValue("medicinetype", manage.getScopedefid());
			}
		}
		// The base picker handler runs after either dialog, and for any other picker name.
		super.callCustomPickerOperation(pickerName);
	}

	/**
	 * Per-instance SLF4J logger bound to this class.
	 */
	private Logger logger = LoggerFactory.getLogger(GoodsForm.class);
}
