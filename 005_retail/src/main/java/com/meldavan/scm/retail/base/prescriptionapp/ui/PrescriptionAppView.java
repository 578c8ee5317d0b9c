/*
 * A master view for the "prescriptionApp" model that supplies a property form and a query form
 * built on Prescription and PrescriptionQuery, plus a table form backed by a new data store.
 * getTableForm creates the table form and keeps it in a field. onApplicationEvent and pageOpened
 * then act on that stored form, so they depend on getTableForm having run first. A lifecycle event
 * with one specific event type hands its payload, together with a map of form class names, to the
 * table form's receiveVidioChat. Every event, matched or not, is then passed to the superclass
 * handler.
 */
package com.meldavan.scm.retail.base.prescriptionapp.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.prescription.domain.Prescription;
import com.meldavan.scm.retail.base.prescription.domain.PrescriptionQuery;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationEvent;
import org.springframework.richclient.application.event.LifecycleApplicationEvent;

public class PrescriptionAppView extends AbstractMasterView {

	/**
	 * Assigned only in getTableForm; read by onApplicationEvent and pageOpened.
	 */
	private PrescriptionAppTableForm prescriptionAppTableForm;
	
	public String getModelId() {
		// Passed as the form id to every form this view creates.
		return "prescriptionApp";
	}

	public EOTForm getPropertyForm() {
		return new PrescriptionAppForm(new Prescription(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call builds a new empty data store and a new table form and overwrites the field,
		// so later events reach only the most recent table form.
		EOTDataStore dataStore =new EOTDataStore();
		prescriptionAppTableForm=new PrescriptionAppTableForm(dataStore,getModelId());
		return prescriptionAppTableForm;
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new Prescription();
	}

	public EOTForm createQueryForm() {
		return new PrescriptionAppQueryForm(new PrescriptionQuery(),getModelId());
	}
	
	@Override
	public void onApplicationEvent(ApplicationEvent originalEvent) {
		if (originalEvent instanceof LifecycleApplicationEvent) {
			LifecycleApplicationEvent event = (LifecycleApplicationEvent) originalEvent;
			Object object = event.getObject();
			// Only an exact match on this event type string triggers the video handling; other
			// lifecycle events go straight on to the superclass.
			if (event.getEventType().equals("接受视频请求")) {
				// The map tells the table form which form classes to load, as fully qualified
				// names, for the detail table, the prescription form and the file table.
				Map params = new HashMap();
				params.put("prescriptionDtlTableFormClass", "com.meldavan.scm.retail.base.video.ui.PrescriptionDtlTableForm");
				params.put("prescriptionFormClass", "com.meldavan.scm.retail.base.video.ui.PrescriptionForm");
				params.put("opfileTableFormClass", "com.meldavan.platform.util.filemanage.ui.OpfileTableForm");
				params.put("type", 0);
				// The payload is cast to String, so an event carrying any other object type throws
				// ClassCastException here.
				prescriptionAppTableForm.receiveVidioChat((String) object,params);
			}
		}
		super.onApplicationEvent(originalEvent);
	}
	
	@Override
	public void pageOpened(Map params) {
		// The table form is marked online before the superclass handles the page opening.
		prescriptionAppTableForm.setOnLineStatus(true);
		super.pageOpened(params);
	}
	
	
	private Logger logger = LoggerFactory.getLogger(PrescriptionAppView.class);

}
