/*
 * Manages the detail lines of one prescription in an editable table, keyed by the prescription id
 * that the "doInit" callback stores. New lines are blocked while the parent prescription has no
 * diagnosis, and each new line copies its xshy, xshyid and zjm values from the last existing line.
 * doCallBackEvent dispatches string event ids sent by the host screen: it loads detail lines and
 * picture files, stores a diagnosis, changes a doctor's status, and relays upload completion.
 * Results go back into the same map before it is passed to the superclass. The fields
 * prescriptionid, placepointno and type are shared across these events, so "doInit" and "setType"
 * must arrive before the calls that read them.
 */
package com.meldavan.scm.retail.base.video.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.baseui.PropertyesDialog;
import com.meldavan.platform.gui.baseui.listener.EOTCallbackListener;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.prescription.domain.Prescription;
import com.meldavan.scm.retail.base.prescription.domain.PrescriptionDtl;
import com.meldavan.scm.retail.driver.highspeedphotographic.AbstractHSPG;
import com.meldavan.scm.retail.driver.highspeedphotographic.HSPGFactory;
import com.meldavan.scm.tr.base.stqty.picker.GJTStQtyLstPicker;

import java.awt.BorderLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;

import org.jdesktop.swingx.JXRadioGroup;
import org.jdesktop.swingx.JXSearchField;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.TitledApplicationDialog;

public class PrescriptionDtlTableForm extends EOTTableForm implements ApplicationListener {

	/**
	 * Parent key for every line. It is null until "doInit" or "updatePrescriptionDiagnosis" sets
	 * it, and it is read by beforeNew, canNew, "isNeedShowPrescription" and getPkValue.
	 */
	private Long prescriptionid;
	/**
	 * Department number taken from "doInit" and handed to each property form that getPropertyForm
	 * creates.
	 */
	private String placepointno;

