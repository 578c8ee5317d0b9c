/*
 * Drives the editor for one detail line of a contract whose header is the selected row of the
 * parent table form. Edits to quantity or unit price recompute the line total. A goods change runs
 * a fixed chain of steps: a disabled-goods check, an optional licence type 65 check, an optional
 * application-sequence link, the base unit, the detail batch and a salesman lookup on eotserver.
 * Property events are ignored while the form is loading. Several fields are written with the
 * silent setter. onCheck applies a unit price rule before the superclass checks.
 */
package com.meldavan.scm.su.base.sucontract.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.baseui.picker.ui.table.PickerTable;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicenseDtl;
import com.meldavan.scm.pub.base.company.CompanyToAgent;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.picker.GoodsDetailPicker;
import com.meldavan.scm.su.base.sucontract.domain.SuContract;
import com.meldavan.scm.su.base.sucontract.domain.SuContractDtl;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 *<p>名称：采购合同框架模板</p>
 */
public class SuContractDtlForm extends EOTForm {
   private static final long serialVersionUID = 1L;

   /**
    * The model id is passed to the superclass and also set as the component id.
    */
   public SuContractDtlForm(final SuContractDtl suContractDtl, final String modelid) {
      super(suContractDtl, modelid);
      setId(modelid);
   }

   /**
    * Builds a new array on every call holding the two section keys in this fixed order, so changes
    * a caller makes to it do not carry into later calls.
    */
   public String[] getFormSeparators() {
      final String[] formseparators = {
            "baseinfo", "otherinfo"
      };

      return formseparators;
   }

   /**
    * Unit price is editable only when highpriceflag is null or parses to 0, so a value of "1"
    * locks the field. A non-numeric flag makes Long.valueOf throw NumberFormatException. Every
    * other field defers to the superclass.
    */
   @Override
   protected Boolean isFieldEnable(final String field) {
      //进行特殊处理，商品为高价时，不可编辑单价，反之可编辑
      if (field.equals("unitprice")) {
         final Object highpriceflag = getPropertyValue("highpriceflag");
         if (ObjectHelper.isNULL(highpriceflag) || Long.valueOf(highpriceflag.toString()).equals(0L)) {
            return true;
         } else {
            return false;
         }
      }

      return super.isFieldEnable(field);
   }

