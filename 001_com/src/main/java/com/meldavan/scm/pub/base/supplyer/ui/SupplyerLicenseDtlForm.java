/*
 * Edit form for one supplier license detail record, built on the EOTForm hooks. Almost every rule
 * depends on the chosen license type's flags (validflag, licensecodeflag, rangeflag,
 * medicinetypecontrol, entrust, goodsrangeflag), which findLicenseType fetches from the server and
 * caches in a static map. Those flags decide which fields are required, hidden, read-only or
 * editable. Four properties open custom pickers. Each picker sends the user's selection to the
 * server and writes comma-joined ids and names, or server-computed entrust text, back into the
 * form. Changing the end date recomputes the remaining days.
 */
package com.meldavan.scm.pub.base.supplyer.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTCheckBoxTree;
import com.meldavan.platform.gui.baseui.EOTCheckTreeDialog;
import com.meldavan.platform.gui.baseui.EOTDialogResult;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyManageRange;
import com.meldavan.scm.gsp.base.companylicenseapprove.domain.CompanyLicenseApprove;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;
import com.meldavan.scm.gsp.entrust.employee.ui.EtemployeeTableForm;
import com.meldavan.scm.gsp.entrust.employee.ui.ModifyEtemployeeDialog;
import com.meldavan.scm.gsp.entrust.goods.ui.EtgoodsTableForm;
import com.meldavan.scm.gsp.entrust.goods.ui.ModifyEtgoodsDialog;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.base.supplyer.domain.SupplyerLicenseDtl;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.jidesoft.swing.CheckBoxTree;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyerLicenseDtlForm extends EOTForm {


	private static final long serialVersionUID = 1L;
	/**
	 * Cache from license type id to license type, shared by every instance and filled only by
	 * findLicenseType. Entries are only ever added, so a type loaded once keeps its flags while
	 * the class stays loaded.
	 */
	private static Map<Long, LicenseType> licenseTypeMap = new HashMap<Long, LicenseType>();

	/**
	 * Passes the entity and model id to the base form, then also uses the model id as the form's
	 * id.
	 */
	public SupplyerLicenseDtlForm(SupplyerLicenseDtl supplyerLicenseDtl,
			String modelid) {
		super(supplyerLicenseDtl, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	public boolean getInitFlag() {
		return false;
	}

	/**
	 * Save-time validation. A license type is always required. The type is looked up again by id
	 * through findLicenseType, so the flags come from the cache or the server rather than from the
	 * picked object. When its validflag is 1, both validity dates must be filled, or the form
	 * shows a prompt and refuses.
	 */
	@Override
	public boolean onCheck() {
		LicenseType licenseType = (LicenseType) this
				.getPropertyValue("licenseType");
		if (licenseType == null) {
			showMessage("提示", "证照类型不能为空");
			return false;
		}
		Long licensetypeid = licenseType.getLicensetypeid();
		LicenseType qlicenseType = findLicenseType(licensetypeid);
		Long validflag = qlicenseType.getValidflag();
		if (validflag.equals(1L)) {
			Date validenddate = (Date) this.getPropertyValue("validenddate");
			Date validondate = (Date) this.getPropertyValue("validondate");
			if (validenddate == null || validondate == null) {
				showMessage("提示", "该类型的证照是效期控制类型证照。\n【效期起始时间】,【效期结束时间】不能为空");
				return false;
			}
		}
		return true;
	}

	/**
	 * Decides per field whether it is required, from the license type flags. Each branch reads
	 * licenseType.licensetypeid and treats "no type chosen" as not required. Fields without a
	 * branch defer to the base form. Example: a type with rangeflag 1 makes goodsbusiscopeids and
	 * noincludecode required, and with rangeflag null or 0 neither is.
	 */
	protected Boolean isFieldNecessary(String field) {
		if (field.equals("validenddate") || field.equals("validondate")) {
			Long licensetypeid = (Long) this
					.getPropertyValue("licenseType.licensetypeid");
			if (licensetypeid == null) {
				return false;
			}
			LicenseType licenseType = findLicenseType(licensetypeid);
			Long validflag = licenseType.getValidflag();
			if (!validflag.equals(1L)) {
				return false;
			} else {
				return true;
			}
		} else if (field.equals("licensecode")) {
			Long licensetypeid = (Long) this
					.getPropertyValue("licenseType.licensetypeid");
			if (licensetypeid == null) {
				return false;
			}
			LicenseType qlicenseType = findLicenseType(licensetypeid);
			// A null licensecodeflag counts as 0, so the license code is required only when the
			// flag is exactly 1.
			Long licensecodeflag = qlicenseType.getLicensecodeflag() == null ? 0
					: qlicenseType.getLicensecodeflag();
			if (!licensecodeflag.equals(1l)) {
				return false;
			} else {
				return true;
			}
		} else if ("goodsbusiscopeids".equals(field)) {
			Long licensetypeid = (Long) this
					.getPropertyValue("licenseType.licensetypeid");
			if (licensetypeid != null) {
				LicenseType findLicenseType = findLicenseType(licensetypeid);
				Long rangeflag = findLicenseType.getRangeflag();
				if (rangeflag != null && rangeflag.equals(1L)) {
					return true;
				}
			}
			return false;
		} else if ("noincludecode".equals(field)) {
			Long licensetypeid = (Long) this
					.getPropertyValue("licenseType.licensetypeid");
			if (licensetypeid != null) {
				LicenseType findLicenseType = findLicenseType(licensetypeid);
				Long rangeflag = findLicenseType.getRangeflag();
				if (rangeflag != null && rangeflag.equals(1L)) {
					return true;
				}
			}
			return false;
		} else if ("year".equals(field)) {
			Long licensetypeid = (Long) this
					.getPropertyValue("licenseType.licensetypeid");
			// The year field is required only for license type id 70, and no cached type lookup is
			// needed for this.
			if (licensetypeid != null && licensetypeid.longValue() == 70) {
				return true;
			}
			return false;
		} else if ("goodsclasscopeids".equals(field)) {
			Long licensetypeid = (Long) this
					.getPropertyValue("licenseType.licensetypeid");
			if (licensetypeid != null) {
				LicenseType findLicenseType = findLicenseType(licensetypeid);
				Long medicinetypeControl = findLicenseType
						.getMedicinetypecontrol();
				if (medicinetypeControl != null
						&& medicinetypeControl.equals(1L)) {
					return true;
				}
			}
			return false;
		} else if ("employeeentrustids".equals(field)) {
			Long licensetypeid = (Long) this
					.getPropertyValue("licenseType.licensetypeid");
			if (licensetypeid != null) {
				LicenseType findLicenseType = findLicenseType(licensetypeid);
				Long entrust = findLicenseType.getEntrust();
				if (entrust != null && entrust.equals(1L)) {
					return true;
				}
			}
			return false;
		} else if ("goodsentrustids".equals(field)
				|| "entrusttype".equals(field)) {
			Long licensetypeid = (Long) this
					.getPropertyValue("licenseType.licensetypeid");
			Long entrusttype = (Long) this.getPropertyValue("entrusttype");
			if (licensetypeid != null) {
				LicenseType findLicenseType = findLicenseType(licensetypeid);
				Long goodsrangeflag = findLicenseType.getGoodsrangeflag();
				if (goodsrangeflag != null && goodsrangeflag.equals(1L)) {
					// With goodsrangeflag 1, entrusttype is always required, but goodsentrustids
					// is exempt when entrusttype is 3. This matches onValueChanged, which clears
					// the goods entrust fields for that value.
					if ("goodsentrustids".equals(field)
							&& !ObjectHelper.isNULL(entrusttype)
							&& 3L == entrusttype) {
						return false;
					}
					return true;
				}
			}
			return false;
		} else if ("licenseflag".equals(field)) {
			Long licensetypeid = (Long) this
					.getPropertyValue("licenseType.licensetypeid");
			if (licensetypeid != null) {
				LicenseType findLicenseType = findLicenseType(licensetypeid);
				Long validflag = findLicenseType.getValidflag();
				if (validflag != null && validflag.equals(1L)) {
					return false;
				}
				return true;
			}
		}
		return super.isFieldNecessary(field);
	}

	@Override
	protected Boolean isCustomPicker(String property) {
		if ("employeeentrustids".equals(property)
				|| "goodsclasscopeids".equals(property)
				|| "goodsbusiscopeids".equals(property)
				|| "goodsentrustids".equals(property)) {
			return true;
		}
		return super.isCustomPicker(property);
	}

	/**
	 * Opens the picker with checkboxes enabled, so the user can change the selection.
	 */
	public void callCustomPickerOperation(String pickerName) {
		this.callCustomPickerOperation(pickerName, true);
	}

	/**
	 * Dispatches on picker name. The two tree branches (business scope with class type 3, dosage
	 * form scope with class type 2) and the two entrust-dialog branches all end by calling the
	 * base implementation. An early return skips that call. Passing enabled as false shows the
	 * current selection without allowing changes.
	 */
	public void callCustomPickerOperation(String pickerName, boolean enabled) {
		if ("goodsbusiscopeids".equals(pickerName)) {
			// Without a license id, the business scope picker does nothing, and it returns before
			// the base call.
			Long licenseid = (Long) getPropertyValue("licenseid");
			if (licenseid == null)
				return;
			// Refuses to edit while any approval record for this license is still pending. A
			// non-empty result shows a prompt and returns.
			String hql = "from " + CompanyLicenseApprove.class.getName()
					+ " as o " + " where o.licenseid=:licenseid "
					+ " and o.approvestatus=:approvestatus) ";
			Map params = new HashMap();
			params.put("licenseid", licenseid);
			params.put("approvestatus", IGspConsts.APPROVE_STATUS_PENDING);
			List<CompanyLicenseApprove> companyLicenseApproveList = (List<CompanyLicenseApprove>) doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,
					CompanyLicenseApprove.class);
			if (!ObjectHelper.isNULL(companyLicenseApproveList)) {
				showMessage("提示", "存在没有审批完成的修改记录，不允许再次修改！");
				return;
			}
			// Loads the ranges already stored for this license, limited to used classes of class
			// type 3, in class order.
			String sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n"
					+ "  from pub_goods_classtype a, pub_goods_class b, gsp_company_managerage c\n"
					+ " where a.classtypeid = b.classtypeid\n"
					+ "   and b.classid = c.scopedefid\n"
					+ "   and a.classtypeid =:classtypeid\n"
					+ "   and a.usestatus =:usestatus\n"
					+ "   and c.licenseid =:licenseid\n"
					+ "   order by b.orderno";
			Map param = new HashMap();
			param.put("classtypeid", 3L);
			param.put("usestatus", 1L);
			param.put("licenseid", licenseid);
			List<CompanyManageRange> tmpScopeList = (List<CompanyManageRange>) doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_SQL, sql, param,
					CompanyManageRange.class);
			// The busiscopenameid role parameter limits the available tree to the subtrees rooted
			// at those class ids, walked with connect by. When it is null or empty, the available
			// list holds only the node added below.
			String busiscopenameids = getRoleOpParams("busiscopenameid");
			List<CompanyManageRange> scopeList = new ArrayList();
			if ((busiscopenameids == null) || ("".equals(busiscopenameids))) {
			} else {
				sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n"
						+ "  from pub_goods_classtype a, pub_goods_class b\n"
						+ " where a.classtypeid = b.classtypeid\n"
						+ "   and a.classtypeid =:classtypeid\n"
						+ "   and a.usestatus =:usestatus\n"
						+ "\t connect by b.parentclassid = prior classid start with classid in("
						+ busiscopenameids + ")"
						+ "   order by b.orderno";
				// Reuses the same parameter map, so classtypeid 3 and usestatus 1 apply here as
				// well.
				scopeList = (List<CompanyManageRange>) doQueryOnClient(
						EOTConstant.QUERY_STRING_TYPE_SQL, sql, param,
						CompanyManageRange.class);
			}
			// Adds a node with scopedefid 0 and a fixed heading label to the available list before
			// the tree is built.
			CompanyManageRange temp = new CompanyManageRange();
			temp.setScopedefid(0L);
			temp.setScopename("经营分类");
			scopeList.add(temp);
			// Builds the check tree from the currently stored ranges and the available ranges.
			CheckBoxTree tree = EOTCheckBoxTree.initCheckBoxTree(null,
					tmpScopeList, scopeList);
			tree.setCheckBoxEnabled(enabled);
			EOTDialogResult result = new EOTDialogResult();
			EOTCheckTreeDialog dialog = new EOTCheckTreeDialog(
					getTableForm(), tree, result);
			dialog.setTitle("设置经营范围");
			dialog.showDialog();
			// Nothing is sent or changed unless the dialog was confirmed.
			if (result.isOK()) {

				Supplyer selectData = (Supplyer) getTableForm().getParentForm().getSelectData();
				
				List<CompanyManageRange> resultList = (List<CompanyManageRange>) EOTCheckBoxTree
						.convertResult(result.getResultList());
				for (Iterator iterator = resultList.iterator(); iterator
						.hasNext();) {
					CompanyManageRange object = (CompanyManageRange) iterator
							.next();
					System.out.println(object);
				}

				// The server receives the selected ranges together with the current form object
				// under "entitys". The local fields are updated only after this call returns.
				Map reqParamMap = new HashMap();
				reqParamMap.put("manageRangeList", resultList);
				List dtlList = new ArrayList();
				dtlList.add(this.getTmpFormObject());
				reqParamMap.put("entitys", dtlList);
				sendToServer("setManageRange", reqParamMap);
				// Joins ids and names in the same order, comma-separated. For example, scopes 12
				// "A" and 15 "B" give "12,15" and "A,B". An empty selection writes empty strings
				// to both fields.
				StringBuilder id_set = new StringBuilder();
				StringBuilder name_set = new StringBuilder();
				for (int i = 0; i < resultList.size(); i++) {
					CompanyManageRange manageRange = (CompanyManageRange) resultList
							.get(i);
					if (i > 0) {
						id_set.append(",");
						name_set.append(",");
					}
					id_set.append(manageRange.getScopedefid());
					name_set.append(manageRange.getScopename());
				}
				String rangeids = id_set.toString();
				String rangenames = name_set.toString();
				setPropertyValue("goodsbusiscopeids", rangeids);
				setPropertyValue("goodsbusiscope", rangenames);
			}
		} else if ("goodsclasscopeids".equals(pickerName)) {
			Long licenseid = (Long) getPropertyValue("licenseid");
			String hql = "from " + CompanyLicenseApprove.class.getName()
					+ " as o " + " where o.licenseid=:licenseid "
					+ " and o.approvestatus=:approvestatus) ";
			Map params = new HashMap();
			params.put("licenseid", licenseid);
			params.put("approvestatus", IGspConsts.APPROVE_STATUS_PENDING);
			List<CompanyLicenseApprove> companyLicenseApproveList = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,
					CompanyLicenseApprove.class);
			if (!ObjectHelper.isNULL(companyLicenseApproveList)) {
				showMessage("提示", "存在没有审批完成的修改记录，不允许再次修改！");
				return;
			}
			String sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n"
					+ "  from pub_goods_classtype a, pub_goods_class b, gsp_company_managerage c\n"
					+ " where a.classtypeid = b.classtypeid\n"
					+ "   and b.classid = c.scopedefid\n"
					+ "   and a.classtypeid =:classtypeid\n"
					+ "   and a.usestatus =:usestatus\n"
					+ "   and c.licenseid =:licenseid\n"
					+ "   order by b.orderno";
			Map param = new HashMap();
			param.put("classtypeid", 2L);
			param.put("usestatus", 1L);
			param.put("licenseid", licenseid);
			List<CompanyManageRange> tmpScopeList = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_SQL, sql, param,
					CompanyManageRange.class);
			sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n"
					+ "  from pub_goods_classtype a, pub_goods_class b\n"
					+ " where a.classtypeid = b.classtypeid\n"
					+ "   and a.classtypeid =:classtypeid\n"
					+ "   and a.usestatus =:usestatus\n"
					+ "   order by b.orderno";
			List<CompanyManageRange> scopeList = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_SQL, sql, param,
					CompanyManageRange.class);
			Long classtypeid = Long.valueOf(2L);
			CheckBoxTree tree = EOTCheckBoxTree.initCheckBoxTree(null,
					tmpScopeList, scopeList);
			tree.setCheckBoxEnabled(enabled);
			EOTDialogResult result = new EOTDialogResult();
			EOTCheckTreeDialog dialog = new EOTCheckTreeDialog(
					getTableForm(), tree, result);
			dialog.setTitle("设置剂型范围");
			dialog.showDialog();
			// Only a confirmed dialog sends the selection to setMedicinetypeRange and refreshes
			// the two dosage form fields.
			if (result.isOK()) {

				Supplyer selectData = (Supplyer) getTableForm().getParentForm().getSelectData();
				
				List<CompanyManageRange> resultList = EOTCheckBoxTree
						.convertResult(result.getResultList());
				for (Iterator iterator = resultList.iterator(); iterator
						.hasNext();) {
					CompanyManageRange object = (CompanyManageRange) iterator
							.next();
					System.out.println(object);
				}
				Map reqParamMap = new HashMap();
				reqParamMap.put("medicinetypeRangeList", resultList);
				List dtlList = new ArrayList();
				dtlList.add(this.getTmpFormObject());
				reqParamMap.put("entitys", dtlList);
				sendToServer("setMedicinetypeRange", reqParamMap);
				StringBuilder id_set = new StringBuilder();
				StringBuilder name_set = new StringBuilder();
				for (int i = 0; i < resultList.size(); i++) {
					CompanyManageRange manageRange = (CompanyManageRange) resultList
							.get(i);
					if (i > 0) {
						id_set.append(",");
						name_set.append(",");
					}
					id_set.append(manageRange.getScopedefid());
					name_set.append(manageRange.getScopename());
				}
				String rangeids = id_set.toString();
				String rangenames = name_set.toString();
				setPropertyValue("goodsclasscopeids", rangeids);
				setPropertyValue("goodsclasscope", rangenames);
			}
		} else if ("employeeentrustids".equals(pickerName)) {
			Long licenseid = (Long) getPropertyValue("licenseid");
			Supplyer supplyer = (Supplyer) getTableForm().getParentForm().getSelectData();
			ModifyEtemployeeDialog dlg = new ModifyEtemployeeDialog();
			dlg.setPlayerid(supplyer.getSupplyid());
			dlg.setPlayername(supplyer.getSupplyname());
			dlg.setPlayeropcode(supplyer.getSupplyopcode());
			dlg.setDefaultEnabled(enabled);
			dlg.setLicenseid(licenseid);
			dlg.showDialog();
			EtemployeeTableForm tableForm = dlg.tableForm;
			// The dialog's flag gates the update, so a dialog closed without it leaves the form
			// unchanged.
			if (dlg.flag) {
				Map reqParamMap = new HashMap();
				List dtlList = new ArrayList();
				dtlList.add(this.getTmpFormObject());
				reqParamMap.put("entitys", dtlList);
				reqParamMap.put("type", 2L);// 2是人员
				sendToServer("setEntrust", reqParamMap);
				// After the server call, reloads the license detail by id and copies the
				// server-built entrust text and ids from the first row. This expects the saved
				// record to exist. The audit fields are then set from the client user and the
				// server clock.
				String hql = "from SupplyerLicenseDtl as model where model.licenseid=:licenseid";
				Map param = new HashMap();
				param.put("licenseid", licenseid);
				List<SupplyerLicenseDtl> etemployeeList = doQueryOnClient(
						EOTConstant.QUERY_STRING_TYPE_HQL, hql, param,
						SupplyerLicenseDtl.class);
				setPropertyValue("employeeentrust",
						etemployeeList.get(0).getEmployeeentrust());
				setPropertyValue("employeeentrustids",
						etemployeeList.get(0).getEmployeeentrustids());
				setPropertyValue("modifymanname",
						ErpClientUserManager.getEmployee().getEmployeeName());
				setPropertyValue("lastmodifytime",
						EOTServerHelper.getServerSysDate());
				setPropertyValue("lastmodifyuid",
						ErpClientUserManager.getEmployee().getEmployeeId());
			}
		} else if ("goodsentrustids".equals(pickerName)) {
			// Same flow as the employee branch, but with the goods entrust dialog and the goods
			// entrust fields.
			Long licenseid = (Long) getPropertyValue("licenseid");
			Supplyer supplyer = (Supplyer) getTableForm().getParentForm().getSelectData();
			ModifyEtgoodsDialog dlg = new ModifyEtgoodsDialog();
			dlg.setPlayerid(supplyer.getSupplyid());
			dlg.setPlayername(supplyer.getSupplyname());
			dlg.setPlayeropcode(supplyer.getSupplyopcode());
			dlg.setDefaultEnabled(enabled);
			dlg.setLicenseid(licenseid);
			dlg.showDialog();
			EtgoodsTableForm tableForm = dlg.tableForm;
			if (dlg.flag) {
				Map reqParamMap = new HashMap();
				List dtlList = new ArrayList();
				dtlList.add(this.getTmpFormObject());
				reqParamMap.put("entitys", dtlList);
				reqParamMap.put("type", 3L);// 3是商品
				sendToServer("setEntrust", reqParamMap);
				String hql = "from SupplyerLicenseDtl as model where model.licenseid=:licenseid";
				Map param = new HashMap();
				param.put("licenseid", licenseid);
				List<SupplyerLicenseDtl> etgoodsList = doQueryOnClient(
						EOTConstant.QUERY_STRING_TYPE_HQL, hql, param,
						SupplyerLicenseDtl.class);
				setPropertyValue("goodsentrust",
						etgoodsList.get(0).getGoodsentrust());
				setPropertyValue("goodsentrustids",
						etgoodsList.get(0).getGoodsentrustids());
				setPropertyValue("modifymanname",
						ErpClientUserManager.getEmployee().getEmployeeName());
				setPropertyValue("lastmodifytime",
						EOTServerHelper.getServerSysDate());
				setPropertyValue("lastmodifyuid",
						ErpClientUserManager.getEmployee().getEmployeeId());
			}
		}
		// Reached by every picker name that did not return early, including names this class does
		// not handle itself.
		super.callCustomPickerOperation(pickerName);
	}

	/**
	 * 界面显示控制处理函数， 通过重载此函数,可以决定界面控件是否显示,并不是只对新增时起效
	 * */
	@Override
	public Boolean isHideField(String field) {
		// Hides fields whose license type flags switch them off. When no type is chosen, nothing
		// is hidden and the base form is not consulted. Otherwise each flag group hides its fields
		// unless its flag is 1. Year shows only for type 70, and bankname/accno only for type 71.
		// Anything else defers to the base form.
		Long licensetypeid = (Long) this
				.getPropertyValue("licenseType.licensetypeid");
		if (licensetypeid == null) {
			return false;
		}
		LicenseType findLicenseType = findLicenseType(licensetypeid);
		// Null rangeflag and medicinetypecontrol become 0. The other flags stay nullable because
		// their helpers already treat null as not set.
		Long rangeflag = findLicenseType.getRangeflag() == null ? 0L
				: findLicenseType.getRangeflag();
		Long medicinetypecontrol = findLicenseType.getMedicinetypecontrol() == null ? 0L
				: findLicenseType.getMedicinetypecontrol();
		Long entrust = findLicenseType.getEntrust();
		Long goodsrangeflag = findLicenseType.getGoodsrangeflag();
		Long validflag = findLicenseType.getValidflag();
		if (!isRang(rangeflag)
				&& (field.equals("goodsbusiscopeids")
						|| field.equals("goodsbusiscope") || field
							.equals("noincludecode"))) {
			return true;
		}
		if (!isMedicine(medicinetypecontrol)
				&& (field.equals("goodsclasscopeids") || field
						.equals("goodsclasscope"))) {
			return true;
		}
		if (!isenTrust(entrust)
				&& (field.equals("employeeentrustids") || field
						.equals("employeeentrust"))) {
			return true;
		}
		if (licensetypeid != null && !licensetypeid.equals(70l)
				&& (field.equals("year"))) {
			return true;
		}
		if (licensetypeid != null && !licensetypeid.equals(71l)
				&& (field.equals("bankname") || field.equals("accno"))) {
			return true;
		}
		if (!isGoodsrange(goodsrangeflag)
				&& (field.equals("goodsentrust") || field
						.equals("goodsentrustids") || field
						.equals("entrusttype"))) {
			return true;
		}
		// licenseflag is hidden when validflag is 1, mirroring isFieldNecessary, where it is
		// required only when validflag is not 1.
		if(!isVali(validflag) && (field.equals("licenseflag"))){
			return true;
		}
		return super.isHideField(field);
	}

	/**
	 * Has the opposite sense of the helpers below: true unless validflag is exactly 1, with null
	 * counting as true.
	 */
	private boolean isVali(Long validflag) {
		if (validflag != null && validflag.equals(1L)) {
			return false;
		}
		return true;
	}
	/**
	 * True only when the flag is exactly 1. Null or any other value counts as off. isMedicine,
	 * isenTrust and isGoodsrange apply the same test to their flags.
	 */
	private boolean isRang(Long rangeflag) {
		if (rangeflag != null && rangeflag.equals(1L)) {
			return true;
		}
		return false;
	}

	private boolean isMedicine(Long medicinetypecontrol) {
		if (medicinetypecontrol != null && medicinetypecontrol.equals(1L)) {
			return true;
		}
		return false;
	}

	private boolean isenTrust(Long entrust) {
		if (entrust != null && entrust.equals(1L)) {
			return true;
		}
		return false;
	}

	private boolean isGoodsrange(Long goodsrangeflag) {
		if (goodsrangeflag != null && goodsrangeflag.equals(1L)) {
			return true;
		}
		return false;
	}

	/**
	 * Reacts to edits before handing the event to the base form. A new license type clears both
	 * dates, and its validflag decides whether they are editable and required. The license code is
	 * always left editable and is required only when licensecodeflag is 1.
	 */
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
		if (propertyName.equals("licenseType")) {
			resetProperty("validenddate");
			resetProperty("validondate");
			LicenseType licenseType = (LicenseType) value;
			Long licensetypeid = licenseType.getLicensetypeid();
			LicenseType qlicenseType = findLicenseType(licensetypeid);
			Long validflag = qlicenseType.getValidflag();
			if (!validflag.equals(1L)) {
				canEditable("validenddate", false);
				canEditable("validondate", false);
				setFieldUnNecessary("validenddate");
				setFieldUnNecessary("validondate");
			} else {
				canEditable("validenddate", true);
				canEditable("validondate", true);
				setFieldNecessary("validenddate");
				setFieldNecessary("validondate");
			}
			Long licensecodeflag = qlicenseType.getLicensecodeflag() == null ? 0
					: qlicenseType.getLicensecodeflag();
			if (!licensecodeflag.equals(1l)) {
				setFieldUnNecessary("licensecode");
				canEditable("licensecode", true);
			} else {
				setFieldNecessary("licensecode");
				canEditable("licensecode", true);
			}
		} else if (propertyName.equals("entrusttype")) {
			// The value is read through toString, so a Long or a numeric string both parse.
			// Entrust type 3 clears the goods entrust text and ids and makes the ids optional.
			Long entrusttype = Long.valueOf(value.toString());
			if (3L == entrusttype) {
				resetProperty("goodsentrust");
				resetProperty("goodsentrustids");
				setFieldUnNecessary("goodsentrustids");
			} else {
				setFieldNecessary("goodsentrustids");
			}
		}else if (propertyName.equals("validenddate")) {
			// Both today and the end date are cut to midnight by formatting and parsing, so the
			// difference counts whole days. For example, an end date three days ahead gives "3",
			// today gives "0", and yesterday gives the expired text.
			SimpleDateFormat sdf =  new SimpleDateFormat("yyyy-MM-dd");
			Date enddate = (Date) value;
			String effectivedate=null;
			try {
				if(enddate!=null){
					Date smdate=sdf.parse(sdf.format(new Date()));
					Date bdate=sdf.parse(sdf.format(enddate));
					Calendar cal = Calendar.getInstance();    
					cal.setTime(smdate);    
					Long time1 = cal.getTimeInMillis();                 
					cal.setTime(bdate);    
					Long time2 = cal.getTimeInMillis();
					Long between_days=(time2-time1)/(1000*3600*24);
					if(between_days>=0){
						effectivedate=between_days.toString();
					}else{
						effectivedate="已过期";
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} 
			// Set silently, so no further change event fires. The field ends up null when the end
			// date is cleared or parsing throws.
			setPropertyValueSilent("effectivedate",effectivedate);
		}

		super.onValueChanged(propertyName, value, oldValue);
	}
	/**
	 * After a picker fills a value, the dialog is refreshed so the form reflects the newly filled
	 * value.
	 */
	protected void afterFillBack(String fieldName, Object selected) {
		super.afterFillBack(fieldName, selected);
		this.refreshDialog();
	}
	/**
	 * The license type picker lists only types whose supplyflag is 1, with null counted as 0. This
	 * is done by adding a raw SQL condition on the picker's table alias.
	 */
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		if ("licenseType.licensetypeid".equals(fieldName)) {

			HighQuery query = new HighQuery();
			String wheres = " nvl({alias}.supplyflag, 0) = 1 ";
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);

		}
		return querylist;
	}
	/**
	 * Returns a fixed read-only list, including both validity dates, when the supplier's usestatus
	 * is null or 0 and the record's license type has a validflag other than 1. It reads the type
	 * id from the entity, not from the form property. Every other case defers to the base form.
	 */
	protected String getReadOnlyPropertyNames() {
		SupplyerLicenseDtl supplyerLicenseDtl = (SupplyerLicenseDtl) this
				.getTmpFormObject();
		Long usestatus = supplyerLicenseDtl.getSupplyer().getUsestatus();
		if (usestatus == null) {
			usestatus = 0L;
		}
		if (usestatus.equals(0L)) {
			Long licensetypeid = supplyerLicenseDtl.getLicensetypeid();
			LicenseType licenseType = findLicenseType(licensetypeid);
			if (licenseType != null) {
				Long validflag = licenseType.getValidflag();
				if (!validflag.equals(1L)) {
					return "inputMan.employeeId,goodsclasscope,stopreason,inputMan.employeeName,goodsbusiscopeids,usestatus,licenseType.licensename,goodsbusiscope,validenddate,validondate,goodsclasscopeids,credate,entry.entryname,entry.entryid,lastmodifyuid,lastmodifytime,modifymanname";
				}
			}
		}
		return super.getReadOnlyPropertyNames();
	}

	/**
	 * Returns the cached type, or asks the server through a Courier request and caches the reply
	 * under its own id. The method returns null when the reply's id is null, and such a reply is
	 * not cached.
	 */
	private LicenseType findLicenseType(Long licensetypeid) {
		LicenseType licenseType = null;
		licenseType = licenseTypeMap.get(licensetypeid);
		if (licenseType == null) {
			Courier reqCourier = new Courier();
			reqCourier.addObject("licensetypeid", licensetypeid);
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier,
					"eotserver", "customerLicenseDtl_findLicenseType");
			Map paramMap = respCourier.getParamMap();
			if(paramMap != null){
				licenseType = (LicenseType) paramMap.get("licenseType");
			}
			
			Long licensetypeids = licenseType.getLicensetypeid();
			if (licensetypeids != null) {
				licenseTypeMap.put(licensetypeids, licenseType);
				return licenseType;
			}
			return null;
		} else {
			return licenseType;
		}

	}

	/**
	 * Public entry point that only calls refreshDialog.
	 */
	public void callRefreshDialog() {
		refreshDialog();
	}

	private Logger logger = LoggerFactory.getLogger(SupplyerLicenseDtlForm.class);
}
