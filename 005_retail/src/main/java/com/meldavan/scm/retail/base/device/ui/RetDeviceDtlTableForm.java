/*
 * Table of RetDeviceDtl rows. It is shown either on its own by RetDeviceDtlView or as the child
 * table that RetDeviceTableForm creates under each device. New rows come from beforeNew and edits
 * go through a RetDeviceDtlForm. getParentRelateName names deviceid as the field that ties a row
 * to its device. It has no child tables of its own, so createChildForm returns null.
 */
package com.meldavan.scm.retail.base.device.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.device.domain.RetDeviceDtl;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class RetDeviceDtlTableForm extends EOTTableForm  implements ApplicationListener{
  public RetDeviceDtlTableForm(HierarchicalFormModel parentFormModel,
                                   String property, String formId) {
    super(parentFormModel, property, formId);
  }

  public RetDeviceDtlTableForm(EOTDataStore dataStore, String modelId) {
    super( dataStore, modelId);

  }

  /**
   * Every column property is offered for filtering.
   */
  public String[] getFilterCols() {
        return getColumnPropertyNames();
  }

  protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
                                           ValueModel valueHolder,
                                            EventList masterList) {
    return null;
  }
  protected List registerLocalCommands() {
     return super.registerLocalCommands();
  }

  /**
   * A new row starts with the initial use status and the NEW eot status. Its ctlid and deviceid
   * stay null here.
   */
  public EOTEntity beforeNew(){
    RetDeviceDtl retDeviceDtl = new RetDeviceDtl();
   	retDeviceDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
    retDeviceDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
    return retDeviceDtl;
  }
 public  EOTForm   getPropertyForm() {
         return   new RetDeviceDtlForm(new RetDeviceDtl(),  "retDeviceDtl");
  }


    public String getParentRelateName() throws Exception {

        return "deviceid";
    }

}
