/*
 * Master screen for the request that supplies the platform with its pieces: the header grid, the
 * header edit form, the search form, the query form and a blank entity. All of them share the
 * model id relieveSalestopRequ, which each form also takes as its id. Clearing the search does
 * nothing here.
 */
package com.meldavan.scm.gsp.base.relievesalestoprequ.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.relievesalestoprequ.domain.RelieveSalestopRequ;
import com.meldavan.scm.gsp.base.relievesalestoprequ.domain.RelieveSalestopRequQuery;
import com.meldavan.scm.gsp.base.relievesalestoprequ.domain.RelieveSalestopRequSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RelieveSalestopRequView extends AbstractMasterView {
  @Override
public String getModelId() {
	return "relieveSalestopRequ";
  }

  @Override
public EOTForm getPropertyForm() {
	return new RelieveSalestopRequForm(new RelieveSalestopRequ(), getModelId());
  }

  @Override
public EOTTableForm getTableForm() {
	// Each call gives the header grid a new, empty data store.
	EOTDataStore dataStore = new EOTDataStore();
	return new RelieveSalestopRequTableForm(dataStore, getModelId());
  }

  @Override
protected void clearSearch() {
  }

  @Override
public EOTSearchForm createSearchForm() {
	return new RelieveSalestopRequSearchForm(new RelieveSalestopRequSearch(), getModelId());
  }
  
  @Override
public EOTEntity getEOTEntity() {
	return new RelieveSalestopRequ();
  }

  @Override
public EOTForm createQueryForm() {
	return new RelieveSalestopRequQueryForm(new RelieveSalestopRequQuery(), getModelId());
  }

  private Logger logger = LoggerFactory.getLogger(RelieveSalestopRequView.class);
}
