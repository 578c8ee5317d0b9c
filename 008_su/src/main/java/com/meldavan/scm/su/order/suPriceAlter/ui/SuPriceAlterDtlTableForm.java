/*
 * Manages the detail rows of a price-alteration document, shown under a parent form whose selected
 * SuPriceAlter header drives every action here. Rows come from three paths: a blank row from
 * beforeNew, rows copied from picked receipt lines in blendSuReceive, and rows copied from picked
 * stock records in stockSuReceive. Both generators first check the selected header's workflow
 * state, use state, supplier and entry unit. They then open a picker filtered by those values and
 * turn each picked record into a new SuPriceAlterDtl in this form's data store. canNew, canModify
 * and canDelete apply the same header-state check, so a header must be selected before any of them
 * runs.
 */
package com.meldavan.scm.su.order.suPriceAlter.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.Invalidflag;
import com.meldavan.scm.pub.picker.BlendStockForPricePicker;
import com.meldavan.scm.pub.picker.BlendSuDtlForPricePicker;
import com.meldavan.scm.su.order.suPriceAlter.domain.SuPriceAlter;
import com.meldavan.scm.su.order.suPriceAlter.domain.SuPriceAlterDtl;
import com.meldavan.scm.su.order.suback.domain.StockForBack;
import com.meldavan.scm.su.order.suback.domain.SuDtlForBack;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.MessageDialog;

/**
 * 调价细单表格
 */
public class SuPriceAlterDtlTableForm extends EOTTableForm implements ApplicationListener {

