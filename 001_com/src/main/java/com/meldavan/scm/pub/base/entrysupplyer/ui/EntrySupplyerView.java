/*
 * Master view for entry-supplier maintenance that wires the forms together under the model id
 * "entrySupplyer". These are the property form, a table form on a new empty data store, a search
 * form over EntrySupplyerSearch and a query form over EntrySupplyerQuery. getEOTEntity supplies a
 * blank EntrySupplyer, and clearSearch does nothing.
 */
package com.meldavan.scm.pub.base.entrysupplyer.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.entrysupplyer.domain.EntrySupplyer;
import com.meldavan.scm.pub.base.entrysupplyer.domain.EntrySupplyerQuery;
import com.meldavan.scm.pub.base.entrysupplyer.domain.EntrySupplyerSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EntrySupplyerView extends AbstractMasterView  {

	
		public String getModelId() {
			return "entrySupplyer";
		}
		
		public EOTForm getPropertyForm() {
			return new EntrySupplyerForm(new EntrySupplyer(), getModelId());
		}
		
		/**
		 * Each call builds a new table form with its own empty data store, so no rows are shared
		 * between calls.
		 */
		public EOTTableForm getTableForm() {
			EOTDataStore dataStore = new EOTDataStore();
			return new EntrySupplyerTableForm(dataStore, getModelId());
		}
		
		

		protected void clearSearch() {

		}
		
		public EOTSearchForm createSearchForm() {
			return new  EntrySupplyerSearchForm(new EntrySupplyerSearch(),getModelId()) ;
		}

		public EOTEntity getEOTEntity() {
			return new EntrySupplyer();
		}

		public EOTForm createQueryForm() {
			 EntrySupplyerQueryForm form = new EntrySupplyerQueryForm(new EntrySupplyerQuery(), getModelId());
			return form;
		}
	
		private Logger logger = LoggerFactory.getLogger(EntrySupplyerView.class);

}
