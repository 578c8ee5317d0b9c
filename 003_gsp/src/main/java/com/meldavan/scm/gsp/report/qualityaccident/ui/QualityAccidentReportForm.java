/*
 * Editing form for a single quality accident report. It lays the fields out in two sections.
 * Whenever the base form asks whether a field is necessary, it locks the step fields for stages
 * the report has already passed, based on its usestatus.
 */
package com.meldavan.scm.gsp.report.qualityaccident.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.report.qualityaccident.domain.QualityAccidentReport;

public class QualityAccidentReportForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public QualityAccidentReportForm(final QualityAccidentReport qualityAccidentReport,
			final String modelid) {
		super(qualityAccidentReport, modelid);	
		setId(modelid);
	}
	
	//进行表单分区展示
	public String[] getFormSeparators() {
		
		// Section keys for the two form areas, in display order.
		return new String[] { "baseinfo","otherinfo" };
	}

	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		super.onValueChanged(propertyName, value, oldValue);
	}
	//定义那个可以编辑那个不行编辑
	@Override
	protected Boolean isFieldNecessary(String element) {
		
		// A report with no usestatus yet is treated as stage 0, so no step field is locked.
		Long usestatus = (Long)getPropertyValue("usestatus");
		if(usestatus==null)
			usestatus = 0L;
		
		// Locks add up by stage: at 3 only suggeststep is locked, at 4 approvestep is locked too,
		// and at 5 executestep as well. No branch here makes a field editable again.
		if(usestatus==3L){
			canEditable("suggeststep", false);
		}else if(usestatus==4L){
			canEditable("suggeststep", false);
			canEditable("approvestep", false);
		}else if(usestatus==5L){
			canEditable("suggeststep", false);
			canEditable("approvestep", false);
			canEditable("executestep", false);
		}
		// Runs on every field check, so the locks above are applied again each time.
		return super.isFieldNecessary(element);
	}

	
	
	
}
