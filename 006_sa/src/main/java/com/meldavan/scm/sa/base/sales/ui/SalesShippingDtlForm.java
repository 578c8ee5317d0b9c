/*
 * Handles one detail line of a sales shipping document in a client form: `onValueChanged` reacts
 * to edits of goods, price type, unit price, quantities, package size, discount, amount and batch.
 * For each edit it pulls policy, price, unit and customer data through client queries and
 * `eotserver` requests, then recomputes amount, pre-tax amount and gross profit through
 * `reSetPriceAndCost`. Every step reads and writes the same temporary `SalesShippingDtl` and its
 * parent `SalesShipping`. Picker callbacks vet a chosen stock row before it fills the line, and
 * `onCheck` validates the whole line before the base check runs. `isHideField` and `isFieldEnable`
 * hide or lock columns from subsystem parameters, and three of those parameters are cached in
 * string fields on first use.
 */
package com.meldavan.scm.sa.base.sales.ui;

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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.richclient.command.ActionCommand;

/**
 * @类型名称：SalesShippingDtlForm
 * @类型作用：Form实现，界面业务逻辑处理
 */
public class SalesShippingDtlForm extends EOTForm{
    private static final long serialVersionUID = 1L;

    /**
     * Cached value of the BigCustomInfo parameter. It stays null until `isHideField` first loads
     * it. The value "1" hides the big-customer, business-customer and infusion columns.
     */
    private String bigCustomInfo;
    public String getBigCustomInfo() {
        return bigCustomInfo;
    }
    public void setBigCustomInfo(String bigCustomInfo) {
        this.bigCustomInfo = bigCustomInfo;
    }
    /**
     * Builds the query by appending the current subsystem id to the SQL text, with nvl turning a
     * null value into 0. Only the first row is used. When no row comes back the field is set to
     * "0", so it is never left null and `isHideField` does not query again.
     */
    private void setBigCustom(){
        String sql = new StringBuilder("select nvl(value,0) value from sys_npbusi_config t")
                                     .append(" where t.keyword ='BigCustomInfo'")
                                     .append(" and t.entryid =").append(this.getSubsystemid())
                                     .toString();
        Map params = new HashMap();
        List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,params, null);
         if(list != null && list.size() > 0){
               setBigCustomInfo(list.get(0).get("value"));
        }else{
            setBigCustomInfo("0");
        }
    }

    /**
     * Cached value of the HideHighPrice parameter. The value "1" hides the base-price, tax-price,
     * high-price flag and refund columns in `isHideField`.
     */
    private String highPrice;
    public String getHighPrice() {
        return highPrice;
    }
    public void setHighPrice(String highPrice) {
        this.highPrice = highPrice;
    }
    /**
     * Uses the same lookup pattern as `setBigCustom`, but for the HideHighPrice keyword. A missing
     * row stores "0", so the query runs at most once per form.
     */
    private void setHighValue(){
        String sql = new StringBuilder("select nvl(value,0) value from sys_npbusi_config t")
                                     .append(" where t.keyword ='HideHighPrice'")
                                     .append(" and t.entryid =").append(this.getSubsystemid())
                                     .toString();
        Map params = new HashMap();
        List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,params, null);
         if(list != null && list.size() > 0){
               setHighPrice(list.get(0).get("value"));
        }else{
            setHighPrice("0");
        }
    }

    /**
     * Cached agent-hiding flag. `setAgentValue` only ever stores "1" or "0", and "1" makes
     * `isHideField` hide the four agent columns.
     */
    private String hideSaAgent;
    public String getHideSaAgent() {
        return hideSaAgent;
    }
    public void setHideSaAgent(String hideSaAgent) {
        this.hideSaAgent = hideSaAgent;
    }
    /**
     * Binds the subsystem id as the named parameter `entryid` and reads the first row's value. Any
     * value other than "1", including null, is stored as "0".
     */
    private void setAgentValue(){
        String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid=:entryid";
        Map params = new HashMap();
        params.put("entryid", this.getSubsystemid());
        List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,params, null);
        String value = list.get(0).get("value");
        if(value!=null && value.equals("1")){
            setHideSaAgent(value);
        }else{
            setHideSaAgent("0");
        }
    }

    /**
     * Passes the detail entity and model id to the base form and also uses the model id as this
     * form's id.
     */
    public SalesShippingDtlForm(SalesShippingDtl salesShippingDtl,String modelid) {
        super(salesShippingDtl,modelid);
        this.setId(modelid);
    }

    /**
     * Names the two field groups, baseinfo and otherinfo, in the order the form lays them out.
     */
    public String[] getFormSeparators() {
        return new String[]{"baseinfo","otherinfo"};
    }

    /**
     * Always reports false to the base form.
     */
    public boolean getInitFlag() {
        return false;
    }


    @Override
    public void onValueChanged(String propertyName, Object value, Object oldValue) {
        // A null or empty value returns at once, so clearing a field neither recomputes anything
        // nor reaches `super.onValueChanged`.
        if(ObjectHelper.isNULL(value)) return;
        String str = value+"";
        // Strips thousands separators so text such as "1,200.50" becomes "1200.50" before the
        // branches below parse it with `new BigDecimal`. Only a value whose text contains a comma
        // is replaced, and it is replaced by a String.
        if (str.contains(",")){
            str = str.replaceAll(",","");
            value = str;
        }
        // Picking a goods runs these steps in this order: reset the tax rate, then fill the
        // hospital memo, price, use unit and infusion flag. It then finds the batch supplier,
        // applies any matching high-price policy, sets the business-customer flag and the customer
        // discount rate, and finally clears the quantity so the new goods starts without one.
        if("goods".equals(propertyName)) {
            resetProperty("taxrate");
            Goods goods = (Goods)value;
            gethispotial(goods);
            getPriceInfo(goods);
            getGoodsUseUnit(goods);
            getisisinfusion(goods);
            BigDecimal unitprice = (BigDecimal)this.getPropertyValue("unitprice");
            BigDecimal goodsqty = (BigDecimal)this.getPropertyValue("goodsqty");
            SalesShippingDtl sadtl = (SalesShippingDtl)this.getTmpFormObject();
            SalesShipping sadoc = sadtl.getSalesShipping();
            Long agentid = -1L;
            // The agent comes from the detail line, and -1 stands for no agent.
            agentid = sadtl.getAgentid()!=null?sadtl.getAgentid():-1L;
            Long batchid =sadtl.getBatchid();
            // The supplier id stays 0 when the batch is not found or has no company. This matches
            // the nvl(s.supplyid,0) test in the policy query below.
            Long supplyid = 0L;
            String batchhql = "From BatchNumber  as  s  where s.batchid="+batchid;
            List batchList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,batchhql,null, BatchNumber.class);
            if(batchList!=null && batchList.size()>0){
                BatchNumber batch = (BatchNumber)batchList.get(0);
                supplyid = batch.getCompanyid()==null?0L:batch.getCompanyid().longValue();
            }
            // The entry id here is the logged-in user's entry, not the document's entry that most
            // other lookups use.
            Long entryid = ErpClientUserManager.getEntry().getEntryid();
            String hql = "From SaHighSet  as  s  where s.goodsid="+goods.getGoodsid()+" and  s.usestatus=1 "
                         +"and entryid="+entryid+" and s.customid="+sadoc.getCustomid()+" and nvl(s.supplyid,0)="+supplyid;
            // A line without an agent only matches policies whose agentid is null. A line with an
            // agent matches only that agent's policies.
            if(ObjectHelper.isNULL(sadtl.getAgentid())){
                hql += " and agentid is null";
            }else{
                hql += " and agentid="+sadtl.getAgentid();
            }
            List saHighList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,null, SaHighSet.class);
            // The first active policy found supplies the policy id, unit price, refund price and
            // invoice flag, and sets `highpriceflag` to 1. With no policy those fields are cleared
            // and the flag set to 0, while the unit price keeps whatever `getPriceInfo` set
            // earlier.
            if(saHighList.size()>0){
                SaHighSet saHighSet = (SaHighSet)saHighList.get(0);
                    setPropertyValue("sa_highid", saHighSet.getSahighpriceid());
                    setPropertyValue("unitprice", saHighSet.getSalesprice());
                    setPropertyValue("refundprice", saHighSet.getBackmoney());
                    setPropertyValue("ishasp", saHighSet.getIsneedinvoice());
                    setPropertyValueSilent("highpriceflag", 1L);
            } else {
                setPropertyValue("sa_highid", null);
                setPropertyValue("refundprice", null);
                setPropertyValue("ishasp", null);
                setPropertyValueSilent("highpriceflag", 0L);
            }
            this.isbuscustomer(goods.getGoodsid());
            getCustomDiscountRate(goods.getGoodsid());
            // The quantity is cleared last, after all lookups, so the amount fields are left to be
            // recomputed when a new quantity is entered.
            this.setPropertyValueSilent("goodsqty", null);

        }else if("refundprice".equals(propertyName)){
            // Computes refund money as refund price times current quantity, rounded to 2 places.
            // For example, 1.5 × 3 gives 4.50. Nothing is written while the quantity is empty.
            BigDecimal refundprice = new BigDecimal(value.toString());
            BigDecimal goodsqty = (BigDecimal)this.getPropertyValue("goodsqty");
            if(goodsqty != null && refundprice != null){
                this.setPropertyValue("refundmoney", DecimalHelper.multi(refundprice,goodsqty,2));
            }

        }else if("priceType".equals(propertyName)){
            //价格类型
            try {
                // The unit price is reset before the new price type's price is fetched, so a
                // failed fetch does not leave the old type's price in place.
                resetProperty("unitprice");
            } catch (Exception e) {
                e.printStackTrace();
            }
            PriceType priceType = (PriceType)value;
            BigDecimal price = getPriceInfoOnPriceTypeChange(priceType);
            // When the server gives no price the amount is recomputed with zero, so `total_line`
            // becomes 0 for any quantity.
            if(ObjectHelper.isNULL(price)) {
                price = BigDecimal.ZERO;
            }
            reSetPriceAndCost("priceType.opcode", price);
        } else if("unitprice".equals(propertyName)){
            // 单价
            BigDecimal unitprice = BigDecimal.ZERO;
            // Parses the new price. When the property read below holds a value, discount is set to
            // the new price divided by that value, to two places, half up. For example, 9 over 10
            // gives 0.90. Amounts are then recomputed through the `unitprice` path.
            if(!ObjectHelper.isNULL(value)) {
                unitprice = new BigDecimal(value+"");
                Object oldunitprice = this.getPropertyValue("");
                if(!ObjectHelper.isNULL(oldunitprice)){
                    BigDecimal discount = new BigDecimal(value.toString()).divide(new BigDecimal(oldunitprice.toString()),2,BigDecimal.ROUND_HALF_UP);
                    this.setPropertyValueSilent("discount", discount);
                }
                reSetPriceAndCost("unitprice", unitprice);
                Long goodsid = (Long) this.getPropertyValue("goodsid");
                BigDecimal propertyValue = (BigDecimal) this.getPropertyValue("goodsqty");
            }
        } else if("goodsqty".equals(propertyName)){
            // 销售基本数量
            BigDecimal goodsqty = BigDecimal.ZERO;
            BigDecimal oldgoodsqty = BigDecimal.ZERO;
            // The old quantity is parsed with null treated as "0". It is handed to `checkCount` so
            // a rejected entry can be put back.
            if(!ObjectHelper.isNULL(value)) {
                goodsqty = new BigDecimal(value+"");
                oldgoodsqty = new BigDecimal((oldValue==null?"0":oldValue)+"");
                SalesShippingDtl sadtl = (SalesShippingDtl)this.getTmpFormObject();
                boolean isNum = this.checkCount(goodsqty,sadtl.getGoodsid(),oldgoodsqty);
                // A quantity that is not a multiple of the minimum sale quantity stops here,
                // before any amount is recomputed and before the base handler runs.
                if(!isNum) {
                    return;
                }

                // 销售数量（大包装） = 基本数量 / 使用大包装包装大小
                Object usepacksizeObj = this.getPropertyValue("usepacksize");
                BigDecimal usepacksize = (BigDecimal)usepacksizeObj;
                // An empty package-size factor counts as 1, so the use quantity then equals the
                // base quantity.
                if(ObjectHelper.isNULL(usepacksize)) {
                    usepacksize = BigDecimal.ONE;
                }
                //判断货位是否为整件单位
                StPos stPos = (StPos)this.getPropertyValue("stPos");
                // On a storage position flagged for whole units (`goodsunitflag` 1), the base
                // quantity must be a multiple of the package's `packsize`. For example, with
                // packsize 12, a quantity of 30 leaves 6 and is rejected. The use quantity,
                // quantity and amount are then zeroed and the method returns.
                if(stPos != null && stPos.getPosid() != null){
                    Long goodsunitflag = stPos.getGoodsunitflag();
                    if(goodsunitflag.equals(1L)){
                        BigDecimal packsize = (BigDecimal)this.getPropertyValue("goodsDetail.packsize");
                        BigDecimal usepackzise = goodsqty.remainder(packsize);
                        if(usepackzise.compareTo(new BigDecimal("0")) != 0) {
                            showMessage("提示","整件货位的出货数量必须是包装大小的整倍数！");
                            this.setPropertyValueSilent("goodsuseqty",BigDecimal.ZERO);
                            this.setPropertyValueSilent("goodsqty",BigDecimal.ZERO);
                            this.setPropertyValueSilent("total_line",BigDecimal.ZERO);
                            return;
                        }
                    }
                }

                // Amounts are recomputed first. The use quantity is then the base quantity divided
                // by the package size, so 24 with size 12 gives 2.
                reSetPriceAndCost("goodsqty", goodsqty);
                BigDecimal goodsuseqty = goodsqty.divide(usepacksize);
                this.setPropertyValueSilent("goodsuseqty", goodsuseqty);

                BigDecimal baseprice = (BigDecimal)this.getPropertyValue("baseprice");
                BigDecimal taxesunitprice = (BigDecimal)this.getPropertyValue("taxesunitprice");
                // Tax total is quantity times `taxesunitprice` to 2 places, for example 10 × 1.8
                // gives 18.00. It is written only when a tax unit price exists.
                if(taxesunitprice!=null){
                    this.setPropertyValueSilent("taxes_total_line", DecimalHelper.multi(goodsqty,taxesunitprice,2));
                }
                BigDecimal refundprice = (BigDecimal)this.getPropertyValue("refundprice");
                // Refund money follows the new quantity using the same rule as the `refundprice`
                // branch.
                if(refundprice != null){
                    this.setPropertyValue("refundmoney", DecimalHelper.multi(refundprice,goodsqty,2));
                }
            }
        } else if("goodsuseqty".equals(propertyName)){
           // 使用基本数量
           BigDecimal goodsqty = BigDecimal.ZERO;
           // Entering a use quantity sets the base quantity to use quantity times package size (1
           // when empty), so 2 packs of 12 give 24. Amounts are then recomputed from that base
           // quantity.
           if(!ObjectHelper.isNULL(value)) {
                // 销售数量（大包装）
                 Object usepacksizeObj = this.getPropertyValue("usepacksize");
                 BigDecimal usepacksize = (BigDecimal)usepacksizeObj;
                 if(ObjectHelper.isNULL(usepacksize)) {
                     usepacksize = BigDecimal.ONE;
                 }
                 goodsqty = new BigDecimal(value+"").multiply(usepacksize);
                 // 基本数量 = 包装大小 * 使用大包装数量
                 this.setPropertyValue("goodsqty", goodsqty);
                 //数量，触发单金额的变化
                 reSetPriceAndCost("goodsqty", goodsqty);
           }
        } else if("usepacksize".equals(propertyName)){
            // 包装大小系数
            BigDecimal goodsqty = BigDecimal.ZERO;
            // Changing the package size sets the base quantity to the new size times the current
            // use quantity, with 1 standing in for an empty use quantity. For example, size 10
            // with 3 packs gives 30. Amounts follow through the `goodsqty` path.
            if(!ObjectHelper.isNULL(value)) {
                 // 销售数量（大包装）
                 Object goodsuseqtyObj = this.getPropertyValue("goodsuseqty");
                 BigDecimal goodsuseqty = (BigDecimal)goodsuseqtyObj;
                 if(ObjectHelper.isNULL(goodsuseqty)) {
                     goodsuseqty = BigDecimal.ONE;
                 }
                 goodsqty = new BigDecimal(value+"").multiply(goodsuseqty);
                 // 基本数量 = 包装大小 * 使用大包装数量
                 try {
                     this.setPropertyValueSilent("goodsqty", goodsqty);
                 } catch (Exception e) {
                     e.printStackTrace();
                 }
                 this.setPropertyValueSilent("goodsqty", goodsqty);
                 //数量，触发单金额的变化
                 reSetPriceAndCost("goodsqty", goodsqty);
            }
        }  else if("discount".equals(propertyName)){
            // 折扣率
            BigDecimal discount = BigDecimal.ZERO;
            // A discount rate is applied through `reSetPriceAndCost`, which derives the new unit
            // price and amount from it.
            if(!ObjectHelper.isNULL(value)) {
                discount = new BigDecimal(value+"");
                reSetPriceAndCost("discount", discount);
            }
        } else if("total_line".equals(propertyName)){
            // 金额
            BigDecimal total_line = BigDecimal.ZERO;
            // Entering an amount directly makes `reSetPriceAndCost` derive the unit price and
            // discount back from it.
            if(!ObjectHelper.isNULL(value)) {
                total_line = new BigDecimal(value+"");
                reSetPriceAndCost("total_line", total_line);
            }
        } else if("batchNumber".equals(propertyName)){
            //批次回填出库单价
            if(value == null) {
                return;
            }
            BatchNumber batchNumber = (BatchNumber)value;
            BigDecimal unitprice = batchNumber.getUnitprice();
            try {
                this.setPropertyValue("batchprice", unitprice);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The base handler runs last, after all derived fields are written. Every early return
        // above skips it.
        super.onValueChanged(propertyName, value, oldValue);
    }

   // 根据客户ID、经销商ID、货品ID、批次ID获取基价及补贴单价
    private void getSaBasePrice(Long goodsid,BigDecimal unitprice,BigDecimal goodsqty){
        this.resetProperty("baseprice");
        this.resetProperty("taxesunitprice");
        this.resetProperty("base_total_line");
        this.resetProperty("taxes_total_line");
        this.resetProperty("highpriceflag");
        SalesShippingDtl sadtl = (SalesShippingDtl)this.getTmpFormObject();
        SalesShipping sadoc = sadtl.getSalesShipping();
        try {
            Long customid = sadoc.getCustomid();//客户ID
            Long agentid = sadoc.getAgentid();//经销商ID
            Long entryid = sadoc.getEntryid();
            Long batchid = sadtl.getBatchid();//批次ID
            if(agentid == null) {
                agentid = -1L;
            }
            if(customid == null || entryid == null || goodsid == null) {
                return;
            }
            if(batchid == null) {
                showMessage("提示","批次ID不能为空，请检查！");
                return;
            }
            // A missing quantity counts as zero, so a found base price still writes a zero base
            // total.
            if(goodsqty==null){
                goodsqty=BigDecimal.ZERO;
            }
            Courier reqCourier = new Courier();
            reqCourier.addObject("customid", customid);
            reqCourier.addObject("agentid", agentid);
            reqCourier.addObject("entryid", entryid);
            reqCourier.addObject("goodsid", goodsid);
            reqCourier.addObject("batchid", batchid);
            EOTReqHelper reqHelper = new EOTReqHelper();
            Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "salesShipping_getSaBasePrice");
            Map<String, Object> paramMap = respCourier.getParamMap();
            if(paramMap != null){
                boolean result = (Boolean)paramMap.get("result");
                if (result) {
                    Map resultMap = (Map)paramMap.get("resultMap");
                    if(resultMap!=null && resultMap.size()>0){
                        BigDecimal baseprice = (BigDecimal)resultMap.get("baseprice");
                        BigDecimal discountrate = (BigDecimal)resultMap.get("discountrate");
                        // With a base price, the base total is base price times quantity to 2
                        // places and `highpriceflag` becomes 1. When a unit price is also given,
                        // the tax unit price is (unit price − base price) × discount rate to 6
                        // places. For example, (10 − 8) × 0.9 gives 1.800000, and the tax total is
                        // that times quantity to 2 places.
                        if(baseprice != null){
                            this.setPropertyValueSilent("baseprice",baseprice);
                            this.setPropertyValueSilent("base_total_line",DecimalHelper.multi(baseprice,goodsqty,2));
                            this.setPropertyValueSilent("highpriceflag",1L);
                            if(unitprice!=null){
                                BigDecimal taxesunitprice = DecimalHelper.multi(DecimalHelper.sub(unitprice, baseprice, 10), discountrate, 6);
                                this.setPropertyValueSilent("taxesunitprice",taxesunitprice);
                                this.setPropertyValueSilent("taxes_total_line", DecimalHelper.multi(taxesunitprice,goodsqty,2));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets `isbuscustomer` to 1 when either of two checks passes, otherwise 0. The first check is
     * a row in AgreeCustomDtl for this goods, customer and document entry. The second is the
     * customer's pub_entry_customer row having isbuscustomer 1 after nvl.
     */
    private void isbuscustomer(Long goodsid){
        Long isbus = 0L;
        SalesShippingDtl sadtl = (SalesShippingDtl)this.getTmpFormObject();
        SalesShipping sadoc = sadtl.getSalesShipping();
        Long entryid = sadoc.getEntryid();
        Long customid = sadoc.getCustomid();
        String hql = "from AgreeCustomDtl as a where a.goodsid =:goodsid and a.customid=:customid and a.entryid=:entryid";
        Map params = new HashMap();
        params.put("goodsid",goodsid);
        params.put("customid", customid);
        params.put("entryid", entryid);
        List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, GoodsUnit.class);
        if(list!=null && list.size()>0){
            isbus = 1L;
        }
        //是否商业客户
        String sql = new StringBuilder("select nvl(isbuscustomer,0) value from pub_entry_customer t")
                                    .append(" where t.customid =").append(customid)
                                    .append(" and t.entryid=").append(entryid)
                                    .toString();
        List<Map<String, String>> clist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,params, null);
        if(clist != null && clist.size() > 0){
            EOTMap map = (EOTMap)clist.get(0);
            Long v = map.getLong("value");
            if(v.equals(1L)){
                isbus = 1L;
            }
        }

        setPropertyValueSilent("isbuscustomer", isbus);
    }

    //获取输液标志
    private void getisisinfusion(Goods goods){
        if(goods != null && goods.getGoodsid() != null){
            Long goodsid = goods.getGoodsid();
            String sql = new StringBuilder("select g.isinfusion isinfu from pub_goods g ")
                                        .append(" where g.goodsid=").append(goodsid)
                                        .toString();
            List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,null, null);
             if(list != null && list.size() > 0 && list.get(0) != null){
                   Map map = (Map)list.get(0);
                   BigDecimal isinfusions = (BigDecimal)map.get("ISINFU");
                   if(isinfusions != null){
                       Long isinfusion = isinfusions.longValue();
                       setPropertyValueSilent("goods.isinfusion", isinfusion);
                   }
            }
        }
    }

    // 获取货品的基本单位，基本包装，基本包装系数
    private void getGoodsUseUnit(Goods goods){
        if(goods != null && goods.getGoodsid() != null){
            Long goodsid = goods.getGoodsid();
            String hql = "from GoodsUnit as goodsunit where nvl(goodsunit.baseflag,0) =1 and goodsunit.goodsid =:goodsid";
            Map params = new HashMap();
            params.put("goodsid",goodsid);
            List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, GoodsUnit.class);
             if(list != null && list.size() > 0 && list.get(0) != null){
                    GoodsUnit goodsunit = (GoodsUnit)list.get(0);
                    setPropertyValueSilent("goodsuseunit", goodsunit.getGoodsunit());
                    setPropertyValueSilent("usepacksize", goodsunit.getBaseunitqty());
                    setPropertyValueSilent("goodsuseqty", goodsunit.getBaseunitqty());
           }
        }
    }

    /**
     * Needs the document's customer and entry and the goods, each with an id, and otherwise
     * returns. The first matching LastCustomerPrice row's last sale price goes to `lastunitprice`.
     * Failures are printed and logged.
     */
    private void getLastCustomerSaPrice(Goods goods) {
        try {
            SalesShippingDtl salesShippingDtl = (SalesShippingDtl) this.getTmpFormObject();
            SalesShipping salesShipping = salesShippingDtl.getSalesShipping();
            Customer customer = salesShipping.getCustomer();
            Entry entry = salesShipping.getEntry();
            if (customer == null || customer.getCustomid() == null || entry == null || entry.getEntryid() == null
                    || goods == null || goods.getGoodsid() == null) {
                return;
            }
            String hql = new StringBuilder(" from ")
                    .append(LastCustomerPrice.class.getName())
                    .append(" as o ")
                    .append(" where o.entryid=:entryid ")
                    .append(" and o.customid=:customid ")
                    .append(" and o.goodsid=:goodsid")
                    .toString();
            Map params = new HashMap();
            params.put("entryid", entry.getEntryid());
            params.put("customid",customer.getCustomid());
            params.put("goodsid",goods.getGoodsid());
            List<LastCustomerPrice> lastCustomerPriceList=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, LastCustomerPrice.class);
            if(!ObjectHelper.isNULL(lastCustomerPriceList)) {
                LastCustomerPrice lastCustomerPrice= lastCustomerPriceList.get(0);
                BigDecimal customlastprice = lastCustomerPrice.getLastsaprice();
                setPropertyValue("lastunitprice", customlastprice);
            }

        } catch (Exception e) {
            e.printStackTrace();
            logger.error(e.getMessage());
        }
    }

    /**
     * Clears the package first. It then loads every package row for a goods id of 0 or more. No
     * row leaves the package empty, and a single row is set directly. Several rows open a package
     * picker limited to this goods, and the first selected row is used. When the user selects
     * nothing, the package stays cleared.
     */
    private void reSetGoodsDetailInfos(Goods goods) {

        try {
            resetProperty("goodsDetail");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(!ObjectHelper.isNULL(goods) && goods.getGoodsid()>=0) {
            Long goodsid = goods.getGoodsid();
            String hql = new StringBuilder(" from ")
            .append(GoodsDetail.class.getName())
            .append(" as o where o.goodsid =:goodsid ").toString();

            Map params = new HashMap();
            params.put("goodsid", goodsid);
            List<GoodsDetail> goodsDetailList=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);
            if(ObjectHelper.isNULL(goodsDetailList)) {
                this.resetProperty("goodsDetail");
            }else if(goodsDetailList.size()==1) {
                 GoodsDetail goodsDetail = goodsDetailList.get(0);
                 if(!ObjectHelper.isNULL(goodsDetail)) {
                     this.setPropertyValue("goodsDetail",goodsDetail);
                 }
            } else if(goodsDetailList.size()>1) {
                GoodsDetailPicker goodsDetailPicker = new GoodsDetailPicker();
                List<HighQuery> querylist= new ArrayList<HighQuery>();
                HighQuery query;
                query = new HighQuery();
                query.setProperties("goods.goodsid");
                query.setValue1(goodsid);
                query.setType("=");
                query.setSelect(true);
                query.setClassType(Long.class);
                querylist.add(query);
                goodsDetailPicker.appendExtraWheres(querylist);
                goodsDetailPicker.showView();

                List<GoodsDetail> reultList = goodsDetailPicker.getReultList();
                if(ObjectHelper.isNULL(reultList)) {
                    return;
                }
                GoodsDetail goodsDetail = reultList.get(0);
                if(!ObjectHelper.isNULL(goodsDetail)) {
                    this.setPropertyValue("goodsDetail",goodsDetail);
                }

            }

        }
    }

    /**
     * Reads the line's current values with these defaults: price 0, quantity 0, discount 1 and tax
     * rate 0. The batch cost falls back to the unit price, which makes gross profit 0 when no
     * batch cost is known. Each change type writes `total_line` and then the pre-tax amount and
     * line gross profit.
     */
    private void reSetPriceAndCost(String changeType,Object value) {
        SalesShippingDtl sadtl = (SalesShippingDtl)this.getTmpFormObject();
        BigDecimal unitprice = sadtl.getUnitprice();
        BigDecimal batchprice = sadtl.getBatchprice();
        if(ObjectHelper.isNULL(unitprice)) {
            unitprice=BigDecimal.ZERO ;
        }
        if(ObjectHelper.isNULL(batchprice)) {
            batchprice=unitprice;
        }
        BigDecimal goodsqty = sadtl.getGoodsqty();
        if(ObjectHelper.isNULL(goodsqty)) {
            goodsqty=BigDecimal.ZERO;
        }
        BigDecimal discount = sadtl.getDiscount();
        if(ObjectHelper.isNULL(discount)) {
            discount=BigDecimal.ONE;
        }
		BigDecimal taxrate = sadtl.getTaxrate(); //税率
        if(ObjectHelper.isNULL(taxrate)) {
            taxrate =BigDecimal.ZERO;
        }
        // Price-type change: the amount is the fetched price times quantity, so 12.5 × 4 gives
        // 50.0.
        if(changeType.equals("priceType.opcode")) {
            if(unitprice!=null && goodsqty!=null && discount!=null) {
                setPropertyValueSilent("total_line",((BigDecimal)value).multiply(goodsqty));
                //金额不含税		nottaxmoney NUMBER(18,2)
                reSetNotaxmoney(sadtl.getTotal_line(),taxrate);
                //行毛利、 毛利率
                if(batchprice!=null){
                    reSetLotgross(sadtl.getTotal_line(),taxrate,unitprice,batchprice,goodsqty);
                }
            }
        } else if(changeType.equals("unitprice")) {
            // Unit-price change: the amount is the new price times the stored quantity, with no
            // rounding applied.
            if(goodsqty!=null && discount!=null && value!=null) {
                setPropertyValueSilent("total_line",((BigDecimal)value).multiply(goodsqty));
            //金额不含税		nottaxmoney NUMBER(18,2)
                reSetNotaxmoney(sadtl.getTotal_line(),taxrate);
            //行毛利、 毛利率
                if(batchprice!=null) {
                    reSetLotgross(sadtl.getTotal_line(),taxrate,unitprice,batchprice,goodsqty);
                }
            }
        } else if(changeType.equals("goodsqty")) {
            // Quantity change: the amount is the stored unit price times the new quantity. For
            // example, 15 × 4 gives 60.
            if(unitprice!=null && discount!=null && value!=null) {
                setPropertyValueSilent("total_line",unitprice.multiply((BigDecimal)value));
            //金额不含税		nottaxmoney NUMBER(18,2)
                reSetNotaxmoney(sadtl.getTotal_line(),taxrate);
            //行毛利、 毛利率
                if(batchprice!=null) {
                    reSetLotgross(sadtl.getTotal_line(),taxrate,unitprice,batchprice,goodsqty);
                }
            }
        } else if(changeType.equals("discount")) {
            // Discount change: the new unit price is `oldunitprice` times the discount when
            // `oldunitprice` is set, otherwise the current unit price times the discount. For
            // example, 20 × 0.85 gives 17.00. Without `oldunitprice`, repeated discounts compound:
            // 20 × 0.9 gives 18, and a second 0.9 gives 16.2.
            if(unitprice!=null && goodsqty!=null && value!=null) {
                 Object oldunitpriceObj = this.getPropertyValue("oldunitprice");
                 BigDecimal newUnitprice = BigDecimal.ZERO;
                 if(!ObjectHelper.isNULL(oldunitpriceObj) ) {
                     newUnitprice = new BigDecimal(oldunitpriceObj+"").multiply((BigDecimal)value) ;
                 } else {
                     newUnitprice = unitprice.multiply((BigDecimal)value) ;
                 }
                 setPropertyValueSilent("unitprice", newUnitprice);
                setPropertyValueSilent("total_line",newUnitprice.multiply(goodsqty));
            //金额不含税		nottaxmoney NUMBER(18,2)
                reSetNotaxmoney(newUnitprice.multiply(goodsqty),taxrate);
            //行毛利、 毛利率
                if(batchprice!=null) {
                    reSetLotgross(sadtl.getTotal_line(),taxrate,unitprice,batchprice,goodsqty);
                }
            }
        } else if(changeType.equals("total_line")) {
            if(goodsqty!=null && discount!=null && value!=null) {
                unitprice = ((BigDecimal)value).divide(goodsqty);
                setPropertyValueSilent("unitprice", unitprice);
                Object oldunitpriceObj = this.getPropertyValue("oldunitprice");
                if(!ObjectHelper.isNULL(oldunitpriceObj) ) {
                    discount = unitprice.divide(new BigDecimal(oldunitpriceObj+""), 2, BigDecimal.ROUND_HALF_UP);
                } else {
                    discount = BigDecimal.ZERO;
                }
                setPropertyValueSilent("discount",discount);
            //金额不含税		nottaxmoney NUMBER(18,2)
                reSetNotaxmoney((BigDecimal)value,taxrate);
            //行毛利、 毛利率
                if(batchprice!=null) {
                    reSetLotgross(sadtl.getTotal_line(),taxrate,unitprice,batchprice,goodsqty);
                }
            }
        }

    }

    /**
     * Looks up the goods' EntryGoods row for the document's entry. No row or a null minimum sale
     * quantity means no restriction. A quantity with a non-zero remainder is rejected. For
     * example, with a minimum of 5, 12 leaves 2 and fails while 15 passes. On rejection it
     * prompts, focuses the quantity, restores the old value when one is given, and returns false.
     */
    private boolean checkCount(BigDecimal qty,Long goodsid, BigDecimal oldValue) {
        String hql = "from EntryGoods as goods where goodsid =:goodsid and entryid=:entryid";
        Map params = new HashMap();
        params.put("goodsid",goodsid);
        SalesShippingDtl sadtl = (SalesShippingDtl) this.getTmpFormObject();
        SalesShipping sadoc = sadtl.getSalesShipping();
        Long entryid = sadoc.getEntryid();
        params.put("entryid",entryid);
        List<EntryGoods> goodsList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,params, EntryGoods.class);
        if(ObjectHelper.isNULL(goodsList) || goodsList.size()<1) {
            return true;
        }
        BigDecimal leastsaleqty = goodsList.get(0).getLeastsaleqty();
        if(leastsaleqty!=null && qty.remainder(leastsaleqty).compareTo(BigDecimal.ZERO)!=0) {
            showMessage("提示","数量必须是最小销售数量("+leastsaleqty+")的整倍数！");
            this.requestFocus("goodsqty");
            if(!ObjectHelper.isNULL(oldValue) ) {
                this.setPropertyValueSilent("goodsqty",oldValue);
            }
            return false;
        }
        return true;
    }

    /**
     * Skips the calculation when any input is null, or when quantity or amount is zero, which also
     * keeps the division below from dividing by zero. The batch cost is not checked here, because
     * every caller tests it first.
     */
    private void reSetLotgross(BigDecimal total_line,BigDecimal taxrate,BigDecimal unitprice,BigDecimal batchprice,BigDecimal goodsqty) {
        if(ObjectHelper.isNULL(total_line) || ObjectHelper.isNULL(taxrate)
                || ObjectHelper.isNULL(unitprice)
                    || ObjectHelper.isNULL(goodsqty)
                        || goodsqty.compareTo(BigDecimal.ZERO)==0
                         || total_line.compareTo(BigDecimal.ZERO)==0) {
            return;
        }
        //行毛利=（单价-出库单价）*数量
        BigDecimal batchprofit = unitprice.subtract(batchprice).multiply(goodsqty).setScale(2, BigDecimal.ROUND_HALF_UP);
        // Profit is (price − cost) × quantity rounded half up to 2 places. For example, (12 − 9) ×
        // 10 gives 30.00. The int argument of `divide` is a rounding mode (6 is half-even), so the
        // rate keeps the profit's scale of 2: 30.00 over 120 gives 0.25.
        BigDecimal lotgrossrate = batchprofit.divide(total_line,6);

        setPropertyValueSilent("lotgross",batchprofit);
        setPropertyValueSilent("lotgrossrate",lotgrossrate);
    }
    /**
     * The pre-tax amount is the amount divided by (1 + tax rate). For example, 113.00 with rate
     * 0.13 gives 100.00. The int argument 2 is the ceiling rounding mode, so the result keeps the
     * amount's scale and rounds upward. Nothing is written when either input is null.
     */
    private void reSetNotaxmoney(BigDecimal total_line,BigDecimal taxrate) {
        if(ObjectHelper.isNULL(total_line) || ObjectHelper.isNULL(taxrate)) {
            return;
        }
        BigDecimal add = BigDecimal.ONE.add(taxrate);
        setPropertyValueSilent("notaxmoney",total_line.divide(add,2));
    }

  //通过价格类型查询价格信息
    private BigDecimal getPriceInfoOnPriceTypeChange(Object newValue) {
        BigDecimal retPrice = null;
        if(!ObjectHelper.isNULL(newValue)) {
            SalesShippingDtl sadtl = (SalesShippingDtl)this.getTmpFormObject();
            SalesShipping sadoc = sadtl.getSalesShipping();
            try {
                Long entryid = sadoc.getEntryid();//企业ID
                Long goodsid = sadtl.getGoodsid();
                PriceType priceType = (PriceType)newValue;
                if(priceType == null || priceType.getPriceid() == null
                     || entryid == null || goodsid == null ) {
                    return null;
                }

                Courier reqCourier = new Courier();
                reqCourier.addObject("priceid", priceType.getPriceid());
                reqCourier.addObject("entryid", entryid);
                reqCourier.addObject("goodsid", goodsid);
                EOTReqHelper reqHelper = new EOTReqHelper();
                Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "salesShipping_getPriceWithPriceType");
                Map<String, Object> paramMap = respCourier.getParamMap();
                boolean result = (Boolean)paramMap.get("result");
                if(result){
                    BigDecimal price = (BigDecimal)paramMap.get("price");
                    retPrice = price;
                    this.setPropertyValueSilent("unitprice",price);
                    this.setPropertyValueSilent("oldunitprice",price);
                    return retPrice;
                }else{
                    String message = (String)paramMap.get("message");
                    JOptionPane.showMessageDialog(null, message);
                    return retPrice;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            return retPrice;
        }
        return retPrice;
    }

   /**
    * For the goods picker, a chosen stock row is accepted only if four checks pass in order:
    * special-control grouping, pickup delivery, sales policy with entrusted goods, and license.
    * The first failure stops the rest. The license check writes `batchid`, so the batch is
    * recorded only when the first three checks pass.
    */
   @Override
    public boolean callbackCheckResult(String pickerName, int pickerRow, PickerTable pickerTable) {
        if (pickerName.equals("goods.opcode")) {
            Object selectedModel = pickerTable.getSelectedModel();
            if (!cheackSpecialcontrol(selectedModel)) {
                return false;
            }
            if (!checkTakeEntrust(selectedModel)) {
                return false;
            }
            if (!checkEntrustGoods(selectedModel)) {
                return false;
            }
            return checkLicenseWithGoods(selectedModel);
        } else {
            //调用父类的返回结果
            return super.callbackCheckResult(pickerName, pickerRow,pickerTable);
        }
    }

    /**
     * The picked row is a StQtyLst. Its batch's company gives the supplier id, with 0 when there
     * is none.
     */
    private boolean checkEntrustGoods(Object newValue) {
        if (ObjectHelper.isNULL(newValue)) {
            return false;
        }
        SalesShippingDtl salesShippingDtl = (SalesShippingDtl) this.getTmpFormObject();
        SalesShipping salesShipping = salesShippingDtl.getSalesShipping();
        try {
            Long customid = salesShipping.getCustomid();// 客户ID
            Long entryid = salesShipping.getEntryid();// 验证经营范围商品用entryid
            Long saentrustmanid = salesShipping.getSuentrustmanid();// 业务员id
            Long deptid = salesShipping.getDeptid();// 部门id
            Long employeeid = salesShipping.getInputmanid();// 员工id
            StQtyLst goods = (StQtyLst) newValue;
            Long batchid =goods.getBatchNumber().getBatchid();
            Long goodsid = goods.getGoodsid();
            Long supplyid = 0L;
            String batchhql = "From BatchNumber  as  s  where s.batchid="+batchid;
            List batchList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,batchhql, null, BatchNumber.class);
            if(batchList!=null && batchList.size()>0){
                BatchNumber batch = (BatchNumber)batchList.get(0);
                supplyid = batch.getCompanyid()==null?0L:batch.getCompanyid().longValue();
            }
            Long agentid = -1L;
            agentid = salesShippingDtl.getAgentid()==null?-1L:salesShippingDtl.getAgentid();
            Long salesdtlid = salesShippingDtl.getSalesdtlid();
            //销售政策改找高开档供应商ID和经销商
            String saAgentFromHighSet = getSubSysParam(this.getSubsystemid(),"saAgentFromHighSet");
            if(saAgentFromHighSet!=null && saAgentFromHighSet.equals("1")){
                String hql = " from SaHighSet as t where t.customid=:customid and t.goodsid=:goodsid and t.entryid=:entryid and t.usestatus=1"
                            +" and nvl(t.supplyid,0)="+supplyid+" and nvl(t.agentid,-1)="+agentid;
                Map params = new HashMap();
                params.put("customid",customid);
                params.put("goodsid",goods.getGoodsid());
                params.put("entryid",entryid);
                List<SaHighSet> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,params, SaHighSet.class);
                if(list==null || list.size()==0){
                    showMessage("提示","该批次中，没有找到客户ID【"+customid+"】和货品ID【"+goodsid+"】对应的销售政策");
                    return false;
                }
            }
            // The server check `salesShipping_checkEntrustGoods` receives customer, goods, entry
            // and salesman. A passing reply may still carry a message, which is shown as
            // information. A failing reply shows its message and refuses the pick. Any exception
            // is shown and also refuses.
            Courier reqCourier = new Courier();
            reqCourier.addObject("customid", customid);
            reqCourier.addObject("goodsid", goods.getGoodsid());
            reqCourier.addObject("entryid", entryid);
            reqCourier.addObject("saentrustmanid", saentrustmanid);
            EOTReqHelper reqHelper = new EOTReqHelper();
            Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver","salesShipping_checkEntrustGoods");
            Map<String, Object> paramMap = respCourier.getParamMap();
            boolean result = (Boolean) paramMap.get("result");
            if (result) {
                String message = (String) paramMap.get("message");
                if(message!=null && message.length()>0){
                    showMessage("提示", message);
                }
                return true;
            } else {
                String message = (String) paramMap.get("message");
                showMessage("提示", message);
                return false;
            }
        } catch (Exception e) {
            showMessage("提示", e.getMessage());
            return false;
        }
    }

    /**
     * Passes at once when the table has exactly one row. Otherwise it reloads both this line's
     * current goods and the picked goods. If the current goods has a special-control class, the
     * picked goods must have the same class: class 2 accepts 2 but refuses 1. If the current goods
     * has none, a picked goods with any class is refused. When either goods is not found, the
     * check fails with a prompt.
     */
    private boolean cheackSpecialcontrol(Object newValue){
        List list = this.getTableForm().getFinalEventList();
        //只有一行时直接通过
        if(list.size() == 1 ){
            return true;
        }
        Goods oldgoods = (Goods) this.getPropertyValue("goods");
        Long oldgoodsid = oldgoods.getGoodsid();
        StQtyLst stQtyLst = (StQtyLst) newValue;
        Goods goodsinfo = stQtyLst.getGoods();
        Long newgoodsid = goodsinfo.getGoodsid();
        String hql = "from Goods as goods where goodsid =:goodsid";
        Map params = new HashMap();
        params.put("goodsid",oldgoodsid);
        List goodsList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Goods.class);
        params.put("goodsid",newgoodsid);
        List goodsList2 = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Goods.class);

        if (goodsList.size() >= 1 && goodsList2.size() >= 1) {
            Goods eGoods = (Goods)goodsList.get(0);
            Long existsSpecialcontrol = eGoods.getSpecialcontrol();
            Goods goods = (Goods)goodsList2.get(0);
            Long goodsSpecialcontrol = goods.getSpecialcontrol();
            if(!ObjectHelper.isNULL(existsSpecialcontrol) && !existsSpecialcontrol.equals(GoodsConstant.PUB_GOODS_SPECIAL_CONTROL_NO)) {
                if(!ObjectHelper.isNULL(goodsSpecialcontrol) && goodsSpecialcontrol.equals(existsSpecialcontrol)) {
                    return true;
                } else {
                    showMessage("提示","特殊药品单独开票，且特殊药品之间也单独开票！");
                    return false;
                }
            } else {
                if(!ObjectHelper.isNULL(goodsSpecialcontrol) && !goodsSpecialcontrol.equals(GoodsConstant.PUB_GOODS_SPECIAL_CONTROL_NO)) {
                    showMessage("提示","特殊药品单独开票，且特殊药品之间也单独开票！");
                    return false;
                }
            }
            return true;
        } else {
            showMessage("提示", "货品ID下的货品不存在，请检查后重试！");
            return false;
        }
    }

    /**
     * Only a delivery method of 0 is checked. In that case a goods with special-control class 1,
     * 2, 3 or 4 is refused, and each class has its own prompt naming the goods. Any other class,
     * an unknown goods or another delivery method passes. Exceptions are shown and refuse the
     * pick.
     */
    private boolean checkTakeEntrust(Object newValue) {
        try {
            if (newValue == null) {
                return false;
            }
            SalesShippingDtl salesShippingDtl = (SalesShippingDtl) this.getTmpFormObject();
            SalesShipping salesShipping = salesShippingDtl.getSalesShipping();
            Long delivermethod = salesShipping.getDelivermethod();


            StQtyLst stQtyLst = (StQtyLst) newValue;
            Goods goodsinfo = stQtyLst.getGoods();
            if(delivermethod!=null && delivermethod.equals(0L)){
                String hql = "from Goods as goods where goodsid =:goodsid";
                Map params = new HashMap();
                params.put("goodsid", goodsinfo.getGoodsid());
                List goodsList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Goods.class);
                if (goodsList != null && goodsList.size() > 0) {
                    Goods goods = (Goods) goodsList.get(0);
                    Long specialcontrol = goods.getSpecialcontrol();
                    if (specialcontrol != null && specialcontrol.equals(1L)) {
                        showMessage("提示", "【" + goods.getGoodsname() + "】" + "为二类精神药品，发货方式不能为“自提”！");
                        return false;
                    } else if (specialcontrol != null && specialcontrol.equals(2L)) {
                        showMessage("提示", "【" + goods.getGoodsname() + "】" + "为含麻黄碱药品，发货方式不能为“自提”！");
                        return false;
                    } else if (specialcontrol != null && specialcontrol.equals(3L)) {
                        showMessage("提示", "【" + goods.getGoodsname() + "】" + "为蛋白同化制剂药品，发货方式不能为“自提”！");
                        return false;
                    } else if (specialcontrol != null && specialcontrol.equals(4L)) {
                        showMessage("提示", "【" + goods.getGoodsname() + "】" + "为特殊药品复方制剂，发货方式不能为“自提”！");
                        return false;
                    }
                }
            }
            return true;
        } catch (Exception e) {
            showMessage("提示", e.getMessage());
            return false;
        }

    }

    /**
     * Adds extra filters to the base conditions for each picker.
     */
    @Override
    public List<HighQuery> getPickerOtherWheres(String fieldName) {
        SalesShippingDtl sadtl = (SalesShippingDtl) this.getTmpFormObject();
        SalesShipping sadoc = sadtl.getSalesShipping();

        List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
        if("goods.opcode".equals(fieldName)) {
            Stset stset = sadoc.getStset();
            // Without a storage set on the document, the goods picker gets the always-false
            // condition 1=2 after a prompt, so it lists nothing.
            if(stset == null) {
                showMessage("提示", "请选择发货保管帐集合");
                HighQuery query = new HighQuery();
                query.setProperties("sql_wheres");
                query.setValue1(" 1=2 ");
                query.setSelect(true);
                querylist.add(query);
                return querylist;
            }
            Long stsetid = stset.getStsetid();
            Long entryid = ErpClientUserManager.getEntry().getEntryid();

            // Limits goods to storages listed in the document's storage set with a positive
            // Busiqty. When the user has an entry, the storage entry must also equal that entry
            // id.
            HighQuery query;
                query = new HighQuery();
                query.setProperties("sql_wheres");
                query.setValue1(
                        new StringBuilder("{alias}.storageid in (select storageid from bms_st_set_dtl dd where dd.stsetid = ")
                    .append(stsetid).append(") ")
                    .append(" and {alias}.Busiqty>0")
                    .toString()
                );
                query.setSelect(true);

                querylist.add(query);
                if(entryid != null) {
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

            // The package picker is limited to the line's goods. When no goods is chosen or its id
            // is -1, only the base conditions are returned.
            Object goodsidObj = this.getPropertyValue("goods.goodsid");
            if (ObjectHelper.isNULL(goodsidObj)) {
                return super.getPickerOtherWheres(fieldName);
            }

              //goods.goodsid
            if(Long.valueOf(goodsidObj.toString()).equals(-1L)) {
                return super.getPickerOtherWheres(fieldName);
            }
            HighQuery query;
            query = new HighQuery();
            Long goodsid = Long.valueOf(goodsidObj.toString());
            query.setProperties("goods.goodsid");
            query.setValue1(goodsid);
            query.setType("=");
            query.setSelect(true);
            query.setClassType(Long.class);
            querylist.add(query);
            return querylist;

        } else if ("goodsuseunit".equals(fieldName)) {

            // The use-unit picker is limited to the line's goods. It also excludes any unit whose
            // package row has usestatus 0 or 2.
            Object goodsidObj = this.getPropertyValue("goods.goodsid");
            if (ObjectHelper.isNULL(goodsidObj)) {
                return super.getPickerOtherWheres(fieldName);
            }
          //goods.goodsid
                Long goodsid = Long.valueOf(goodsidObj.toString());
                String wheres = new StringBuilder(" {alias}.goodsid =")
                                                      .append(goodsid)
                                                      .append(" and not exists (select 1 from pub_goods_detail t where")
                                                      .append(" t.goodsdtlid ={alias}.goodsdtlid and t.usestatus in(0,2))")
                                                      .toString();

                HighQuery query;
                query = new HighQuery();
                query.setProperties("sql_wheres");
                query.setValue1(wheres);
                query.setType("=");
                query.setClassType(Object.class);
                query.setSelect(true);
                querylist.add(query);
                return querylist;

        } else if("priceType.opcode".equals(fieldName)) {
            // The price-type picker only offers rows with workflag 1.
            HighQuery highQuery=new HighQuery();
            highQuery.setProperties("workflag");
            highQuery.setSelect(true);
            highQuery.setValue1(1L);
            highQuery.setType("=");
            highQuery.setClassType(Long.class);
            querylist.add(highQuery);
            return querylist;
        }

        return super.getPickerOtherWheres(fieldName);
    }

    /**
     * Needs the document's customer and entry and the goods id, with an agent of -1 when none is
     * set. It passes these ids, this form and the lastunitpriceFirst parameter to
     * `SaPriceHelper.getSaPrice`, then copies the goods unit into the line's `goodsuseunit`.
     * `getGoodsUseUnit` runs after this in the goods branch and writes the base unit to the form.
     * Exceptions are printed.
     */
    private void getPriceInfo(Object value){
        SalesShippingDtl sadtl = (SalesShippingDtl)this.getTmpFormObject();
        SalesShipping sadoc = sadtl.getSalesShipping();
        try {
            Long customid = sadoc.getCustomid();//客户ID
            Long agentid = sadoc.getAgentid();//经销商ID
            Long entryid = sadoc.getEntryid();
            if(agentid == null) {
                agentid = -1L;
            }

            Goods goods = (Goods) value;
            if(customid == null || entryid == null || goods == null || goods.getGoodsid() == null) {
                return;
            }
            new SaPriceHelper();
            String lastunitpriceFirst = getSubSysParam(this.getSubsystemid(), "lastunitpriceFirst");
            SaPriceHelper.getSaPrice(customid, agentid, entryid, goods.getGoodsid(),this,lastunitpriceFirst);
            sadtl.setGoodsuseunit(goods.getGoodsunit());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Always returns null, and `checkGoods` ignores the result.
     */
    public LastCustomerPrice getLastPrice() {
        return null;
    }





    /**
     * Runs only when the document has an agent. It collects the non-empty hospital names set up
     * for this goods and agent, each followed by ";", so two names give "A;B;", and writes them to
     * `dtlmemo`. With no rows, `dtlmemo` keeps its previous text. Errors are logged and printed.
     */
    public void gethispotial(Goods goods){
        Long goodsid = goods.getGoodsid();
        SalesShippingDtl sadtl = (SalesShippingDtl) this.getTmpFormObject();
        SalesShipping sadoc = sadtl.getSalesShipping();
        try {
            Agent agent = sadoc.getAgent();
            if(agent!=null && agent.getAgentid()!=null){
                Long agentid = sadoc.getAgent().getAgentid();
                String sql = "select ag.hospitalname from bms_agent_def_goods ag where ag.goodsid=:goodsid and ag.agentid=:agentid";
                Map params = new HashMap();
                params.put("goodsid",goodsid);
                params.put("agentid", agentid);
                List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
               StringBuffer sb=new StringBuffer();
                if(list.size()>0){
                    for(int i=0;i<list.size();i++){
                        Map map = (Map)list.get(i);
                        String companyname = (String)map.get("HOSPITALNAME");
                        if(companyname!=null&&!companyname.equals("")){
                            sb.append(companyname);
                            sb.append(";");
                        }
                    }
                    setPropertyValueSilent("dtlmemo", sb.toString());
                }

            }

        } catch (Exception e) {
            logger.error(e.getMessage());
            e.printStackTrace();
        }

    }


    /**
     * Copies the goods' unit into `goodsuseunit`. It then requires a document customer with an id
     * of 0 or more, and otherwise prompts and clears the goods.
     */
    public void checkGoods(int row) {
        getLastPrice();
        Object goodsunit = this.getPropertyValue("goods.goodsunit");
        this.setPropertyValue("goodsuseunit", goodsunit);
        SalesShippingDtl sadtl =(SalesShippingDtl) this.getTmpFormObject() ;
        SalesShipping sadoc = sadtl.getSalesShipping();
        Customer customer = sadoc.getCustomer();
        if (customer == null || customer.getCustomid()<0 ) {
            showMessage("提示", "请先录入客户");
            this.resetProperty("goods");
            return;
        }
    }

    /**
     * Writes the picked row's batch id to the line before asking the server, so the batch is set
     * even when the check then fails. It sends customer, goods and entry to
     * `salesShipping_newcheckLicenseWithGoods`. On success any message is shown as information. A
     * failure reply or an exception shows the message and clears the goods on the line object.
     */
    private boolean checkLicenseWithGoods(Object newValue) {
        if (ObjectHelper.isNULL(newValue)) {
            return false;
        }
        SalesShippingDtl sadtl = (SalesShippingDtl)this.getTmpFormObject();
        SalesShipping sadoc = sadtl.getSalesShipping();
        try {
            Long entryid = sadoc.getEntryid();
            Long customid = sadoc.getCustomid();
            StQtyLst stQtyLst = (StQtyLst) newValue;
            this.setPropertyValue("batchid",stQtyLst.getBatchNumber().getBatchid());
            Goods goods = stQtyLst.getGoods();
            Courier reqCourier = new Courier();
            reqCourier.addObject("customid", customid);
            reqCourier.addObject("goodsid", goods.getGoodsid());
            reqCourier.addObject("entryid", entryid);
            EOTReqHelper reqHelper = new EOTReqHelper();
            Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "salesShipping_newcheckLicenseWithGoods");
            Map<String, Object> paramMap = respCourier.getParamMap();
            boolean result = (Boolean) paramMap.get("result");

            if (result) {
                String message = (String) paramMap.get("message");
                if(message!=null && message.length()>0){
                    showMessage("提示", message);
                }
                return true;
            } else {
                String message = (String) paramMap.get("message");
                showMessage("提示", message);
                sadtl.setGoods(null);
                return false;
            }
        } catch (Exception e) {
            showMessage("提示", e.getMessage());
            sadtl.setGoods(null);
            return false;
        }
    }

    /**
     * Runs the line checks in this order, and any failing check returns false before the base
     * check: goods present, price type present, price above zero, quantity a multiple of the
     * minimum sale quantity, quantity above zero, discount present and not negative, and package
     * chosen. The server and parameter checks follow.
     */
    @Override
    public boolean onCheck() {
        Object goodsopcodeObj = this.getPropertyValue("goods.opcode");
        Object goodsnameObj = this.getPropertyValue("goods.goodsname");
        Object goodsidObj = this.getPropertyValue("goods.goodsid") ;
        //判断 货品行
        if (ObjectHelper.isNULL(goodsopcodeObj)  || ObjectHelper.isNULL(goodsnameObj) || ObjectHelper.isNULL(goodsidObj) ) {
            showMessage("提示", "货品信息不能为空！");
            return false;
        }
        //判断 价格类型
        Object priceTypeOpcodeObj = this.getPropertyValue("priceType.opcode") ;
        if (ObjectHelper.isNULL(priceTypeOpcodeObj)){
            showMessage("提示","价格类型信息不能为空！");
            return false;
        }

        //判断 价格
        Object unitprice = this.getPropertyValue("unitprice") ;
        if (unitprice == null || "".equals(unitprice) || new BigDecimal(unitprice.toString()).compareTo(BigDecimal.ZERO) <= 0){
            showMessage("提示", "要求单价必须大于零");
            return false;
        }
        //判断 是否是包装最小单位整数倍
        Object goodsqty = this.getPropertyValue("goodsqty");
        BigDecimal qty = new BigDecimal(goodsqty+"");
        SalesShippingDtl sadtl = (SalesShippingDtl)this.getTmpFormObject();
        // Passes null as the old value, so a rejected quantity is reported but not replaced.
        boolean isNum = this.checkCount(qty,sadtl.getGoodsid(),null);
        if(!isNum) {
            return false;
        }
        //判断 数量
        if (goodsqty == null || "".equals(goodsqty) || new BigDecimal(goodsqty.toString()).compareTo(BigDecimal.ZERO) <= 0){
            showMessage("提示", "基本单位数量必须大于零");
            return false;
        }
        //判断 折扣
        Object discount = this.getPropertyValue("discount");
        if (discount == null || discount.equals("") || discount.equals("0") || discount.equals("0.00")){
            showMessage("提示", "折扣不能为空，必须输入0到1之间的数");
            return false;
        }
        if (new BigDecimal(discount.toString()).compareTo(BigDecimal.ZERO) < 0){
            showMessage("提示", "折扣不能小于零");
            return false;
        }

        //货品包装不能为空
        Long goodsdtlid = (Long)this.getPropertyValue("goodsDetail.goodsdtlid");
        // A package id that is missing or negative blocks saving.
        if(goodsdtlid == null || goodsdtlid < 0) {
            showMessage("提示","货品包装ID必须录入！");
            return false;
        }

        SalesShipping sadoc = sadtl.getSalesShipping();
        Long entryid = sadoc.getEntryid();
        Long customid = sadoc.getCustomid();
        Long salerid = sadoc.getSalerid();
        Long goodsid = sadtl.getGoodsid();
        BigDecimal guideprice = sadtl.getGuideprice();//	指导价
        BigDecimal qt_guideprice = sadtl.getQt_guideprice();//参考价	
        BigDecimal unitpriceDtl = sadtl.getUnitprice();
        Long invtype = sadoc.getInvtype();
        //获取销售频率麻黄碱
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
            // A true result from the frequency check only warns with the current and configured
            // counts for the month. It does not block saving.
            boolean result = (Boolean)paramMap.get("result");
            Long setcount = (Long)paramMap.get("setcount");
            Long nowcount = (Long)paramMap.get("nowcount");
            if(result) {
                showMessage("提示","本月开票频率【"+nowcount+"】已超过设定频率【"+ setcount + "】!");
            }

            //销售政策改找高开档供应商ID和经销商=========================================================================================
            String canSaWithOutSetUersids = getSubSysParam(entryid, "canSaWithOutSetUersids");
            boolean flag = true;
            if (canSaWithOutSetUersids != null && !canSaWithOutSetUersids.equals("")) {
                List userList = Arrays.asList(canSaWithOutSetUersids.split(","));
                if (userList.contains(ErpClientUserManager.getEmployee().getEmployeeId().toString())) {
                    flag = false;
                }
            }
            if (flag) {
                String saAgentFromHighSet = getSubSysParam(this.getSubsystemid(),"saAgentFromHighSet");
                Object sa_highid = this.getPropertyValue("sa_highid");
                if(ObjectHelper.isNULL(sa_highid) && saAgentFromHighSet!=null && saAgentFromHighSet.equals("1")){
                    showMessage("提示","该批次中，没有找到客户ID【"+customid+"】和货品ID【"+goodsid+"】对应的销售政策");
                    return false;
                }
            }
            //销售政策改找高开档供应商ID和经销商=========================================================================================

            //单次最大销量
            String sql = "select nvl(sa.maxsalseqty,0)maxsalesqty,nvl(contrlreason,'无')contrlreason from SA_SPEGOODS_CONTROL sa where sa.goodsid=:goodsid and sa.entryid=:entryid";
            Map params = new HashMap();
            params.put("goodsid",goodsid);
            params.put("entryid",entryid);
            List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
            if(list.size()>0){
                Map map = (Map)list.get(0);
                String contrlreason = (String)map.get("contrlreason");
                BigDecimal maxqty = (BigDecimal)map.get("maxsalesqty");
                if(maxqty.compareTo(qty)==-1){ //小于
                    showMessage("提示","货品ID【"+goodsid+"】因【"+contrlreason+"】限制最大单次销量为【"+maxqty+"】");
                }
            }

            String controlSa = this.getSubSysParam(this.getSubsystemid(),"controlSa");
            Long tControl = 0L;
            String ghql = " from Goods where goodsid="+goodsid;
            List<Map<String, Object>> Gulist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, ghql, null, Goods.class);
            Goods goods = null;
            if(Gulist!=null  && Gulist.size()>0){
                goods = (Goods)Gulist.get(0);
                tControl = goods.getSpecialcontrol();
            }
            //如果管控的话
            if(controlSa!=null && controlSa.equals("1") && (tControl.equals(2L) || tControl.equals(4L) )){//2含麻黄碱
                //不同类别客户或客户，单次最大或月度销量比较控制   如果是麻黄碱或特殊药品传销
                String controlSql = "select nvl(t1.qty,0)qty,nvl(t1.totalqty,0)totalqty"
                                    +" , (select nvl(sum(goodsqty),0) from bms_sa_doc sdoc, bms_sa_dtl sdtl"
                                    +" where sdoc.salesid=sdtl.salesid and sdtl.salesdtlid != "+sadtl.getSalesdtlid() +" and to_char(nvl(sdoc.confirmdate,sysdate),'yyyymm')=to_char(sysdate,'yyyymm') "
                                    +" and sdoc.customid=t.customid and sdoc.entryid=t1.entryid "
                                    +" and sdtl.goodsid="+goodsid+") mmqty"
                                    +" from pub_customer t,pub_sales_control t1 where "
                                    +" t.customertype=t1.customtypeid "
                                    +" and t.customid= "+customid
                                    +" and t1.entryid="+entryid;
                Map controlparams = new HashMap();
                controlparams.put("goodsid",goodsid);
                controlparams.put("entryid",entryid);
                List controllist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, controlSql, controlparams, null);
                if(controllist.size()>0){
                    Map map = (Map)controllist.get(0);
                    BigDecimal qty1 = (BigDecimal)map.get("qty");
                    BigDecimal totalqty = (BigDecimal)map.get("totalqty");
                    BigDecimal mmqty = (BigDecimal)map.get("mmqty");

                    if(qty1.compareTo(BigDecimal.ZERO)>0 && qty.compareTo(qty1)>=0){
                        showMessage("提示","货品ID【"+goodsid+"】单次最大销量小于【"+qty1+"】");
                        return false;
                    }
                    BigDecimal zqty = mmqty.add(qty);
                    if(totalqty.compareTo(BigDecimal.ZERO)>0 && zqty.compareTo(totalqty)>=0){
                        showMessage("提示","货品ID【"+goodsid+"】本月销量为【"+zqty+"】超过本月最大销量【"+totalqty+"】");
                        return false;
                    }
                }
            }
        } catch(Exception e) {
            showMessage("提示", e.getMessage());
        }

        try {
            String KjView = this.getSubSysParam(entryid,"KjView");
            //开启KjView参数时，销售价格不能低于指导价或参考价
            if(KjView!=null && KjView.equals("1")){
                if(ObjectHelper.isNULL(guideprice) || ObjectHelper.isNULL(qt_guideprice)) {
                    showMessage("提示", "该细单中，指导价或参考价为空");
                    return false;
                }
                if(invtype.equals(5L) && unitpriceDtl.compareTo(qt_guideprice)<0){
                    showMessage("提示", "该细单中，销售价格小于参考价请修改");
                    return false;
                }else{
                    if(!invtype.equals(5L) && unitpriceDtl.compareTo(guideprice)<0){
                        showMessage("提示", "该细单中，销售价格小于指导价请修改");
                        return false;
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return super.onCheck();
    }

    /**
     * For the goods picker, passes a fixed grouptype value exactly as written and a useflag of "1"
     * to the MyBatis query. Other pickers get the base conditions.
     */
    @Override
    public Map getMybatisPickerOtherWheres(String fieldName) {
        if("goods.opcode".equals(fieldName)) {
            //在此处自定义查询条件！
            Map map = new HashMap();
            map.put("grouptype","2\t");
            map.put("useflag","1");
            return map;
        }
        return super.getMybatisPickerOtherWheres(fieldName);
     }

    /**
     * Prints the comma-stripping result for a sample string, "1112222333", using the same
     * `replaceAll` that `onValueChanged` applies to values.
     */
    public static void main(String[] args) {
        String str = "111,2222,3333";
        String str2 = str.replaceAll(",","");
        System.out.println(str2);
    }

    /**
     * Loads the high-price and big-customer parameters on first use. The rules are checked in this
     * order: high-price columns, then customer and infusion columns, then agent columns. The agent
     * parameter is loaded only when the first two rules do not hide the field. Anything not hidden
     * here falls through to the base rule.
     */
    @Override
    public Boolean isHideField(String field){
        if(ObjectHelper.isNULL(highPrice))
            setHighValue();
        if(ObjectHelper.isNULL(bigCustomInfo))
            setBigCustom();
        if("1".equals(highPrice) && ("baseprice".equals(field) || "base_total_line".equals(field) || "taxesunitprice".equals(field)
                || "taxes_total_line".equals(field) || "highpriceflag".equals(field) || "refundprice".equals(field) || "refundmoney".equals(field))){
            return true;
        }else if("1".equals(bigCustomInfo) && ("isbigcustomer".equals(field) || "isbuscustomer".equals(field) || "goods.isinfusion".equals(field))){
            return true;
        }else{
            if(ObjectHelper.isNULL(hideSaAgent))
                setAgentValue();
            if("1".equals(hideSaAgent) && ("agent.agentopcode".equals(field) || "agent.agentid".equals(field)
                    || "agent.agentname".equals(field) || "agentid".equals(field))){
                return true;
            }  //参数isHidePrice中列出的员工隐藏批次价格及批次毛利
            else if("batchprice".equals(field) || "lotgross".equals(field) || "lotgrossrate".equals(field)){
                Long employeeid = ErpClientUserManager.getEmployee().getEmployeeid();
                try {
                    String isHidePrice = getSubSysParam(getSubsystemid(), "isHidePrice");
                    String[] result = isHidePrice.split(",");
                    for (int i = 0; i < result.length; i++) {
                        if (employeeid.toString().equals(result[i])) {
                            return true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

            return super.isHideField(field);
        }
     private Logger logger = LoggerFactory.getLogger(SalesShippingDtlForm.class);

    /**
     * 获取医院货品开票折扣率
     */
    private void getCustomDiscountRate(Long goodsid){
        try {
            SalesShippingDtl sadtl = (SalesShippingDtl)this.getTmpFormObject();
            SalesShipping sadoc = sadtl.getSalesShipping();
            Long customid = sadoc.getCustomid();//客户ID
            Long agentid = sadoc.getAgentid();//经销商ID
            Long entryid = sadoc.getEntryid();
            if (agentid == null) {
                agentid = -1L;
            }
            BigDecimal discountrate=null;
            String hql = "from DiscountRate as dr where dr.customid=:customid and nvl(dr.agentid,-1)=:agentid and dr.goodsid =:goodsid and dr.entryid=:entryid";
            Map params = new HashMap();
            params.put("customid", customid);
            params.put("agentid", agentid);
            params.put("goodsid", goodsid);
            params.put("entryid", entryid);
            List discountRateList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, DiscountRate.class);
            if(discountRateList!=null && discountRateList.size()>0 && discountRateList.get(0)!=null){
                DiscountRate customDiscountRate = (DiscountRate)discountRateList.get(0);
                discountrate = customDiscountRate.getDiscountrate();
            }
            this.setPropertyValueSilent("customdiscount", discountrate);
        } catch(Exception e) {
            e.printStackTrace();
            throw new EOTException("获取医院货品开票折扣率失败");
        }
    }

    @Override
    public ActionCommand[]  getPickerOtherActionCommands(
                               String name,Picker picker){
        // The goods picker gets a single extra command, querysarecord. It opens the sales record
        // dialog for the document's customer and the goods of the selected picker row, with a null
        // goods when nothing is selected. Other pickers get null.
        if(name.equals("goods.opcode")) {
            ActionCommand otherActionCommand = new ActionCommand("querysarecord") {
            protected void doExecuteCommand() {
                EOTEntity selectData =   picker.getView().getResultTable().getSelectData();
                Long goodsid = null;
                if(selectData != null) {
                  StQtyLst stQtyLst =(StQtyLst)(Object)selectData;
                  goodsid = stQtyLst.getGoodsid();
                }
                SalesShippingDtl sadtl = (SalesShippingDtl)SalesShippingDtlForm.this.getFormObject();
                SalesShipping sadoc = sadtl.getSalesShipping();
                GoodsSaRecordDialog dialog = new GoodsSaRecordDialog();
                dialog.setCustomid(sadoc.getCustomid());
                dialog.setGoodsid(goodsid);
                dialog.showDialog();
            }
         };
         ActionCommand[] otherActionCommands = new ActionCommand[1];
         otherActionCommands[0]=otherActionCommand;
         return otherActionCommands;
       }

         return null;
    }

    /**
     * The unit price is editable only when saunitpriceMod is "1" and the parent document's
     * usestatus is not 1, and is otherwise locked. If reading the parameter or the parent document
     * throws, the base rule decides.
     */
    @Override
     protected Boolean isFieldEnable(String field){
        if("unitprice".equals(field)){
            Long entryid = ErpClientUserManager.getEntry().getEntryid();
            try {
                String saunitpriceMod = getSubSysParam(entryid, "saunitpriceMod");
                SalesShipping sadoc = (SalesShipping)this.getTableForm().getParentForm().getSelectData();
                Long usestatus = sadoc.getUsestatus();
                if(!ObjectHelper.isNULL(saunitpriceMod) && saunitpriceMod.equals("1") && !usestatus.equals(1L)){
                    return true;
                }
                return false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.isFieldEnable(field);
    }
}
