/*
 * Holds the member's extra-info form for a retail invoice and fills its promotion tables from
 * server calls. Three public methods each build a Courier carrying the form's insiderid property
 * and send it to eotserver under a named service. When the reply's result flag is true, each
 * clears one PromSalesInfoTableForm and reloads it from a list in the reply. setPromSalesInfo also
 * sends the current invoice lines, writes the returned amounts back into this form and passes the
 * full promotion list to the detail table. The detail and promotion table forms come in through
 * the setters and must be set before these methods run.
 */
package com.meldavan.scm.retail.base.kp.otherInfo.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.retail.base.kp.domain.RetailDtl;
import com.meldavan.scm.retail.base.kp.otherInfo.domain.PromSalesInfo;
import com.meldavan.scm.retail.base.kp.otherInfo.domain.RetailKpOtherInfo;
import com.meldavan.scm.retail.base.kp.ui.RetailDtlTableForm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RetailKpOtherInfoForm extends EOTForm {
    private static final long serialVersionUID = 1L;
    private GoodsQtyPicker picker;
    private RetailDtlTableForm retailDtlTableForm;
    private PromSalesInfoTableForm promSalesInfoTableForm;
    /**
     * Table filled by getOnePromlist; the w-prefixed one below is filled by getWPromlist.
     */
    private PromSalesInfoTableForm oPromInfoTableForm;
    private PromSalesInfoTableForm wPromInfoTableForm;
    
    public PromSalesInfoTableForm getoPromInfoTableForm() {
        return oPromInfoTableForm;
    }

    public void setoPromInfoTableForm(PromSalesInfoTableForm oPromInfoTableForm) {
        this.oPromInfoTableForm = oPromInfoTableForm;
    }

    public PromSalesInfoTableForm getwPromInfoTableForm() {
        return wPromInfoTableForm;
    }

    public void setwPromInfoTableForm(PromSalesInfoTableForm wPromInfoTableForm) {
        this.wPromInfoTableForm = wPromInfoTableForm;
    }

    public PromSalesInfoTableForm getPromSalesInfoTableForm() {
        return promSalesInfoTableForm;
    }

    public void setPromSalesInfoTableForm(PromSalesInfoTableForm promSalesInfoTableForm) {
        this.promSalesInfoTableForm = promSalesInfoTableForm;
    }



    public RetailDtlTableForm getRetailDtlTableForm() {
        return retailDtlTableForm;
    }

    public void setRetailDtlTableForm(RetailDtlTableForm retailDtlTableForm) {
        this.retailDtlTableForm = retailDtlTableForm;
    }

    public GoodsQtyPicker getPicker() {
        return picker;
    }

    public void setPicker(GoodsQtyPicker picker) {
        this.picker = picker;
    }

    /**
     * Uses the model id both for the superclass binding and as this component's id.
     */
    public RetailKpOtherInfoForm(RetailKpOtherInfo retailKpOtherInfo, String modelid) {
        super(retailKpOtherInfo, modelid);
        setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        return new String[0];
    }

    @Override
    public boolean getInitFlag() {
        return false;
    }
    
    private Logger logger = LoggerFactory.getLogger(RetailKpOtherInfoForm.class);

    @Override
    protected EOTTableFormBuilder createFormBuilder() {
        return new EOTTableFormBuilder(getBindingFactory(), this, 4);
    }
    
    /**
     * Asks the server to price the current invoice lines with promotions and shows the ones for
     * the selected line. Every row of the detail table's final event list is cast to RetailDtl
     * while it is copied, so a row of another type fails here before anything is sent.
     */
    public void setPromSalesInfo() {
        List list = getRetailDtlTableForm().getFinalEventList();
        List candolist = new ArrayList();
        for(int i=0; i<list.size(); i++) {
            RetailDtl dtl = (RetailDtl)list.get(i);
            candolist.add(dtl);
        }
        Long insiderid = (Long)getPropertyValue("insiderid");
        Courier reqCourier = new Courier() ;
        Map params = new HashMap() ;
        params.put("list", candolist) ;
        params.put("insiderid", insiderid);
        reqCourier.getParamMap().putAll(params);
        // 创建请求对象
        EOTReqHelper reqHelper = new EOTReqHelper() ;
        // 发送请求，等待结果
        Courier respCourier = reqHelper.sendRequest(reqCourier,"eotserver","retailDtl_retaillPromotion") ;
        Map paramMap = respCourier.getParamMap() ;
        // Unboxed directly, so the reply must carry a result entry; when it is false nothing on
        // the form changes.
        boolean result = (Boolean)paramMap.get("result") ;
        if(result){
            //得到实际收款金额
            Map resultMap = (Map)paramMap.get("resultMap");
            BigDecimal realmoney = (BigDecimal)resultMap.get("realmoney");
            //得到实际收入金额
            BigDecimal total_line = (BigDecimal)resultMap.get("total_line");
            List presentList = (List)resultMap.get("presentList");
            
            // The names cross over: the reply's total_line is stored as receivalmoney, and only
            // its realmoney goes into realmoney.
            setPropertyValueSilent("receivalmoney",total_line);
            setPropertyValueSilent("realmoney",realmoney);

            // Cleared before reloading so a repeated call does not stack old promotion rows under
            // new ones.
            getPromSalesInfoTableForm().getFinalEventList().clear();
            //得到参加促销的数据List
            List prolist = (List) resultMap.get("onepromlist");
            // The detail table gets the whole list, but the table below keeps only the entries
            // whose goodsid matches the currently selected detail row; e.g. with entries for goods
            // 11, 12, 11 and goods 11 selected, two rows are shown.
            getRetailDtlTableForm().setPromlist(prolist);
            if(prolist!=null&&prolist.size()>0){
                for(int k=0;k<prolist.size();k++){
                    RetailDtl retailDtl = (RetailDtl) getRetailDtlTableForm().getSelectData();
                    Long goodsid = retailDtl.getGoodsid();
                    PromSalesInfo promSalesInfo = (PromSalesInfo) prolist.get(k);
                    if(promSalesInfo.getGoodsid().equals(goodsid)){
                        // Marked as saved before being handed to the data store and
                        // handleNewObject, the same steps the other two loaders take.
                        promSalesInfo.setDbStatus(EOTConstant.DBSTATUS_SAVED);
                        getPromSalesInfoTableForm().getDataStore().add(promSalesInfo) ;
                        getPromSalesInfoTableForm().handleNewObject(promSalesInfo) ;
                    }
                }
            }
        }
    }
    
    /**
     * Loads the promotions the server lists for this member under retailDtl_getOnePromlist into
     * the o-prefixed table; it needs only insiderid, not the invoice lines. The list is read from
     * the reply's top-level map, and a false result leaves the table's old rows in place.
     */
    public void getOnePromlist() {
        Long insiderid = (Long)getPropertyValue("insiderid");
        Courier reqCourier = new Courier() ;
        Map params = new HashMap() ;
        params.put("insiderid", insiderid);
        reqCourier.getParamMap().putAll(params);
        // 创建请求对象
        EOTReqHelper reqHelper = new EOTReqHelper() ;
        // 发送请求，等待结果
        Courier respCourier = reqHelper.sendRequest(reqCourier,"eotserver","retailDtl_getOnePromlist") ;
        Map paramMap = respCourier.getParamMap() ;
        boolean result = (Boolean)paramMap.get("result") ;
        if(result){
            getoPromInfoTableForm().getFinalEventList().clear();
            //得到参加促销的数据List
            List onepromlist = (List) paramMap.get("onepromlist");
            if(onepromlist!=null&&onepromlist.size()>0){
                for(int k=0;k<onepromlist.size();k++){
                        PromSalesInfo promSalesInfo = (PromSalesInfo) onepromlist.get(k);
                        promSalesInfo.setDbStatus(EOTConstant.DBSTATUS_SAVED);
                        getoPromInfoTableForm().getDataStore().add(promSalesInfo) ;
                        getoPromInfoTableForm().handleNewObject(promSalesInfo) ;
                }
            }
        }
    }
    
    /**
     * Same flow as getOnePromlist, but calls retailDtl_getWPromlist and fills the w-prefixed table
     * from the reply's wpromlist entry.
     */
    public void getWPromlist() {
        Long insiderid = (Long)getPropertyValue("insiderid");
        Courier reqCourier = new Courier() ;
        Map params = new HashMap() ;
        params.put("insiderid", insiderid);
        reqCourier.getParamMap().putAll(params);
        // 创建请求对象
        EOTReqHelper reqHelper = new EOTReqHelper() ;
        // 发送请求，等待结果
        Courier respCourier = reqHelper.sendRequest(reqCourier,"eotserver","retailDtl_getWPromlist") ;
        Map paramMap = respCourier.getParamMap() ;
        boolean result = (Boolean)paramMap.get("result") ;
        if(result){
            getwPromInfoTableForm().getFinalEventList().clear();
            //得到参加促销的数据List
            List wpromlist = (List) paramMap.get("wpromlist");
            if(wpromlist!=null&&wpromlist.size()>0){
                for(int k=0;k<wpromlist.size();k++){
                        PromSalesInfo promSalesInfo = (PromSalesInfo) wpromlist.get(k);
                        promSalesInfo.setDbStatus(EOTConstant.DBSTATUS_SAVED);
                        getwPromInfoTableForm().getDataStore().add(promSalesInfo) ;
                        getwPromInfoTableForm().handleNewObject(promSalesInfo) ;
                }
            }
        }
    }
    
}
