/*
 * Master table of distribution centers. When asked for a child form, it builds two detail tables:
 * storages linked to the center and place points linked to it. Both are registered as children of
 * this table and share one data store. New rows are prefilled before editing in
 * DistributCenterForm, and isMybatisQuery returns true.
 */
package com.meldavan.scm.retail.base.distributcenter.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.distributcenter.domain.DistributCenter;
import com.meldavan.scm.retail.base.distributcenter.domain.PlaceCenterRtost;
import com.meldavan.scm.retail.base.distributcenter.domain.PlaceToPoint;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class DistributCenterTableForm extends EOTTableForm implements ApplicationListener {

    public DistributCenterTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public DistributCenterTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    /**
     * Every column property the table shows is offered for filtering.
     */
    public String[] getFilterCols() {
        return this.getColumnPropertyNames();
    }

    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
        EventList masterList) {
        // The same new store is handed to both detail tables, so they work on one shared store
        // rather than one each.
        EOTDataStore dataStore = new EOTDataStore();
        PlaceCenterRtostTableForm dtlTableForm = new PlaceCenterRtostTableForm(dataStore, "placeCenterRtost");
        dtlTableForm.setPropertyForm(new PlaceCenterRtostForm(new PlaceCenterRtost(), "placeCenterRtost"));
        dtlTableForm.setParentForm(this);
        this.addChildForm(dtlTableForm);
        PlaceToPointTableForm placetopointTableForm = new PlaceToPointTableForm(dataStore, "placeToPoint");
        placetopointTableForm.setPropertyForm(new PlaceToPointForm(new PlaceToPoint(), "placeToPoint"));
        placetopointTableForm.setParentForm(this);
        this.addChildForm(placetopointTableForm);
        // Only the storage table is returned to the caller; the place-point table is reached
        // through the child forms added to this table.
        return dtlTableForm;
    }

    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    @Override
    public EOTEntity beforeNew() {
        DistributCenter distributCenter = new DistributCenter();
        // A new record starts with usestatus 1 and the EOTSTATUS_NEW status, before any field is
        // edited.
        distributCenter.setUsestatus(Long.valueOf(1));
        distributCenter.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return distributCenter;
    }

    /**
     * Each call builds a new form around an empty DistributCenter under the model id
     * distributCenter.
     */
    public EOTForm getPropertyForm() {
        return new DistributCenterForm(new DistributCenter(), "distributCenter");
    }

    private Logger logger = LoggerFactory.getLogger(DistributCenterTableForm.class);

    public boolean isMybatisQuery() {
        return true;
    }
}
