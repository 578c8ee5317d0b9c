/*
 * Builds the doctor's online-consultation screen: a top bar with a three-choice status radio group
 * and a consult button, above a prescription table form. The radio group and button send status
 * changes and consult requests to the table form through named callback events. createControl
 * reads the current status back to preselect the radio, then starts a timer. Every minute the
 * timer re-reads the status and re-queries the table for the logged-in doctor. Closing the page or
 * view sets the status to 0.
 */
package com.meldavan.scm.retail.base.onlinetreat_d.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreat;
import com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreatQuery;
import com.meldavan.scm.retail.base.onlinetreat.ui.OnlineTreatForm;
import com.meldavan.scm.retail.base.onlinetreat.ui.OnlineTreatQueryForm;
import com.meldavan.scm.retail.base.onlinetreat.ui.OnlineTreatTableForm;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JComponent;
import javax.swing.JPanel;

import org.jdesktop.swingx.JXButton;
import org.jdesktop.swingx.JXRadioGroup;

public class OnlineTreatView extends AbstractMasterView {

	/**
	 * Shared by the radio handler, the button, the timer task and both close methods; it is only
	 * assigned in createControl, so those paths need createControl to have run first.
	 */
	PrescriptionTableForm tableForm;

	/* (non-Javadoc)
	 * @see com.meldavan.platform.gui.baseui.AbstractMasterView#getModelId()
	 */
	public String getModelId() {
		// The same model id is passed to the property, table and query forms below.
		return "doctorOnlineTreat";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new OnlineTreatForm(new OnlineTreat(),getModelId());
	}


	@Override
	public EOTTableForm getTableForm() {
		// Each call wraps a new, empty data store, so table forms never share rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new OnlineTreatTableForm(dataStore, getModelId());
	}


	/* (non-Javadoc)
	 * @see com.meldavan.platform.gui.baseui.AbstractMasterView#clearSearch()
	 */
	protected void clearSearch() {
		
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new OnlineTreat();
	}

	@Override
	public EOTForm createQueryForm() {
		return new OnlineTreatQueryForm(new OnlineTreatQuery(), getModelId());
	}

	private Timer mTimer;
	private TimerTask mTimerTask;
	/**
	 * Read and set by both the radio handler and the timer task.
	 */
	JXRadioGroup<String> radioGroup;
	
	protected JComponent createControl() {
		JPanel panel = new JPanel(new BorderLayout());
		
		
        // Label order matches the status codes used throughout: first label is 2, second is 1,
        // third is 0.
        String[] radioValues = new String[] { "在线", "忙碌", "离线"};
        tableForm = new PrescriptionTableForm(new EOTDataStore(), "prescription");
        
        JPanel toppanel = new JPanel();
        	 radioGroup = JXRadioGroup.create(radioValues);
             radioGroup.addActionListener(new ActionListener() {
 			@Override
 			public void actionPerformed(ActionEvent arg0) {
 				radioGroup.getSelectedButton();
 				// Maps the chosen label to a status code (first 2, second 1, third 0); any other
 				// value keeps the default 0, and the code goes out as setDoctorStatus.
 				String model = (String) radioGroup.getSelectedValue();
 				System.out.println();
 				Map parmas = new HashMap();
 				Long usestatus = 0l;
 				if(model.equals("在线")) {
 					usestatus = 2l;
 				}else if(model.equals("忙碌")) {
 					usestatus = 1l;
 				}else if(model.equals("离线")) {
 					usestatus = 0l;
 				}
 				parmas.put("usestatus", usestatus);
 				tableForm.doCallBackEvent("setDoctorStatus", parmas);
 			}
 		}
 		);
             toppanel.add(radioGroup);
             
        
             JXButton button = new JXButton("远程接诊");
             toppanel.add(button);
             button.addActionListener(new ActionListener() {
 			@Override
 			public void actionPerformed(ActionEvent arg0) {
 				Map parmas = new HashMap();
 				// The consult request carries no parameters.
 				tableForm.doCallBackEvent("doOnlineTreat", parmas);
 			}
 		}
 		);
             
      
		Map params = new HashMap<>();
		// The returned map replaces the one sent, and its Long status is unboxed for comparison; a
		// code other than 0, 1 or 2 leaves the radio unselected.
		params = tableForm.doCallBackEvent("getDoctorStatus", params);
		Long usestatus = (Long) params.get("usestatus");
		if(usestatus == 2) {
			radioGroup.setSelectedValue("在线");
		}else if(usestatus == 1) {
			radioGroup.setSelectedValue("忙碌");
		}else if(usestatus == 0) {
			radioGroup.setSelectedValue("离线");
		}
		
		panel.add(toppanel,BorderLayout.NORTH);
		panel.add(tableForm.getControl());
        
		// Started last because the task uses both tableForm and radioGroup.
		initTimeTask();
		return panel;
	}

	public void initTimeTask() {
		// Acts as a toggle: the first call creates the timer and schedules the task; a second call
		// cancels the timer and drops both; a third starts polling again.
		if (mTimer == null) {
			mTimer = new Timer();
		} else {
			mTimer.cancel();
			mTimer = null;
		}
		if (mTimerTask == null) {
			mTimerTask = new TimerTask() {
				@Override
				public void run() {
					Map params = new HashMap<String, String>();
					// Repeats the startup status read so the radio follows changes made elsewhere.
					params = tableForm.doCallBackEvent("getDoctorStatus", params);
					Long usestatus = (Long) params.get("usestatus");
					if(usestatus == 2) {
						radioGroup.setSelectedValue("在线");
					}else if(usestatus == 1) {
						radioGroup.setSelectedValue("忙碌");
					}else if(usestatus == 0) {
						radioGroup.setSelectedValue("离线");
					}
					List<HighQuery> querylist = new ArrayList<>();
					// Filters on the current employee's id as doctorid and a fixed usestatus of
					// 10.
					HighQuery createHighQuery = HighQuery.createHighQuery("doctorid", ErpClientUserManager.getEmployee().getEmployeeId());
					querylist.add(createHighQuery );
					createHighQuery = HighQuery.createHighQuery("usestatus", 10L);
					querylist.add(createHighQuery );
					
					tableForm.doQueryForDoctor(querylist);
				}
			};
			// First run after 1*1000 = 1000 ms, then every 60*1000 = 60000 ms, on the timer's own
			// thread.
			mTimer.schedule(mTimerTask, 1 * 1000, 60 * 1000);
		} else {
			mTimerTask = null;
		}
	}

	@Override
	public void pageClosedImp() {
		Map params = new HashMap();
		// Sends status 0, the same code as the third radio label, before the platform closes the
		// page.
		params.put("usestatus", 0l);
		tableForm.doCallBackEvent("setDoctorStatus", params);
		super.pageClosedImp();
	}

	@Override
	public void close() {
		Map params = new HashMap();
		params.put("usestatus", 0l);
		// Same status reset as pageClosedImp, for the close path.
		tableForm.doCallBackEvent("setDoctorStatus", params);
		super.close();
	}
	

	
}