  /**
   * Builds the table as a child bound to a property of the parent form model.
   */
  public SuPriceAlterDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
    super(parentFormModel, property, formId);
  }

  /**
   * Builds the table over an existing data store.
   */
  public SuPriceAlterDtlTableForm(EOTDataStore dataStore, String formId) {
    super(dataStore, formId);
  }

  /**
   * Every column property name doubles as a filter column, so filtering follows any change to the
   * column list.
   */
  public String[] getFilterCols() {
    return getColumnPropertyNames();
  }

  /**
   * Returning null means no nested table is built beneath this detail table.
   */
  protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
    ValueModel valueHolder, EventList masterList) {
    return null;
  }

  @Override
  protected List registerLocalCommands() {
    return super.registerLocalCommands();
  }

  /**
   * Builds the blank row used when a detail is added by hand; the header read below is not used to
   * fill it.
   */
  @Override
  public EOTEntity beforeNew() {
    SuPriceAlter suPriceAlter = (SuPriceAlter) getParentForm().getSelectData();
    SuPriceAlterDtl suPriceAlterDtl = new SuPriceAlterDtl();
    // 创建单据时默认单据有效性为临时
    suPriceAlterDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
    suPriceAlterDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);

    // This later assignment replaces the use status set two lines above, so the row leaves
    // beforeNew with usestatus 1.
    suPriceAlterDtl.setUsestatus(1L);
    suPriceAlterDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);

    suPriceAlterDtl.setRecst(0L); // 签收状态：未签收
    suPriceAlterDtl.setCorrectflag(0L); // 单据更正标志：未更正
    suPriceAlterDtl.setInvalidflag(Invalidflag.NO); // 单据废弃标志：未废弃

    suPriceAlterDtl.setSettleflag(0L); // 结算标志：否

    return suPriceAlterDtl;
  }

  /**
   * Hides the new, save, query and invalid commands on this table before the base class returns
   * the hidden-command vector.
   */
  @Override
  protected Vector<String> getUnVisibleCommand() {

    addUnVisibleCommand(getNewFormObjectCommandId());
    addUnVisibleCommand(getSaveCommandId());
    addUnVisibleCommand(getQueryCommandId());
    // 作废
    addUnVisibleCommand(this.getActionCommandId("invalid"));

    return super.getUnVisibleCommand();
  }

  /**
   * Each call returns a new property form over an empty SuPriceAlterDtl, so no edit state carries
   * over between calls.
   */
  public EOTForm getPropertyForm() {
    return new SuPriceAlterDtlForm(new SuPriceAlterDtl(), "suPriceAlterDtl");
  }

  /**
   * Rows are loaded through the MyBatis query path and without paging, so the whole detail set of
   * a header is loaded in one query.
   */
  public boolean isMybatisQuery() {
    return true;
  }

  public boolean isUsePagination() {
    return false;
  }

  /**
   * Names docid as the property that relates detail rows to the parent header.
   */
  public String getParentRelateName() {
    return "docid";
  }

  /**
   * Adds the stockSuReceive command before the base class registers its own commands.
   */
  @Override
  protected void registerCommands() {
    addCommand("stockSuReceive");
    super.registerCommands();
  }

  /**
   * Each matching branch runs its generator, and the base handler then also receives the same
   * command id.
   */
  @Override
  public void doExecuteCommand(String commandId) {
    if ("blendSuReceive".equals(commandId)) {
      blendSuReceive();
    }

    if ("stockSuReceive".equals(commandId)) {
      stockSuReceive();
    }

    // Called for every command id, including the two handled above.
    super.doExecuteCommand(commandId);
  }

  /*
   * 由入库单明细生成调价明细
   */
  public void blendSuReceive() {
    // The full header list and the selected headers come from the parent form; an empty header
    // list ends the method with no message.
    List<SuPriceAlter> dataStoreList = getParentForm().getFinalEventList();
    List<SuPriceAlter> selectlist = getParentForm().getSelectDataList();
    // 首先判断有无总单
    if (dataStoreList == null || dataStoreList.size() < 1) {
      return;
    }

    // Nothing selected shows a warning dialog and stops before any header field is read.
    if (selectlist.size() < 1) {
      MessageDialog dialog = new MessageDialog("警告", "请选择一条采购退货总单，再点由采购单生成");
      dialog.showDialog();
      return;
    }

    // Only the first selected header is used, even when several are selected.
    SuPriceAlter suPriceAlter = selectlist.get(0);
    Long wfusestatus = suPriceAlter.getWfusestatus();
    Long usestatus = suPriceAlter.getUsestatus();
    Long agentid = suPriceAlter.getAgentid();
    // A missing agent id becomes -1 so the picker filter below can compare it with
    // nvl(agentid,-1); a header with no agent then matches receipt lines that also have none.
    if (ObjectHelper.isNULL(agentid)) {
      agentid = Long.valueOf(-1l);
    }
    // A null workflow state counts as 0, which passes the check below, while 1 and 2 both block
    // generation.
    if (null == wfusestatus) {
      wfusestatus = Long.valueOf(0);
    }
    // 已送审的单据不能再生成
    if (wfusestatus.equals(2L) || wfusestatus.equals(1L)) {
      showMessage("警告", "已送审，不能再生成！");
      return;
    }

    // 判断调价单是不是临时状态
    if (!usestatus.equals(0L) || !isWfEditable(suPriceAlter)) {
      showMessage("警告", "该采购退货单为不是临时状态或已送审，不能再由采购单生成");
      return;
    }

    // A supplier id of null or -1 means no supplier has been entered yet, so generation stops with
    // a prompt.
    Long supplyid = suPriceAlter.getSupplyid();
    // 判断供应商
    if (null == supplyid || supplyid.equals(-1l)) {
      showMessage("提示", "请先录入供应商！");
      return;
    }
    // An entry id of null or -1 stops the method, because the filter below needs a real entry
    // unit.
    Long entryid = suPriceAlter.getEntryid();
    if (null == entryid || entryid.equals(-1l)) {
      showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
      return;

    }
    // The receipt-line picker is filtered by a raw SQL condition holding supplier, signed receipts
    // (recst = 1), sutypeid 1, agent and entry unit.
    BlendSuDtlForPricePicker suDtlPicker = new BlendSuDtlForPricePicker();
    Map params = new HashMap();
    params.put("supplyid", supplyid);
    //加上agentid条件
    String wheres = new StringBuilder()
    .append(" supplyid　= ").append(supplyid)
    .append(" and recst = 1 and sutypeid = 1  ")
    .append(" and nvl(agentid,-1) =   ").append(agentid)
    .append(" and entryid =").append(entryid).toString();

    // The condition is passed as a single sql_wheres query item; the ids are concatenated as
    // numbers into the text. For example, supplier 15, agent -1 and entry 3 yield a condition with
    // supplyid 15, nvl(agentid,-1) = -1 and entryid = 3.
    List<HighQuery> list = new ArrayList();
    list.add(HighQuery.createHighQuery("sql_wheres", wheres));
    suDtlPicker.appendExtraWheres(list);

    // The picker is shown and its result list is then read; a null result, such as when no list is
    // returned, ends the method with no rows added.
    suDtlPicker.showView();
    List result = suDtlPicker.getReultList();
    if (result == null)
      return;
    // Each picked receipt line becomes one new detail row, in pick order.
    for (int r = 0; r < result.size(); r++) {
      SuDtlForBack suDtlForBack = (SuDtlForBack) result.get(r);
      SuPriceAlterDtl suPriceAlterDtl = new SuPriceAlterDtl();
      // Goods, factory, package, storage, employee, department, batch, lot, position and status
      // objects are rebuilt from the flat picker record. Each is set on the row together with its
      // id, so both the display objects and the id columns are filled.
      Goods goods = new Goods();
      goods.setGoodsname(suDtlForBack.getGoodsname());
      goods.setOpcode(suDtlForBack.getOpcode());
      goods.setCurrencyname(suDtlForBack.getCurrencyname());
      goods.setGoodstype(suDtlForBack.getGoodstype());
      goods.setGoodsid(suDtlForBack.getGoodsid());
      goods.setGoodsunit(suDtlForBack.getGoodsunit());
      goods.setProdarea(suDtlForBack.getProdarea());
      goods.setFactoryid(suDtlForBack.getFactoryid());

      Factory factory = new Factory();
      factory.setFactoryid(suDtlForBack.getFactoryid());
      factory.setFactoryname(suDtlForBack.getFactoryname());


      goods.setFactory(factory);

      GoodsDetail goodsDetail = new GoodsDetail();
      goodsDetail.setGoodsdtlid(suDtlForBack.getGoodsdtlid());
      goodsDetail.setPackname(suDtlForBack.getPackname());
      goodsDetail.setPacksize(suDtlForBack.getPacksize());

      Storage storage = new Storage();
      storage.setStorageid(suDtlForBack.getStorageid());
      storage.setStoragename(suDtlForBack.getStoragename());

      Employee supplyerMan = new Employee();
      supplyerMan.setEmployeeId(suDtlForBack.getSupplyerid());
      supplyerMan.setEmployeeName(suDtlForBack.getSupplyername());
      supplyerMan.setOpcode(suDtlForBack.getSupplyeropcode());

      Dept dept = new Dept();
      dept.setDeptId(suDtlForBack.getDeptid());
      dept.setDeptName(suDtlForBack.getDeptname());

      BatchNumber batchNumber = new BatchNumber();
      batchNumber.setBatchid(suDtlForBack.getBatchid());
      batchNumber.setBatchno(suDtlForBack.getBatchno());

      LotNumber lotNumber = new LotNumber();
      lotNumber.setLotid(suDtlForBack.getLotid());
      lotNumber.setLotno(suDtlForBack.getLotno());
      lotNumber.setProddate(suDtlForBack.getProddate());
      lotNumber.setInvaliddate(suDtlForBack.getInvaliddate());

      StPos stPos = new StPos();
      stPos.setPosid(suDtlForBack.getPosid());
      stPos.setPosno(suDtlForBack.getPosno());

      GoodsStatus goodsStatus = new GoodsStatus();
      goodsStatus.setGoodsstatusid(suDtlForBack.getGoodsstatusid());
      goodsStatus.setGoodsstatus(suDtlForBack.getGoodsstatus());

      suPriceAlterDtl.setGoods(goods);
      suPriceAlterDtl.setGoodsid(goods.getGoodsid());

      suPriceAlterDtl.setGoodsDetail(goodsDetail);
      suPriceAlterDtl.setGoodsdtlid(goodsDetail.getGoodsdtlid());

      suPriceAlterDtl.setStorage(storage);
      suPriceAlterDtl.setStorageid(storage.getStorageid());

      suPriceAlterDtl.setDept(dept);
      suPriceAlterDtl.setDeptid(dept.getDeptId());

      suPriceAlterDtl.setSupplyerMan(supplyerMan);
      suPriceAlterDtl.setSupplyerid(supplyerMan.getEmployeeId());

      suPriceAlterDtl.setMatchname(suDtlForBack.getMatchname());
      suPriceAlterDtl.setMatchid(suDtlForBack.getMatchid());


      BigDecimal goodsqty = BigDecimal.ZERO;
      Long sudocdtlid = suDtlForBack.getSudocdtlid();
      // The limit quantity of the receipt line, or zero when absent, becomes the alteration
      // quantity.
      BigDecimal limitQty = suDtlForBack.getLimitQty();
      if (limitQty == null) {
        limitQty = BigDecimal.ZERO;
      }
      BigDecimal returnQty = BigDecimal.ZERO;
      returnQty = limitQty;

      // goodsqty1 and limitQty hold the quantity as picked, while goodsqty holds its negative; for
      // example, a limit of 12 gives goodsqty1 12, limitQty 12 and goodsqty -12.
      suPriceAlterDtl.setGoodsqty1(returnQty); // 采购单位数量
      suPriceAlterDtl.setLimitQty(returnQty);
      suPriceAlterDtl.setGoodsqty(returnQty.multiply(new BigDecimal(-1))); // 实际单价对应的基本单位数量


      // 使用单位数量
      // 首先获取基本单位的商品单位关系
      String hql = "From GoodsUnit as gu where nvl(gu.baseflag,0) =1 and gu.goodsid=:goodsid";
      Map unitmap = new HashMap();
      unitmap.put("goodsid", suDtlForBack.getGoodsid());
      // Looks up the goods unit flagged as base (baseflag 1) for this goods id; the use-unit
      // fields are only set when a row is found.
      List lists = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, unitmap, GoodsUnit.class);
      if (null != lists && lists.size() > 0 && lists.get(0) != null) {
        GoodsUnit goodsUnit = (GoodsUnit) lists.get(0);
        // 取基本单位
        String goodsunit = goodsUnit.getGoodsunit();
        // A missing base factor is treated as 1, so the division below cannot get a null divisor.
        BigDecimal baseunitqty = goodsUnit.getBaseunitqty();
        if (null == baseunitqty) {
          baseunitqty = new BigDecimal(1);
        }
        suPriceAlterDtl.setGoodsuseunit(goodsunit); // 基本单位
        suPriceAlterDtl.setUsepacksize(baseunitqty); // 基本因子
        // Use quantity is the returned quantity divided by the base factor, with 6 passed as the
        // scale; for example, 12 with a factor of 6 gives 2.
        suPriceAlterDtl.setGoodsuseqty(DecimalHelper.divide(returnQty, baseunitqty, 6));

      }

      // Null unit price and tax rate are stored as zero rather than left empty.
      BigDecimal unitprice = suDtlForBack.getUnitprice();
      if (unitprice == null) {
        unitprice = BigDecimal.ZERO;
      }
      BigDecimal taxrate = suDtlForBack.getTaxrate();
      if (taxrate == null) {
        taxrate = BigDecimal.ZERO;
      }
      suPriceAlterDtl.setTaxrate(taxrate);
      suPriceAlterDtl.setUnitprice(unitprice);

      BigDecimal costingmoney = suDtlForBack.getCostingmoney();
      if (costingmoney == null)
        costingmoney = BigDecimal.ZERO;
      suPriceAlterDtl.setPaylimit(suDtlForBack.getPaylimit());
      suPriceAlterDtl.setResaleprice(suDtlForBack.getResaleprice());
      suPriceAlterDtl.setWholesaleprice(suDtlForBack.getWholesaleprice());

      suPriceAlterDtl.setBatchNumber(batchNumber);
      suPriceAlterDtl.setBatchid(batchNumber.getBatchid());

      suPriceAlterDtl.setLotNumber(lotNumber);
      suPriceAlterDtl.setLotid(lotNumber.getLotid());

      suPriceAlterDtl.setStPos(stPos);
      suPriceAlterDtl.setPosid(stPos.getPosid());

      suPriceAlterDtl.setGoodsStatus(goodsStatus);
      suPriceAlterDtl.setGoodsstatusid(goodsStatus.getGoodsstatusid());

      suPriceAlterDtl.setRecst(0L); // 签收状态：未签收
      suPriceAlterDtl.setSettleflag(0L); // 结算关系：待结算
      suPriceAlterDtl.setCorrectflag(0L); // 单据更正标志：未更正
      suPriceAlterDtl.setInvalidflag(0L); // 单据废弃标志：0未废弃

      // Keeps the source receipt detail id, so the new row points back to the line whose price it
      // alters.
      suPriceAlterDtl.setOldsudtlid(sudocdtlid);
      // Null settled and paid amounts count as zero in the flags below.
      BigDecimal settledmoney = suDtlForBack.getSettledmoney();
      if (null == settledmoney) {
        settledmoney = BigDecimal.ZERO;
      }
      BigDecimal totalpaymoney = suDtlForBack.getTotalpaymoney();
      if (null == totalpaymoney) {
        totalpaymoney = BigDecimal.ZERO;
      }
      // 原明细是否已结算
      if (settledmoney.compareTo(BigDecimal.ZERO) > 0) {
        // Any settled amount above zero marks the source line as settled (1); zero or null gives
        // 0. For example, 50 gives 1.
        suPriceAlterDtl.setOldissettle(1l);
      } else {
        suPriceAlterDtl.setOldissettle(0l);
      }
      // 原明细是否已付款
      if (totalpaymoney.compareTo(BigDecimal.ZERO) > 0) {
        // The same rule applies to the paid total, which sets oldispay to 1 or 0.
        suPriceAlterDtl.setOldispay(1l);
      } else {
        suPriceAlterDtl.setOldispay(0l);
      }
      // The row is marked new in entity, use and database state, so a later save treats it as an
      // insert.
      suPriceAlterDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
      suPriceAlterDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
      suPriceAlterDtl.setDbStatus(EOTConstant.DBSTATUS_NEW);
      suPriceAlterDtl.setHighpriceflag(suDtlForBack.getHighpriceflag());
      suPriceAlterDtl.setSu_highid(suDtlForBack.getSu_highid());
      // The row is added to the data store first and then passed to handleNewObject, the base
      // form's new-row hook.
      getDataStore().add(suPriceAlterDtl);
      handleNewObject(suPriceAlterDtl);
    }
  }

  /*
   * 由库存生成调价明细
   */
  public void stockSuReceive() {
    // Uses the same header checks as blendSuReceive, but the messages and the picker differ.
    List<SuPriceAlter> dataStoreList = getParentForm().getFinalEventList();
    List<SuPriceAlter> selectlist = getParentForm().getSelectDataList();
    // 首先判断有无总单
    if (dataStoreList == null || dataStoreList.size() < 1) {
      return;
    }

    // With no selected header, the warning dialog is shown and nothing else runs.
    if (selectlist.size() < 1) {
      MessageDialog dialog = new MessageDialog("警告", "请选择一条总单，再点由库存生成");
      dialog.showDialog();
      return;
    }

    // Only the first selected header is read; its agent and workflow defaults (-1 and 0) match
    // those in blendSuReceive.
    SuPriceAlter suPriceAlter = selectlist.get(0);
    Long wfusestatus = suPriceAlter.getWfusestatus();
    Long usestatus = suPriceAlter.getUsestatus();
    Long agentid = suPriceAlter.getAgentid();
    if (ObjectHelper.isNULL(agentid)) {
      agentid = Long.valueOf(-1l);
    }
    if (null == wfusestatus) {
      wfusestatus = Long.valueOf(0);
    }
    // 已送审的单据不能再生成
    if (wfusestatus.equals(2L) || wfusestatus.equals(1L)) {
      showMessage("警告", "已送审，不能再生成！");
      return;
    }

    // 判断调价单是不是临时状态

    if (!usestatus.equals(0L) || !isWfEditable(suPriceAlter)) {
      showMessage("警告", "不是临时状态或已送审，不能再由库存生成");
      return;
    }

    Long supplyid = suPriceAlter.getSupplyid();
    // 判断供应商
    if (null == supplyid || supplyid.equals(-1l)) {
      showMessage("提示", "请先录入供应商！");
      return;
    }

    Long entryid = suPriceAlter.getEntryid();
    if (null == entryid || entryid.equals(-1l)) {
      showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
      return;

    }
    // The stock picker is filtered to stock with busiqty above zero for the header's supplier,
    // agent and entry unit; unlike the receipt filter, there is no recst or sutypeid condition.
    BlendStockForPricePicker stockPicker = new BlendStockForPricePicker();
    Map params = new HashMap();
    params.put("supplyid", supplyid);
    String wheres = new StringBuilder()
    .append(" supplyid　= ").append(supplyid)
    .append(" and busiqty>0 and nvl(agentid,-1) =   ").append(agentid)
    .append(" and entryid =").append(entryid).toString();
    List<HighQuery> list = new ArrayList();
    list.add(HighQuery.createHighQuery("sql_wheres", wheres));
    stockPicker.appendExtraWheres(list);
    // A null result from the picker ends the method without adding rows.
    stockPicker.showView();
    List result = stockPicker.getReultList();
    if (result == null)
      return;
    // Each picked stock record becomes one new detail row.
    for (int r = 0; r < result.size(); r++) {
      StockForBack stockForBack = (StockForBack) result.get(r);
      SuPriceAlterDtl suPriceAlterDtl = new SuPriceAlterDtl();
      // Only a subset of the record's fields is copied into the related objects. Storage, batch
      // and status get no names, and the package gets only its size.
      Goods goods = new Goods();
      goods.setGoodsname(stockForBack.getGoodsname());
      goods.setOpcode(stockForBack.getOpcode());
      goods.setGoodstype(stockForBack.getGoodstype());
      goods.setGoodsid(stockForBack.getGoodsid());
      goods.setGoodsunit(stockForBack.getGoodsunit());
      goods.setFactoryid(stockForBack.getFactoryid());

      Factory factory = new Factory();
      factory.setFactoryid(stockForBack.getFactoryid());
      factory.setFactoryname(stockForBack.getFactoryname());
      goods.setFactory(factory);

      // This package object has no goodsdtlid set; the row's goodsdtlid is overwritten further
      // down from the stock record's goodsdetailid.
      GoodsDetail goodsDetail = new GoodsDetail();
      goodsDetail.setPacksize(stockForBack.getPacksize());

      Storage storage = new Storage();
      storage.setStorageid(stockForBack.getStorageid());

      BatchNumber batchNumber = new BatchNumber();
      batchNumber.setBatchid(stockForBack.getBatchid());

      LotNumber lotNumber = new LotNumber();
      lotNumber.setLotid(stockForBack.getLotid());
      lotNumber.setLotno(stockForBack.getLotno());
      lotNumber.setProddate(stockForBack.getProddate());
      lotNumber.setInvaliddate(stockForBack.getInvaliddate());

      GoodsStatus goodsStatus = new GoodsStatus();
      goodsStatus.setGoodsstatus(stockForBack.getGoodsstatus());


      suPriceAlterDtl.setGoods(goods);
      suPriceAlterDtl.setGoodsid(goods.getGoodsid());

      suPriceAlterDtl.setGoodsDetail(goodsDetail);
      suPriceAlterDtl.setGoodsdtlid(goodsDetail.getGoodsdtlid());

      suPriceAlterDtl.setStorage(storage);
      suPriceAlterDtl.setStorageid(storage.getStorageid());

      // The quantity starts at zero, so goodsqty1, limitQty, goodsqty and the use quantity below
      // all come out as zero for stock rows.
      BigDecimal returnQty = BigDecimal.ZERO;

      suPriceAlterDtl.setGoodsqty1(returnQty); // 采购单位数量
      suPriceAlterDtl.setLimitQty(returnQty);
      suPriceAlterDtl.setGoodsqty(returnQty.multiply(new BigDecimal(-1))); // 实际单价对应的基本单位数量


      // 使用单位数量
      // 首先获取基本单位的商品单位关系
      String hql = "From GoodsUnit as gu where nvl(gu.baseflag,0) =1 and gu.goodsid=:goodsid";
      Map unitmap = new HashMap();
      unitmap.put("goodsid", stockForBack.getGoodsid());
      // Uses the same base-unit lookup as blendSuReceive, but dividing the zero quantity by the
      // factor gives 0.
      List lists = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, unitmap, GoodsUnit.class);
      if (null != lists && lists.size() > 0 && lists.get(0) != null) {
        GoodsUnit goodsUnit = (GoodsUnit) lists.get(0);
        // 取基本单位
        String goodsunit = goodsUnit.getGoodsunit();
        BigDecimal baseunitqty = goodsUnit.getBaseunitqty();
        if (null == baseunitqty) {
          baseunitqty = new BigDecimal(1);
        }
        suPriceAlterDtl.setGoodsuseunit(goodsunit); // 基本单位
        suPriceAlterDtl.setUsepacksize(baseunitqty); // 基本因子
        suPriceAlterDtl.setGoodsuseqty(DecimalHelper.divide(returnQty, baseunitqty, 6));

      }

      BigDecimal unitprice = stockForBack.getUnitprice();
      if (unitprice == null) {
        unitprice = BigDecimal.ZERO;
      }
      BigDecimal taxrate = stockForBack.getTaxrate();
      if (taxrate == null) {
        taxrate = BigDecimal.ZERO;
      }

      // Stock rows take their quantities from the stock record instead. busiqty is copied
      // directly, and the stock goods quantity fills both stqty and altergoodsqty.
      suPriceAlterDtl.setBusiqty(stockForBack.getBusiqty());
      suPriceAlterDtl.setStqty(stockForBack.getGoodsqty());
      suPriceAlterDtl.setTaxrate(taxrate);
      suPriceAlterDtl.setUnitprice(unitprice);

      suPriceAlterDtl.setBatchNumber(batchNumber);
      suPriceAlterDtl.setBatchid(batchNumber.getBatchid());

      // The full stock goods quantity becomes the quantity whose price is altered.
      suPriceAlterDtl.setAltergoodsqty(stockForBack.getGoodsqty());

      suPriceAlterDtl.setLotNumber(lotNumber);
      suPriceAlterDtl.setLotid(lotNumber.getLotid());

      suPriceAlterDtl.setGoodsStatus(goodsStatus);
      suPriceAlterDtl.setGoodsstatusid(stockForBack.getGoodsstatusid());

      suPriceAlterDtl.setRecst(0L); // 签收状态：未签收
      suPriceAlterDtl.setSettleflag(0l); // 结算关系：待结算
      suPriceAlterDtl.setCorrectflag(0L); // 单据更正标志：未更正
      suPriceAlterDtl.setInvalidflag(0L); // 单据废弃标志：0未废弃
      suPriceAlterDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
      suPriceAlterDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
      suPriceAlterDtl.setDbStatus(EOTConstant.DBSTATUS_NEW);
      // Replaces the goodsdtlid set from the empty package object above, and takes the supplier
      // employee id from the stock record's input man id.
      suPriceAlterDtl.setGoodsdtlid(stockForBack.getGoodsdetailid());
      suPriceAlterDtl.setSupplyerid(stockForBack.getInputmanid());

      // As with receipt rows, the row is added to the data store before the new-row hook runs.
      getDataStore().add(suPriceAlterDtl);
      handleNewObject(suPriceAlterDtl);
    }
  }

  @Override
  public boolean canNew() {
    // Adding a row needs a header whose use status equals USESTATUS_INITIAL and which isWfEditable
    // accepts; otherwise a prompt is shown and false is returned.
    SuPriceAlter suPriceAlter = (SuPriceAlter) getParentForm().getSelectData();
    if (suPriceAlter.getUsestatus() != null &&
      suPriceAlter.getUsestatus().equals(EOTConstant.USESTATUS_INITIAL)
      && this.isWfEditable(suPriceAlter)) {
      return true;
    } else {
      showMessage("提示", "总单不是临时状态或已送审，不允许新增细单！");
      return false;
    }

  }

  @Override
  public boolean canModify() {
    // Uses the same header test as canNew, but returns false silently with no prompt.
    SuPriceAlter suPriceAlter = (SuPriceAlter) getParentForm().getSelectData();
    if (suPriceAlter.getUsestatus() != null &&
      suPriceAlter.getUsestatus().equals(EOTConstant.USESTATUS_INITIAL)
      && this.isWfEditable(suPriceAlter)) {
      return true;
    } else {
      return false;
    }

  }

  @Override
  public boolean canDelete() {

    // Deleting follows the same header test and shows its own prompt when the test fails.
    SuPriceAlter suPriceAlter = (SuPriceAlter) getParentForm().getSelectData();
    if (suPriceAlter.getUsestatus() != null &&
      suPriceAlter.getUsestatus().equals(EOTConstant.USESTATUS_INITIAL)
      && this.isWfEditable(suPriceAlter)) {
      return true;
    } else {
      showMessage("提示", "单据不是临时状态或已送审，不能删除！");
      return false;
    }
  }
}
