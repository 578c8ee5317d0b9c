/*
 * Drives one detail row of a sales shipping document, bound to a SalesShippingDtl whose header
 * SalesShipping supplies the customer, agent, entry and delivery method. When a goods item is
 * chosen, onValueChanged pulls hospital names, prices, base units, infusion flag, high-price
 * settings, business-customer status and discount rate through client queries and server requests.
 * Later edits to quantity, units, price, discount or line total go through reSetPriceAndCost,
 * which keeps total_line, notaxmoney, lotgross and lotgrossrate consistent. Picker callbacks and
 * getPickerOtherWheres restrict and vet goods selections, and onCheck validates the row before
 * save. Two config flags are loaded lazily by isHideField to hide price and customer fields.
 */
package com.meldavan.scm.pub.init.saInit.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.platform.gui.baseui.picker.ui.table.PickerTable;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.goodssarecord.ui.GoodsSaRecordDialog;
import com.meldavan.scm.price.base.lastcustomerprice.domain.LastCustomerPrice;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.constant.GoodsConstant;
import com.meldavan.scm.pub.picker.GoodsDetailPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.discount.domain.DiscountRate;
import com.meldavan.scm.sa.base.high.domain.SaHighSet;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.sa.helper.SaPriceHelper;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;
import com.meldavan.scm.tr.base.stset.domain.Stset;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.richclient.command.ActionCommand;

/**
 * 名称 出货单从表form
 * 
 */
public class SaInitDtlForm extends EOTForm {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Config flag from sys_npbusi_config keyword BigCustomInfo; stays null until the first
     * isHideField call loads it, and "1" hides the business-customer and infusion fields.
     */
    private String bigCustomInfo;
    /**
     * Config flag loaded lazily by isHideField from keyword HideHighPrice; "1" hides the base
     * price, VAT price, high-price and refund fields.
     */
    private String highPrice;    //是否隐藏高额价信息
    
    public String getBigCustomInfo() {
        return bigCustomInfo;
    }
    
    public void setBigCustomInfo(String bigCustomInfo) {
        this.bigCustomInfo = bigCustomInfo;
    }
    
    private void setBigCustom() {
        // nvl(value,0) turns a null config value into 0, and the subsystem id is appended directly
        // as the entryid filter.
        String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='BigCustomInfo' and t.entryid ="+this.getSubsystemid();
        Map params = new HashMap();
        List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
        // Only the first row counts; with no row at all the flag becomes "0", so fields stay
        // visible and isHideField never re-queries.
        if (list != null && list.size() > 0) {
            this.setBigCustomInfo(list.get(0).get("value"));
        } else {
            this.setBigCustomInfo("0");
        }
    }
    public String getHighPrice() {
        return highPrice;
    }

    public void setHighPrice(String highPrice) {
        this.highPrice = highPrice;
    }
    /**
     * 是否隐藏高额价信息
     */
    private void setHighValue() {
        // Same lookup as setBigCustom but for keyword HideHighPrice, filtered by the subsystem id.
        String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideHighPrice' and t.entryid ="+this.getSubsystemid();
        Map params = new HashMap();
        List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
        // A missing row falls back to "0", which means high-price fields are shown; the first row
        // wins if several match.
        if (list != null && list.size() > 0) {
            this.setHighPrice(list.get(0).get("value"));
        } else {
            this.setHighPrice("0");
        }
    }

    /**
     * 名称 构造函数,请勿修改
     * 
     * @param salesShippingDtl
     *            绑定的业务pojo
     * @param modelid
     *            功能模块ID
     */
    public SaInitDtlForm(final SalesShippingDtl salesShippingDtl, String modelid) {
        super(salesShippingDtl, modelid);
        
        // The form id is set to the module id passed in, so both the base form and this id refer
        // to the same module.
        this.setId(modelid);
    }
    
    /**
     * 名称 得到表单同隔行颜色组件
     * 
     * @return String[]
     */
    public String[] getFormSeparators() {
        // Names the two field groups that receive alternating background colours.
        return new String[] { "baseinfo", "otherinfo" };
    }
    
    /**
     * 名称 是否自动对第一个组件聚焦
     * 
     * @return boolean false
     */
    @Override
    public boolean getInitFlag() {
        return false;
    }
    
