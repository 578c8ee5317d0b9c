/*
 * Decides, for one supplier license detail row, which license fields are required, which are
 * hidden and which open custom pickers, using flags on the row's license type. isFieldNecessary
 * and isHideField both resolve the type through findLicenseType, which serves from a static cache
 * and asks the server only on a miss, so all form instances share fetched types.
 * callCustomPickerOperation opens either a check-box tree over goods classes or an entrust dialog,
 * then writes the chosen ids and names back to the form. For the class trees it also posts the
 * selection to the server. The class pickers refuse to open while a pending approval exists for
 * the license.
 */
package com.meldavan.scm.gsp.base.supplyerfirstop.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTCheckBoxTree;
import com.meldavan.platform.gui.baseui.EOTCheckTreeDialog;
import com.meldavan.platform.gui.baseui.EOTDialogResult;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicenseDtl;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyManageRange;
import com.meldavan.scm.gsp.base.companylicenseapprove.domain.CompanyLicenseApprove;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;
import com.meldavan.scm.gsp.base.supplyerfirstop.domain.SupplyerFirstOp;
import com.meldavan.scm.gsp.base.supplyerfirstop.domain.SupplyerFirstOpDtl;
import com.meldavan.scm.gsp.entrust.employee.ui.EtemployeeTableForm;
import com.meldavan.scm.gsp.entrust.employee.ui.ModifyEtemployeeDialog;
import com.meldavan.scm.gsp.entrust.goods.ui.EtgoodsTableForm;
import com.meldavan.scm.gsp.entrust.goods.ui.ModifyEtgoodsDialog;
import com.meldavan.scm.pub.base.customer.domain.CustomerLicenseDtl;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.jidesoft.swing.CheckBoxTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyerFirstOpDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	// license types already fetched from the server, keyed by licensetypeid
	private static Map<Long,LicenseType> licenseTypeMap=new HashMap<Long,LicenseType>();

	/**
	 * The modelid is used twice: as the model key handed to EOTForm and as this form's own id
	 * through setId.
	 */
	public SupplyerFirstOpDtlForm(SupplyerFirstOpDtl supplyerFirstOpDtl, String modelid) {
		super(supplyerFirstOpDtl, modelid);
		this.setId(modelid);
	}

	/**
	 * Returns the section keys baseinfo and otherinfo, in that order, to the base form.
	 */
	public String[] getFormSeparators() {
		String[] separators = new String[] { "baseinfo", "otherinfo" };
		return separators;
	}

	public boolean getInitFlag() {
		
		return false;
	}
	
	private Logger logger= LoggerFactory.getLogger(SupplyerFirstOpDtlForm.class);

	/**
	 * Each type-dependent field is answered from a single flag on the license type, and a null
	 * type id makes every matched field optional. Unmatched fields fall through to the base rule,
	 * as does licenseflag when no type id is set. Example: a type with rangeflag 1 makes
	 * goodsbusiscopeids and noincludecode required, while rangeflag null or 0 leaves both
	 * optional.
	 */
	@Override
	protected Boolean isFieldNecessary(String field) {
		if (field.equals("companyLicenseDtl.validenddate")
				|| field.equals("companyLicenseDtl.validondate")) {
			// The license detail and its license type must be present, because both are
			// dereferenced before the null check on the id.
			CompanyLicenseDtl companyLicenseDtl=(CompanyLicenseDtl)getPropertyValue("companyLicenseDtl");
			Long licensetypeid=companyLicenseDtl.getLicenseType().getLicensetypeid();
			if(licensetypeid==null){
				return false;
			}
			LicenseType qlicenseType=findLicenseType(licensetypeid);
			// The valid-on and valid-end dates are required only when validflag is exactly 1; any
			// other value makes both optional.
			Long validflag=qlicenseType.getValidflag();
			if (!validflag.equals(1L)) {
				return false;
			} else {
				return true;
			}
		} else if (field.equals("companyLicenseDtl.licensecode")) {
			CompanyLicenseDtl companyLicenseDtl=(CompanyLicenseDtl)getPropertyValue("companyLicenseDtl");
			Long licensetypeid=companyLicenseDtl.getLicenseType().getLicensetypeid();		
			if(licensetypeid==null){
				return false;
			}
			LicenseType qlicenseType=findLicenseType(licensetypeid);
			// A missing licensecodeflag is treated as 0, so the license code is required only when
			// the flag is exactly 1.
			Long licensecodeflag=qlicenseType.getLicensecodeflag()==null?0L:qlicenseType.getLicensecodeflag().longValue();
			if (!licensecodeflag.equals(1L)) {
				return false;
			} else {
				return true;
			}
		} else if ("companyLicenseDtl.goodsbusiscopeids".equals(field)) {
			CompanyLicenseDtl companyLicenseDtl=(CompanyLicenseDtl)getPropertyValue("companyLicenseDtl");
			Long licensetypeid=companyLicenseDtl.getLicenseType().getLicensetypeid();
			if(licensetypeid!=null){
				LicenseType findLicenseType=findLicenseType(licensetypeid);
				Long rangeflag=findLicenseType.getRangeflag();
				if(rangeflag!=null&&rangeflag.equals(1L)){
					return true;
				}
			}
			return false;
		} else if ("companyLicenseDtl.noincludecode".equals(field)) {
			CompanyLicenseDtl companyLicenseDtl=(CompanyLicenseDtl)getPropertyValue("companyLicenseDtl");
			Long licensetypeid=companyLicenseDtl.getLicenseType().getLicensetypeid();
			if(licensetypeid!=null){
				LicenseType findLicenseType=findLicenseType(licensetypeid);
				Long rangeflag=findLicenseType.getRangeflag();
				if(rangeflag!=null&&rangeflag.equals(1L)){
					return true;
				}
			}
			return false;
		} else if ("companyLicenseDtl.goodsclasscopeids".equals(field)) {
			CompanyLicenseDtl companyLicenseDtl=(CompanyLicenseDtl)getPropertyValue("companyLicenseDtl");
			Long licensetypeid=companyLicenseDtl.getLicenseType().getLicensetypeid();
			if(licensetypeid!=null){
				LicenseType findLicenseType=findLicenseType(licensetypeid);
				Long medicinetypeControl=findLicenseType.getMedicinetypecontrol();
				if(medicinetypeControl!=null&&medicinetypeControl.equals(1L)){
					return true;
				}
			}
			return false;
		} else if ("companyLicenseDtl.employeeentrustids".equals(field)) {
			CompanyLicenseDtl companyLicenseDtl=(CompanyLicenseDtl)getPropertyValue("companyLicenseDtl");
			Long licensetypeid=companyLicenseDtl.getLicenseType().getLicensetypeid();
			if(licensetypeid!=null){
				LicenseType findLicenseType=findLicenseType(licensetypeid);
				Long entrust=findLicenseType.getEntrust();
				if(entrust!=null&&entrust.equals(1L)){
					return true;
				}
			}
			return false;
		
		} else if ("companyLicenseDtl.goodsentrustids".equals(field)||"companyLicenseDtl.entrusttype".equals(field)) {
			Long licensetypeid = (Long) getPropertyValue("licenseType.licensetypeid");
			Long entrusttype =(Long)getPropertyValue("entrusttype");   
			if(licensetypeid!=null){
				LicenseType findLicenseType=findLicenseType(licensetypeid);
				Long goodsrangeflag=findLicenseType.getGoodsrangeflag();
				if(goodsrangeflag!=null&&goodsrangeflag.equals(1L)){
					if ("goodsentrustids".equals(field) && !ObjectHelper.isNULL(entrusttype)
							&&3L==(entrusttype)) {
						return false;
					} else {
						return true;
					}
				}
			}
			return false;
			
		} else if ("companyLicenseDtl.licenseflag".equals(field)) {
			CompanyLicenseDtl companyLicenseDtl=(CompanyLicenseDtl)getPropertyValue("companyLicenseDtl");
			Long licensetypeid=companyLicenseDtl.getLicenseType().getLicensetypeid();
			if(licensetypeid!=null){
				LicenseType findLicenseType=findLicenseType(licensetypeid);
				Long validflag=findLicenseType.getValidflag();
				if(validflag!=null&&validflag.equals(1L)){
					return false;
				}else{
					return true;
				}
			}
		}
		return super.isFieldNecessary(field);
	}

	/**
	 * Returns the cached type for the id, or on a miss sends a customerLicenseDtl_findLicenseType
	 * request to eotserver and takes the licenseType entry from the reply's parameter map. Only a
	 * reply type with a non-null id is cached; one without an id yields null, and the next call
	 * for the same id goes to the server again. Because the map is static, a type fetched by one
	 * form instance is reused by every later instance for the life of the class, and the shown
	 * code never removes entries.
	 */
	private LicenseType findLicenseType(Long licensetypeid) {
		LicenseType licenseType=null;
		licenseType=licenseTypeMap.get(licensetypeid);
		if(licenseType==null){
		Courier reqCourier=new Courier();	
		reqCourier.addObject("licensetypeid", licensetypeid);
		EOTReqHelper reqHelper=new EOTReqHelper();
		Courier respCourier=reqHelper.sendRequest(reqCourier, "eotserver", "customerLicenseDtl_findLicenseType");
		Map<String, Object> paramMap = respCourier.getParamMap();
		if(paramMap!=null){
			 licenseType=(LicenseType)paramMap.get("licenseType");
		}
		Long licensetypeids=licenseType.getLicensetypeid();
		if(licensetypeids!=null){
			licenseTypeMap.put(licensetypeids, licenseType);
		}else{
			return null;
		}
		}
		return licenseType;
	}
	/**
	 * Public pass-through to refreshDialog for callers that hold this form.
	 */
	public void callRefreshDialog(){
		this.refreshDialog();
	}
	/**
	 * These four license detail properties are routed to callCustomPickerOperation instead of the
	 * default picker; every other property defers to the base class.
	 */
	@Override
	protected Boolean isCustomPicker(String property) {
		if (("companyLicenseDtl.employeeentrustids".equals(property))
				||("companyLicenseDtl.goodsclasscopeids".equals(property))
				||("companyLicenseDtl.goodsbusiscopeids".equals(property))
				||("companyLicenseDtl.goodsentrustids".equals(property))) {
			return true;
		}
		return super.isCustomPicker(property);
	}

	/**
	 * Base-class entry point, which always opens the picker in editable mode.
	 */
	@Override
	public void callCustomPickerOperation(String pickerName) {
		callCustomPickerOperation(pickerName, true);
	}
	
	/**
	 * Each branch opens its own dialog. With enable false, the class trees show disabled check
	 * boxes and the entrust dialogs get their defaults disabled. In the entrust branches, enable
	 * false also means nothing is written back. After any branch that does not return early,
	 * including an unmatched name, the base picker operation still runs with the same name.
	 */
	public void callCustomPickerOperation(String pickerName,boolean enable){
		if(("companyLicenseDtl.goodsbusiscopeids".equals(pickerName))){

			// Without a saved license id there is no managed range to load, so this picker does
			// nothing at all.
			Long licenseid=(Long) getPropertyValue("companyLicenseDtl.licenseid");
			
			if(licenseid==null){
				return ;
			}
			//先判断在审批中，没有审批完成的不能再次修改
			StringBuilder hql=new StringBuilder("from ");
			hql.append(CompanyLicenseApprove.class.getName()).append(" as o ");
			hql.append(" where o.licenseid=:licenseid ");
			hql.append(" and o.approvestatus=:approvestatus ");
			Map params=new HashMap();
			params.put("licenseid", licenseid);
			params.put("approvestatus",IGspConsts.APPROVE_STATUS_PENDING);
		
			// Any approval record for this license that is still pending blocks the picker: a
			// notice is shown and the method returns before any tree is built or the base
			// operation runs.
			List<CompanyLicenseApprove> companyLicenseApproveList=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql.toString(), params, CompanyLicenseApprove.class);
			if(!ObjectHelper.isNULL(companyLicenseApproveList)){
				showMessage("提示", "存在没有审批完成的修改记录，不允许再次修改！");
			return;
			}
			
			// This query returns only the classes of class type 3 already linked to this license
			// through gsp_company_managerage, ordered by orderno. The second query returns every
			// in-use class of the same type, and both lists are handed to initCheckBoxTree.
			StringBuilder sql = new StringBuilder();
			sql.append("select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n");
			sql.append("  from pub_goods_classtype a, pub_goods_class b, gsp_company_managerage c\n");
			sql.append(" where a.classtypeid = b.classtypeid\n");
			sql.append("   and b.classid = c.scopedefid\n");
			sql.append("   and a.classtypeid =:classtypeid\n");
			sql.append("   and a.usestatus =:usestatus\n");
			sql.append("   and c.licenseid =:licenseid\n");
			sql.append("   order by b.orderno");
			Map param = new HashMap();
			param.put("classtypeid", 3L);
			param.put("usestatus", 1L);
			param.put("licenseid", licenseid);
			List<CompanyManageRange> tmpScopeList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql.toString(), param, CompanyManageRange.class);
			StringBuilder sql2 =new StringBuilder();
			sql2.append("select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n");
			sql2.append("  from pub_goods_classtype a, pub_goods_class b\n");
			sql2.append(" where a.classtypeid = b.classtypeid\n");
			sql2.append("   and a.classtypeid =:classtypeid\n");
			sql2.append("   and a.usestatus =:usestatus\n");
			sql2.append("   order by b.orderno");
			List<CompanyManageRange> scopeList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql2.toString(), param, CompanyManageRange.class);
			Long bigLevel=0L;
			CheckBoxTree tree=EOTCheckBoxTree.initCheckBoxTree(null, tmpScopeList, scopeList);
			// With enable false the tree is still shown, but its check boxes cannot be changed.
			tree.setCheckBoxEnabled(enable);
			EOTDialogResult result=new EOTDialogResult();
			EOTCheckTreeDialog dialog=new EOTCheckTreeDialog(this.getTableForm(), tree, result);
			dialog.showDialog();
			// Nothing is sent or written unless the dialog reports OK; cancelling leaves both the
			// form and the server as they were.
			if(result.isOK()){
				
				
				
				//批量回写业务范围
				SupplyerFirstOp selectData=(SupplyerFirstOp) this.getTableForm().getParentForm().getSelectData();
				List<CompanyManageRange> resultList=EOTCheckBoxTree.convertResult(result.getResultList());
				
				for (CompanyManageRange object : resultList) {
					System.out.println(object);
				}
				
				// The selection goes to the server's setManageRange operation under
				// manageRangeList. The current form object is sent as the single entry in entitys,
				// and this happens before the form fields are updated locally.
				Map reqParamMap=new HashMap();
				reqParamMap.put("manageRangeList", resultList);
				List dtlList=new ArrayList();
				dtlList.add(getTmpFormObject());
				reqParamMap.put("entitys", dtlList);
				sendToServer("setManageRange", reqParamMap);
				
				// Builds parallel comma-joined strings in selection order. For scopes (5, A) and
				// (9, B) this gives ids 5,9 and names A,B, and an empty selection gives two empty
				// strings.
				StringBuilder id_set=new StringBuilder();
				StringBuilder name_set=new StringBuilder();
				for(int i=0;i<resultList.size();i++){
					CompanyManageRange manageRange=resultList.get(i);
					if(i>0){
						id_set.append(",");
						name_set.append(",");
					}
					id_set.append(manageRange.getScopedefid());
					name_set.append(manageRange.getScopename());
				}
				String rangeids=id_set.toString();
				String rangenames=name_set.toString();
				this.setPropertyValue("goodsbusiscopeids", rangeids);
				this.setPropertyValue("goodsbusiscope", rangenames);
				
			}
		}else if(("companyLicenseDtl.goodsclasscopeids".equals(pickerName))){
			// This branch mirrors the business-scope one but uses class type 2, the
			// setMedicinetypeRange call and the goodsclasscope fields. Unlike that branch, it does
			// not stop early when the license id is null.
			Long licenseid=(Long) getPropertyValue("companyLicenseDtl.licenseid");
			
			StringBuilder hql=new StringBuilder("from ");
			hql.append(CompanyLicenseApprove.class.getName()).append(" as o ");
			hql.append(" where o.licenseid=:licenseid ");
			hql.append(" and o.approvestatus=:approvestatus ");
			Map params=new HashMap();
			params.put("licenseid", licenseid);
			params.put("approvestatus",IGspConsts.APPROVE_STATUS_PENDING);
		
			List<CompanyLicenseApprove> companyLicenseApproveList=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql.toString(), params, CompanyLicenseApprove.class);
			if(!ObjectHelper.isNULL(companyLicenseApproveList)){
				showMessage("提示", "存在没有审批完成的修改记录，不允许再次修改！");
			return;
			}
			StringBuilder sql = new StringBuilder();
			sql.append("select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n");
			sql.append("  from pub_goods_classtype a, pub_goods_class b, gsp_company_managerage c\n");
			sql.append(" where a.classtypeid = b.classtypeid\n");
			sql.append("   and b.classid = c.scopedefid\n");
			sql.append("   and a.classtypeid =:classtypeid\n");
			sql.append("   and a.usestatus =:usestatus\n");
			sql.append("   and c.licenseid =:licenseid\n");
			sql.append("   order by b.orderno");
			Map param = new HashMap();
			param.put("classtypeid", 2L);
			param.put("usestatus", 1L);
			param.put("licenseid", licenseid);
			List<CompanyManageRange> tmpScopeList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql.toString(), param, CompanyManageRange.class);
			StringBuilder sql2 =new StringBuilder();
			sql2.append("select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n");
			sql2.append("  from pub_goods_classtype a, pub_goods_class b\n");
			sql2.append(" where a.classtypeid = b.classtypeid\n");
			sql2.append("   and a.classtypeid =:classtypeid\n");
			sql2.append("   and a.usestatus =:usestatus\n");
			sql2.append("   order by b.orderno");
			List<CompanyManageRange> scopeList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql2.toString(), param, CompanyManageRange.class);
			Long bigLevel=2L;
			CheckBoxTree tree=EOTCheckBoxTree.initCheckBoxTree(null, tmpScopeList, scopeList);
			tree.setCheckBoxEnabled(enable);
			EOTDialogResult result=new EOTDialogResult();
			EOTCheckTreeDialog dialog=new EOTCheckTreeDialog(this.getTableForm(), tree, result);
			dialog.showDialog();
			if(result.isOK()){
				
				//批量回写剂型范围
				List resultList=EOTCheckBoxTree.convertResult(result.getResultList());
				
				Iterator iterator=resultList.iterator();
				while (iterator.hasNext()) {
					CompanyManageRange object=(CompanyManageRange) iterator.next();
					System.out.println(object);
				}
				// The chosen dosage-form ranges are sent under medicinetypeRangeList, paired with
				// the current form object as the single entity, before the local ids and names are
				// set.
				Map reqParamMap=new HashMap();
				reqParamMap.put("medicinetypeRangeList", resultList);
				List dtlList=new ArrayList();
				dtlList.add(getTmpFormObject());
				reqParamMap.put("entitys", dtlList);
				sendToServer("setMedicinetypeRange", reqParamMap);
				StringBuilder id_set=new StringBuilder();
				StringBuilder name_set=new StringBuilder();
				for(int i=0;i<resultList.size();i++){
					CompanyManageRange manageRange=(CompanyManageRange) resultList.get(i);
					if(i>0){
						id_set.append(",");
						name_set.append(",");
					}
					id_set.append(manageRange.getScopedefid());
					name_set.append(manageRange.getScopename());
				}
				String rangeids=id_set.toString();
				String rangenames=name_set.toString();
				this.setPropertyValue("goodsclasscopeids", rangeids);
				this.setPropertyValue("goodsclasscope", rangenames);
			}
		}else if(("companyLicenseDtl.employeeentrustids".equals(pickerName))){
			// The selected supplier's id, name and op code, plus the license id, are passed to
			// ModifyEtemployeeDialog before it is shown. getSelectData must return a
			// SupplyerFirstOp that has a supplyer attached.
			Long licenseid=(Long) getPropertyValue("companyLicenseDtl.licenseid");
			SupplyerFirstOp customer = (SupplyerFirstOp) this.getTableForm().getParentForm().getSelectData();
			ModifyEtemployeeDialog dlg = new ModifyEtemployeeDialog();
			dlg.setPlayerid(customer.getSupplyid());
			dlg.setPlayername(customer.getSupplyname());
			dlg.setPlayeropcode(customer.getSupplyer().getSupplyopcode());
			dlg.setDefaultEnabled(enable);
			dlg.setLicenseid(licenseid);
			dlg.showDialog();
			EtemployeeTableForm tableForm = dlg.tableForm;
			// Only when the dialog sets flag and the picker is editable is the license detail
			// re-read by licenseid. The first match's employee entrust text and ids are then
			// copied into the form, with the current employee as modifier and the server time as
			// last modify time. The query must return at least one row, because get(0) is called
			// without a size check.
			if(dlg.flag&&enable){
				StringBuilder hql=new StringBuilder("from ");
				hql.append(CustomerLicenseDtl.class.getSimpleName()).append(" as model ");
				hql.append("where model.licenseid=:licenseid");
				Map param=new HashMap();
				param.put("licenseid", licenseid);
			List<CustomerLicenseDtl> etemployeeList=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql.toString(), param, CustomerLicenseDtl.class);
			this.setPropertyValue("companyLicenseDtl.employeeentrust", etemployeeList.get(0).getEmployeeentrust());
			this.setPropertyValue("companyLicenseDtl.employeeentrustids", etemployeeList.get(0).getEmployeeentrustids());
			this.setPropertyValue("companyLicenseDtl.modifymanname", ErpClientUserManager.getEmployee().getEmployeeName());
			this.setPropertyValue("companyLicenseDtl.lastmodifytime", EOTServerHelper.getServerSysDate());
			this.setPropertyValue("companyLicenseDtl.lastmodifyuid", ErpClientUserManager.getEmployee().getEmployeeId());
			}
		}else if(("companyLicenseDtl.goodsentrustids".equals(pickerName))){
			// The goods-entrust branch follows the employee one, but uses ModifyEtgoodsDialog and
			// writes to unprefixed property names.
			Long licenseid=(Long) getPropertyValue("companyLicenseDtl.licenseid");
			SupplyerFirstOp customer = (SupplyerFirstOp) this.getTableForm().getParentForm().getSelectData();
			ModifyEtgoodsDialog dlg = new ModifyEtgoodsDialog();
			dlg.setPlayerid(customer.getSupplyid());
			dlg.setPlayername(customer.getSupplyname());
			dlg.setPlayeropcode(customer.getSupplyer().getSupplyopcode());
			dlg.setDefaultEnabled(enable);
			dlg.setLicenseid(licenseid);
			dlg.showDialog();
			EtgoodsTableForm tableForm = dlg.tableForm;
			// This is the same refresh as the employee branch, reading goodsentrust and
			// goodsentrustids from the first CustomerLicenseDtl with this licenseid.
			if(dlg.flag&&enable){
				StringBuilder hql=new StringBuilder("from ");
				hql.append(CustomerLicenseDtl.class.getSimpleName()).append(" as model ");
				hql.append("where model.licenseid=:licenseid");
				Map param=new HashMap();
				param.put("licenseid", licenseid);
				List<CustomerLicenseDtl> etgoodsList=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql.toString(), param, CustomerLicenseDtl.class);
			this.setPropertyValue("goodsentrust", etgoodsList.get(0).getGoodsentrust());
			this.setPropertyValue("goodsentrustids", etgoodsList.get(0).getGoodsentrustids());
			this.setPropertyValue("modifymanname", ErpClientUserManager.getEmployee().getEmployeeName());
			this.setPropertyValue("lastmodifytime", EOTServerHelper.getServerSysDate());
			this.setPropertyValue("lastmodifyuid", ErpClientUserManager.getEmployee().getEmployeeId());
			}
		}

		// Reached by every path that did not return early, so the base class sees each picker call
		// after the branch work is done.
		super.callCustomPickerOperation(pickerName);
	}
	/**
	 * Hides a type-dependent field whenever its flag on the license type is not 1, so each field
	 * is shown only when its type turns it on. With no type id this method returns false before
	 * reaching the base rule, so nothing at all is hidden. Example: type 70 shows year and hides
	 * bankname and accno; type 71 shows bankname and accno and hides year; any other type hides
	 * all three.
	 */
	@Override
	public Boolean isHideField(String field){
		// The type id comes from the companyLicenseDtl.licensetypeid property path, not from the
		// getter chain that isFieldNecessary uses.
		Long licensetypeid=(Long) getPropertyValue("companyLicenseDtl.licensetypeid");
		if(licensetypeid==null){
			return false;
		}
		LicenseType findLicenseType=findLicenseType(licensetypeid);
		Long rangeflag=findLicenseType.getRangeflag();
		Long medicinetypecontrol=findLicenseType.getMedicinetypecontrol();
		Long entrust=findLicenseType.getEntrust();
		Long goodsrangeflag=findLicenseType.getGoodsrangeflag();
		Long validflag=findLicenseType.getValidflag();
		if(!isRang(rangeflag)&&(field.equals("companyLicenseDtl.goodsbusiscopeids")
				||field.equals("companyLicenseDtl.goodsbusiscope")||field.equals("companyLicenseDtl.noincludecode")))
		{	return true;
		}
		if(!isMedicine(medicinetypecontrol)&&(field.equals("companyLicenseDtl.goodsclasscopeids")
				||field.equals("companyLicenseDtl.goodsclasscope"))) {
			return true;
		}
		if(!isenTrust(entrust)&&((field.equals("companyLicenseDtl.employeeentrustids")||field.equals("companyLicenseDtl.employeeentrust")))) {
			return true;
		}
		if(licensetypeid!=null&&(!licensetypeid.equals(70L))&&field.equals("companyLicenseDtl.year")) {
			return true;
		}
		if(licensetypeid!=null&&(!licensetypeid.equals(71L))&&(field.equals("companyLicenseDtl.bankname")||field.equals("companyLicenseDtl.accno"))) {
			return true;
		}
		// The goods entrust text, its ids and entrusttype are shown or hidden together, all
		// following goodsrangeflag.
		if(!isGoodsrange(goodsrangeflag)&&(field.equals("companyLicenseDtl.goodsentrust")||field.equals("companyLicenseDtl.goodsentrustids")||field.equals("companyLicenseDtl.entrusttype"))) {
			return true;
		}
		// isVali returns false when validflag is 1, so licenseflag is hidden exactly when the type
		// is dated. This matches isFieldNecessary, which makes licenseflag optional in that same
		// case.
		if(!isVali(validflag)&&field.equals("companyLicenseDtl.licenseflag")) {
			return true;
		}
		return super.isHideField(field);
	}

	/**
	 * This helper is inverted relative to the others below: it returns true for any validflag
	 * except 1, null included.
	 */
	private boolean isVali(Long validflag) {
		if(validflag!=null&&validflag.equals(1L)) {
			return false;
		}
		return true;
	}

	/**
	 * Each helper from here on returns true only for a non-null flag equal to 1, so null, 0 and
	 * any other value all count as off.
	 */
	private boolean isRang(Long rangeflag) {
		if(rangeflag!=null&&rangeflag.equals(1L)) {
			return true;
		}
		return false;
	}

	private boolean isMedicine(Long medicinetypecontrol) {
		if(medicinetypecontrol!=null&&medicinetypecontrol.equals(1L)) {
			return true;
		}
		return false;
	}

	private boolean isenTrust(Long entrust) {
		if(entrust!=null&&entrust.equals(1L)) {
			return true;
		}
		return false;
	}

	private boolean isGoodsrange(Long goodsrangeflag) {
		if(goodsrangeflag!=null&&goodsrangeflag.equals(1L)) {
			return true;
		}
		return false;
	}

}
