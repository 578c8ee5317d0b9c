/*
 * Master view for custom classes, built like the class-type view but with CustomClassTableForm,
 * CustomClassForm and CustomClassQueryForm under the model id "customClass". No search form is
 * created, and clearSearch is empty.
 */
package com.meldavan.scm.pub.base.customclassdefinition.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClass;
import com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomClassView extends AbstractMasterView {
		
		public String getModelId(){
			return "customClass";
		}
		
		public EOTForm getPropertyForm() {
			return new CustomClassForm(new CustomClass(),getModelId());
		}

		/**
		 * A fresh data store on each call keeps each table form's rows separate.
		 */
		public EOTTableForm getTableForm() {
			EOTDataStore dataStore = new EOTDataStore();
			return new CustomClassTableForm(dataStore,getModelId());
		}

		@Override protected void clearSearch() {
			
		}

		@Override
		public EOTSearchForm createSearchForm() {
			return null;
		}

		public EOTEntity getEOTEntity() {
			return new CustomClass();
		}
		
		public EOTForm createQueryForm() {
			return new CustomClassQueryForm(new CustomClassQuery(), getModelId());
		}

		private Logger logger = LoggerFactory.getLogger(CustomClassView.class);
}