    /**
     * 名称 对组键值改变的处理事件 请勿轻易修改
     * 
     * @param propertyName
     * @param value
     * @param oldValue
     */
    @Override
    public void onValueChanged(String propertyName, Object value, Object oldValue) {
        
        // Null values stop here, so clearing a field neither recalculates amounts nor reaches
        // super.onValueChanged.
        if (ObjectHelper.isNULL(value)) {
            return;
        }
        
        // Any value whose string form contains commas is replaced by the comma-free string, so a
        // typed "1,200" reaches the numeric branches as "1200" and parses with new BigDecimal.
        String str = value+"";
        if(str.contains(",")){
            str= str.replaceAll(",", "");
            value=str;
        }
        
        // Goods selection runs a fixed sequence: clear tax rate, fill hospitals into dtlmemo,
        // fetch prices, set default units, set the infusion flag, apply any high-price setting,
        // then set business-customer status and discount rate, and finally clear the quantity.
        if ("goods".equals(propertyName)) {
            this.resetProperty("taxrate");//清空税率
            
            Goods goods = (Goods) value;
            
            gethispotial(goods);                    //获取商品对应的医院
            
            getPriceInfo(goods);                    //获取商品销售单价与标准单价
            
            this.getGoodsUseUnit(goods);           //设置默认业务单位
            
            getisisinfusion(goods);               //是否输液
            
            BigDecimal unitprice = (BigDecimal) this.getPropertyValue("unitprice");
            BigDecimal goodsqty = (BigDecimal) this.getPropertyValue("goodsqty");
            
            SalesShippingDtl sadtl = (SalesShippingDtl) getTmpFormObject();
            SalesShipping sadoc = sadtl.getSalesShipping();//获取出货单的信息
            
            
            // The entry here comes from the logged-in user, while the header's agentid selects the
            // high-price setting; only active rows (usestatus=1) for this goods item are read.
            Long entryid = ErpClientUserManager.getEntry().getEntryid();
            String hql = "From SaHighSet  as  s  where s.goodsid=" + goods.getGoodsid() + " and  s.usestatus=1 "
                + "and entryid=" + entryid + " and agentid=" + sadoc.getAgentid();
            List saHighList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, SaHighSet.class);
            //判断是否存在高额
            boolean setnullfalg = true;
            // Only the first matching setting is used. A setting with no customer applies to every
            // customer; otherwise it applies only when its customid equals the header's customer,
            // e.g. setting customer 7 with header customer 7 applies, with header customer 8 it
            // does not.
            if (saHighList.size() > 0) {
                SaHighSet saHighSet = (SaHighSet) saHighList.get(0);
                Long customid = sadoc.getCustomid();
                if(ObjectHelper.isNULL(saHighSet.getCustomid())){//判断客户是否为空
                    setnullfalg=false;
                    // Applying a setting overrides the price fetched by getPriceInfo with the
                    // setting's sales price and copies its refund price and invoice requirement,
                    // marking highpriceflag as 1.
                    this.setPropertyValue("sa_highid", saHighSet.getSahighpriceid());
                    this.setPropertyValue("unitprice", saHighSet.getSalesprice());
                    this.setPropertyValue("refundprice", saHighSet.getBackmoney());
                    this.setPropertyValue("ishasp", saHighSet.getIsneedinvoice());
                    this.setPropertyValueSilent("highpriceflag", 1l);
                }else{
                	if (ObjectHelper.isNULL(saHighSet.getCustomid())
                            || (!ObjectHelper.isNULL(saHighSet.getCustomid()) && saHighSet.getCustomid().equals(customid))) {
                        setnullfalg=false;
                        this.setPropertyValue("sa_highid", saHighSet.getSahighpriceid());
                        this.setPropertyValue("unitprice", saHighSet.getSalesprice());
                        this.setPropertyValue("refundprice", saHighSet.getBackmoney());
                        this.setPropertyValue("ishasp", saHighSet.getIsneedinvoice());
                        this.setPropertyValueSilent("highpriceflag", 1l);
                    }
                }
            }
            // When no setting applied, the high-price link, refund price and invoice flag are
            // cleared and highpriceflag becomes 0, while unitprice keeps the value from
            // getPriceInfo.
            if(setnullfalg){//如果高额价为空则设置为空
                this.setPropertyValue("sa_highid", null);
                this.setPropertyValue("refundprice", null);
                this.setPropertyValue("ishasp", null);
                this.setPropertyValueSilent("highpriceflag", 0l);
            }
            //isbusiness
            isbuscustomer(goods.getGoodsid());
            getCustomDiscountRate(goods.getGoodsid());          
            
            // 点击任意事件，均首先清空当前的数量，提示需要录入数量
            this.setPropertyValueSilent("goodsqty", null);
            
        } else if ("refundprice".equals(propertyName)) {
            // Refund money is refund price times quantity, e.g. 1.5 × 4 = 6.00, and is only
            // computed once a quantity exists.
            BigDecimal refundprice = new BigDecimal(value.toString());
            BigDecimal goodsqty = (BigDecimal) this.getPropertyValue("goodsqty");
            if (goodsqty != null && refundprice != null) {
                this.setPropertyValue("refundmoney", DecimalHelper.multi(refundprice, goodsqty, 2));
            }
        }else if ("priceType".equals(propertyName)) {
            
            try {
                // The unit price is reset before the new price type is looked up; any exception is
                // only printed so the lookup still runs.
                this.resetProperty("unitprice");
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            PriceType priceType = (PriceType) value;
            // A failed or empty lookup yields zero, and reSetPriceAndCost then sets total_line to
            // price × goodsqty, e.g. 12.50 × 4 = 50.00.
            BigDecimal price = this.getPriceInfoOnPriceTypeChange(priceType);
            if (ObjectHelper.isNULL(price)) {
                price = BigDecimal.ZERO;
            }
            this.reSetPriceAndCost("priceType.opcode", price);
        } else if ("unitprice".equals(propertyName)) {
            
            BigDecimal unitprice = BigDecimal.ZERO;
            if (!ObjectHelper.isNULL(value)) {
                unitprice = new BigDecimal(value + "");
                Object oldunitprice = this.getPropertyValue("");
                if (!ObjectHelper.isNULL(oldunitprice)) {
                    BigDecimal discount = (new BigDecimal(value.toString())).divide(new BigDecimal(oldunitprice.toString()),
                        2, 4);
                    this.setPropertyValueSilent("discount", discount);
                }
                // Recomputes total_line, notaxmoney and lot gross from the new unit price and the
                // current quantity.
                this.reSetPriceAndCost("unitprice", unitprice);//实际金额 = 数量*单价
                
                Long goodsid = (Long) this.getPropertyValue("goodsid");
                BigDecimal goodsqty = (BigDecimal) this.getPropertyValue("goodsqty");
            }
        } else if ("goodsqty".equals(propertyName)) {
            BigDecimal goodsqty = BigDecimal.ZERO;
            BigDecimal oldgoodsqty = BigDecimal.ZERO;
            if (!ObjectHelper.isNULL(value)) {
                goodsqty = new BigDecimal(value + "");
                oldgoodsqty = new BigDecimal((oldValue == null ? "0" : oldValue) + "");
                SalesShippingDtl sadtl = (SalesShippingDtl) this.getTmpFormObject();
                // Quantity must be a multiple of the entry's minimum sales quantity; when it is
                // not, checkCount restores the old quantity and this branch returns without
                // recalculating or calling super.
                boolean isNum = checkCount(goodsqty, sadtl.getGoodsid(), oldgoodsqty);
                if (!isNum) {
                    return;
                }
                // A missing use-unit pack size is treated as 1, so quantity and use quantity stay
                // equal.
                Object usepacksizeObj = this.getPropertyValue("usepacksize");
                BigDecimal usepacksize = (BigDecimal) usepacksizeObj;
                if (ObjectHelper.isNULL(usepacksize)) {
                    usepacksize = BigDecimal.ONE;
                }
                StPos stPos = (StPos) this.getPropertyValue("stPos");//货位
                if (stPos != null && stPos.getPosid() != null) {
                    Long goodsunitflag = stPos.getGoodsunitflag();//是否整件
                    // For whole-carton storage positions the quantity must divide evenly by the
                    // pack size, e.g. 30 with pack size 12 leaves 6 and is rejected, zeroing
                    // quantity, use quantity and line total.
                    if (goodsunitflag.equals(1l)) {//如果整件求余一定为0
                        BigDecimal packsize = (BigDecimal) this.getPropertyValue("goodsDetail.packsize");//包装大小
                        if (goodsqty.remainder(packsize).compareTo(new BigDecimal("0")) != 0) {
                            this.showMessage("提示", "整件货位的出货数量必须是包装大小的整倍数！");
                            this.setPropertyValueSilent("goodsuseqty", BigDecimal.ZERO);
                            this.setPropertyValueSilent("goodsqty", BigDecimal.ZERO);
                            setPropertyValueSilent("total_line", BigDecimal.ZERO);
                            return;
                        }
                    }
                }
                this.reSetPriceAndCost("goodsqty", goodsqty);
                // Use quantity is base quantity divided by the use pack size, e.g. 36 / 12 = 3.
                BigDecimal goodsuseqty = (goodsqty).divide(usepacksize);
                this.setPropertyValueSilent("goodsuseqty", goodsuseqty);
                BigDecimal baseprice = (BigDecimal) this.getPropertyValue("baseprice");
                
                BigDecimal taxesunitprice = (BigDecimal) this.getPropertyValue("taxesunitprice");
                
                if (taxesunitprice != null) {
                    // VAT line total follows the new quantity, e.g. 4 × 2.50 = 10.00, only when a
                    // VAT unit price is already set.
                    this.setPropertyValueSilent("taxes_total_line", DecimalHelper.multi(goodsqty, taxesunitprice, 2));
                }
                
                BigDecimal refundprice = (BigDecimal) this.getPropertyValue("refundprice");
                
                if (refundprice != null) {
                    this.setPropertyValue("refundmoney", DecimalHelper.multi(refundprice, goodsqty, 2));
                }
            }
        } else if ("goodsuseqty".equals(propertyName)) {
            BigDecimal goodsqty = BigDecimal.ZERO;
            if (!ObjectHelper.isNULL(value)) {
                Object usepacksizeObj = this.getPropertyValue("usepacksize");
                BigDecimal usepacksize = (BigDecimal) usepacksizeObj;
                if (ObjectHelper.isNULL(usepacksize)) {
                    usepacksize = BigDecimal.ONE;
                }
                // Base quantity is use quantity times use pack size, e.g. 3 × 12 = 36; the
                // property is set with events, then totals are recalculated.
                goodsqty = (new BigDecimal(value.toString())).multiply(usepacksize);
                
                this.setPropertyValue("goodsqty", goodsqty);
                
                this.reSetPriceAndCost("goodsqty", goodsqty);
            }
        } else if ("usepacksize".equals(propertyName)) {
            BigDecimal goodsqty = BigDecimal.ZERO;
            if (!ObjectHelper.isNULL(value)) {
                Object goodsuseqtyObj = this.getPropertyValue("goodsuseqty");
                BigDecimal goodsuseqty = (BigDecimal) goodsuseqtyObj;
                if (ObjectHelper.isNULL(goodsuseqty)) {
                    goodsuseqty = BigDecimal.ONE;
                }
                // Changing the pack size rescales the base quantity with the current use quantity,
                // which defaults to 1, e.g. pack size 10 with use quantity 3 gives 30.
                goodsqty = (new BigDecimal(value.toString())).multiply(goodsuseqty);
                try {
                    this.setPropertyValueSilent("goodsqty", goodsqty);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.setPropertyValueSilent("goodsqty", goodsqty);
                this.reSetPriceAndCost("goodsqty", goodsqty);
            }
        } else if ("discount".equals(propertyName)) {
            BigDecimal discount = BigDecimal.ZERO;
            if (!ObjectHelper.isNULL(value)) {
                discount = new BigDecimal(value + "");
                
                // reSetPriceAndCost derives a new unit price from the discount and then the line
                // total.
                this.reSetPriceAndCost("discount", discount);
            }
        } else if ("total_line".equals(propertyName)) {
            BigDecimal total_line = BigDecimal.ZERO;
            if (!ObjectHelper.isNULL(value)) {
                total_line = new BigDecimal(value + "");
                // A typed line total is turned back into a unit price and discount by
                // reSetPriceAndCost.
                this.reSetPriceAndCost("total_line", total_line);
            }
        } else if ("batchNumber".equals(propertyName)) {
            if (value == null) {
                return;
            }
            BatchNumber batchNumber = (BatchNumber) value;
            
            BigDecimal unitprice = batchNumber.getUnitprice();
            
            try {
                // The batch's unit price becomes batchprice, which reSetPriceAndCost uses as the
                // cost basis for lot gross profit.
                this.setPropertyValue("batchprice", unitprice);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        // Reached for every branch except the early returns above, so the base form sees all
        // accepted changes.
        super.onValueChanged(propertyName, value, oldValue);
    }
    
    /**
     *   @param goodsid
     *   @param unitprice
     *   @param goodsqty
     */
    private void getSaBasePrice(Long goodsid, BigDecimal unitprice, BigDecimal goodsqty) {
        //清空基准价、基准总价、增值税单价、增值税总价
        this.resetProperty("baseprice");
        this.resetProperty("taxesunitprice");
        this.resetProperty("base_total_line");
        this.resetProperty("taxes_total_line");
        this.resetProperty("highpriceflag");
        // 获取主表的值
        SalesShippingDtl sadtl = (SalesShippingDtl) getTmpFormObject();
        SalesShipping sadoc = sadtl.getSalesShipping();
        try {
            // 取值 客户代码  代销人   公司号      使用的商品主键
            Long customid = sadoc.getCustomid();  //客户ID
            Long agentid = sadoc.getAgentid();  //代销人ID
            Long entryid = sadoc.getEntryid();
            Long batchid = sadtl.getBatchid();
            // A missing agent is sent as -1 so the server can match rows without an agent.
            if (agentid == null) {
                agentid = -1l;
            }
            if (customid != null && entryid != null && goodsid != null) {
                // A batch is required; without one a message is shown and the cleared fields stay
                // empty.
                if (batchid == null) {//批次ID不能为空
                    showMessage("提示", "批次ID不能为空，请检查！");
                    return;
                }
                if (goodsqty == null) {
                    goodsqty = BigDecimal.ZERO;
                }
                // 封装原始数据
                Courier reqCourier = new Courier();
                reqCourier.addObject("customid", customid);//客户ID
                reqCourier.addObject("agentid", agentid);//经销商ID
                reqCourier.addObject("entryid", entryid);
                reqCourier.addObject("goodsid", goodsid);
                reqCourier.addObject("batchid",batchid);
                EOTReqHelper reqHelper = new EOTReqHelper();
                
                // The server returns result plus a resultMap holding baseprice and discountrate;
                // nothing is set when result is false or the map is empty.
                Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "salesShipping_getSaBasePrice");
                
                Map<String, Object> paramMap = respCourier.getParamMap();
                if (paramMap != null) {
                	boolean result = (Boolean) paramMap.get("result");
                    if (result) {
                        Map resultMap = (Map) paramMap.get("resultMap");
                        if (resultMap != null && resultMap.size() > 0) {
                        	BigDecimal baseprice = (BigDecimal)resultMap.get("baseprice");
                            BigDecimal discountrate = (BigDecimal)resultMap.get("discountrate");
                            if (baseprice != null) {
                                // Base line total is base price times quantity, e.g. 10 × 4 =
                                // 40.00, and highpriceflag is set to 1 whenever a base price
                                // exists.
                                this.setPropertyValueSilent("baseprice", baseprice);//基准单价
                                this.setPropertyValueSilent("base_total_line", DecimalHelper.multi(baseprice, goodsqty, 2));//基准总价
                                this.setPropertyValueSilent("highpriceflag", 1l);
                                //基准价不为空 
                                if (unitprice != null) {
                                    //=========（销售单价 - 基准价）* 开票比例  = 增值税单价
                                    BigDecimal taxesunitprice = DecimalHelper.multi(
                                        DecimalHelper.sub(unitprice, baseprice, 10), discountrate, 6);
                                    this.setPropertyValueSilent("taxesunitprice", taxesunitprice);
                                    this.setPropertyValueSilent("taxes_total_line",
                                        DecimalHelper.multi(taxesunitprice, goodsqty, 2));
                                }
                            }
                        }
                        
                    }
                }
            }
        } catch (Exception e) {
            
            // Any failure, including a missing result key, is only printed, leaving the fields as
            // reset above.
            e.printStackTrace();
        }
    }
    
    // 判断是否是商业客户
    private void isbuscustomer(Long goodsid) {
        // Starts as 0 and becomes 1 if either an agreement row exists for this customer and goods
        // or pub_entry_customer marks the customer as a business customer.
        Long isbus = 0l;
        // 获取主表数据
        SalesShippingDtl sadtl = (SalesShippingDtl) getTmpFormObject();
        SalesShipping sadoc = sadtl.getSalesShipping();
        Long entryid = sadoc.getEntryid();
        Long customid = sadoc.getCustomid();
        // 取得客户信息 根据客户信息判断商品是否是商业客户
        String hql = "from AgreeCustomDtl as a where a.goodsid =:goodsid and a.customid=:customid and a.entryid=:entryid";
        Map params = new HashMap();
        params.put("goodsid", goodsid);
        params.put("customid", customid);
        params.put("entryid", entryid);
        List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, GoodsUnit.class);
        
        // Any row in AgreeCustomDtl for this goods, customer and entry is enough to mark the row
        // as a business customer.
        if (list != null && list.size() > 0) {
            isbus = 1l;
        }
        
        // 判断商业客户是否是商业客户信息（0=否，1=是） pub_entry_customer
        String sql = "select nvl(isbuscustomer,0) value from pub_entry_customer t where t.customid ="
            + customid + " and t.entryid=" + entryid;
        List<Map<String, String>> clist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql,
            params, null);
        // The SQL applies nvl(isbuscustomer,0), so the value read here is present and only 1
        // counts as a business customer.
        if (clist != null && clist.size() > 0) {
            EOTMap map = (EOTMap) clist.get(0);
            Long v = map.getLong("value");
            if (v.equals(1L)) {
                isbus = 1l;
            }
            
        }
        
        // Set silently, so the flag is stored without triggering onValueChanged for isbuscustomer.
        this.setPropertyValueSilent("isbuscustomer", isbus);
    }
    
