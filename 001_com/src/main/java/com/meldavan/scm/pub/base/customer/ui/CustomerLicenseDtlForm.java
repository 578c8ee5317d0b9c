/*
 * Edits one customer license detail record in a form whose field rules all depend on the chosen
 * license type. findLicenseType loads each type's flags from the server once and caches them in a
 * static map. onCheck, onValueChanged, isFieldNecessary, isHideField and getReadOnlyPropertyNames
 * read those cached flags to decide which fields are shown, required, editable or read-only. Four
 * fields are custom pickers: two open check-tree dialogs over goods classes and two open entrust
 * dialogs. Each picker sends the user's choice to the server and then writes the result back into
 * the form's properties.
 */
package com.meldavan.scm.pub.base.customer.ui;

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
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customer.domain.CustomerLicenseDtl;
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

public class CustomerLicenseDtlForm extends EOTForm
{

  private static final long serialVersionUID = 1L;
  /**
   * Cache of license types keyed by type id, shared by every form instance. Entries are only ever
   * added, so a type keeps the flags fetched at its first lookup for the life of the class.
   */
  private static Map<Long, LicenseType> licenseTypeMap = new HashMap<Long, LicenseType>();

  /**
   * Passes the record and model id to the base form and also uses the model id as this form's id.
   */
  public CustomerLicenseDtlForm(CustomerLicenseDtl customerLicenseDtl, String modelid)
  {
    super(customerLicenseDtl, modelid);
    this.setId(modelid);
  }

  /**
   * Names of the two field sections the base form groups fields under.
   */
  public String[] getFormSeparators()
  {
    return new String[]
    { "baseinfo", "otherinfo" };
  }

  @Override
  public boolean getInitFlag()
  {// 窗体不初始化
    return false;
  }

  /**
   * Rejects saving when no license type is chosen. For a type whose validflag is 1, both the start
   * and end of the validity period must also be filled. Any other type passes this check.
   */
  @Override
  public boolean onCheck()
  {
    LicenseType licenseType = (LicenseType) getPropertyValue("licenseType");
    if (licenseType == null)
    {
      this.showMessage("提示", "证照类型不能为空");
      return false;
    }

    Long licensetypeid = licenseType.getLicensetypeid();
    // The flags are read from the type returned by findLicenseType, not from the object held in
    // the form.
    LicenseType qlicenseType = findLicenseType(licensetypeid);
    Long validflag = qlicenseType.getValidflag();
    if (validflag.equals(1L))
    {

      // 效期控制类型的证照，效期起止时间为必填项
      Date validenddate = (Date) getPropertyValue("validenddate");
      Date validondate = (Date) getPropertyValue("validondate");
      if ((validenddate == null) || (validondate == null))
      {
        this.showMessage("提示", "该类型的证照是效期控制类型证照。\n【效期起始时间】,【效期结束时间】不能为空");
        return false;
      }
    }
    return true;
  }