   /**
    *  属性事件<br>
    * <p>描述：</p>
    *  @param propertyName 属性值发生变化的属性名称 字段id  value 新值  oldValue 老值
    */
   @Override
   public void onValueChanged(final String propertyName, Object value, final Object oldValue) {
      // Returning here also skips super.onValueChanged, so no totals are derived and no base
      // handling runs while the form is loading.
      if (getInitFlag()) {
         return; //表示form正处于装载阶段
      }

      if ("goodsqty".equals(propertyName)) {
         // An empty quantity counts as zero, so clearing the field sets the total to 0 instead of
         // failing in the BigDecimal constructor.
         if (value == null || "".equals(value)) {
            value = BigDecimal.ZERO;
         }

         final BigDecimal goodsqty = new BigDecimal(value.toString());
         //计算总价（单价*数量）
         Object unitpriceValue = getPropertyValue("unitprice");
         unitpriceValue = unitpriceValue == null ? BigDecimal.ZERO : unitpriceValue;
         final BigDecimal unitprice = (BigDecimal) unitpriceValue;
         final BigDecimal total_line = DecimalHelper.multi(goodsqty, unitprice, 2);
         setPropertyValue("total", total_line);
         Object basepriceValue = getPropertyValue("baseprice");
         basepriceValue = basepriceValue == null ? BigDecimal.ZERO : basepriceValue;
         final BigDecimal baseprice = (BigDecimal) basepriceValue;
         Object taxesunitpriceValue = getPropertyValue("taxesunitprice");
         taxesunitpriceValue = taxesunitpriceValue == null ? BigDecimal.ZERO : taxesunitpriceValue;
         final BigDecimal taxesunitprice = (BigDecimal) taxesunitpriceValue;
      } else if ("unitprice".equals(propertyName)) {
         //首先判断是否有商品基本信息
         final Object goodsidValue = getPropertyValue("goods.goodsid");
         // A price cannot be entered before goods. When goods.goodsid is null or negative, the
         // price is cleared silently and the handler returns without calling the superclass. A
         // non-numeric id makes parseLong throw.
         if (goodsidValue == null || Long.parseLong(goodsidValue + "") < 0) {
            showMessage("提示", "请先录入货品!");
            setPropertyValueSilent("unitprice", "");
            return;
         }

         if (value == null || "".equals(value)) {
            value = BigDecimal.ZERO;
         }

         // Mirrors the quantity branch with the roles swapped, so the total stays price × quantity
         // whichever of the two changed last.
         final BigDecimal unitprice = new BigDecimal(value.toString());
         //计算总价（单价*数量）
         Object goodsqtyValue = getPropertyValue("goodsqty");
         goodsqtyValue = goodsqtyValue == null ? BigDecimal.ZERO : goodsqtyValue;
         final BigDecimal goodsqty = (BigDecimal) goodsqtyValue;
         final BigDecimal total_line = DecimalHelper.multi(goodsqty, unitprice, 2);
         setPropertyValue("total", total_line);
      } else if ("goodsuseqty".equals(propertyName)) {
         if (value == null || "".equals(value)) {
            value = BigDecimal.ZERO;
         }

         final BigDecimal goodsuseqty = new BigDecimal(value.toString());
      } else if ("goods".equals(propertyName)) {
         // The header comes from the parent table form's selected row and must be a SuContract.
         // Its entryid scopes every lookup in this branch.
         final EOTTableForm parentForm = getTableForm().getParentForm();
         final EOTEntity selectData = parentForm.getSelectData();
         final SuContract suContract = (SuContract) selectData;
         final SuContractDtl suContractDtl = (SuContractDtl) getTmpFormObject();
         final Long supplyerid = suContract.getSupplyid();
         final Goods goods = (Goods) value;
         // Clearing the goods returns before any lookup and also skips the superclass call.
         if (goods == null) {
            return;
         }
         final Long goodsid = goods.getGoodsid();
         final Long entryid = suContract.getEntryid();
         //校验商品是否停用
         final String ehql = " from EntryGoods as entrys where entrys.entryid=:entryid and entrys.goodsid =:goodsid and nvl(suuesstatus,0)=2";
         final Map eparams = new HashMap();
         eparams.put("goodsid", goodsid);
         eparams.put("entryid", entryid);
         // Any EntryGoods row for this entry and goods with suuesstatus 2 makes the handler show a
         // goods-disabled prompt, clear opcode and goodsid silently, and stop.
         final List entryslist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, ehql, eparams, CompanyToAgent.class);
         if (entryslist != null && entryslist.size() > 0) {
            showMessage("提示", "该货品已停用！");
            setPropertyValueSilent("goods.opcode", "");
            setPropertyValueSilent("goodsid", "");
            return;

         }
         //货品属于65类批件管理时，校验是否存在效期内的生产批件
         try {
            final String goodslic_65 = getSubSysParam(getSubsystemid(), "goodslic_65");
            // The licence type 65 check runs only when the subsystem parameter goodslic_65 is
            // exactly "1"; null, empty or any other value skips it.
            if (goodslic_65 == null || goodslic_65.equals("") || !goodslic_65.equals("1")) {
               // 如果未开起带65批件检查
            } else {
               // 带65批件检查
               final String sql = "SELECT pg.goodsid "
                     + " FROM PUB_GOODS PG, GSP_LICENSE_CLASS DOC, GSP_LICENSE_CLASS_DTL DTL "
                     + "WHERE PG.LICENSECLASSID = DOC.DOCID  "
                     + " AND DOC.DOCID = DTL.DOCID "
                     + " AND DTL.LICENSETYPEID = 65  "
                     + " AND pg.goodsid=" + goodsid;
               final List<Map> seqList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
               // The validity query runs only when the goods' licence class contains licence type
               // 65.
               if (seqList != null && seqList.size() > 0) {
                  // cy is the latest valid end date of an active type 65 licence minus today, both
                  // taken as yyyymmdd numbers. With no such licence, nvl substitutes yesterday, so
                  // cy is negative and the goods is rejected just like an expired one.
                  final String sql1 = "SELECT ROUND(to_char(nvl(MAX(Validenddate),sysdate-1),'yyyymmdd')-to_char(SYSDATE,'yyyymmdd')) cy FROM GSP_GOODS_LICENSE "
                        + " WHERE LICENSETYPEID = 65 and usestatus=1 AND ENTRYID = " + entryid + " "
                        + " AND GOODSID =" + goodsid;
                  final List<Map> seqList1 = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql1, null, null);
                  if (seqList1 != null && seqList1.size() > 0) {
                     final Map map = seqList1.get(0);
                     final BigDecimal cy = (BigDecimal) map.get("cy");
                     if (cy.compareTo(BigDecimal.ZERO) < 0) {
                        showMessage("提示", "未找到效期内生产批件禁止做订单！");
                        setPropertyValueSilent("goods.opcode", "");
                        setPropertyValueSilent("goodsid", "");
                        return;
                     }
                  }
               }
            }
         } catch (final Exception e2) {
            // Any failure in this check is only printed, and the goods change carries on as if the
            // check had passed.
            e2.printStackTrace();
         }

