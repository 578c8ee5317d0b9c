/*
 * Form over a SettleDay that checks and fills its fields from the server through EOTReqHelper to
 * "eotserver". onCheck sends the chosen useday to "retailDtl_queryuseday" and accepts only when
 * the reply carries a non-empty "list", and otherwise shows the reply's "message". getComboBoxList
 * fills the "rsaclass" choices from "retailDtl_queryRsaclass".
 */
package com.meldavan.scm.retail.base.kp.ui;

import com.meldavan.platform.base.EOTComboboxItem;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.LocalComboBoxItem;
import com.meldavan.platform.util.EOTMap;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SettleDayForm extends EOTForm {

    private static final long serialVersionUID = 1L;
    public SettleDayForm(SettleDay settleDay, String modelid){
        super(settleDay,modelid);
        setId(modelid);

    }
    private Logger logger = LoggerFactory.getLogger(SettleDayForm.class);


    @Override
    public boolean onCheck() {

        Date useday = (Date)getPropertyValue("useday");

        Courier reqCourier = new Courier();
        EOTReqHelper reqHelper = new EOTReqHelper();
        reqCourier.addObject("useday",useday);
        Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
                "retailDtl_queryuseday");
        Map<String, Object> paramMap = respCourier.getParamMap();
        List list = (List)paramMap.get("list");
        String message = (String)paramMap.get("message");
        // A reply list with at least one row means the day is accepted. A null or empty list fails
        // the check and shows the server's message text.
        if(list != null && list.size()>=1){
            return true;
        }else{
            showMessage("提示", message);
            return false;
        }

    }

    protected List<EOTComboboxItem> getComboBoxList(String fieldName)
            throws ClassNotFoundException {
        List<EOTComboboxItem> items = new ArrayList<EOTComboboxItem>();
        // Only the rsaclass field gets items, and every other field name gets an empty list.
        if (fieldName.equals("rsaclass")) {

            Courier reqCourier = new Courier();
            EOTReqHelper reqHelper = new EOTReqHelper();
            Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
                    "retailDtl_queryRsaclass");
            Map<String, Object> paramMap = respCourier.getParamMap();
            List<EOTMap> list = (List)paramMap.get("list");
            for(int i=0 ;i<list.size();i++){
                String rsaclass = list.get(i).getString("rsaclass");
                String classname = list.get(i).getString("classname");
                // Each reply row becomes one choice pairing its rsaclass value with its classname
                // as display text, so three rows give three choices.
                items.add(new LocalComboBoxItem(rsaclass,classname));
            }

            return items;

        } else {
            return items;
        }
    }

}