  /**
   * Reacts to a changed property before handing it to the base class. Only the goodsbusiscopeids
   * rejection returns early and skips super. Every other branch, including unhandled properties,
   * ends in super.onValueChanged.
   */
  @Override
  public void onValueChanged(String propertyName, Object value, Object oldValue)
  {
    if (propertyName.equals("licenseType"))
    {

      // 按证照类型设置【效期起始时间】，【效期结束时间】的启用/禁用及必填
      resetProperty("validenddate");
      resetProperty("validondate");

      LicenseType licenseType = (LicenseType) value;
      Long licensetypeid = licenseType.getLicensetypeid();
      LicenseType qlicenseType = findLicenseType(licensetypeid);

      // validflag 1 makes both dates editable and required. Any other value makes them disabled
      // and optional. This matches the date branch of isFieldNecessary.
      Long validflag = qlicenseType.getValidflag();
      if (!validflag.equals(1L))
      {
        canEditable("validenddate", false);
        canEditable("validondate", false);
        setFieldUnNecessary("validenddate");
        setFieldUnNecessary("validondate");
      }
      else
      {
        canEditable("validenddate", true);
        canEditable("validondate", true);
        setFieldNecessary("validenddate");
        setFieldNecessary("validondate");
      }

      // A null license code flag counts as 0, which makes the code optional. The field stays
      // editable in both cases; only its required state changes.
      Long licensecodeflag = qlicenseType.getLicensecodeflag() == null ? 0L : qlicenseType.getLicensecodeflag();
      if (!licensecodeflag.equals(1L))
      {
        setFieldUnNecessary("licensecode");
        canEditable("licensecode", true);
      }
      else
      {
        setFieldNecessary("licensecode");
        canEditable("licensecode", true);
      }
      // Unlike the flags above, goodsrangeflag is read from the object just selected, not from the
      // cached copy. Goods-range types default entrusttype to 1 and other types clear it, both
      // through the silent setter.
      Long goodsrangeflag = licenseType.getGoodsrangeflag();
      if (isGoodsrange(goodsrangeflag))
      {
        setPropertyValueSilent("entrusttype", 1L);
      }
      else
      {
        setPropertyValueSilent("entrusttype", null);
      }
    }
    else if (propertyName.equals("entrusttype"))
    {
      // The value is parsed through toString, so it may arrive as any type whose text is a number.
      // Entrust type 3 clears both goods entrust fields and makes the ids optional. Any other
      // value makes the ids required. This mirrors the entrusttype 3 exception in
      // isFieldNecessary.
      Long entrusttype = Long.valueOf(value.toString());
      if (3L == entrusttype)
      {
        resetProperty("goodsentrust");
        resetProperty("goodsentrustids");
        setFieldUnNecessary("goodsentrustids");
      }
      else
      {
        setFieldNecessary("goodsentrustids");
      }
    }
    else if (propertyName.equals("validenddate"))
    {// 有效期结束日期给字段有效期间赋值
      // Turns the end date into a whole-day count from today. Both dates go through format and
      // parse with yyyy-MM-dd, which strips the time of day. The millisecond difference is then
      // divided by 86,400,000. For example, an end date ten days ahead gives "10", today gives
      // "0", and any earlier day gives the expired text.
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
      Date enddate = (Date) value;
      String effectivedate = null;
      try
      {
        if (enddate != null)
        {
          Date smdate = sdf.parse(sdf.format(new Date()));
          Date bdate = sdf.parse(sdf.format(enddate));
          Calendar cal = Calendar.getInstance();
          cal.setTime(smdate);
          Long time1 = cal.getTimeInMillis();
          cal.setTime(bdate);
          Long time2 = cal.getTimeInMillis();
          Long between_days = (time2 - time1) / (1000 * 3600 * 24);
          if (between_days >= 0)
          {
            effectivedate = between_days.toString();
          }
          else
          {
            effectivedate = "已过期";
          }
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      // A null end date, or a parse failure caught above, leaves effectivedate null and so clears
      // the field.
      setPropertyValueSilent("effectivedate", effectivedate);
    }

    else if (propertyName.equals("goodsbusiscopeids"))
    {
      // If the chosen id list contains either of the two listed ids, the user is told to pick a
      // lower-level class. The value is reset and the method returns before super sees the change.
      String businame = (String) getPropertyValue("goodsbusiscopeids");
      if ((businame != null) && (businame.contains("850") || businame.contains("849")))
      {
        showMessage("提示", "请选择下级分类！");
        resetProperty("goodsbusiscopeids");
        return;
      }
    }

    super.onValueChanged(propertyName, value, oldValue);
  }

  /**
   * Redraws the dialog after the base class has filled back a picked value.
   */
  @Override
  protected void afterFillBack(String fieldName, Object selected)
  {
    super.afterFillBack(fieldName, selected);
    this.refreshDialog();
  }

  /**
   * Decides per field whether input is required. Each branch reads the type id through the nested
   * licenseType path and looks up the cached type. A missing type id generally means the field is
   * not required. For licenseflag, a missing type id falls through to the base rule instead.
   */
  @Override
  protected Boolean isFieldNecessary(String field)
  {
    if (field.equals("validenddate") || field.equals("validondate"))
    {
      // 效期控制类型的证照，效期起止时间为必填项
      Long licensetypeid = (Long) getPropertyValue("licenseType.licensetypeid");
      if (licensetypeid == null)
        return false;
      LicenseType qlicenseType = findLicenseType(licensetypeid);
      Long validflag = qlicenseType.getValidflag();
      if (!validflag.equals(1L))
        return false;
      return true;
    }
    else if (field.equals("licensecode"))
    {
      // Same rule as onValueChanged: the license code is required only when the type's code flag
      // is 1, with null counted as 0.
      Long licensetypeid = (Long) getPropertyValue("licenseType.licensetypeid");
      if (licensetypeid == null)
        return false;
      LicenseType qlicenseType = findLicenseType(licensetypeid);
      Long licensecodeflag = qlicenseType.getLicensecodeflag() == null ? 0L : qlicenseType.getLicensecodeflag();
      if (!licensecodeflag.equals(1L))
      {
        return false;
      }
      return true;
    }
    else if ("goodsbusiscopeids".equals(field))
    {
      // Business range ids and noincludecode share one rule: they are required only when the
      // type's rangeflag is 1.
      Long licensetypeid = (Long) getPropertyValue("licenseType.licensetypeid");
      if (licensetypeid != null)
      {
        LicenseType findLicenseType = findLicenseType(licensetypeid);
        Long rangeflag = findLicenseType.getRangeflag();
        if (rangeflag != null && rangeflag.equals(1L))
        {
          return true;
        }
      }
      return false;
    }
    else if ("noincludecode".equals(field))
    {
      Long licensetypeid = (Long) getPropertyValue("licenseType.licensetypeid");
      if (licensetypeid != null)
      {
        LicenseType findLicenseType = findLicenseType(licensetypeid);
        Long rangeflag = findLicenseType.getRangeflag();
        if (rangeflag != null && rangeflag.equals(1L))
        {
          return true;
        }
      }
      return false;
    }
    else if ("year".equals(field))
    {
      Long licensetypeid = (Long) getPropertyValue("licenseType.licensetypeid");
      if (licensetypeid != null)
      {
        // The year is required only for this one type id. isHideField shows the year field for the
        // same id.
        if (70 == licensetypeid)
        {
          return true;
        }
      }

      return false;
    }
    else if ("goodsclasscopeids".equals(field))
    {
      // Class scope ids are required only when the type's medicine type control flag is 1.
      Long licensetypeid = (Long) getPropertyValue("licenseType.licensetypeid");
      if (licensetypeid != null)
      {
        LicenseType findLicenseType = findLicenseType(licensetypeid);
        Long medicinetypeControl = findLicenseType.getMedicinetypecontrol();
        if (medicinetypeControl != null && medicinetypeControl.equals(1L))
        {
          return true;
        }
      }
      return false;
    }
    else if ("employeeentrustids".equals(field))
    {
      // Employee entrust ids are required only when the type's entrust flag is 1.
      Long licensetypeid = (Long) getPropertyValue("licenseType.licensetypeid");
      if (licensetypeid != null)
      {
        LicenseType findLicenseType = findLicenseType(licensetypeid);
        Long entrust = findLicenseType.getEntrust();
        if (entrust != null && entrust.equals(1L))
        {
          return true;
        }
      }
      return false;
    }
    else if ("goodsentrustids".equals(field) || "entrusttype".equals(field))
    {
      // For goods-range types, both entrusttype and goodsentrustids are required, except that
      // goodsentrustids becomes optional once entrusttype is 3. For other types neither is
      // required.
      Long licensetypeid = (Long) getPropertyValue("licenseType.licensetypeid");
      Long entrusttype = (Long) getPropertyValue("entrusttype");
      if (licensetypeid != null)
      {
        LicenseType findLicenseType = findLicenseType(licensetypeid);
        Long goodsrangeflag = findLicenseType.getGoodsrangeflag();
        if (goodsrangeflag != null && goodsrangeflag.equals(1L))
        {
          if ("goodsentrustids".equals(field))
          {
            if (!ObjectHelper.isNULL(entrusttype) && 3 == entrusttype)
            {
              return false;
            }
          }
          return true;
        }
      }
      return false;
    }
    else if ("licenseflag".equals(field))
    {
      // licenseflag is the inverse of the date rule: it is required when validflag is not 1, and
      // optional when it is 1.
      Long licensetypeid = (Long) getPropertyValue("licenseType.licensetypeid");
      if (licensetypeid != null)
      {
        LicenseType findLicenseType = findLicenseType(licensetypeid);
        Long validflag = findLicenseType.getValidflag();
        if (validflag != null && validflag.equals(1L))
        {
          return false;
        }
        return true;
      }
    }
    return super.isFieldNecessary(field);
  }

  @Override
  public List<HighQuery> getPickerOtherWheres(String fieldName)
  {
    // Adds a raw SQL condition to the license type picker, so it lists only types whose customflag
    // is 1, with null counted as 0. Other pickers receive the base conditions unchanged.
    List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
    if ("licenseType.licensetypeid".equals(fieldName))
    {
      HighQuery query = new HighQuery();
      String wheres = " nvl({alias}.customflag, 0) = 1 ";
      query.setProperties("sql_wheres");
      query.setValue1(wheres);
      query.setType("=");
      query.setSelect(true);
      query.setClassType(Long.class);
      querylist.add(query);
    }
    return querylist;
  }

  @Override
  protected String getReadOnlyPropertyNames()
  {
    // The customer's usestatus, with null counted as 0, selects the branch. When it is not 1 and
    // the record's type has validflag other than 1, a fixed list of property names is made
    // read-only. All other cases use the base list.
    CustomerLicenseDtl customerLicenseDtl = (CustomerLicenseDtl) this.getTmpFormObject();
    Long usestatus = customerLicenseDtl.getCustomer().getUsestatus();
    usestatus = (usestatus == null ? 0 : usestatus);
    if (!usestatus.equals(1L))
    {
      Long licensetypeid = customerLicenseDtl.getLicensetypeid();
      LicenseType licenseType = findLicenseType(licensetypeid);
      if (licenseType != null)
      {
        Long validflag = licenseType.getValidflag();
        if (!validflag.equals(1L))
        {
          String readonlyPropertyNames = "inputMan.employeeId,goodsclasscope,stopreason,inputMan.employeeName,goodsbusiscopeids,usestatus,licenseType.licensename,"
              + "goodsbusiscope,validenddate,validondate,goodsclasscopeids,credate,entry.entryname,entry.entryid,lastmodifyuid,lastmodifytime,modifymanname";
          return readonlyPropertyNames;
        }
      }
    }
    return super.getReadOnlyPropertyNames();
  }

  /**
   * Returns the cached type when present. Otherwise it asks the server through the
   * customerLicenseDtl_findLicenseType request, with the id in the courier. A fetched type is
   * cached and returned only when it carries an id; otherwise null is returned and nothing is
   * cached.
   */
  private LicenseType findLicenseType(Long licensetypeid)
  {
    LicenseType licenseType = null;
    licenseType = licenseTypeMap.get(licensetypeid);
    if (licenseType == null)
    {
      Courier reqCourier = new Courier();
      reqCourier.addObject("licensetypeid", licensetypeid);
      EOTReqHelper reqHelper = new EOTReqHelper();
      Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "customerLicenseDtl_findLicenseType");
      Map<String, Object> paramMap = respCourier.getParamMap();
      if (paramMap != null)
      {
        licenseType = (LicenseType) paramMap.get("licenseType");
      }
      Long licensetypeids = licenseType.getLicensetypeid();
      if (licensetypeids != null)
      {
        licenseTypeMap.put(licensetypeids, licenseType);
        return licenseType;
      }
      else
        return null;
    }
    return licenseType;
  }

  @Override
  protected Boolean isCustomPicker(String property)
  {
    // These four fields bypass the base picker and are handled in callCustomPickerOperation.
    if ("employeeentrustids".equals(property) || "goodsclasscopeids".equals(property) || "goodsbusiscopeids".equals(property) || "goodsentrustids".equals(property))
    {
      return true;
    }
    return super.isCustomPicker(property);
  }

  @Override
  public void callCustomPickerOperation(String pickerName)
  {
    // Opening a picker from the form always enables its check boxes or editing.
    callCustomPickerOperation(pickerName, true);
  }

  /**
   * The enabled flag is passed to the check tree or entrust dialog, so a caller can open the same
   * picker for viewing only.
   */
  public void callCustomPickerOperation(String pickerName, boolean enabled)
  {
    if ("goodsbusiscopeids".equals(pickerName))
    {
      //处理经营分类范围
      Long licenseid = (Long) getPropertyValue("licenseid");
      // Without a saved license id, the business range picker does nothing, and the base picker
      // call at the end is skipped as well.
      if (licenseid == null)
      {
        return;
      }
      // 存在未审批完成的变更记录时，不允许再次修改

      String hql = "from " + CompanyLicenseApprove.class.getName() + " as o " + " where o.licenseid=:licenseid " + " and o.approvestatus=:approvestatus) ";
      Map params = new HashMap();
      params.put("licenseid", licenseid);
      params.put("approvestatus", IGspConsts.APPROVE_STATUS_PENDING);
      List<CompanyLicenseApprove> companyLicenseApproveList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, CompanyLicenseApprove.class);
      if (!ObjectHelper.isNULL(companyLicenseApproveList))
      {
        showMessage("提示", "存在没有审批完成的修改记录，不允许再次修改！");
        return;
      }

      // tmpScopeList holds the active classes of class type 3 already linked to this license
      // through the manage range table, ordered by orderno.
      String sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n" + "  from pub_goods_classtype a, pub_goods_class b, gsp_company_managerage c\n"
          + " where a.classtypeid = b.classtypeid\n" + "   and b.classid = c.scopedefid\n" + "   and a.classtypeid =:classtypeid\n" + "   and a.usestatus =:usestatus\n"
          + "   and c.licenseid =:licenseid\n" + "   order by b.orderno";

      Map param = new HashMap();
      param.put("classtypeid", 3L);
      param.put("usestatus", 1L);
      param.put("licenseid", licenseid);
      List<CompanyManageRange> tmpScopeList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, param, CompanyManageRange.class);
      // The role parameter is a comma list of root class ids placed directly into the connect-by
      // clause, so the candidate list is those roots and all their descendants. When the parameter
      // is absent or empty, the candidate list holds only the synthetic node added below.
      String busiscopenameids = this.getRoleOpParams("busiscopenameid");
      List<CompanyManageRange> scopeList = new ArrayList<>();
      if (busiscopenameids != null && !"".equals(busiscopenameids))
      {
        sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n" + "  from pub_goods_classtype a, pub_goods_class b\n" + " where a.classtypeid = b.classtypeid\n"
            + "   and a.classtypeid =:classtypeid\n" + "   and a.usestatus =:usestatus\n" + "\t connect by b.parentclassid = prior classid start with classid in("
            + busiscopenameids + ")" + "   order by b.orderno";
        scopeList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, param, CompanyManageRange.class);
      }

