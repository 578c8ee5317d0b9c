/*
 * Master view for model "retailDtl" whose content is a RetailSalesPanel built around this view,
 * with no property form, search form or entity of its own. When the page opens it reads the
 * logical day and shift from the panel's settle-day map. If either is missing, it asks for them
 * through a SettleDayDialog before handing over to the base class.
 */
package com.meldavan.scm.retail.base.kp.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;

import java.util.Date;
import java.util.Map;

import javax.swing.JComponent;

public class RetailDtlView extends AbstractMasterView {

    RetailSalesPanel retailSalesPanel;
    private RetailDtlTableForm tableForm;

    public String getModelId() {
        return "retailDtl";
    }

    public EOTForm getPropertyForm() {
        return null;
    }

    protected void clearSearch() {

    }

    public EOTSearchForm createSearchForm() {
        return null;
    }

    public EOTEntity getEOTEntity() {
        return null;
    }

    protected JComponent createControl() {
        // The panel receives this view and owns the settle-day map that pageOpened reads, so
        // pageOpened depends on createControl having run first.
        retailSalesPanel = new RetailSalesPanel(this);
        return retailSalesPanel;
    }

    @Override
    public RetailDtlTableForm getTableForm(){
        // Every call builds a fresh store and table form and replaces the field, so the message in
        // pageOpened goes to the most recently built table form.
        EOTDataStore dataStore = new EOTDataStore();
        tableForm = new RetailDtlTableForm(dataStore, getModelId());
        return tableForm;
    }

    @Override
    public void pageOpened(Map params) {
        Map map = retailSalesPanel.getSettleDayMap();
        Date useday = (Date)map.get("useday");
        Long rsaclass = (Long)map.get("rsaclass");
        // Only when both values are present does the page open without a prompt. The dialog's
        // values are written back only when onFinish succeeded and set flag. A closed dialog still
        // yields its initial non-null SettleDay, so the map stays unchanged and the page opens
        // anyway.
        if(useday == null || rsaclass == null){
            SettleDayDialog dialog2 = new SettleDayDialog();
            dialog2.showDialog();
            SettleDay settleDay = dialog2.getSettleDay();
            if(settleDay == null){
                tableForm.showMessage("提示","无法取到班次和逻辑日");
                return;
            }
            Date nuseday = settleDay.getUseday();
            Long nrsaclass = settleDay.getRsaclass();
            if(dialog2.flag) {
                retailSalesPanel.getSettleDayMap().put("useday",nuseday);
                retailSalesPanel.getSettleDayMap().put("rsaclass",nrsaclass);
            }
        }

        super.pageOpened(params);
    }
}