	public PrescriptionDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public PrescriptionDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return super.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Adds the query and refresh command ids to the hidden set on every call and then returns
		// the superclass's set.
		this.addUnVisibleCommand(this.getQueryCommandId());
		this.addUnVisibleCommand(this.getRefreshCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public EOTEntity beforeNew(){
		PrescriptionDtl object = new PrescriptionDtl();
		object.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		object.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		object.setPrescriptionid(prescriptionid);
		try {
			EventList finalEventList = getFinalEventList();
			if(finalEventList!=null&&finalEventList.size()>0){
				PrescriptionDtl eventObject = (PrescriptionDtl) finalEventList.get(finalEventList.size() - 1);
				object.setXshy(eventObject.getXshy());
				object.setXshyid(eventObject.getXshyid());
				object.setZjm(eventObject.getZjm());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return object;
	};
	
	/**
	 * Each dialog gets a fresh PrescriptionDtl. placepointno is null here unless "doInit" has run.
	 */
	public EOTForm getPropertyForm() {
		PrescriptionDtlForm eotForm = new PrescriptionDtlForm(new PrescriptionDtl(), "prescriptionDtl");
		eotForm.setPlacepointno(placepointno);
		return eotForm;
	};

	public String getParentRelateName() throws Exception {
		return "prescriptionid";
	}

	@Override
	public boolean canModify() {
		return checkParantData();
	}

	@Override
	public boolean canNew() {
		// The query returns a row only when this prescription exists and its diagnosis is still
		// null. Any such row shows a message and refuses the new line.
		String str="select diagnosis from gresa_prescription t where diagnosis is null and t.prescriptionid="+prescriptionid;
		List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, str, new HashMap(), null);
		if(list!=null&&list.size()>0){
			showMessage("提示", "请先提交诊断结果");
			return false;
		}
		return checkParantData();
	}

	@Override
	public boolean canDelete() {
		return checkParantData();
	}

	/**
	 * Always true, so modify, new and delete are gated only by canNew's diagnosis check.
	 */
	public boolean checkParantData() {
		return true;
	}

	@Override
	public void handleNewObject(EOTEntity object) {
		super.handleNewObject(object);
		// Recomputed after the superclass has stored the object, so the new or changed line is
		// included.
		calTotal();
	}

	@Override
	public void handleUpdatedObject(EOTEntity object) {
		super.handleUpdatedObject(object);
		calTotal();
	}

	/**
	 * Sums total_line over the final list, counting null as zero; for example lines of 3.50, null
	 * and 2.00 give 5.50.
	 */
	public void calTotal() {
		EventList finalEventList = getFinalEventList();
		BigDecimal total = BigDecimal.ZERO;
		for (int i = 0; i < finalEventList.size(); i++) {
			PrescriptionDtl object = (PrescriptionDtl) finalEventList.get(i);
			BigDecimal total_line = object.getTotal_line();
			if (total_line == null) {
				total_line = BigDecimal.ZERO;
			}
			total = total.add(total_line);
		}
	}

	private Logger logger = LoggerFactory.getLogger(PrescriptionDtlTableForm.class);

	public boolean isMybatisQuery() {
		return true;
	}

	public PrescriptionDtlTableForm newInstance() {
		return new PrescriptionDtlTableForm(new EOTDataStore(), "prescriptionDtl");
	}

	public PrescriptionDtlTableForm() {
		super(new EOTDataStore(), "prescriptionDtl");
	}
	
	public boolean isFilterable() {
		return false;
	}
	
	@Override
	protected boolean isUseSum() {
		return super.isUseSum();
	}
	
	@Override
	public Map doCallBackEvent(String eventid, Map datas) {
		// Attaches an Enter-key handler to the goods search field. If the map has no such field,
		// the map is returned at once and the superclass is not called.
		if (eventid.equals("registEvent")) {
			final JXSearchField searchField = (JXSearchField) datas.get("goodsSearchfield");
			if (searchField == null)
				return datas;
			final String deptno=(String) datas.get("deptno");
			searchField.addKeyListener(new KeyListener() {
				public void keyTyped(KeyEvent arg0) {
				}
				public void keyReleased(KeyEvent arg0) {
				}
				public void keyPressed(KeyEvent arg0) {
					if (arg0.getKeyCode() == KeyEvent.VK_ENTER) {
						GJTStQtyLstPicker picker = new GJTStQtyLstPicker();
						List reultList = new ArrayList();
						// "-1" is used as the placepointno filter when no deptno was supplied.
						String placepoint="-1";
						if (deptno!=null) {
							placepoint=deptno;
						}
						Map map=new HashMap();
						map.put("placepointno", placepoint);
						picker.setMybatisOtherWheres(map);
						picker.showView();
						reultList = picker.getReultList();
						System.out.println();
					}
				}
			});
		} else if (eventid.equals("doInit")) {
			try {
				// A missing or non-numeric orderid throws NumberFormatException before
				// placepointno is assigned, so both fields keep their old values.
				String orderid = (String) datas.get("orderid");
				System.out.println();
				prescriptionid = Long.parseLong(orderid);
				placepointno=(String) datas.get("deptno");
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		} else if (eventid.equals("doUploadFile")) {
			// The orderid is used as both the image name and the prescription id. The scan is
			// given this form and the current employee.
			String orderid = (String) datas.get("orderid");
			Prescription prescription = new Prescription();
			prescription.setImageName(orderid);
			prescription.setPrescriptionid(Long.parseLong(orderid));
			System.out.println(this);
			AbstractHSPG instance = HSPGFactory.getHSPGInstance();
			instance.scanPrescription(prescription, this, ErpClientUserManager.getEmployee());
			List<EOTCallbackListener> callbackListenerList = getCallbackListenerList();
		} else if ("queryPictureList".equals(eventid)) {
			String orderid = (String) datas.get("orderid");
			// This local variable shadows the field, so the field's value is left unchanged by
			// this event.
			Long prescriptionid = Long.parseLong(orderid);
			String sql = "from Opfile as t where t.pkid='" + prescriptionid + "' and t.openname='"
					+ "prescription" + "'";
			List queryOnClient = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, sql, datas, null);
			for (int i = 0; i < queryOnClient.size(); i++) {
				EOTEntity entity = (EOTEntity) queryOnClient.get(i);
				// Loaded rows are marked as saved in the database before being returned to the
				// caller under "entitys".
				entity.setDbStatus(EOTConstant.DBSTATUS_SAVED);
			}
			datas.put("entitys", queryOnClient);
		}else if ("queryPrescriptionDltList".equals(eventid)) {
			String orderid = (String) datas.get("orderid");
			// Loads the detail lines for the given orderid. Like the picture query, it marks them
			// saved and leaves the prescriptionid field unchanged.
			Long prescriptionid = Long.parseLong(orderid);
			String sql = "from PrescriptionDtl as t where t.prescriptionid="+prescriptionid;
			List queryOnClient = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, sql, datas, null);
			for (int i = 0; i < queryOnClient.size(); i++) {
				EOTEntity entity = (EOTEntity) queryOnClient.get(i);
				entity.setDbStatus(EOTConstant.DBSTATUS_SAVED);
			}
			datas.put("entitys", queryOnClient);
		} else if ("updatePrescriptionDiagnosis".equals(eventid)) {
			String orderid = (String) datas.get("orderid");
			String diagnosis = (String) datas.get("diagnosis");
			System.out.println();
			// Unlike the query events, this one also updates the prescriptionid field. An empty
			// result makes get(0) throw IndexOutOfBoundsException.
			prescriptionid = Long.parseLong(orderid);
			String sql = "from Prescription as t where t.prescriptionid="+prescriptionid;
			List queryOnClient = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, sql, datas, null);
			Prescription prescription2 = (Prescription) queryOnClient.get(0);
			prescription2.setDiagnosis(diagnosis);
			updateEntityToDB(prescription2);
		}else if ("setType".equals(eventid)) {
			int type = (Integer) datas.get("type");
			// Stored for registerLocalCommands. For types 1 and 2, the PHARMACISTID employee is
			// set to status 1, but only if a Doctor row exists for that employee.
			this.type =type;
			if (type==1||type==2) {
				String PHARMACISTID = (String) datas.get("PHARMACISTID");
				String sql = "from Doctor as t where t.employeeid="+Long.parseLong(PHARMACISTID);
				List queryOnClient = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, sql, new HashMap(), null);
				if (queryOnClient!=null&&queryOnClient.size()>0) {
					updateDoctorStatus(PHARMACISTID, 1);
				}
			}
		}else if ("getPicturename".equals(eventid)) {
			// DOCTORID must be a BigDecimal. Only the first matching file row's columns are merged
			// into the map.
			BigDecimal doctorid = (BigDecimal) datas.get("DOCTORID");
			String sql="select t.filename\n" + 
					"  from eot_efiles_op_file t\n" + 
					" where t.openname like 'doctor'\n" + 
					"   and t.pkid = "+doctorid.toString(); 
			List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, new HashMap(), null);
			if (list!=null&&list.size()>0) {
				EOTMap eotMap = (EOTMap) list.get(0);
				datas.putAll(eotMap);
			}
		}else if ("updateDoctorStatus".equals(eventid)) {
			EOTMap eotMap = new EOTMap(datas);
			// Upper-case keys are read first, with a fallback to the lower-case "usestatus" key.
			// If both are absent, usestatus stays null and unboxing it for updateDoctorStatus
			// throws NullPointerException.
			String employeeid = eotMap.getString("EMPLOYEEID");
			Long usestatus = eotMap.getLong("USESTATUS");
			if (usestatus==null) {
				Object usestatus2 = datas.get("usestatus");
				if (usestatus2!=null) {
					usestatus=new Long(usestatus2.toString());
				}
			}
			updateDoctorStatus(employeeid, usestatus);
		}else if ("isNeedShowPrescription".equals(eventid)) {
			// Uses the stored prescriptionid. The "1" flag is written only when lines exist;
			// otherwise the key is left as it was.
			String sql="from PrescriptionDtl as t where t.prescriptionid="+prescriptionid;
			List query = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, sql, datas, null);
			if (query!=null&&query.size()>0) {
				datas.put("isNeedShowPrescription", "1");
			}
		}else if ("finishedUploadFile".equals(eventid)) {
			// Passes the same event id and map to every registered listener.
			List<EOTCallbackListener> callbackListenerList = getCallbackListenerList();
			for (int i = 0; i < callbackListenerList.size(); i++) {
				EOTCallbackListener eotCallbackListener = callbackListenerList.get(i);
				eotCallbackListener.doCallBackEvent(eventid, datas);
			}
		}
		// Every branch except the early return in "registEvent" ends here.
		return super.doCallBackEvent(eventid, datas);
	}

	private void updateDoctorStatus(String doctorid, long usestatus) {
		Map params = new HashMap();
		params.put("employeeid", doctorid);
		params.put("usestatus", usestatus);
		// Sent with sendToServerSilent under the "updateDoctorStatus" action, with employeeid and
		// usestatus as parameters.
		sendToServerSilent("updateDoctorStatus", params);
	}

	@Override
	public String getEFilePath() {
		return "prescription";
	}
	/**
	 * Builds a radio group from the class names registered for "prescription" and shows it in a
	 * modal dialog. onFinish refuses to close on a blank selection. The group is read again after
	 * showDialog returns, which yields null when nothing was chosen.
	 */
	public String getEFileClassName() {
		String sql="select * from eot_efiles_op_class t where t.openname='prescription'";
		List queryOnClient = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, new HashMap(), null);
		String[] radioValues=new String[queryOnClient.size()];
		for (int i = 0; i < queryOnClient.size(); i++) {
			EOTMap eotMap = (EOTMap) queryOnClient.get(i);
			String classname = eotMap.getString("classname");
			radioValues[i]=classname;
		}
		final JXRadioGroup<String> group = JXRadioGroup.create(radioValues);

		JPanel panel = new JPanel(new BorderLayout());
		panel.add(group, BorderLayout.CENTER);
		TitledApplicationDialog dialog = new TitledApplicationDialog(){
			@Override
			protected boolean onFinish() {
				String selectedValue = (String) group.getSelectedValue();
				System.out.println(selectedValue);
				if(selectedValue == null||selectedValue.trim().length()==0){
					return false;
				}
				return true;
			}
			@Override
			protected JComponent createTitledDialogContentPane() {
				return panel;
			}
			@Override
			protected String getTitle() {
				return "选择档案分类";
			}
		};
		dialog.showDialog();
		String selectedValue = (String) group.getSelectedValue();
		System.out.println(selectedValue);
		
		return selectedValue;
	}
	
	@Override
	public String getEFileSteClassName() {
		return super.getEFileSteClassName();
	}
	
	@Override
	public Object getPkValue() {
		// The prescription id serves as this form's key value.
		return prescriptionid;
	}
	
	@Override
	public void saveCallBack(Courier respCourier) {
		// After the superclass handles the save, each listener is told to refresh detail lines
		// with an empty map.
		super.saveCallBack(respCourier);
		List<EOTCallbackListener> callbackListenerList = getCallbackListenerList();
		for (int i = 0; i < callbackListenerList.size(); i++) {
			EOTCallbackListener eotCallbackListener = callbackListenerList.get(i);
			eotCallbackListener.doCallBackEvent("refreshPrescriptionDtls", new HashMap());
		}
	};
	
	@Override
	protected List registerLocalCommands() {
		// Type 2 registers no local commands. The check affects only registrations made after
		// "setType" has run.
		if (type==2) {
			return new ArrayList();
		}
		return super.registerLocalCommands();
	}
	
	@Override
	public Integer getColumnMaxWidth(String col) {
		return super.getColumnMaxWidth(col);
	}
	
	/**
	 * Defaults to 0 and is set only by the "setType" event.
	 */
	private int type=0;
	

	@Override
	public void configDialog(PropertyesDialog dialog) {
		// After the superclass configures the dialog, each listener gets the dialog under the key
		// "dialog" so it can adjust it further.
		super.configDialog(dialog);
		Map params = new HashMap();
		params.put("dialog", dialog);

		List<EOTCallbackListener> callbackListenerList = getCallbackListenerList();
		for (int i = 0; i < callbackListenerList.size(); i++) {
			EOTCallbackListener eotCallbackListener = callbackListenerList.get(i);
			eotCallbackListener.doCallBackEvent("configDialog", params);
		}
	}
}
