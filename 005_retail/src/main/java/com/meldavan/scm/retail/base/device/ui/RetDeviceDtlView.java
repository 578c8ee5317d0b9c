/*
 * Master view for RetDeviceDtl records under the model id "retDeviceDtl", which every form it
 * builds shares. It supplies a property form, a table form, an empty entity and a query form
 * backed by RetDeviceDtlQuery. It offers no search form and has nothing to clear.
 */
package com.meldavan.scm.retail.base.device.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.device.domain.RetDeviceDtl;
import com.meldavan.scm.retail.base.device.domain.RetDeviceDtlQuery;

public class RetDeviceDtlView extends AbstractMasterView{
    public String getModelId() {
        return   "retDeviceDtl";
    }
    public EOTForm   getPropertyForm() {
        return   new RetDeviceDtlForm(new RetDeviceDtl(), getModelId());
    }
    /**
     * Each call makes a new EOTDataStore, so table forms from separate calls never share rows.
     */
    public EOTTableForm getTableForm(){
        EOTDataStore dataStore = new EOTDataStore();
        EOTTableForm tableForm = new RetDeviceDtlTableForm(dataStore,  getModelId());
        return   tableForm;
    }

      protected void clearSearch(){

      }
public EOTSearchForm createSearchForm() {
               return   null;
            }

		    public EOTEntity  getEOTEntity(){
               return new RetDeviceDtl();
		    }
public EOTForm   createQueryForm() {
               return   new RetDeviceDtlQueryForm(new RetDeviceDtlQuery(), getModelId());
            }

}
