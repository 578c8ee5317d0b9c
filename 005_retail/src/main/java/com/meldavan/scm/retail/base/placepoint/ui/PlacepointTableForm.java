/*
 * Master table of place points that builds its detail table when asked. createChildForm creates a
 * PlacepointDtlTableForm with its own store and property form, links it back to this table as its
 * parent and registers it. The child's beforeNew relies on that link to read the selected
 * Placepoint. beforeNew here fills a new place point with its status, input man and server date,
 * and rows are queried through MyBatis.
 */
package com.meldavan.scm.retail.base.placepoint.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.placepoint.domain.Placepoint;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class PlacepointTableForm extends EOTTableForm implements
        ApplicationListener {
    public PlacepointTableForm(HierarchicalFormModel parentFormModel,
            String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public PlacepointTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    /**
     * Both the child table and its property form use placepointDtl, the same model id the child's
     * own getPropertyForm uses.
     */
    protected EOTTableForm createChildForm(
            HierarchicalFormModel parentFormModel, ValueModel valueHolder,
            EventList masterList) {
        EOTDataStore store = new EOTDataStore();
        PlacepointDtlTableForm placepointTableForm = new PlacepointDtlTableForm(
                store, "placepointDtl");
        placepointTableForm.setPropertyForm(new PlacepointDtlForm(
                new PlacepointDtl(), "placepointDtl"));
        // The parent link must be set before the child creates rows, because its beforeNew casts
        // getParentForm().getSelectData() to Placepoint.
        placepointTableForm.setParentForm(this);
		addChildForm(placepointTableForm);
        return placepointTableForm;
    }

    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }
    
    @Override
    public EOTEntity beforeNew() {
    	// Unlike a detail row, a new place point leaves seqid and retailcenterid unset here.
    	Placepoint placepoint = new Placepoint();
    	placepoint.setUsestatus(1L);
    	placepoint.setEotstatus(EOTConstant.EOTSTATUS_NEW);
    	placepoint.setInputMan(ErpClientUserManager.getEmployee());
    	placepoint.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
    	// credate comes from the server clock, the same source the detail rows use.
    	placepoint.setCredate(EOTServerHelper.getServerSysDate());
        return placepoint;
    }

    public EOTForm getPropertyForm() {
        return new PlacepointForm(new Placepoint(), "placepoint");
    }

    public boolean isMybatisQuery() {
        return true;
    }
    
    private Logger logger = LoggerFactory
            .getLogger(PlacepointTableForm.class);
}
