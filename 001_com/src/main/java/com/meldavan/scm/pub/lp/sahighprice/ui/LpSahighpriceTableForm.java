/*
 * List form for high-price records, built on a data store and model id supplied by
 * LpSahighpriceView. It adds confirm and zf commands; each command runs only with a selection and
 * sends its command id to the server. beforeNew fills defaults for new rows. canDelete and
 * canModify allow changes only to temporary records whose workflow still permits editing, matching
 * the service's save check. There is no child detail table, and queries use the MyBatis path.
 */
package com.meldavan.scm.pub.lp.sahighprice.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice;
import com.meldavan.scm.pub.lp.sahighprice.domain.LpSahighprice;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class LpSahighpriceTableForm extends EOTTableForm implements ApplicationListener {

    public LpSahighpriceTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public LpSahighpriceTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);

    }

    /**
     * Offers every column as a filter column.
     */
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    /**
     * Returning null means the list has no detail child table.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
                                           ValueModel valueHolder, EventList masterList) {
        return null;
    }


    /**
     * Registers confirm and zf ahead of the base class's commands.
     */
    protected void registerCommands() {
        addCommand("confirm");
        addCommand("zf");
        super.registerCommands();
    }

    /**
     * Handles its own ids first, then always passes the same id to the base class as well.
     */
    public void doExecuteCommand(String commandId) {
        if (commandId.equals("confirm")) {
            confirm(commandId);
        } else if (commandId.equals("unconfirm")) {
            unconfirm(commandId);
        } else if (commandId.equals("zf")) {
            zf(commandId);
        }
        super.doExecuteCommand(commandId);
    }

    /**
     * Each helper stops silently on an empty or null selection. Otherwise it forwards the command
     * id unchanged, so the three differ only in the id sent.
     */
    private void unconfirm(String commandId) {
        List<LpSuhighprice> list = getSelectDataList();
        if(list == null || list.size() == 0) {
            return ;
        }

        sendToServer(commandId);
    }

    private void zf(String commandId) {
        List<LpSuhighprice> list = getSelectDataList();
        if(list == null || list.size() == 0) {
            return ;
        }

        sendToServer(commandId);
    }

    private void confirm(String commandId) {
        List<LpSuhighprice> list = getSelectDataList();
        if(list == null || list.size() == 0) {
            return ;
        }

        sendToServer(commandId);
    }

    /**
     * Defaults for a new row: initial status, new flag, server date, the logged-in employee as
     * input man, and discount 1, which is inside the form's 0.1 to 1 range.
     */
    @Override
    public EOTEntity beforeNew() {
        LpSahighprice lpSahighprice = new LpSahighprice();
        lpSahighprice.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        lpSahighprice.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        lpSahighprice.setCredate(getServerSysdate());
        lpSahighprice.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
        lpSahighprice.setDiscount(BigDecimal.ONE);
        return lpSahighprice;
    }

    /**
     * A null usestatus, any status other than initial, or a workflow that is not editable all
     * return false.
     */
    @Override
    public boolean canDelete(){
        LpSahighprice lpSahighprice = (LpSahighprice)this.getSelectData();
        Long usestatus = lpSahighprice.getUsestatus();
        if(usestatus !=null && usestatus.equals(
                EOTConstant.USESTATUS_INITIAL) && isWfEditable(lpSahighprice)) {
            return true;
        }else{
            return false;
        }
    }


    @Override
    public boolean canModify(){
        LpSahighprice lpSahighprice = (LpSahighprice)this.getSelectData();
        Long usestatus = lpSahighprice.getUsestatus();
        if(usestatus !=null && usestatus.equals(
                EOTConstant.USESTATUS_INITIAL) && isWfEditable(lpSahighprice)) {
            return true;
        }else{
            return false;
        }
    }


    @Override
    public EOTForm getPropertyForm() {
        return new LpSahighpriceForm(new LpSahighprice(), "lpSahighprice");
    }

    /**
     * Returning true selects the MyBatis-based query path for loading the list.
     */
    public boolean isMybatisQuery() {
           return true;
    }

}