    // 设置货品是否输液
    private void getisisinfusion(Goods goods) {
        if (goods != null && goods.getGoodsid() != null) {
            Long goodsid = goods.getGoodsid();
            String sql = "select g.isinfusion isinfu from pub_goods g  where g.goodsid=" + goodsid;
            // The code reads the alias under the upper-case key ISINFU and converts the numeric
            // column to a Long; a null column leaves goods.isinfusion unchanged.
            List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
            if (list != null && list.size() > 0 && list.get(0) != null) {
                Map map = (Map) list.get(0);
                BigDecimal isinfusions = (BigDecimal) map.get("ISINFU");
                if(isinfusions!=null){
	                Long isinfusion = isinfusions.longValue();
	                this.setPropertyValueSilent("goods.isinfusion", isinfusion);
                }
            }
        }
        
    }
    
    private void getGoodsUseUnit(Goods goods) {
        if (goods != null && goods.getGoodsid() != null) {
            Long goodsid = goods.getGoodsid();
            // Only the unit flagged as base unit (baseflag treated as 0 when null) is used; if
            // several match, the first wins.
            String hql = "from GoodsUnit as goodsunit where nvl(goodsunit.baseflag,0) =1 and goodsunit.goodsid =:goodsid";
            Map params = new HashMap();
            params.put("goodsid", goodsid);
            List list = this
                .doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, GoodsUnit.class);
            if (list != null && list.size() > 0 && list.get(0) != null) {
                GoodsUnit goodsunit = (GoodsUnit) list.get(0);
                this.setPropertyValueSilent("goodsuseunit", goodsunit.getGoodsunit());//默认使用单位      
                // Both use pack size and use quantity get the base unit quantity, e.g. baseunitqty
                // 1 gives pack size 1 and quantity 1, so one use unit is proposed by default.
                this.setPropertyValueSilent("usepacksize", goodsunit.getBaseunitqty());//包装大小/最小单位
                this.setPropertyValueSilent("goodsuseqty", goodsunit.getBaseunitqty());//默认数量赋值为包装大小，若进行修改，重新更新最小单位数量--后赋值
            }
        }
        
    }
    
    private void getLastCustomerSaPrice(Goods goods) {
        
        try {
            SalesShippingDtl salesShippingDtl = (SalesShippingDtl) this.getTmpFormObject();
            
            SalesShipping salesShipping = salesShippingDtl.getSalesShipping();
            
            Customer customer = salesShipping.getCustomer();
            
            Entry entry = salesShipping.getEntry();
            
            // Requires customer, entry and goods ids; any missing id leaves lastunitprice
            // untouched.
            if (customer == null || customer.getCustomid() == null
                || entry == null || entry.getEntryid() == null
                || goods == null || goods.getGoodsid() == null) {
                return;
            }
            
            String hql = new StringBuilder().append(" from ")
                .append(LastCustomerPrice.class.getName()).append(" as o ")
                .append(" where o.entryid=:entryid ").append(" and o.customid=:customid ")
                .append(" and o.goodsid=:goodsid").toString();
            
            Map<String, Object> params = new HashMap<String, Object>();
            
            params.put("entryid", entry.getEntryid());
            
            params.put("customid", customer.getCustomid());
            
            params.put("goodsid", goods.getGoodsid());
            
            List<LastCustomerPrice> lastCustomerPriceList = doQueryOnClient(
                EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, LastCustomerPrice.class);
            
            // Takes the first LastCustomerPrice row for entry, customer and goods and copies its
            // last sales price into lastunitprice.
            if (!ObjectHelper.isNULL(lastCustomerPriceList)) {
                
                LastCustomerPrice lastCustomerPrice = lastCustomerPriceList.get(0);
                
                BigDecimal customlastprice = lastCustomerPrice.getLastsaprice();
                
                this.setPropertyValue("lastunitprice", customlastprice);
                
            }
            
        } catch (Exception e) {
            
            e.printStackTrace();
            
            // Errors are printed and logged, never rethrown, so a failed lookup does not stop
            // goods selection.
            logger.error(e.getMessage());
            
        }
        
    }
    
    /**
     * 重新设置货品包装信息
     */
    private void reSetGoodsDetailInfos(Goods goods) {
        
        try {
            // Clearing goodsDetail first means every early return leaves the row without a
            // packaging record.
            this.resetProperty("goodsDetail");
        } catch (Exception e) {
            
            e.printStackTrace();
            
        }
        
        // Goods with no object or a negative id stop here with goodsDetail already cleared.
        if (ObjectHelper.isNULL(goods) || !(goods.getGoodsid() >= 0l)) {
            
            return;
            
        }
        
        Long goodsid = goods.getGoodsid();
        
        String hql = " from " + GoodsDetail.class.getName() + " as o where o.goodsid =:goodsid ";
        
        Map<String, Object> params = new HashMap<String, Object>();
        
        params.put("goodsid", goodsid);
        
        List<GoodsDetail> goodsDetailList = this.doQueryOnClient(
            EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);
        
        if (ObjectHelper.isNULL(goodsDetailList)) {
            
            this.resetProperty("goodsDetail");//清空设置
            
        } else if (goodsDetailList.size() == 1) {
            
            GoodsDetail goodsDetail = goodsDetailList.get(0);
            
            if (!ObjectHelper.isNULL(goodsDetail)) {
                
                this.setPropertyValue("goodsDetail", goodsDetail);
                
            }
            
        } else if (goodsDetailList.size() > 1) {
            
            // With several packaging records a picker filtered to this goods id is shown, and the
            // first chosen record is applied; cancelling or choosing nothing keeps goodsDetail
            // empty.
            GoodsDetailPicker goodsDetailPicker = new GoodsDetailPicker();
            
            List<HighQuery> querylist = new ArrayList<HighQuery>();
            
            HighQuery query = new HighQuery();
            
            query.setProperties("goods.goodsid");
            
            query.setValue1(goodsid);
            
            query.setType("=");
            
            query.setSelect(true);
            
            query.setClassType(Long.class);
            
            querylist.add(query);
            
            goodsDetailPicker.appendExtraWheres(querylist);
            
            goodsDetailPicker.showView();
            
            List<GoodsDetail> reultList = (List<GoodsDetail>) goodsDetailPicker.getReultList();
            
            if (ObjectHelper.isNULL(reultList)) {
                return;
            }
            
            GoodsDetail goodsDetail = reultList.get(0);
            
            if (!ObjectHelper.isNULL(goodsDetail)) {
                
                this.setPropertyValue("goodsDetail", goodsDetail);
                
            }
        }
        
    }//end reSetGoodsDetailInfos
    
    /**
     * 
     * 名称 ：重新设置价格,成本,毛利,毛利率,开票价，开票价总额，开票比例
     * 
     * @param changeType
     */
    private void reSetPriceAndCost(String changeType, Object value) {
        // Reads current unit price, batch price, quantity, discount and tax rate from the
        // temporary form object, then the branch named by changeType recalculates the dependent
        // amounts.
        SalesShippingDtl sadtl = (SalesShippingDtl) this.getTmpFormObject();
        BigDecimal unitprice = sadtl.getUnitprice();
        
        BigDecimal batchprice = sadtl.getBatchprice();
        
        // Missing values get neutral defaults: unit price 0, batch price equal to unit price (so
        // lot gross profit is 0), quantity 0, discount 1 and tax rate 0.
        if (ObjectHelper.isNULL(unitprice)) {
            unitprice = BigDecimal.ZERO;
        }
        
        if (ObjectHelper.isNULL(batchprice)) {
            batchprice = unitprice;
        }
        
        BigDecimal goodsqty = sadtl.getGoodsqty();
        
        if (ObjectHelper.isNULL(goodsqty)) {
            goodsqty = BigDecimal.ZERO;
        }
        
        BigDecimal discount = sadtl.getDiscount();
        
        if (ObjectHelper.isNULL(discount)) {
            discount = BigDecimal.ONE;
        }
        
        BigDecimal taxrate = sadtl.getTaxrate();
        if (ObjectHelper.isNULL(taxrate)) {
            taxrate = BigDecimal.ZERO;
        }
        
		if (changeType.equals("priceType.opcode")) {// 当价格类型发生变化
			if (unitprice != null && goodsqty != null && discount != null) {
				// Price-type change: line total is the newly fetched price times quantity, then
				// notaxmoney and lot gross profit are rebuilt from the stored line total.
				this.setPropertyValueSilent("total_line", ((BigDecimal) value).multiply(goodsqty));

				reSetNotaxmoney(sadtl.getTotal_line(), taxrate);

				if (batchprice != null) {

					reSetLotgross(sadtl.getTotal_line(), taxrate, unitprice, batchprice, goodsqty);
				}
			}
		} else if (changeType.equals("unitprice")) {// 当单价发生变化

			if (goodsqty != null && discount != null && value != null) {

				// Unit price change: line total is the new price times quantity, e.g. 18 × 5 = 90.
				this.setPropertyValueSilent("total_line", ((BigDecimal) value).multiply(goodsqty));

				reSetNotaxmoney(sadtl.getTotal_line(), taxrate);

				if (batchprice != null) {

					reSetLotgross(sadtl.getTotal_line(), taxrate, unitprice, batchprice, goodsqty);
				}
			}
		} else if (changeType.equals("goodsqty")) {// 当出库数量发生变化

			if (unitprice != null && discount != null && value != null) {

				// Quantity change: line total is the stored unit price times the new quantity.
				this.setPropertyValueSilent("total_line", unitprice.multiply((BigDecimal) value));

				reSetNotaxmoney(sadtl.getTotal_line(), taxrate);

				if (batchprice != null) {

					reSetLotgross(sadtl.getTotal_line(), taxrate, unitprice, batchprice, goodsqty);
				}

			}

		} else if (changeType.equals("discount")) {// 当折扣发生变化

			if (unitprice != null && goodsqty != null && value != null) {
				// Discount applies to oldunitprice, the price last set by a price-type lookup,
				// when present, otherwise to the current unit price; e.g. old price 20 and
				// discount 0.9 give 18, and with quantity 5 a line total of 90.
				Object oldunitpriceObj = this.getPropertyValue("oldunitprice");
				BigDecimal newUnitprice = BigDecimal.ZERO;

				if (!ObjectHelper.isNULL(oldunitpriceObj)) {
					newUnitprice = new BigDecimal(oldunitpriceObj.toString()).multiply((BigDecimal) value);
				} else {

					newUnitprice = unitprice.multiply((BigDecimal) value);
				}

				this.setPropertyValueSilent("unitprice", newUnitprice);

				this.setPropertyValueSilent("total_line", newUnitprice.multiply(goodsqty));

				// notaxmoney here is computed from newUnitprice × goodsqty directly rather than
				// from the stored total.
				reSetNotaxmoney(newUnitprice.multiply(goodsqty), taxrate);

				if (batchprice != null) {

					reSetLotgross(sadtl.getTotal_line(), taxrate, unitprice, batchprice, goodsqty);
				}
			}
		} else if (changeType.equals("total_line")) {// 当金额发生变化

			if (goodsqty != null && discount != null && value != null) {

				// Line total change: unit price is total divided by quantity, e.g. 90 / 5 = 18.
				unitprice = ((BigDecimal) value).divide(goodsqty);

				this.setPropertyValueSilent("unitprice", unitprice);
				
				Object oldunitpriceObj = this.getPropertyValue("oldunitprice");
				
				if(!ObjectHelper.isNULL(oldunitpriceObj)){
					// Discount is new unit price over oldunitprice rounded to 2 places half-up
					// (mode 4), e.g. 18 / 20 = 0.90; without oldunitprice the discount becomes 0.
					discount = unitprice.divide(new BigDecimal(oldunitpriceObj.toString()), 2, 4);
				}else{
					discount = BigDecimal.ZERO;
				}
                this.setPropertyValueSilent("discount", discount);

				reSetNotaxmoney((BigDecimal) value, taxrate);

				if (batchprice != null) {

					reSetLotgross(sadtl.getTotal_line(), taxrate, unitprice, batchprice, goodsqty);
				}
			}
		}
    }
    
    /**
     * 
     * 名称 ：判断选择的商品是否符合最小销售数量
     * 
     * @param qty
     * @param goodsid
     * @return
     */
    private boolean checkCount(BigDecimal qty, Long goodsid, BigDecimal oldValue) {
        // Only the first EntryGoods row for this goods and entry is used; goods with no row or no
        // minimum sales quantity always pass.
        String hql = "from EntryGoods as goods where goodsid =:goodsid and entryid=:entryid";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("goodsid", goodsid);
        SalesShippingDtl sadtl = (SalesShippingDtl) this.getTmpFormObject();
        SalesShipping sadoc = sadtl.getSalesShipping();
        Long entryid = sadoc.getEntryid();
        params.put("entryid", entryid);
        List<EntryGoods> goodsList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, EntryGoods.class);
        
        if (!ObjectHelper.isNULL(goodsList) && goodsList.size() >= 1) {
            
            BigDecimal leastsaleqty = goodsList.get(0).getLeastsaleqty();
            
            // Quantity must be an exact multiple of the minimum, e.g. minimum 10 accepts 30 but
            // rejects 25 (remainder 5).
            if (leastsaleqty != null && qty.remainder(leastsaleqty).compareTo(BigDecimal.ZERO) != 0) {
                showMessage("提示", "数量必须是最小销售数量(" + leastsaleqty + ")的整倍数！");
                requestFocus("goodsqty");
                // On rejection focus returns to the quantity field and, when an old value is
                // given, it is restored silently; onCheck passes null so nothing is restored
                // there.
                if (!ObjectHelper.isNULL(oldValue)) {
                    this.setPropertyValueSilent("goodsqty", oldValue);
                }
                return false;
            }
        } else {
            return true;
        }
        
        return true;
        
    }
    
    /**
     * 
     * 名称 ：重置批价毛利，以及毛利率
     * 
     * @param total_line
     * @param taxrate
     * @param unitprice
     * @param batchprice
     * @param goodsqty
     */
    private void reSetLotgross(BigDecimal total_line, BigDecimal taxrate, BigDecimal unitprice, BigDecimal batchprice,
        BigDecimal goodsqty) {
        // Runs only with a non-zero quantity and a non-zero line total, so the rate division below
        // never divides by zero.
        if (!ObjectHelper.isNULL(total_line) && !ObjectHelper.isNULL(taxrate) && !ObjectHelper.isNULL(unitprice)
            && !ObjectHelper.isNULL(goodsqty) && goodsqty.compareTo(BigDecimal.ZERO) != 0
            && total_line.compareTo(BigDecimal.ZERO) != 0) {
            // Lot gross profit is (unit price − batch price) × quantity rounded to 2 places
            // half-up, e.g. (12 − 10) × 5 = 10.00.
            BigDecimal batchprofit = unitprice.subtract(batchprice).multiply(goodsqty).setScale(2, 4);
            // divide(total_line, 6) keeps batchprofit's scale of 2 with half-even rounding, e.g.
            // 10.00 / 60 gives 0.17.
            BigDecimal lotgrossrate = batchprofit.divide(total_line, 6);
            
            this.setPropertyValueSilent("lotgross", batchprofit);
            this.setPropertyValueSilent("lotgrossrate", lotgrossrate);
        }
    }
    
    /**
     * 
     * 名称 ：重新设置不含税金额
     * 
     * @param total_line
     * @param taxrate
     */
    private void reSetNotaxmoney(BigDecimal total_line, BigDecimal taxrate) {
        if (!ObjectHelper.isNULL(total_line) && !ObjectHelper.isNULL(taxrate)) {
            // Net amount is total over (1 + tax rate); divide(add, 2) keeps total_line's scale
            // with ceiling rounding, e.g. 113.00 / 1.13 = 100.00.
            BigDecimal add = BigDecimal.ONE.add(taxrate);
            
            this.setPropertyValueSilent("notaxmoney", total_line.divide(add, 2));
        }
    }
    
    /**
     * 价格类型变化事件
     * 
     * @param newValue
     */
    private BigDecimal getPriceInfoOnPriceTypeChange(Object newValue) {
        
        BigDecimal retPrice = null;
        
        if (!ObjectHelper.isNULL(newValue)) {
            SalesShippingDtl sadtl = (SalesShippingDtl) this.getTmpFormObject();
            SalesShipping sadoc = sadtl.getSalesShipping();
            
            try {
                Long entryid = sadoc.getEntryid();
                Long goodsid = sadtl.getGoodsid();
                
                PriceType priceType = (PriceType) newValue;
                
                // Needs price type id, the header's entry and the row's goods id; otherwise
                // returns null and the caller uses zero.
                if (priceType != null && priceType.getPriceid() != null && entryid != null && goodsid != null) {
                    Courier reqCourier = new Courier();
                    
                    reqCourier.addObject("priceid", priceType.getPriceid());
                    
                    reqCourier.addObject("entryid", entryid);
                    
                    reqCourier.addObject("goodsid", goodsid);
                    
                    EOTReqHelper reqHelper = new EOTReqHelper();
                    
                    Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
                        "salesShipping_getPriceWithPriceType");
                    
                    Map<String, Object> paramMap = respCourier.getParamMap();
                    
                    boolean result = (Boolean) paramMap.get("result");
                    
                    if (result) {
                        
                        BigDecimal price = (BigDecimal) paramMap.get("price");
                        
                        retPrice = price;
                        
                        // A successful lookup sets both unitprice and oldunitprice, so later
                        // discount changes are measured against this price.
                        this.setPropertyValueSilent("unitprice", price);
                        
                        this.setPropertyValueSilent("oldunitprice", price);
                        
                        return retPrice;
                        
                    } else {
                        
                        String message = (String) paramMap.get("message");
                        
                        // On a failed lookup the server's message is shown in a dialog and null is
                        // returned, leaving unitprice cleared.
                        JOptionPane.showMessageDialog(null, message);
                        
                        return retPrice;
                        
                    }
                } else {
                    return null;
                }
                
            } catch (Exception e) {
                
                e.printStackTrace();
                
                return retPrice;
            }
            
        }
        
        return retPrice;
    }
    
    /**
     * 名称 窗口的回调检测,请勿轻易修改
     * 
     * @param pickerName
     * @param pickerRow
     * @param pickerTable
     * @return
     */
    @Override
    public boolean callbackCheckResult(String pickerName, int pickerRow, PickerTable pickerTable) {
        
        // Goods picks must pass four checks in order: special-control grouping, self-pickup
        // restrictions, entrust source, then license; the first failure rejects the pick, and only
        // the license check sets batchid.
        if (pickerName.equals("goods.opcode")) {
            Object selectedModel = pickerTable.getSelectedModel();//打开选择器时选择的记录
            if (!this.cheackSpecialcontrol(selectedModel)) {//二类精神；高麻毒，单独开票项目 三个特殊药品彼此单独开票
                
                return false;
                
            }
            if (!this.checkTakeEntrust(selectedModel)) {
                
                return false;
                
            }
            
            if (!checkEntrustGoods(selectedModel)) {
                
                return false;
            }
            return this.checkLicenseWithGoods(selectedModel);
        }
        
        return super.callbackCheckResult(pickerName, pickerRow, pickerTable);
        
    }
    
    /**
     * 判断客户是否存在委托来源和其他特殊管控项目？
     * 
     * @param newValue
     * @return
     */
    private boolean checkEntrustGoods(Object newValue) {
        
        // A null selection is rejected outright.
        if (ObjectHelper.isNULL(newValue)) {
            return false;
        }
        
        SalesShippingDtl salesShippingDtl = (SalesShippingDtl) this.getTmpFormObject();
        
        SalesShipping salesShipping = salesShippingDtl.getSalesShipping();
        
        try {
            
            Long customid = salesShipping.getCustomid();
            
            Long entryid = salesShipping.getEntryid();
            
            // The header's suentrustmanid is sent to the server under the key saentrustmanid
            // together with customer, goods and entry.
            Long saentrustmanid = salesShipping.getSuentrustmanid();
            
            StQtyLst goods = (StQtyLst) newValue;
            
            Courier reqCourier = new Courier();
            
            reqCourier.addObject("customid", customid);
            
            reqCourier.addObject("goodsid", goods.getGoodsid());
            
            reqCourier.addObject("entryid", entryid);
            
            reqCourier.addObject("saentrustmanid", saentrustmanid);
            
            EOTReqHelper reqHelper = new EOTReqHelper();
            
            Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
                "salesShipping_checkEntrustGoods");
            
            Map<String, Object> paramMap = respCourier.getParamMap();
            
            boolean result = (Boolean) paramMap.get("result");
            
            // A true result accepts the pick but may still carry a warning message; a false result
            // rejects it with the server's message.
            if (result) {
                String message = (String) paramMap.get("message");
                if (message != null && message.length()>0) {
                    showMessage("提示",message);
                }
                return true;
            } else {
                String message = (String) paramMap.get("message");
                showMessage("提示", message);
                
                return false;
            }
            
        } catch (Exception e) {
            
            // Any exception, including a missing result key, shows the exception message and
            // rejects the pick.
            this.showMessage("提示", e.getMessage());
            
            return false;
            
        }
        
    }
    
    /**
     * 判定所选类型商品是否符合条件
     * @param newValue
     * @return
     */
    private boolean cheackSpecialcontrol(Object newValue){
        List list = this.getTableForm().getFinalEventList();//获取当前界面所有的原父事件数据-存在一个的话，可认为是第一次录入商品。
        // With only one row in the table any goods may be chosen; with more rows the row's current
        // goods is compared with the new selection.
        if(list.size()==1){//列表里整个单，如果是第一次开，可以开任意的类型
            return true;
        }
        Goods oldgoods =  (Goods)this.getPropertyValue("goods");
        Long oldgoodsid=oldgoods.getGoodsid();//已经存在与单子里的 商品ID
        StQtyLst stQtyLst = (StQtyLst)newValue;
        Goods goodsinfo = stQtyLst.getGoods();
        Long newgoodsid = goodsinfo.getGoodsid();
        String hql = "from Goods as goods where goodsid =:goodsid";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("goodsid", oldgoodsid);//原有商品ID
        // Both goods are reloaded from the database so the comparison uses stored special-control
        // values rather than the picker's copies.
        List<Goods> goodsList =doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, 
                hql, params, Goods.class);
        params.put("goodsid", newgoodsid);//目前选择的商品ID
        List<Goods> goodsList2 =doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, 
                hql, params, Goods.class);
        if(goodsList.size()>=1&& goodsList2.size()>=1){
            Goods eGoods = goodsList.get(0);
            Long existsSpecialcontrol = eGoods.getSpecialcontrol();//从数据库中获取-特殊管控类型
            Goods goods= goodsList2.get(0);
            Long goodsSpecialcontrol = goods.getSpecialcontrol();//从数据库中获取-特殊管控类型2
            // If the existing goods is special-controlled, the new one must have the same control
            // type, e.g. 1 with 1 passes and 1 with 2 is rejected.
            if(!ObjectHelper.isNULL(existsSpecialcontrol)&&
                    !(existsSpecialcontrol.equals(GoodsConstant.PUB_GOODS_SPECIAL_CONTROL_NO))){//如果是特殊药品
                if(!ObjectHelper.isNULL(goodsSpecialcontrol)&&goodsSpecialcontrol.equals(existsSpecialcontrol)){//如果药是同类型特殊药
                    return true;
                }else{
                    showMessage("提示","特殊药品单独开票，且特殊药品之间也单独开票！");
                    return false;
                } 
            }else{//如果现有东西都不是特殊药品
                // If the existing goods is not special-controlled, a special-controlled new
                // selection is rejected, so special goods never share a document with ordinary
                // goods.
                if(!ObjectHelper.isNULL(goodsSpecialcontrol)&&
                        !(goodsSpecialcontrol.equals(GoodsConstant.PUB_GOODS_SPECIAL_CONTROL_NO))){//新选药为特殊药品
                    showMessage("提示","特殊药品单独开票，且特殊药品之间也单独开票！");
                    return false;
                }
            }
            //如果存在管理项目不符合，另行判断
            return true;
        }else{//商品ID 不存在
            // When either goods id has no database row, the pick is rejected with a not-found
            // message.
            showMessage("提示","货品ID下的货品不存在，请检查后重试！");
            return false;
        }
    }
    
    
    /**
     * 判断是否发货方为自提
     * @param newValue
     * @return
     */
    private boolean checkTakeEntrust(Object newValue) {
        try{
            if (newValue == null) {
                
                return false;
                
            }
            SalesShippingDtl salesShippingDtl = (SalesShippingDtl) this.getTmpFormObject();
            
            SalesShipping salesShipping = salesShippingDtl.getSalesShipping();
            Long delivermethod = salesShipping.getDelivermethod();//发货方式
            StQtyLst stQtyLst = (StQtyLst)newValue;
            Goods goodsinfo = stQtyLst.getGoods();
            //只有发货方式为自提时才进行检查
            if(delivermethod==null||
                    !delivermethod.equals(0L)){
                return true;                
            }else{
                String hql = "from Goods as goods where goodsid =:goodsid";
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("goodsid", goodsinfo.getGoodsid());
                List<Goods> goodsList =doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, 
                        hql, params, Goods.class);
                //出货方式为自提-判断是否为特殊货品
                if(goodsList!=null&&goodsList.size()>0){
                    Goods goods = goodsList.get(0);
                    //判断特殊
                    Long specialcontrol = goods.getSpecialcontrol();//特殊管控项目
                    
                    // Special-control values 1 to 4 each block self-pickup with a message naming
                    // the goods and its category; other values, including null, pass.
                    if(specialcontrol!=null&&specialcontrol.equals(1L)){
                        this.showMessage("提示","【"+goods.getGoodsname()+"】" + "为二类精神药品，发货方式不能为“自提”！");
                        return false;
                    }else if(specialcontrol!=null&&specialcontrol.equals(2L)){
                        this.showMessage("提示","【"+goods.getGoodsname()+"】" + "为含麻黄碱药品，发货方式不能为“自提”！");
                        return false;
                    }else if(specialcontrol!=null&&specialcontrol.equals(3L)){
                        this.showMessage("提示","【"+goods.getGoodsname()+"】" + "为蛋白同化制剂药品，发货方式不能为“自提”！");
                        return false;
                    }else if(specialcontrol!=null&&specialcontrol.equals(4L)){
                        this.showMessage("提示","【"+goods.getGoodsname()+"】" + "为特殊药品复方制剂，发货方式不能为“自提”！");
                        return false;
                    }
                }
            }           
        }catch(Exception e){
            // Exceptions show their message and reject the pick.
            this.showMessage("提示", e.getMessage());
            return false;
        }
        
        return true;
    }
    
    /**
     * 给列表中的动态行条件控件赋值,
     * 
     * @return
     */
    @Override
    public List<HighQuery> getPickerOtherWheres(String fieldName) {
        
        SalesShippingDtl sadtl = (SalesShippingDtl) getTmpFormObject();
        SalesShipping sadoc = sadtl.getSalesShipping();
        List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
        if ("goods.opcode".equals(fieldName)) {//商品代码
            
            Stset stset = sadoc.getStset();//发货保管帐组合
            // Without a storage set on the header a message is shown and the where clause " 1=2 "
            // is added, so the goods picker returns no rows.
            if (stset == null) {
                this.showMessage("提示", "请选择发货保管帐集合");
                HighQuery query = new HighQuery();
                query.setProperties("sql_wheres");
                query.setValue1(" 1=2 ");
                query.setSelect(true);
                querylist.add(query);
                return querylist;
            }
            
            Long stsetid = stset.getStsetid();
            
            Long entryid = ErpClientUserManager.getEntry().getEntryid();
            
            HighQuery query = new HighQuery();
            query.setProperties("sql_wheres");
            // Restricts goods to storages in the header's storage set with available business
            // quantity above zero; {alias} is replaced by the picker's table alias.
            query.setValue1("{alias}.storageid in (select storageid from bms_st_set_dtl dd where dd.stsetid = "
                + stsetid + ") "
                + " and {alias}.Busiqty>0");
            query.setSelect(true);
            querylist.add(query);
            
            // When the user's entry is known, only storages of that entry are offered.
            if (entryid != null) {
                query = new HighQuery();
                query.setProperties("storage.entryid");
                query.setType("=");
                query.setValue1(entryid);
                query.setSelect(true);
                query.setClassType(Long.class);
                querylist.add(query);
            }
            return querylist;
        } else if ("goodsDetail.goodsdtlid".equals(fieldName) || "goodsdtlid".equals(fieldName)) {
            Object goodsidObj = this.getPropertyValue("goods.goodsid");
            
            if (!ObjectHelper.isNULL(goodsidObj)) {
                // A goods id of -1 lifts the goods filter so any packaging record can be picked.
                if(Long.valueOf(goodsidObj.toString()).equals(-1L)){//如果是-1  则可以任意查询，用于支持批量编码
                    return super.getPickerOtherWheres(fieldName);
                }else{
                    // Otherwise packaging records are limited to the row's goods; with no goods id
                    // yet the method falls through to the base conditions.
                    HighQuery query = new HighQuery();
                    Long goodsid = Long.valueOf(goodsidObj.toString());
                    query.setProperties("goods.goodsid");
                    query.setValue1(goodsid);
                    query.setType("=");
                    query.setSelect(true);
                    query.setClassType(Long.class);
                    querylist.add(query);
                    return querylist;
                }
            }
        } else if ("goodsuseunit".equals(fieldName)) {//使用单位
            Object goodsidObj = this.getPropertyValue("goods.goodsid");
            if (!ObjectHelper.isNULL(goodsidObj)) {
                Long goodsid = Long.valueOf(goodsidObj.toString());
                // Use units are limited to the row's goods and exclude units whose packaging
                // detail has usestatus 0 or 2.
                String wheres = " {alias}.goodsid ="
                    + goodsid
                    + " and not exists (select 1 from pub_goods_detail t where t.goodsdtlid ={alias}.goodsdtlid and t.usestatus in(0,2))";
                HighQuery query = new HighQuery();
                query.setProperties("sql_wheres");
                query.setValue1(wheres);
                query.setType("=");
                query.setClassType(Object.class);
                query.setSelect(true);
                querylist.add(query);
                return querylist;
            }
        } else if ("priceType.opcode".equals(fieldName)) {
            
            HighQuery highQuery = new HighQuery();
            
            // Only price types with workflag 1 are offered.
            highQuery.setProperties("workflag");
            
            highQuery.setSelect(true);
            
            highQuery.setValue1(Long.valueOf(1L));
            
            highQuery.setType("=");
            
            highQuery.setClassType(Long.class);
            
            querylist.add(highQuery);
            
            return querylist;
            
        }
        return super.getPickerOtherWheres(fieldName);
    }
    
    private void getPriceInfo(Object value) {
        // 获取主表的值
        SalesShippingDtl sadtl = (SalesShippingDtl) this.getTmpFormObject();
        //获取出货单-
        SalesShipping sadoc = sadtl.getSalesShipping();
        try {
            // 取值 客户代码 代销人 公司号 使用的商品主键
            Long customid = sadoc.getCustomid();  //客户ID
            Long agentid = sadoc.getAgentid();  //代销人ID
            Long entryid = sadoc.getEntryid();
            // A missing agent becomes -1 before prices are requested.
            if (agentid == null) {
                agentid = -1l;
            }
            Goods goods = (Goods) value;
            if (customid != null && entryid != null && goods != null && goods.getGoodsid() != null) {
                SaPriceHelper sa = new SaPriceHelper();
                // The lastunitpriceFirst subsystem parameter tells SaPriceHelper whether the
                // customer's last sales price takes precedence; the helper receives this form and
                // fills its price fields.
                String lastunitpriceFirst=this.getSubSysParam(getSubsystemid(),"lastunitpriceFirst");//客户上次销售价格是否优先，规则标志
                sa.getSaPrice(customid, agentid, entryid, goods.getGoodsid(), this,lastunitpriceFirst);
                // The goods' base unit is written straight onto the temporary object as the use
                // unit.
                sadtl.setGoodsuseunit(goods.getGoodsunit());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 获取客户上次销售价格，当前始终返回null
     * @return
     */
    public LastCustomerPrice getLastPrice() {
        return null;
    }
    
    /**
     * @param goods
     */
    public void gethispotial(Goods goods) {
        // Collects hospital names from the agent's goods definitions into dtlmemo, each followed
        // by a semicolon.
        Long goodsid = goods.getGoodsid();
        SalesShippingDtl sadtl = (SalesShippingDtl) this.getTmpFormObject();
        SalesShipping sadoc = sadtl.getSalesShipping();
        try {
            Agent agent = sadoc.getAgent();
            // Only runs when the header has an agent with an id; otherwise dtlmemo is left
            // unchanged.
            if (agent != null && agent.getAgentid() != null) {
                Long agentid = agent.getAgentid();
                String sql = "select ag.hospitalname from bms_agent_def_goods ag where ag.goodsid=:goodsid and ag.agentid=:agentid";
                Map params = new HashMap();
                params.put("goodsid", goodsid);
                params.put("agentid", agentid);
                List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
                StringBuffer sb = new StringBuffer();
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        Map map = (Map) list.get(i);
                        // The code reads the column under the upper-case key HOSPITALNAME, and
                        // empty names are skipped, so rows X, empty and Y give "X;Y;".
                        String companyname = (String) map.get("HOSPITALNAME");
                        if ((companyname != null) && (!companyname.equals(""))) {
                            sb.append(companyname);
                            sb.append(";");
                        }
                    }
                    // dtlmemo is only overwritten when at least one row came back.
                    this.setPropertyValueSilent("dtlmemo", sb.toString());
                }
            }
        } catch (Exception e) {
            logger.error(e.getMessage());
            e.printStackTrace();
        }
    }
    
    /**
     * 修改列表中行内控件中的数据，已给货品代码加上失焦验证
     */
    public void checkGoods(int row) {
        this.getLastPrice();
        // The goods' base unit is copied into the use unit before the customer check.
        Object goodsunit = this.getPropertyValue("goods.goodsunit"); //基本单位
        this.setPropertyValue("goodsuseunit", goodsunit); //使用单位
        SalesShippingDtl sadtl = (SalesShippingDtl) this.getTmpFormObject();
        SalesShipping sadoc = sadtl.getSalesShipping();
        Customer customer = sadoc.getCustomer();
        // Without a customer a message is shown and the goods is reset, forcing the customer to be
        // entered first.
        if (customer == null || customer.getCustomid() < 0) {//如果客户ID为空则提示先录入客户；且清空货品信息
            this.showMessage("提示", "请先录入客户");
            this.resetProperty("goods");
            return;
        }
    }
    
    /**
     * 出货单的判断证照的处理；与来源单据判断。
     * 
     * @param newValue
     * @return
     */
    private boolean checkLicenseWithGoods(Object newValue) {
        
        if (ObjectHelper.isNULL(newValue)) {
            
            return false;
            
        }
        
        SalesShippingDtl sadtl = (SalesShippingDtl) this.getTmpFormObject();
        
        SalesShipping sadoc = sadtl.getSalesShipping();
        
        try {
            
            Long entryid = sadoc.getEntryid();
            
            Long customid = sadoc.getCustomid();
            
            StQtyLst stQtyLst = (StQtyLst)newValue;
            // The picked stock row's batch id is written to the form before the server call, so it
            // stays set even when the license check fails.
            this.setPropertyValue("batchid", stQtyLst.getBatchNumber().getBatchid());
            Goods goods = stQtyLst.getGoods();
            Courier reqCourier = new Courier();
            
            reqCourier.addObject("customid", customid);
            
            reqCourier.addObject("goodsid", goods.getGoodsid());
            
            reqCourier.addObject("entryid", entryid);
            
            EOTReqHelper reqHelper = new EOTReqHelper();
            
            // The server checks licenses for this customer, goods and entry; a true result may
            // still carry a message, such as a price from a cumulative target.
            Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
                "salesShipping_newcheckLicenseWithGoods");
            
            Map<String, Object> paramMap = respCourier.getParamMap();
            
            boolean result = (Boolean) paramMap.get("result");
            
            if (result) {
                String message = (String) paramMap.get("message");
                if (message != null  && message.length()>0) {//如果累计目标的价格有选择-在 message中
                    this.showMessage("提示", message);
                }
                return true;
            } else {
                String message = (String) paramMap.get("message");
                this.showMessage("提示", message);
                
                // On failure, or on any exception, the goods on the temporary object is cleared as
                // well as rejecting the pick.
                sadtl.setGoods(null);
                return false;
            }
            
        } catch (Exception e) {
            
            this.showMessage("提示", e.getMessage());
            
            sadtl.setGoods(null);
            
            return false;
            
        }
        
    }
    
    
    @Override
    public boolean onCheck() {
        //货品代码不为空--货品名字不为空--货品ID不为空--价格类型不为空
        Object goodsopcodeObj = this.getPropertyValue("goods.opcode");
        Object goodsnameObj = this.getPropertyValue("goods.goodsname");
        Object goodsidObj = this.getPropertyValue("goods.goodsid");
        if(ObjectHelper.isNULL(goodsopcodeObj)||ObjectHelper.isNULL(goodsnameObj)||ObjectHelper.isNULL(goodsidObj)){
            this.showMessage("提示", "货品信息不能为空！");
            return false;
        }
        
        Object priceTypeOpcodeObj = this.getPropertyValue("priceType.opcode");//(价格类型)代码
        if(ObjectHelper.isNULL(priceTypeOpcodeObj)){
            this.showMessage("提示", "价格类型信息不能为空！");
            return false;
        }
        
        //开票单价大于零。
        Object unitprice = this.getPropertyValue("unitprice");
        if(unitprice==null||"".equals(unitprice)||
                !(new BigDecimal(unitprice.toString()).compareTo(BigDecimal.ZERO)>0)){
            this.showMessage("提示", "要求单价必须大于零");
            return false;
            
        } 
        
        Object goodsqty = this.getPropertyValue("goodsqty");
        // The quantity is turned into a number before the positive-quantity check so the
        // minimum-multiple check runs first.
        BigDecimal qty = new BigDecimal(goodsqty+"");
        SalesShippingDtl sadtl = (SalesShippingDtl) this.getTmpFormObject();
        boolean isNum = this.checkCount(qty, sadtl.getGoodsid(),null);//判断最小包装项数量
        if (!isNum) {
            return false;
        } 
        
        if(goodsqty==null||"".equals(goodsqty)||
                !(new BigDecimal(goodsqty.toString()).compareTo(BigDecimal.ZERO)>0)){
            this.showMessage("提示", "基本单位数量必须大于零");
            return false;
        }
        
        Object discount = this.getPropertyValue("discount");
        // Discount is rejected when it is null or one of the strings "", "0" or "0.00".
        if(discount==null||discount.equals("")||discount.equals("0")||discount.equals("0.00")){//折扣为0 ，提示，不允许保存
            this.showMessage("提示", "折扣不能为空，必须输入0到1之间的数");
            return false;
        }
        
        if((new BigDecimal(discount.toString())).compareTo(BigDecimal.ZERO)<0){//折扣为负数
            this.showMessage("提示", "折扣不能小于零");
            return false;
        } 
        // A discount above 1 is accepted without any message.
        if((new BigDecimal(discount.toString())).compareTo(BigDecimal.ONE)>0){//折扣提示  ，允许提交。
            //暂无操作
        }
        Long goodsdtlid = (Long)this.getPropertyValue("goodsDetail.goodsdtlid");
        // Packaging id must be present and not negative.
        if(goodsdtlid==null||goodsdtlid<0){
            this.showMessage("提示", "货品包装ID必须录入！");
            return false;
        }
        SalesShipping sadoc = sadtl.getSalesShipping();
        Long entryid = sadoc.getEntryid();//获取登陆公司
        Long customid = sadoc.getCustomid();//出货单 客户ID
        Long salerid = sadoc.getSalerid();//商务ID
        Long goodsid = sadtl.getGoodsid(); //真实的商品ID
        //开票频率校验，仅作提示
        try {
            Courier reqCourier = new Courier();
            
            reqCourier.addObject("customid", customid);
            
            reqCourier.addObject("goodsid", goodsid);
            
            reqCourier.addObject("entryid", entryid);
            
            reqCourier.addObject("salerid", salerid);
            
            EOTReqHelper reqHelper = new EOTReqHelper();
            
            Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
                "salesShippingDtl_checkFrequency");
            
            Map<String, Object> paramMap = respCourier.getParamMap();
            
            // A true result means this month's invoice count for the customer and goods exceeds
            // the set frequency; it only produces a warning, and a failed request shows its
            // message, but neither blocks save.
            boolean result = (Boolean) paramMap.get("result");
            
            Long setcount = (Long) paramMap.get("setcount");//设定频率
            
            Long nowcount = (Long) paramMap.get("nowcount");//当前开票频率
            if (result) {
                this.showMessage("提示", "本月开票频率【"+nowcount+"】已超过设定频率【"+setcount+"】!");

            } 
        } catch (Exception e) {
            this.showMessage("提示", e.getMessage());
        }
        // After all checks here pass, the base form's checks decide the final result.
        return super.onCheck();
    }
    
    @Override
    public Map getMybatisPickerOtherWheres(String fieldName) {
        if ("goods.opcode".equals(fieldName)) {//商品字段调用
            Map map = new HashMap();
            // Mybatis goods picker filters by group type and enabled flag.
            map.put("grouptype", "2\t");//货品分组类型，末尾带制表符
            map.put("useflag", "1");//启用状态-使用(已启用)
            return map;
        } else {
            return super.getMybatisPickerOtherWheres(fieldName);
        }
    }

    //测试去除逗号的代码
    public static void main(String[] args) {
        // Standalone check of the comma removal used in onValueChanged: prints 11122223333.
        String str= "111,2222,3333";
        String str2= str.replaceAll(",", "");
        System.out.println(str2);
    }
    /**
     * 返回true时，组件为隐藏状态，返回false时，显示该组件
     * 配置 是否隐藏高额提示和大客户提示信息
     */
    @Override
    public Boolean isHideField(String field) {
        // Config flags are loaded on first use and cached, so each is queried at most once per
        // form once it holds a value.
        if(ObjectHelper.isNULL(highPrice)){
            this.setHighValue();
        }
        if(ObjectHelper.isNULL(bigCustomInfo)){
            this.setBigCustom();
        }
        // With highPrice "1", the base price, VAT price, high-price flag and refund fields are
        // hidden.
        if(("1".equals(highPrice)) && ("baseprice".equals(field) || "base_total_line".equals(field) || "taxesunitprice".equals(field) || "taxes_total_line".equals(field) || "highpriceflag".equals(field) || "refundprice".equals(field)|| "refundmoney".equals(field))){
            return true;
        }
        // With bigCustomInfo "1", the big-customer, business-customer and infusion fields are
        // hidden.
        if(("1".equals(bigCustomInfo)) && ("isbigcustomer".equals(field) || "isbuscustomer".equals(field) || "goods.isinfusion".equals(field))){
            return true;
        }
        return super.isHideField(field);
    }
    /**
     * Used by getLastCustomerSaPrice and gethispotial to log errors.
     */
    private Logger logger = LoggerFactory.getLogger(SaInitDtlForm.class);
    
    
    
    private void getCustomDiscountRate(Long goodsid) {
        try{
            // 获取出货单信息
            SalesShippingDtl sadtl = (SalesShippingDtl) this.getTmpFormObject();
            SalesShipping sadoc = sadtl.getSalesShipping();
            Long customid = sadoc.getCustomid();
            Long agentid =  sadoc.getAgentid();
            Long entryid = sadoc.getEntryid();
            // 判断经销商信息是否存在
            if (agentid == null) {
                // A missing agent becomes -1, matching the query's nvl(dr.agentid,-1) so discount
                // rates without an agent are found.
                agentid = -1l;
            }
            // 查询对应货品的折扣率是否存在
            BigDecimal discountrate = null;
            
            String hql = "from DiscountRate as dr where dr.customid=:customid and nvl(dr.agentid,-1)=:agentid and dr.goodsid =:goodsid and dr.entryid=:entryid";
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("customid", customid);
            params.put("agentid", agentid);
            params.put("goodsid", goodsid);
            params.put("entryid", entryid);
            List<DiscountRate> discountRateList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,
                hql, params, DiscountRate.class);
            // The first DiscountRate row for customer, agent, goods and entry supplies the rate;
            // with no row customdiscount is set to null.
            if (discountRateList != null && discountRateList.size() > 0
                && discountRateList.get(0) != null) {
                DiscountRate customDiscountRate = discountRateList.get(0);
                discountrate = customDiscountRate.getDiscountrate();
            }
            this.setPropertyValueSilent("customdiscount", discountrate);                //销售折扣率
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike the other lookups, failure here is rethrown as EOTException, so it propagates
            // out of the goods selection in onValueChanged.
            throw new EOTException("获取医院货品开票折扣率失败");
        }
    }
    @Override
    public ActionCommand[] getPickerOtherActionCommands(String name, final Picker picker) {
        if (name.equals("goods.opcode")) {
            // Adds one extra button, querysarecord, to the goods picker; other pickers get null
            // and so no extra commands.
            ActionCommand[] otherActionCommands = new ActionCommand[1];
            
            ActionCommand otherActionCommand = new ActionCommand("querysarecord") {
                @Override
                protected void doExecuteCommand() {
                    Long goodsid = null;
                    // The goods id comes from the picker's selected stock row; with nothing
                    // selected the dialog opens with a null goods id.
                    EOTEntity selectData = picker.getView().getResultTable().getSelectData();
                    if (selectData != null) {
                        StQtyLst stQtyLst = (StQtyLst) selectData;
                        goodsid = stQtyLst.getGoodsid();
                    }
                    // The header customer is read from the bound form object rather than the
                    // temporary one used elsewhere.
                    SalesShippingDtl sadtl = (SalesShippingDtl) SaInitDtlForm.this.getFormObject();
                    SalesShipping sadoc = sadtl.getSalesShipping();
                    GoodsSaRecordDialog dialog = new GoodsSaRecordDialog();
                    dialog.setCustomid(sadoc.getCustomid());
                    dialog.setGoodsid(goodsid);
                    dialog.showDialog();
                }
 
            };

            otherActionCommands[0] = otherActionCommand;

            return otherActionCommands;
        }

        return null;
    }
    
    
}