         // 是否启用sucondtl_applySeqid采购子件指定采购申请批号
         try {
            final String sucondtl_applySeqid = getSubSysParam(getSubsystemid(), "sucondtl_applySeqid");
            if (sucondtl_applySeqid == null || sucondtl_applySeqid.equals("") || !sucondtl_applySeqid.equals("1")) {
               // 未启用时忽略
            } else {
               // Candidate sequences are rows with usestatus 1 for this goods and entry that no
               // contract detail references yet, newest seqid first. The first row is taken.
               final String sql = "SELECT * FROM FR_SALER_GOODS a WHERE a.usestatus=1 and not exists(select 1 from bms_su_con_dtl d where d.applyseqid=seqid )"
                     + " AND a.goodsid=" + goodsid + " "
                     + "AND a.entryid=" + entryid + "order by seqid desc";
               final List<Map> seqList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
               if (seqList != null && seqList.size() > 0) {
                  final Map map = seqList.get(0);
                  final BigDecimal seqid = (BigDecimal) map.get("seqid");
                  // Written with setPropertyValue rather than the silent setter used for the
                  // fields filled below.
                  setPropertyValue("applyseqid", seqid.longValue());
               }
            }
         } catch (final Exception e1) {
            e1.printStackTrace();
         }

         //将货品的主计量单位赋值
         String hql = "from GoodsUnit as goodsunit where nvl(goodsunit.baseflag,0) =1 and goodsunit.goodsid =:goodsid";
         Map params = new HashMap();
         params.put("goodsid", goodsid);
         List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, GoodsUnit.class);

         if (list != null && list.size() > 0 && list.get(0) != null) {
            final GoodsUnit goodsunit = (GoodsUnit) list.get(0);
            setPropertyValueSilent("goodsuseunit", goodsunit.getGoodsunit());
         }
         //获取商品对应的货品批次信息，且得到唯一值，如果唯一则自动填入goodsdtlid并赋值，否则弹出window让用户进行选择
         hql = " from " + GoodsDetail.class.getName() + " as o where o.goodsid =:goodsid and usestatus=1";

         // Reuses params, which holds only goodsid, to fetch the goods' detail rows with usestatus
         // 1.
         final List<GoodsDetail> goodsDetailList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);
         // One detail row fills goodsDetail and goodsdtlid automatically. Several rows open a
         // picker filtered on this goods. No rows leave both fields unchanged.
         if (!ObjectHelper.isNULL(goodsDetailList)) {
            if (goodsDetailList.size() == 1) {
               //如果查询出来的结果唯一，就自动赋值给子表，不需要用户选择
               final GoodsDetail goodsDetail = goodsDetailList.get(0);
               if (!ObjectHelper.isNULL(goodsDetail)) {
                  setPropertyValueSilent("goodsDetail", goodsDetail);
                  setPropertyValueSilent("goodsdtlid", goodsDetail.getGoodsdtlid());
               }
            } else if (goodsDetailList.size() > 1) {
               //如果查询出来的结果大于1，就需要弹出window给用户选择
               final GoodsDetailPicker goodsDetailPicker = new GoodsDetailPicker();
               //设置查询条件
               final List<HighQuery> querylist = new ArrayList();
               // Equality filter on goods.goodsid typed as Long, appended to the picker's own
               // conditions before the picker is shown.
               HighQuery query = new HighQuery();
               query.setProperties("goods.goodsid");
               query.setValue1(goodsid);
               query.setType("=");
               query.setSelect(true);
               query.setClassType(Long.class);
               querylist.add(query);

               goodsDetailPicker.appendExtraWheres(querylist);
               goodsDetailPicker.showView();
               final List<GoodsDetail> reultList = goodsDetailPicker.getReultList();
               // If nothing is chosen, the handler returns and skips both the salesman lookup and
               // the superclass call. When several rows come back, only the first is used.
               if (ObjectHelper.isNULL(reultList)) { //如果没有选择批次信息，就直接退出
                  return;
               }
               final GoodsDetail goodsDetail = reultList.get(0);
               if (!ObjectHelper.isNULL(goodsDetail)) {
                  //设置成静默取值，此时不触发事件
                  setPropertyValueSilent("goodsDetail", goodsDetail);
                  //这里虽然是静默的，但是设置成静默后并不会触发事件，所以静默设置后需要设置id值
                  setPropertyValueSilent("goodsdtlid", goodsDetail.getGoodsdtlid());
               }
            }
         }
         //业务员自动从服务端按货品获取，若获取不到则为空。
         resetProperty("supplyerMan");
         final Map supplyerManMap = getSupplyerMan(goodsid, entryid);
         if (supplyerManMap != null) {
            final Employee supplyerMan = (Employee) supplyerManMap.get("supplyerMan");
            setPropertyValue("supplyerMan", supplyerMan);
            setPropertyValue("supplyerid", supplyerMan.getEmployeeid());
         }
      }
      // Reached by every branch that did not return early, including properties this method does
      // not handle.
      super.onValueChanged(propertyName, value, oldValue);
   }

   /**
    * 从服务端获取业务员信息
    * @param goodsid
    * @param entryid
    * @return
    */
   private Map getSupplyerMan(final Long goodsid, final Long entryid) {
      // Sends goodsid and entryid to the eotserver operation suConDtl_getSupplyerMan. It returns
      // supplyerManMap only when the result flag is true, otherwise null. A response without a
      // result entry fails when the null Boolean is unboxed.
      final Courier reqCourier = new Courier();
      reqCourier.addObject("goodsid", goodsid);
      reqCourier.addObject("entryid", entryid);
      final EOTReqHelper reqHelper = new EOTReqHelper();
      final Courier respCourier = reqHelper.sendRequest(reqCourier,
            "eotserver", "suConDtl_getSupplyerMan");
      final Map<String, Object> paramMap = respCourier.getParamMap();
      final boolean result = (Boolean) paramMap.get("result");
      if (result) {
         final Map supplyerManMap = (Map) paramMap.get("supplyerManMap");
         return supplyerManMap;
      }
      return null;
   }

   @Override
   public boolean callbackCheckResult(final String pickerName, final int pickerRow, final PickerTable pickerTable) {
      // Only the goods.opcode picker is validated here: the selected row goes to checkEntrustGoods
      // and that boolean is returned. Other pickers get the superclass result.
      if (pickerName.equals("goods.opcode")) {
         final Object selectedModel = pickerTable.getSelectedModel();
         return checkEntrustGoods(selectedModel);
      }
      return super.callbackCheckResult(pickerName, pickerRow, pickerTable);
   }

   /**
    * 校验商品是否在委托企业范围内
    * @param newValue  货品实体bean
    */
   private boolean checkEntrustGoods(final Object newValue) {
      // A null selection returns false without any request. Otherwise, the header's supplier,
      // entry and entrust-man ids plus the goods id go to suConDoc_checkEntrustGoods. A true
      // result shows any non-empty server message and returns true. A false result shows the
      // message and returns false. An exception shows its message and returns false.
      if (ObjectHelper.isNULL(newValue)) {
         return false;
      }
      final SuContract suContract = (SuContract) getTableForm().getParentForm().getSelectData();
      try {
         final Long supplyid = suContract.getSupplyid();
         final Long entryid = suContract.getEntryid();
         final Long saentrustmanid = suContract.getEntrustmanid();
         final Goods goods = (Goods) newValue;
         final Courier reqCourier = new Courier();
         reqCourier.addObject("supplyid", supplyid);
         reqCourier.addObject("goodsid", goods.getGoodsid());
         reqCourier.addObject("entryid", entryid);
         reqCourier.addObject("saentrustmanid", saentrustmanid);
         final EOTReqHelper reqHelper = new EOTReqHelper();
         final Courier respCourier = reqHelper.sendRequest(reqCourier,
               "eotserver", "suConDoc_checkEntrustGoods");
         final Map<String, Object> paramMap = respCourier.getParamMap();
         final boolean result = (Boolean) paramMap.get("result");
         if (result) {
            final String message = (String) paramMap.get("message");
            if (message != null && message.length() > 0) {
               showMessage("提示", message);
            }
            return true;
         } else {
            final String message = (String) paramMap.get("message");
            showMessage("提示", message);
            return false;
         }
      } catch (final Exception e) {
         showMessage("提示", e.getMessage());
         return false;
      }
   }

   /**
    * 检验商品是否是供应商的生产的货品
    * @param newValue 货品实体bean
    * @return flag
    */
   private boolean checkFactory(final Object newValue) {

      // The goods' factoryid is compared with the header supplier id further down. A null
      // factoryid skips the entrust lookup.
      final Goods goods = (Goods) newValue;
      final Long factoryid = goods.getFactoryid();

      final SuContract suContract = (SuContract) getTableForm().getParentForm().getSelectData();
      final Long supplyid = suContract.getSupplyid(); //获取合同主表里的供应商，根据供应商去pub_company里面判断一下factflag(是否是工厂)
      //如果是工厂的话控制一下只能采购生产厂商自己的货品
      String sql = "select company.Factflag ,factory.usestatus from pub_company company,pub_factory factory "
            + "\nwhere company.companyid=factory.factoryid(+)"
            + "\nand company.companyid=:companyid";
      final Map params = new HashMap();
      params.put("companyid", supplyid);
      // The outer join keeps a supplier that has no factory row, leaving its usestatus null, which
      // passes the check below.
      final List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
      if (list != null && list.size() > 0) {
         final Map object = (Map) list.get(0);
         final BigDecimal factflags = (BigDecimal) object.get("Factflag");
         Long factflag = null;
         if (factflags != null) {
            factflag = factflags.longValue();
         }

         final BigDecimal usestatuss = (BigDecimal) object.get("usestatus");
         Long usestatus = null;
         if (usestatuss != null) {
            usestatus = usestatuss.longValue();
         }

         // The entrust table is consulted only when Factflag and usestatus are both 1 and the
         // goods was made elsewhere. For example, supplier 10 with goods factoryid 20 needs a
         // PUB_SUPPLYER_ENTRUST row for this goods and supplier 10.
         if (factflag != null && factflag.equals(1L)
               && usestatus != null && usestatus.equals(1L)) {
            if (factoryid != null) {
               if (!supplyid.equals(factoryid)) {
                  //检查该企业是否可以生产该货品
                  sql = "select * from PUB_SUPPLYER_ENTRUST where goodsid=" + goods.getGoodsid()
                        + " and supplyid=" + supplyid;
                  final List resultList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
                  if (resultList == null || resultList.size() == 0) {
                     showMessage("提示", "该货品不是该生产厂商生产的货品，不能采购！");
                     return false;
                  }
               }
            }
         }
      }else{
    	  // A supplier id with no company row fails the check.
    	  showMessage("", "没有找到ID为" + supplyid + "的单位信息！");
          return false;
      }
      return true;
   }


   /**
    * 校验供应商与货品是否存在相应的许可证
    * @param newValue 货品实体bean
    */
   private boolean checkLicenseWithGoods(final Object newValue) {
      // Same null handling, request flow and message handling as checkEntrustGoods, but sent to
      // suConDoc_newcheckLicenseWithGoods and without the entrust-man id.
      if (ObjectHelper.isNULL(newValue)) {
         return false;
      }
      final SuContract suContract = (SuContract) getTableForm().getParentForm().getSelectData();
      try {
         final Long supplyid = suContract.getSupplyid();
         final Long entryid = suContract.getEntryid();
         final Goods goods = (Goods) newValue;
         final Courier reqCourier = new Courier();
         reqCourier.addObject("supplyid", supplyid);
         reqCourier.addObject("goodsid", goods.getGoodsid());
         reqCourier.addObject("entryid", entryid);
         final EOTReqHelper reqHelper = new EOTReqHelper();
         final Courier respCourier = reqHelper.sendRequest(reqCourier,
               "eotserver", "suConDoc_newcheckLicenseWithGoods");
         final Map<String, Object> paramMap = respCourier.getParamMap();
         final boolean result = (Boolean) paramMap.get("result");
         if (result) {
            final String message = (String) paramMap.get("message");
            if (message != null && message.length() > 0) {
               showMessage("提示", message);
            }
            return true;
         } else {
            final String message = (String) paramMap.get("message");
            showMessage("提示", message);
            return false;
         }
      } catch (final Exception e) {
         showMessage("提示", e.getMessage());
         return false;
      }
   }

   //校验供应商的委托人证照是否存在有效的，并且货品是否在委托人证照范围内

   private boolean checkEntrustPerson(final Object newValue) {

      if (ObjectHelper.isNULL(newValue)) {
         return false;
      }
      // The goods id compared at the end comes from the form's temporary object; newValue is only
      // checked for null.
      final SuContractDtl suContractDtl = (SuContractDtl) getTmpFormObject();
      SuContract suContract;
      suContract = (SuContract) getTableForm().getParentForm().getSelectData();
      try {
         final Long supplyid = suContract.getSupplyid();
         final Long entrustmanid = suContract.getEntrustmanid();
         // No entrust man on the header means there is nothing to check, so true is returned
         // before any query.
         if (ObjectHelper.isNULL(entrustmanid)) {
            //委托人没录直接返回真
            return true;
         }
         // Collects active licences that gsp_company_employee links to this employee and supplier.
         final String sql = "select * from gsp_company_license g where g.usestatus='1' and exists "
               + "(select licenseid from gsp_company_employee t "
               + "where g.licenseid=t.licenseid and t.employeeid='" + entrustmanid + "' and t.companyid='" + supplyid + "')";
         final List<Map<String, Object>> licenseList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, CompanyLicenseDtl.class);
         CompanyLicenseDtl companyLicenseDtl = null;
         final List<Long> licenseidlist = new ArrayList<Long>();
         if (licenseList != null && licenseList.size() > 0) {
            for (int i = 0; i < licenseList.size(); i++) {
               companyLicenseDtl = (CompanyLicenseDtl) licenseList.get(i);
               final Long nowTime = EOTServerHelper.getServerSysDate().getTime();
               final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
               //校验有效起止时间
               final String startStr = sdf.format(companyLicenseDtl.getValidondate()).substring(0, 10) + " 00:00:00";
               final Long startTime = sdf.parse(startStr).getTime();
               final String endStr = sdf.format(companyLicenseDtl.getValidenddate()).substring(0, 10) + " 23:59:59";
               final Long endTime = sdf.parse(endStr).getTime();

               //校验当前时间是否在证照有效范围内
               if (nowTime > startTime && nowTime < endTime) {
                  //满足在有效期范围内
                  licenseidlist.add(companyLicenseDtl.getLicenseid());
               }
            }
         }
         //判断当前供应商下的商品是否在委托人证照范围内
         final String goodsSql = "select t.goodsid from gsp_company_goods t where t.companyid='" +
               supplyid + "' "
               + "and t.licenseid in('" + StringUtils.join(licenseidlist.toArray(), "','") + "')";
         // Lists goods registered for the supplier under the licences still in force. The ids come
         // back as BigDecimal under the upper-case key GOODSID.
         final List<Map<String, Object>> goodslist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, goodsSql, null, null);
         final List<Long> goodsIdList = new ArrayList<Long>();
         for (final Map<String, Object> object : goodslist) {
            final BigDecimal id = (BigDecimal) object.get("GOODSID");
            goodsIdList.add(id.longValue());
         }
         if (goodsIdList.contains(suContractDtl.getGoodsid())) {
            //满足范围内
            return true;
         } else {
            //不满足条件
            showMessage("提示", "该货品不在委托人证照负责范围内，不能采购！");
            return false;
         }
      } catch (final Exception e) {
         // Any exception, including a failed query, is printed and the check returns false.
         e.printStackTrace();
         return false;

      }

   }

   @Override
   public boolean onCheck() {
      final SuContractDtl suContractDtl = (SuContractDtl) getTmpFormObject();
      final SuContract suContract = (SuContract) getTableForm().getParentForm().getSelectData();
      final Long entryid = suContract.getEntryid();
      // 采购子件保存时，对采购单价进行控制
      final BigDecimal unitprice = (BigDecimal) getPropertyValue("unitprice");
      try {
         final String su0 = getSubSysParam(entryid, "su0");
         if (ObjectHelper.isNULL(su0) || !su0.equals("1")) {
            // 未开启su0时，单价必须大于0
            if (unitprice.compareTo(BigDecimal.ZERO) <= 0) {
               showMessage("提示", "采购单价不允许小于等于0");
               return false;
            }
         } else {
            if (unitprice.compareTo(BigDecimal.ZERO) < 0) {
               showMessage("提示", "采购单价不允许小于0");
               return false;
            }
         }
      } catch (final Exception e) {
         // An exception while reading the parameter or comparing the price is only printed, and
         // the save check continues.
         e.printStackTrace();
      }

      final Goods goods = suContractDtl.getGoods();
      // A null specialcontrol counts as 0. A value of 2 only shows a warning: the save is not
      // blocked, and the result comes from the superclass check.
      final Long specialcontrol = goods.getSpecialcontrol() == null ? 0L : goods.getSpecialcontrol().longValue();

      if (!ObjectHelper.isNULL(specialcontrol) && specialcontrol == 2) {
         // 麻黄碱
         showMessage("提示", "该货品含麻黄碱不允许现金交易");
      }
      return super.onCheck();
   }
}
