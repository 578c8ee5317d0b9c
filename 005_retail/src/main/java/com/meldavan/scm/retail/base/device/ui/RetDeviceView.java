/*
 * Master view for RetDevice records under the model id "retDevice". Its table form is a
 * RetDeviceTableForm on a fresh data store for each call, and that table adds the RetDeviceDtl
 * child table. The view also supplies a property form, an empty entity and a query form over
 * RetDeviceQuery, and offers no search form.
 */
package com.meldavan.scm.retail.base.device.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.device.domain.RetDevice;
import com.meldavan.scm.retail.base.device.domain.RetDeviceQuery;

public class RetDeviceView extends AbstractMasterView{
    public String getModelId() {
        return   "retDevice";
    }
    public EOTForm   getPropertyForm() {
        return   new RetDeviceForm(new RetDevice(), getModelId());
    }
    public EOTTableForm getTableForm(){
        EOTDataStore dataStore = new EOTDataStore();
        EOTTableForm tableForm = new RetDeviceTableForm(dataStore,  getModelId());
        return   tableForm;
    }

      protected void clearSearch(){

      }
public EOTSearchForm createSearchForm() {
               return   null;
            }

		    public EOTEntity  getEOTEntity(){
               return new RetDevice();
		    }
public EOTForm   createQueryForm() {
               return   new RetDeviceQueryForm(new RetDeviceQuery(), getModelId());
            }

}
