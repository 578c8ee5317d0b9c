/*
 * Table of RetDevice rows that RetDeviceView uses as its main table. Besides creating new devices
 * and opening a RetDeviceForm for editing, it attaches a RetDeviceDtlTableForm as a child, so each
 * device's control entries appear under it. The child uses the model id "retDeviceDtl", the same
 * id that RetDevice lists in getChildsID and answers in getChildDataByFormId.
 */
package com.meldavan.scm.retail.base.device.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.device.domain.RetDevice;
import com.meldavan.scm.retail.base.device.domain.RetDeviceDtl;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class RetDeviceTableForm extends EOTTableForm implements ApplicationListener {
    public RetDeviceTableForm(HierarchicalFormModel parentFormModel,
            String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public RetDeviceTableForm(EOTDataStore dataStore, String modelId) {
        super(dataStore, modelId);

    }

    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    // Registers the detail table as a child form; nothing is returned to the caller.
    protected EOTTableForm createChildForm(
            HierarchicalFormModel parentFormModel, ValueModel valueHolder,
            EventList masterList) {

        // The child gets its own data store and is pointed back at this table as its parent before
        // it is added to the child forms.
        EOTDataStore dataStore1 = new EOTDataStore();
        RetDeviceDtlTableForm tableForm1 = new RetDeviceDtlTableForm(dataStore1, "retDeviceDtl");
        tableForm1.setPropertyForm(new RetDeviceDtlForm(
                new RetDeviceDtl(), "retDeviceDtl"));
        tableForm1.setParentForm(this);
        addChildForm(tableForm1);
        return null;
    }

    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    /**
     * A new device starts with the initial use status and the NEW eot status, and its deviceid is
     * left null.
     */
    public EOTEntity beforeNew() {
        RetDevice retDevice = new RetDevice();
        retDevice.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        retDevice.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return retDevice;
    }

    public EOTForm getPropertyForm() {
        return new RetDeviceForm(new RetDevice(), "retDevice");
    }
}
