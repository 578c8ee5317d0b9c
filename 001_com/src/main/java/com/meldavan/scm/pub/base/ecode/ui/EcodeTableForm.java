/*
 * Grid of Ecode rows, which EcodeView builds over an empty EOTDataStore. New rows come from
 * beforeNew, which prefills defaults from ErpClientUserManager and from the server date. Row
 * details are edited in an EcodeForm returned by getPropertyForm. The grid has no child table and
 * no parent relation, and isMybatisQuery reports true to the platform's query handling.
 */
package com.meldavan.scm.pub.base.ecode.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.base.ecode.domain.Ecode;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class EcodeTableForm extends EOTTableForm implements ApplicationListener {

    public EcodeTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public EcodeTableForm(EOTDataStore dataStore,String formId) {
        super(dataStore,formId);
    }
    
    /**
     * Every column the grid shows can be filtered, because the filter list is the column property
     * list itself.
     */
    public String  [] getFilterCols(){
        return getColumnPropertyNames();
    }
    
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,EventList masterList) {
        new EOTDataStore();
        // Returning null means no child table sits under this grid.
        return null;
    }
    
    //注册本地命令
    @Override
    protected List registerLocalCommands() {
        // Adds no commands, so the inherited list is returned unchanged.
        List localCommands = super.registerLocalCommands();
        return localCommands;
    }
    
    private Logger logger = LoggerFactory.getLogger(EcodeTableForm.class);

    @Override
    public EOTEntity beforeNew() {
        // Starts the record as initial and new, and takes the employee and entry from
        // ErpClientUserManager and credate from EOTServerHelper.getServerSysDate.
        Ecode ecode = new Ecode();
        ecode.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        ecode.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        ecode.setInputMan(ErpClientUserManager.getEmployee());
        ecode.setCredate(EOTServerHelper.getServerSysDate());
        ecode.setEntry(ErpClientUserManager.getEntry());
        return ecode;
    }
    
    @Override
    public EOTForm getPropertyForm() {
        // Uses the literal model id ecode, the same value that EcodeView.getModelId returns.
        return new EcodeForm(new Ecode(), "ecode");
    }
    
    public String getParentRelateName() throws Exception {
        // An empty string means the grid is not tied to a parent record.
        return "";
    }
    public boolean isMybatisQuery() {
        return true;
    }

}
