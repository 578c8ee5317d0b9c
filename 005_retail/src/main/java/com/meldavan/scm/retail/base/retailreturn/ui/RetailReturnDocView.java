/*
 * Master view for retail return documents. It creates the table form and, when the page opens,
 * makes sure a settlement day and shift are known so that new documents can be added. If the table
 * form holds neither value, a settle day dialog asks for them and stores them in the table's
 * settleDayMap.
 */
package com.meldavan.scm.retail.base.retailreturn.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.retail.base.kp.ui.SettleDay;
import com.meldavan.scm.retail.base.kp.ui.SettleDayDialog;
import com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDoc;
import com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDocQuery;

import java.util.Date;
import java.util.Map;

public class RetailReturnDocView extends AbstractMasterView {
    private RetailReturnDocTableForm tableForm;

    @Override
    public String getModelId() {
        return "retailReturnDoc";
    }

    @Override
    public EOTForm getPropertyForm() {
        return new RetailReturnDocForm(new RetailReturnDoc(), getModelId());
    }

    @Override
    protected void clearSearch() {

    }


    @Override
    public EOTSearchForm createSearchForm() {
        return null;
    }

    @Override
    public EOTEntity getEOTEntity() {
        return new RetailReturnDoc();
    }

    /**
     * 创建查询实体对象
     */
    @Override
    public EOTForm createQueryForm() {
        return new RetailReturnDocQueryForm(new RetailReturnDocQuery(), getModelId());
    }

    /**
     * Each call creates a new table with a fresh data store and replaces the stored reference.
     * pageOpened uses whichever table was created last, so this must run before the page opens.
     */
    @Override
    public RetailReturnDocTableForm getTableForm() {
        EOTDataStore dataStore=new EOTDataStore();
        tableForm=new RetailReturnDocTableForm(dataStore,this.getModelId());
        return this.tableForm;
    }

    @Override
    public void pageOpened(Map params) {
        Map map=tableForm.getSettleDayMap();
        Date useday=(Date)map.get("useday");
        Long rsaclass=(Long)map.get("rsaclass");

        // The dialog is shown only when a value is missing, so once both are stored they are
        // reused on later openings with the same table.
        if(useday==null||rsaclass==null){
            SettleDayDialog dialog=new SettleDayDialog();
            dialog.showDialog();
            SettleDay settleDay=dialog.getSettleDay();
            // Without a settle day, the method returns before the inherited pageOpened runs.
            if(settleDay==null){
                tableForm.showMessage("提示","无法取到班次和逻辑日");
                return;
            }
            Date nuseday=settleDay.getUseday();
            Long nrsaclass=settleDay.getRsaclass();
            // Values are stored only when the dialog's flag is set; otherwise the map stays
            // incomplete and beforeNew will refuse new documents.
            if(dialog.flag){
                tableForm.getSettleDayMap().put("useday",nuseday);
                tableForm.getSettleDayMap().put("rsaclass",nrsaclass);
            }
        }

        super.pageOpened(params);
    }
}