      // A synthetic node with scope id 0 and the business class label is appended to the
      // candidates before the tree is built.
      CompanyManageRange temp = new CompanyManageRange();
      temp.setScopedefid(0L);
      temp.setScopename("经营分类");
      scopeList.add(temp);

      // The tree is built from the linked classes and the candidate list.
      CheckBoxTree tree = EOTCheckBoxTree.initCheckBoxTree(null, tmpScopeList, scopeList);
      tree.setCheckBoxEnabled(enabled);

      EOTDialogResult result = new EOTDialogResult();
      EOTCheckTreeDialog dialog = new EOTCheckTreeDialog(this.getTableForm(), tree, result);
      dialog.showDialog();

      // On OK, the converted selection is sent to the server through setManageRange, with the
      // current record as the only entity. The ids and names are then joined by commas in the same
      // order. For example, picks 5 "A" and 7 "B" give "5,7" and "A,B".
      if (result.isOK())
      {
        Customer selectData = (Customer) this.getTableForm().getParentForm().getSelectData();

        List<CompanyManageRange> resultList = EOTCheckBoxTree.convertResult(result.getResultList());
        for (Iterator iterator = resultList.iterator(); iterator.hasNext();)
        {
          CompanyManageRange object2 = (CompanyManageRange) iterator.next();
          System.out.println(object2);
        }
        Map reqParamMap = new HashMap();
        reqParamMap.put("manageRangeList", resultList);
        List dtlList = new ArrayList<>();
        dtlList.add(this.getTmpFormObject());
        reqParamMap.put("entitys", dtlList);
        this.sendToServer("setManageRange", reqParamMap);

        StringBuilder id_set = new StringBuilder();
        StringBuilder name_set = new StringBuilder();
        for (int i = 0; i < resultList.size(); i++)
        {
          CompanyManageRange manageRange = resultList.get(i);
          if (i > 0)
          {
            id_set.append(",");
            name_set.append(",");
          }
          id_set.append(manageRange.getScopedefid());
          name_set.append(manageRange.getScopename());
        }
        String rangeids = id_set.toString();
        String rangenames = name_set.toString();
        // The ids and names are set through the normal setter, unlike the silent defaults in
        // onValueChanged.
        this.setPropertyValue("goodsbusiscopeids", rangeids);
        this.setPropertyValue("goodsbusiscope", rangenames);
      }
    }
    else if ("goodsclasscopeids".equals(pickerName))
    {
      //处理制剂分类范围
      Long licenseid = (Long) getPropertyValue("licenseid");

      // 存在未审批完成的变更记录时，不允许再次修改

      String hql = "from " + CompanyLicenseApprove.class.getName() + " as o " + " where o.licenseid=:licenseid " + " and o.approvestatus=:approvestatus) ";
      Map params = new HashMap();
      params.put("licenseid", licenseid);
      params.put("approvestatus", IGspConsts.APPROVE_STATUS_PENDING);
      List<CompanyLicenseApprove> companyLicenseApproveList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, CompanyLicenseApprove.class);
      if (!ObjectHelper.isNULL(companyLicenseApproveList))
      {
        showMessage("提示", "存在没有审批完成的修改记录，不允许再次修改！");
        return;
      }

      String sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n" + "  from pub_goods_classtype a, pub_goods_class b, gsp_company_managerage c\n"
          + " where a.classtypeid = b.classtypeid\n" + "   and b.classid = c.scopedefid\n" + "   and a.classtypeid =:classtypeid\n" + "   and a.usestatus =:usestatus\n"
          + "   and c.licenseid =:licenseid\n" + "   order by b.orderno";
      Map param = new HashMap();
      param.put("classtypeid", 2L);
      param.put("usestatus", 1L);
      param.put("licenseid", licenseid);
      List<CompanyManageRange> tmpScopeList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, param, CompanyManageRange.class);

      sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n" + "  from pub_goods_classtype a, pub_goods_class b\n" + " where a.classtypeid = b.classtypeid\n"
          + "   and a.classtypeid =:classtypeid\n" + "   and a.usestatus =:usestatus\n" + "   order by b.orderno";
      List<CompanyManageRange> scopeList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, param, CompanyManageRange.class);

      CheckBoxTree tree = EOTCheckBoxTree.initCheckBoxTree(null, tmpScopeList, scopeList);
      tree.setCheckBoxEnabled(enabled);

      EOTDialogResult result = new EOTDialogResult();
      EOTCheckTreeDialog dialog = new EOTCheckTreeDialog(this.getTableForm(), tree, result);
      dialog.showDialog();

      if (result.isOK())
      {

        // The joined ids and names follow the order of the converted result list, so position i of
        // each string describes the same class.
        List resultList = EOTCheckBoxTree.convertResult(result.getResultList());
        for (Iterator iterator = resultList.iterator(); iterator.hasNext();)
        {
          CompanyManageRange object2 = (CompanyManageRange) iterator.next();
          System.out.println(object2);
        }

        Map reqParamMap = new HashMap();
        reqParamMap.put("medicinetypeRangeList", resultList);
        List dtlList = new ArrayList<>();
        dtlList.add(this.getTmpFormObject());
        reqParamMap.put("entitys", dtlList);
        this.sendToServer("setMedicinetypeRange", reqParamMap);

        StringBuilder id_set = new StringBuilder();
        StringBuilder name_set = new StringBuilder();
        for (int i = 0; i < resultList.size(); i++)
        {
          CompanyManageRange manageRange = (CompanyManageRange) resultList.get(i);
          if (i > 0)
          {
            id_set.append(",");
            name_set.append(",");
          }
          id_set.append(manageRange.getScopedefid());
          name_set.append(manageRange.getScopename());
        }
        String rangeids = id_set.toString();
        String rangenames = name_set.toString();

        this.setPropertyValue("goodsclasscopeids", rangeids);
        this.setPropertyValue("goodsclasscope", rangenames);
      }
    }
    else if ("employeeentrustids".equals(pickerName))
    {
      // Opens the employee entrust dialog for the customer selected in the parent form and for
      // this license. After the user confirms, the server is asked to set the entrust with type 2.
      Long licenseid = (Long) getPropertyValue("licenseid");
      // 客户相关属性
      Customer customer = (Customer) this.getTableForm().getParentForm().getSelectData();
      ModifyEtemployeeDialog dlg = new ModifyEtemployeeDialog();
      dlg.setPlayerid(customer.getCustomid());
      dlg.setPlayername(customer.getCustomname());
      dlg.setPlayeropcode(customer.getCustomopcode());
      dlg.setDefaultEnabled(enabled);
      dlg.setLicenseid(licenseid);
      // 显示对话框
      dlg.showDialog();
      EtemployeeTableForm tableForm = dlg.tableForm;
      // 是否确定
      if (dlg.flag)
      {
        Map reqParamMap = new HashMap();
        List dtlList = new ArrayList<>();
        dtlList.add(this.getTmpFormObject());
        reqParamMap.put("entitys", dtlList);
        reqParamMap.put("type", 2L);
        this.sendToServer("setEntrust", reqParamMap);

        // The record is read back by license id to copy the entrust text and ids as they now
        // stand. Only the first returned row is used.
        String hql = "from CustomerLicenseDtl as model where model.licenseid=:licenseid";
        Map param = new HashMap();
        param.put("licenseid", licenseid);
        List<CustomerLicenseDtl> etemployeeList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, param, CustomerLicenseDtl.class);
        this.setPropertyValue("employeeentrust", etemployeeList.get(0).getEmployeeentrust());
        this.setPropertyValue("employeeentrustids", etemployeeList.get(0).getEmployeeentrustids());
        // The change is stamped with the current client user's name and id and the server's
        // current time.
        this.setPropertyValue("modifymanname", ErpClientUserManager.getEmployee().getEmployeeName());
        this.setPropertyValue("lastmodifytime", EOTServerHelper.getServerSysDate());
        this.setPropertyValue("lastmodifyuid", ErpClientUserManager.getEmployee().getEmployeeId());
      }
    }
    else if ("goodsentrustids".equals(pickerName))
    {
      // Same flow as the employee entrust picker, but it opens the goods entrust dialog and sends
      // type 3.
      Long licenseid = (Long) getPropertyValue("licenseid");
      // 客户相关属性
      Customer customer = (Customer) this.getTableForm().getParentForm().getSelectData();
      ModifyEtgoodsDialog dlg = new ModifyEtgoodsDialog();
      dlg.setPlayerid(customer.getCustomid());
      dlg.setPlayername(customer.getCustomname());
      dlg.setPlayeropcode(customer.getCustomopcode());
      dlg.setDefaultEnabled(enabled);
      dlg.setLicenseid(licenseid);// 选中哪个证照
      // 显示对话框
      dlg.showDialog();
      EtgoodsTableForm tableForm = dlg.tableForm;
      // 是否确定
      if (dlg.flag)
      {
        Map reqParamMap = new HashMap();
        List dtlList = new ArrayList<>();
        dtlList.add(this.getTmpFormObject());
        reqParamMap.put("entitys", dtlList);
        reqParamMap.put("type", 3L);
        this.sendToServer("setEntrust", reqParamMap);

        String hql = "from CustomerLicenseDtl as model where model.licenseid=:licenseid";
        Map param = new HashMap();
        param.put("licenseid", licenseid);
        // As above, the record is read back by license id and only the first returned row is used.
        List<CustomerLicenseDtl> etgoodsList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, param, CustomerLicenseDtl.class);
        this.setPropertyValue("goodsentrust", etgoodsList.get(0).getGoodsentrust());
        this.setPropertyValue("goodsentrustids", etgoodsList.get(0).getGoodsentrustids());
        this.setPropertyValue("modifymanname", ErpClientUserManager.getEmployee().getEmployeeName());
        this.setPropertyValue("lastmodifytime", EOTServerHelper.getServerSysDate());
        this.setPropertyValue("lastmodifyuid", ErpClientUserManager.getEmployee().getEmployeeId());
      }
    }
    // The base picker call runs after every branch, including the handled ones, unless a branch
    // returned early.
    super.callCustomPickerOperation(pickerName);
  }

  @Override
  public Boolean isHideField(String field)
  {
    // With no type chosen, nothing is hidden and the base rule is not consulted.
    Long licensetypeid = (Long) getPropertyValue("licenseType.licensetypeid");
    if (licensetypeid == null)
      return false;
    LicenseType findLicenseType = findLicenseType(licensetypeid);
    Long rangeflag = findLicenseType.getRangeflag();
    Long medicinetypecontrol = findLicenseType.getMedicinetypecontrol();
    Long entrust = findLicenseType.getEntrust();
    Long goodsrangeflag = findLicenseType.getGoodsrangeflag();
    Long validflag = findLicenseType.getValidflag();

    // Each field group is hidden when its type flag is not 1: business range and noincludecode by
    // rangeflag, class scope by medicine type control, employee entrust by the entrust flag, and
    // goods entrust with entrusttype by goodsrangeflag.
    if (!isRang(rangeflag) && (field.equals("goodsbusiscopeids") || field.equals("goodsbusiscope") || field.equals("noincludecode")))
    {
      return true;
    }
    if (!isMedicine(medicinetypecontrol) && (field.equals("goodsclasscopeids") || field.equals("goodsclasscope")))
    {
      return true;
    }
    if (!isenTrust(entrust) && (field.equals("employeeentrustids") || field.equals("employeeentrust")))
    {
      return true;
    }
    // The year field shows only for one type id, and the bank name and account number only for
    // another.
    if (licensetypeid != null && !licensetypeid.equals(70L) && field.equals("year"))
    {
      return true;
    }
    if ((licensetypeid != null && !licensetypeid.equals(71L)) && (field.equals("bankname") || field.equals("accno")))
    {
      return true;
    }
    if (!isGoodsrange(goodsrangeflag) && (field.equals("goodsentrust") || field.equals("goodsentrustids") || field.equals("entrusttype")))
    {
      return true;
    }
    // licenseflag is hidden exactly when validflag is 1, which matches the case where
    // isFieldNecessary makes it optional.
    if (!isVali(validflag) && field.equals("licenseflag"))
    {
      return true;
    }
    return super.isHideField(field);
  }

  /**
   * Inverted compared with the helpers below: returns true when the flag is null or not 1.
   */
  private boolean isVali(Long validflag)
  {
    if (validflag != null && validflag.equals(1L))
    {
      return false;
    }
    return true;
  }

  /**
   * True only for a non-null flag equal to 1. The three helpers that follow use the same test on
   * their own flags.
   */
  private boolean isRang(Long rangeflag)
  {
    if (rangeflag != null && rangeflag.equals(1L))
    {
      return true;
    }
    return false;
  }

  private boolean isMedicine(Long medicinetypecontrol)
  {
    if (medicinetypecontrol != null && medicinetypecontrol.equals(1L))
    {
      return true;
    }
    return false;
  }

  private boolean isenTrust(Long entrust)
  {
    if (entrust != null && entrust.equals(1L))
    {
      return true;
    }
    return false;
  }

  /**
   * Public entry point that lets other code redraw this dialog.
   */
  public void callRefreshDialog()
  {
    this.refreshDialog();
    return;
  }

  /**
   * True only when the goods range flag is non-null and equal to 1. onValueChanged and isHideField
   * use it, so both always agree on what counts as a goods-range type.
   */
  private boolean isGoodsrange(Long goodsrangeflag)
  {
    if (goodsrangeflag != null && goodsrangeflag.equals(1L))
    {
      return true;
    }
    return false;
  }

  private Logger logger = LoggerFactory.getLogger(CustomerLicenseDtlForm.class);
}
