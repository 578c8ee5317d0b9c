/*
 * Master view for class types that connects CustomClassTypeTableForm, CustomClassTypeForm and
 * CustomClassTypeQueryForm under the shared model id "customClassType". It offers no search form,
 * and clearing the search does nothing.
 */
package com.meldavan.scm.pub.base.customclassdefinition.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassType;
import com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassTypeQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomClassTypeView extends AbstractMasterView {

		
		public String getModelId(){
			return "customClassType";
		}
		
		public EOTForm getPropertyForm() {
			return new CustomClassTypeForm(new CustomClassType(),getModelId());
		}

		/**
		 * Each call creates a table form with a fresh data store.
		 */
		public EOTTableForm getTableForm() {
			EOTDataStore dataStore = new EOTDataStore();
			return new CustomClassTypeTableForm(dataStore,getModelId());
		}
		
		@Override protected void clearSearch() {
			
		}

		@Override
		public EOTSearchForm createSearchForm() {
			return null;
		}

		@Override
		public EOTEntity getEOTEntity() {
			return new CustomClassType();
		}
        
		public EOTForm createQueryForm() {
			return new CustomClassTypeQueryForm(new CustomClassTypeQuery(), getModelId());
		}
		
		private Logger logger = LoggerFactory.getLogger(CustomClassTypeView.class);
}
