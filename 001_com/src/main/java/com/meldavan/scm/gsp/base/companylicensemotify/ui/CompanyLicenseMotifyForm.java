/*
 * Backs the Swing form for a company licence modification record in the EOT GUI framework. Nearly
 * every decision depends on the licence type chosen on the form. findLicenseType fetches that type
 * from the server and keeps it in a static cache shared by all instances. Its flags (validflag,
 * rangeflag, medicinetypecontrol, entrust, goodsrangeflag, licensecodeflag) decide which fields
 * are hidden, read-only or required. Four id-list properties use custom pickers that open a
 * check-tree or entrust dialog and write comma-joined ids and names back into paired properties.
 * onCheck gates saving, and onValueChanged locks or unlocks the goods entrust field when
 * entrusttype changes.
 */
package com.meldavan.scm.gsp.base.companylicensemotify.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTCheckBoxTree;
import com.meldavan.platform.gui.baseui.EOTCheckTreeDialog;
import com.meldavan.platform.gui.baseui.EOTDialogResult;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyManageRange;
import com.meldavan.scm.gsp.base.companylicenseapprove.domain.CompanyLicenseApprove;
import com.meldavan.scm.gsp.base.companylicensemotify.domain.CompanyLicenseMotify;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;
import com.meldavan.scm.gsp.entrust.employee.domain.Etemployee;
import com.meldavan.scm.gsp.entrust.employee.ui.EtemployeeTableForm;
import com.meldavan.scm.gsp.entrust.employee.ui.ModifyEtemployeeDialog;
import com.meldavan.scm.gsp.entrust.goods.domain.Etgoods;
import com.meldavan.scm.gsp.entrust.goods.ui.EtgoodsTableForm;
import com.meldavan.scm.gsp.entrust.goods.ui.ModifyEtgoodsDialog;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.jidesoft.swing.CheckBoxTree;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Most overrides call findLicenseType on every invocation, so they depend on the cache to avoid a
 * server round trip per field.
 */
public class CompanyLicenseMotifyForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public CompanyLicenseMotifyForm(CompanyLicenseMotify companyLicenseMotify,
			String modelid) {
		super(companyLicenseMotify, modelid);
		// The model id passed in is also used as this form's own id.
		setId(modelid);
	}
	/**
	 * 验证
	 * 1.证照类型
	 * 2.效期控制
	 */
	@Override
	public boolean onCheck() {
    	//1.证照类型
    	LicenseType licenseType = (LicenseType) getPropertyValue("licenseType");
    	// Without a licence type none of the later flag checks can run, so validation stops here
    	// with a message.
    	if(licenseType==null)
    	{
    		this.showMessage("提示", "证照类型不能为空");
    		return false;
    	}
    	Long licensetypeid = licenseType.getLicensetypeid();
    	// validflag is read from the copy fetched by findLicenseType rather than from the
    	// LicenseType object held in the form.
    	LicenseType qlicenseType = findLicenseType(licensetypeid);
    	Long validflag = qlicenseType.getValidflag();
    	//2.是否效期控制
		if(validflag.equals(1L))
		{
			// Both dates are required only when validflag is exactly 1. For example, a type with
			// validflag 0 passes with both dates empty.
			Date validenddate = (Date) getPropertyValue("validenddate");
			Date validondate = (Date) getPropertyValue("validondate");
			if(validenddate==null||validondate==null)
			{
				showMessage("提示",
						"该类型的证照是效期控制类型证照。\n【效期起始时间】,【效期结束时间】不能为空");
				return false;
			}
		}
		return true;
    }
	/**
	 * Static cache keyed by licence type id, shared by every form instance in the client and never
	 * cleared. It is filled only by findLicenseType.
	 */
	private static Map<Long,LicenseType> licenseTypeMap = new HashMap<Long,LicenseType>();
	/**
	 * On a cache miss, sends a Courier with key "licensetypeid" to the
	 * "customerLicenseDtl_findLicenseType" service on "eotserver" and reads the result from the
	 * response's "licenseType" parameter. A result is cached only when it carries a non-null id.
	 * Otherwise null is returned and the next call asks the server again.
	 */
	private LicenseType findLicenseType(Long licensetypeid) {
		LicenseType licenseType = null;
    	licenseType = licenseTypeMap.get(licensetypeid);
    	if(licenseType==null)
    	{
    		Courier reqCourier = new Courier();
			reqCourier.addObject("licensetypeid", licensetypeid);
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier,
					"eotserver",
					"customerLicenseDtl_findLicenseType");
			
			Map<String, Object> paramMap = respCourier.getParamMap();
			if (paramMap != null) {
				licenseType = (LicenseType) paramMap.get("licenseType");
			}
			// The cache key is the id on the returned object, not the id that was requested.
			Long licensetypeids = licenseType.getLicensetypeid();
			if(licensetypeids!=null)
			{
				licenseTypeMap.put(licensetypeids, licenseType);
			}
			else
			{
				return null;
			}
		}
		return licenseType;
	}
	/**
	 * 动态只读 
	 */
	@Override
	protected String getReadOnlyPropertyNames() {
		// Reads the type id from the temporary form object, not through getPropertyValue as the
		// other overrides do.
		CompanyLicenseMotify companyLicenseMotify = (CompanyLicenseMotify) getTmpFormObject();
		Long licensetypeid = companyLicenseMotify.getLicensetypeid();
		LicenseType licenseType = findLicenseType(licensetypeid);
		// When no type can be resolved, the superclass's read-only list is used unchanged.
		if (licenseType != null) {
			Long validflag = licenseType.getValidflag();
			// For non-validity-controlled types, both date fields become optional and read-only.
			// The returned string replaces the superclass list entirely, so no other field is
			// read-only in this case.
			if (!validflag.equals(1L)) {
				this.setFieldUnNecessary("validenddate");
				this.setFieldUnNecessary("validondate");
				return "validenddate" + "," + "validondate";
			} else {
				// For validity-controlled types, both dates are required and the superclass
				// decides read-only fields.
				this.setFieldNecessary("validenddate");
				this.setFieldNecessary("validondate");
			}
		}
		return super.getReadOnlyPropertyNames();
	}
	/**
	 * 分组
	 */
	public String[] getFormSeparators() {
		// Names of the two field groups the form is split into.
		return new String[] { 
				"baseinfo",
				"otherinfo" };
	}
	

	@Override
	public Boolean isHideField(String field) {
		// The id is read through the nested path "licenseType.licensetypeid". Each rule below
		// hides a field group when the matching type flag is not exactly 1. For example, a null
		// rangeflag makes isRang false, so goodsbusiscopeids, goodsbusiscope and noincludecode are
		// hidden.
		Long licensetypeid = (Long) this.getPropertyValue("licenseType.licensetypeid");
		LicenseType findLicenseType = findLicenseType(licensetypeid);
		Long rangeflag = findLicenseType.getRangeflag();
		Long medicinetypecontrol = findLicenseType.getMedicinetypecontrol();
		Long entrust = findLicenseType.getEntrust();
		Long goodsrangeflag = findLicenseType.getGoodsrangeflag();
		Long validflag = findLicenseType.getValidflag();
		if (!isRang(rangeflag)
				&& (field.equals("goodsbusiscopeids")
						|| field.equals("goodsbusiscope") 
						|| field.equals("noincludecode"))) {
			return true;
		}
		if (!isMedicine(medicinetypecontrol)
				&& (field.equals("goodsclasscopeids") 
						|| field.equals("goodsclasscope"))) {
			return true;
		}
		if (!isenTrust(entrust)
				&& (field.equals("employeeentrustids")
						|| field.equals("employeeentrust"))) {
			return true;
		} 
		// The year field is shown only for licence type id 70. When the id is null, this rule does
		// not fire.
		if (licensetypeid != null 
				&& !licensetypeid.equals(70L)
				&& field.equals("year")) {
			return true;
		}
		// bankname and accno are shown only for licence type id 71, again only when an id is
		// present.
		if (licensetypeid != null
				&& !licensetypeid.equals(71L)
				&& (field.equals("bankname") 
						|| field.equals("accno"))) {
			return true;
		}
		if (!isGoodsrange(goodsrangeflag) 
				&& (field.equals("goodsentrust")
						||field.equals("goodsentrustids")
						|| field.equals("entrusttype"))) {
			return true;
		}
		// isVali is false only for validflag 1, so licenseflag is hidden for validity-controlled
		// types and shown for all others, including a null flag.
		if (!isVali(validflag) 
				&& field.equals("licenseflag")) {
			return true;
		}
		
		// Fields matched by no rule are left to the superclass.
		return super.isHideField(field);
	}
	@Override
	protected Boolean isCustomPicker(String property) {
		// These four properties are edited through callCustomPickerOperation instead of the
		// framework's standard picker.
		if ("employeeentrustids".equals(property)) {
			return Boolean.TRUE;
		} 
		
		if ("goodsclasscopeids".equals(property)) {
			return Boolean.TRUE;
		} 
		if ("goodsbusiscopeids".equals(property)) {
			return Boolean.TRUE;
		} 
		
		if ("goodsentrustids".equals(property)) {
			return Boolean.TRUE;
		} 
		
		return super.isCustomPicker(property);
	}
	
	 @Override
	 public void callCustomPickerOperation(String pickerName) {
	    	// The single-argument entry point always opens the dialogs in editable mode.
	    	callCustomPickerOperation(pickerName,true);
	    }
	  
	/**
	 * enabled is passed to the tree or dialog so it can also be shown read-only. Whichever branch
	 * runs, control falls through to the superclass call at the end.
	 */
	public void callCustomPickerOperation(String pickerName,boolean enabled) {
		if("goodsbusiscopeids".equals(pickerName))   //经营范围
		{
			Long licenseid  = (Long)this.getPropertyValue("licenseid");
			// The business scope picker needs a saved licence id and does nothing silently without
			// one.
			if(licenseid==null)
			{
				return;
			}
			// Looks up CompanyLicenseApprove rows for this licence whose status is
			// APPROVE_STATUS_PENDING. If any exist, a message is shown and no new modification is
			// allowed.
			String hql = "from "+CompanyLicenseApprove.class.getName() +" as o "
					+  " where o.licenseid=:licenseid "
					+  " and o.approvestatus=:approvestatus) ";
			Map params = new HashMap();
			params.put("licenseid", licenseid);
			params.put("approvestatus",IGspConsts.APPROVE_STATUS_PENDING);
			List<CompanyLicenseApprove> companyLicenseApproveList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, CompanyLicenseApprove.class);
			if(!ObjectHelper.isNULL(companyLicenseApproveList)){
				showMessage("提示", 
						"存在没有审批完成的修改记录，不允许再次修改！"
						);
				return;
			}
			
			// First query: classes of class type 3, use status 1, that are already linked to this
			// licence in gsp_company_managerage. These become the pre-checked nodes.
			String sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n"
					+ "  from pub_goods_classtype a, pub_goods_class b, gsp_company_managerage c\n"
					+ " where a.classtypeid = b.classtypeid\n"
					+ "   and b.classid = c.scopedefid\n"
					+ "   and a.classtypeid =:classtypeid"
					+ "   and a.usestatus =:usestatus"
					+ "   and c.licenseid =:licenseid";
			Map param = new HashMap();
			param.put("classtypeid",3L);
			param.put("usestatus",1L);
			param.put("licenseid",licenseid);
			List<CompanyManageRange> tmpScopeList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,
																	sql, param,
																	CompanyManageRange.class);
			// Second query: every class of the same type and use status, used as the full tree. It
			// reuses the same parameter map, including licenseid.
			sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n"
				+ "  from pub_goods_classtype a, pub_goods_class b\n"
				+ " where a.classtypeid = b.classtypeid\n"
				+ "   and a.classtypeid =:classtypeid\n"
				+ "   and a.usestatus =:usestatus\n";
			List<CompanyManageRange> scopeList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,
																 sql, param,
																 CompanyManageRange.class);
			Long parentclassid = 0L;
			// The tree is built from the pre-checked list and the full list.
			CheckBoxTree tree = EOTCheckBoxTree.initCheckBoxTree(null,tmpScopeList, 
					scopeList);
			tree.setEnabled(enabled);
			EOTDialogResult result=new EOTDialogResult();
			EOTCheckTreeDialog dialog = new EOTCheckTreeDialog(getTableForm(),tree,result);
			dialog.showDialog();
			// Properties change only when the dialog returns OK. Cancelling keeps the previous
			// values.
			if(result.isOK())
			{
				List<CompanyManageRange> resultList = EOTCheckBoxTree.convertResult(result.getResultList());
				StringBuilder id_set = new StringBuilder();
				StringBuilder name_set = new StringBuilder();
				// Joins ids and names in the order convertResult returns them. For example,
				// selections with ids 5 and 9 and names A and B yield "5,9" and "A,B". An empty
				// selection yields two empty strings.
				for(int i=0;i<resultList.size();i++)
				{
					CompanyManageRange manageRange = resultList.get(i);
					if(i>0){
						id_set.append(",");
						name_set.append(",");
					}
					id_set.append(manageRange.getScopedefid());
					name_set.append(manageRange.getScopename());
				}
				String rangeids = id_set.toString();
				String rangenames = name_set.toString();
				setPropertyValue("goodsbusiscopeids",rangeids);
				setPropertyValue("goodsbusiscope",rangenames);
			}
			
		}
		else if("goodsclasscopeids".equals(pickerName))   //药品经营分类范围
		{
			// Same flow as the business scope picker but for class type 2. This branch has no
			// early return when licenseid is null.
			Long licenseid  = (Long)this.getPropertyValue("licenseid");
			String hql = "from "+CompanyLicenseApprove.class.getName() +" as o "
			+  " where o.licenseid=:licenseid "
			+  " and o.approvestatus=:approvestatus) ";
			Map params = new HashMap();
			params.put("licenseid", licenseid);
			params.put("approvestatus",IGspConsts.APPROVE_STATUS_PENDING);
			List<CompanyLicenseApprove> companyLicenseApproveList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, CompanyLicenseApprove.class);
			// The pending-approval check blocks this picker exactly as it blocks the business
			// scope picker.
			if(!ObjectHelper.isNULL(companyLicenseApproveList)){
				showMessage("提示", 
						"存在没有审批完成的修改记录，不允许再次修改！"
				);
				return;
			}
			
			String sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n"
				+ "  from pub_goods_classtype a, pub_goods_class b, gsp_company_managerage c\n"
				+ " where a.classtypeid = b.classtypeid\n"
				+ "   and b.classid = c.scopedefid\n"
				+ "   and a.classtypeid =:classtypeid"
				+ "   and a.usestatus =:usestatus"
				+ "   and c.licenseid =:licenseid";
			Map param = new HashMap();
			param.put("classtypeid",2L);
			param.put("usestatus",1L);
			param.put("licenseid",licenseid);
			// Pre-checked nodes are the class type 2 classes already linked to the licence.
			List<CompanyManageRange> tmpScopeList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,
																	sql, param,
																	CompanyManageRange.class);
			sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n"
				+ "  from pub_goods_classtype a, pub_goods_class b\n"
				+ " where a.classtypeid = b.classtypeid\n"
				+ "   and a.classtypeid =:classtypeid\n"
				+ "   and a.usestatus =:usestatus\n";
			List<CompanyManageRange> scopeList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,
																 sql, param,
																 CompanyManageRange.class);
			Long parentclassid = 2L;
			CheckBoxTree tree = EOTCheckBoxTree.initCheckBoxTree(null,tmpScopeList, 
					scopeList);
			tree.setEnabled(enabled);
			EOTDialogResult result=new EOTDialogResult();
			EOTCheckTreeDialog dialog = new EOTCheckTreeDialog(getTableForm(),tree,result);
			dialog.showDialog();
			// Results are written to goodsclasscopeids and goodsclasscope only on OK.
			if(result.isOK())
			{
				List<CompanyManageRange> resultList = EOTCheckBoxTree.convertResult(result.getResultList());
				StringBuilder id_set = new StringBuilder();
				StringBuilder name_set = new StringBuilder();
				for(int i=0;i<resultList.size();i++)
				{
					CompanyManageRange manageRange = resultList.get(i);
					if(i>0){
						id_set.append(",");
						name_set.append(",");
					}
					id_set.append(manageRange.getScopedefid());
					name_set.append(manageRange.getScopename());
				}
				String rangeids = id_set.toString();
				String rangenames = name_set.toString();
				setPropertyValue("goodsclasscopeids",rangeids);
				setPropertyValue("goodsclasscope",rangenames);
			}
			
		}
		else if("employeeentrustids".equals(pickerName))  //业务人员
		{
			Long licenseid  = (Long)this.getPropertyValue("licenseid");
			ModifyEtemployeeDialog dlg = new ModifyEtemployeeDialog();
			// The dialog is seeded with the partner currently selected on the parent form, either
			// a Customer or a Supplyer. Any other selection leaves the player fields unset.
			EOTEntity selectData = getTableForm().getParentForm().getSelectData();
			if(selectData instanceof Customer){
				Customer customer = (Customer) selectData;
				dlg.setPlayerid(customer.getCustomid());
				dlg.setPlayername(customer.getCustomname());
				dlg.setPlayeropcode(customer.getCustomopcode());
			}else
			if(selectData instanceof Supplyer){
				Supplyer supplyer = (Supplyer) selectData;
				dlg.setPlayerid(supplyer.getSupplyid());
				dlg.setPlayername(supplyer.getSupplyname());
				dlg.setPlayeropcode(supplyer.getSupplyopcode());
			}
			dlg.setDefaultEnabled(enabled);
			dlg.setLicenseid(licenseid);
			dlg.showDialog();
			EtemployeeTableForm tableForm = dlg.tableForm;
			// When the dialog's flag is set, the field values are rebuilt from every Etemployee
			// row stored for this licence rather than from a selection, so they match the database
			// after the dialog closes.
			if(dlg.flag)
			{
				String hql = "from Etemployee as model where model.licenseid=:licenseid";
				Map param = new HashMap();
				param.put("licenseid",licenseid);
				List<Etemployee> etemployeeList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, param,
				Etemployee.class);
				StringBuilder id_set = new StringBuilder();
				StringBuilder name_set = new StringBuilder();
				
				// Ids and names are joined with commas in query order, and each name stays aligned
				// with its id.
				for(int i=0;i<etemployeeList.size();i++)
				{
					Etemployee etemployee = etemployeeList.get(i);
					if(i!=0)
					{
						id_set.append(",");
						name_set.append(",");
					}
					name_set.append(etemployee.getEmployeename());
					id_set.append(etemployee.getEmployeeid());
				}
				setPropertyValue("employeeentrust",name_set.toString());
				setPropertyValue("employeeentrustids", id_set.toString());
				
				// Records the current client user and the server's current time as the last
				// modifier of the record.
				this.setPropertyValue("modifymanname",ErpClientUserManager.getEmployee().getEmployeeName());
				this.setPropertyValue("lastmodifytime", EOTServerHelper.getServerSysDate());
				this.setPropertyValue("lastmodifyuid", ErpClientUserManager.getEmployee().getEmployeeId());
			}
		}
		else if("goodsentrustids".equals(pickerName))  //商品委托
		{
			Long licenseid = (Long) getPropertyValue("licenseid");
			// Same pattern as the employee picker, using ModifyEtgoodsDialog and Etgoods rows for
			// the licence.
			ModifyEtgoodsDialog dlg = new ModifyEtgoodsDialog();
			EOTEntity selectData = getTableForm().getParentForm().getSelectData();
			if(selectData instanceof Customer){
				Customer customer = (Customer) selectData;
				dlg.setPlayerid(customer.getCustomid());
				dlg.setPlayername(customer.getCustomname());
				dlg.setPlayeropcode(customer.getCustomopcode());
			}else
			if(selectData instanceof Supplyer){
				Supplyer supplyer = (Supplyer) selectData;
				dlg.setPlayerid(supplyer.getSupplyid());
				dlg.setPlayername(supplyer.getSupplyname());
				dlg.setPlayeropcode(supplyer.getSupplyopcode());
			}
			dlg.setDefaultEnabled(enabled);
			dlg.setLicenseid(licenseid);
			dlg.showDialog();
			EtgoodsTableForm tableForm = dlg.tableForm;
			// When the dialog's flag is set, the goods entrust fields are rebuilt from every
			// Etgoods row stored for this licence.
			if(dlg.flag)
			{
				String hql = "from Etgoods as model where model.licenseid=:licenseid";
				Map param = new HashMap();
				param.put("licenseid",licenseid);
				List<Etgoods> etgoodsList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, param,
				Etgoods.class);
				StringBuilder id_set = new StringBuilder();
				StringBuilder name_set = new StringBuilder();
				
				for(int i=0;i<etgoodsList.size();i++)
				{
					Etgoods etgoods = etgoodsList.get(i);
					if(i!=0)
					{
						id_set.append(",");
						name_set.append(",");
					}
					name_set.append(etgoods.getGoodsname());
					id_set.append(etgoods.getGoodsid());
				}
				setPropertyValue("goodsentrust",name_set.toString());
				setPropertyValue("goodsentrustids", id_set.toString());
				// Stamps the modifier name, server time and user id, as the employee picker does.
				this.setPropertyValue("modifymanname",ErpClientUserManager.getEmployee().getEmployeeName());
				this.setPropertyValue("lastmodifytime", EOTServerHelper.getServerSysDate());
				this.setPropertyValue("lastmodifyuid", ErpClientUserManager.getEmployee().getEmployeeId());
			}
		}
		
		// Runs for every picker name, including the four handled above.
		super.callCustomPickerOperation(pickerName);
	 }
	
	/**是否非效期控制证照*/
	private boolean isVali(Long validflag) {
		if(validflag!=null&&validflag.equals(1L))
		{
			return false;
		}
		return true;
	}
	/**是否有经营范围*/
	private boolean isRang(Long rangeflag) {
		if(rangeflag!=null&&rangeflag.equals(1L))
		{
			return true;
		}
		return false;
	}
	/**是否有药品经营分类范围*/
	private boolean isMedicine(Long medicinetypecontrol) {
		if(medicinetypecontrol!=null&&medicinetypecontrol.equals(1L))
		{
			return true;
		}
		return false;
	}
	/**是否有业务人员*/
	private boolean isenTrust(Long entrust) {
		if(entrust!=null&&entrust.equals(1L))
		{
			return true;
		}
		return false;
	}
	/**是否有商品委托*/
	private boolean isGoodsrange(Long goodsrangeflag) {
		if(goodsrangeflag!=null&&goodsrangeflag.equals(1L))
		{
			return true;
		}
		return false;
	}
	//判断是否必填字段
	@Override
	protected Boolean isFieldNecessary(String field) {
		// Each branch derives required-ness from the current licence type's flags. A missing type
		// id makes the field optional, except for licenseflag.
		if(field.equals("validenddate")||field.equals("validondate"))//效期截止日期和效期起始日期
		{
    		Long licensetypeid = (Long) getPropertyValue("licenseType.licensetypeid");
    		if(licensetypeid==null){
    			
    			return false;
    		}
    		LicenseType licenseType = findLicenseType(licensetypeid);
    		Long validflag = licenseType.getValidflag();
    		// Matches getReadOnlyPropertyNames: the dates are required exactly when validflag is
    		// 1.
    		if(!validflag.equals(1L)){
    			return false;
    		}
    		else{
    			return true;
    		}
		}
    	else if(field.equals("licensecode")){//许可证号
    		Long licensetypeid = (Long) getPropertyValue("licenseType.licensetypeid");
    		if(licensetypeid==null){
    			
    			return false;
    		}
    		LicenseType qlicenseType = findLicenseType(licensetypeid);
    		// A null licensecodeflag is treated as 0, so the licence code is then optional.
    		Long licensecodeflag = qlicenseType.getLicensecodeflag()==null?0L:qlicenseType.getLicensecodeflag();
        	if(!licensecodeflag.equals(1L))
        	{
        		return false;
        	}
    		return true;    		
    	}
    	else if("goodsbusiscopeids".equals(field)){//经营范围
    		Long licensetypeid  = (Long)this.getPropertyValue("licenseType.licensetypeid");
         	if(licensetypeid!=null){
         		LicenseType findLicenseType = findLicenseType(licensetypeid);
             	Long rangeflag = findLicenseType.getRangeflag();
             	// Business scope is required exactly when the scope field is visible, that is when
             	// rangeflag is 1.
             	if(rangeflag!=null&&rangeflag.equals(1L))
             	{
             		return true;
             	}
         	}
         	return false;
    	}
    	else if("noincludecode".equals(field)){//允许不包含的代码
    		Long licensetypeid  = (Long)this.getPropertyValue("licenseType.licensetypeid");
         	if(licensetypeid!=null){
         		LicenseType findLicenseType = findLicenseType(licensetypeid);
             	Long rangeflag = findLicenseType.getRangeflag();
             	// noincludecode follows the same rangeflag rule as the business scope field.
             	if(rangeflag!=null&&rangeflag.equals(1L))
             	{
             		return true;
             	}
         	}
         	return false;
    	}
    	else if("year".equals(field)){//验证期限
    		Long licensetypeid  = (Long)this.getPropertyValue("licenseType.licensetypeid");
         	// Required only for licence type id 70, the same id that shows the year field in
         	// isHideField.
         	if(licensetypeid!=null&&licensetypeid.longValue()==70L){
             		return true;
         	}
         	return false;
    	}
    	else if("goodsclasscopeids".equals(field)){//经营分类范围
    		Long licensetypeid  = (Long)this.getPropertyValue("licenseType.licensetypeid");
         	if(licensetypeid!=null){
         		LicenseType findLicenseType = findLicenseType(licensetypeid);
             	Long medicinetypeControl = findLicenseType.getMedicinetypecontrol();
             	// Class scope is required when medicinetypecontrol is 1, matching its visibility.
             	if(medicinetypeControl!=null&&medicinetypeControl.equals(1L))
             	{
             		return true;
             	}
         	}
         	return false;
    	}
    	else if("employeeentrustids".equals(field)){//业务人员
    		Long licensetypeid  = (Long)this.getPropertyValue("licenseType.licensetypeid");
         	if(licensetypeid!=null){
         		LicenseType findLicenseType = findLicenseType(licensetypeid);
             	Long entrust = findLicenseType.getEntrust();
             	// Employee entrust ids are required when the entrust flag is 1, matching their
             	// visibility.
             	if(entrust!=null&&entrust.equals(1L))
             	{
             		return true;
             	}
         	}
         	return false;
    	}
    	else if("goodsentrustids".equals(field)||"entrusttype".equals(field)){//商品委托||委托方式
    		Long licensetypeid  = (Long)this.getPropertyValue("licenseType.licensetypeid");
    		Long entrusttype = (Long)this.getPropertyValue("entrusttype");
         	if(licensetypeid!=null){
         		LicenseType findLicenseType = findLicenseType(licensetypeid);
             	Long goodsrangeflag = findLicenseType.getGoodsrangeflag();
             	if(goodsrangeflag!=null&&goodsrangeflag.equals(1L))
             	{
             		// With goodsrangeflag 1, both fields are required, except that goodsentrustids
             		// becomes optional when entrusttype is 3. For example, entrusttype 2 keeps it
             		// required, while 3 makes it optional, matching onValueChanged.
             		if("goodsentrustids" .equals(field) && !ObjectHelper.isNULL(entrusttype)
             				&& 3L == entrusttype.longValue()){
             			return false;
             		}
             		return true;
             	}
         	}
         	return false;
    	}
    	else if("licenseflag".equals(field)){
    		Long licensetypeid  = (Long)this.getPropertyValue("licenseType.licensetypeid");
         	if(licensetypeid!=null){
         		LicenseType findLicenseType = findLicenseType(licensetypeid);
             	Long validflag = findLicenseType.getValidflag();
             	// licenseflag is required only for non-validity-controlled types. With no type id,
             	// this branch falls through to the superclass.
             	if(validflag!=null&&validflag.equals(1L))
             	{
             		return false;
             	}
             	return true;
         	}
    	}
    	// Fields without a rule, and licenseflag when no type id is set, are decided by the
    	// superclass.
    	return super.isFieldNecessary(field);
    }
	
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		if(propertyName.equals("entrusttype")){
			// The new value is parsed from its string form, so a Long or a numeric string both
			// work.
			Long entrusttype = Long.valueOf(value.toString());
			// Entrust type 3 clears the goods entrust names and ids, makes the id field optional
			// and locks it. Any other type makes it required and editable again.
			if(3L == entrusttype.longValue()){
				resetProperty("goodsentrust");
				resetProperty("goodsentrustids");
				setFieldUnNecessary("goodsentrustids");
				canEditable("goodsentrustids",false);
			}else{
				setFieldNecessary("goodsentrustids");
				canEditable("goodsentrustids", true);
			}
		}
		
		// The superclass is notified after the local handling for every property.
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	private Logger logger = LoggerFactory.getLogger(CompanyLicenseMotifyForm.class);
}
